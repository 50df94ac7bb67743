/*
 * Binds the specification layout, a ConstraintLayout root that holds a checkbox, a LinearLayout
 * and three text views. inflate builds R.layout.item_product_detail_new_specification_v2 and
 * passes the root to bind. bind finds the five children by id in order and builds the binding only
 * when all are present. A missing child ends the search and throws with that child's resource
 * name.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemProductDetailNewSpecificationV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox ivSpecLabel;

  @NonNull
  public final LinearLayout llSpecifications;

  @NonNull
  public final AppCompatTextView tvEcologyInfo;

  @NonNull
  public final AppCompatTextView tvSpecLabel;

  @NonNull
  public final AppCompatTextView tvSupplierCompanyInfo;

  private ItemProductDetailNewSpecificationV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox ivSpecLabel, @NonNull LinearLayout llSpecifications,
      @NonNull AppCompatTextView tvEcologyInfo, @NonNull AppCompatTextView tvSpecLabel,
      @NonNull AppCompatTextView tvSupplierCompanyInfo) {
    this.rootView = rootView;
    this.ivSpecLabel = ivSpecLabel;
    this.llSpecifications = llSpecifications;
    this.tvEcologyInfo = tvEcologyInfo;
    this.tvSpecLabel = tvSpecLabel;
    this.tvSupplierCompanyInfo = tvSupplierCompanyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailNewSpecificationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailNewSpecificationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done below through addView, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_product_detail_new_specification_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailNewSpecificationV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups go in this order, and the first one that returns null decides which id appears in
      // the exception.
      id = R.id.ivSpecLabel;
      // A view with this id but a different class throws ClassCastException at this assignment
      // instead of the missing-view exception.
      AppCompatCheckBox ivSpecLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecLabel == null) {
        break missingId;
      }

      id = R.id.llSpecifications;
      LinearLayout llSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (llSpecifications == null) {
        break missingId;
      }

      id = R.id.tvEcologyInfo;
      AppCompatTextView tvEcologyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEcologyInfo == null) {
        break missingId;
      }

      id = R.id.tvSpecLabel;
      AppCompatTextView tvSpecLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecLabel == null) {
        break missingId;
      }

      id = R.id.tvSupplierCompanyInfo;
      AppCompatTextView tvSupplierCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierCompanyInfo == null) {
        // Jumping out here carries R.id.tvSupplierCompanyInfo in id down to the throw.
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore fails only once every child has been found.
      return new ItemProductDetailNewSpecificationV2Binding((ConstraintLayout) rootView, ivSpecLabel,
          llSpecifications, tvEcologyInfo, tvSpecLabel, tvSupplierCompanyInfo);
    }
    // getResourceName converts the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
