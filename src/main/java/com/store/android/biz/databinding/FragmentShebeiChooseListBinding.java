/*
 * Gives typed access to the fragment_shebei_choose_list layout: a filter area of several
 * LinearLayout and TextView pairs above a refreshable RecyclerView, under a RelativeLayout root.
 * inflate builds the tree from the resource and passes its root to bind. bind looks up fifteen
 * children by id in declaration order and stores them in final fields through the private
 * constructor. The first id not found ends the lookups and raises an exception naming that id, so
 * no partly filled binding is ever returned.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentShebeiChooseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llHangye;

  /**
   * Typed as a RelativeLayout despite the ll prefix that the LinearLayout fields share. Code
   * treating it as a LinearLayout would not compile.
   */
  @NonNull
  public final RelativeLayout llInstall;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final LinearLayout llShangquan;

  @NonNull
  public final LinearLayout llXinghao;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvInstall;

  /**
   * Bound to tv_install_device, a view separate from tvInstall, although both names share the
   * install prefix.
   */
  @NonNull
  public final TextView tvInstallDevice;

  @NonNull
  public final TextView tvShangquan;

  @NonNull
  public final TextView tvXinghao;

  /**
   * Stores the fifteen children and the root as given. The non-null guarantee depends entirely on
   * bind having checked each view first.
   */
  private FragmentShebeiChooseListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFilter, @NonNull LinearLayout llGroup, @NonNull LinearLayout llHangye,
      @NonNull RelativeLayout llInstall, @NonNull LinearLayout llShaixuan,
      @NonNull LinearLayout llShangquan, @NonNull LinearLayout llXinghao,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvGroup, @NonNull TextView tvHangye, @NonNull TextView tvInstall,
      @NonNull TextView tvInstallDevice, @NonNull TextView tvShangquan,
      @NonNull TextView tvXinghao) {
    this.rootView = rootView;
    this.flFilter = flFilter;
    this.llGroup = llGroup;
    this.llHangye = llHangye;
    this.llInstall = llInstall;
    this.llShaixuan = llShaixuan;
    this.llShangquan = llShangquan;
    this.llXinghao = llXinghao;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvGroup = tvGroup;
    this.tvHangye = tvHangye;
    this.tvInstall = tvInstall;
    this.tvInstallDevice = tvInstallDevice;
    this.tvShangquan = tvShangquan;
    this.tvXinghao = tvXinghao;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShebeiChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShebeiChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting the parent shape its
    // LayoutParams. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_shebei_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShebeiChooseListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view. For example, if fl_filter through ll_shaixuan exist but ll_shangquan does not,
    // the exception names ll_shangquan and the nine later lookups never run.
    missingId: {
      id = R.id.fl_filter;
      FrameLayout flFilter = rootView.findViewById(id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(id);
      if (llHangye == null) {
        break missingId;
      }

      // The lookup returns the view already typed as RelativeLayout, matching the field, so no
      // cast is written here.
      id = R.id.ll_install;
      RelativeLayout llInstall = rootView.findViewById(id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.ll_shangquan;
      LinearLayout llShangquan = rootView.findViewById(id);
      if (llShangquan == null) {
        break missingId;
      }

      id = R.id.ll_xinghao;
      LinearLayout llXinghao = rootView.findViewById(id);
      if (llXinghao == null) {
        break missingId;
      }

      // Resolved only within rootView's subtree, so a refreshLayout id in another layout does not
      // affect this binding.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_install_device;
      TextView tvInstallDevice = rootView.findViewById(id);
      if (tvInstallDevice == null) {
        break missingId;
      }

      id = R.id.tv_shangquan;
      TextView tvShangquan = rootView.findViewById(id);
      if (tvShangquan == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = rootView.findViewById(id);
      if (tvXinghao == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. The root must itself be a RelativeLayout, or
      // this cast throws ClassCastException even though every child was found.
      return new FragmentShebeiChooseListBinding((RelativeLayout) rootView, flFilter, llGroup,
          llHangye, llInstall, llShaixuan, llShangquan, llXinghao, refreshLayout, rvList, tvGroup,
          tvHangye, tvInstall, tvInstallDevice, tvShangquan, tvXinghao);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
