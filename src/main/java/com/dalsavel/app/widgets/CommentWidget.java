/*
 * Opens a dialog holding a text field. The send button trims the text, shows a toast if it is
 * empty, and otherwise passes it to ArticleDetailViewModel.addComment. When that request succeeds,
 * the returned Comment goes to the registered OnRefreshListener with type 1.
 */
package com.dalsavel.app.widgets;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.dalsavel.app.entity.Comment;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.ui.article.ArticleDetailViewModel;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 写评论弹窗：发送成功后把新评论交给 OnRefreshListener
 */
public class CommentWidget {
    private final Activity activity;
    private final ArticleDetailViewModel viewModel;
    private OnRefreshListener listener;

    public CommentWidget(Activity activity, ArticleDetailViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * Returns this so it can be chained after the constructor; with no listener set, a successful
     * send is simply not reported.
     */
    public CommentWidget setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    public void showCommentView() {
        // A new EditText is built on each call, so every dialog starts empty.
        EditText input = new EditText(activity);
        input.setHint("写评论...");
        new AlertDialog.Builder(activity)
                .setTitle("评论")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> send(input.getText().toString().trim()))
                .show();
    }

    private void send(String content) {
        // The text was trimmed by the caller, so input made only of spaces also counts as empty
        // here.
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        viewModel.addComment(content, new DefaultCallBack<Comment>(activity) {
            @Override
            public void onResponse(SimpleResponse<Comment, String> response) {
                // The superclass runs first so DefaultCallBack's own handling of the response
                // still happens.
                super.onResponse(response);
                // The listener is read when the response arrives, so one set after send was tapped
                // still receives the comment.
                if (response.isSucceed() && listener != null) {
                    listener.onRefresh(1, response.succeed());
                }
            }
        });
    }
}
