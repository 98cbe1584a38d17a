package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;
import com.dalsavel.app.widgets.Toolbar;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CircleImageView avatar;
  @NonNull public final Button btnDraft;
  @NonNull public final Button btnSave;
  @NonNull public final EditText content;
  @NonNull public final EditText edit;
  @NonNull public final Toolbar toolBar;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull Button btnDraft, @NonNull Button btnSave, @NonNull EditText content,
      @NonNull EditText edit, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnDraft = btnDraft;
    this.btnSave = btnSave;
    this.content = content;
    this.edit = edit;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) break missingId;
      id = R.id.btn_draft;
      Button btnDraft = rootView.findViewById(id);
      if (btnDraft == null) break missingId;
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) break missingId;
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) break missingId;
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) break missingId;
      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) break missingId;
      return new ActivityEditBinding((LinearLayout) rootView, avatar, btnDraft, btnSave, content, edit,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
