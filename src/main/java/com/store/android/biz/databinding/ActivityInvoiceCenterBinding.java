/*
 * Gives typed access to the activity_invoice_center layout: three RelativeLayouts under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds the three children by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityInvoiceCenterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout despite the Ll in its name; the view under Qualification_ll must be
   * that class, or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout QualificationLl;

  @NonNull
  public final RelativeLayout historyRe;

  @NonNull
  public final RelativeLayout invoicingBtn;

  private ActivityInvoiceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout QualificationLl, @NonNull RelativeLayout historyRe,
      @NonNull RelativeLayout invoicingBtn) {
    this.rootView = rootView;
    this.QualificationLl = QualificationLl;
    this.historyRe = historyRe;
    this.invoicingBtn = invoicingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind; a non-null parent supplies
    // layout params only.
    View root = inflater.inflate(R.layout.activity_invoice_center, parent, false);
    // parent must not be null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Qualification_ll;
      RelativeLayout QualificationLl = rootView.findViewById(id);
      if (QualificationLl == null) {
        break missingId;
      }

      id = R.id.history_re;
      RelativeLayout historyRe = rootView.findViewById(id);
      if (historyRe == null) {
        break missingId;
      }

      id = R.id.invoicing_btn;
      RelativeLayout invoicingBtn = rootView.findViewById(id);
      if (invoicingBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout. All three children share a type, so the argument order
      // must match the constructor's or the fields hold the wrong views with no compile error.
      return new ActivityInvoiceCenterBinding((LinearLayout) rootView, QualificationLl, historyRe,
          invoicingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
