/*
 * Settings screen that shows the app version and checks for updates through HomePageViewModel. It
 * opens the agreement and privacy pages in WebViewExplorerActivity, toggles eye-care mode and logs
 * out. Logout clears the token and the cached user, then closes.
 */
package com.dalsavel.app.ui.user.self;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalsavel.app.config.Consts;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.databinding.ActivityUserSettingBinding;
import com.dalsavel.app.ui.base.BaseActivity;
import com.dalsavel.app.ui.main.HomePageViewModel;
import com.dalsavel.app.ui.other.WebViewExplorerActivity;
import com.dalsavel.app.utils.ECache;

public class UserSettingActivity extends BaseActivity<ActivityUserSettingBinding> {

    @Override
    protected ActivityUserSettingBinding onCreateBinding() {
        return ActivityUserSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        HomePageViewModel homePageViewModel = getViewModel(HomePageViewModel.class);
        binding.txVersion.setText("v" + AppUtils.getAppVersionName());
        binding.checkVersion.setOnClickListener(v -> homePageViewModel.checkUpdate());
        // Each update check's result arrives here as a long toast with the version and notes.
        homePageViewModel.updateInfo.observe(this, info -> ToastUtils.showLong("最新版本 " + info.version + "：" + info.content));
        binding.goYhxx.setOnClickListener(v -> openPage("用户协议", Repo.pageAgreement()));
        binding.goYsxx.setOnClickListener(v -> openPage("隐私政策", Repo.pagePrivacy()));
        // The switch starts from the global flag, so it shows the mode already in effect.
        binding.lightSwitch.setChecked(Consts.EYE_CARE);
        binding.lightSwitch.setOnCheckedChangeListener((button, checked) -> {
            // The flag is updated first, then the matching mode is applied.
            Consts.EYE_CARE = checked;
            if (checked) {
                openEye();
            } else {
                closeEye();
            }
        });
        binding.loginOut.setOnClickListener(v -> {
            // Clearing both the token and the cached "user" entry leaves MyBeanActivity and
            // UserInfoEditActivity with no cached user.
            Consts.Token = null;
            ECache.get(this).remove("user");
            finish();
        });
    }

    private void openPage(String title, String url) {
        Bundle bundle = new Bundle();
        // These keys match the ones WebViewExplorerActivity reads.
        bundle.putString("intent key title", title);
        bundle.putString("intent key url", url);
        startActivity(WebViewExplorerActivity.class, bundle);
    }
}
