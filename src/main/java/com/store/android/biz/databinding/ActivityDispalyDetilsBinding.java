/*
 * Binds the views of the activity_dispaly_detils layout to six typed fields under a RelativeLayout
 * root. inflate creates the layout and passes its root to bind. bind checks each id in turn,
 * breaks out on the first missing one, and throws with that id's resource name; otherwise it
 * builds the binding.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.player.IjkVideoView;

public final class ActivityDispalyDetilsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IjkVideoView ijkVideoView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDisplayContent;

  @NonNull
  public final TextView tvDisplayTitle;

  /**
   * Typed as Button although its name begins with tv; the assignment in bind casts to Button, so
   * the view under tv_toufang must be a Button or a subclass.
   */
  @NonNull
  public final Button tvToufang;

  private ActivityDispalyDetilsBinding(@NonNull RelativeLayout rootView,
      @NonNull IjkVideoView ijkVideoView, @NonNull LinearLayout llContent,
      @NonNull ScrollView scrollView, @NonNull TextView tvDisplayContent,
      @NonNull TextView tvDisplayTitle, @NonNull Button tvToufang) {
    this.rootView = rootView;
    this.ijkVideoView = ijkVideoView;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.tvDisplayContent = tvDisplayContent;
    this.tvDisplayTitle = tvDisplayTitle;
    this.tvToufang = tvToufang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispalyDetilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispalyDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attachToParent branch below adds the view and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_dispaly_detils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispalyDetilsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked in order, so if both ijk_video_view and tv_toufang are absent, the message names
    // ijk_video_view.
    missingId: {
      // This id and scroll_view come from core.library.com.R rather than the app's own R, so the
      // layout must use the library's ids for these two views.
      id = core.library.com.R.id.ijk_video_view;
      IjkVideoView ijkVideoView = rootView.findViewById(id);
      if (ijkVideoView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = core.library.com.R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_display_content;
      TextView tvDisplayContent = rootView.findViewById(id);
      if (tvDisplayContent == null) {
        break missingId;
      }

      id = R.id.tv_display_title;
      TextView tvDisplayTitle = rootView.findViewById(id);
      if (tvDisplayTitle == null) {
        break missingId;
      }

      id = R.id.tv_toufang;
      Button tvToufang = rootView.findViewById(id);
      if (tvToufang == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views; the root is cast to
      // RelativeLayout here.
      return new ActivityDispalyDetilsBinding((RelativeLayout) rootView, ijkVideoView, llContent,
          scrollView, tvDisplayContent, tvDisplayTitle, tvToufang);
    }
    // id holds the value of the lookup that failed, whichever R class it came from, and
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
