/*
 * Binds the contract signing form, a LinearLayout holding a CheckBox, six EditText fields, a
 * submit Button and a TextView, to final fields for direct access. The inflate overloads load the
 * layout and pass its root to bind. bind finds the nine children in the same order as the
 * constructor's parameters and either returns the full binding or throws NullPointerException
 * naming the first id that was not present. A returned binding therefore never has a null field.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivitySignTheContractBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, so the layout's top-level element must be a
     * LinearLayout or bind's cast fails.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds only the view reference. Whether the box is checked is read from the view itself,
     * because the binding keeps no state of its own.
     */
    @NonNull
    public final CheckBox checkView;

    @NonNull
    public final EditText companyAddress;

    @NonNull
    public final EditText companyName;

    @NonNull
    public final EditText emailTv;

    @NonNull
    public final EditText remarkTv;

    @NonNull
    public final Button reviseBtnSub;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final EditText userNameTv;

    @NonNull
    public final EditText userPhineTv;

    /**
     * Private so that the only way to obtain a binding is through bind, which checks every view
     * before calling this.
     */
    private ActivitySignTheContractBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkView, @NonNull EditText companyAddress,
            @NonNull EditText companyName, @NonNull EditText emailTv, @NonNull EditText remarkTv,
            @NonNull Button reviseBtnSub, @NonNull TextView tvRule, @NonNull EditText userNameTv,
            @NonNull EditText userPhineTv) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.companyAddress = companyAddress;
        this.companyName = companyName;
        this.emailTv = emailTv;
        this.remarkTv = remarkTv;
        this.reviseBtnSub = reviseBtnSub;
        this.tvRule = tvRule;
        this.userNameTv = userNameTv;
        this.userPhineTv = userPhineTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignTheContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignTheContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the form's own root rather than parent,
        // which bind needs. When attachToParent is true, the root is added afterwards, and parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_sign_the_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignTheContractBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is stored before its lookup so that a missing view leaves the block with its
            // id. For example, if checkView, companyAddress and companyName are found but emailTv
            // is not, the message is built from the id assigned just before the emailTv lookup.
            id = 2131296626;
            // The result of findViewById is cast to the declared type on assignment, so a view
            // with this id but another class throws ClassCastException rather than being reported
            // as missing.
            CheckBox checkView = rootView.findViewById(2131296626);
            if (checkView != null) {
                id = 2131296651;
                EditText companyAddress = rootView.findViewById(2131296651);
                if (companyAddress != null) {
                    id = 2131296652;
                    EditText companyName = rootView.findViewById(2131296652);
                    if (companyName != null) {
                        id = 2131296816;
                        EditText emailTv = rootView.findViewById(2131296816);
                        if (emailTv != null) {
                            id = 2131297660;
                            EditText remarkTv = rootView.findViewById(2131297660);
                            if (remarkTv != null) {
                                id = 2131297672;
                                Button reviseBtnSub = rootView.findViewById(2131297672);
                                if (reviseBtnSub != null) {
                                    id = 2131298410;
                                    TextView tvRule = rootView.findViewById(2131298410);
                                    if (tvRule != null) {
                                        id = 2131298565;
                                        EditText userNameTv = rootView.findViewById(2131298565);
                                        if (userNameTv != null) {
                                            id = 2131298569;
                                            EditText userPhineTv = rootView.findViewById(2131298569);
                                            if (userPhineTv != null) {
                                                // Reached only after all nine lookups returned
                                                // views. The cast throws ClassCastException if the
                                                // layout's root is not a LinearLayout.
                                                return new ActivitySignTheContractBinding((LinearLayout) rootView, checkView, companyAddress, companyName, emailTv, remarkTv, reviseBtnSub, tvRule, userNameTv, userPhineTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup ends here, jumping to the exception with id already set.
            break missingId;
        }
        // getResourceName gives the full package, type and entry name for the message. It throws
        // Resources.NotFoundException if the id is not among these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
