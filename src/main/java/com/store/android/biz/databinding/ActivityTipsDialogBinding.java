/*
 * Binds the tips dialog layout: a LinearLayout root with a card view, a button row holding two
 * buttons, an image, and title and message text. inflate builds R.layout.activity_tips_dialog and
 * passes the root to bind. bind finds seven children by id in order and builds the binding only
 * when every one is present. A missing child makes bind throw a NullPointerException naming that
 * id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class ActivityTipsDialogBinding implements ViewBinding {
    /**
     * A RadiusCardView from core.library, so the view with id back_view must be of that class for
     * the cast in bind to succeed.
     */
    public final RadiusCardView backView;
    /**
     * The container for btnMain and btnSecond; it is looked up by its own id, separately from the
     * buttons.
     */
    public final LinearLayout btnLayoutView;
    public final Button btnMain;
    public final Button btnSecond;
    public final ImageView ivPic;
    private final LinearLayout rootView;
    public final TextView txtMessage;
    public final TextView txtTitle;

    private ActivityTipsDialogBinding(LinearLayout rootView, RadiusCardView backView, LinearLayout btnLayoutView, Button btnMain, Button btnSecond, ImageView ivPic, TextView txtMessage, TextView txtTitle) {
        this.rootView = rootView;
        this.backView = backView;
        this.btnLayoutView = btnLayoutView;
        this.btnMain = btnMain;
        this.btnSecond = btnSecond;
        this.ivPic = ivPic;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTipsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is added before bind runs, so
     * it stays attached even if bind throws.
     */
    public static ActivityTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id first, so a miss, for example on btnSecond, leaves that id
     * for the message at the end.
     */
    public static ActivityTipsDialogBinding bind(View rootView) {
        int id = R.id.back_view;
        RadiusCardView back_view = (RadiusCardView) rootView.findViewById(R.id.back_view);
        if (back_view != null) {
            id = R.id.btn_layout_view;
            LinearLayout btn_layout_view = (LinearLayout) rootView.findViewById(R.id.btn_layout_view);
            if (btn_layout_view != null) {
                id = R.id.btnMain;
                Button btnMain = (Button) rootView.findViewById(R.id.btnMain);
                if (btnMain != null) {
                    id = R.id.btnSecond;
                    Button btnSecond = (Button) rootView.findViewById(R.id.btnSecond);
                    if (btnSecond != null) {
                        // This lookup uses an integer literal instead of an R.id constant; id is
                        // set to the same literal, so a miss still reports that literal's resource
                        // name.
                        id = 2131297111;
                        ImageView iv_pic = (ImageView) rootView.findViewById(2131297111);
                        if (iv_pic != null) {
                            id = R.id.txtMessage;
                            TextView txtMessage = (TextView) rootView.findViewById(R.id.txtMessage);
                            if (txtMessage != null) {
                                id = R.id.txtTitle;
                                TextView txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
                                if (txtTitle != null) {
                                    // Casts the root to LinearLayout only after all seven children
                                    // are found.
                                    return new ActivityTipsDialogBinding((LinearLayout) rootView, back_view, btn_layout_view, btnMain, btnSecond, iv_pic, txtMessage, txtTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
