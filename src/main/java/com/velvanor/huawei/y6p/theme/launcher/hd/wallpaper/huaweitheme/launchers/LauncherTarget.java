package com.velvanor.huawei.y6p.theme.launcher.hd.wallpaper.huaweitheme.launchers;

/**
 * One launcher: its package and how it takes a theme, the action of the activity that applies
 * one and the extra that names the theme's package (null when the launcher takes none).
 */
public class LauncherTarget {
    final String packageName;
    final String action;
    final String themeExtra;

    LauncherTarget(String packageName, String action, String themeExtra) {
        this.packageName = packageName;
        this.action = action;
        this.themeExtra = themeExtra;
    }
}
