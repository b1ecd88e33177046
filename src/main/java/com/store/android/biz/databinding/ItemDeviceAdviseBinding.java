/*
 * Binds the item_device_advise layout, a LinearLayout root that is also exposed as llPlanTitle,
 * plus three text views. inflate builds the tree and hands it to bind. bind looks up each text
 * view by id and constructs the binding only if all are found; otherwise it throws, naming the
 * first missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemDeviceAdviseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root here rather than finding a
   * child.
   */
  @NonNull
  public final LinearLayout llPlanTitle;

  @NonNull
  public final TextView tvAdvert;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances exist only after bind has resolved every view.
   */
  private ItemDeviceAdviseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlanTitle, @NonNull TextView tvAdvert, @NonNull TextView tvGoal,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llPlanTitle = llPlanTitle;
    this.tvAdvert = tvAdvert;
    this.tvGoal = tvGoal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller receives a detached root and places it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own root; the manual addView below then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_advise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAdviseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before any id
      // lookup.
      LinearLayout llPlanTitle = (LinearLayout) rootView;

      id = R.id.tv_advert;
      TextView tvAdvert = rootView.findViewById(R.id.tv_advert);
      if (tvAdvert == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = rootView.findViewById(R.id.tv_goal);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new ItemDeviceAdviseBinding((LinearLayout) rootView, llPlanTitle, tvAdvert, tvGoal,
          tvType);
    }
    // Here id is whichever of tv_advert, tv_goal or tv_type was set just before the failed lookup;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
