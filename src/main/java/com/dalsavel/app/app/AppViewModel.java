/*
 * Holds state shared by screens that use this view model: a public string map, and the ECache for
 * the application, which getUser reads the cached login user from.
 */
package com.dalsavel.app.app;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dalsavel.app.entity.User;
import com.dalsavel.app.utils.ECache;

import java.util.HashMap;
import java.util.Map;

public class AppViewModel extends AndroidViewModel {
    public Map<String, String> paras = new HashMap<>();
    public ECache eCache;

    public AppViewModel(Application application) {
        super(application);
        eCache = ECache.get(application);
    }

    //缓存的登录用户
    public User getUser() {
        // If the entry stored under "user" is not a User, this cast throws ClassCastException.
        return (User) eCache.getAsObject("user");
    }
}
