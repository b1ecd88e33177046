/*
 * Holds the views of the item_kown_tag layout: a RelativeLayout root and the tvKownTag text view.
 * Callers inflate the layout through either inflate overload, or pass an existing view to bind.
 * Both paths end in bind, which checks that the text view exists before building the object.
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

public final class ItemKownTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKownTag;

  private ItemKownTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKownTag) {
    this.rootView = rootView;
    this.tvKownTag = tvKownTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKownTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKownTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because the explicit addView below does the attaching. So
    // when attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_kown_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKownTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_kown_tag;
      TextView tvKownTag = rootView.findViewById(id);
      if (tvKownTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view whose class is not a
      // RelativeLayout.
      return new ItemKownTagBinding((RelativeLayout) rootView, tvKownTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
