package com.dalsavel.app.ui.article;

import android.content.Context;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalsavel.app.databinding.ActivityArticleDetailBinding;
import com.dalsavel.app.entity.ArticleDetail;
import com.dalsavel.app.net.DefaultCallBack;

class ArticleDetailActivityClosure7 extends DefaultCallBack<String> {
    final ArticleDetailActivity activity;

    ArticleDetailActivityClosure7(ArticleDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        super.onResponse(response);
        if (response.isSucceed()) {
            ArticleDetail newDetail = activity.viewModel.detail.getValue();
            newDetail.setIs_like(!((ActivityArticleDetailBinding) activity.binding).btnDianz.isSelected());
            if (((ActivityArticleDetailBinding) activity.binding).btnDianz.isSelected()) {
                newDetail.setLike(activity.initUnLikeNum);
            } else {
                newDetail.setLike(activity.initLikeNum);
            }
            activity.viewModel.detail.postValue(newDetail);
        }
    }
}
