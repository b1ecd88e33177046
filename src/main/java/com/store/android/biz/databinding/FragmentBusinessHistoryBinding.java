/*
 * Binds the fragment_business_history layout, rooted at a LinearLayout, to five typed fields: one
 * image, two lists and two text views. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up the ids in order and throws on the first one missing; otherwise it builds
 * the instance through the private constructor.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class FragmentBusinessHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvise;

  /**
   * bind sets no adapter or layout manager on this list or on rvHot.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvNoHot;

  private FragmentBusinessHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvise,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot,
      @NonNull TextView tvNoHistory, @NonNull TextView tvNoHot) {
    this.rootView = rootView;
    this.ivAdvise = ivAdvise;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvNoHistory = tvNoHistory;
    this.tvNoHot = tvNoHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_business_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order, so iv_advise is
   * reported before rv_hot if both are missing; a root that is not a LinearLayout fails at the
   * cast below.
   */
  @NonNull
  public static FragmentBusinessHistoryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_advise;
      ImageView ivAdvise = rootView.findViewById(id);
      if (ivAdvise == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = rootView.findViewById(id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_hot;
      TextView tvNoHot = rootView.findViewById(id);
      if (tvNoHot == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so every field is non-null.
      return new FragmentBusinessHistoryBinding((LinearLayout) rootView, ivAdvise, rvHistory,
          rvHot, tvNoHistory, tvNoHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
