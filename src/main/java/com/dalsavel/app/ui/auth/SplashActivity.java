/*
 * Decides the first screen after launch. Once SplashViewModel publishes categories, it sends the
 * user to UserAgreementActivity if no "agreement" flag is cached, and to MainActivity otherwise.
 * AppInitConfig startup runs only when that flag is already present. initData is called afterwards
 * from a posted Runnable, so the observer is always registered before loading starts.
 */
package com.dalsavel.app.ui.auth;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dalsavel.app.config.AppInitConfig;
import com.dalsavel.app.config.Consts;
import com.dalsavel.app.databinding.ActivitySplashBinding;
import com.dalsavel.app.entity.Category;
import com.dalsavel.app.ui.base.BaseActivity;
import com.dalsavel.app.ui.main.MainActivity;

import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private SplashViewModel splashViewModel;

    @Override
    protected ActivitySplashBinding onCreateBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {

        splashViewModel = getViewModel(SplashViewModel.class);

        // The list itself is never read. Its arrival only triggers navigation, so the splash stays
        // up until the view model publishes categories.
        splashViewModel.categories.observe(this, new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> categories) {

                String status = splashViewModel.eCache.getAsString("agreement");
                // A null flag means the agreement was never accepted. replaceActivity finishes the
                // splash, so pressing back does not return here.
                if (status == null) {
                    replaceActivity(UserAgreementActivity.class);
                    return;
                }

                if (splashViewModel.getUser() != null) {
                    String isProfile = splashViewModel.eCache.getAsString("setprofile");
                    // A "setprofile" value of "true" clears the token and the cached user, then
                    // resets the flag to "false". A logged-in user is therefore signed out once,
                    // on this launch only, before entering MainActivity.
                    if (isProfile != null && isProfile.equals("true")) {
                        Consts.Token = null;
                        splashViewModel.eCache.remove("user");
                        splashViewModel.eCache.put("setprofile", "false");
                    }
                    replaceActivity(MainActivity.class);
                } else {
                    replaceActivity(MainActivity.class);
                }
            }
        });

        // Posting to the root view defers this work to a later main-thread turn, after onCreate
        // returns and the observer above is attached.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                String status = splashViewModel.eCache.getAsString("agreement");
                if (status != null) {
                    AppInitConfig.initAOP(getApplication());
                    AppInitConfig.initNetConfig(getApplication());
                    AppInitConfig.initUI(getApplication());
                    AppInitConfig.initStaticVar(getApplication());
                    AppInitConfig.initDB(getApplication());
                    AppInitConfig.initSDK(getApplication());
                }
                splashViewModel.initData();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
