package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;
import com.dalsavel.app.widgets.Toolbar;

public final class ActivityListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button btnGo;
  @NonNull public final RecyclerView list;
  @NonNull public final LinearLayout searchBar;
  @NonNull public final EditText searchInput;
  @NonNull public final TextView subtitle;
  @NonNull public final Toolbar toolBar;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull RecyclerView list, @NonNull LinearLayout searchBar, @NonNull EditText searchInput,
      @NonNull TextView subtitle, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.list = list;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.subtitle = subtitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) break missingId;
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) break missingId;
      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) break missingId;
      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) break missingId;
      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) break missingId;
      return new ActivityListBinding((LinearLayout) rootView, btnGo, list, searchBar, searchInput,
          subtitle, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
