/*
 * View binding for the acitivity_main layout. It holds the bottom navigation view and the
 * ViewPager2, and checks that both exist before handing back the binding.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class AcitivityMainBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public BottomNavigationView navView;
  @NonNull public ViewPager2 viewPager;

  private AcitivityMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. The caller
    // attaches getRoot(), for example through setContentView.
    return bind(inflater.inflate(R.layout.acitivity_main, null, false));
  }

  @NonNull
  public static AcitivityMainBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    AcitivityMainBinding binding = new AcitivityMainBinding((LinearLayout) rootView);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      if ((binding.navView = rootView.findViewById(id = R.id.nav_view)) == null) break missingId;
      if ((binding.viewPager = rootView.findViewById(id = R.id.view_pager)) == null) break missingId;
      return binding;
    }
    // Example: if view_pager is absent, navView has already been set, but no binding is returned.
    // The exception names the view_pager resource, so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
