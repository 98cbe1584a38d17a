/*
 * A text view that shows the like state through its selected flag and a count label, and hands
 * clicks to a listener.
 */
package com.dalsavel.app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 点赞按钮：显示点赞状态与点赞数，点击时通知监听者
 */
public class LikeView extends AppCompatTextView {

    public interface OnChangeListener {
        void onChange(LikeView view);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLike(boolean like, int num) {
        setSelected(like);
        // For example, setLike(true, 3) shows "已赞 3". Clicking does not change this by itself; the
        // listener has to call setLike.
        setText((like ? "已赞 " : "赞 ") + num);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        // Uses the view's single click listener, so it replaces any click listener set earlier.
        setOnClickListener(v -> listener.onChange(this));
    }
}
