/*
 * Changes an Activity's status bar by setting its color and adding or clearing system UI
 * visibility bits on the window's decor view.
 */
package com.dalsavel.app.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    //内容延伸到状态栏下，状态栏取给定颜色
    public static void translucent(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect once the window draws the system bar backgrounds, so
        // this flag must come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // OR-ing keeps existing bits; LAYOUT_FULLSCREEN lets content go under the bar, and
        // LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    //浅色状态栏：深色图标
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    //深色状态栏：浅色图标
    public static void setStatusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // AND with the complement clears only the light-bar bit, leaving the layout bits set by
        // translucent untouched.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
