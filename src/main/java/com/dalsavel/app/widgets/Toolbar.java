/*
 * An app Toolbar whose navigation icon closes the Activity that hosts it.
 */
package com.dalsavel.app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 标题栏：设置了导航图标时，点击返回上一页
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The Activity is looked up from the context at click time, and the listener only fires
        // once a navigation icon is set.
        setNavigationOnClickListener(v -> ActivityUtils.getActivityByContext(getContext()).finish());
    }
}
