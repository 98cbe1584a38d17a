/*
 * Static helpers that open screens by putting extras on an Intent and starting it from the given
 * Activity, plus a reader for an Intent's extras that gives null when there are none.
 */
package com.dalsavel.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.ui.article.ArticleDetailActivity;
import com.dalsavel.app.ui.main.CategoryArticleActivity;
import com.dalsavel.app.ui.main.HomePageFragment;

public class RouterUtils {

    public static void toArticleDetail(Activity activity, Integer articleId) {
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        // The id is an Integer, so Java picks the Serializable overload of putExtra, and a null id
        // is stored as null rather than failing on unboxing.
        intent.putExtra(ArticleDetailActivity.KEY_ARTICLE_ID, articleId);
        activity.startActivity(intent);
    }

    //用户主页：TA的作文
    public static void toUserHomePage(Activity activity, Integer uid) {
        Intent intent = new Intent(activity, CategoryArticleActivity.class);
        intent.putExtra(HomePageFragment.TITLE, "TA的作文");
        intent.putExtra(CategoryArticleActivity.URL, Repo.MemberArticles);
        // "member_id" is a bare literal, so the receiving screen must read exactly this string.
        intent.putExtra("member_id", uid);
        activity.startActivity(intent);
    }

    /**
     * Gives null both when the Intent has no extras bundle and when the key is absent; callers
     * must cast the raw Object themselves.
     */
    public static Object getIntentKey(Intent intent, String key) {
        return intent.getExtras() == null ? null : intent.getExtras().get(key);
    }
}
