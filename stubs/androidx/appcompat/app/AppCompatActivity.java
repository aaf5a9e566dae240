// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves: the
// framework Activity does the work that ThemesApply asks of it.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
