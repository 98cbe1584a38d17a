/*
 * View binding for fragment_home_page. It holds three text-view buttons, a more button, a
 * LinearLayout and two RecyclerViews under a NestedScrollView root. bind returns the binding only
 * when all seven are found, and otherwise throws with the name of the first missing id.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public TextView czBtn;
  @NonNull public TextView gzBtn;
  @NonNull public LinearLayout main;
  @NonNull public TextView moreBtn;
  @NonNull public RecyclerView subjectList;
  @NonNull public RecyclerView themeList;
  @NonNull public TextView xxBtn;

  private FragmentHomePageBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent inflate used here leaves attaching to the caller, such as a fragment that
    // returns getRoot() as its view.
    return bind(inflater.inflate(R.layout.fragment_home_page, null, false));
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // The root must be a NestedScrollView. The cast fails for any other root type.
    FragmentHomePageBinding binding = new FragmentHomePageBinding((NestedScrollView) rootView);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The assignment inside each condition keeps id equal to the lookup in progress. A break
      // therefore leaves the id of the missing view for the message below.
      if ((binding.czBtn = rootView.findViewById(id = R.id.cz_btn)) == null) break missingId;
      if ((binding.gzBtn = rootView.findViewById(id = R.id.gz_btn)) == null) break missingId;
      if ((binding.main = rootView.findViewById(id = R.id.main)) == null) break missingId;
      if ((binding.moreBtn = rootView.findViewById(id = R.id.more_btn)) == null) break missingId;
      // subjectList and themeList are separate RecyclerViews found by their own ids. Each one
      // needs its own adapter and layout manager from the caller.
      if ((binding.subjectList = rootView.findViewById(id = R.id.subject_list)) == null) break missingId;
      if ((binding.themeList = rootView.findViewById(id = R.id.theme_list)) == null) break missingId;
      if ((binding.xxBtn = rootView.findViewById(id = R.id.xx_btn)) == null) break missingId;
      return binding;
    }
    // Example: if theme_list is absent, the first five fields are set and xxBtn is not. The
    // exception names the theme_list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
