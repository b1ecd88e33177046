/*
 * Binds the item_font_style layout, a RelativeLayout root, to its two required children: an image
 * and a text view. inflate creates the view and passes it to bind, which looks up both by id and
 * throws naming the first missing one. On success the references are kept in final fields.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemFontStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fontImageCover;

  @NonNull
  public final TextView progressTv;

  private ItemFontStyleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fontImageCover,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.fontImageCover = fontImageCover;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is inflated unattached
   * and then added with addView.
   */
  @NonNull
  public static ItemFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so on a break it names the child that was not found; if both
    // are missing, font_image_cover is reported.
    missingId: {
      id = R.id.font_image_cover;
      ImageView fontImageCover = rootView.findViewById(id);
      if (fontImageCover == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after both lookups succeed.
      return new ItemFontStyleBinding((RelativeLayout) rootView, fontImageCover, progressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
