/*
 * Wraps the item_shebei_wlan layout: a CardView root with a FrameLayout, a RelativeLayout, a
 * LinearLayout, two images and three texts as named children. The inflate overloads build that
 * tree and pass it to bind. bind reuses the root as cardShebei and looks up the eight children by
 * id. It either returns a binding holding every view or throws with the resource name of the first
 * one it could not find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemShebeiWlanBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind stores the same object in cardShebei.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from a cast of the root, not from an id, so it always equals rootView.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so a binding cannot exist with a null view; only bind, after its checks, calls it.
   */
  private ItemShebeiWlanBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull FrameLayout flState, @NonNull TextView installNumber, @NonNull ImageView ivCheck,
      @NonNull ImageView ivShebeiImg, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvShebeiName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.flState = flState;
    this.installNumber = installNumber;
    this.ivCheck = ivCheck;
    this.ivShebeiImg = ivShebeiImg;
    this.llCheck = llCheck;
    this.rlContent = rlContent;
    this.tvShebeiName = tvShebeiName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row; nothing is added to any container.
   */
  @NonNull
  public static ItemShebeiWlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, and only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemShebeiWlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shebei_wlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order fl_state, install_number, iv_check, iv_shebei_img, ll_check,
   * rl_content, tv_shebei_name, tv_state; a missing view is reported only if every id before it
   * was found.
   */
  @NonNull
  public static ItemShebeiWlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // id is set before each lookup, so whichever lookup fails leaves its own id behind when the
    // break exits this block.
    missingId: {
      CardView cardShebei = (CardView) rootView;

      id = R.id.fl_state;
      FrameLayout flState = rootView.findViewById(R.id.fl_state);
      if (flState == null) {
        break missingId;
      }

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(R.id.install_number);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = rootView.findViewById(R.id.iv_shebei_img);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(R.id.ll_check);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(R.id.tv_shebei_name);
      if (tvShebeiName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all eight lookups, so no argument is null.
      return new ItemShebeiWlanBinding((CardView) rootView, cardShebei, flState, installNumber,
          ivCheck, ivShebeiImg, llCheck, rlContent, tvShebeiName, tvState);
    }
    // With rl_content absent, for example, the message ends with id/rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
