/*
 * CategoryArticleActivity fixed to the MemberFavs endpoint with the title "我的收藏".
 */
package com.dalsavel.app.ui.user.self;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.ui.main.CategoryArticleActivity;

public class UserMyArticleSCActivity extends CategoryArticleActivity {
    public UserMyArticleSCActivity() {
        super(Repo.MemberFavs, "我的收藏");
    }
}
