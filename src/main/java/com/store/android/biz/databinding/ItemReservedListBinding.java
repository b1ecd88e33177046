/*
 * Gives typed access to the root card and seven child views of the item_reserved_list layout. Both
 * inflate overloads build the view tree and pass its root to bind, and bind can also wrap an
 * already inflated root. bind finds each child by ID and constructs the binding once all are
 * present. getRoot returns the card, which is also stored as cardFliper. A missing child makes
 * bind throw, so no field of a returned binding is null.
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

public final class ItemReservedListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final CardView cardFliper;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVip;

  /**
   * Reached only from bind, after all seven lookups have returned views.
   */
  private ItemReservedListBinding(@NonNull CardView rootView, @NonNull CardView cardFliper,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llRight, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardFliper = cardFliper;
    this.ivHeader = ivHeader;
    this.llRight = llRight;
    this.tvContent = tvContent;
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
  public static ItemReservedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than the parent, and that
    // root is the CardView that bind casts.
    View root = inflater.inflate(R.layout.item_reserved_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservedListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a CardView fails this cast with ClassCastException before any lookup.
      CardView cardFliper = (CardView) rootView;

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_right;
      // The generic lookup is cast to LinearLayout on assignment, so a view of another type under
      // ll_right throws ClassCastException here.
      LinearLayout llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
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

      // Checked last, so its ID is reported only when every other child was found.
      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(R.id.tv_vip);
      if (tvVip == null) {
        break missingId;
      }

      return new ItemReservedListBinding((CardView) rootView, cardFliper, ivHeader, llRight,
          tvContent, tvName, tvStatus, tvTime, tvVip);
    }
    // getResourceName expands the saved id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
