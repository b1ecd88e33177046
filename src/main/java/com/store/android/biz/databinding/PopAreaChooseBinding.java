/*
 * Binds the area-choice popup layout, rooted at a LinearLayout, to an object holding two
 * RecyclerViews and two TextViews. Both inflate overloads call bind, which looks up the four
 * children in order and builds the binding only if all of them are found.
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

import com.store.android.biz.R;

public final class PopAreaChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private PopAreaChooseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvCity, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent-derived layout params.
   */
  @NonNull
  public static PopAreaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens in the addView below
    // when requested.
    View root = inflater.inflate(R.layout.pop_area_choose, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreaChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched, so a break leaves it naming the first missing view in this
    // order.
    missingId: {
      id = R.id.rv_area;
      RecyclerView rvArea = (RecyclerView) rootView.findViewById(id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = (RecyclerView) rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      // This id comes from the core library's R class rather than this module's, so the lookup
      // matches the view that carries that library's tv_cancel id.
      id = core.library.com.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopAreaChooseBinding((LinearLayout) rootView, rvArea, rvCity, tvCancel, tvSure);
    }
    // Turns the missing id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
