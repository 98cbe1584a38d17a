/*
 * Article search on the shared paged list. Nothing loads until the user submits a keyword, and
 * each submit restarts from page 1.
 */
package com.dalsavel.app.ui.search;

import android.view.View;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.Article;
import com.dalsavel.app.ui.adapter.ArticleAdapter;
import com.dalsavel.app.ui.base.ListActivity;

public class SearchActivity extends ListActivity<Article> {

    public SearchActivity() {
        super(Article.class, Repo.ArticleSearch, "搜索");
    }

    @Override
    protected void onCreate() {
        ArticleAdapter adapter = new ArticleAdapter();
        initList(adapter);
        binding.searchBar.setVisibility(View.VISIBLE);
        binding.searchInput.setHint("输入关键词");
        binding.btnGo.setText("搜索");
        binding.btnGo.setOnClickListener(v -> {
            // The keyword is kept on the adapter as well as sent as a request parameter.
            adapter.keyword = binding.searchInput.getText().toString().trim();
            paras.put("keyword", adapter.keyword);
            // reload clears earlier results and the page count before fetching, so each search
            // starts fresh.
            reload();
        });
    }
}
