/*
 * Binds the fragment_withdraw layout, a RelativeLayout root with eleven required child views, to
 * public final fields. inflate produces the tree and delegates to bind. bind finds each view by ID
 * in declaration order and passes them all to the private constructor. The first ID that can't be
 * found ends binding with a NullPointerException carrying its resource name, so a returned object
 * never holds a null view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class FragmentWithdrawBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView allIncome;

    @NonNull
    public final TextView allTv;

    @NonNull
    public final TextView backName;

    @NonNull
    public final ImageView bankIconImg;

    /**
     * canWithdrawTv and canWithdrawTv1 come from different IDs, can_withdraw_tv and
     * can_withdraw_tv1, so they are two separate text views.
     */
    @NonNull
    public final TextView canWithdrawTv;

    @NonNull
    public final TextView canWithdrawTv1;

    @NonNull
    public final TextView goToCertification;

    @NonNull
    public final EditText moneyEdt;

    @NonNull
    public final TextView withdrawBillTv;

    @NonNull
    public final Button withdrawBtn;

    @NonNull
    public final LinearLayout yinhangNumber;

    /**
     * Only bind calls this, and only with views it has already checked for null, so every field is
     * assigned exactly once and is non-null.
     */
    private FragmentWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView allIncome,
            @NonNull TextView allTv, @NonNull TextView backName, @NonNull ImageView bankIconImg,
            @NonNull TextView canWithdrawTv, @NonNull TextView canWithdrawTv1,
            @NonNull TextView goToCertification, @NonNull EditText moneyEdt,
            @NonNull TextView withdrawBillTv, @NonNull Button withdrawBtn,
            @NonNull LinearLayout yinhangNumber) {
        this.rootView = rootView;
        this.allIncome = allIncome;
        this.allTv = allTv;
        this.backName = backName;
        this.bankIconImg = bankIconImg;
        this.canWithdrawTv = canWithdrawTv;
        this.canWithdrawTv1 = canWithdrawTv1;
        this.goToCertification = goToCertification;
        this.moneyEdt = moneyEdt;
        this.withdrawBillTv = withdrawBillTv;
        this.withdrawBtn = withdrawBtn;
        this.yinhangNumber = yinhangNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps whatever layout params the layout itself yields
        // and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used only to build layout params here. Attaching is a separate step
        // and requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID that was
        // searched. That is how the error below knows which view is missing.
        missingId: {
            id = R.id.all_income;
            TextView allIncome = rootView.findViewById(id);
            if (allIncome == null) {
                break missingId;
            }

            id = R.id.all_tv;
            TextView allTv = rootView.findViewById(id);
            if (allTv == null) {
                break missingId;
            }

            id = R.id.back_name;
            TextView backName = rootView.findViewById(id);
            if (backName == null) {
                break missingId;
            }

            id = R.id.bank_icon_img;
            ImageView bankIconImg = rootView.findViewById(id);
            if (bankIconImg == null) {
                break missingId;
            }

            id = R.id.can_withdraw_tv;
            TextView canWithdrawTv = rootView.findViewById(id);
            if (canWithdrawTv == null) {
                break missingId;
            }

            id = R.id.can_withdraw_tv1;
            TextView canWithdrawTv1 = rootView.findViewById(id);
            if (canWithdrawTv1 == null) {
                break missingId;
            }

            id = R.id.go_to_certification;
            TextView goToCertification = rootView.findViewById(id);
            if (goToCertification == null) {
                break missingId;
            }

            // Worked case: if all_income through go_to_certification are present but money_edt is
            // absent, the break happens here. The message names money_edt, and the last three IDs
            // are not searched.
            id = R.id.money_edt;
            EditText moneyEdt = rootView.findViewById(id);
            if (moneyEdt == null) {
                break missingId;
            }

            id = R.id.withdraw_bill_tv;
            TextView withdrawBillTv = rootView.findViewById(id);
            if (withdrawBillTv == null) {
                break missingId;
            }

            id = R.id.withdraw_btn;
            Button withdrawBtn = rootView.findViewById(id);
            if (withdrawBtn == null) {
                break missingId;
            }

            id = R.id.yinhang_number;
            LinearLayout yinhangNumber = rootView.findViewById(id);
            if (yinhangNumber == null) {
                break missingId;
            }

            // Reached only when all eleven views are found. A root that is not a RelativeLayout
            // fails on this cast with a ClassCastException.
            return new FragmentWithdrawBinding((RelativeLayout) rootView, allIncome, allTv, backName,
                    bankIconImg, canWithdrawTv, canWithdrawTv1, goToCertification, moneyEdt,
                    withdrawBillTv, withdrawBtn, yinhangNumber);
        }
        // Maps the numeric ID to a name of the form package:id/money_edt so the exception
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
