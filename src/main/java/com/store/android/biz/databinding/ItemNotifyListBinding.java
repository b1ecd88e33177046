/*
 * Holds typed references to the views of the item_notify_list layout: a CardView root, two images,
 * a LinearLayout and four text views. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by ID and only then calls the private constructor, so
 * every instance it builds has all fields non-null. If any lookup fails, bind throws instead of
 * returning a partial holder.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemNotifyListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llStateInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNotifyListBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull ImageView ivRead, @NonNull ImageView ivType, @NonNull LinearLayout llStateInfo,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.ivRead = ivRead;
    this.ivType = ivType;
    this.llStateInfo = llStateInfo;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout params. attachToRoot stays false,
    // and when attaching is asked for it is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No lookup guards this cast, so a root that is not a CardView throws ClassCastException
      // before any ID is checked.
      CardView cardShebei = (CardView) rootView;

      // id is set before every lookup so that after a break it still names the view that was not
      // found. For example, if iv_read is found but iv_type is not, id is left at R.id.iv_type.
      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_state_info;
      LinearLayout llStateInfo = rootView.findViewById(id);
      if (llStateInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNotifyListBinding((CardView) rootView, cardShebei, ivRead, ivType,
          llStateInfo, tvContent, tvDesc, tvTime, tvTitle);
    }
    // This is reached only through a break, and it turns the numeric id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
