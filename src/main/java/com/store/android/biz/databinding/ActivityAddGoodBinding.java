/*
 * Binds the activity_add_good layout, rooted at a RelativeLayout, to seventeen typed views,
 * including buttons, an EditText, a RecyclerView and a SelectImgGridView from the core library.
 * inflate builds the tree from that layout and forwards the root to bind. bind finds each id in a
 * fixed order and constructs the binding only when all are present; otherwise it throws with the
 * name of the first id not found. The fields are final, so the set of views stays fixed for the
 * binding's lifetime.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.selgridView.SelectImgGridView;

public final class ActivityAddGoodBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout rather than the plain View of the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activationBtn;

  @NonNull
  public final Button activationBtn0;

  @NonNull
  public final TextView customerLable;

  @NonNull
  public final TextView customerLable1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout installLocationLl;

  @NonNull
  public final LinearLayout llAddGuige;

  @NonNull
  public final RelativeLayout rlFullText;

  @NonNull
  public final RelativeLayout rlTake;

  @NonNull
  public final RecyclerView rvGuige;

  @NonNull
  public final SelectImgGridView selectImg;

  @NonNull
  public final RelativeLayout sizeDialog;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvFullText;

  @NonNull
  public final TextView tvTake;

  /**
   * Private and called only from bind, which guarantees every argument is non-null.
   */
  private ActivityAddGoodBinding(@NonNull RelativeLayout rootView, @NonNull Button activationBtn,
      @NonNull Button activationBtn0, @NonNull TextView customerLable,
      @NonNull TextView customerLable1, @NonNull EditText etName,
      @NonNull RelativeLayout installLocationLl, @NonNull LinearLayout llAddGuige,
      @NonNull RelativeLayout rlFullText, @NonNull RelativeLayout rlTake,
      @NonNull RecyclerView rvGuige, @NonNull SelectImgGridView selectImg,
      @NonNull RelativeLayout sizeDialog, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull TextView tvFullText, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.activationBtn = activationBtn;
    this.activationBtn0 = activationBtn0;
    this.customerLable = customerLable;
    this.customerLable1 = customerLable1;
    this.etName = etName;
    this.installLocationLl = installLocationLl;
    this.llAddGuige = llAddGuige;
    this.rlFullText = rlFullText;
    this.rlTake = rlTake;
    this.rvGuige = rvGuige;
    this.selectImg = selectImg;
    this.sizeDialog = sizeDialog;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tvFullText = tvFullText;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. addView is never reached on this
    // path, so the null parent cannot fail.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from it, while false makes it return the
    // layout root that bind needs instead of the parent.
    View root = inflater.inflate(R.layout.activity_add_good, parent, false);
    // A caller asking to attach must supply a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the final return leaves this block normally, and a break carries the failing id to the
    // code below.
    missingId: {
      id = R.id.activation_btn;
      Button activationBtn = (Button) rootView.findViewById(id);
      if (activationBtn == null) {
        break missingId;
      }

      id = R.id.activation_btn_0;
      Button activationBtn0 = (Button) rootView.findViewById(id);
      if (activationBtn0 == null) {
        break missingId;
      }

      id = R.id.customer_lable;
      TextView customerLable = (TextView) rootView.findViewById(id);
      if (customerLable == null) {
        break missingId;
      }

      id = R.id.customer_lable_1;
      TextView customerLable1 = (TextView) rootView.findViewById(id);
      if (customerLable1 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.install_location_ll;
      RelativeLayout installLocationLl = (RelativeLayout) rootView.findViewById(id);
      if (installLocationLl == null) {
        break missingId;
      }

      id = R.id.ll_add_guige;
      LinearLayout llAddGuige = (LinearLayout) rootView.findViewById(id);
      if (llAddGuige == null) {
        break missingId;
      }

      id = R.id.rl_full_text;
      RelativeLayout rlFullText = (RelativeLayout) rootView.findViewById(id);
      if (rlFullText == null) {
        break missingId;
      }

      id = R.id.rl_take;
      RelativeLayout rlTake = (RelativeLayout) rootView.findViewById(id);
      if (rlTake == null) {
        break missingId;
      }

      id = R.id.rv_guige;
      // The RecyclerView is only located here. No adapter or layout manager is set, and it shows
      // no items until both are given.
      RecyclerView rvGuige = (RecyclerView) rootView.findViewById(id);
      if (rvGuige == null) {
        break missingId;
      }

      id = R.id.select_img;
      // SelectImgGridView comes from the core library; the runtime cast fails if the view at
      // select_img is of another class.
      SelectImgGridView selectImg = (SelectImgGridView) rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.size_dialog;
      RelativeLayout sizeDialog = (RelativeLayout) rootView.findViewById(id);
      if (sizeDialog == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_full_text;
      TextView tvFullText = (TextView) rootView.findViewById(id);
      if (tvFullText == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = (TextView) rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      // ClassCastException arises here if the passed view is not a RelativeLayout, even after all
      // seventeen lookups pass.
      return new ActivityAddGoodBinding((RelativeLayout) rootView, activationBtn, activationBtn0,
          customerLable, customerLable1, etName, installLocationLl, llAddGuige, rlFullText, rlTake,
          rvGuige, selectImg, sizeDialog, tv1, tv2, tv4, tvFullText, tvTake);
    }
    // With activation_btn present but activation_btn_0 absent, id equals R.id.activation_btn_0
    // here. getResourceName turns it into the package:id/activation_btn_0 name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps any instance from holding a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
