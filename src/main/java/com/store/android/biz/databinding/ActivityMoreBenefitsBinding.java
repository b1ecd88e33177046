/*
 * Binds the activity_more_benefits layout, a LinearLayout root holding a TextView, a RecyclerView
 * and a SmartRefreshLayout, to typed fields. inflate builds the tree and then calls bind, which
 * requires all three children before it creates the instance.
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

public final class ActivityMoreBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countV;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final SmartRefreshLayout smartMore;

  private ActivityMoreBenefitsBinding(@NonNull LinearLayout rootView, @NonNull TextView countV,
      @NonNull RecyclerView moreList, @NonNull SmartRefreshLayout smartMore) {
    this.rootView = rootView;
    this.countV = countV;
    this.moreList = moreList;
    this.smartMore = smartMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree itself; attaching happens only through the addView call
    // below, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and the first missing ID ends the block. If count_v and
    // more_list were both absent, only count_v would be reported.
    missingId: {
      id = R.id.count_v;
      TextView countV = rootView.findViewById(id);
      if (countV == null) {
        break missingId;
      }

      id = R.id.more_list;
      RecyclerView moreList = rootView.findViewById(id);
      if (moreList == null) {
        break missingId;
      }

      id = R.id.smartMore;
      SmartRefreshLayout smartMore = rootView.findViewById(id);
      if (smartMore == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityMoreBenefitsBinding((LinearLayout) rootView, countV, moreList, smartMore);
    }
    // id still holds the ID of the failed lookup, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
