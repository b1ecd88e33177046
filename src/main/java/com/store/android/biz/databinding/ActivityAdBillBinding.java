/*
 * Binds the ViewPager and two TextViews of the activity_ad_bill layout to fields. inflate
 * delegates to bind, which checks all three ids and throws with the first missing one's resource
 * name if any lookup returns null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;

public final class ActivityAdBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager adPageView;

  @NonNull
  public final TextView seleAd1;

  @NonNull
  public final TextView seleAd2;

  /**
   * Private; instances come only from bind, after all three views are found.
   */
  private ActivityAdBillBinding(@NonNull LinearLayout rootView, @NonNull ViewPager adPageView,
      @NonNull TextView seleAd1, @NonNull TextView seleAd2) {
    this.rootView = rootView;
    this.adPageView = adPageView;
    this.seleAd1 = seleAd1;
    this.seleAd2 = seleAd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must supply a non-null parent, since the root is added to
   * it directly after inflation.
   */
  @NonNull
  public static ActivityAdBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each search, so a break leaves it at the failing id. If ad_page_view and
   * sele_ad_1 exist but sele_ad_2 does not, the message names sele_ad_2.
   */
  @NonNull
  public static ActivityAdBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_page_view;
      ViewPager adPageView = rootView.findViewById(id);
      if (adPageView == null) {
        break missingId;
      }

      id = R.id.sele_ad_1;
      TextView seleAd1 = rootView.findViewById(id);
      if (seleAd1 == null) {
        break missingId;
      }

      id = R.id.sele_ad_2;
      TextView seleAd2 = rootView.findViewById(id);
      if (seleAd2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityAdBillBinding((LinearLayout) rootView, adPageView, seleAd1, seleAd2);
    }
    // Runs only after a break, turning the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
