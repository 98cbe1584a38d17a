/*
 * Base Kalle callback. When a request fails, it shows the failure text produced by JsonConverter
 * as a short toast. Subclasses such as the one in CommentAdapter call super.onResponse first and
 * then handle success themselves.
 */
package com.dalsavel.app.net;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * @desc 请求回调：失败信息提示给用户
 */
public class DefaultCallBack<S> extends Callback<S, String> {

    public DefaultCallBack(Context context) {
    }

    @Override
    public void onResponse(SimpleResponse<S, String> response) {
        if (!response.isSucceed()) {
            // failed() holds the server's msg text, which JsonConverter placed there when the
            // envelope code was not 200.
            ToastUtils.showShort(response.failed());
        }
    }
}
