/*
 * Binds the four child views of the dialog_color_select layout, among them a ColorSelectView and a
 * RecyclerView, to typed fields under a LinearLayout root. Either inflate method builds the layout
 * and hands the root to bind. bind looks each child up by id and builds the binding only when all
 * are present.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.colorpalette.ColorSelectView;

public final class DialogColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backView;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final ColorSelectView colorselectView;

  @NonNull
  public final TextView finishView;

  /**
   * Private; bind calls it only after each view has been found non-null.
   */
  private DialogColorSelectBinding(@NonNull LinearLayout rootView, @NonNull CardView backView,
      @NonNull RecyclerView colorList, @NonNull ColorSelectView colorselectView,
      @NonNull TextView finishView) {
    this.rootView = rootView;
    this.backView = backView;
    this.colorList = colorList;
    this.colorselectView = colorselectView;
    this.finishView = finishView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false, so the returned tree has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_select, parent, false);
    // Adding happens only here; with attachToParent true and a null parent, this line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_view;
      CardView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.color_list;
      RecyclerView colorList = rootView.findViewById(id);
      if (colorList == null) {
        break missingId;
      }

      // The declared type in this assignment fixes what the view must be: a view of another class
      // under colorselect_view makes the assignment throw ClassCastException.
      id = R.id.colorselect_view;
      ColorSelectView colorselectView = rootView.findViewById(id);
      if (colorselectView == null) {
        break missingId;
      }

      id = R.id.finish_view;
      TextView finishView = rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }

      return new DialogColorSelectBinding((LinearLayout) rootView, backView, colorList,
          colorselectView, finishView);
    }
    // Reached only through a break, so id names the first view, from back_view to finish_view,
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
