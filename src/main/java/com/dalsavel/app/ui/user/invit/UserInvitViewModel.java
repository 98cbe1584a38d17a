/*
 * Adds nothing to AppViewModel; it only passes the Application up.
 */
package com.dalsavel.app.ui.user.invit;

import android.app.Application;

import com.dalsavel.app.app.AppViewModel;

public class UserInvitViewModel extends AppViewModel {
    public UserInvitViewModel(Application application) {
        super(application);
    }
}
