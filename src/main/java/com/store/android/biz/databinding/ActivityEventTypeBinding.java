/*
 * Binds the four CardView children of the activity_event_type layout to typed fields under a
 * RelativeLayout root. inflate builds the tree and delegates to bind. bind looks up card_advise,
 * card_suoke, card_youhui and large_turntable in that order and throws if any is absent, so a
 * returned instance never holds a null field.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityEventTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdvise;

  @NonNull
  public final CardView cardSuoke;

  @NonNull
  public final CardView cardYouhui;

  @NonNull
  public final CardView largeTurntable;

  private ActivityEventTypeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAdvise,
      @NonNull CardView cardSuoke, @NonNull CardView cardYouhui,
      @NonNull CardView largeTurntable) {
    this.rootView = rootView;
    this.cardAdvise = cardAdvise;
    this.cardSuoke = cardSuoke;
    this.cardYouhui = cardYouhui;
    this.largeTurntable = largeTurntable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, and attaching happens afterwards with addView, so bind
   * receives the layout root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On break, id still holds the last ID tried. For example, if only card_youhui is absent, the
    // two earlier lookups succeed and the message names card_youhui.
    missingId: {
      id = R.id.card_advise;
      CardView cardAdvise = rootView.findViewById(id);
      if (cardAdvise == null) {
        break missingId;
      }

      id = R.id.card_suoke;
      CardView cardSuoke = rootView.findViewById(id);
      if (cardSuoke == null) {
        break missingId;
      }

      id = R.id.card_youhui;
      CardView cardYouhui = rootView.findViewById(id);
      if (cardYouhui == null) {
        break missingId;
      }

      id = R.id.large_turntable;
      CardView largeTurntable = rootView.findViewById(id);
      if (largeTurntable == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other class throws ClassCastException even when
      // all four cards are present.
      return new ActivityEventTypeBinding((RelativeLayout) rootView, cardAdvise, cardSuoke,
          cardYouhui, largeTurntable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
