/*
 * Inflates or wraps the item_guwen_list layout and keeps typed references to its LinearLayout
 * root, three ImageViews and four TextViews. The inflate overloads create the tree and then pass
 * it to bind. bind can also wrap a tree built elsewhere, such as a recycled list row. It looks up
 * each child in a fixed order and stops at the first one absent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemGuwenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemGuwenListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivChat, @NonNull ImageView ivHeader, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivHeader = ivHeader;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuwenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuwenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_guwen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuwenListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // If, for example, both iv_chat and tv_name were missing, only iv_chat would be reported,
    // because it is checked first and the block is left at once.
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so the tv_1 and tv_2 ids this layout shares with other
      // layouts cannot pick up views from another row.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; the children are all known non-null at this point,
      // which matches their @NonNull fields.
      return new ItemGuwenListBinding((LinearLayout) rootView, ivCall, ivChat, ivHeader, tv1, tv2,
          tvContent, tvName);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
