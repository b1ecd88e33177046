/*
 * Gives typed access to six views of the activity_event_addprize layout: two EditTexts, two
 * TextViews, an ImageView and an inner RelativeLayout. inflate builds the view tree and passes its
 * root to bind. bind resolves each view by ID from action_name_2 to start_time_tv_2 and creates
 * the holder only if all six are present. If one is missing, it throws a NullPointerException that
 * names it. The holder keeps only these final references and the root.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityEventAddprizeBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot. bind casts the given view to RelativeLayout, so
   * a root of any other class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText actionName2;

  @NonNull
  public final TextView activitPit;

  @NonNull
  public final ImageView activityimg1;

  @NonNull
  public final TextView addPrizeImgBtn;

  /**
   * A RelativeLayout found inside the root by its own ID. It is a separate object from rootView,
   * although both have the same class.
   */
  @NonNull
  public final RelativeLayout phoneBind;

  @NonNull
  public final EditText startTimeTv2;

  /**
   * Private, so bind is the only caller, and it calls this once every lookup has succeeded.
   */
  private ActivityEventAddprizeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actionName2, @NonNull TextView activitPit, @NonNull ImageView activityimg1,
      @NonNull TextView addPrizeImgBtn, @NonNull RelativeLayout phoneBind,
      @NonNull EditText startTimeTv2) {
    this.rootView = rootView;
    this.actionName2 = actionName2;
    this.activitPit = activitPit;
    this.activityimg1 = activityimg1;
    this.addPrizeImgBtn = addPrizeImgBtn;
    this.phoneBind = phoneBind;
    this.startTimeTv2 = startTimeTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventAddprizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into no parent without attaching. The root keeps only the layout params
    // declared in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventAddprizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only provides layout params. When
    // attachToParent is true, the root is added to parent here, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_event_addprize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventAddprizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup records its ID in id first. A failed lookup breaks out with id still naming that
    // view, and later lookups are skipped.
    missingId: {
      id = R.id.action_name_2;
      EditText actionName2 = rootView.findViewById(id);
      if (actionName2 == null) {
        break missingId;
      }

      id = R.id.activit_pit;
      TextView activitPit = rootView.findViewById(id);
      if (activitPit == null) {
        break missingId;
      }

      id = R.id.activityimg1;
      // findViewById searches the root and every descendant, so the lookup does not depend on how
      // deep the view sits.
      ImageView activityimg1 = rootView.findViewById(id);
      if (activityimg1 == null) {
        break missingId;
      }

      id = R.id.add_prize_img_btn;
      TextView addPrizeImgBtn = rootView.findViewById(id);
      if (addPrizeImgBtn == null) {
        break missingId;
      }

      id = R.id.phone_bind;
      RelativeLayout phoneBind = rootView.findViewById(id);
      if (phoneBind == null) {
        break missingId;
      }

      id = R.id.start_time_tv_2;
      EditText startTimeTv2 = rootView.findViewById(id);
      if (startTimeTv2 == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null.
      return new ActivityEventAddprizeBinding((RelativeLayout) rootView, actionName2, activitPit,
          activityimg1, addPrizeImgBtn, phoneBind, startTimeTv2);
    }
    // getResourceName turns the failed ID into its package:type/entry name, which is then appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
