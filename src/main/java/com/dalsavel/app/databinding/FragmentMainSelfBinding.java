package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMainSelfBinding implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public final TextView btnCgx;
  @NonNull public final TextView btnMyLike;
  @NonNull public final TextView btnMyLs;
  @NonNull public final TextView btnMySc;
  @NonNull public final TextView btnMyzw;
  @NonNull public final TextView btnPublish;
  @NonNull public final TextView commentReward;
  @NonNull public final TextView currentComment;
  @NonNull public final TextView currentLike;
  @NonNull public final TextView currentRead;
  @NonNull public final TextView currentShare;
  @NonNull public final Button goComment;
  @NonNull public final TextView goEdit;
  @NonNull public final Button goLike;
  @NonNull public final Button goRead;
  @NonNull public final TextView goSetting;
  @NonNull public final Button goShare;
  @NonNull public final ImageView levelIcon;
  @NonNull public final TextView likeReward;
  @NonNull public final TextView nickName;
  @NonNull public final TextView readReward;
  @NonNull public final TextView shareReward;
  @NonNull public final TextView switchMode;
  @NonNull public final TextView txDz;
  @NonNull public final TextView txFans;
  @NonNull public final TextView txGz;
  @NonNull public final TextView txZs;
  @NonNull public final TextView txZwd;
  @NonNull public final CircleImageView userAvatar;
  @NonNull public final TextView userId;
  @NonNull public final TextView userInfo;

  private FragmentMainSelfBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnCgx,
      @NonNull TextView btnMyLike, @NonNull TextView btnMyLs, @NonNull TextView btnMySc,
      @NonNull TextView btnMyzw, @NonNull TextView btnPublish, @NonNull TextView commentReward,
      @NonNull TextView currentComment, @NonNull TextView currentLike,
      @NonNull TextView currentRead, @NonNull TextView currentShare, @NonNull Button goComment,
      @NonNull TextView goEdit, @NonNull Button goLike, @NonNull Button goRead,
      @NonNull TextView goSetting, @NonNull Button goShare, @NonNull ImageView levelIcon,
      @NonNull TextView likeReward, @NonNull TextView nickName, @NonNull TextView readReward,
      @NonNull TextView shareReward, @NonNull TextView switchMode, @NonNull TextView txDz,
      @NonNull TextView txFans, @NonNull TextView txGz, @NonNull TextView txZs,
      @NonNull TextView txZwd, @NonNull CircleImageView userAvatar, @NonNull TextView userId,
      @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.btnCgx = btnCgx;
    this.btnMyLike = btnMyLike;
    this.btnMyLs = btnMyLs;
    this.btnMySc = btnMySc;
    this.btnMyzw = btnMyzw;
    this.btnPublish = btnPublish;
    this.commentReward = commentReward;
    this.currentComment = currentComment;
    this.currentLike = currentLike;
    this.currentRead = currentRead;
    this.currentShare = currentShare;
    this.goComment = goComment;
    this.goEdit = goEdit;
    this.goLike = goLike;
    this.goRead = goRead;
    this.goSetting = goSetting;
    this.goShare = goShare;
    this.levelIcon = levelIcon;
    this.likeReward = likeReward;
    this.nickName = nickName;
    this.readReward = readReward;
    this.shareReward = shareReward;
    this.switchMode = switchMode;
    this.txDz = txDz;
    this.txFans = txFans;
    this.txGz = txGz;
    this.txZs = txZs;
    this.txZwd = txZwd;
    this.userAvatar = userAvatar;
    this.userId = userId;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_self, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentMainSelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cgx;
      TextView btnCgx = rootView.findViewById(id);
      if (btnCgx == null) break missingId;
      id = R.id.btn_my_like;
      TextView btnMyLike = rootView.findViewById(id);
      if (btnMyLike == null) break missingId;
      id = R.id.btn_my_ls;
      TextView btnMyLs = rootView.findViewById(id);
      if (btnMyLs == null) break missingId;
      id = R.id.btn_my_sc;
      TextView btnMySc = rootView.findViewById(id);
      if (btnMySc == null) break missingId;
      id = R.id.btn_myzw;
      TextView btnMyzw = rootView.findViewById(id);
      if (btnMyzw == null) break missingId;
      id = R.id.btn_publish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) break missingId;
      id = R.id.comment_reward;
      TextView commentReward = rootView.findViewById(id);
      if (commentReward == null) break missingId;
      id = R.id.current_comment;
      TextView currentComment = rootView.findViewById(id);
      if (currentComment == null) break missingId;
      id = R.id.current_like;
      TextView currentLike = rootView.findViewById(id);
      if (currentLike == null) break missingId;
      id = R.id.current_read;
      TextView currentRead = rootView.findViewById(id);
      if (currentRead == null) break missingId;
      id = R.id.current_share;
      TextView currentShare = rootView.findViewById(id);
      if (currentShare == null) break missingId;
      id = R.id.go_comment;
      Button goComment = rootView.findViewById(id);
      if (goComment == null) break missingId;
      id = R.id.go_edit;
      TextView goEdit = rootView.findViewById(id);
      if (goEdit == null) break missingId;
      id = R.id.go_like;
      Button goLike = rootView.findViewById(id);
      if (goLike == null) break missingId;
      id = R.id.go_read;
      Button goRead = rootView.findViewById(id);
      if (goRead == null) break missingId;
      id = R.id.go_setting;
      TextView goSetting = rootView.findViewById(id);
      if (goSetting == null) break missingId;
      id = R.id.go_share;
      Button goShare = rootView.findViewById(id);
      if (goShare == null) break missingId;
      id = R.id.level_icon;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) break missingId;
      id = R.id.like_reward;
      TextView likeReward = rootView.findViewById(id);
      if (likeReward == null) break missingId;
      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) break missingId;
      id = R.id.read_reward;
      TextView readReward = rootView.findViewById(id);
      if (readReward == null) break missingId;
      id = R.id.share_reward;
      TextView shareReward = rootView.findViewById(id);
      if (shareReward == null) break missingId;
      id = R.id.switch_mode;
      TextView switchMode = rootView.findViewById(id);
      if (switchMode == null) break missingId;
      id = R.id.tx_dz;
      TextView txDz = rootView.findViewById(id);
      if (txDz == null) break missingId;
      id = R.id.tx_fans;
      TextView txFans = rootView.findViewById(id);
      if (txFans == null) break missingId;
      id = R.id.tx_gz;
      TextView txGz = rootView.findViewById(id);
      if (txGz == null) break missingId;
      id = R.id.tx_zs;
      TextView txZs = rootView.findViewById(id);
      if (txZs == null) break missingId;
      id = R.id.tx_zwd;
      TextView txZwd = rootView.findViewById(id);
      if (txZwd == null) break missingId;
      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) break missingId;
      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) break missingId;
      id = R.id.user_info;
      TextView userInfo = rootView.findViewById(id);
      if (userInfo == null) break missingId;
      return new FragmentMainSelfBinding((NestedScrollView) rootView, btnCgx, btnMyLike, btnMyLs, btnMySc,
          btnMyzw, btnPublish, commentReward, currentComment, currentLike, currentRead, currentShare,
          goComment, goEdit, goLike, goRead, goSetting, goShare, levelIcon, likeReward, nickName,
          readReward, shareReward, switchMode, txDz, txFans, txGz, txZs, txZwd, userAvatar, userId,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
