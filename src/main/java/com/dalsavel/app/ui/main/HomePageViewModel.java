/*
 * Backs the home page with three LiveData values filled by GET requests through KK: an app-check
 * string, the home content and update info. Every request posts its result only when the response
 * succeeds, so a failed call leaves the previous value in place. getHome layers three sources for
 * the home content: a bundled asset first, then a cached copy, then the network result, which is
 * also written to eCache together with the day it was fetched.
 */
package com.dalsavel.app.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalsavel.app.app.AppViewModel;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.Home;
import com.dalsavel.app.entity.UpdateInfo;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.net.KK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class HomePageViewModel extends AppViewModel {


    public MutableLiveData<Home> home = new MutableLiveData<>();
    public MutableLiveData<String> appCheck = new MutableLiveData<>();
    public MutableLiveData<UpdateInfo> updateInfo = new MutableLiveData<>();
    public HomePageViewModel(@NonNull Application application) {
        super(application);
    }


    public void checkApp() {
        // paras is an inherited shared map, cleared so no earlier request's parameters are sent
        // with this one.
        paras.clear();
        KK.Get(Repo.AppCheck,paras,new DefaultCallBack<String>(null){
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                super.onResponse(response);
                if (response.isSucceed()){
                    appCheck.postValue(response.succeed());
                }
            }
        });
    }

    //获取最新的首页文章数据
    public void getHome() {
        // A local map that shadows the inherited paras, so this request neither reads nor clears
        // that shared map.
        HashMap<String,String> paras = new HashMap<>();

        Home data =  (Home) eCache.getAsObject("home_data");
        String data_time_s = eCache.getAsString("home_data_time");
        Home h = JSON.parseObject(ResourceUtils.readAssets2String("home.json"),Home.class);
        // postValue keeps only the latest value when several are posted before the main thread
        // runs, so observers may see the cached copy and never the asset one.
        home.postValue(h);
        SimpleDateFormat dft = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(System.currentTimeMillis());
        String today = dft.format(date);
        // The cached copy is posted only when its yyyyMMdd stamp differs from today's, that is
        // when it was fetched on an earlier day or the stamp is missing, since equals on null is
        // false.
        if (data != null && !today.equals(data_time_s)) {
            home.postValue(data);
        }

        KK.Get(Repo.HomeIndex,paras ,new DefaultCallBack<Home>(null){
            @Override
            public void onResponse(SimpleResponse<Home, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    home.postValue(response.succeed());
                    eCache.put("home_data",response.succeed());
                    // The stamp is the day captured before the request started, not the day the
                    // response arrived.
                    eCache.put("home_data_time",today);
                }
            }
        });
    }

    //检查更新
    public void checkUpdate(){
        KK.Get(Repo.checkUpdate,new HashMap<>(),new DefaultCallBack<UpdateInfo>(null){
            @Override
            public void onResponse(SimpleResponse<UpdateInfo, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    updateInfo.postValue(response.succeed());
                }
            }
        });
    }


}
