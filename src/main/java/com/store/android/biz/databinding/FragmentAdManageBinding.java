/*
 * Gives typed access to the views of the fragment_ad_manage layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up nine descendant views by ID in
 * a fixed order. It stops at the first that is absent and throws with its resource name; otherwise
 * it hands all nine to the private constructor. The fields are final and public, so callers read
 * the views straight from the binding for as long as they hold it.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentAdManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adManagerList;

  @NonNull
  public final LinearLayout allLlStatus;

  @NonNull
  public final LinearLayout allLlStatus1;

  @NonNull
  public final LinearLayout allLlTeam;

  @NonNull
  public final TextView allTvStatu;

  @NonNull
  public final TextView allTvStatu1;

  @NonNull
  public final TextView allTvTeam;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout smartRefash;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentAdManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adManagerList, @NonNull LinearLayout allLlStatus,
      @NonNull LinearLayout allLlStatus1, @NonNull LinearLayout allLlTeam,
      @NonNull TextView allTvStatu, @NonNull TextView allTvStatu1, @NonNull TextView allTvTeam,
      @NonNull LinearLayout llFilter, @NonNull SmartRefreshLayout smartRefash) {
    this.rootView = rootView;
    this.adManagerList = adManagerList;
    this.allLlStatus = allLlStatus;
    this.allLlStatus1 = allLlStatus1;
    this.allLlTeam = allLlTeam;
    this.allTvStatu = allTvStatu;
    this.allTvStatu1 = allTvStatu1;
    this.allTvTeam = allTvTeam;
    this.llFilter = llFilter;
    this.smartRefash = smartRefash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing false returns the layout's own root
    // instead of the parent, so bind always receives the view it must cast.
    View root = inflater.inflate(R.layout.fragment_ad_manage, parent, false);
    if (attachToParent) {
      // A caller passing true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is set before each lookup, so leaving the block by break leaves id at
    // the first absent view. For example, if the first three views are found but all_ll_team is
    // not, id is R.id.all_ll_team and the five views after it are never searched.
    missingId: {
      id = R.id.ad_manager_list;
      RecyclerView adManagerList = rootView.findViewById(id);
      if (adManagerList == null) {
        break missingId;
      }

      id = R.id.all_ll_status;
      // findViewById searches the root and all its descendants, and assigning the result casts it,
      // so a view with this ID that is not a LinearLayout fails here with ClassCastException.
      LinearLayout allLlStatus = rootView.findViewById(id);
      if (allLlStatus == null) {
        break missingId;
      }

      id = R.id.all_ll_status1;
      LinearLayout allLlStatus1 = rootView.findViewById(id);
      if (allLlStatus1 == null) {
        break missingId;
      }

      id = R.id.all_ll_team;
      LinearLayout allLlTeam = rootView.findViewById(id);
      if (allLlTeam == null) {
        break missingId;
      }

      id = R.id.all_tv_statu;
      TextView allTvStatu = rootView.findViewById(id);
      if (allTvStatu == null) {
        break missingId;
      }

      id = R.id.all_tv_statu1;
      TextView allTvStatu1 = rootView.findViewById(id);
      if (allTvStatu1 == null) {
        break missingId;
      }

      id = R.id.all_tv_team;
      TextView allTvTeam = rootView.findViewById(id);
      if (allTvTeam == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.smart_refash;
      SmartRefreshLayout smartRefash = rootView.findViewById(id);
      if (smartRefash == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentAdManageBinding((LinearLayout) rootView, adManagerList, allLlStatus,
          allLlStatus1, allLlTeam, allTvStatu, allTvStatu1, allTvTeam, llFilter, smartRefash);
    }
    // getResourceName gives the package:type/entry name for the missing ID, so the message points
    // at a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
