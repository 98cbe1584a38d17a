/*
 * Fetches the category list on each initData call and publishes the result through the categories
 * LiveData. MainViewModel reuses this for refreshes.
 */
package com.dalsavel.app.ui.auth;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalsavel.app.app.AppViewModel;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.Category;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.net.KK;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

public class SplashViewModel extends AppViewModel {
    public MutableLiveData<List<Category>> categories = new MutableLiveData<>();

    public SplashViewModel(Application application) {
        super(application);
    }

    //加载分类；失败时也发出（空）值，界面照常跳转
    public void initData() {
        // paras is shared with other requests made on this ViewModel, so it is cleared to send no
        // leftover parameters.
        paras.clear();
        KK.Get(Repo.CategoryList, paras, new DefaultCallBack<List<Category>>(null) {
            @Override
            public void onResponse(SimpleResponse<List<Category>, String> response) {
                super.onResponse(response);
                // postValue works from any thread, so it does not matter which thread runs this
                // callback.
                categories.postValue(response.succeed());
            }
        });
    }
}
