/*
 * Drives ThemesApply under Robolectric with fake launchers, a browser, a store app and native ads
 * set up for each test, then checks the labels, dialogs, started intents and ad views it produces.
 * Each test installs its packages through StartThemesApply.install before open() builds the
 * activity, so the labels shown at start reflect them. Activity resolution is strict, so an intent
 * that no installed package takes fails as it would on a device. Ads are put up with serve()
 * before open(), and each served ad fills only one load.
 */
package com.velvanor.huawei.y6p.theme.launcher.hd.wallpaper.huaweitheme;

import static com.velvanor.huawei.y6p.theme.launcher.hd.wallpaper.huaweitheme.StartThemesApply.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemesApplyTest {
    /**
     * Each call to open() replaces this activity, and each new activity makes its own ad load.
     */
    private ThemesApply activity;

    @Before
    public void resolveActivitiesAsADeviceDoes() {
        // With this on, startActivity throws ActivityNotFoundException for an intent that no
        // installed activity takes, which is how LauncherRegistry.isInstalled returns false for a
        // missing launcher.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private void open() {
        activity = Robolectric.setupActivity(ThemesApply.class);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static AlertDialog click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs work that the click posted to the main looper, such as the dialog's dismissal,
        // before the caller checks isShowing or the started intents.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Serves one ad for the placement that ThemesApply loads; a null callToAction gives an ad with
     * no call to action.
     */
    private static void serve(String callToAction) {
        NativeAd.serve(RuntimeEnvironment.getApplication().getString(R.string.themesApply_facebook_native),
                "Acme", "Shoes for all", "2 friends like this", callToAction);
    }

    @Test
    public void opensWithEachLauncherLabelledAndTheActionRequiredDialog() throws Exception {
        // These four are installed with only MAIN + LAUNCHER and no apply action, and the other
        // four launchers stay absent.
        for (String packageName : new String[] {"com.anddoes.launcher", "org.adw.launcher", "com.cma.launcher.lite", "home.solo.launcher.free"}) {
            install(packageName, null);
        }
        open();
        for (int id : new int[] {R.id.apexinstall, R.id.adwtext, R.id.ctext, R.id.solotext}) {
            assertEquals("installed", text(id));
        }
        for (int id : new int[] {R.id.novatext, R.id.smarthtext, R.id.gotext, R.id.apustext}) {
            assertEquals("not installed", text(id));
        }
        // No click has happened yet, so the latest dialog is the one the activity shows when it
        // opens.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Action Required !", shadowOf(dialog).getTitle().toString());
        assertFalse(click(dialog, AlertDialog.BUTTON_NEGATIVE).isShowing());
    }

    @Test
    public void tappingAnInstalledLauncherHandsItTheTheme() throws Exception {
        // Nova gets its apply action and APUS only MAIN, matching the intent that each target
        // sends.
        install("com.teslacoilsw.launcher", null, "com.teslacoilsw.launcher.APPLY_ICON_THEME");
        install("com.apusapps.launcher", null);
        open();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();

        activity.findViewById(R.id.nova).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", sent.getAction());
        assertEquals("com.teslacoilsw.launcher", sent.getPackage());
        assertEquals(activity.getPackageName(), sent.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        // APUS takes no theme: its own main activity opens.
        activity.findViewById(R.id.apus).performClick();
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, sent.getAction());
        assertEquals("com.apusapps.launcher", sent.getPackage());
        // Both taps started an activity, so neither opened a launcher-not-installed dialog, and
        // the dialog from opening is still the latest.
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tappingAMissingLauncherOffersItsStorePage() throws Exception {
        // At first only an http browser is installed, so Yes falls back to the web store link.
        install("com.android.browser", "http", Intent.ACTION_VIEW);
        open();

        activity.findViewById(R.id.go).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("launcher not installed", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("install GO launcher from Play Store ?"));
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("http://play.google.com/store/apps/details?id=com.gau.go.launcherex",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Once a market: handler is installed, Yes opens the market link instead.
        install("com.android.vending", "market", Intent.ACTION_VIEW);
        activity.findViewById(R.id.go).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.gau.go.launcherex", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.go).performClick();
        assertFalse(click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE).isShowing());
        // No closes the dialog and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aServedAdIsBoundIntoItsContainer() {
        serve("Shop now");
        open();
        assertEquals("Acme", text(R.id.native_ad_title));
        assertEquals("Shoes for all", text(R.id.native_ad_body));
        assertEquals("2 friends like this", text(R.id.native_ad_social_context));
        assertEquals("Shop now", text(R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
        ViewGroup adChoices = activity.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void anAdWithoutCallToActionHidesTheButtonAndNoAdLeavesTheContainerEmpty() {
        serve(null);
        open();
        // The served ad has a null call to action, so hasCallToAction is false and the button is
        // hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());

        // The first load removed the served ad, so this second activity's load ends in a no-fill
        // error and nothing is added to the container.
        open();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
