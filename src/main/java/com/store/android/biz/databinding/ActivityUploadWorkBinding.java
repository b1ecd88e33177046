/*
 * Binds the views of the activity_upload_work layout to typed fields, so callers can use them
 * without doing their own lookups. Both inflate methods build the tree from that layout and hand
 * its root to bind. bind searches the root and its descendants for eleven ids in a fixed order and
 * calls the private constructor only when every search succeeds. The first missing id instead ends
 * in an exception that names it.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityUploadWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMeterialAdd;

  @NonNull
  public final ImageView ivMeterialV;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llMeterial;

  @NonNull
  public final TextView showType;

  @NonNull
  public final TextView tvAddMeterial;

  @NonNull
  public final TextView tvShowType0;

  @NonNull
  public final TextView tvShowType1;

  @NonNull
  public final Button uploadImageV;

  @NonNull
  public final EditText videoName;

  @NonNull
  public final TextView wordName;

  /**
   * Private, so bind is the only way to create an instance and no field can be filled with an
   * unchecked view.
   */
  private ActivityUploadWorkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMeterialAdd, @NonNull ImageView ivMeterialV,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llMeterial, @NonNull TextView showType,
      @NonNull TextView tvAddMeterial, @NonNull TextView tvShowType0, @NonNull TextView tvShowType1,
      @NonNull Button uploadImageV, @NonNull EditText videoName, @NonNull TextView wordName) {
    this.rootView = rootView;
    this.flMeterialAdd = flMeterialAdd;
    this.ivMeterialV = ivMeterialV;
    this.llAdd = llAdd;
    this.llMeterial = llMeterial;
    this.showType = showType;
    this.tvAddMeterial = tvAddMeterial;
    this.tvShowType0 = tvShowType0;
    this.tvShowType1 = tvShowType1;
    this.uploadImageV = uploadImageV;
    this.videoName = videoName;
    this.wordName = wordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build layout params for the root, while
    // false keeps the root detached so the step below decides whether to add it.
    View root = inflater.inflate(R.layout.activity_upload_work, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id not found,
    // and the code after the block reports that one.
    missingId: {
      id = R.id.fl_meterial_add;
      FrameLayout flMeterialAdd = rootView.findViewById(id);
      if (flMeterialAdd == null) {
        break missingId;
      }

      id = R.id.iv_meterial_v;
      ImageView ivMeterialV = rootView.findViewById(id);
      if (ivMeterialV == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_meterial;
      LinearLayout llMeterial = rootView.findViewById(id);
      if (llMeterial == null) {
        break missingId;
      }

      id = R.id.show_type;
      TextView showType = rootView.findViewById(id);
      if (showType == null) {
        break missingId;
      }

      id = R.id.tv_add_meterial;
      TextView tvAddMeterial = rootView.findViewById(id);
      if (tvAddMeterial == null) {
        break missingId;
      }

      id = R.id.tv_show_type_0;
      TextView tvShowType0 = rootView.findViewById(id);
      if (tvShowType0 == null) {
        break missingId;
      }

      id = R.id.tv_show_type_1;
      TextView tvShowType1 = rootView.findViewById(id);
      if (tvShowType1 == null) {
        break missingId;
      }

      id = R.id.upload_image_v;
      Button uploadImageV = rootView.findViewById(id);
      if (uploadImageV == null) {
        break missingId;
      }

      id = R.id.video_name;
      EditText videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.word_name;
      TextView wordName = rootView.findViewById(id);
      if (wordName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here
      // even though all lookups passed.
      return new ActivityUploadWorkBinding((LinearLayout) rootView, flMeterialAdd, ivMeterialV,
          llAdd, llMeterial, showType, tvAddMeterial, tvShowType0, tvShowType1, uploadImageV,
          videoName, wordName);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so if ll_add were the
    // first id absent, the message would end with that readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
