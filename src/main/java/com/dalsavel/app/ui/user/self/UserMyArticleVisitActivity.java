/*
 * CategoryArticleActivity fixed to the MemberVisits endpoint with the title "浏览历史".
 */
package com.dalsavel.app.ui.user.self;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.ui.main.CategoryArticleActivity;

public class UserMyArticleVisitActivity extends CategoryArticleActivity {
    public UserMyArticleVisitActivity() {
        super(Repo.MemberVisits, "浏览历史");
    }
}
