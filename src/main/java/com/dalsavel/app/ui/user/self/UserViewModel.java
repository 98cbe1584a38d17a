/*
 * Member view model that keeps no state of its own: fanSet hands the member id, the type and the
 * callback straight to Api.fanSet, which answers through that callback.
 */
package com.dalsavel.app.ui.user.self;

import android.app.Application;

import com.dalsavel.app.app.AppViewModel;
import com.dalsavel.app.net.Api;
import com.dalsavel.app.net.DefaultCallBack;

public class UserViewModel extends AppViewModel {

    public UserViewModel(Application application) {
        super(application);
    }

    //关注(1)/取消关注(0)
    public void fanSet(String memberId, int type, DefaultCallBack callBack) {
        Api.fanSet(memberId, type, callBack);
    }
}
