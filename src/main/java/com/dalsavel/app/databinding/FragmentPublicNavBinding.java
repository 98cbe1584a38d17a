/*
 * Binds the two views of the fragment_public_nav layout, back_btn and btn_search, under a
 * FrameLayout root. inflate loads the layout and calls bind. bind throws with the resource name of
 * the first id it cannot find, so a returned instance always has both fields set.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsavel.app.R;

public final class FragmentPublicNavBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because the root of this layout is cast to that class in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final TextView btnSearch;

  private FragmentPublicNavBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull TextView btnSearch) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_public_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // back_btn is looked up first. If both views are missing, only back_btn is reported.
    missingId: {
      id = R.id.back_btn;
      RelativeLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when both views are
      // found.
      return new FragmentPublicNavBinding((FrameLayout) rootView, backBtn, btnSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
