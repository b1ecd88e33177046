/*
 * Binds the activity_notice_message layout, a LinearLayout root whose only required child is a
 * Switch. inflate creates the tree and passes it to bind, which fails with a NullPointerException
 * naming switch1 if that view is missing.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the platform android.widget.Switch, so the view declared under switch1 must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Switch switch1;

  private ActivityNoticeMessageBinding(@NonNull LinearLayout rootView, @NonNull Switch switch1) {
    this.rootView = rootView;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and only the addView below attaches it, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean switch1 was not found, and id still holds
    // R.id.switch1 for the message.
    missingId: {
      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNoticeMessageBinding((LinearLayout) rootView, switch1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
