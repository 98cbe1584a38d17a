/*
 * Paged article list whose endpoint and title come from a subclass constructor or, by default,
 * from the starting intent. The intent may also add category and member filters.
 */
package com.dalsavel.app.ui.main;

import android.content.Intent;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.Article;
import com.dalsavel.app.ui.adapter.ArticleAdapter;
import com.dalsavel.app.ui.base.ListActivity;

/**
 * 文章列表：分类、单元、用户的作文等
 */
public class CategoryArticleActivity extends ListActivity<Article> {
    /**
     * Intent extra key whose value replaces the endpoint.
     */
    public static final String URL = "url";

    public CategoryArticleActivity() {
        // The null title makes onCreate take the title from the intent.
        this(Repo.ArticleLists, null);
    }

    protected CategoryArticleActivity(String url, String title) {
        super(Article.class, url, title);
    }

    @Override
    protected void onCreate() {
        Intent intent = getIntent();
        if (intent.hasExtra(URL)) url = intent.getStringExtra(URL);
        // A subclass title wins; only a null title is filled from the intent.
        if (title == null) title = intent.getStringExtra(HomePageFragment.TITLE);
        for (String key : new String[]{"category_id", "member_id"}) {
            // Values are sent as strings, so an int extra 5 becomes "5".
            if (intent.hasExtra(key)) paras.put(key, intent.getExtras().get(key) + "");
        }
        binding.subtitle.setText(intent.getStringExtra(HomePageFragment.SUBTITLE));
        initList(new ArticleAdapter());
        load();
    }
}
