/*
 * Binds the item_customer_install layout, whose root is itself a CardView, to typed fields for
 * four text labels and two images. bind resolves six children by id and reuses the root as
 * cardShebei, then passes everything to the private constructor. Any missing child ends in a
 * NullPointerException carrying its resource name. The holder stores references only, so callers
 * must inflate or bind before reading any field and populate the views themselves.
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

public final class ItemCustomerInstallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addreeTvV;

  /**
   * Holds the same object as the private rootView, so getRoot and this field return one CardView.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final TextView nameIdTv;

  @NonNull
  public final ImageView showImgAppre;

  @NonNull
  public final TextView submitTime;

  private ItemCustomerInstallBinding(@NonNull CardView rootView, @NonNull TextView addreeTvV,
      @NonNull CardView cardShebei, @NonNull TextView installNumber, @NonNull ImageView ivShebeiImg,
      @NonNull TextView nameIdTv, @NonNull ImageView showImgAppre, @NonNull TextView submitTime) {
    this.rootView = rootView;
    this.addreeTvV = addreeTvV;
    this.cardShebei = cardShebei;
    this.installNumber = installNumber;
    this.ivShebeiImg = ivShebeiImg;
    this.nameIdTv = nameIdTv;
    this.showImgAppre = showImgAppre;
    this.submitTime = submitTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so bind always receives the inflated root itself.
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_customer_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInstallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addree_tv_v;
      TextView addreeTvV = rootView.findViewById(id);
      if (addreeTvV == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is cast directly, so it cannot be missing, and
      // id is not updated. A root that is not a CardView throws ClassCastException.
      CardView cardShebei = (CardView) rootView;

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(id);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = rootView.findViewById(id);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.name_id_tv;
      TextView nameIdTv = rootView.findViewById(id);
      if (nameIdTv == null) {
        break missingId;
      }

      id = R.id.show_img_appre;
      ImageView showImgAppre = rootView.findViewById(id);
      if (showImgAppre == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = rootView.findViewById(id);
      if (submitTime == null) {
        break missingId;
      }

      return new ItemCustomerInstallBinding((CardView) rootView, addreeTvV, cardShebei,
          installNumber, ivShebeiImg, nameIdTv, showImgAppre, submitTime);
    }
    // If install_number is absent, for example, id was last set to R.id.install_number, since the
    // cardShebei step left it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
