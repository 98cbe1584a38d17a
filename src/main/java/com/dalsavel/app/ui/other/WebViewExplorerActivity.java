/*
 * Sets the toolbar title and loads a page from two string extras.
 */
package com.dalsavel.app.ui.other;

import com.dalsavel.app.databinding.ActivityWebBinding;
import com.dalsavel.app.ui.base.BaseActivity;

/**
 * 网页：标题取 "intent key title"，地址取 "intent key url"
 */
public class WebViewExplorerActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected ActivityWebBinding onCreateBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        binding.toolBar.setTitle(getIntent().getStringExtra("intent key title"));
        // These keys must match the ones UserSettingActivity.openPage puts in its bundle.
        binding.webView.loadUrl(getIntent().getStringExtra("intent key url"));
    }
}
