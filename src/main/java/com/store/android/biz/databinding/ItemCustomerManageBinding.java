/*
 * Holds typed references to the views of the item_customer_manage layout, whose CardView root is
 * also exposed as cardShebei, so one customer row can be filled in without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each required
 * child by id and only then runs the private constructor. A missing child stops construction with
 * an exception naming that id. The instance keeps no state beyond these final references, all
 * fixed at construction.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * Every public field is final and set once, so a binding stays tied to the single view tree it was
 * built from.
 */
public final class ItemCustomerManageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final RelativeLayout conLl;

  @NonNull
  public final TextView consume1;

  @NonNull
  public final TextView consume2;

  @NonNull
  public final TextView consume3;

  @NonNull
  public final TextView consume4;

  @NonNull
  public final RelativeLayout freezeRl;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final CardView ivPlanCar;

  @NonNull
  public final TextView lableView;

  @NonNull
  public final LinearLayout llShebeiContent;

  @NonNull
  public final TextView tvShebeiName;

  /**
   * Private, so instances come only through bind, which has already checked that every view is
   * non-null.
   */
  private ItemCustomerManageBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull RelativeLayout conLl, @NonNull TextView consume1, @NonNull TextView consume2,
      @NonNull TextView consume3, @NonNull TextView consume4, @NonNull RelativeLayout freezeRl,
      @NonNull ImageView ivPlan, @NonNull CardView ivPlanCar, @NonNull TextView lableView,
      @NonNull LinearLayout llShebeiContent, @NonNull TextView tvShebeiName) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.conLl = conLl;
    this.consume1 = consume1;
    this.consume2 = consume2;
    this.consume3 = consume3;
    this.consume4 = consume4;
    this.freezeRl = freezeRl;
    this.ivPlan = ivPlan;
    this.ivPlanCar = ivPlanCar;
    this.lableView = lableView;
    this.llShebeiContent = llShebeiContent;
    this.tvShebeiName = tvShebeiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the inflated root, and bind needs the root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_customer_manage, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id holding the
    // first view that was not found, in the order listed here.
    missingId: {
      // The root must itself be a CardView, otherwise this cast throws ClassCastException before
      // any lookup runs.
      CardView cardShebei = (CardView) rootView;

      id = R.id.con_ll;
      // findViewById checks the root and all its descendants, and returns null when no view
      // carries the id.
      RelativeLayout conLl = rootView.findViewById(R.id.con_ll);
      if (conLl == null) {
        break missingId;
      }

      id = R.id.consume_1;
      TextView consume1 = rootView.findViewById(R.id.consume_1);
      if (consume1 == null) {
        break missingId;
      }

      id = R.id.consume_2;
      TextView consume2 = rootView.findViewById(R.id.consume_2);
      if (consume2 == null) {
        break missingId;
      }

      id = R.id.consume_3;
      TextView consume3 = rootView.findViewById(R.id.consume_3);
      if (consume3 == null) {
        break missingId;
      }

      id = R.id.consume_4;
      TextView consume4 = rootView.findViewById(R.id.consume_4);
      if (consume4 == null) {
        break missingId;
      }

      id = R.id.freeze_rl;
      RelativeLayout freezeRl = rootView.findViewById(R.id.freeze_rl);
      if (freezeRl == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = rootView.findViewById(R.id.iv_plan);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.iv_plan_car;
      CardView ivPlanCar = rootView.findViewById(R.id.iv_plan_car);
      if (ivPlanCar == null) {
        break missingId;
      }

      id = R.id.lable_view;
      TextView lableView = rootView.findViewById(R.id.lable_view);
      if (lableView == null) {
        break missingId;
      }

      id = R.id.ll_shebei_content;
      LinearLayout llShebeiContent = rootView.findViewById(R.id.ll_shebei_content);
      if (llShebeiContent == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(R.id.tv_shebei_name);
      if (tvShebeiName == null) {
        break missingId;
      }

      return new ItemCustomerManageBinding((CardView) rootView, cardShebei, conLl, consume1,
          consume2, consume3, consume4, freezeRl, ivPlan, ivPlanCar, lableView, llShebeiContent,
          tvShebeiName);
    }
    // Reached only through a break. For a missing consume_3, id equals R.id.consume_3 and the
    // message is "Missing required view with ID: " followed by that id's full resource name, in
    // package:id/consume_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
