/*
 * Inflates or wraps the item_incom layout and keeps typed references to its RelativeLayout root,
 * one ImageView and three TextViews. The inflate overloads create the tree and pass it to bind.
 * bind can also wrap an existing tree. It resolves the four children in order and throws, naming
 * the first one absent.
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

public final class ItemIncomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTimeV;

  @NonNull
  public final ImageView heardVPortrait;

  @NonNull
  public final TextView monet;

  @NonNull
  public final TextView nikeName;

  private ItemIncomBinding(@NonNull RelativeLayout rootView, @NonNull TextView createTimeV,
      @NonNull ImageView heardVPortrait, @NonNull TextView monet, @NonNull TextView nikeName) {
    this.rootView = rootView;
    this.createTimeV = createTimeV;
    this.heardVPortrait = heardVPortrait;
    this.monet = monet;
    this.nikeName = nikeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent contributes layout parameters only; attaching happens below and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_incom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Order of checks is create_time_v, heard_v_portrait, monet, nike_name; if several are
    // missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.create_time_v;
      TextView createTimeV = rootView.findViewById(id);
      if (createTimeV == null) {
        break missingId;
      }

      id = R.id.heard_v_portrait;
      ImageView heardVPortrait = rootView.findViewById(id);
      if (heardVPortrait == null) {
        break missingId;
      }

      id = R.id.monet;
      TextView monet = rootView.findViewById(id);
      if (monet == null) {
        break missingId;
      }

      id = R.id.nike_name;
      TextView nikeName = rootView.findViewById(id);
      if (nikeName == null) {
        break missingId;
      }

      // At this point every child is non-null; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemIncomBinding((RelativeLayout) rootView, createTimeV, heardVPortrait, monet,
          nikeName);
    }
    // The name comes from the resources of rootView, so the message shows the id as declared in
    // the layout rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
