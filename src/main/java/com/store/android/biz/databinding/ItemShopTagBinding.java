/*
 * Binds the item_shop_tag layout, a RelativeLayout root with one labeled_v text view, so a caller
 * can reach that text without its own lookup. inflate builds the tree, and bind checks that single
 * id or throws with its name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemShopTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labeledV;

  private ItemShopTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView labeledV) {
    this.rootView = rootView;
    this.labeledV = labeledV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to the parent only when attachToParent is true.
   */
  @NonNull
  public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only labeled_v is searched. The root is cast to RelativeLayout after that view is found, so a
   * tree lacking it throws the id error, while a found view under a root that is not a
   * RelativeLayout throws ClassCastException.
   */
  @NonNull
  public static ItemShopTagBinding bind(@NonNull View rootView) {
    // A failed lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      TextView labeledV = rootView.findViewById(R.id.labeled_v);
      if (labeledV == null) {
        id = R.id.labeled_v;
        break missingId;
      }

      return new ItemShopTagBinding((RelativeLayout) rootView, labeledV);
    }
    // The id is set only on the failing branch, and this line is reached only through that branch,
    // so it always names labeled_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
