/*
 * Binds the activity_business_search layout, a RelativeLayout root holding a search EditText, a
 * FrameLayout, a LinearLayout and a TextView. inflate creates the tree and calls bind. bind
 * resolves all four views by id, in constructor order, and either returns the binding or throws
 * with the first missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityBusinessSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Declared as LinearLayout, so the view under R.id.fl_filter must be one, whatever its id
   * suggests.
   */
  @NonNull
  public final LinearLayout flFilter;

  @NonNull
  public final TextView tvBack;

  private ActivityBusinessSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flContent, @NonNull LinearLayout flFilter,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.flFilter = flFilter;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the layout root is returned, and attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.activity_business_search, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if et_search and fl_content are found but fl_filter is not, id is left at
    // R.id.fl_filter, tvBack is never searched, and the exception names fl_filter.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_filter;
      LinearLayout flFilter = rootView.findViewById(id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all four views exist, and the cast needs a RelativeLayout root.
      return new ActivityBusinessSearchBinding((RelativeLayout) rootView, etSearch, flContent,
          flFilter, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
