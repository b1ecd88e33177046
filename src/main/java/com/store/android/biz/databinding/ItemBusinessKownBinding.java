/*
 * Gives typed access to the item_business_kown layout, whose root is a CardView holding an
 * ImageView, a LinearLayout and three TextViews. inflate creates the tree and passes it to bind,
 * which checks the five ids in turn and either builds the holder or throws for the first absent
 * id.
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

public final class ItemBusinessKownBinding implements ViewBinding {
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

  private ItemBusinessKownBinding(@NonNull CardView rootView, @NonNull ImageView contentView,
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
    // Returns the CardView root passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemBusinessKownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessKownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_kown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessKownBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_view;
      ImageView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // ll_bottom is looked up by the id from core.library.com.R, not this module's R, so the
      // layout must reference that class's id.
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

      // Example: if content_view through tv_name exist but tv_state does not, id holds
      // R.id.tv_state at the break and the exception names it.
      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new ItemBusinessKownBinding((CardView) rootView, contentView, llBottom, tvContent,
          tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
