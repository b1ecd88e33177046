/*
 * Binds the activity_ad_bill_details layout to typed references for its required child views. Both
 * inflate overloads build the view tree from the layout and pass its root to bind. bind looks up
 * each child by ID and throws on the first one that is absent. Otherwise it builds a holder whose
 * public final fields point straight at the found views. getRoot hands back the top RelativeLayout
 * so a caller can install it as screen content. The holder keeps only these references, so reading
 * a field after binding does no further tree search.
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

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private.
 * Every field therefore refers to a view that was found in the same tree, and that tree stays
 * attached to rootView.
 */
public final class ActivityAdBillDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView fields here and below are typed as CardView, so bind's assignment only compiles
   * because findViewById is generic. A layout element with this ID but another class would fail
   * with a ClassCastException at that assignment.
   */
  @NonNull
  public final CardView callPhone;

  @NonNull
  public final CardView carAdDividedinto;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView careteTime;

  @NonNull
  public final TextView coumentTv;

  @NonNull
  public final TextView createT;

  @NonNull
  public final TextView createTime;

  /**
   * The only ImageView in the holder. Like every other field, it is non-null once construction
   * finishes, so callers need no null check before using it.
   */
  @NonNull
  public final ImageView heardChongzhi;

  @NonNull
  public final CardView heardViewV;

  @NonNull
  public final CardView hehuorenCar;

  @NonNull
  public final CardView incomeCar;

  @NonNull
  public final TextView markVTv;

  @NonNull
  public final TextView monbeyTv;

  @NonNull
  public final TextView moneyCarNumber;

  @NonNull
  public final CardView moreBills;

  @NonNull
  public final TextView moreBillsTips;

  @NonNull
  public final TextView openCarName;

  @NonNull
  public final TextView ordNo;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderNumberTv;

  /**
   * The RelativeLayout fields (patTimeRl, payTimeRl, verifyTimeRl) are containers and not text
   * views. They are the handles for showing or hiding a whole row at once.
   */
  @NonNull
  public final RelativeLayout patTimeRl;

  @NonNull
  public final TextView payBankName;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final RelativeLayout payTimeRl;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final CardView purchaseOrder;

  @NonNull
  public final TextView ratioMoneyT;

  @NonNull
  public final TextView reasonTvV;

  @NonNull
  public final CardView rechargeCar;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView shopRemock;

  @NonNull
  public final TextView shoppingTime;

  @NonNull
  public final TextView statuV;

  /**
   * The tips fields are declared in string order of their names, so tips10 to tips19 come before
   * tips2. The same order is used in the constructor parameters and in bind's lookups.
   */
  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips10;

  @NonNull
  public final TextView tips11;

  @NonNull
  public final TextView tips12;

  @NonNull
  public final TextView tips13;

  @NonNull
  public final TextView tips14;

  @NonNull
  public final TextView tips15;

  @NonNull
  public final TextView tips16;

  @NonNull
  public final TextView tips17;

  @NonNull
  public final TextView tips18;

  @NonNull
  public final TextView tips19;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips20;

  @NonNull
  public final TextView tips22;

  @NonNull
  public final TextView tips23;

  @NonNull
  public final TextView tips24;

  @NonNull
  public final TextView tips25;

  @NonNull
  public final TextView tips26;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TextView tips6;

  @NonNull
  public final TextView tips7;

  @NonNull
  public final TextView tips8;

  @NonNull
  public final TextView tips9;

  @NonNull
  public final TextView tipsV;

  @NonNull
  public final TextView tyoeMoney;

  @NonNull
  public final RelativeLayout verifyTimeRl;

  @NonNull
  public final TextView verifyTimeTv;

  /**
   * The only LinearLayout reference. It is looked up last in bind, so it is reported only when
   * every earlier ID was found.
   */
  @NonNull
  public final LinearLayout withdrawLl;

  /**
   * Takes the root plus one argument per field, in the declared order. The parameters are
   * positional and many share the TextView type, so swapping two arguments in the call at the end
   * of bind would still compile but wire the wrong views.
   */
  private ActivityAdBillDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CardView callPhone,
      @NonNull CardView carAdDividedinto, @NonNull TextView carName, @NonNull TextView carType,
      @NonNull TextView careteTime, @NonNull TextView coumentTv, @NonNull TextView createT,
      @NonNull TextView createTime, @NonNull ImageView heardChongzhi, @NonNull CardView heardViewV,
      @NonNull CardView hehuorenCar, @NonNull CardView incomeCar, @NonNull TextView markVTv,
      @NonNull TextView monbeyTv, @NonNull TextView moneyCarNumber, @NonNull CardView moreBills,
      @NonNull TextView moreBillsTips, @NonNull TextView openCarName, @NonNull TextView ordNo,
      @NonNull TextView orderId, @NonNull TextView orderIdTv, @NonNull TextView orderNumberTv,
      @NonNull RelativeLayout patTimeRl, @NonNull TextView payBankName, @NonNull TextView payTime,
      @NonNull RelativeLayout payTimeRl, @NonNull TextView payTimeTv, @NonNull TextView payType,
      @NonNull TextView payTypeTv, @NonNull CardView purchaseOrder, @NonNull TextView ratioMoneyT,
      @NonNull TextView reasonTvV, @NonNull CardView rechargeCar, @NonNull TextView remarkTv,
      @NonNull TextView shopRemock, @NonNull TextView shoppingTime, @NonNull TextView statuV,
      @NonNull TextView tips1, @NonNull TextView tips10, @NonNull TextView tips11,
      @NonNull TextView tips12, @NonNull TextView tips13, @NonNull TextView tips14,
      @NonNull TextView tips15, @NonNull TextView tips16, @NonNull TextView tips17,
      @NonNull TextView tips18, @NonNull TextView tips19, @NonNull TextView tips2,
      @NonNull TextView tips20, @NonNull TextView tips22, @NonNull TextView tips23,
      @NonNull TextView tips24, @NonNull TextView tips25, @NonNull TextView tips26,
      @NonNull TextView tips3, @NonNull TextView tips4, @NonNull TextView tips5, @NonNull TextView tips6,
      @NonNull TextView tips7, @NonNull TextView tips8, @NonNull TextView tips9,
      @NonNull TextView tipsV, @NonNull TextView tyoeMoney, @NonNull RelativeLayout verifyTimeRl,
      @NonNull TextView verifyTimeTv, @NonNull LinearLayout withdrawLl) {
    // Plain assignments with no checks. Non-nullness is guaranteed by bind before this runs, not
    // here.
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.carAdDividedinto = carAdDividedinto;
    this.carName = carName;
    this.carType = carType;
    this.careteTime = careteTime;
    this.coumentTv = coumentTv;
    this.createT = createT;
    this.createTime = createTime;
    this.heardChongzhi = heardChongzhi;
    this.heardViewV = heardViewV;
    this.hehuorenCar = hehuorenCar;
    this.incomeCar = incomeCar;
    this.markVTv = markVTv;
    this.monbeyTv = monbeyTv;
    this.moneyCarNumber = moneyCarNumber;
    this.moreBills = moreBills;
    this.moreBillsTips = moreBillsTips;
    this.openCarName = openCarName;
    this.ordNo = ordNo;
    this.orderId = orderId;
    this.orderIdTv = orderIdTv;
    this.orderNumberTv = orderNumberTv;
    this.patTimeRl = patTimeRl;
    this.payBankName = payBankName;
    this.payTime = payTime;
    this.payTimeRl = payTimeRl;
    this.payTimeTv = payTimeTv;
    this.payType = payType;
    this.payTypeTv = payTypeTv;
    this.purchaseOrder = purchaseOrder;
    this.ratioMoneyT = ratioMoneyT;
    this.reasonTvV = reasonTvV;
    this.rechargeCar = rechargeCar;
    this.remarkTv = remarkTv;
    this.shopRemock = shopRemock;
    this.shoppingTime = shoppingTime;
    this.statuV = statuV;
    this.tips1 = tips1;
    this.tips10 = tips10;
    this.tips11 = tips11;
    this.tips12 = tips12;
    this.tips13 = tips13;
    this.tips14 = tips14;
    this.tips15 = tips15;
    this.tips16 = tips16;
    this.tips17 = tips17;
    this.tips18 = tips18;
    this.tips19 = tips19;
    this.tips2 = tips2;
    this.tips20 = tips20;
    this.tips22 = tips22;
    this.tips23 = tips23;
    this.tips24 = tips24;
    this.tips25 = tips25;
    this.tips26 = tips26;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.tips6 = tips6;
    this.tips7 = tips7;
    this.tips8 = tips8;
    this.tips9 = tips9;
    this.tipsV = tipsV;
    this.tyoeMoney = tyoeMoney;
    this.verifyTimeRl = verifyTimeRl;
    this.verifyTimeTv = verifyTimeTv;
    this.withdrawLl = withdrawLl;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast. Calling this twice gives the same
   * instance, and no new view is created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root therefore gets no layout parameters
   * from a container, which suits a view that will be set as a whole screen's content.
   */
  @NonNull
  public static ActivityAdBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its type decides how the root's layout attributes are read. Attaching is
   * left to this method and not to the inflater. If attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityAdBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets the inflater build proper layout
    // parameters for the root. The inflater then returns the root itself and not the parent, so
    // bind receives the layout's top view.
    View root = inflater.inflate(R.layout.activity_ad_bill_details, parent, false);
    // Adds the view only after inflation, so the parent receives the same root that bind will cast
    // to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception from bind. The root may already have been
    // added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, so it can bind a tree inflated
   * elsewhere. The root itself must be a RelativeLayout, or the cast before construction throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAdBillDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. It always names the
    // ID whose lookup just failed.
    int id;
    // The labeled block gives a single exit for every failed lookup. Normal completion returns
    // from inside, so falling past the block only happens through a break with id set.
    missingId: {
      // Each step sets id before searching, so the failure path can name the exact view. For
      // example, if call_phone is present but car_ad_dividedinto is not, the break leaves id equal
      // to R.id.car_ad_dividedinto and the message names that resource.
      id = R.id.call_phone;
      CardView callPhone = rootView.findViewById(id);
      // Binding stops at the first absent view. A layout missing several IDs reports only the
      // earliest in this sequence, so fixing one can reveal the next on the following run.
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.car_ad_dividedinto;
      CardView carAdDividedinto = rootView.findViewById(id);
      if (carAdDividedinto == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.carete_time;
      TextView careteTime = rootView.findViewById(id);
      if (careteTime == null) {
        break missingId;
      }

      id = R.id.coument_tv;
      TextView coumentTv = rootView.findViewById(id);
      if (coumentTv == null) {
        break missingId;
      }

      id = R.id.createT;
      TextView createT = rootView.findViewById(id);
      if (createT == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.heard_chongzhi;
      ImageView heardChongzhi = rootView.findViewById(id);
      if (heardChongzhi == null) {
        break missingId;
      }

      id = R.id.heard_view_v;
      CardView heardViewV = rootView.findViewById(id);
      if (heardViewV == null) {
        break missingId;
      }

      id = R.id.hehuoren_car;
      CardView hehuorenCar = rootView.findViewById(id);
      if (hehuorenCar == null) {
        break missingId;
      }

      id = R.id.income_car;
      CardView incomeCar = rootView.findViewById(id);
      if (incomeCar == null) {
        break missingId;
      }

      id = R.id.mark_v_tv;
      TextView markVTv = rootView.findViewById(id);
      if (markVTv == null) {
        break missingId;
      }

      id = R.id.monbey_tv;
      TextView monbeyTv = rootView.findViewById(id);
      if (monbeyTv == null) {
        break missingId;
      }

      id = R.id.money_car_number;
      TextView moneyCarNumber = rootView.findViewById(id);
      if (moneyCarNumber == null) {
        break missingId;
      }

      id = R.id.more_bills;
      CardView moreBills = rootView.findViewById(id);
      if (moreBills == null) {
        break missingId;
      }

      id = R.id.more_bills_tips;
      TextView moreBillsTips = rootView.findViewById(id);
      if (moreBillsTips == null) {
        break missingId;
      }

      id = R.id.open_car_name;
      TextView openCarName = rootView.findViewById(id);
      if (openCarName == null) {
        break missingId;
      }

      id = R.id.ord_no;
      TextView ordNo = rootView.findViewById(id);
      if (ordNo == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderId_tv;
      TextView orderIdTv = rootView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = rootView.findViewById(id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.patTime_rl;
      RelativeLayout patTimeRl = rootView.findViewById(id);
      if (patTimeRl == null) {
        break missingId;
      }

      id = R.id.payBank_name;
      TextView payBankName = rootView.findViewById(id);
      if (payBankName == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payTime_rl;
      RelativeLayout payTimeRl = rootView.findViewById(id);
      if (payTimeRl == null) {
        break missingId;
      }

      id = R.id.payTime_tv;
      TextView payTimeTv = rootView.findViewById(id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payType_tv;
      TextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.purchase_order;
      CardView purchaseOrder = rootView.findViewById(id);
      if (purchaseOrder == null) {
        break missingId;
      }

      id = R.id.ratio_money_t;
      TextView ratioMoneyT = rootView.findViewById(id);
      if (ratioMoneyT == null) {
        break missingId;
      }

      id = R.id.reason_tv_v;
      TextView reasonTvV = rootView.findViewById(id);
      if (reasonTvV == null) {
        break missingId;
      }

      id = R.id.recharge_car;
      CardView rechargeCar = rootView.findViewById(id);
      if (rechargeCar == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.shop_remock;
      TextView shopRemock = rootView.findViewById(id);
      if (shopRemock == null) {
        break missingId;
      }

      id = R.id.shopping_time;
      TextView shoppingTime = rootView.findViewById(id);
      if (shoppingTime == null) {
        break missingId;
      }

      id = R.id.statu_v;
      TextView statuV = rootView.findViewById(id);
      if (statuV == null) {
        break missingId;
      }

      // Searches follow the same string order as the fields. A layout lacking both tips_2 and
      // tips_10 reports tips_10 first, because tips_10 is looked up before tips_2.
      id = R.id.tips_1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_10;
      TextView tips10 = rootView.findViewById(id);
      if (tips10 == null) {
        break missingId;
      }

      id = R.id.tips_11;
      TextView tips11 = rootView.findViewById(id);
      if (tips11 == null) {
        break missingId;
      }

      id = R.id.tips_12;
      TextView tips12 = rootView.findViewById(id);
      if (tips12 == null) {
        break missingId;
      }

      id = R.id.tips_13;
      TextView tips13 = rootView.findViewById(id);
      if (tips13 == null) {
        break missingId;
      }

      id = R.id.tips_14;
      TextView tips14 = rootView.findViewById(id);
      if (tips14 == null) {
        break missingId;
      }

      id = R.id.tips_15;
      TextView tips15 = rootView.findViewById(id);
      if (tips15 == null) {
        break missingId;
      }

      id = R.id.tips_16;
      TextView tips16 = rootView.findViewById(id);
      if (tips16 == null) {
        break missingId;
      }

      id = R.id.tips_17;
      TextView tips17 = rootView.findViewById(id);
      if (tips17 == null) {
        break missingId;
      }

      id = R.id.tips_18;
      TextView tips18 = rootView.findViewById(id);
      if (tips18 == null) {
        break missingId;
      }

      id = R.id.tips_19;
      TextView tips19 = rootView.findViewById(id);
      if (tips19 == null) {
        break missingId;
      }

      id = R.id.tips_2;
      TextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips_20;
      TextView tips20 = rootView.findViewById(id);
      if (tips20 == null) {
        break missingId;
      }

      id = R.id.tips_22;
      TextView tips22 = rootView.findViewById(id);
      if (tips22 == null) {
        break missingId;
      }

      id = R.id.tips_23;
      TextView tips23 = rootView.findViewById(id);
      if (tips23 == null) {
        break missingId;
      }

      id = R.id.tips_24;
      TextView tips24 = rootView.findViewById(id);
      if (tips24 == null) {
        break missingId;
      }

      id = R.id.tips_25;
      TextView tips25 = rootView.findViewById(id);
      if (tips25 == null) {
        break missingId;
      }

      id = R.id.tips_26;
      TextView tips26 = rootView.findViewById(id);
      if (tips26 == null) {
        break missingId;
      }

      id = R.id.tips_3;
      TextView tips3 = rootView.findViewById(id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips_4;
      TextView tips4 = rootView.findViewById(id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips_5;
      TextView tips5 = rootView.findViewById(id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.tips_6;
      TextView tips6 = rootView.findViewById(id);
      if (tips6 == null) {
        break missingId;
      }

      id = R.id.tips_7;
      TextView tips7 = rootView.findViewById(id);
      if (tips7 == null) {
        break missingId;
      }

      id = R.id.tips_8;
      TextView tips8 = rootView.findViewById(id);
      if (tips8 == null) {
        break missingId;
      }

      id = R.id.tips_9;
      TextView tips9 = rootView.findViewById(id);
      if (tips9 == null) {
        break missingId;
      }

      id = R.id.tips_v;
      TextView tipsV = rootView.findViewById(id);
      if (tipsV == null) {
        break missingId;
      }

      id = R.id.tyoe_money;
      TextView tyoeMoney = rootView.findViewById(id);
      if (tyoeMoney == null) {
        break missingId;
      }

      id = R.id.verifyTime_rl;
      RelativeLayout verifyTimeRl = rootView.findViewById(id);
      if (verifyTimeRl == null) {
        break missingId;
      }

      id = R.id.verifyTime_tv;
      TextView verifyTimeTv = rootView.findViewById(id);
      if (verifyTimeTv == null) {
        break missingId;
      }

      // Last check. When this passes, every local holds a non-null view and the constructor call
      // below cannot receive a null.
      id = R.id.withdraw_ll;
      LinearLayout withdrawLl = rootView.findViewById(id);
      if (withdrawLl == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a wrong root type is reported as a
      // ClassCastException, not as a missing ID. Argument order must match the constructor's
      // parameter list exactly.
      return new ActivityAdBillDetailsBinding((RelativeLayout) rootView, callPhone,
          carAdDividedinto, carName, carType, careteTime, coumentTv, createT, createTime,
          heardChongzhi, heardViewV, hehuorenCar, incomeCar, markVTv, monbeyTv, moneyCarNumber,
          moreBills, moreBillsTips, openCarName, ordNo, orderId, orderIdTv, orderNumberTv,
          patTimeRl, payBankName, payTime, payTimeRl, payTimeTv, payType, payTypeTv, purchaseOrder,
          ratioMoneyT, reasonTvV, rechargeCar, remarkTv, shopRemock, shoppingTime, statuV, tips1,
          tips10, tips11, tips12, tips13, tips14, tips15, tips16, tips17, tips18, tips19, tips2,
          tips20, tips22, tips23, tips24, tips25, tips26, tips3, tips4, tips5, tips6, tips7, tips8,
          tips9, tipsV, tyoeMoney, verifyTimeRl, verifyTimeTv, withdrawLl);
    }
    // Turns the numeric ID into its full resource name, such as the package, type and entry, so
    // the message is readable. This relies on id still holding the value from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers that catch it see the missing view's resource
    // name in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
