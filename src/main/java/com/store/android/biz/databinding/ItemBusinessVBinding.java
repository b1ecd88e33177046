/*
 * Binds the item_business_v layout, a RelativeLayout root with one TextView, to a final field.
 * Both inflate overloads end in bind, which returns the holder if tv_kown_new_v is present and
 * otherwise throws a NullPointerException naming that id.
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

public final class ItemBusinessVBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKownNewV;

  private ItemBusinessVBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKownNewV) {
    this.rootView = rootView;
    this.tvKownNewV = tvKownNewV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done only by the explicit addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessVBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_kown_new_v;
      TextView tvKownNewV = rootView.findViewById(id);
      if (tvKownNewV == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; another type throws
      // ClassCastException.
      return new ItemBusinessVBinding((RelativeLayout) rootView, tvKownNewV);
    }
    // With one lookup, id here is always R.id.tv_kown_new_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
