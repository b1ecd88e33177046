/*
 * Maps the item_business_info layout, rooted in a LinearLayout, to eight typed child views: a
 * card, an image, two linear containers, a RelativeLayout and three text views. Either inflate
 * overload builds the tree and calls bind, which resolves the children one after another, so
 * callers get a fully filled holder or a NullPointerException naming the first id missing. Fields
 * are final and set once in the private constructor, so the holder's references never change after
 * bind returns.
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

public final class ItemBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAdvert;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final LinearLayout flAdvert;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvState;

  private ItemBusinessInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAdvert,
      @NonNull ImageView contentView, @NonNull LinearLayout flAdvert,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlInfo, @NonNull TextView tvContent,
      @NonNull TextView tvLearn, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cardAdvert = cardAdvert;
    this.contentView = contentView;
    this.flAdvert = flAdvert;
    this.llBottom = llBottom;
    this.rlInfo = rlInfo;
    this.tvContent = tvContent;
    this.tvLearn = tvLearn;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the inflater use it for the root's
    // layout params; addView then attaches only when asked.
    View root = inflater.inflate(R.layout.item_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent only the earliest in this
      // sequence is reported; for example, with both card_advert and tv_state missing, the message
      // names card_advert.
      id = R.id.card_advert;
      CardView cardAdvert = rootView.findViewById(id);
      if (cardAdvert == null) {
        break missingId;
      }

      id = R.id.content_view;
      ImageView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_advert;
      LinearLayout flAdvert = rootView.findViewById(id);
      if (flAdvert == null) {
        break missingId;
      }

      // Unlike the other ids, ll_bottom is taken from core.library.com.R, so the layout must
      // declare it under that class's id.
      id = core.library.com.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a bound view of another type fails
      // with ClassCastException.
      return new ItemBusinessInfoBinding((LinearLayout) rootView, cardAdvert, contentView,
          flAdvert, llBottom, rlInfo, tvContent, tvLearn, tvState);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
