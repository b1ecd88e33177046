/*
 * Gives typed access to the views of the fragment_ad_consult layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which finds six descendant views by ID in a
 * fixed order. It stops and throws at the first one that is absent, and otherwise passes them all
 * to the private constructor. The fields are final, so a binding keeps pointing at the views of
 * the root it was built from.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentAdConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adconsultManagerList;

  @NonNull
  public final LinearLayout nowadaysLl;

  @NonNull
  public final LinearLayout nowadaysLl1;

  @NonNull
  public final TextView nowadaysTv;

  @NonNull
  public final TextView nowadaysTv1;

  @NonNull
  public final SmartRefreshLayout smartRefashAdconsult;

  private FragmentAdConsultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adconsultManagerList, @NonNull LinearLayout nowadaysLl,
      @NonNull LinearLayout nowadaysLl1, @NonNull TextView nowadaysTv,
      @NonNull TextView nowadaysTv1, @NonNull SmartRefreshLayout smartRefashAdconsult) {
    this.rootView = rootView;
    this.adconsultManagerList = adconsultManagerList;
    this.nowadaysLl = nowadaysLl;
    this.nowadaysLl1 = nowadaysLl1;
    this.nowadaysTv = nowadaysTv;
    this.nowadaysTv1 = nowadaysTv1;
    this.smartRefashAdconsult = smartRefashAdconsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. Passing false keeps the returned view the
    // layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_ad_consult, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdConsultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing view. For
    // example, if adconsult_manager_list and nowadays_ll are found but nowadays_ll1 is not, id is
    // R.id.nowadays_ll1 and the three remaining views are never searched for.
    missingId: {
      id = R.id.adconsult_manager_list;
      RecyclerView adconsultManagerList = rootView.findViewById(id);
      if (adconsultManagerList == null) {
        break missingId;
      }

      id = R.id.nowadays_ll;
      LinearLayout nowadaysLl = rootView.findViewById(id);
      if (nowadaysLl == null) {
        break missingId;
      }

      id = R.id.nowadays_ll1;
      LinearLayout nowadaysLl1 = rootView.findViewById(id);
      if (nowadaysLl1 == null) {
        break missingId;
      }

      id = R.id.nowadays_tv;
      TextView nowadaysTv = rootView.findViewById(id);
      if (nowadaysTv == null) {
        break missingId;
      }

      id = R.id.nowadays_tv1;
      TextView nowadaysTv1 = rootView.findViewById(id);
      if (nowadaysTv1 == null) {
        break missingId;
      }

      id = R.id.smart_refash_adconsult;
      // findViewById infers its return type from the variable, so a view with this ID of another
      // class fails here with ClassCastException rather than returning null.
      SmartRefreshLayout smartRefashAdconsult = rootView.findViewById(id);
      if (smartRefashAdconsult == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new FragmentAdConsultBinding((LinearLayout) rootView, adconsultManagerList, nowadaysLl,
          nowadaysLl1, nowadaysTv, nowadaysTv1, smartRefashAdconsult);
    }
    // The resource name in package:type/entry form replaces the bare integer in the message; the
    // exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
