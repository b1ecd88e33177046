/*
 * Binds the activity_reserved_set layout and exposes its two LinearLayouts, a RelativeLayout, a
 * RecyclerView, a NestedScrollView, a Switch and two text views as final fields. inflate creates
 * the view tree and passes its root to bind. bind resolves each child by id, one at a time, and
 * builds the binding only if none is missing; otherwise it throws with the missing id's name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityReservedSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the framework android.widget.Switch, so the view under switch_1 must be that class or
   * a subclass; any other switch class makes bind's assignment throw.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only bind calls this, after every lookup has succeeded; the argument list in bind must keep
   * this parameter order.
   */
  private ActivityReservedSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView, @NonNull Switch switch1,
      @NonNull TextView tvSave, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.switch1 = switch1;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservedSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and passed to bind;
    // if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_reserved_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservedSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still holding the id searched for, so the code after
    // the block can name it.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Unlike the other ids here, scroll_view is read from the core.library.com R class, so the
      // lookup succeeds only if the layout's scroll view uses that id.
      id = core.library.com.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityReservedSetBinding((RelativeLayout) rootView, llAdd, llContent, rlTop,
          rvList, scrollView, switch1, tvSave, tvShopName);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
