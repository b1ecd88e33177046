/*
 * Wraps the item_vip_list layout, whose CardView root contains an image, a LinearLayout and six
 * TextViews, so a list row can be filled through fields instead of lookups. Creation goes through
 * inflate, which builds the tree and calls bind. Bind casts the root to CardView, checks the eight
 * child ids one after another, and passes the root as both rootView and cardFliper to the private
 * constructor. Binding stops at the first missing id with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemVipListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardFliper;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private ItemVipListBinding(@NonNull CardView rootView, @NonNull CardView cardFliper,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llRight, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardFliper = cardFliper;
    this.ivHeader = ivHeader;
    this.llRight = llRight;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the CardView root that bind casts. With
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipListBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root that is not a CardView throws ClassCastException
    // even when every child exists.
    CardView cardFliper = (CardView) rootView;
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Example: if iv_header is present but ll_right is absent, id is set to R.id.ll_right, the
    // break fires, the six TextView lookups never run, and the message names ll_right.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }
      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(R.id.tv_vip);
      if (tvVip == null) {
        break missingId;
      }
      // Runs only when all eight lookups succeeded. The root goes in twice, filling rootView and
      // the public cardFliper field.
      return new ItemVipListBinding(cardFliper, cardFliper, ivHeader, llRight, tvContent, tvCount,
          tvName, tvStatus, tvTime, tvVip);
    }
    // getResourceName gives the package:type/entry form of the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
