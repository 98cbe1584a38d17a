/*
 * View binding for fragment_main_self. It collects 31 views under a NestedScrollView root: profile
 * fields, counters, daily task progress and rewards with their buttons, and entry points to other
 * screens. bind checks them in field order and throws with the first missing id, so a binding is
 * returned only when every view is present. The layout's view types are fixed by these field
 * types.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMainSelfBinding implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  /**
   * The btn fields here are declared as TextView, not Button, so click handling goes through plain
   * View listeners.
   */
  @NonNull public TextView btnCgx;
  @NonNull public TextView btnMyLike;
  @NonNull public TextView btnMyLs;
  @NonNull public TextView btnMySc;
  @NonNull public TextView btnMyzw;
  @NonNull public TextView btnPublish;
  /**
   * The reward and current fields come in four pairs, one pair for each task. Each pair pairs with
   * one of the go buttons below, and they line up with the read, share, comment and like tasks in
   * DailyTask.
   */
  @NonNull public TextView commentReward;
  @NonNull public TextView currentComment;
  @NonNull public TextView currentLike;
  @NonNull public TextView currentRead;
  @NonNull public TextView currentShare;
  /**
   * The go fields are Buttons except goEdit and goSetting, which are TextViews. The type each
   * field is assigned from findViewById must match the view in the layout, or the assignment fails
   * with ClassCastException.
   */
  @NonNull public Button goComment;
  @NonNull public TextView goEdit;
  @NonNull public Button goLike;
  @NonNull public Button goRead;
  @NonNull public TextView goSetting;
  @NonNull public Button goShare;
  /**
   * levelIcon is an ImageView. It is separate from userAvatar, which is a CircleImageView.
   */
  @NonNull public ImageView levelIcon;
  @NonNull public TextView likeReward;
  @NonNull public TextView nickName;
  @NonNull public TextView readReward;
  @NonNull public TextView shareReward;
  @NonNull public TextView switchMode;
  /**
   * These tx counter fields are plain TextViews, and the caller sets their text.
   */
  @NonNull public TextView txDz;
  @NonNull public TextView txFans;
  @NonNull public TextView txGz;
  @NonNull public TextView txZs;
  @NonNull public TextView txZwd;
  @NonNull public CircleImageView userAvatar;
  @NonNull public TextView userId;
  @NonNull public TextView userInfo;

  private FragmentMainSelfBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the tree detached.
    return bind(inflater.inflate(R.layout.fragment_main_self, null, false));
  }

  @NonNull
  public static FragmentMainSelfBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root is a NestedScrollView.
    FragmentMainSelfBinding binding = new FragmentMainSelfBinding((NestedScrollView) rootView);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Thirty-one lookups run in declaration order, and the first one that returns null breaks
      // out. Adding a field means adding its lookup here, or the field stays null in a returned
      // binding.
      if ((binding.btnCgx = rootView.findViewById(id = R.id.btn_cgx)) == null) break missingId;
      if ((binding.btnMyLike = rootView.findViewById(id = R.id.btn_my_like)) == null) break missingId;
      if ((binding.btnMyLs = rootView.findViewById(id = R.id.btn_my_ls)) == null) break missingId;
      if ((binding.btnMySc = rootView.findViewById(id = R.id.btn_my_sc)) == null) break missingId;
      if ((binding.btnMyzw = rootView.findViewById(id = R.id.btn_myzw)) == null) break missingId;
      if ((binding.btnPublish = rootView.findViewById(id = R.id.btn_publish)) == null) break missingId;
      if ((binding.commentReward = rootView.findViewById(id = R.id.comment_reward)) == null) break missingId;
      if ((binding.currentComment = rootView.findViewById(id = R.id.current_comment)) == null) break missingId;
      if ((binding.currentLike = rootView.findViewById(id = R.id.current_like)) == null) break missingId;
      if ((binding.currentRead = rootView.findViewById(id = R.id.current_read)) == null) break missingId;
      if ((binding.currentShare = rootView.findViewById(id = R.id.current_share)) == null) break missingId;
      // If a view in the layout has the right id but the wrong type for its field, the failure
      // here is a ClassCastException, not the missing-view exception.
      if ((binding.goComment = rootView.findViewById(id = R.id.go_comment)) == null) break missingId;
      if ((binding.goEdit = rootView.findViewById(id = R.id.go_edit)) == null) break missingId;
      if ((binding.goLike = rootView.findViewById(id = R.id.go_like)) == null) break missingId;
      if ((binding.goRead = rootView.findViewById(id = R.id.go_read)) == null) break missingId;
      if ((binding.goSetting = rootView.findViewById(id = R.id.go_setting)) == null) break missingId;
      if ((binding.goShare = rootView.findViewById(id = R.id.go_share)) == null) break missingId;
      if ((binding.levelIcon = rootView.findViewById(id = R.id.level_icon)) == null) break missingId;
      if ((binding.likeReward = rootView.findViewById(id = R.id.like_reward)) == null) break missingId;
      if ((binding.nickName = rootView.findViewById(id = R.id.nick_name)) == null) break missingId;
      if ((binding.readReward = rootView.findViewById(id = R.id.read_reward)) == null) break missingId;
      if ((binding.shareReward = rootView.findViewById(id = R.id.share_reward)) == null) break missingId;
      if ((binding.switchMode = rootView.findViewById(id = R.id.switch_mode)) == null) break missingId;
      if ((binding.txDz = rootView.findViewById(id = R.id.tx_dz)) == null) break missingId;
      if ((binding.txFans = rootView.findViewById(id = R.id.tx_fans)) == null) break missingId;
      if ((binding.txGz = rootView.findViewById(id = R.id.tx_gz)) == null) break missingId;
      if ((binding.txZs = rootView.findViewById(id = R.id.tx_zs)) == null) break missingId;
      if ((binding.txZwd = rootView.findViewById(id = R.id.tx_zwd)) == null) break missingId;
      // userAvatar is the CircleImageView from the third-party library. Its id must refer to that
      // class in the layout.
      if ((binding.userAvatar = rootView.findViewById(id = R.id.user_avatar)) == null) break missingId;
      if ((binding.userId = rootView.findViewById(id = R.id.user_id)) == null) break missingId;
      if ((binding.userInfo = rootView.findViewById(id = R.id.user_info)) == null) break missingId;
      return binding;
    }
    // Example: if go_like is the only missing view, every field up to goEdit is set. The exception
    // then names the go_like resource and nothing is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
