/*
 * Gives typed access to six views of the fragment_main_user layout, rooted at a RelativeLayout.
 * inflate loads the layout and delegates to bind. bind finds each id in order and throws on the
 * first one it cannot find, so a returned instance always has all six fields set.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsavel.app.R;
import com.dalsavel.app.widgets.Toolbar;

public final class FragmentMainUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkVersion;

  @NonNull
  public final TextView goYhxx;

  @NonNull
  public final TextView goYsxx;

  /**
   * The view with id light_switch must be an android.widget.Switch or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch lightSwitch;

  /**
   * Uses the app's com.dalsavel.app.widgets.Toolbar type, so the layout's tool_bar view must be of
   * that class.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txVersion;

  private FragmentMainUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkVersion, @NonNull TextView goYhxx, @NonNull TextView goYsxx,
      @NonNull Switch lightSwitch, @NonNull Toolbar toolBar, @NonNull TextView txVersion) {
    this.rootView = rootView;
    this.checkVersion = checkVersion;
    this.goYhxx = goYhxx;
    this.goYsxx = goYsxx;
    this.lightSwitch = lightSwitch;
    this.toolBar = toolBar;
    this.txVersion = txVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, is what bind receives.
    // attachToParent with a null parent throws in addView below.
    View root = inflater.inflate(R.layout.fragment_main_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids such as go_yhxx also occur in other layouts. The search covers only rootView and its
    // descendants, so views from another layout are never picked up. If check_version is missing,
    // id still holds R.id.check_version at the break.
    missingId: {
      id = R.id.check_version;
      RelativeLayout checkVersion = rootView.findViewById(id);
      if (checkVersion == null) {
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

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentMainUserBinding((RelativeLayout) rootView, checkVersion, goYhxx, goYsxx,
          lightSwitch, toolBar, txVersion);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
