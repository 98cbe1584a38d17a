/*
 * Inherits SplashViewModel's category loading; refreshCategory reruns initData, which posts to the
 * same categories LiveData.
 */
package com.dalsavel.app.ui.main;

import android.app.Application;

import com.dalsavel.app.ui.auth.SplashViewModel;

public class MainViewModel extends SplashViewModel {
    public MainViewModel(Application application) {
        super(application);
    }

    //刷新分类
    public void refreshCategory() {
        initData();
    }
}
