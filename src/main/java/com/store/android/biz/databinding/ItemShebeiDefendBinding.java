/*
 * Gives typed, non-null handles to the sixteen public views of the item_shebei_defend layout,
 * whose root is a CardView. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind looks up each child by id in a fixed order and either returns a binding
 * holding every view or throws with the name of the first id it could not find. An instance only
 * stores references set once in the constructor, and getRoot hands back the card so the caller can
 * place it in the screen.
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

public final class ItemShebeiDefendBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object as cardShebei.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root itself to CardView, so this field and rootView always
   * point to one view.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final ImageView ivShebeiState;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llStateInfo;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvShebeiState;

  @NonNull
  public final TextView tvShebeiState2;

  @NonNull
  public final TextView tvShebeiState3;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemShebeiDefendBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull TextView installNumber, @NonNull ImageView ivDot, @NonNull ImageView ivShebeiImg,
      @NonNull ImageView ivShebeiState, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llStateInfo, @NonNull TextView tvMiles, @NonNull TextView tvReason,
      @NonNull TextView tvShebeiName, @NonNull TextView tvShebeiState,
      @NonNull TextView tvShebeiState2, @NonNull TextView tvShebeiState3, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.installNumber = installNumber;
    this.ivDot = ivDot;
    this.ivShebeiImg = ivShebeiImg;
    this.ivShebeiState = ivShebeiState;
    this.llReason = llReason;
    this.llStateInfo = llStateInfo;
    this.tvMiles = tvMiles;
    this.tvReason = tvReason;
    this.tvShebeiName = tvShebeiName;
    this.tvShebeiState = tvShebeiState;
    this.tvShebeiState2 = tvShebeiState2;
    this.tvShebeiState3 = tvShebeiState3;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root-level layout attributes get no container to apply to and
   * nothing is attached; the caller must add getRoot() to a ViewGroup itself.
   */
  @NonNull
  public static ItemShebeiDefendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params fit the parent's type, with
   * attaching left off there; the view is added by hand only when attachToParent is true, so a
   * true flag needs a non-null parent.
   */
  @NonNull
  public static ItemShebeiDefendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shebei_defend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from item_shebei_defend: the root must be a CardView, or the cast
   * throws ClassCastException before any id is checked. Lookups search the root's subtree in the
   * order below, and the first null ends the search, so later views are never looked for.
   */
  @NonNull
  public static ItemShebeiDefendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any failed lookup uses this labelled block to skip past the return straight to the error
    // path; id is set before each lookup, so it always has a value whenever the block is left by
    // break.
    missingId: {
      CardView cardShebei = (CardView) rootView;

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(R.id.install_number);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(R.id.iv_dot);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = rootView.findViewById(R.id.iv_shebei_img);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      ImageView ivShebeiState = rootView.findViewById(R.id.iv_shebei_state);
      if (ivShebeiState == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(R.id.ll_reason);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_state_info;
      LinearLayout llStateInfo = rootView.findViewById(R.id.ll_state_info);
      if (llStateInfo == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView tvMiles = rootView.findViewById(R.id.tv_miles);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(R.id.tv_shebei_name);
      if (tvShebeiName == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state;
      TextView tvShebeiState = rootView.findViewById(R.id.tv_shebei_state);
      if (tvShebeiState == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state2;
      TextView tvShebeiState2 = rootView.findViewById(R.id.tv_shebei_state2);
      if (tvShebeiState2 == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state3;
      TextView tvShebeiState3 = rootView.findViewById(R.id.tv_shebei_state3);
      if (tvShebeiState3 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so every field of the new binding is
      // non-null.
      return new ItemShebeiDefendBinding((CardView) rootView, cardShebei, installNumber, ivDot,
          ivShebeiImg, ivShebeiState, llReason, llStateInfo, tvMiles, tvReason, tvShebeiName,
          tvShebeiState, tvShebeiState2, tvShebeiState3, tvState, tvTime, viewLine);
    }
    // Turns the recorded id into its full resource name, so if tv_time is absent the message ends
    // with id/tv_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
