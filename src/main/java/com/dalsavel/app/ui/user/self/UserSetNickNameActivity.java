/*
 * Nickname editor on the shared edit layout. Save posts the trimmed text as nickname and, once the
 * server reports success, shows a toast and closes.
 */
package com.dalsavel.app.ui.user.self;

import com.blankj.utilcode.util.ToastUtils;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.databinding.ActivityEditBinding;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.net.KK;
import com.dalsavel.app.ui.base.BaseActivity;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.Map;

public class UserSetNickNameActivity extends BaseActivity<ActivityEditBinding> {

    @Override
    protected ActivityEditBinding onCreateBinding() {
        return ActivityEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        binding.toolBar.setTitle("设置昵称");
        binding.edit.setHint("请输入昵称");
        binding.btnSave.setOnClickListener(v -> {
            // A new map is made per click, so each request carries only the current nickname.
            Map<String, String> paras = new HashMap<>();
            paras.put("nickname", binding.edit.getText().toString().trim());
            KK.Post(Repo.MemberNickname, paras, new DefaultCallBack<String>(this) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    super.onResponse(response);
                    // On failure the screen stays open with the typed text.
                    if (response.isSucceed()) {
                        ToastUtils.showShort("设置成功");
                        finish();
                    }
                }
            });
        });
    }
}
