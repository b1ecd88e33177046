/*
 * Binds the item_device_tag layout, a RelativeLayout holding one text view, so callers can reach
 * that text view through labeledV. inflate creates the tree and passes it to bind, which throws if
 * the view is absent.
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

public final class ItemDeviceTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labeledV;

  private ItemDeviceTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView labeledV) {
    this.rootView = rootView;
    this.labeledV = labeledV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_device_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With a single lookup, id is assigned only on the failure path. That path is the only way
      // out of this block by break, so id is always set when it is read below.
      TextView labeledV = rootView.findViewById(R.id.labeled_v);
      if (labeledV == null) {
        id = R.id.labeled_v;
        break missingId;
      }
      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ItemDeviceTagBinding((RelativeLayout) rootView, labeledV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
