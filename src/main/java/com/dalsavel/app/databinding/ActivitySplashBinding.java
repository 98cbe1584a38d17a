/*
 * View binding for activity_splash. Its root is a FrameLayout, and it has no child views with ids,
 * so bind only wraps the root.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and returned detached.
    return bind(inflater.inflate(R.layout.activity_splash, null, false));
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // With no child lookups, bind cannot throw the missing-view exception. A root that is not a
    // FrameLayout still fails on this cast.
    ActivitySplashBinding binding = new ActivitySplashBinding((FrameLayout) rootView);
    return binding;
  }
}
