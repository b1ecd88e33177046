/*
 * Binds the activity_apply_for_logout_app layout, which is a RelativeLayout root holding a
 * RecyclerView and a TextView. inflate creates the tree and delegates to bind. bind finds both
 * views by id and either returns the binding or throws with the name of the id it could not find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityApplyForLogoutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvKefu;

  private ActivityApplyForLogoutAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForLogoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForLogoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. Attaching is done by addView, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_apply_for_logout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForLogoutAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If mRecyclerView is found but tvKefu is not, id is left at R.id.tvKefu when the block
    // breaks, and that name ends up in the exception message.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvKefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityApplyForLogoutAppBinding((RelativeLayout) rootView, mRecyclerView, tvKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
