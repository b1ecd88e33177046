/*
 * Binds the CardView, two Buttons and TextView of the dialog_edit_exit layout to typed fields
 * under a RelativeLayout root. inflate builds the layout and passes its root to bind, which finds
 * each child by id in order and constructs the binding only if none is missing.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class DialogEditExitBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout, the type that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView carV;

  @NonNull
  public final Button continueEdit;

  @NonNull
  public final TextView dissmView;

  @NonNull
  public final Button exitView;

  private DialogEditExitBinding(@NonNull RelativeLayout rootView, @NonNull CardView carV,
      @NonNull Button continueEdit, @NonNull TextView dissmView, @NonNull Button exitView) {
    this.rootView = rootView;
    this.carV = carV;
    this.continueEdit = continueEdit;
    this.dissmView = dissmView;
    this.exitView = exitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; adding is left to the check below.
    View root = inflater.inflate(R.layout.dialog_edit_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block, skipping the constructor and
    // reaching the throw with id still set.
    missingId: {
      id = R.id.car_v;
      CardView carV = rootView.findViewById(id);
      if (carV == null) {
        break missingId;
      }

      id = R.id.continue_edit;
      Button continueEdit = rootView.findViewById(id);
      if (continueEdit == null) {
        break missingId;
      }

      id = R.id.dissm_view;
      TextView dissmView = rootView.findViewById(id);
      if (dissmView == null) {
        break missingId;
      }

      id = R.id.exit_view;
      Button exitView = rootView.findViewById(id);
      if (exitView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even when all four
      // lookups passed.
      return new DialogEditExitBinding((RelativeLayout) rootView, carV, continueEdit, dissmView,
          exitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
