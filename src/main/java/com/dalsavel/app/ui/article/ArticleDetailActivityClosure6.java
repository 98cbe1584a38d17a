package com.dalsavel.app.ui.article;

import android.content.Context;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalsavel.app.databinding.ActivityArticleDetailBinding;
import com.dalsavel.app.entity.ArticleDetail;
import com.dalsavel.app.net.DefaultCallBack;

class ArticleDetailActivityClosure6 extends DefaultCallBack<String> {
    final ArticleDetailActivity activity;
    final ArticleDetail detail;

    ArticleDetailActivityClosure6(ArticleDetailActivity activity, Context context, ArticleDetail detail) {
        super(context);
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        super.onResponse(response);
        if (response.isSucceed()) {
            detail.setIs_fav(!((ActivityArticleDetailBinding) activity.binding).viewShoucang.isSelected());
            activity.viewModel.detail.postValue(detail);
        }
    }
}
