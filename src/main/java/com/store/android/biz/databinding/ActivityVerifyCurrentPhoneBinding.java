/*
 * Binds the six child views of the activity_verify_current_phone layout to typed fields. inflate
 * builds that layout and passes its root to bind, which looks each view up by id. The binding is
 * built only if all six are found; otherwise bind throws with the first missing id's name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityVerifyCurrentPhoneBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bundBtn;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final EditText phoneV;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityVerifyCurrentPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button bundBtn, @NonNull EditText codeEdt, @NonNull TextView countdownView,
      @NonNull EditText phoneV, @NonNull TextView tvPhoneTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bundBtn = bundBtn;
    this.codeEdt = codeEdt;
    this.countdownView = countdownView;
    this.phoneV = phoneV;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCurrentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCurrentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent,
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_verify_current_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCurrentPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the shared exit: a null lookup breaks out past the constructor call,
    // straight to the error path.
    missingId: {
      // Lookup order decides which id is reported: with both bundBtn and tv_tips absent, the
      // checks stop at bundBtn and name only it.
      id = R.id.bundBtn;
      Button bundBtn = rootView.findViewById(id);
      if (bundBtn == null) {
        break missingId;
      }

      id = R.id.code_edt;
      EditText codeEdt = rootView.findViewById(id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.countdownView;
      TextView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.phone_v;
      EditText phoneV = rootView.findViewById(id);
      if (phoneV == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityVerifyCurrentPhoneBinding((LinearLayout) rootView, bundBtn, codeEdt,
          countdownView, phoneV, tvPhoneTitle, tvTips);
    }
    // Only reached by a break, so id holds the view that failed its lookup; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
