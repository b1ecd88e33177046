/*
 * Binds the item_order_commodity_list layout, a LinearLayout root that holds a CardView, an image,
 * a nested LinearLayout, a RecyclerView, four text views and a RadiusCardView. inflate builds the
 * view tree and hands its root to bind. bind finds the nine children in a fixed order and
 * constructs the holder only when all of them exist, so the public final fields are never null on
 * a returned instance. The root is not stored as a child field and is reached only through
 * getRoot.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class ItemOrderCommodityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPic;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final LinearLayout layuotUserOrderInfo;

  /**
   * The RecyclerView is only exposed here, and nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvOrderSum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Because the field is typed as RadiusCardView, the view with ID view_phone must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusCardView viewPhone;

  private ItemOrderCommodityListBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPic,
      @NonNull ImageView ivUserPic, @NonNull LinearLayout layuotUserOrderInfo,
      @NonNull RecyclerView rvCommodity, @NonNull TextView tvMemberType,
      @NonNull TextView tvOrderSum, @NonNull TextView tvPayType, @NonNull TextView tvUserName,
      @NonNull RadiusCardView viewPhone) {
    this.rootView = rootView;
    this.cvPic = cvPic;
    this.ivUserPic = ivUserPic;
    this.layuotUserOrderInfo = layuotUserOrderInfo;
    this.rvCommodity = rvCommodity;
    this.tvMemberType = tvMemberType;
    this.tvOrderSum = tvOrderSum;
    this.tvPayType = tvPayType;
    this.tvUserName = tvUserName;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout params here, since attachToRoot is false. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_order_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCommodityListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first lookup is already a child, because this binding keeps no child field for the
      // root. If cv_pic is absent, the block breaks with id still equal to R.id.cv_pic.
      id = R.id.cv_pic;
      CardView cvPic = rootView.findViewById(id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.layuot_user_order_info;
      LinearLayout layuotUserOrderInfo = rootView.findViewById(id);
      if (layuotUserOrderInfo == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      RecyclerView rvCommodity = rootView.findViewById(id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_order_sum;
      TextView tvOrderSum = rootView.findViewById(id);
      if (tvOrderSum == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all nine views were found and the
      // constructor below receives no nulls.
      id = R.id.view_phone;
      RadiusCardView viewPhone = rootView.findViewById(id);
      if (viewPhone == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type shows up as
      // ClassCastException only when all the children exist.
      return new ItemOrderCommodityListBinding((LinearLayout) rootView, cvPic, ivUserPic,
          layuotUserOrderInfo, rvCommodity, tvMemberType, tvOrderSum, tvPayType, tvUserName,
          viewPhone);
    }
    // Only a break reaches this line, and id then holds the failed lookup's ID, which is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
