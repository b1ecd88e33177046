/*
 * Binds the shop management layout, a RelativeLayout root with twenty-two required child views, to
 * typed final fields: linear and relative containers, image buttons, a RecyclerView and many
 * TextViews. The inflate overloads create the tree from the layout resource and delegate to bind.
 * bind looks the children up one by one in the same order as the constructor's parameters. It
 * returns a complete binding only when every lookup succeeds, and otherwise throws
 * NullPointerException carrying the resource name of the first id that was not found. Because the
 * constructor is private and bind checks every lookup, each public field is non-null for the
 * binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityShopManageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a RelativeLayout so
     * callers can pass it to setContentView or add it to a container.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout goodsLl;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivShopCover;

    @NonNull
    public final LinearLayout llAdviser;

    @NonNull
    public final LinearLayout llBaseInfo;

    @NonNull
    public final RelativeLayout rlAdviserContent;

    @NonNull
    public final RelativeLayout rlShopInfo;

    /**
     * A RecyclerView has no adapter or layout manager from this class; whoever uses the binding
     * must set both before items appear.
     */
    @NonNull
    public final RecyclerView rvTagsTop;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvChangeCover;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final TextView tvGoods;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShopContent;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideo;

    /**
     * Receives the root first and then the twenty-two children in lookup order. Only bind calls
     * it, once every lookup has returned non-null.
     */
    private ActivityShopManageBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout goodsLl, @NonNull ImageView ivCall, @NonNull ImageView ivChat,
            @NonNull ImageView ivEdit, @NonNull ImageView ivHeader, @NonNull ImageView ivShopCover,
            @NonNull LinearLayout llAdviser, @NonNull LinearLayout llBaseInfo,
            @NonNull RelativeLayout rlAdviserContent, @NonNull RelativeLayout rlShopInfo,
            @NonNull RecyclerView rvTagsTop, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvChangeCover, @NonNull TextView tvContent, @NonNull TextView tvEvent,
            @NonNull TextView tvGoods, @NonNull TextView tvName, @NonNull TextView tvShopContent,
            @NonNull TextView tvShopName, @NonNull TextView tvTitle, @NonNull TextView tvVideo) {
        this.rootView = rootView;
        this.goodsLl = goodsLl;
        this.ivCall = ivCall;
        this.ivChat = ivChat;
        this.ivEdit = ivEdit;
        this.ivHeader = ivHeader;
        this.ivShopCover = ivShopCover;
        this.llAdviser = llAdviser;
        this.llBaseInfo = llBaseInfo;
        this.rlAdviserContent = rlAdviserContent;
        this.rlShopInfo = rlShopInfo;
        this.rvTagsTop = rvTagsTop;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvChangeCover = tvChangeCover;
        this.tvContent = tvContent;
        this.tvEvent = tvEvent;
        this.tvGoods = tvGoods;
        this.tvName = tvName;
        this.tvShopContent = tvShopContent;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
        this.tvVideo = tvVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root instead of parent, which is
        // what bind expects. Attaching is done by addView afterwards, and only when attachToParent
        // is true, so that path requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_shop_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopManageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is updated before each of the twenty-two lookups so that, when one returns null,
            // control falls out of the nested ifs to the break with id naming that view. For
            // example, if the first fourteen views through tvChangeCover are found and tvContent
            // is missing, the message names the id stored just before the tvContent lookup.
            id = 2131296918;
            // Each findViewById searches rootView and its descendants. bind can therefore walk the
            // tree up to twenty-two times, so it should be called once per inflated view and the
            // binding kept.
            LinearLayout goodsLl = rootView.findViewById(2131296918);
            if (goodsLl != null) {
                id = 2131297065;
                ImageView ivCall = rootView.findViewById(2131297065);
                if (ivCall != null) {
                    id = 2131297066;
                    ImageView ivChat = rootView.findViewById(2131297066);
                    if (ivChat != null) {
                        id = 2131297081;
                        ImageView ivEdit = rootView.findViewById(2131297081);
                        if (ivEdit != null) {
                            id = 2131297087;
                            ImageView ivHeader = rootView.findViewById(2131297087);
                            if (ivHeader != null) {
                                id = 2131297134;
                                ImageView ivShopCover = rootView.findViewById(2131297134);
                                if (ivShopCover != null) {
                                    id = 2131297259;
                                    LinearLayout llAdviser = rootView.findViewById(2131297259);
                                    if (llAdviser != null) {
                                        // This lookup and the rl_shop_info lookup below use R.id
                                        // constants. The missing-view message still comes from
                                        // getResourceName on whatever value id holds.
                                        id = R.id.ll_base_info;
                                        LinearLayout llBaseInfo = rootView.findViewById(R.id.ll_base_info);
                                        if (llBaseInfo != null) {
                                            id = 2131297684;
                                            RelativeLayout rlAdviserContent = rootView.findViewById(2131297684);
                                            if (rlAdviserContent != null) {
                                                id = R.id.rl_shop_info;
                                                RelativeLayout rlShopInfo = rootView.findViewById(R.id.rl_shop_info);
                                                if (rlShopInfo != null) {
                                                    id = 2131297760;
                                                    // The assignment casts to RecyclerView, so a view
                                                    // with this id of a different class throws
                                                    // ClassCastException rather than returning null.
                                                    RecyclerView rvTagsTop = rootView.findViewById(2131297760);
                                                    if (rvTagsTop != null) {
                                                        id = 2131298098;
                                                        TextView tv1 = rootView.findViewById(2131298098);
                                                        if (tv1 != null) {
                                                            id = 2131298099;
                                                            TextView tv2 = rootView.findViewById(2131298099);
                                                            if (tv2 != null) {
                                                                id = 2131298158;
                                                                TextView tvChangeCover = rootView.findViewById(2131298158);
                                                                if (tvChangeCover != null) {
                                                                    id = 2131298183;
                                                                    TextView tvContent = rootView.findViewById(2131298183);
                                                                    if (tvContent != null) {
                                                                        id = 2131298226;
                                                                        TextView tvEvent = rootView.findViewById(2131298226);
                                                                        if (tvEvent != null) {
                                                                            id = 2131298240;
                                                                            TextView tvGoods = rootView.findViewById(2131298240);
                                                                            if (tvGoods != null) {
                                                                                id = 2131298296;
                                                                                TextView tvName = rootView.findViewById(2131298296);
                                                                                if (tvName != null) {
                                                                                    id = 2131298436;
                                                                                    TextView tvShopContent = rootView.findViewById(2131298436);
                                                                                    if (tvShopContent != null) {
                                                                                        id = 2131298437;
                                                                                        TextView tvShopName = rootView.findViewById(2131298437);
                                                                                        if (tvShopName != null) {
                                                                                            id = 2131298472;
                                                                                            TextView tvTitle = rootView.findViewById(2131298472);
                                                                                            if (tvTitle != null) {
                                                                                                id = 2131298501;
                                                                                                TextView tvVideo = rootView.findViewById(2131298501);
                                                                                                if (tvVideo != null) {
                                                                                                    // Reached only when all twenty-two children were
                                                                                                    // found. The root must be a RelativeLayout, or the
                                                                                                    // cast throws ClassCastException.
                                                                                                    return new ActivityShopManageBinding((RelativeLayout) rootView, goodsLl, ivCall, ivChat, ivEdit, ivHeader, ivShopCover, llAdviser, llBaseInfo, rlAdviserContent, rlShopInfo, rvTagsTop, tv1, tv2, tvChangeCover, tvContent, tvEvent, tvGoods, tvName, tvShopContent, tvShopName, tvTitle, tvVideo);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup leads here, leaving the block so the exception below reports the id
            // set just before that lookup.
            break missingId;
        }
        // getResourceName produces the full package, type and entry name for the message. It
        // throws Resources.NotFoundException if the id does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
