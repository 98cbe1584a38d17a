package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public final TextView czBtn;
  @NonNull public final TextView gzBtn;
  @NonNull public final LinearLayout main;
  @NonNull public final TextView moreBtn;
  @NonNull public final RecyclerView subjectList;
  @NonNull public final RecyclerView themeList;
  @NonNull public final TextView xxBtn;

  private FragmentHomePageBinding(@NonNull NestedScrollView rootView, @NonNull TextView czBtn,
      @NonNull TextView gzBtn, @NonNull LinearLayout main, @NonNull TextView moreBtn,
      @NonNull RecyclerView subjectList, @NonNull RecyclerView themeList, @NonNull TextView xxBtn) {
    this.rootView = rootView;
    this.czBtn = czBtn;
    this.gzBtn = gzBtn;
    this.main = main;
    this.moreBtn = moreBtn;
    this.subjectList = subjectList;
    this.themeList = themeList;
    this.xxBtn = xxBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cz_btn;
      TextView czBtn = rootView.findViewById(id);
      if (czBtn == null) break missingId;
      id = R.id.gz_btn;
      TextView gzBtn = rootView.findViewById(id);
      if (gzBtn == null) break missingId;
      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) break missingId;
      id = R.id.more_btn;
      TextView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) break missingId;
      id = R.id.subject_list;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) break missingId;
      id = R.id.theme_list;
      RecyclerView themeList = rootView.findViewById(id);
      if (themeList == null) break missingId;
      id = R.id.xx_btn;
      TextView xxBtn = rootView.findViewById(id);
      if (xxBtn == null) break missingId;
      return new FragmentHomePageBinding((NestedScrollView) rootView, czBtn, gzBtn, main, moreBtn,
          subjectList, themeList, xxBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
