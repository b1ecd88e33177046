/*
 * Binds the item_template_label layout, whose RelativeLayout root holds one TextView, labeled_v.
 * Inflate builds the tree and delegates to bind, which looks up that single id. If the id is
 * absent, bind throws a NullPointerException naming it before any instance is built.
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

public final class ItemTemplateLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labeledV;

  private ItemTemplateLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView labeledV) {
    this.rootView = rootView;
    this.labeledV = labeledV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned view the
    // layout root. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateLabelBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block, and the id is turned into a name only on the
    // failure path.
    TextView labeledV = rootView.findViewById(R.id.labeled_v);
    if (labeledV == null) {
      int id = R.id.labeled_v;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast here, after the lookup, so a root that is not a RelativeLayout but has
    // labeled_v present fails with ClassCastException rather than the missing-view message.
    return new ItemTemplateLabelBinding((RelativeLayout) rootView, labeledV);
  }
}
