/*
 * Binds the views of R.layout.fragment_display_home, a LinearLayout root from which thirteen views
 * are looked up, among them a Banner, two CardViews, a TabSelectView and a ViewPager. inflate
 * creates the tree and calls bind. bind resolves each id in turn and builds the instance only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent id. The
 * fields are final references into that single tree.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;
import com.youth.banner.Banner;

import core.library.com.widget.tabview.TabSelectView;

/**
 * Binding implementation for the fragment_display_home.xml layout.
 */
public final class FragmentDisplayHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind is what guarantees that type.
   */
  private final LinearLayout rootView;

  public final ImageView backImg;

  public final Banner bannerView;

  public final CardView cardDisplay;

  public final CardView cardToufang;

  public final ImageView ivPic;

  public final ImageView ivPic2;

  public final LinearLayout llCate;

  public final TextView rightTv;

  public final TextView titleTv;

  /**
   * Looked up with the TabSelectView type, so a view of another class at R.id.tsv_toolbar makes
   * bind fail with ClassCastException instead of the missing-view message.
   */
  public final TabSelectView tsvToolbar;

  public final TextView tvName;

  public final TextView tvType;

  public final ViewPager vpFragment;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private FragmentDisplayHomeBinding(LinearLayout rootView, ImageView backImg, Banner bannerView,
      CardView cardDisplay, CardView cardToufang, ImageView ivPic, ImageView ivPic2,
      LinearLayout llCate, TextView rightTv, TextView titleTv, TabSelectView tsvToolbar,
      TextView tvName, TextView tvType, ViewPager vpFragment) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bannerView = bannerView;
    this.cardDisplay = cardDisplay;
    this.cardToufang = cardToufang;
    this.ivPic = ivPic;
    this.ivPic2 = ivPic2;
    this.llCate = llCate;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.tsvToolbar = tsvToolbar;
    this.tvName = tvName;
    this.tvType = tvType;
    this.vpFragment = vpFragment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDisplayHomeBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent's LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  public static FragmentDisplayHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, is returned and later
    // cast by bind. If attaching is requested, it is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_display_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDisplayHomeBinding bind(View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Any null lookup jumps past the return to the code after this block, with id left on the id
    // that failed.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.card_display;
      CardView cardDisplay = rootView.findViewById(id);
      if (cardDisplay == null) {
        break missingId;
      }

      id = R.id.card_toufang;
      CardView cardToufang = rootView.findViewById(id);
      if (cardToufang == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = rootView.findViewById(id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tsv_toolbar;
      TabSelectView tsvToolbar = rootView.findViewById(id);
      if (tsvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The thirteen views must be passed in constructor order. ivPic and ivPic2, and the four
      // TextViews, share types, so swapping them would still compile.
      return new FragmentDisplayHomeBinding((LinearLayout) rootView, backImg, bannerView,
          cardDisplay, cardToufang, ivPic, ivPic2, llCate, rightTv, titleTv, tsvToolbar, tvName,
          tvType, vpFragment);
    }
    // Turns the failed integer id into its resource name. For example, the name ends in
    // id/vp_fragment when the ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
