/*
 * Inflates or wraps the item_home_cate layout and keeps typed references to its RelativeLayout
 * root, one ImageView and two TextViews. The inflate overloads build the tree and defer to bind.
 * bind checks each child and either returns a fully filled binding or throws, naming the first id
 * not found.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemHomeCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumb;

  private ItemHomeCateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentView,
      @NonNull TextView tvName, @NonNull TextView tvNumb) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvName = tvName;
    this.tvNumb = tvNumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the optional parent contributes layout parameters only;
    // addView below attaches when requested and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_home_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in the order content_view, tv_name, tv_numb; the first null one ends the block
    // and becomes the reported id.
    missingId: {
      id = R.id.content_view;
      ImageView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_numb;
      TextView tvNumb = rootView.findViewById(id);
      if (tvNumb == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here
      // instead of returning a binding.
      return new ItemHomeCateBinding((RelativeLayout) rootView, contentView, tvName, tvNumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
