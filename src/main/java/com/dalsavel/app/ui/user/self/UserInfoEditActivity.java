/*
 * Profile editor for avatar and description, both filled in from the cached user. Picking an image
 * uploads it at once and keeps the returned value in paras. Save posts the description together
 * with any uploaded avatar and closes on success.
 */
package com.dalsavel.app.ui.user.self;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.databinding.ActivityEditBinding;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.net.KK;
import com.dalsavel.app.ui.base.BaseActivity;
import com.dalsavel.app.utils.ECache;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑资料：头像与个人简介
 */
public class UserInfoEditActivity extends BaseActivity<ActivityEditBinding> {
    /**
     * Kept as a field, so the avatar value from an upload is still present when Save is pressed.
     */
    private final Map<String, String> paras = new HashMap<>();

    @Override
    protected ActivityEditBinding onCreateBinding() {
        return ActivityEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        User user = (User) ECache.get(this).getAsObject("user");
        binding.toolBar.setTitle("编辑资料");
        binding.avatar.setVisibility(View.VISIBLE);
        binding.edit.setHint("个人简介");
        // With no cached user, both the avatar and the description start empty.
        if (user != null) {
            Glide.with(this).load(user.getAvatar()).into(binding.avatar);
            binding.edit.setText(user.getDesc());
        }
        // The picked image comes back through onActivityResult.
        binding.avatar.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        binding.btnSave.setOnClickListener(v -> {
            paras.put("desc", binding.edit.getText().toString().trim());
            KK.Post(Repo.MemberEdit, paras, new DefaultCallBack<String>(this) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    super.onResponse(response);
                    if (response.isSucceed()) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                }
            });
        });
    }

    //选中的图片上传后作为新头像
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty picks are ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // uri2File turns the picked content URI into a file, which is uploaded under the field
        // name "avatar".
        KK.Upload(Repo.Upload, "avatar", UriUtils.uri2File(data.getData()), new DefaultCallBack<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    // The avatar is only stored here; the profile changes when Save posts it with
                    // the description, so leaving without saving drops it.
                    paras.put("avatar", response.succeed());
                    ToastUtils.showShort("上传成功");
                    // The avatar view is reloaded from the string the server returned.
                    Glide.with(UserInfoEditActivity.this).load(response.succeed()).into(binding.avatar);
                }
            }
        });
    }
}
