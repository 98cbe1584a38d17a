/*
 * Composition editor on the shared edit layout, showing a title field and a body field. It posts
 * both fields, trimmed, with a status that marks the text as published or as a draft. On success
 * it shows a short message and closes; otherwise the screen stays open with the text.
 */
package com.dalsavel.app.ui.article;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.databinding.ActivityEditBinding;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.net.KK;
import com.dalsavel.app.ui.base.BaseActivity;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布作文：发布或存为草稿
 */
public class ArticlePublishActivity extends BaseActivity<ActivityEditBinding> {

    @Override
    protected ActivityEditBinding onCreateBinding() {
        return ActivityEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        binding.toolBar.setTitle("发布作文");
        binding.edit.setHint("标题");
        binding.content.setVisibility(View.VISIBLE);
        binding.content.setHint("正文");
        binding.btnSave.setText("发布");
        binding.btnDraft.setVisibility(View.VISIBLE);
        // Publish sends status "1" with its toast text and the draft button sends "0"; both go
        // through the same request.
        binding.btnSave.setOnClickListener(v -> publish("1", "发布成功"));
        binding.btnDraft.setOnClickListener(v -> publish("0", "已存草稿"));
    }

    /**
     * status is sent to the server as given; done is the toast text, shown only after a successful
     * response.
     */
    private void publish(String status, String done) {
        Map<String, String> paras = new HashMap<>();
        paras.put("title", binding.edit.getText().toString().trim());
        paras.put("content", binding.content.getText().toString().trim());
        paras.put("status", status);
        KK.Post(Repo.ArticlePublish, paras, new DefaultCallBack<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    ToastUtils.showShort(done);
                    // Closing only inside the success branch keeps the typed title and body on
                    // screen when the request fails.
                    finish();
                }
            }
        });
    }
}
