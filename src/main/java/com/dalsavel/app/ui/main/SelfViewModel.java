/*
 * Holds the signed-in user's profile and daily tasks as LiveData, each filled by a GET that posts
 * only on success. It also reports finished tasks to the server. The profile is written to the
 * disk cache under "user", where MyBeanActivity and UserInfoEditActivity read it back.
 */
package com.dalsavel.app.ui.main;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalsavel.app.app.AppViewModel;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.DailyTask;
import com.dalsavel.app.entity.TaskEvent;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.net.KK;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.Map;

public class SelfViewModel extends AppViewModel {
    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<DailyTask> dailyTask = new MutableLiveData<>();

    public SelfViewModel(Application application) {
        super(application);
    }

    //用户信息，同时缓存为 user
    public void initUserData() {
        // paras is shared by the requests on this ViewModel, so it is emptied before each one.
        paras.clear();
        KK.Get(Repo.MemberInfo, paras, new DefaultCallBack<User>(null) {
            @Override
            public void onResponse(SimpleResponse<User, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    eCache.put("user", response.succeed());
                    user.postValue(response.succeed());
                }
            }
        });
    }

    //每日任务
    public void userTask() {
        paras.clear();
        KK.Get(Repo.DailyTask, paras, new DefaultCallBack<DailyTask>(null) {
            @Override
            public void onResponse(SimpleResponse<DailyTask, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    dailyTask.postValue(response.succeed());
                }
            }
        });
    }

    //上报完成的任务
    public void executeTask(TaskEvent event) {
        Map<String, String> map = new HashMap<>();
        // The enum constant's name is lowercased, so a constant named DAILY_READ would be sent as
        // daily_read.
        map.put("type", event.name().toLowerCase());
        // There is no override, so the response is handled only by DefaultCallBack.
        KK.Post(Repo.TaskExecute, map, new DefaultCallBack<String>(null) {
        });
    }
}
