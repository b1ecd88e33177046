/*
 * Binds the item_template_morel_label layout: a RelativeLayout root and one TextView with id
 * labeled_v. Bind looks that id up once. If it is absent, bind throws a NullPointerException
 * carrying its resource name; otherwise it casts the root and builds the instance.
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

public final class ItemTemplateMorelLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labeledV;

  private ItemTemplateMorelLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labeledV) {
    this.rootView = rootView;
    this.labeledV = labeledV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateMorelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateMorelLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when attachToParent is true, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_template_morel_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateMorelLabelBinding bind(@NonNull View rootView) {
    // findViewById searches only this root's subtree, so the match comes from this layout even
    // though item_template_label uses the same id name.
    TextView labeledV = rootView.findViewById(R.id.labeled_v);
    if (labeledV == null) {
      int id = R.id.labeled_v;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when labeled_v was found. The cast throws ClassCastException if the root is not
    // a RelativeLayout.
    return new ItemTemplateMorelLabelBinding((RelativeLayout) rootView, labeledV);
  }
}
