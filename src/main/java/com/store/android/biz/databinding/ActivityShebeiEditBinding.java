/*
 * Holds typed references to the views of the activity_shebei_edit layout, so callers read fields
 * instead of searching the view tree. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up fifteen views by id and throws if any is absent; otherwise it passes them
 * with the root to the private constructor. Every field is final and set once there, so getting
 * different views needs a new inflate or bind call.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.selgridView.SelectImgGridView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class ActivityShebeiEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final SelectImgGridView selectImage;

  @NonNull
  public final LinearLayout settingTimeLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInstallWay;

  /**
   * Typed as EditText, like tvPosition, so callers can read typed input from it. The layout entry
   * for this id must be an EditText or a subclass, because assigning the findViewById result to
   * this type throws ClassCastException otherwise.
   */
  @NonNull
  public final EditText tvPeopleNum;

  @NonNull
  public final EditText tvPosition;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityShebeiEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull TextView itemCountTv, @NonNull TextView screenTv, @NonNull SelectImgGridView selectImage,
      @NonNull LinearLayout settingTimeLl, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvEndTime,
      @NonNull TextView tvIndustry, @NonNull TextView tvInstallWay, @NonNull EditText tvPeopleNum,
      @NonNull EditText tvPosition, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.itemCountTv = itemCountTv;
    this.screenTv = screenTv;
    this.selectImage = selectImage;
    this.settingTimeLl = settingTimeLl;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvEndTime = tvEndTime;
    this.tvIndustry = tvIndustry;
    this.tvInstallWay = tvInstallWay;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPosition = tvPosition;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityShebeiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShebeiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params suited to that container.
    // Attachment stays false here and is done by addView below, so the root is added at most once.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shebei_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and reassigns id before each lookup, so a null result breaks
   * out with id naming the first missing view. For example, if tv_3 is absent, the tv_1 lookup has
   * already succeeded, id equals R.id.tv_3 at the break, and the message carries that resource's
   * name.
   */
  @NonNull
  public static ActivityShebeiEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.item_count_tv;
      TextView itemCountTv = rootView.findViewById(id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = rootView.findViewById(id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.selectImage;
      SelectImgGridView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.setting_time_ll;
      LinearLayout settingTimeLl = rootView.findViewById(id);
      if (settingTimeLl == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_install_way;
      TextView tvInstallWay = rootView.findViewById(id);
      if (tvInstallWay == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      EditText tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      EditText tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityShebeiEditBinding((RelativeLayout) rootView, btnSure, itemCountTv,
          screenTv, selectImage, settingTimeLl, tv1, tv3, tv4, tv5, tvEndTime, tvIndustry,
          tvInstallWay, tvPeopleNum, tvPosition, tvStartTime);
    }
    // The label and this local are both called missingId, which Java allows because labels have
    // their own namespace. getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout mismatch shows up at
    // inflate or bind time rather than later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
