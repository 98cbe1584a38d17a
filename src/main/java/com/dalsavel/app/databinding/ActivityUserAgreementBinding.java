/*
 * View binding for activity_user_agreement. It holds the text view for the agreement and the
 * cancel and confirm buttons, and is built only when all three are found under the LinearLayout
 * root.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dalsavel.app.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public TextView agreementContent;
  @NonNull public Button btnCancle;
  @NonNull public Button btnConfirm;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent, the same way as the other bindings.
    return bind(inflater.inflate(R.layout.activity_user_agreement, null, false));
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // The cast requires a LinearLayout root.
    ActivityUserAgreementBinding binding = new ActivityUserAgreementBinding((LinearLayout) rootView);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups follow the order of the field declarations. The first null stops the chain,
      // and its id becomes the name in the exception.
      if ((binding.agreementContent = rootView.findViewById(id = R.id.agreement_content)) == null) break missingId;
      if ((binding.btnCancle = rootView.findViewById(id = R.id.btn_cancle)) == null) break missingId;
      if ((binding.btnConfirm = rootView.findViewById(id = R.id.btn_confirm)) == null) break missingId;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of returning a binding with null fields, so
    // every field of a returned binding holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
