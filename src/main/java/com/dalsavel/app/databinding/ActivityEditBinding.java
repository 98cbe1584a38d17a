/*
 * View binding for activity_edit. It exposes the avatar, the draft and save buttons, two text
 * inputs and the custom Toolbar. bind looks up each view by id and fails fast if any is absent.
 * Callers use inflate for a new view tree, or bind for a view that is already inflated.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;
import com.dalsavel.app.widgets.Toolbar;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public CircleImageView avatar;
  @NonNull public Button btnDraft;
  @NonNull public Button btnSave;
  @NonNull public EditText content;
  @NonNull public EditText edit;
  @NonNull public Toolbar toolBar;

  private ActivityEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToRoot together with a null parent means the returned tree is
    // detached until the caller adds it.
    return bind(inflater.inflate(R.layout.activity_edit, null, false));
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws before any child lookup runs.
    ActivityEditBinding binding = new ActivityEditBinding((LinearLayout) rootView);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first null. The fields after the failing
      // one stay unset, but this does not matter, because the method then throws.
      if ((binding.avatar = rootView.findViewById(id = R.id.avatar)) == null) break missingId;
      if ((binding.btnDraft = rootView.findViewById(id = R.id.btn_draft)) == null) break missingId;
      if ((binding.btnSave = rootView.findViewById(id = R.id.btn_save)) == null) break missingId;
      if ((binding.content = rootView.findViewById(id = R.id.content)) == null) break missingId;
      if ((binding.edit = rootView.findViewById(id = R.id.edit)) == null) break missingId;
      if ((binding.toolBar = rootView.findViewById(id = R.id.tool_bar)) == null) break missingId;
      return binding;
    }
    // getResourceName turns the numeric id into its package:type/name text, which makes the error
    // message readable. It needs the id to belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
