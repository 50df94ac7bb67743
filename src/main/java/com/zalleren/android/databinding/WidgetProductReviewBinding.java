/*
 * Holds typed references to the widget_product_review layout's root and to the twenty-five child
 * views that bind looks up, so callers use fields instead of repeated lookups. Either inflate
 * overload reads the layout and passes the new root to bind. A caller that already has an inflated
 * view can call bind directly. bind resolves each child ID in turn under the given root and stops
 * at the first one that is absent. Only when every lookup succeeds does it call the private
 * constructor, which just stores the views; the instance then exposes the root through getRoot and
 * the children through final public fields.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;
import com.zalleren.android.business.review.v2.layout.PhotoVideoGridLayout;
import com.zalleren.android.ui.view.LitbRatingBar;

public final class WidgetProductReviewBinding implements ViewBinding {
  /**
   * The view that bind was given, stored as a ConstraintLayout because bind casts it to that type;
   * it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverAllFit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FlexboxLayout flOverallFitDesc;

  /**
   * Declared with the project's PhotoVideoGridLayout class, so the layout element with this ID
   * must be that class or a subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final PhotoVideoGridLayout flPhotoGrid;

  @NonNull
  public final FlexboxLayout flProductDesc;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final LinearLayout llFit;

  @NonNull
  public final LitbRatingBar ratingBar;

  @NonNull
  public final CheckBox rbLarge;

  @NonNull
  public final CheckBox rbSmall;

  @NonNull
  public final CheckBox rbTrueToSize;

  @NonNull
  public final TextView tvContentLengthTip;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvDissatisfiedReasonTip;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvOverallFitTip;

  @NonNull
  public final TextView tvPhotoPointsTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingLevel;

  @NonNull
  public final TextView tvSkuInfo3;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTrueToSize;

  @NonNull
  public final View underLineView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null; the constructor stores them without any checks of its own.
   */
  private WidgetProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOverAllFit, @NonNull AppCompatEditText etContent,
      @NonNull FlexboxLayout flOverallFitDesc, @NonNull PhotoVideoGridLayout flPhotoGrid,
      @NonNull FlexboxLayout flProductDesc, @NonNull ShapeableImageView ivProductImage,
      @NonNull LinearLayout llFit, @NonNull LitbRatingBar ratingBar, @NonNull CheckBox rbLarge,
      @NonNull CheckBox rbSmall, @NonNull CheckBox rbTrueToSize, @NonNull TextView tvContentLengthTip,
      @NonNull TextView tvContentTip, @NonNull TextView tvDissatisfiedReasonTip,
      @NonNull TextView tvFit, @NonNull TextView tvLarge, @NonNull TextView tvOverallFitTip,
      @NonNull TextView tvPhotoPointsTip, @NonNull TextView tvProductName,
      @NonNull TextView tvRating, @NonNull TextView tvRatingLevel, @NonNull TextView tvSkuInfo3,
      @NonNull TextView tvSmall, @NonNull TextView tvTrueToSize, @NonNull View underLineView) {
    this.rootView = rootView;
    this.clOverAllFit = clOverAllFit;
    this.etContent = etContent;
    this.flOverallFitDesc = flOverallFitDesc;
    this.flPhotoGrid = flPhotoGrid;
    this.flProductDesc = flProductDesc;
    this.ivProductImage = ivProductImage;
    this.llFit = llFit;
    this.ratingBar = ratingBar;
    this.rbLarge = rbLarge;
    this.rbSmall = rbSmall;
    this.rbTrueToSize = rbTrueToSize;
    this.tvContentLengthTip = tvContentLengthTip;
    this.tvContentTip = tvContentTip;
    this.tvDissatisfiedReasonTip = tvDissatisfiedReasonTip;
    this.tvFit = tvFit;
    this.tvLarge = tvLarge;
    this.tvOverallFitTip = tvOverallFitTip;
    this.tvPhotoPointsTip = tvPhotoPointsTip;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
    this.tvRatingLevel = tvRatingLevel;
    this.tvSkuInfo3 = tvSkuInfo3;
    this.tvSmall = tvSmall;
    this.tvTrueToSize = tvTrueToSize;
    this.underLineView = underLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root and attaches it nowhere, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static WidgetProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflater.inflate and calling addView afterwards makes inflate return the
   * layout's own root rather than parent, which is the view bind needs. Parent is still passed so
   * the root's layout params are built for it. When attachToParent is true, parent must not be
   * null, because addView is called on it directly.
   */
  @NonNull
  public static WidgetProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if all twenty-five IDs are found beneath rootView, in the fixed order
   * below. Each result is assigned to a typed local, so a view that exists but has an incompatible
   * class fails with ClassCastException instead of a missing-view error. For example, if the
   * layout lacked tvRating, every earlier lookup would succeed, the break would leave the block
   * with id still set to R.id.tvRating, and the exception would report that resource name.
   */
  @NonNull
  public static WidgetProductReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break, meaning only when some lookup returned null.
    missingId: {
      id = R.id.clOverAllFit;
      ConstraintLayout clOverAllFit = ViewBindings.findChildViewById(rootView, id);
      if (clOverAllFit == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flOverallFitDesc;
      FlexboxLayout flOverallFitDesc = ViewBindings.findChildViewById(rootView, id);
      if (flOverallFitDesc == null) {
        break missingId;
      }

      id = R.id.flPhotoGrid;
      PhotoVideoGridLayout flPhotoGrid = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoGrid == null) {
        break missingId;
      }

      id = R.id.flProductDesc;
      FlexboxLayout flProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (flProductDesc == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llFit;
      LinearLayout llFit = ViewBindings.findChildViewById(rootView, id);
      if (llFit == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      LitbRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rbLarge;
      CheckBox rbLarge = ViewBindings.findChildViewById(rootView, id);
      if (rbLarge == null) {
        break missingId;
      }

      id = R.id.rbSmall;
      CheckBox rbSmall = ViewBindings.findChildViewById(rootView, id);
      if (rbSmall == null) {
        break missingId;
      }

      id = R.id.rbTrueToSize;
      CheckBox rbTrueToSize = ViewBindings.findChildViewById(rootView, id);
      if (rbTrueToSize == null) {
        break missingId;
      }

      id = R.id.tvContentLengthTip;
      TextView tvContentLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLengthTip == null) {
        break missingId;
      }

      id = R.id.tvContentTip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tvDissatisfiedReasonTip;
      TextView tvDissatisfiedReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDissatisfiedReasonTip == null) {
        break missingId;
      }

      id = R.id.tvFit;
      TextView tvFit = ViewBindings.findChildViewById(rootView, id);
      if (tvFit == null) {
        break missingId;
      }

      id = R.id.tvLarge;
      TextView tvLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tvOverallFitTip;
      TextView tvOverallFitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallFitTip == null) {
        break missingId;
      }

      id = R.id.tvPhotoPointsTip;
      TextView tvPhotoPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPointsTip == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingLevel;
      TextView tvRatingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingLevel == null) {
        break missingId;
      }

      id = R.id.tvSkuInfo3;
      TextView tvSkuInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuInfo3 == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tvTrueToSize;
      TextView tvTrueToSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueToSize == null) {
        break missingId;
      }

      id = R.id.underLineView;
      View underLineView = ViewBindings.findChildViewById(rootView, id);
      if (underLineView == null) {
        break missingId;
      }

      // This cast is where a rootView that is not a ConstraintLayout fails, and it happens only
      // after every child lookup has passed.
      return new WidgetProductReviewBinding((ConstraintLayout) rootView, clOverAllFit, etContent,
          flOverallFitDesc, flPhotoGrid, flProductDesc, ivProductImage, llFit, ratingBar, rbLarge,
          rbSmall, rbTrueToSize, tvContentLengthTip, tvContentTip, tvDissatisfiedReasonTip, tvFit,
          tvLarge, tvOverallFitTip, tvPhotoPointsTip, tvProductName, tvRating, tvRatingLevel,
          tvSkuInfo3, tvSmall, tvTrueToSize, underLineView);
    }
    // id holds the first ID in lookup order that was missing, so only one view is reported even
    // when several are absent. getResourceName turns it into the package:type/entry form so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
