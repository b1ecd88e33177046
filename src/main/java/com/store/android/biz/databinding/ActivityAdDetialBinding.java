/*
 * Ties the activity_ad_detial layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up eighteen required child views by id and,
 * only if every one is found, stores them in the final public fields of a new instance. The root
 * must be a LinearLayout, because bind casts it to one and getRoot returns it. An instance never
 * changes after construction, so callers read views through its fields instead of calling
 * findViewById again.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityAdDetialBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTempName;

  @NonNull
  public final ImageView coverPathImg;

  @NonNull
  public final TextView createTv1;

  @NonNull
  public final Button delteView1;

  @NonNull
  public final Button editViewMat1;

  @NonNull
  public final TextView failTime;

  @NonNull
  public final Button putBtn1;

  @NonNull
  public final TextView reasonTvv;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView statusAd;

  @NonNull
  public final TextView statusAd1;

  @NonNull
  public final Button submitBtn1;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScreenType;

  @NonNull
  public final TextView tvShowType;

  @NonNull
  public final Button withdrawBtn1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAdDetialBinding(@NonNull LinearLayout rootView, @NonNull TextView adTempName,
      @NonNull ImageView coverPathImg, @NonNull TextView createTv1, @NonNull Button delteView1,
      @NonNull Button editViewMat1, @NonNull TextView failTime, @NonNull Button putBtn1,
      @NonNull TextView reasonTvv, @NonNull RelativeLayout rlContent, @NonNull TextView statusAd,
      @NonNull TextView statusAd1, @NonNull Button submitBtn1, @NonNull TextView submitTime,
      @NonNull TextView tvQuality, @NonNull TextView tvScale, @NonNull TextView tvScreenType,
      @NonNull TextView tvShowType, @NonNull Button withdrawBtn1) {
    this.rootView = rootView;
    this.adTempName = adTempName;
    this.coverPathImg = coverPathImg;
    this.createTv1 = createTv1;
    this.delteView1 = delteView1;
    this.editViewMat1 = editViewMat1;
    this.failTime = failTime;
    this.putBtn1 = putBtn1;
    this.reasonTvv = reasonTvv;
    this.rlContent = rlContent;
    this.statusAd = statusAd;
    this.statusAd1 = statusAd1;
    this.submitBtn1 = submitBtn1;
    this.submitTime = submitTime;
    this.tvQuality = tvQuality;
    this.tvScale = tvScale;
    this.tvScreenType = tvScreenType;
    this.tvShowType = tvShowType;
    this.withdrawBtn1 = withdrawBtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityAdDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's own root; with true it would return
    // parent, and bind would receive the wrong view. Passing parent still lets it build
    // LayoutParams from that container.
    View root = inflater.inflate(R.layout.activity_ad_detial, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdDetialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The success path returns from inside this labeled block, so control falls out of it only
    // through a break, and id then still holds the lookup that failed.
    missingId: {
      id = R.id.ad_temp_name;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the id belongs to a view of another type.
      TextView adTempName = (TextView) rootView.findViewById(id);
      if (adTempName == null) {
        break missingId;
      }

      id = R.id.cover_path_img;
      ImageView coverPathImg = (ImageView) rootView.findViewById(id);
      if (coverPathImg == null) {
        break missingId;
      }

      id = R.id.create_tv_1;
      TextView createTv1 = (TextView) rootView.findViewById(id);
      if (createTv1 == null) {
        break missingId;
      }

      id = R.id.delte_view_1;
      Button delteView1 = (Button) rootView.findViewById(id);
      if (delteView1 == null) {
        break missingId;
      }

      id = R.id.edit_view_mat_1;
      Button editViewMat1 = (Button) rootView.findViewById(id);
      if (editViewMat1 == null) {
        break missingId;
      }

      id = R.id.fail_time;
      TextView failTime = (TextView) rootView.findViewById(id);
      if (failTime == null) {
        break missingId;
      }

      id = R.id.put_btn_1;
      Button putBtn1 = (Button) rootView.findViewById(id);
      if (putBtn1 == null) {
        break missingId;
      }

      id = R.id.reason_tvv;
      TextView reasonTvv = (TextView) rootView.findViewById(id);
      if (reasonTvv == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.status_ad;
      TextView statusAd = (TextView) rootView.findViewById(id);
      if (statusAd == null) {
        break missingId;
      }

      id = R.id.status_ad_1;
      TextView statusAd1 = (TextView) rootView.findViewById(id);
      if (statusAd1 == null) {
        break missingId;
      }

      id = R.id.submit_btn_1;
      Button submitBtn1 = (Button) rootView.findViewById(id);
      if (submitBtn1 == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = (TextView) rootView.findViewById(id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = (TextView) rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = (TextView) rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_screen_type;
      TextView tvScreenType = (TextView) rootView.findViewById(id);
      if (tvScreenType == null) {
        break missingId;
      }

      id = R.id.tv_show_type;
      TextView tvShowType = (TextView) rootView.findViewById(id);
      if (tvShowType == null) {
        break missingId;
      }

      id = R.id.withdraw_btn_1;
      Button withdrawBtn1 = (Button) rootView.findViewById(id);
      if (withdrawBtn1 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is handed a root that is not a
      // LinearLayout.
      return new ActivityAdDetialBinding((LinearLayout) rootView, adTempName, coverPathImg,
          createTv1, delteView1, editViewMat1, failTime, putBtn1, reasonTvv, rlContent, statusAd,
          statusAd1, submitBtn1, submitTime, tvQuality, tvScale, tvScreenType, tvShowType,
          withdrawBtn1);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry. For example,
    // with ad_temp_name present but cover_path_img absent, the message ends in id/cover_path_img.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so no instance with a null field can be read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
