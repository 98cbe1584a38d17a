/*
 * Maps a filter percentage to the overlay's alpha; 50 gives 50*255/100 = 127 after integer
 * division.
 */
package com.dalsavel.app.utils;

import android.graphics.Color;

public class Utils {

    //护眼层颜色：暖黄色，透明度随过滤比例 (0-100) 增加
    public static int getFilterColor(int percent) {
        return Color.argb(percent * 255 / 100, 255, 180, 60);
    }
}
