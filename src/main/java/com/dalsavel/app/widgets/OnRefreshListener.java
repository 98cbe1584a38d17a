/*
 * A callback with a numeric type and an optional payload; CommentWidget sends type 1 with the new
 * Comment.
 */
package com.dalsavel.app.widgets;

import androidx.annotation.Nullable;

public interface OnRefreshListener {
    void onRefresh(Integer type, @Nullable Object data);
}
