package com.velvanor.huawei.y6p.theme.launcher.hd.wallpaper.huaweitheme;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts ThemesApply under Robolectric, its host here, as a device would, and prints what the
 * screen shows: mvn test -Dtest=StartThemesApply. A browser for http: links is always installed.
 * Options, as -Dname=value: installed, launcher packages to install (comma-separated), each
 * taking the ACTION_MAIN and apply actions; ad, "title|body|social context|call to action" to
 * serve a native ad; tap, the id of a launcher row to tap (apex nova adw smart clancher go solo
 * apus), answering Yes to a dialog that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartThemesApply {
    private static final String[] APPLY_ACTIONS = {"com.anddoes.launcher.SET_THEME",
            "com.teslacoilsw.launcher.APPLY_ICON_THEME", "org.adw.launcher.SET_THEME", "ginlemon.smartlauncher.setGSLTHEME"};

    /**
     * Installs packageName with one activity that takes actions, for links of scheme when it is
     * not null, else as the package's MAIN + LAUNCHER activity.
     */
    static void install(String packageName, String scheme, String... actions) throws PackageManager.NameNotFoundException {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter();
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        } else {
            filter.addAction(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        for (String action : actions) {
            filter.addAction(action);
        }
        packages.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("com.android.browser", "http", Intent.ACTION_VIEW);
        for (String packageName : System.getProperty("installed", "").split(",")) {
            if (!packageName.isEmpty()) {
                install(packageName, null, APPLY_ACTIONS);
            }
        }
        String ad = System.getProperty("ad");
        if (ad != null) {
            String[] texts = (ad + "|||").split("\\|", -1);
            NativeAd.serve(RuntimeEnvironment.getApplication().getString(R.string.themesApply_facebook_native),
                    texts[0], texts[1], texts[2], texts[3].isEmpty() ? null : texts[3]);
        }
        ThemesApply activity = Robolectric.setupActivity(ThemesApply.class);
        System.out.println("== Screen");
        print(activity.getWindow().getDecorView());
        printDialog();
        String tap = System.getProperty("tap");
        if (tap != null) {
            AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("== Tap " + tap);
            activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
            if (ShadowAlertDialog.getLatestAlertDialog() != first) {
                printDialog();
                System.out.println("== Yes");
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            System.out.println("Started: " + (started == null ? "nothing" : started.toUri(0)));
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("== Dialog" + (dialog.isShowing() ? "" : " (closed)"));
        System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
    }
}
