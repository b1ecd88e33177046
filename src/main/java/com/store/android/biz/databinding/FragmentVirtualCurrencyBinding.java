/*
 * Gives typed access to the fifteen child views of the fragment_virtual_currency layout, which has
 * a RelativeLayout root. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout resource and passes the tree to bind. bind looks up each required view by ID
 * in declaration order and collects them into the private constructor. If any view is absent, no
 * instance is created and a NullPointerException names the first missing ID. Callers share the
 * returned object and read its final fields; nothing in the class changes them after construction.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class FragmentVirtualCurrencyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView advertCoinAllTv1;

    @NonNull
    public final TextView billTv;

    @NonNull
    public final RecyclerView giftList;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llRule;

    /**
     * lookCheckBox1 and lookCheckBox2 come from distinct IDs, so they are separate views with
     * their own checked state; nothing in this class ties the two together.
     */
    @NonNull
    public final CheckBox lookCheckBox1;

    @NonNull
    public final CheckBox lookCheckBox2;

    @NonNull
    public final EditText moneyEdit;

    @NonNull
    public final TextView needTvNeedCount;

    @NonNull
    public final CardView newComerCar;

    @NonNull
    public final Button shopingV;

    @NonNull
    public final TextView statusMoney;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvNotFree;

    @NonNull
    public final TextView tvRule;

    private FragmentVirtualCurrencyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView advertCoinAllTv1, @NonNull TextView billTv,
            @NonNull RecyclerView giftList, @NonNull ImageView ivSwitch,
            @NonNull LinearLayout llRule, @NonNull CheckBox lookCheckBox1,
            @NonNull CheckBox lookCheckBox2, @NonNull EditText moneyEdit,
            @NonNull TextView needTvNeedCount, @NonNull CardView newComerCar, @NonNull Button shopingV,
            @NonNull TextView statusMoney, @NonNull TextView tvFree, @NonNull TextView tvNotFree,
            @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.advertCoinAllTv1 = advertCoinAllTv1;
        this.billTv = billTv;
        this.giftList = giftList;
        this.ivSwitch = ivSwitch;
        this.llRule = llRule;
        this.lookCheckBox1 = lookCheckBox1;
        this.lookCheckBox2 = lookCheckBox2;
        this.moneyEdit = moneyEdit;
        this.needTvNeedCount = needTvNeedCount;
        this.newComerCar = newComerCar;
        this.shopingV = shopingV;
        this.statusMoney = statusMoney;
        this.tvFree = tvFree;
        this.tvNotFree = tvNotFree;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the tree is neither attached nor given
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVirtualCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call, so the tree is never added twice. When
        // attachToParent is true, the explicit addView below attaches it, which requires a
        // non-null parent or it throws a NullPointerException. Whichever path is taken, bind then
        // validates the same tree.
        View root = inflater.inflate(R.layout.fragment_virtual_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVirtualCurrencyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding the ID that failed. Lookups that come after the failure are never made.
        missingId: {
            id = R.id.advert_coin_all_tv1;
            TextView advertCoinAllTv1 = rootView.findViewById(id);
            if (advertCoinAllTv1 == null) {
                break missingId;
            }

            id = R.id.bill_tv;
            TextView billTv = rootView.findViewById(id);
            if (billTv == null) {
                break missingId;
            }

            id = R.id.gift_list;
            RecyclerView giftList = rootView.findViewById(id);
            if (giftList == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.ll_rule;
            LinearLayout llRule = rootView.findViewById(id);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.look_check_box1;
            CheckBox lookCheckBox1 = rootView.findViewById(id);
            if (lookCheckBox1 == null) {
                break missingId;
            }

            id = R.id.look_check_box2;
            CheckBox lookCheckBox2 = rootView.findViewById(id);
            if (lookCheckBox2 == null) {
                break missingId;
            }

            // Worked case: if the first seven views are found but money_edit is absent, the break
            // leaves id as R.id.money_edit. The message then names money_edit, and
            // need_tv_need_count through tv_rule are never looked up.
            id = R.id.money_edit;
            EditText moneyEdit = rootView.findViewById(id);
            if (moneyEdit == null) {
                break missingId;
            }

            id = R.id.need_tv_need_count;
            TextView needTvNeedCount = rootView.findViewById(id);
            if (needTvNeedCount == null) {
                break missingId;
            }

            id = R.id.new_comer_car;
            CardView newComerCar = rootView.findViewById(id);
            if (newComerCar == null) {
                break missingId;
            }

            id = R.id.shoping_v;
            Button shopingV = rootView.findViewById(id);
            if (shopingV == null) {
                break missingId;
            }

            id = R.id.status_money;
            TextView statusMoney = rootView.findViewById(id);
            if (statusMoney == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_not_free;
            TextView tvNotFree = rootView.findViewById(id);
            if (tvNotFree == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups succeed. The cast requires the root to be a
            // RelativeLayout, otherwise a ClassCastException is thrown here.
            return new FragmentVirtualCurrencyBinding((RelativeLayout) rootView, advertCoinAllTv1,
                    billTv, giftList, ivSwitch, llRule, lookCheckBox1, lookCheckBox2, moneyEdit,
                    needTvNeedCount, newComerCar, shopingV, statusMoney, tvFree, tvNotFree, tvRule);
        }
        // The resource name includes the package and type, of the form package:id/money_edit,
        // which makes the missing view identifiable in a crash report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
