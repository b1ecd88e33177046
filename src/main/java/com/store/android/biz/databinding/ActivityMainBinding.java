/*
 * Inflates the activity_main layout, or wraps a view already inflated from it, and resolves nine
 * of its child views by id into public final fields so callers need no lookups of their own. Both
 * inflate overloads end in bind, which throws a NullPointerException at the first absent child, so
 * a returned binding never holds a null view. The root itself must be a RelativeLayout, because
 * bind casts it.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioIndex;

  @NonNull
  public final RadioButton radioIndex1;

  @NonNull
  public final RadioButton radioIndex2;

  @NonNull
  public final RadioButton radioIndex3;

  @NonNull
  public final RelativeLayout reRadioGroup;

  @NonNull
  public final ImageView releaseImg;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final ViewPager viewPagerV;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioIndex, @NonNull RadioButton radioIndex1,
      @NonNull RadioButton radioIndex2, @NonNull RadioButton radioIndex3,
      @NonNull RelativeLayout reRadioGroup, @NonNull ImageView releaseImg, @NonNull View spaceLine,
      @NonNull ViewPager viewPagerV) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioIndex = radioIndex;
    this.radioIndex1 = radioIndex1;
    this.radioIndex2 = radioIndex2;
    this.radioIndex3 = radioIndex3;
    this.reRadioGroup = reRadioGroup;
    this.releaseImg = releaseImg;
    this.spaceLine = spaceLine;
    this.viewPagerV = viewPagerV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root comes back detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // the parent, if any, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return below and falls through to the error
    // path with id holding the value of the failed lookup.
    missingId: {
      // In this and the next four lookups the id is a literal written twice, once into id and once
      // into findViewById; the two must stay equal so the error names the view that was actually
      // absent.
      id = 2131297627;
      RadioGroup radioGroup = rootView.findViewById(2131297627);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131297628;
      RadioButton radioIndex = rootView.findViewById(2131297628);
      if (radioIndex == null) {
        break missingId;
      }

      id = 2131297629;
      RadioButton radioIndex1 = rootView.findViewById(2131297629);
      if (radioIndex1 == null) {
        break missingId;
      }

      id = 2131297630;
      RadioButton radioIndex2 = rootView.findViewById(2131297630);
      if (radioIndex2 == null) {
        break missingId;
      }

      id = 2131297631;
      RadioButton radioIndex3 = rootView.findViewById(2131297631);
      if (radioIndex3 == null) {
        break missingId;
      }

      id = R.id.re_radioGroup;
      RelativeLayout reRadioGroup = rootView.findViewById(R.id.re_radioGroup);
      if (reRadioGroup == null) {
        break missingId;
      }

      id = R.id.release_img;
      ImageView releaseImg = rootView.findViewById(R.id.release_img);
      if (releaseImg == null) {
        break missingId;
      }

      id = R.id.spaceLine;
      View spaceLine = rootView.findViewById(R.id.spaceLine);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.viewPagerV;
      ViewPager viewPagerV = rootView.findViewById(R.id.viewPagerV);
      if (viewPagerV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, and that happens
      // only after every child lookup has succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, radioGroup, radioIndex, radioIndex1,
          radioIndex2, radioIndex3, reRadioGroup, releaseImg, spaceLine, viewPagerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
