/*
 * Inflates or wraps the item_identity_selection layout and keeps typed references to its
 * RelativeLayout root and four children: an ImageView, a nested RelativeLayout and two TextViews.
 * The inflate overloads create the tree and hand it to bind. bind can also wrap an existing tree.
 * It looks up each child in a fixed order and throws, naming the first id it cannot find.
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

public final class ItemIdentitySelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout resgisterSelect1;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final TextView roleTv;

  private ItemIdentitySelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout resgisterSelect1, @NonNull TextView roleNameTv,
      @NonNull TextView roleTv) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.resgisterSelect1 = resgisterSelect1;
    this.roleNameTv = roleNameTv;
    this.roleTv = roleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes the root's layout parameters; the
    // manual addView below attaches when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_identity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentitySelectionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This is a RelativeLayout found by id inside the root, not the root itself, so the layout
      // needs a child with the resgister_select_1 id as well as its own root.
      id = R.id.resgister_select_1;
      RelativeLayout resgisterSelect1 = rootView.findViewById(id);
      if (resgisterSelect1 == null) {
        break missingId;
      }

      id = R.id.role_name_tv;
      TextView roleNameTv = rootView.findViewById(id);
      if (roleNameTv == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTv = rootView.findViewById(id);
      if (roleTv == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with ClassCastException if the layout's root element
      // is another type.
      return new ItemIdentitySelectionBinding((RelativeLayout) rootView, ivArrow, resgisterSelect1,
          roleNameTv, roleTv);
    }
    // Only reached after a break; id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
