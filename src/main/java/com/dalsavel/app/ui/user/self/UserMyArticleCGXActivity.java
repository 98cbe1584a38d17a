/*
 * CategoryArticleActivity fixed to the MemberDrafts endpoint with the title "草稿箱".
 */
package com.dalsavel.app.ui.user.self;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.ui.main.CategoryArticleActivity;

public class UserMyArticleCGXActivity extends CategoryArticleActivity {
    public UserMyArticleCGXActivity() {
        super(Repo.MemberDrafts, "草稿箱");
    }
}
