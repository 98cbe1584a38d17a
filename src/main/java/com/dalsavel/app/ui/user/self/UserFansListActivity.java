/*
 * Paged list of users shown with MemberAdapter. By default it lists the user's fans; subclasses
 * pass another endpoint and title.
 */
package com.dalsavel.app.ui.user.self;

import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.ui.adapter.MemberAdapter;
import com.dalsavel.app.ui.base.ListActivity;

public class UserFansListActivity extends ListActivity<User> {

    public UserFansListActivity() {
        this(Repo.MemberFans, "我的粉丝");
    }

    /**
     * Used by UserMyFollowActivity.
     */
    protected UserFansListActivity(String url, String title) {
        super(User.class, url, title);
    }

    @Override
    protected void onCreate() {
        initList(new MemberAdapter());
        load();
    }
}
