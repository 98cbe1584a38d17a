/*
 * Shows the privacy prompt with two tappable document links and records the user's choice. Each
 * link opens WebViewExplorerActivity, passing a title and a page URL from Repo. Confirming caches
 * "agreement" = "true", which is the flag SplashActivity checks. It then posts the same
 * AppInitConfig sequence the splash runs for returning users and replaces this screen with
 * MainActivity. Cancelling exits the app.
 */
package com.dalsavel.app.ui.auth;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.dalsavel.app.R;
import com.dalsavel.app.config.AppInitConfig;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.databinding.ActivityUserAgreementBinding;
import com.dalsavel.app.ui.base.BaseActivity;
import com.dalsavel.app.ui.main.MainActivity;
import com.dalsavel.app.ui.other.WebViewExplorerActivity;
import com.dalsavel.app.utils.ECache;

public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding> implements View.OnClickListener {

    /**
     * The span offsets in onCreate are fixed character indices into this text. [52,58) covers the
     * first bracketed title including both brackets, and [59,65) covers the second. Any change to
     * the wording must update all four setSpan calls.
     */
    String tips = "我们非常重视您的个人信息及隐私保护，为了更好的保障您的个人权益，在你使用本APP服务之前，请务必认真阅读《用户协议》、《隐私政策》的全部条款，以便您了解我们如何向您提供服务、保障你的合法权益，如何收集、使用、存储、共享你的相关个人信息，如何管理您的相关个人信息，以及我们对您提供的相关信息的保护。";

    @Override
    protected ActivityUserAgreementBinding onCreateBinding() {
        return ActivityUserAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        SpannableStringBuilder builder = new SpannableStringBuilder(tips);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("intent key title", "用户协议");
                bundle.putString("intent key url", Repo.pageAgreement());
                startActivity(WebViewExplorerActivity.class, bundle);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("intent key title", "隐私政策");
                bundle.putString("intent key url", Repo.pagePrivacy());

                startActivity(WebViewExplorerActivity.class, bundle);
            }
        };

        // The end index is exclusive. For example, 52..58 spans the six characters from the
        // opening bracket at 52 to the closing bracket at 57.
        builder.setSpan(clickableSpan, 52, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, 59, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementContent.setText(builder);

        // The colour spans reuse the click-span ranges, so the tappable text is also the
        // highlighted text. The second setText below shows the builder with both kinds of span.
        builder.setSpan(new ForegroundColorSpan(getColor(R.color.btn_default)), 52, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getColor(R.color.btn_default)), 59, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
        binding.agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementContent.setText(builder);

        binding.btnCancle.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The flag is written before navigating, so SplashActivity finds it on the next
                // launch and skips this screen.
                ECache.get(this).put("agreement", "true");

                // The init sequence runs on a later main-thread turn. replaceActivity below is
                // called before it; the posted work only needs getApplication.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        AppInitConfig.initAOP(getApplication());
                        AppInitConfig.initNetConfig(getApplication());
                        AppInitConfig.initUI(getApplication());
                        AppInitConfig.initStaticVar(getApplication());
                        AppInitConfig.initDB(getApplication());
                        AppInitConfig.initSDK(getApplication());
                    }
                });

                replaceActivity(MainActivity.class);
                break;
            case R.id.btn_cancle:
                AppUtils.exitApp();
                break;
        }
    }

}
