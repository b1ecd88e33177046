/*
 * Binds the item_city_choose_pop layout, a LinearLayout root with two TextViews, to final fields.
 * inflate builds the tree and passes it to bind, which finds tv_name and then tv_numb and throws a
 * NullPointerException naming the first one absent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemCityChoosePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumb;

  private ItemCityChoosePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNumb) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumb = tvNumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemCityChoosePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_choose_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityChoosePopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after tv_name was found, so if this lookup fails the message names tv_numb.
      id = R.id.tv_numb;
      TextView tvNumb = rootView.findViewById(id);
      if (tvNumb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemCityChoosePopBinding((LinearLayout) rootView, tvName, tvNumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
