/*
 * Gives typed access to thirteen views of the activity_user_setting layout, rooted at a
 * RelativeLayout. The inflate overloads load the layout and call bind. bind looks each id up in
 * order and builds an instance only when all thirteen are found. Otherwise it throws with the
 * resource name of the first missing id, so a returned object never holds a null field.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsavel.app.R;
import com.dalsavel.app.widgets.Toolbar;

/**
 * Created only through bind, since the constructor is private. The object holds nothing besides
 * the root and the final view references.
 */
public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final RelativeLayout checkVersion;

  @NonNull
  public final TextView goFeedback;

  @NonNull
  public final TextView goHelp;

  @NonNull
  public final TextView goYhxx;

  @NonNull
  public final TextView goYsxx;

  /**
   * android.widget.Switch from the platform, not a support-library switch. The view with id
   * light_switch must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch lightSwitch;

  @NonNull
  public final TextView loginOff;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final TextView myAddress;

  @NonNull
  public final TextView setPush;

  /**
   * Typed with com.dalsavel.app.widgets.Toolbar, not an androidx Toolbar. The view with id
   * tool_bar must be of that app class.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txVersion;

  /**
   * Argument order matches the lookup order in bind. No null checks are done here.
   */
  private ActivityUserSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView about,
      @NonNull RelativeLayout checkVersion, @NonNull TextView goFeedback,
      @NonNull TextView goHelp, @NonNull TextView goYhxx, @NonNull TextView goYsxx,
      @NonNull Switch lightSwitch, @NonNull TextView loginOff, @NonNull Button loginOut,
      @NonNull TextView myAddress, @NonNull TextView setPush, @NonNull Toolbar toolBar,
      @NonNull TextView txVersion) {
    this.rootView = rootView;
    this.about = about;
    this.checkVersion = checkVersion;
    this.goFeedback = goFeedback;
    this.goHelp = goHelp;
    this.goYhxx = goYhxx;
    this.goYsxx = goYsxx;
    this.lightSwitch = lightSwitch;
    this.loginOff = loginOff;
    this.loginOut = loginOut;
    this.myAddress = myAddress;
    this.setPush = setPush;
    this.toolBar = toolBar;
    this.txVersion = txVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which bind needs. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if about and check_version are found but go_feedback is missing, id holds
    // R.id.go_feedback at the break, and the lookups after it are skipped.
    missingId: {
      id = R.id.about;
      TextView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.check_version;
      RelativeLayout checkVersion = rootView.findViewById(id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.go_feedback;
      TextView goFeedback = rootView.findViewById(id);
      if (goFeedback == null) {
        break missingId;
      }

      id = R.id.go_help;
      TextView goHelp = rootView.findViewById(id);
      if (goHelp == null) {
        break missingId;
      }

      id = R.id.go_yhxx;
      TextView goYhxx = rootView.findViewById(id);
      if (goYhxx == null) {
        break missingId;
      }

      id = R.id.go_ysxx;
      TextView goYsxx = rootView.findViewById(id);
      if (goYsxx == null) {
        break missingId;
      }

      id = R.id.light_switch;
      Switch lightSwitch = rootView.findViewById(id);
      if (lightSwitch == null) {
        break missingId;
      }

      id = R.id.login_off;
      TextView loginOff = rootView.findViewById(id);
      if (loginOff == null) {
        break missingId;
      }

      id = R.id.login_out;
      Button loginOut = rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.my_address;
      TextView myAddress = rootView.findViewById(id);
      if (myAddress == null) {
        break missingId;
      }

      id = R.id.set_push;
      TextView setPush = rootView.findViewById(id);
      if (setPush == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tx_version;
      TextView txVersion = rootView.findViewById(id);
      if (txVersion == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. A different root type throws
      // ClassCastException even after every lookup succeeds.
      return new ActivityUserSettingBinding((RelativeLayout) rootView, about, checkVersion,
          goFeedback, goHelp, goYhxx, goYsxx, lightSwitch, loginOff, loginOut, myAddress, setPush,
          toolBar, txVersion);
    }
    // The resource name gives a readable id in the message. An id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
