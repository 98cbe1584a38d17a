/*
 * View binding for activity_web. It pairs the custom Toolbar with a WebView under a LinearLayout
 * root, and both must be present for bind to succeed.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;
import com.dalsavel.app.widgets.Toolbar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public Toolbar toolBar;
  @NonNull public WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent, and the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.activity_web, null, false));
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for any root other than a LinearLayout.
    ActivityWebBinding binding = new ActivityWebBinding((LinearLayout) rootView);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The tool_bar lookup is generic. It is typed as the app's own Toolbar widget by assigning
      // it to the field.
      if ((binding.toolBar = rootView.findViewById(id = R.id.tool_bar)) == null) break missingId;
      if ((binding.webView = rootView.findViewById(id = R.id.web_view)) == null) break missingId;
      return binding;
    }
    // Example: if web_view is missing, toolBar is already set, but the method throws with the
    // web_view resource name, so no half-filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
