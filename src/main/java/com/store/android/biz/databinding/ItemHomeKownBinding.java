/*
 * Inflates or wraps the item_home_kown layout, whose root is a CardView, and keeps typed
 * references to an ImageView, a LinearLayout and three TextViews inside it. The inflate overloads
 * create the tree and pass it to bind, which also works on an existing tree. bind resolves each
 * child in turn and throws on the first one absent, so every field of a returned binding is set.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemHomeKownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemHomeKownBinding(@NonNull CardView rootView, @NonNull ImageView contentView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeKownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeKownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; the root is added to it below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_kown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeKownBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      ImageView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the core.library.com resource class rather
      // than this module's R. The layout must use that library's ll_bottom id, and a miss is
      // reported under the library's resource name.
      id = core.library.com.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; the constructor arguments follow the
      // lookup order.
      return new ItemHomeKownBinding((CardView) rootView, contentView, llBottom, tvContent, tvName,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
