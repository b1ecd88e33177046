/*
 * Wraps the inflated item_ad_consult layout, whose root is a CardView, and holds typed references
 * to the text and image views inside it. Both inflate overloads end in bind, which looks up each
 * child by id once, so callers read the public final fields instead of searching the tree again.
 * Binding stops at the first id that cannot be found and throws a NullPointerException naming that
 * id's resource.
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

public final class ItemAdConsultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView budgetTv;

  /**
   * Never looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same CardView.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView comyNameTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final TextView playregionNumber;

  @NonNull
  public final TextView tvShebeiState;

  private ItemAdConsultBinding(@NonNull CardView rootView, @NonNull TextView budgetTv,
      @NonNull CardView cardShebei, @NonNull TextView comyNameTv, @NonNull TextView createTimeTv,
      @NonNull ImageView ivShebeiImg, @NonNull TextView playregionNumber,
      @NonNull TextView tvShebeiState) {
    this.rootView = rootView;
    this.budgetTv = budgetTv;
    this.cardShebei = cardShebei;
    this.comyNameTv = comyNameTv;
    this.createTimeTv = createTimeTv;
    this.ivShebeiImg = ivShebeiImg;
    this.playregionNumber = playregionNumber;
    this.tvShebeiState = tvShebeiState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container, so the inflater has nothing to build the root's layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent, while the inflater still returns the layout root rather than parent, which is the
    // view bind expects. If attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_ad_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdConsultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.budget_tv;
      TextView budgetTv = rootView.findViewById(id);
      if (budgetTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, and that
      // exception is not turned into the missing-view error.
      CardView cardShebei = (CardView) rootView;

      id = R.id.comy_name_tv;
      TextView comyNameTv = rootView.findViewById(id);
      if (comyNameTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = rootView.findViewById(id);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.playregion_number;
      TextView playregionNumber = rootView.findViewById(id);
      if (playregionNumber == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state;
      TextView tvShebeiState = rootView.findViewById(id);
      if (tvShebeiState == null) {
        break missingId;
      }

      return new ItemAdConsultBinding((CardView) rootView, budgetTv, cardShebei, comyNameTv,
          createTimeTv, ivShebeiImg, playregionNumber, tvShebeiState);
    }
    // id still holds the lookup that failed. For example, if budget_tv is found and comy_name_tv
    // is not, the message names comy_name_tv, and the ids after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
