/*
 * Fans list screen pointed at the MemberFollows endpoint, titled "我的关注".
 */
package com.dalsavel.app.ui.user.self;

import com.dalsavel.app.config.Repo;

public class UserMyFollowActivity extends UserFansListActivity {
    public UserMyFollowActivity() {
        super(Repo.MemberFollows, "我的关注");
    }
}
