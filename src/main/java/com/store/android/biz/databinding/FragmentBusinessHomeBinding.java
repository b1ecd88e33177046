/*
 * Binds the fragment_business_home layout, rooted at a LinearLayout, to typed fields. Besides
 * plain images, layouts and a text view, these include a Banner, a ViewPager, a TabSelectView, a
 * JudgeNestedScrollView and a RecyclerView. inflate creates the view tree and passes its root to
 * bind. bind resolves all sixteen ids in order and only then calls the private constructor; a
 * missing id aborts with an exception naming it. Once built, the fields never change and the
 * binding holds no other state.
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
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;
import com.store.android.biz.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

import core.library.com.widget.tabview.TabSelectView;

/**
 * Each field's declared type must match the view class the layout uses for that id, since bind
 * assigns each lookup result to that type and a mismatch throws ClassCastException.
 */
public final class FragmentBusinessHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView contentView1;

  @NonNull
  public final ImageView contentView2;

  @NonNull
  public final ImageView contentView3;

  @NonNull
  public final ImageView contentView4;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final RelativeLayout rlAnli;

  @NonNull
  public final RelativeLayout rlShangji;

  @NonNull
  public final RelativeLayout rlXinshou;

  @NonNull
  public final RelativeLayout rlYingxiao;

  @NonNull
  public final RecyclerView rvThemes;

  /**
   * Declared as JudgeNestedScrollView, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final TabSelectView tsvToolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpFragment;

  private FragmentBusinessHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull ImageView contentView1, @NonNull ImageView contentView2,
      @NonNull ImageView contentView3, @NonNull ImageView contentView4, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llCate, @NonNull RelativeLayout rlAnli, @NonNull RelativeLayout rlShangji,
      @NonNull RelativeLayout rlXinshou, @NonNull RelativeLayout rlYingxiao,
      @NonNull RecyclerView rvThemes, @NonNull JudgeNestedScrollView scrollView,
      @NonNull TabSelectView tsvToolbar, @NonNull TextView tvSearch, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.contentView1 = contentView1;
    this.contentView2 = contentView2;
    this.contentView3 = contentView3;
    this.contentView4 = contentView4;
    this.ivMsg = ivMsg;
    this.llCate = llCate;
    this.rlAnli = rlAnli;
    this.rlShangji = rlShangji;
    this.rlXinshou = rlXinshou;
    this.rlYingxiao = rlYingxiao;
    this.rvThemes = rvThemes;
    this.scrollView = scrollView;
    this.tsvToolbar = tsvToolbar;
    this.tvSearch = tvSearch;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_ attributes on the root LinearLayout are not applied as LayoutParams
   * until the view is attached somewhere.
   */
  @NonNull
  public static FragmentBusinessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_business_home, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's root LinearLayout or the cast in the return fails; lookups
   * search it and its descendants.
   */
  @NonNull
  public static FragmentBusinessHomeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which names it in the exception below.
    int id;
    // Ids are checked in field order, so with both banner_view and vp_fragment absent, the message
    // names banner_view.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.content_view_1;
      ImageView contentView1 = rootView.findViewById(id);
      if (contentView1 == null) {
        break missingId;
      }

      id = R.id.content_view_2;
      ImageView contentView2 = rootView.findViewById(id);
      if (contentView2 == null) {
        break missingId;
      }

      id = R.id.content_view_3;
      ImageView contentView3 = rootView.findViewById(id);
      if (contentView3 == null) {
        break missingId;
      }

      id = R.id.content_view_4;
      ImageView contentView4 = rootView.findViewById(id);
      if (contentView4 == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = rootView.findViewById(id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.rl_anli;
      RelativeLayout rlAnli = rootView.findViewById(id);
      if (rlAnli == null) {
        break missingId;
      }

      id = R.id.rl_shangji;
      RelativeLayout rlShangji = rootView.findViewById(id);
      if (rlShangji == null) {
        break missingId;
      }

      id = R.id.rl_xinshou;
      RelativeLayout rlXinshou = rootView.findViewById(id);
      if (rlXinshou == null) {
        break missingId;
      }

      id = R.id.rl_yingxiao;
      RelativeLayout rlYingxiao = rootView.findViewById(id);
      if (rlYingxiao == null) {
        break missingId;
      }

      id = R.id.rv_themes;
      RecyclerView rvThemes = rootView.findViewById(id);
      if (rvThemes == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the core library's R class, so the layout's
      // scroll view has to carry that id for the lookup to succeed.
      id = core.library.com.R.id.scroll_view;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tsv_toolbar;
      TabSelectView tsvToolbar = rootView.findViewById(id);
      if (tsvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast of the root to LinearLayout is
      // the last check.
      return new FragmentBusinessHomeBinding((LinearLayout) rootView, bannerView, contentView1,
          contentView2, contentView3, contentView4, ivMsg, llCate, rlAnli, rlShangji, rlXinshou,
          rlYingxiao, rvThemes, scrollView, tsvToolbar, tvSearch, vpFragment);
    }
    // Here id holds the failed lookup's id; getResourceName turns it into a name like
    // package:id/entry, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind always throws; it never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
