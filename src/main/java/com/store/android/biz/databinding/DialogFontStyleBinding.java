/*
 * Binds the CardView, TextView and RecyclerView of the dialog_font_style layout to typed fields
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which checks
 * the three ids in order and returns a binding only when all are found.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class DialogFontStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backView;

  @NonNull
  public final TextView finishView;

  @NonNull
  public final RecyclerView fontItemList;

  /**
   * Only bind calls this, after each argument has passed its null check, so the public fields are
   * non-null.
   */
  private DialogFontStyleBinding(@NonNull LinearLayout rootView, @NonNull CardView backView,
      @NonNull TextView finishView, @NonNull RecyclerView fontItemList) {
    this.rootView = rootView;
    this.backView = backView;
    this.finishView = finishView;
    this.fontItemList = fontItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFontStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup; for example, if font_item_list alone were absent, the
    // break leaves id equal to R.id.font_item_list and the message names it.
    missingId: {
      id = R.id.back_view;
      CardView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.finish_view;
      TextView finishView = rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.font_item_list;
      RecyclerView fontItemList = rootView.findViewById(id);
      if (fontItemList == null) {
        break missingId;
      }

      return new DialogFontStyleBinding((LinearLayout) rootView, backView, finishView,
          fontItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
