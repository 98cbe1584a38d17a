/*
 * Gives every RecyclerView item the same fixed offsets on each of its four sides.
 */
package com.dalsavel.app.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项四周的间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offsets apply per item, so neighbours add up: a bottom of 8 above a top of 8 leaves
        // a 16-pixel gap.
        outRect.set(left, top, right, bottom);
    }
}
