/*
 * Renders Article rows in a load-more list and handles taps on them. convert fills each row from
 * its bean and, when keyword is non-empty, highlights the first match in the title in red. The
 * constructor registers the adapter as its own row and child click listener for the avatar and the
 * ly_danz area. A ly_danz tap posts the toggled state through Api.dianz and, only on success,
 * flips is_like, moves the count by one and redraws the list; a row tap opens the article detail.
 */
package com.dalsavel.app.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalsavel.app.R;
import com.dalsavel.app.entity.Article;
import com.dalsavel.app.net.Api;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.utils.RouterUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> implements
        LoadMoreModule, OnItemChildClickListener, OnItemClickListener {
    /**
     * Text to highlight in titles; empty means titles are shown plainly. A null value makes
     * convert throw on any non-null title, because contains(null) raises NullPointerException.
     */
    public String keyword = "";

    public ArticleAdapter() {
        super(R.layout.item_list_article);
        setEmptyView(R.layout.view_list_empty);
        addChildClickViewIds(R.id.user_avatar, R.id.ly_danz);
        setOnItemChildClickListener(this);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final Article bean) {
        CircleImageView imageView = baseViewHolder.getView(R.id.user_avatar);
        Glide.with(getContext()).load(bean.getAvatar()).into(imageView);
        TextView user_nickname = baseViewHolder.getView(R.id.user_nickname);
        TextView title = baseViewHolder.getView(R.id.title);
        TextView desc = baseViewHolder.getView(R.id.desc);
        TextView word = baseViewHolder.getView(R.id.word);
        TextView pinlun = baseViewHolder.getView(R.id.pinlun);
        ImageView dianzan = baseViewHolder.getView(R.id.dianzan);
        TextView tx_dianzan = baseViewHolder.getView(R.id.tx_dianzan);

        user_nickname.setText(bean.getUsername());

        title.setText(bean.getTitle());

        if (!"".equals(keyword)) {
            String content = bean.getTitle();
            if (content != null && content.contains(keyword)) {
                //包含关键字
                int startIndex = content.indexOf(keyword); //第一次出现的位置
                // With title "abcXdef" and keyword "X", startIndex is 3, lastStr is "def" and
                // content becomes "abc". All three parts are HTML-escaped so markup in the title
                // stays literal, and only the keyword is wrapped in the red font tag.
                String lastStr = content.substring(startIndex + keyword.length());
                content = content.substring(0, startIndex);
                title.setText(Html.fromHtml(TextUtils.htmlEncode(content) + "<font color=#FF0000>" + TextUtils.htmlEncode(keyword) + "</font>" + TextUtils.htmlEncode(lastStr)));
            } else {
                //不包含关键字
                title.setText(content);
            }
        }
        desc.setText(bean.getDescription());
        word.setText(bean.getWords() + " 字");
        pinlun.setText(bean.getComments() + "");
        dianzan.setSelected(bean.isIs_like());
        tx_dianzan.setText(bean.getLike() + "");

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes getData() directly, and getContext() must be an Activity for the
        // routing cast.
        Article bean = getData().get(position);
        if (view.getId() == R.id.user_avatar) {
            RouterUtils.toUserHomePage((Activity) getContext(), bean.getUid());
        } else if (view.getId() == R.id.ly_danz) {
            Api.dianz(bean.getId(), bean.isIs_like() ? "0" : "1", new DefaultCallBack<String>(getContext()) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    super.onResponse(response);
                    if (response.isSucceed()) {
                        // The delta is taken before the flag is flipped: a liked article gets -1
                        // and an unliked one +1, so a count of 5 becomes 4 when unliking.
                        int i = bean.isIs_like() ? -1 : 1;
                        bean.setIs_like(!bean.isIs_like());
                        bean.setLike(bean.getLike() + i);
                        notifyDataSetChanged();
                    }
                }
            });
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (getData().size() > position) {
            Article detail = getData().get(position);
            RouterUtils.toArticleDetail((Activity) getContext(), detail.getId());
        }
    }
}
