/*
 * Binds the two RecyclerViews and the CardView of the dialog_animation layout to typed fields
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which finds
 * all three by id or throws, naming the first one absent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class DialogAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView animaitonItemList;

  @NonNull
  public final RecyclerView animationMenuList;

  @NonNull
  public final CardView backView;

  private DialogAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView animaitonItemList, @NonNull RecyclerView animationMenuList,
      @NonNull CardView backView) {
    this.rootView = rootView;
    this.animaitonItemList = animaitonItemList;
    this.animationMenuList = animationMenuList;
    this.backView = backView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.dialog_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and the first null one breaks out with id
    // set to it.
    missingId: {
      id = R.id.animaiton_item_list;
      RecyclerView animaitonItemList = rootView.findViewById(id);
      if (animaitonItemList == null) {
        break missingId;
      }

      id = R.id.animation_menu_list;
      RecyclerView animationMenuList = rootView.findViewById(id);
      if (animationMenuList == null) {
        break missingId;
      }

      // R.id.back_view is one app-wide id that other layouts may also use; findViewById searches
      // only rootView and its descendants, so this finds the view in this tree.
      id = R.id.back_view;
      CardView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      return new DialogAnimationBinding((LinearLayout) rootView, animaitonItemList,
          animationMenuList, backView);
    }
    // getResourceName maps the stored id to its package:type/entry name, so the exception message
    // reads as the resource rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
