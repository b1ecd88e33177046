/*
 * Binds the item_event_list layout, a CardView root with twenty-eight required children, to typed
 * final fields. inflate creates the view tree and delegates to bind, and bind searches the tree
 * once per id in a fixed order, failing fast with the first absent id. Only when all lookups
 * succeed does the private constructor store the results, so every public field refers to a view
 * inside the root returned by getRoot. Several children are repeated in numbered groups of five,
 * each with its own field.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemEventListBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final TextView countName;

  @NonNull
  public final LinearLayout dzpAllLl;

  @NonNull
  public final LinearLayout dzpLl;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llCoverContent;

  /**
   * Declared as RelativeLayout even though other ll fields are LinearLayout. The lookup assigns
   * into this type, so the ll_price view in the layout must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView startTimeEndtime;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvContent;

  /**
   * tvName1 to tvName5 and tvNum1 to tvNum5 are separate fields, not an array, so code that fills
   * them must address each one by name; a sixth entry would need a new field, lookup and
   * constructor argument.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseType;

  /**
   * Typed as plain View, so any widget class carrying the view_line id satisfies the lookup; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout yhqLl;

  /**
   * Takes all twenty-eight children in the order bind passes them. Because many arguments share
   * the TextView type, swapping two of them would still compile and would store the wrong view in
   * each field.
   */
  private ItemEventListBinding(@NonNull CardView rootView, @NonNull ImageView contentView,
      @NonNull TextView countName, @NonNull LinearLayout dzpAllLl, @NonNull LinearLayout dzpLl,
      @NonNull ImageView ivState, @NonNull LinearLayout llCoverContent,
      @NonNull RelativeLayout llPrice, @NonNull LinearLayout llTitle,
      @NonNull TextView startTimeEndtime, @NonNull TextView tvCate, @NonNull TextView tvContent,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvUseType,
      @NonNull View viewLine, @NonNull LinearLayout yhqLl) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.countName = countName;
    this.dzpAllLl = dzpAllLl;
    this.dzpLl = dzpLl;
    this.ivState = ivState;
    this.llCoverContent = llCoverContent;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.startTimeEndtime = startTimeEndtime;
    this.tvCate = tvCate;
    this.tvContent = tvContent;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUseType = tvUseType;
    this.viewLine = viewLine;
    this.yhqLl = yhqLl;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater cannot build layout
   * params for the root, so the width and height declared on it are not applied at this point.
   */
  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is added by hand below, while the parent is still
    // used to build layout params from the root's declared size. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every search, so a break leaves it holding the id that was not found. With
    // the checks in this order, if both tv_name3 and yhq_ll are missing, only tv_name3 is
    // reported.
    missingId: {
      id = R.id.content_view;
      // findViewById checks the root and its descendants and casts the match to the local's type;
      // a view with this id but a different class throws ClassCastException here, not the
      // missing-view error.
      ImageView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.count_name;
      TextView countName = rootView.findViewById(id);
      if (countName == null) {
        break missingId;
      }

      id = R.id.dzp_all_ll;
      LinearLayout dzpAllLl = rootView.findViewById(id);
      if (dzpAllLl == null) {
        break missingId;
      }

      id = R.id.dzp_ll;
      LinearLayout dzpLl = rootView.findViewById(id);
      if (dzpLl == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_cover_content;
      LinearLayout llCoverContent = rootView.findViewById(id);
      if (llCoverContent == null) {
        break missingId;
      }

      id = R.id.ll_price;
      RelativeLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.start_time_endtime;
      TextView startTimeEndtime = rootView.findViewById(id);
      if (startTimeEndtime == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      TextView tvUseType = rootView.findViewById(id);
      if (tvUseType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.yhq_ll;
      LinearLayout yhqLl = rootView.findViewById(id);
      if (yhqLl == null) {
        break missingId;
      }

      // Reached only once all twenty-eight lookups have succeeded; the cast throws
      // ClassCastException if the root is not a CardView.
      return new ItemEventListBinding((CardView) rootView, contentView, countName, dzpAllLl, dzpLl,
          ivState, llCoverContent, llPrice, llTitle, startTimeEndtime, tvCate, tvContent, tvName1,
          tvName2, tvName3, tvName4, tvName5, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvPrice,
          tvTime, tvTitle, tvUnit, tvUseType, viewLine, yhqLl);
    }
    // Turns the numeric id into its package:type/name form so the exception names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
