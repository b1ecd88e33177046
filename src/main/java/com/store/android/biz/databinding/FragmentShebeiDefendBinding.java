/*
 * Binds the fragment_shebei_defend layout into a holder of seven views: the ll_shaixuan container,
 * a refresh layout, a RecyclerView and four TextViews, tv_state0 to tv_state3. inflate produces
 * the root view and always hands it to bind. bind checks each id in a fixed order and, only if all
 * are present, calls the private constructor, so every instance has all fields non-null. The
 * fields are final and set once, so the holder describes one inflated view tree for its whole
 * life.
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

public final class FragmentShebeiDefendBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The four state TextViews are separate fields numbered 0 to 3. Nothing here groups them, so
   * code that treats them as a set must name each one.
   */
  @NonNull
  public final TextView tvState0;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every
   * argument passed its null check.
   */
  private FragmentShebeiDefendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShaixuan, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvState0, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvState3) {
    this.rootView = rootView;
    this.llShaixuan = llShaixuan;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvState0 = tvState0;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShebeiDefendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShebeiDefendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself afterwards, so bind always sees
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_shebei_defend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShebeiDefendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The state lookups run in index order. If tv_state2 is missing, tv_state0 and tv_state1 are
      // found first, and the break leaves id at R.id.tv_state2.
      id = R.id.tv_state0;
      TextView tvState0 = rootView.findViewById(id);
      if (tvState0 == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state3;
      TextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new FragmentShebeiDefendBinding((LinearLayout) rootView, llShaixuan, refreshLayout,
          rvList, tvState0, tvState1, tvState2, tvState3);
    }
    // getResourceName turns the failed id into its full name, so the exception reports the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
