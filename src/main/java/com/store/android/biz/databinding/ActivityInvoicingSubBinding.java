/*
 * Connects the invoicing form layout to typed fields for five text widgets and one button under a
 * `LinearLayout` root. `inflate` creates the tree and always ends in `bind`. `bind` resolves every
 * child before building the object, so a returned binding never holds a null view. Reading and
 * writing the field values is left to the caller.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityInvoicingSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailTv1;

  @NonNull
  public final EditText invoiceEdit;

  @NonNull
  public final EditText invoiceTaxNumber;

  @NonNull
  public final EditText remockV;

  @NonNull
  public final Button reviseBtn;

  @NonNull
  public final TextView totleMoney;

  /**
   * The constructor is private, so instances come only through `bind`, which has already checked
   * every view.
   */
  private ActivityInvoicingSubBinding(@NonNull LinearLayout rootView, @NonNull EditText emailTv1,
      @NonNull EditText invoiceEdit, @NonNull EditText invoiceTaxNumber,
      @NonNull EditText remockV, @NonNull Button reviseBtn, @NonNull TextView totleMoney) {
    this.rootView = rootView;
    this.emailTv1 = emailTv1;
    this.invoiceEdit = invoiceEdit;
    this.invoiceTaxNumber = invoiceTaxNumber;
    this.remockV = remockV;
    this.reviseBtn = reviseBtn;
    this.totleMoney = totleMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false here even when `attachToParent` is true. The root is added
    // afterwards so that `bind` always receives the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_invoicing_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingSubBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still readable after a `break`.
    int id;
    missingId: {
      // This lookup uses a literal integer id instead of an `R.id` constant. It goes through the
      // same null check and error path as the named ids.
      id = 2131296817;
      EditText emailTv1 = (EditText) rootView.findViewById(id);
      if (emailTv1 == null) {
        break missingId;
      }

      id = R.id.invoice_edit;
      EditText invoiceEdit = (EditText) rootView.findViewById(id);
      if (invoiceEdit == null) {
        break missingId;
      }

      id = R.id.invoice_taxNumber;
      EditText invoiceTaxNumber = (EditText) rootView.findViewById(id);
      if (invoiceTaxNumber == null) {
        break missingId;
      }

      id = R.id.remock_v;
      EditText remockV = (EditText) rootView.findViewById(id);
      if (remockV == null) {
        break missingId;
      }

      id = R.id.revise_btn;
      Button reviseBtn = (Button) rootView.findViewById(id);
      if (reviseBtn == null) {
        break missingId;
      }

      id = R.id.totle_money;
      TextView totleMoney = (TextView) rootView.findViewById(id);
      if (totleMoney == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the view given to `bind` is not a `LinearLayout`.
      // This happens even when all six children were found.
      return new ActivityInvoicingSubBinding((LinearLayout) rootView, emailTv1, invoiceEdit,
          invoiceTaxNumber, remockV, reviseBtn, totleMoney);
    }
    // This is reached only by a `break`. At that point `id` is the first id in lookup order whose
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
