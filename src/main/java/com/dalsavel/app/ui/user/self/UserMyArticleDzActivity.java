/*
 * CategoryArticleActivity fixed to the MemberLikes endpoint with the title "我的点赞".
 */
package com.dalsavel.app.ui.user.self;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.ui.main.CategoryArticleActivity;

public class UserMyArticleDzActivity extends CategoryArticleActivity {
    public UserMyArticleDzActivity() {
        super(Repo.MemberLikes, "我的点赞");
    }
}
