/*
 * Binds the activity_ad_contract layout to a button, its RelativeLayout container and a WebView.
 * inflate builds the tree and calls bind, which checks the three IDs in order and throws naming
 * the first one absent. getRoot returns the top RelativeLayout.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityAdContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button jumpBtnB;

  @NonNull
  public final RelativeLayout jumpBtnBRl;

  @NonNull
  public final WebView webViewAd;

  private ActivityAdContractBinding(@NonNull RelativeLayout rootView, @NonNull Button jumpBtnB,
      @NonNull RelativeLayout jumpBtnBRl, @NonNull WebView webViewAd) {
    this.rootView = rootView;
    this.jumpBtnB = jumpBtnB;
    this.jumpBtnBRl = jumpBtnBRl;
    this.webViewAd = webViewAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout parameters.
    // Attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.activity_ad_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks jump_btnB, then its container, then the WebView. If both the button and the WebView are
   * absent, only jump_btnB is reported.
   */
  @NonNull
  public static ActivityAdContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jump_btnB;
      Button jumpBtnB = rootView.findViewById(id);
      if (jumpBtnB == null) {
        break missingId;
      }

      id = R.id.jump_btnB_rl;
      RelativeLayout jumpBtnBRl = rootView.findViewById(id);
      if (jumpBtnBRl == null) {
        break missingId;
      }

      id = R.id.web_view_ad;
      WebView webViewAd = rootView.findViewById(id);
      if (webViewAd == null) {
        break missingId;
      }

      // The root cast runs only after all three views are found. A non-RelativeLayout root throws
      // ClassCastException here, not the missing-ID error.
      return new ActivityAdContractBinding((RelativeLayout) rootView, jumpBtnB, jumpBtnBRl,
          webViewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
