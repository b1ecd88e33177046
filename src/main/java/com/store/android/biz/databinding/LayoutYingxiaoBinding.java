/*
 * Binds a layout whose root is a CardView to an object holding typed references to thirteen child
 * views: four CardViews, one ImageView and eight TextViews. Both inflate overloads call bind,
 * which resolves each child once and then calls the private constructor, so every instance has all
 * thirteen fields set. A missing child makes bind throw with the child's resource name instead of
 * producing a partial binding.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class LayoutYingxiaoBinding implements ViewBinding {
  /**
   * bind casts the received view to CardView, so this layout's root must be a CardView or the cast
   * throws ClassCastException once all child lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four CardView fields are children found by id; they are distinct from the root CardView
   * held privately above.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final ImageView ivToufang;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHudong;

  @NonNull
  public final TextView tvHudongDesc;

  @NonNull
  public final TextView tvNeirong;

  @NonNull
  public final TextView tvNeirongDesc;

  @NonNull
  public final TextView tvSucai;

  @NonNull
  public final TextView tvSucaiDesc;

  /**
   * Reachable only from bind, and therefore only with non-null arguments.
   */
  private LayoutYingxiaoBinding(@NonNull CardView rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView cardShebei,
      @NonNull ImageView ivToufang, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvHudong, @NonNull TextView tvHudongDesc, @NonNull TextView tvNeirong,
      @NonNull TextView tvNeirongDesc, @NonNull TextView tvSucai, @NonNull TextView tvSucaiDesc) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.cardShebei = cardShebei;
    this.ivToufang = ivToufang;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvHudong = tvHudong;
    this.tvHudongDesc = tvHudongDesc;
    this.tvNeirong = tvNeirong;
    this.tvNeirongDesc = tvNeirongDesc;
    this.tvSucai = tvSucai;
    this.tvSucaiDesc = tvSucaiDesc;
  }

  /**
   * Gives ViewBinding the same CardView that bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is left detached and without layout params taken
   * from any parent.
   */
  @NonNull
  public static LayoutYingxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYingxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params; attaching is left to the addView
    // below so that attachToParent decides it.
    View root = inflater.inflate(R.layout.layout_yingxiao, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYingxiaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the first id in this sequence
    // whose view is absent; if card2 and tv_desc are both missing, the error names card2.
    missingId: {
      id = R.id.card1;
      CardView card1 = (CardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = (CardView) rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = (CardView) rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_shebei;
      CardView cardShebei = (CardView) rootView.findViewById(id);
      if (cardShebei == null) {
        break missingId;
      }

      id = R.id.iv_toufang;
      ImageView ivToufang = (ImageView) rootView.findViewById(id);
      if (ivToufang == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hudong;
      TextView tvHudong = (TextView) rootView.findViewById(id);
      if (tvHudong == null) {
        break missingId;
      }

      id = R.id.tv_hudong_desc;
      TextView tvHudongDesc = (TextView) rootView.findViewById(id);
      if (tvHudongDesc == null) {
        break missingId;
      }

      id = R.id.tv_neirong;
      TextView tvNeirong = (TextView) rootView.findViewById(id);
      if (tvNeirong == null) {
        break missingId;
      }

      id = R.id.tv_neirong_desc;
      TextView tvNeirongDesc = (TextView) rootView.findViewById(id);
      if (tvNeirongDesc == null) {
        break missingId;
      }

      id = R.id.tv_sucai;
      TextView tvSucai = (TextView) rootView.findViewById(id);
      if (tvSucai == null) {
        break missingId;
      }

      id = R.id.tv_sucai_desc;
      TextView tvSucaiDesc = (TextView) rootView.findViewById(id);
      if (tvSucaiDesc == null) {
        break missingId;
      }

      // Every lookup above returned a view, so each constructor argument is non-null.
      return new LayoutYingxiaoBinding((CardView) rootView, card1, card2, card3, cardShebei,
          ivToufang, tvContent, tvDesc, tvHudong, tvHudongDesc, tvNeirong, tvNeirongDesc, tvSucai,
          tvSucaiDesc);
    }
    // Converts the id of the first missing view to its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
