/*
 * Connects the activity_set_open_device_time layout to typed view references. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up add_time, recy_list and
 * tv_save, and it either builds an immutable binding or throws an exception that names the first
 * id it could not find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivitySetOpenDeviceTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addTime;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so an instance only exists after bind has found all three child
   * views.
   */
  private ActivitySetOpenDeviceTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addTime, @NonNull RecyclerView recyList, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.recyList = recyList;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the ViewBinding root: the layout's top RelativeLayout, which bind stored as it was
    // passed in.
    return rootView;
  }

  @NonNull
  public static ActivitySetOpenDeviceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetOpenDeviceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // which is the view bind needs. A true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_set_open_device_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetOpenDeviceTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.add_time;
      RelativeLayout addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's RelativeLayout root. A root of
      // any other type throws ClassCastException.
      return new ActivitySetOpenDeviceTimeBinding((RelativeLayout) rootView, addTime, recyList,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
