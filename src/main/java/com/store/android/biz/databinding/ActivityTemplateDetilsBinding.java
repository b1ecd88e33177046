/*
 * Holds the seven child views of the template details layout under a LinearLayout root. inflate
 * builds R.layout.activity_template_detils and passes the root to bind. bind finds each child by
 * id in the same order as the fields and constructs the binding only when all seven are present.
 * Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityTemplateDetilsBinding implements ViewBinding {
    /**
     * Typed as Button, so the view carrying again_tv must be a Button or a subclass of it, or the
     * cast in bind fails.
     */
    public final Button againTv;
    public final ImageView coverPath;
    public final TextView createTv;
    /**
     * A RecyclerView; the binding only holds the reference and sets no adapter or layout manager.
     */
    public final RecyclerView lableViewR;
    public final TextView remarkTv;
    private final LinearLayout rootView;
    public final TextView tempName;
    public final TextView useNumberTv;

    private ActivityTemplateDetilsBinding(LinearLayout rootView, Button againTv, ImageView coverPath, TextView createTv, RecyclerView lableViewR, TextView remarkTv, TextView tempName, TextView useNumberTv) {
        this.rootView = rootView;
        this.againTv = againTv;
        this.coverPath = coverPath;
        this.createTv = createTv;
        this.lableViewR = lableViewR;
        this.remarkTv = remarkTv;
        this.tempName = tempName;
        this.useNumberTv = useNumberTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTemplateDetilsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the root is added to the parent
     * only when attachToParent is true, and in that case parent must be non-null.
     */
    public static ActivityTemplateDetilsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_template_detils, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first records its id in id. If remark_tv is absent, for instance, the three
     * earlier lookups succeed, id holds R.id.remark_tv, and the exception names it.
     */
    public static ActivityTemplateDetilsBinding bind(View rootView) {
        int id = R.id.again_tv;
        Button again_tv = (Button) rootView.findViewById(R.id.again_tv);
        if (again_tv != null) {
            id = R.id.cover_path;
            ImageView cover_path = (ImageView) rootView.findViewById(R.id.cover_path);
            if (cover_path != null) {
                id = R.id.create_tv;
                TextView create_tv = (TextView) rootView.findViewById(R.id.create_tv);
                if (create_tv != null) {
                    id = R.id.lable_view_r;
                    RecyclerView lable_view_r = (RecyclerView) rootView.findViewById(R.id.lable_view_r);
                    if (lable_view_r != null) {
                        id = R.id.remark_tv;
                        TextView remark_tv = (TextView) rootView.findViewById(R.id.remark_tv);
                        if (remark_tv != null) {
                            id = R.id.temp_name;
                            TextView temp_name = (TextView) rootView.findViewById(R.id.temp_name);
                            if (temp_name != null) {
                                id = R.id.use_number_tv;
                                TextView use_number_tv = (TextView) rootView.findViewById(R.id.use_number_tv);
                                if (use_number_tv != null) {
                                    // The root is cast to LinearLayout only after all seven
                                    // children are found, so a root of another type throws
                                    // ClassCastException at this point.
                                    return new ActivityTemplateDetilsBinding((LinearLayout) rootView, again_tv, cover_path, create_tv, lable_view_r, remark_tv, temp_name, use_number_tv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName converts id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
