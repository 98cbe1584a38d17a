/*
 * Lists users with avatar, nickname, description and a follow button. Tapping the button asks the
 * server to follow or unfollow that user. Once the server reports success, it flips the local
 * is_follow flag and redraws.
 */
package com.dalsavel.app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsavel.app.R;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.net.Api;
import com.dalsavel.app.net.DefaultCallBack;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 用户列表：粉丝、关注，可关注/取消关注
 */
public class MemberAdapter extends BaseQuickAdapter<User, BaseViewHolder> implements LoadMoreModule {

    public MemberAdapter() {
        super(R.layout.item_list_member);
        // Registering btn_gz is what makes taps on it reach the child-click listener below.
        addChildClickViewIds(R.id.btn_gz);
        setOnItemChildClickListener((adapter, view, position) -> {
            User user = getData().get(position);
            // The request asks for the opposite of the current state: a followed user sends 0, and
            // an unfollowed user sends 1.
            Api.fanSet(user.getId() + "", user.is_follow ? 0 : 1, new DefaultCallBack<String>(getContext()) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    super.onResponse(response);
                    if (response.isSucceed()) {
                        // The flag changes only after success, so a failed call leaves the button
                        // label as it was.
                        user.is_follow = !user.is_follow;
                        // All rows are rebound, which brings the tapped row's button text in line
                        // with the flipped flag.
                        notifyDataSetChanged();
                    }
                }
            });
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, User user) {
        Glide.with(getContext()).load(user.getAvatar()).into((ImageView) holder.getView(R.id.user_avatar));
        holder.setText(R.id.user_nickname, user.getNickname())
                .setText(R.id.desc, user.getDesc())
                .setText(R.id.btn_gz, user.is_follow ? "取消关注" : "关注");
    }
}
