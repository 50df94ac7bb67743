/*
 * Binds the selling-points layout, a ConstraintLayout root with a checkbox, a LinearLayout and a
 * text view. inflate builds R.layout.item_product_detail_selling_point_v2 and calls bind. bind
 * searches for the three children by id in order. It builds the binding only when all are found;
 * otherwise it throws with the first missing id's name.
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

public final class ItemProductDetailSellingPointV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox ivSellingPointsLabel;

  @NonNull
  public final LinearLayout llSellingPoints;

  @NonNull
  public final AppCompatTextView tvSellingPointsLabel;

  private ItemProductDetailSellingPointV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox ivSellingPointsLabel, @NonNull LinearLayout llSellingPoints,
      @NonNull AppCompatTextView tvSellingPointsLabel) {
    this.rootView = rootView;
    this.ivSellingPointsLabel = ivSellingPointsLabel;
    this.llSellingPoints = llSellingPoints;
    this.tvSellingPointsLabel = tvSellingPointsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSellingPointV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSellingPointV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when the flag is true, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_selling_point_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSellingPointV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If every child were missing, the message
      // would name ivSellingPointsLabel.
      id = R.id.ivSellingPointsLabel;
      // This assignment casts to AppCompatCheckBox, so a view of another class with this id throws
      // ClassCastException.
      AppCompatCheckBox ivSellingPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSellingPointsLabel == null) {
        break missingId;
      }

      id = R.id.llSellingPoints;
      LinearLayout llSellingPoints = ViewBindings.findChildViewById(rootView, id);
      if (llSellingPoints == null) {
        break missingId;
      }

      id = R.id.tvSellingPointsLabel;
      AppCompatTextView tvSellingPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPointsLabel == null) {
        // Breaking here skips the return and leaves id set to R.id.tvSellingPointsLabel for the
        // throw.
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // surfaces last.
      return new ItemProductDetailSellingPointV2Binding((ConstraintLayout) rootView,
          ivSellingPointsLabel, llSellingPoints, tvSellingPointsLabel);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
