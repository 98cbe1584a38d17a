/*
 * View binding for activity_list. It holds a toolbar, a subtitle, a search bar containing an input
 * and a go button, and a RecyclerView. The binding is built only when all six views are found
 * under the LinearLayout root.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;
import com.dalsavel.app.widgets.Toolbar;

public final class ActivityListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public Button btnGo;
  @NonNull public RecyclerView list;
  @NonNull public LinearLayout searchBar;
  @NonNull public EditText searchInput;
  @NonNull public TextView subtitle;
  @NonNull public Toolbar toolBar;

  private ActivityListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent inflate, so the activity that uses this binding supplies the container.
    return bind(inflater.inflate(R.layout.activity_list, null, false));
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // A root of any type other than LinearLayout fails here with ClassCastException, before the id
    // checks.
    ActivityListBinding binding = new ActivityListBinding((LinearLayout) rootView);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each assignment records the id it is looking up before testing the result. The catch-all
      // message below can therefore report whichever view was not found.
      if ((binding.btnGo = rootView.findViewById(id = R.id.btn_go)) == null) break missingId;
      if ((binding.list = rootView.findViewById(id = R.id.list)) == null) break missingId;
      // searchBar is looked up by its own id, separately from searchInput and btnGo, so all three
      // must carry ids in the layout.
      if ((binding.searchBar = rootView.findViewById(id = R.id.search_bar)) == null) break missingId;
      if ((binding.searchInput = rootView.findViewById(id = R.id.search_input)) == null) break missingId;
      if ((binding.subtitle = rootView.findViewById(id = R.id.subtitle)) == null) break missingId;
      if ((binding.toolBar = rootView.findViewById(id = R.id.tool_bar)) == null) break missingId;
      return binding;
    }
    // Example: with every view present except subtitle, the first four lookups succeed, subtitle
    // breaks out, and the exception names the subtitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
