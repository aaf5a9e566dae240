package com.velvanor.huawei.y6p.theme.launcher.hd.wallpaper.huaweitheme.launchers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * The launchers that ThemesApply offers, and the hand-over of a theme to one of them.
 */
public final class LauncherRegistry {
    private LauncherRegistry() {
    }

    public static LauncherTarget apexTarget() {
        return new LauncherTarget("com.anddoes.launcher", "com.anddoes.launcher.SET_THEME", "com.anddoes.launcher.THEME_PACKAGE_NAME");
    }

    public static LauncherTarget novaTarget() {
        return new LauncherTarget("com.teslacoilsw.launcher", "com.teslacoilsw.launcher.APPLY_ICON_THEME", "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE");
    }

    public static LauncherTarget adwTarget() {
        return new LauncherTarget("org.adw.launcher", "org.adw.launcher.SET_THEME", "org.adw.launcher.theme.NAME");
    }

    public static LauncherTarget smartTarget() {
        return new LauncherTarget("ginlemon.flowerfree", "ginlemon.smartlauncher.setGSLTHEME", "package");
    }

    // C, GO, Solo and APUS publish no activity that applies a theme: their own main activity is
    // opened instead, where the user picks the theme.
    public static LauncherTarget cTarget() {
        return new LauncherTarget("com.cma.launcher.lite", Intent.ACTION_MAIN, null);
    }

    public static LauncherTarget goTarget() {
        return new LauncherTarget("com.gau.go.launcherex", Intent.ACTION_MAIN, null);
    }

    public static LauncherTarget soloTarget() {
        return new LauncherTarget("home.solo.launcher.free", Intent.ACTION_MAIN, null);
    }

    public static LauncherTarget apusTarget() {
        return new LauncherTarget("com.apusapps.launcher", Intent.ACTION_MAIN, null);
    }

    /**
     * Hands the theme in themePackage to the target launcher by starting its apply intent, limited
     * to the launcher's package. Returns false when no activity takes it, as when the launcher is
     * not installed.
     */
    public static boolean isInstalled(LauncherTarget target, Context context, String themePackage) {
        Intent intent = new Intent(target.action).setPackage(target.packageName);
        if (target.themeExtra != null) {
            intent.putExtra(target.themeExtra, themePackage);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
