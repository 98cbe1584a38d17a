/*
 * Groups the start-up steps run after the user accepts the agreement. Only three steps act: one
 * installs JsonConverter as Kalle's global converter, one sets Consts.NIGHT_MODE from the system
 * UI mode, and one obtains the application's ECache. The other steps have empty bodies.
 */
package com.dalsavel.app.config;

import android.app.Application;
import android.content.res.Configuration;

import com.dalsavel.app.net.JsonConverter;
import com.dalsavel.app.utils.ECache;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;

/**
 * @desc 同意用户协议后的初始化
 */
public class AppInitConfig {

    //无切面织入：@Intercept 仅为注解，无需初始化
    public static void initAOP(Application application) {
    }

    //网络：服务器返回的 JSON 转为回调的数据类型
    public static void initNetConfig(Application application) {
        // Installs the converter globally, so every Kalle simple request made afterwards goes
        // through it, and it must run before the first such request.
        Kalle.setConfig(KalleConfig.newBuilder().converter(new JsonConverter()).build());
    }

    //界面：无需额外设置
    public static void initUI(Application application) {
    }

    //静态变量：夜间模式跟随系统
    public static void initStaticVar(Application application) {
        // The mask keeps only the night bits of uiMode, so other flags in it, such as the device
        // type, cannot change the comparison.
        int mode = application.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Consts.NIGHT_MODE = mode == Configuration.UI_MODE_NIGHT_YES;
    }

    //本地存储
    public static void initDB(Application application) {
        ECache.get(application);
    }

    //第三方SDK：无
    public static void initSDK(Application application) {
    }
}
