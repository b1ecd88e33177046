/*
 * Binds the collect-choice popup layout, rooted at a LinearLayout, to an object holding one
 * EditText, one RecyclerView and three TextViews. Both inflate overloads call bind, which finds
 * each child once, in order, and builds the binding only when every lookup succeeds.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class PopCollectChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * bind is the only caller and passes only non-null views.
   */
  private PopCollectChooseBinding(@NonNull LinearLayout rootView, @NonNull EditText etNew,
      @NonNull RecyclerView rvGrid, @NonNull TextView tvAddNew, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.rvGrid = rvGrid;
    this.tvAddNew = tvAddNew;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and its layout_* attributes unapplied.
   */
  @NonNull
  public static PopCollectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the addView below attaches the root, and only when
    // requested.
    View root = inflater.inflate(R.layout.pop_collect_choose, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first absent view; if et_new and
    // tv_sure are both missing, et_new is reported.
    missingId: {
      id = R.id.et_new;
      EditText etNew = (EditText) rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = (RecyclerView) rootView.findViewById(id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = (TextView) rootView.findViewById(id);
      if (tvAddNew == null) {
        break missingId;
      }

      // This id is taken from the core library's R class, not from this module's, so the layout
      // must give the cancel view that library's tv_cancel id.
      id = core.library.com.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopCollectChooseBinding((LinearLayout) rootView, etNew, rvGrid, tvAddNew,
          tvCancel, tvSure);
    }
    // Maps the missing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
