/*
 * Gives typed access to the views of R.layout.fragment_data_statistics. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up twenty-two views by id in a fixed
 * order and calls the private constructor only when all of them are found. If a view is missing,
 * bind throws a NullPointerException naming the first absent id, so any instance that exists has
 * every field non-null and tied to one tree.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

/**
 * Binding implementation for the fragment_data_statistics.xml layout.
 */
public final class FragmentDataStatisticsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView allCount;

  public final ImageView ivUnit;

  public final TextView lableTv1;

  public final TextView lableTv1Num;

  public final TextView lableTv2;

  public final TextView lableTv2Num;

  public final TextView lableTv3;

  public final TextView lableTv3Num;

  public final TextView lableTv4;

  public final TextView lableTv4Num;

  public final TextView lableTv5;

  public final TextView lableTv5Num;

  public final LinearLayout layoutView4;

  public final LinearLayout layoutView5;

  /**
   * Declared as plain View, so bind accepts whatever view class sits at R.id.liner_view1, and
   * callers get only View methods.
   */
  public final View linerView1;

  public final View linerView2;

  public final TextView overallTitle;

  public final TextView selTab1;

  public final TextView selTab2;

  public final TextView selTab3;

  public final SmartRefreshLayout statisSmart;

  public final RecyclerView statisticsList;

  private FragmentDataStatisticsBinding(LinearLayout rootView, TextView allCount, ImageView ivUnit,
      TextView lableTv1, TextView lableTv1Num, TextView lableTv2, TextView lableTv2Num,
      TextView lableTv3, TextView lableTv3Num, TextView lableTv4, TextView lableTv4Num,
      TextView lableTv5, TextView lableTv5Num, LinearLayout layoutView4, LinearLayout layoutView5,
      View linerView1, View linerView2, TextView overallTitle, TextView selTab1, TextView selTab2,
      TextView selTab3, SmartRefreshLayout statisSmart, RecyclerView statisticsList) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.ivUnit = ivUnit;
    this.lableTv1 = lableTv1;
    this.lableTv1Num = lableTv1Num;
    this.lableTv2 = lableTv2;
    this.lableTv2Num = lableTv2Num;
    this.lableTv3 = lableTv3;
    this.lableTv3Num = lableTv3Num;
    this.lableTv4 = lableTv4;
    this.lableTv4Num = lableTv4Num;
    this.lableTv5 = lableTv5;
    this.lableTv5Num = lableTv5Num;
    this.layoutView4 = layoutView4;
    this.layoutView5 = layoutView5;
    this.linerView1 = linerView1;
    this.linerView2 = linerView2;
    this.overallTitle = overallTitle;
    this.selTab1 = selTab1;
    this.selTab2 = selTab2;
    this.selTab3 = selTab3;
    this.statisSmart = statisSmart;
    this.statisticsList = statisticsList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no container to be resolved against, so
   * the returned root carries no LayoutParams from the XML.
   */
  public static FragmentDataStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it
   * directly.
   */
  public static FragmentDataStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still builds LayoutParams from
    // parent but returns the inflated root instead of parent; bind needs that root because it
    // casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. The lookups search it and its
   * descendants, and for any other root type the cast made when constructing throws
   * ClassCastException.
   */
  public static FragmentDataStatisticsBinding bind(View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched. The success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // id is assigned before every lookup so that it names the view being searched when a break
      // happens. For example, if lable_tv3 is absent, the block exits with id equal to
      // R.id.lable_tv3, and the sixteen lookups after it are skipped.
      id = R.id.all_count;
      TextView allCount = rootView.findViewById(id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = rootView.findViewById(id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.lable_tv1;
      TextView lableTv1 = rootView.findViewById(id);
      if (lableTv1 == null) {
        break missingId;
      }

      id = R.id.lable_tv1_num;
      TextView lableTv1Num = rootView.findViewById(id);
      if (lableTv1Num == null) {
        break missingId;
      }

      id = R.id.lable_tv2;
      TextView lableTv2 = rootView.findViewById(id);
      if (lableTv2 == null) {
        break missingId;
      }

      id = R.id.lable_tv2_num;
      TextView lableTv2Num = rootView.findViewById(id);
      if (lableTv2Num == null) {
        break missingId;
      }

      id = R.id.lable_tv3;
      TextView lableTv3 = rootView.findViewById(id);
      if (lableTv3 == null) {
        break missingId;
      }

      id = R.id.lable_tv3_num;
      TextView lableTv3Num = rootView.findViewById(id);
      if (lableTv3Num == null) {
        break missingId;
      }

      id = R.id.lable_tv4;
      TextView lableTv4 = rootView.findViewById(id);
      if (lableTv4 == null) {
        break missingId;
      }

      id = R.id.lable_tv4_num;
      TextView lableTv4Num = rootView.findViewById(id);
      if (lableTv4Num == null) {
        break missingId;
      }

      id = R.id.lable_tv5;
      TextView lableTv5 = rootView.findViewById(id);
      if (lableTv5 == null) {
        break missingId;
      }

      id = R.id.lable_tv5_num;
      TextView lableTv5Num = rootView.findViewById(id);
      if (lableTv5Num == null) {
        break missingId;
      }

      id = R.id.layout_view4;
      LinearLayout layoutView4 = rootView.findViewById(id);
      if (layoutView4 == null) {
        break missingId;
      }

      id = R.id.layout_view5;
      LinearLayout layoutView5 = rootView.findViewById(id);
      if (layoutView5 == null) {
        break missingId;
      }

      id = R.id.liner_view1;
      View linerView1 = rootView.findViewById(id);
      if (linerView1 == null) {
        break missingId;
      }

      id = R.id.liner_view2;
      View linerView2 = rootView.findViewById(id);
      if (linerView2 == null) {
        break missingId;
      }

      id = R.id.overall_title;
      TextView overallTitle = rootView.findViewById(id);
      if (overallTitle == null) {
        break missingId;
      }

      id = R.id.sel_tab1;
      TextView selTab1 = rootView.findViewById(id);
      if (selTab1 == null) {
        break missingId;
      }

      id = R.id.sel_tab2;
      TextView selTab2 = rootView.findViewById(id);
      if (selTab2 == null) {
        break missingId;
      }

      id = R.id.sel_tab3;
      TextView selTab3 = rootView.findViewById(id);
      if (selTab3 == null) {
        break missingId;
      }

      id = R.id.statis_smart;
      // The declared type drives an unchecked cast from findViewById, so a view of another class
      // under R.id.statis_smart fails here with ClassCastException rather than the missing-view
      // message.
      SmartRefreshLayout statisSmart = rootView.findViewById(id);
      if (statisSmart == null) {
        break missingId;
      }

      id = R.id.statistics_list;
      RecyclerView statisticsList = rootView.findViewById(id);
      if (statisticsList == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. Arguments must follow the constructor's
      // parameter order, since most of them share the type TextView and a swap would still
      // compile.
      return new FragmentDataStatisticsBinding((LinearLayout) rootView, allCount, ivUnit,
          lableTv1, lableTv1Num, lableTv2, lableTv2Num, lableTv3, lableTv3Num, lableTv4,
          lableTv4Num, lableTv5, lableTv5Num, layoutView4, layoutView5, linerView1, linerView2,
          overallTitle, selTab1, selTab2, selTab3, statisSmart, statisticsList);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/lable_tv3, so
    // the message shows the id's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
