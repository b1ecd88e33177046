/*
 * Binds the tag-choice popup layout, rooted at a LinearLayout, to an object holding one EditText,
 * one MaxHeightRecyclerView and three TextViews. Its lookups follow the same order as
 * PopCollectChooseBinding, except that the grid is cast to the app's MaxHeightRecyclerView and the
 * add view uses tv_add. Both inflate overloads end in bind, which builds the binding only after
 * all five children are found.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;
import com.store.android.biz.widget.MaxHeightRecyclerView;

public final class PopTagChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNew;

  /**
   * bind casts the grid to MaxHeightRecyclerView, so a plain RecyclerView at rv_grid in this
   * layout would throw ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvGrid;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind creates every instance, and only with non-null arguments.
   */
  private PopTagChooseBinding(@NonNull LinearLayout rootView, @NonNull EditText etNew,
      @NonNull MaxHeightRecyclerView rvGrid, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.rvGrid = rvGrid;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the root and give it layout params.
   */
  @NonNull
  public static PopTagChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTagChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attachment is left to the addView below.
    View root = inflater.inflate(R.layout.pop_tag_choose, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTagChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a check breaks out, the exception names the first
    // missing view in this order.
    missingId: {
      id = R.id.et_new;
      EditText etNew = (EditText) rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      MaxHeightRecyclerView rvGrid = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Resolved through the core library's R class, so the cancel view must carry that library's
      // tv_cancel id.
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

      return new PopTagChooseBinding((LinearLayout) rootView, etNew, rvGrid, tvAdd, tvCancel,
          tvSure);
    }
    // Converts the missing id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
