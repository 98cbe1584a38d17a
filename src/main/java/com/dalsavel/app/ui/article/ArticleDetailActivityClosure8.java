package com.dalsavel.app.ui.article;

import android.content.Context;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalsavel.app.databinding.ActivityArticleDetailBinding;
import com.dalsavel.app.entity.ArticleDetail;
import com.dalsavel.app.net.DefaultCallBack;

class ArticleDetailActivityClosure8 extends DefaultCallBack<String> {
    final ArticleDetailActivity activity;

    ArticleDetailActivityClosure8(ArticleDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        super.onResponse(response);
        if (response.isSucceed()) {
            ArticleDetail newDetail = activity.viewModel.detail.getValue();
            newDetail.setIs_follow(!((ActivityArticleDetailBinding) activity.binding).btnGz.isSelected());
            activity.viewModel.detail.postValue(newDetail);
        }
    }
}
