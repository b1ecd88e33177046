/*
 * Inflates the item_order_refund_list layout and binds seventeen required views below its
 * LinearLayout root: three LinearLayout sections, one HorizontalScrollView, one RecyclerView and
 * twelve TextViews. Control runs from either inflate overload into bind, which looks the views up
 * one by one in declaration order and hands them to the private constructor only when every lookup
 * succeeded. Each field is final and set once, so an instance always holds the same non-null
 * views, and the first missing one aborts binding with a NullPointerException naming its ID.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemOrderRefundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAutoRefundTime;

  @NonNull
  public final LinearLayout layoutCause;

  @NonNull
  public final LinearLayout layoutRefundMoney;

  /**
   * findViewById is generic, so the lookup in bind is cast to HorizontalScrollView at assignment;
   * a view of another class under layout_refund_operation throws ClassCastException there rather
   * than the missing-view exception.
   */
  @NonNull
  public final HorizontalScrollView layoutRefundOperation;

  /**
   * bind only fetches this RecyclerView and sets no adapter on it, so it shows no rows until a
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView rvRefundList;

  @NonNull
  public final TextView tvApplyRefundTime;

  @NonNull
  public final TextView tvApplyforCause;

  @NonNull
  public final TextView tvApplyforLeave;

  @NonNull
  public final TextView tvApplyforMoney;

  @NonNull
  public final TextView tvApplyforStatus;

  @NonNull
  public final TextView tvApplyforTime;

  @NonNull
  public final TextView tvContactClients;

  @NonNull
  public final TextView tvDirectRefund;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseCause;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Only bind calls this, passing arguments in lookup order; twelve parameters share the TextView
   * type, so swapping two of them still compiles but binds those fields to the wrong views.
   */
  private ItemOrderRefundListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAutoRefundTime, @NonNull LinearLayout layoutCause,
      @NonNull LinearLayout layoutRefundMoney,
      @NonNull HorizontalScrollView layoutRefundOperation, @NonNull RecyclerView rvRefundList,
      @NonNull TextView tvApplyRefundTime, @NonNull TextView tvApplyforCause,
      @NonNull TextView tvApplyforLeave, @NonNull TextView tvApplyforMoney,
      @NonNull TextView tvApplyforStatus, @NonNull TextView tvApplyforTime,
      @NonNull TextView tvContactClients, @NonNull TextView tvDirectRefund,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvRefuse, @NonNull TextView tvRefuseCause,
      @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.layoutAutoRefundTime = layoutAutoRefundTime;
    this.layoutCause = layoutCause;
    this.layoutRefundMoney = layoutRefundMoney;
    this.layoutRefundOperation = layoutRefundOperation;
    this.rvRefundList = rvRefundList;
    this.tvApplyRefundTime = tvApplyRefundTime;
    this.tvApplyforCause = tvApplyforCause;
    this.tvApplyforLeave = tvApplyforLeave;
    this.tvApplyforMoney = tvApplyforMoney;
    this.tvApplyforStatus = tvApplyforStatus;
    this.tvApplyforTime = tvApplyforTime;
    this.tvContactClients = tvContactClients;
    this.tvDirectRefund = tvDirectRefund;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefuse = tvRefuse;
    this.tvRefuseCause = tvRefuseCause;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, which bind needs;
    // parent, when given, only supplies layout params until addView attaches it. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRefundListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layout_auto_refund_time;
      LinearLayout layoutAutoRefundTime = rootView.findViewById(id);
      if (layoutAutoRefundTime == null) {
        break missingId;
      }

      id = R.id.layout_cause;
      LinearLayout layoutCause = rootView.findViewById(id);
      if (layoutCause == null) {
        break missingId;
      }

      id = R.id.layout_refund_money;
      LinearLayout layoutRefundMoney = rootView.findViewById(id);
      if (layoutRefundMoney == null) {
        break missingId;
      }

      id = R.id.layout_refund_operation;
      HorizontalScrollView layoutRefundOperation = rootView.findViewById(id);
      if (layoutRefundOperation == null) {
        break missingId;
      }

      id = R.id.rv_refund_list;
      RecyclerView rvRefundList = rootView.findViewById(id);
      if (rvRefundList == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_time;
      TextView tvApplyRefundTime = rootView.findViewById(id);
      if (tvApplyRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_applyfor_cause;
      TextView tvApplyforCause = rootView.findViewById(id);
      if (tvApplyforCause == null) {
        break missingId;
      }

      id = R.id.tv_applyfor_leave;
      TextView tvApplyforLeave = rootView.findViewById(id);
      // Example: if every view before tv_applyfor_leave is found but it is not, id still holds
      // R.id.tv_applyfor_leave at this break, the nine later lookups are skipped and the exception
      // names that ID.
      if (tvApplyforLeave == null) {
        break missingId;
      }

      id = R.id.tv_applyfor_money;
      TextView tvApplyforMoney = rootView.findViewById(id);
      if (tvApplyforMoney == null) {
        break missingId;
      }

      id = R.id.tv_applyfor_status;
      TextView tvApplyforStatus = rootView.findViewById(id);
      if (tvApplyforStatus == null) {
        break missingId;
      }

      id = R.id.tv_applyfor_time;
      TextView tvApplyforTime = rootView.findViewById(id);
      if (tvApplyforTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_clients;
      TextView tvContactClients = rootView.findViewById(id);
      if (tvContactClients == null) {
        break missingId;
      }

      id = R.id.tv_direct_refund;
      TextView tvDirectRefund = rootView.findViewById(id);
      if (tvDirectRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = rootView.findViewById(id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_refuse_cause;
      TextView tvRefuseCause = rootView.findViewById(id);
      if (tvRefuseCause == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = rootView.findViewById(id);
      if (tvTimeType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOrderRefundListBinding((LinearLayout) rootView, layoutAutoRefundTime,
          layoutCause, layoutRefundMoney, layoutRefundOperation, rvRefundList, tvApplyRefundTime,
          tvApplyforCause, tvApplyforLeave, tvApplyforMoney, tvApplyforStatus, tvApplyforTime,
          tvContactClients, tvDirectRefund, tvRefundMoney, tvRefuse, tvRefuseCause, tvTimeType);
    }
    // getResourceName converts the int ID to its full resource name ending in id/ plus the entry,
    // such as id/tv_refuse, so the message points at a layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
