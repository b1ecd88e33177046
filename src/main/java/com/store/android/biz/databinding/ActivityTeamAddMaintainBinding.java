/*
 * Holds typed references to the root and six child views of the activity_team_add_maintain layout.
 * inflate turns the layout resource into a view tree and passes it to bind. bind resolves each id
 * in order and constructs the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityTeamAddMaintainBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires the view it receives to be a RelativeLayout and casts
   * it before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addTeamBtn;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView heradImgV;

  @NonNull
  public final EditText remarkEdTv;

  @NonNull
  public final EditText staffName;

  @NonNull
  public final EditText staffPhone;

  /**
   * Called only from bind, with every lookup already checked for null, so no field is null.
   */
  private ActivityTeamAddMaintainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addTeamBtn, @NonNull LinearLayout contentLl, @NonNull ImageView heradImgV,
      @NonNull EditText remarkEdTv, @NonNull EditText staffName, @NonNull EditText staffPhone) {
    this.rootView = rootView;
    this.addTeamBtn = addTeamBtn;
    this.contentLl = contentLl;
    this.heradImgV = heradImgV;
    this.remarkEdTv = remarkEdTv;
    this.staffName = staffName;
    this.staffPhone = staffPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamAddMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamAddMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes the return value the layout root while
    // taking layout params from parent. Attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_add_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamAddMaintainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If add_team_btn is present but content_ll is missing, id still holds R.id.content_ll when
      // the block exits, and the later lookups are never tried.
      id = R.id.add_team_btn;
      Button addTeamBtn = rootView.findViewById(id);
      if (addTeamBtn == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.herad_img_v;
      ImageView heradImgV = rootView.findViewById(id);
      if (heradImgV == null) {
        break missingId;
      }

      id = R.id.remark_ed_tv;
      EditText remarkEdTv = rootView.findViewById(id);
      if (remarkEdTv == null) {
        break missingId;
      }

      id = R.id.staff_name;
      EditText staffName = rootView.findViewById(id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.staff_phone;
      EditText staffPhone = rootView.findViewById(id);
      if (staffPhone == null) {
        break missingId;
      }

      return new ActivityTeamAddMaintainBinding((RelativeLayout) rootView, addTeamBtn, contentLl,
          heradImgV, remarkEdTv, staffName, staffPhone);
    }
    // Converts the tracked int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
