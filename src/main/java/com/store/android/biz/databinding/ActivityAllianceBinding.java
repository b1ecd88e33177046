/*
 * Gives typed access to the views of the activity_alliance layout, which are thirteen TextViews
 * and one SelectImgGridView under a RelativeLayout root. A caller either passes a LayoutInflater
 * to inflate, which builds the view tree and hands it to bind, or calls bind directly on a tree it
 * already holds. bind looks up every view by id and creates the object only when all fourteen are
 * found. Otherwise it throws, naming the first id that is missing. Once the object is built, none
 * of its fields change.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.selgridView.SelectImgGridView;

public final class ActivityAllianceBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Every public field was found under it by findViewById, and getRoot
   * hands it out for use as the screen's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView IndustryLabelTv1;

  @NonNull
  public final TextView addAddressTv1;

  @NonNull
  public final TextView businessDistrict1;

  @NonNull
  public final TextView contactPerson;

  @NonNull
  public final TextView contactPerson1;

  @NonNull
  public final TextView contactPerson2;

  @NonNull
  public final TextView customerLable1;

  @NonNull
  public final TextView etBusinessName1;

  @NonNull
  public final TextView phoneView1;

  /**
   * This is the only field that is not a TextView. If the view under this id has another type, the
   * generic findViewById result fails the assignment with a ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  public final SelectImgGridView selectImage1;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView underReview;

  @NonNull
  public final TextView userName1;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that each argument is non-null.
   */
  private ActivityAllianceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView IndustryLabelTv1, @NonNull TextView addAddressTv1,
      @NonNull TextView businessDistrict1, @NonNull TextView contactPerson,
      @NonNull TextView contactPerson1, @NonNull TextView contactPerson2,
      @NonNull TextView customerLable1, @NonNull TextView etBusinessName1,
      @NonNull TextView phoneView1, @NonNull SelectImgGridView selectImage1,
      @NonNull TextView shopAddress, @NonNull TextView tvTitle1, @NonNull TextView underReview,
      @NonNull TextView userName1) {
    this.rootView = rootView;
    this.IndustryLabelTv1 = IndustryLabelTv1;
    this.addAddressTv1 = addAddressTv1;
    this.businessDistrict1 = businessDistrict1;
    this.contactPerson = contactPerson;
    this.contactPerson1 = contactPerson1;
    this.contactPerson2 = contactPerson2;
    this.customerLable1 = customerLable1;
    this.etBusinessName1 = etBusinessName1;
    this.phoneView1 = phoneView1;
    this.selectImage1 = selectImage1;
    this.shopAddress = shopAddress;
    this.tvTitle1 = tvTitle1;
    this.underReview = underReview;
    this.userName1 = userName1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies fitting LayoutParams. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_alliance, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllianceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id holding
    // exactly that view's id. For example, if phoneView1 is absent, the first eight lookups
    // succeed, id becomes R.id.phoneView1, and the later lookups are skipped. The lookup order
    // therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.IndustryLabelTv1;
      TextView IndustryLabelTv1 = rootView.findViewById(id);
      if (IndustryLabelTv1 == null) {
        break missingId;
      }

      id = R.id.addAddressTv1;
      TextView addAddressTv1 = rootView.findViewById(id);
      if (addAddressTv1 == null) {
        break missingId;
      }

      id = R.id.businessDistrict1;
      TextView businessDistrict1 = rootView.findViewById(id);
      if (businessDistrict1 == null) {
        break missingId;
      }

      id = R.id.contact_person;
      TextView contactPerson = rootView.findViewById(id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.contact_person1;
      TextView contactPerson1 = rootView.findViewById(id);
      if (contactPerson1 == null) {
        break missingId;
      }

      id = R.id.contact_person2;
      TextView contactPerson2 = rootView.findViewById(id);
      if (contactPerson2 == null) {
        break missingId;
      }

      id = R.id.customerLable1;
      TextView customerLable1 = rootView.findViewById(id);
      if (customerLable1 == null) {
        break missingId;
      }

      id = R.id.etBusinessName1;
      TextView etBusinessName1 = rootView.findViewById(id);
      if (etBusinessName1 == null) {
        break missingId;
      }

      id = R.id.phoneView1;
      TextView phoneView1 = rootView.findViewById(id);
      if (phoneView1 == null) {
        break missingId;
      }

      id = R.id.selectImage1;
      SelectImgGridView selectImage1 = rootView.findViewById(id);
      if (selectImage1 == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.underReview;
      TextView underReview = rootView.findViewById(id);
      if (underReview == null) {
        break missingId;
      }

      id = R.id.userName1;
      TextView userName1 = rootView.findViewById(id);
      if (userName1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAllianceBinding((RelativeLayout) rootView, IndustryLabelTv1, addAddressTv1,
          businessDistrict1, contactPerson, contactPerson1, contactPerson2, customerLable1,
          etBusinessName1, phoneView1, selectImage1, shopAddress, tvTitle1, underReview, userName1);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
