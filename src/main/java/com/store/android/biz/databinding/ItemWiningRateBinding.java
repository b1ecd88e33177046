/*
 * Holds references to an EditText (edit_ratio), an ImageView, a TextView and a RelativeLayout
 * (tips_rate) inside the CardView root of item_wining_rate. Bind casts the root first, looks up
 * the four children in order, and passes the root as both rootView and cardShebei. A missing child
 * ends binding with a NullPointerException that names the first id not found. Nothing here reads
 * or checks the text entered in editRatio.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemWiningRateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final EditText editRatio;

  @NonNull
  public final ImageView ivPlan2;

  @NonNull
  public final TextView prizeNumTv1;

  @NonNull
  public final RelativeLayout tipsRate;

  private ItemWiningRateBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull EditText editRatio, @NonNull ImageView ivPlan2, @NonNull TextView prizeNumTv1,
      @NonNull RelativeLayout tipsRate) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.editRatio = editRatio;
    this.ivPlan2 = ivPlan2;
    this.prizeNumTv1 = prizeNumTv1;
    this.tipsRate = tipsRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWiningRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWiningRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the CardView root. The manual addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wining_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWiningRateBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // before any missing child can be reported.
    CardView cardShebei = (CardView) rootView;
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The first null breaks out. If edit_ratio is absent, id stays R.id.edit_ratio, and the other
    // three ids are never looked up.
    missingId: {
      id = R.id.edit_ratio;
      // The generic findViewById casts to EditText on assignment, so a different view class under
      // this id throws ClassCastException rather than breaking out.
      EditText editRatio = rootView.findViewById(R.id.edit_ratio);
      if (editRatio == null) {
        break missingId;
      }
      id = R.id.iv_plan2;
      ImageView ivPlan2 = rootView.findViewById(R.id.iv_plan2);
      if (ivPlan2 == null) {
        break missingId;
      }
      id = R.id.prize_num_tv1;
      TextView prizeNumTv1 = rootView.findViewById(R.id.prize_num_tv1);
      if (prizeNumTv1 == null) {
        break missingId;
      }
      id = R.id.tips_rate;
      RelativeLayout tipsRate = rootView.findViewById(R.id.tips_rate);
      if (tipsRate == null) {
        break missingId;
      }
      // Reached only with all four children found. cardShebei fills both rootView and the public
      // cardShebei field.
      return new ItemWiningRateBinding(cardShebei, cardShebei, editRatio, ivPlan2, prizeNumTv1,
          tipsRate);
    }
    // Converts the id recorded before the break into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
