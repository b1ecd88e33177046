/*
 * Wraps the views of the activity_store_information layout so callers reach each one through a
 * typed final field instead of repeated lookups. Both inflate overloads turn the layout resource
 * into a view tree and hand it to bind. bind looks up all seventeen child views by id in a fixed
 * order and calls the private constructor only when every lookup has found a view. A missing view
 * stops bind with a NullPointerException naming the first absent id, so a caller never receives a
 * partly filled instance. The fields are assigned once in the constructor and never reassigned.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.selgridView.SelectImgGridView;

public final class ActivityStoreInformationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the passed view to RelativeLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child view found under its matching id. bind checks every
   * lookup for null before constructing, so none of them is null.
   */
  @NonNull
  public final TextView IndustryLabelTv;

  @NonNull
  public final EditText addAddressTv;

  @NonNull
  public final TextView businessDistrict;

  @NonNull
  public final TextView contactPerson;

  @NonNull
  public final TextView contactPerson1;

  @NonNull
  public final TextView contactPerson2;

  @NonNull
  public final TextView customerConsumption;

  @NonNull
  public final TextView customerLable;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final Button jumpBtn;

  @NonNull
  public final EditText phoneView;

  @NonNull
  public final SelectImgGridView selectImage;

  @NonNull
  public final CheckBox storeCheckBox;

  @NonNull
  public final TextView tvAddressTitile;

  @NonNull
  public final TextView tvBusinessRule;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final EditText userName;

  /**
   * Called only from bind, after every lookup has succeeded, and stores the references without
   * further checks. The argument order in bind must match this parameter list: many parameters
   * share the TextView or EditText type, so a swap would still compile but put views in the wrong
   * fields.
   */
  private ActivityStoreInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView IndustryLabelTv, @NonNull EditText addAddressTv,
      @NonNull TextView businessDistrict, @NonNull TextView contactPerson,
      @NonNull TextView contactPerson1, @NonNull TextView contactPerson2,
      @NonNull TextView customerConsumption, @NonNull TextView customerLable,
      @NonNull EditText etBusinessName, @NonNull Button jumpBtn, @NonNull EditText phoneView,
      @NonNull SelectImgGridView selectImage, @NonNull CheckBox storeCheckBox,
      @NonNull TextView tvAddressTitile, @NonNull TextView tvBusinessRule,
      @NonNull TextView tvTitle1, @NonNull EditText userName) {
    this.rootView = rootView;
    this.IndustryLabelTv = IndustryLabelTv;
    this.addAddressTv = addAddressTv;
    this.businessDistrict = businessDistrict;
    this.contactPerson = contactPerson;
    this.contactPerson1 = contactPerson1;
    this.contactPerson2 = contactPerson2;
    this.customerConsumption = customerConsumption;
    this.customerLable = customerLable;
    this.etBusinessName = etBusinessName;
    this.jumpBtn = jumpBtn;
    this.phoneView = phoneView;
    this.selectImage = selectImage;
    this.storeCheckBox = storeCheckBox;
    this.tvAddressTitile = tvAddressTitile;
    this.tvBusinessRule = tvBusinessRule;
    this.tvTitle1 = tvTitle1;
    this.userName = userName;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind received, which is the inflated layout
   * root and not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The form with no parent: the inflater has no container to build the root's layout params from,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityStoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root. With true it would return parent instead, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_store_information, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids. findViewById also matches rootView itself
   * and returns the first match in its depth-first walk, so a repeated id binds to whichever view
   * that walk meets first.
   */
  @NonNull
  public static ActivityStoreInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both IndustryLabelTv and userName are absent, the error
      // names IndustryLabelTv's id, because the block exits at the first null.
      id = R.id.IndustryLabelTv;
      TextView IndustryLabelTv = rootView.findViewById(id);
      if (IndustryLabelTv == null) {
        break missingId;
      }

      id = R.id.addAddressTv;
      EditText addAddressTv = rootView.findViewById(id);
      if (addAddressTv == null) {
        break missingId;
      }

      id = R.id.businessDistrict;
      TextView businessDistrict = rootView.findViewById(id);
      if (businessDistrict == null) {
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

      id = R.id.customerConsumption;
      TextView customerConsumption = rootView.findViewById(id);
      if (customerConsumption == null) {
        break missingId;
      }

      id = R.id.customerLable;
      TextView customerLable = rootView.findViewById(id);
      if (customerLable == null) {
        break missingId;
      }

      id = R.id.et_business_name;
      EditText etBusinessName = rootView.findViewById(id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.jump_btn;
      Button jumpBtn = rootView.findViewById(id);
      if (jumpBtn == null) {
        break missingId;
      }

      id = R.id.phoneView;
      EditText phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.selectImage;
      // The lookup's target type comes from the assignment, so a view with this id but of another
      // class fails with a ClassCastException rather than the missing-view error.
      SelectImgGridView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.storeCheckBox;
      CheckBox storeCheckBox = rootView.findViewById(id);
      if (storeCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_address_titile;
      TextView tvAddressTitile = rootView.findViewById(id);
      if (tvAddressTitile == null) {
        break missingId;
      }

      id = R.id.tv_business_rule;
      TextView tvBusinessRule = rootView.findViewById(id);
      if (tvBusinessRule == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast to RelativeLayout is
      // the one place where the root's type is checked.
      return new ActivityStoreInformationBinding((RelativeLayout) rootView, IndustryLabelTv,
          addAddressTv, businessDistrict, contactPerson, contactPerson1, contactPerson2,
          customerConsumption, customerLable, etBusinessName, jumpBtn, phoneView, selectImage,
          storeCheckBox, tvAddressTitile, tvBusinessRule, tvTitle1, userName);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // even though only its integer id was tracked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
