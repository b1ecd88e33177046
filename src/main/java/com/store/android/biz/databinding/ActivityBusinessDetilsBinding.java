/*
 * Binds the activity_business_detils layout, a LinearLayout root that holds a video view, a
 * WebView and three TextViews. inflate creates the tree and passes its root to bind. bind finds
 * four of the views by id and uses the root itself for llContent. It returns the binding only when
 * every lookup succeeds and otherwise throws with the missing id's name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.player.IjkVideoView;

public final class ActivityBusinessDetilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its class comes from the core library, and so does the id used to find it in bind.
   */
  @NonNull
  public final IjkVideoView ijkVideoView;

  /**
   * This field refers to the same object as rootView, because bind assigns the root here rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityBusinessDetilsBinding(@NonNull LinearLayout rootView,
      @NonNull IjkVideoView ijkVideoView, @NonNull LinearLayout llContent,
      @NonNull TextView tvLearn, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ijkVideoView = ijkVideoView;
    this.llContent = llContent;
    this.tvLearn = tvLearn;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDetilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_detils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDetilsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id comes from the core library's R class, not the app's, so the layout must use that
      // library id for this view.
      id = core.library.com.R.id.ijk_video_view;
      IjkVideoView ijkVideoView = rootView.findViewById(id);
      if (ijkVideoView == null) {
        break missingId;
      }

      // No lookup is made, so this entry can never be the missing one. It fails only if the root
      // is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvLearn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Like the video view, this id comes from a library R class rather than the app's own.
      id = com.umeng.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContent.
      return new ActivityBusinessDetilsBinding((LinearLayout) rootView, ijkVideoView, llContent,
          tvLearn, tvTime, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
