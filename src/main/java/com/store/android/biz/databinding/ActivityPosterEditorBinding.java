/*
 * Gives typed access to the views of the activity_poster_editor layout under a RelativeLayout
 * root. There are twenty public view fields: nineteen children found by id, among them a
 * StickerView, an IjkVideoView and several TextViews and LinearLayouts, plus backgroundLayout.
 * inflate parses the layout and forwards its root to bind, which looks the children up in
 * declaration order. It constructs the binding only if every lookup succeeds and otherwise throws
 * a NullPointerException naming the first missing id. backgroundLayout is not looked up at all: it
 * is the root itself, so it and getRoot() refer to one view.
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

import core.library.com.widget.player.IjkVideoView;
import core.library.com.widget.sticker.ecent.StickerView;

public final class ActivityPosterEditorBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to RelativeLayout both for this field and for
   * backgroundLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTextview;

  @NonNull
  public final TextView animationTv;

  @NonNull
  public final ImageView backFinsh;

  /**
   * Holds the same view as rootView, so changes made through it, such as background or padding,
   * show on the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final TextView colorPicker;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deltedView;

  @NonNull
  public final TextView downView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView fontStyleV;

  /**
   * Typed as the library's IjkVideoView, and unlike the other ids its id comes from the library's
   * R class, not this package's.
   */
  @NonNull
  public final IjkVideoView ijkVideoView;

  @NonNull
  public final TextView materialView;

  @NonNull
  public final LinearLayout operateOne;

  @NonNull
  public final LinearLayout operateTwo;

  @NonNull
  public final TextView picActivity;

  /**
   * The element with id sticker_view must be a StickerView or subclass for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView successView;

  @NonNull
  public final LinearLayout textviewEdit;

  @NonNull
  public final TextView upView;

  @NonNull
  public final TextView viewTcTv;

  /**
   * Private; every argument has already been checked for null by bind, and the constructor only
   * stores references.
   */
  private ActivityPosterEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTextview, @NonNull TextView animationTv, @NonNull ImageView backFinsh,
      @NonNull RelativeLayout backgroundLayout, @NonNull TextView colorPicker,
      @NonNull TextView copyTv, @NonNull TextView deltedView, @NonNull TextView downView,
      @NonNull TextView editView, @NonNull TextView fontStyleV,
      @NonNull IjkVideoView ijkVideoView, @NonNull TextView materialView,
      @NonNull LinearLayout operateOne, @NonNull LinearLayout operateTwo,
      @NonNull TextView picActivity, @NonNull StickerView stickerView,
      @NonNull TextView successView, @NonNull LinearLayout textviewEdit, @NonNull TextView upView,
      @NonNull TextView viewTcTv) {
    this.rootView = rootView;
    this.addTextview = addTextview;
    this.animationTv = animationTv;
    this.backFinsh = backFinsh;
    this.backgroundLayout = backgroundLayout;
    this.colorPicker = colorPicker;
    this.copyTv = copyTv;
    this.deltedView = deltedView;
    this.downView = downView;
    this.editView = editView;
    this.fontStyleV = fontStyleV;
    this.ijkVideoView = ijkVideoView;
    this.materialView = materialView;
    this.operateOne = operateOne;
    this.operateTwo = operateTwo;
    this.picActivity = picActivity;
    this.stickerView = stickerView;
    this.successView = successView;
    this.textviewEdit = textviewEdit;
    this.upView = upView;
    this.viewTcTv = viewTcTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params while this
    // method controls attaching.
    View root = inflater.inflate(R.layout.activity_poster_editor, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterEditorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block is how each failed lookup reaches the error path below,
    // with id naming the culprit.
    missingId: {
      id = R.id.add_textview;
      TextView addTextview = rootView.findViewById(id);
      if (addTextview == null) {
        break missingId;
      }

      id = R.id.animation_tv;
      TextView animationTv = rootView.findViewById(id);
      if (animationTv == null) {
        break missingId;
      }

      id = R.id.back_finsh;
      ImageView backFinsh = rootView.findViewById(id);
      if (backFinsh == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check; if the root is not a RelativeLayout, the
      // cast throws ClassCastException here, before the remaining lookups run.
      RelativeLayout backgroundLayout = (RelativeLayout) rootView;

      id = R.id.color_picker;
      TextView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.delted_view;
      TextView deltedView = rootView.findViewById(id);
      if (deltedView == null) {
        break missingId;
      }

      id = R.id.down_view;
      TextView downView = rootView.findViewById(id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      TextView editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.font_style_v;
      TextView fontStyleV = rootView.findViewById(id);
      if (fontStyleV == null) {
        break missingId;
      }

      // The id constant is read from core.library.com.R, so the layout element must carry that
      // library-declared id for this lookup to succeed.
      id = core.library.com.R.id.ijk_video_view;
      IjkVideoView ijkVideoView = rootView.findViewById(id);
      if (ijkVideoView == null) {
        break missingId;
      }

      id = R.id.material_view;
      TextView materialView = rootView.findViewById(id);
      if (materialView == null) {
        break missingId;
      }

      id = R.id.operate_one;
      LinearLayout operateOne = rootView.findViewById(id);
      if (operateOne == null) {
        break missingId;
      }

      id = R.id.operate_two;
      LinearLayout operateTwo = rootView.findViewById(id);
      if (operateTwo == null) {
        break missingId;
      }

      id = R.id.pic_activity;
      TextView picActivity = rootView.findViewById(id);
      if (picActivity == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.success_view;
      TextView successView = rootView.findViewById(id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.textview_edit;
      LinearLayout textviewEdit = rootView.findViewById(id);
      if (textviewEdit == null) {
        break missingId;
      }

      id = R.id.up_view;
      TextView upView = rootView.findViewById(id);
      if (upView == null) {
        break missingId;
      }

      id = R.id.view_tc_tv;
      TextView viewTcTv = rootView.findViewById(id);
      if (viewTcTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; rootView is cast again here, giving the
      // same object already stored in backgroundLayout.
      return new ActivityPosterEditorBinding((RelativeLayout) rootView, addTextview, animationTv,
          backFinsh, backgroundLayout, colorPicker, copyTv, deltedView, downView, editView,
          fontStyleV, ijkVideoView, materialView, operateOne, operateTwo, picActivity, stickerView,
          successView, textviewEdit, upView, viewTcTv);
    }
    // Resolves the failing id to its resource name for the message; lookups stop at the first
    // failure, so at most one name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
