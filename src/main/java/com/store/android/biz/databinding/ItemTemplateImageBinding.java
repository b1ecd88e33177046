/*
 * Holds typed references to the four child views of the item_template_image layout under a
 * RelativeLayout root. Inflate builds the tree and delegates to bind, which looks up
 * cat_number_tv, cover_lab_v, ll_num and work_name in that order, and only then casts the root and
 * calls the private constructor. The first id not found ends binding with a NullPointerException
 * that names it.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemTemplateImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catNumberTv;

  @NonNull
  public final ImageView coverLabV;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView workName;

  private ItemTemplateImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView catNumberTv, @NonNull ImageView coverLabV, @NonNull LinearLayout llNum,
      @NonNull TextView workName) {
    this.rootView = rootView;
    this.catNumberTv = catNumberTv;
    this.coverLabV = coverLabV;
    this.llNum = llNum;
    this.workName = workName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, because inflating with attach
    // true would return the parent instead of the layout root that bind needs. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_template_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Breaking out on the first null skips the constructor, so no partly bound instance is ever
    // created.
    missingId: {
      id = R.id.cat_number_tv;
      TextView catNumberTv = rootView.findViewById(R.id.cat_number_tv);
      if (catNumberTv == null) {
        break missingId;
      }
      id = R.id.cover_lab_v;
      ImageView coverLabV = rootView.findViewById(R.id.cover_lab_v);
      if (coverLabV == null) {
        break missingId;
      }
      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(R.id.ll_num);
      if (llNum == null) {
        break missingId;
      }
      id = R.id.work_name;
      TextView workName = rootView.findViewById(R.id.work_name);
      if (workName == null) {
        break missingId;
      }
      // The root is cast after the lookups, so a missing child is reported before a wrong root
      // type could throw ClassCastException.
      return new ItemTemplateImageBinding((RelativeLayout) rootView, catNumberTv, coverLabV, llNum,
          workName);
    }
    // Only the id that caused the break is resolved. If both cover_lab_v and work_name are
    // missing, only cover_lab_v appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
