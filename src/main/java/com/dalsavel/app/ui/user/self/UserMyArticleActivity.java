/*
 * CategoryArticleActivity fixed to the MemberArticles endpoint with the title "我的作文".
 */
package com.dalsavel.app.ui.user.self;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.ui.main.CategoryArticleActivity;

public class UserMyArticleActivity extends CategoryArticleActivity {
    public UserMyArticleActivity() {
        super(Repo.MemberArticles, "我的作文");
    }
}
