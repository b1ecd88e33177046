/*
 * Binds six child views of the dialog_gridlable layout, including a RadiusCardView, a RecyclerView
 * and an EditText, to typed fields under a LinearLayout root. inflate builds the layout and passes
 * its root to bind. bind looks the six ids up in order and builds the binding only when all are
 * found; otherwise it throws with the first missing id's name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class DialogGridlableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusCardView backView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView finishV;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final EditText remarkEd;

  @NonNull
  public final TextView titTv;

  /**
   * Private constructor; its only caller is bind, which passes views already checked against null.
   */
  private DialogGridlableBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusCardView backView, @NonNull Button confirmBtn, @NonNull TextView finishV,
      @NonNull RecyclerView itemList, @NonNull EditText remarkEd, @NonNull TextView titTv) {
    this.rootView = rootView;
    this.backView = backView;
    this.confirmBtn = confirmBtn;
    this.finishV = finishV;
    this.itemList = itemList;
    this.remarkEd = remarkEd;
    this.titTv = titTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridlableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets a detached tree and must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridlableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gridlable, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a view is missing, the root is already in parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridlableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_view;
      // The local's type makes findViewById's generic result a RadiusCardView; a view of another
      // class under back_view fails with ClassCastException here.
      RadiusCardView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.finish_v;
      TextView finishV = rootView.findViewById(id);
      if (finishV == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.remark_ed;
      EditText remarkEd = rootView.findViewById(id);
      if (remarkEd == null) {
        break missingId;
      }

      id = R.id.tit_tv;
      TextView titTv = rootView.findViewById(id);
      if (titTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the layout's root element, or ClassCastException
      // is thrown after all six lookups pass.
      return new DialogGridlableBinding((LinearLayout) rootView, backView, confirmBtn, finishV,
          itemList, remarkEd, titTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
