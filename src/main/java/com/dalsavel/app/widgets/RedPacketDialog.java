/*
 * Bare Dialog subclass that only passes the context on to Dialog and adds no behaviour.
 */
package com.dalsavel.app.widgets;

import android.app.Dialog;
import android.content.Context;

/**
 * 红包弹窗
 */
public class RedPacketDialog extends Dialog {
    public RedPacketDialog(Context context) {
        super(context);
    }
}
