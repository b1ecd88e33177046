/*
 * Binds the item_team_maintain_install layout. Its RelativeLayout root is exposed both as the
 * binding's root and as cardShebei, together with an image and three texts (maintain name, status,
 * desc number). inflate creates the tree, and bind resolves the children in a fixed order. It
 * returns the binding or throws with the name of the first missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemTeamMaintainInstallBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind stores the same object in cardShebei.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for an id, so despite the
   * card name this field is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout cardShebei;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final TextView maintainName;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvDescNumber;

  /**
   * Private; only bind calls it, once every lookup has succeeded.
   */
  private ItemTeamMaintainInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardShebei, @NonNull ImageView ivShebeiImg,
      @NonNull TextView maintainName, @NonNull TextView statusTv,
      @NonNull TextView tvDescNumber) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.ivShebeiImg = ivShebeiImg;
    this.maintainName = maintainName;
    this.statusTv = statusTv;
    this.tvDescNumber = tvDescNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMaintainInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to the parent only when attachToParent is true; the inflater itself never
   * attaches it.
   */
  @NonNull
  public static ItemTeamMaintainInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_maintain_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root runs first, so a root that is not a RelativeLayout fails with
   * ClassCastException before any child id is checked.
   */
  @NonNull
  public static ItemTeamMaintainInstallBinding bind(@NonNull View rootView) {
    // A failed lookup records its id so the failure below can name the missing view.
    int id;
    // Leaving this block by break skips the return; each break is preceded by setting id to the
    // lookup that failed.
    missingId: {
      RelativeLayout cardShebei = (RelativeLayout) rootView;

      ImageView ivShebeiImg = rootView.findViewById(R.id.iv_shebei_img);
      if (ivShebeiImg == null) {
        id = R.id.iv_shebei_img;
        break missingId;
      }

      TextView maintainName = rootView.findViewById(R.id.maintain_name);
      if (maintainName == null) {
        id = R.id.maintain_name;
        break missingId;
      }

      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        id = R.id.status_tv;
        break missingId;
      }

      TextView tvDescNumber = rootView.findViewById(R.id.tv_desc_number);
      if (tvDescNumber == null) {
        id = R.id.tv_desc_number;
        break missingId;
      }

      return new ItemTeamMaintainInstallBinding((RelativeLayout) rootView, cardShebei, ivShebeiImg,
          maintainName, statusTv, tvDescNumber);
    }
    // A missing status_tv, for example, gives a message ending in id/status_tv, and no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
