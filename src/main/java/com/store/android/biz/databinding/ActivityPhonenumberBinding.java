/*
 * Binds the activity_phonenumber layout, a RelativeLayout root with two required TextViews,
 * confrom_lgoout and give_up. inflate creates the tree and calls bind, which looks them up in that
 * order and builds the instance only when both exist.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityPhonenumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confromLgoout;

  @NonNull
  public final TextView giveUp;

  /**
   * Private, so an instance exists only after bind has found both views non-null.
   */
  private ActivityPhonenumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confromLgoout, @NonNull TextView giveUp) {
    this.rootView = rootView;
    this.confromLgoout = confromLgoout;
    this.giveUp = giveUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonenumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the missing ID. If
    // confrom_lgoout is present but give_up is absent, the message names give_up; if both are
    // absent, only confrom_lgoout is named.
    missingId: {
      id = R.id.confrom_lgoout;
      TextView confromLgoout = rootView.findViewById(id);
      if (confromLgoout == null) {
        break missingId;
      }

      id = R.id.give_up;
      TextView giveUp = rootView.findViewById(id);
      if (giveUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPhonenumberBinding((RelativeLayout) rootView, confromLgoout, giveUp);
    }
    // id holds the ID that failed, and its resource name finishes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
