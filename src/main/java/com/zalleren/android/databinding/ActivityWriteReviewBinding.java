/*
 * Holds typed references to the views of the activity_write_review layout so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind fetches every required view by its R.id and hands them all to
 * the private constructor. bind can also be called alone on a tree inflated elsewhere. Once built,
 * the object never changes: every field is final and is assigned once, so the references reflect
 * the tree as it stood when bind ran.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalleren.android.R;

/**
 * Implementing ViewBinding lets generic code that only knows that interface still reach the root
 * through getRoot.
 */
public final class ActivityWriteReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its CoordinatorLayout type is guaranteed by the
   * cast at the end of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is non-null in practice, because bind throws before construction if
   * any lookup comes back null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout bustWaistContainer;

  @NonNull
  public final CheckBox cbShareSize;

  @NonNull
  public final ConstraintLayout deliveryRatingContainer;

  /**
   * Declared as a ProgressBar, so the view with R.id.divider must be a ProgressBar or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final ProgressBar divider;

  /**
   * The three guidelines are held like any other view; bind requires each of them to be present
   * even though no other code here uses them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout heightWeightContainer;

  @NonNull
  public final ConstraintLayout hipsContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout productReviewsContainer;

  /**
   * The three radio buttons and rgDelivery are separate fields, so callers can work with a single
   * button or with the group.
   */
  @NonNull
  public final RadioButton rbExcellent;

  @NonNull
  public final RadioButton rbFair;

  @NonNull
  public final RadioButton rbPoor;

  @NonNull
  public final RadioGroup rgDelivery;

  @NonNull
  public final ConstraintLayout shareSizeContainer;

  @NonNull
  public final ConstraintLayout sizeInfoContainer;

  /**
   * The five spinners are only located here; no adapter or selection is set, so the caller must
   * fill them before they show choices.
   */
  @NonNull
  public final Spinner spinnerBust;

  @NonNull
  public final Spinner spinnerHeight;

  @NonNull
  public final Spinner spinnerHips;

  @NonNull
  public final Spinner spinnerWaist;

  @NonNull
  public final Spinner spinnerWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvDeliveryRating;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHips;

  @NonNull
  public final TextView tvPointsInfo;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this constructor, and it passes its arguments by position. Seven parameters
   * are ConstraintLayout and eight are TextView, so swapping two of the same type still compiles
   * but silently wires the wrong view to a field.
   */
  private ActivityWriteReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout bustWaistContainer, @NonNull CheckBox cbShareSize,
      @NonNull ConstraintLayout deliveryRatingContainer, @NonNull ProgressBar divider,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout heightWeightContainer,
      @NonNull ConstraintLayout hipsContainer, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull LinearLayout productReviewsContainer, @NonNull RadioButton rbExcellent,
      @NonNull RadioButton rbFair, @NonNull RadioButton rbPoor, @NonNull RadioGroup rgDelivery,
      @NonNull ConstraintLayout shareSizeContainer, @NonNull ConstraintLayout sizeInfoContainer,
      @NonNull Spinner spinnerBust, @NonNull Spinner spinnerHeight, @NonNull Spinner spinnerHips,
      @NonNull Spinner spinnerWaist, @NonNull Spinner spinnerWeight, @NonNull Toolbar toolbar,
      @NonNull TextView tvBust, @NonNull TextView tvDeliveryRating, @NonNull TextView tvHeight,
      @NonNull TextView tvHips, @NonNull TextView tvPointsInfo, @NonNull TextView tvSizeTitle,
      @NonNull TextView tvWaist, @NonNull TextView tvWeight) {
    // Each field stores the exact reference it was given, so changes made through a field show up
    // directly in the live view tree.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.bustWaistContainer = bustWaistContainer;
    this.cbShareSize = cbShareSize;
    this.deliveryRatingContainer = deliveryRatingContainer;
    this.divider = divider;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.headerLayout = headerLayout;
    this.heightWeightContainer = heightWeightContainer;
    this.hipsContainer = hipsContainer;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.productReviewsContainer = productReviewsContainer;
    this.rbExcellent = rbExcellent;
    this.rbFair = rbFair;
    this.rbPoor = rbPoor;
    this.rgDelivery = rgDelivery;
    this.shareSizeContainer = shareSizeContainer;
    this.sizeInfoContainer = sizeInfoContainer;
    this.spinnerBust = spinnerBust;
    this.spinnerHeight = spinnerHeight;
    this.spinnerHips = spinnerHips;
    this.spinnerWaist = spinnerWaist;
    this.spinnerWeight = spinnerWeight;
    this.toolbar = toolbar;
    this.tvBust = tvBust;
    this.tvDeliveryRating = tvDeliveryRating;
    this.tvHeight = tvHeight;
    this.tvHips = tvHips;
    this.tvPointsInfo = tvPointsInfo;
    this.tvSizeTitle = tvSizeTitle;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same view that was passed to bind, as the CoordinatorLayout it was cast to there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater cannot resolve
   * the layout root's own layout parameters against a container.
   */
  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.activity_write_review, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment are finished before the lookups run, so the views are found in a
    // tree that is already in its final place.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws if any is absent. rootView must be the
   * root of this layout and must be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityWriteReviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block gives a single failure exit: any break skips the return at its end and
    // falls through to the throw below it.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic and takes its result type from the variable it is assigned
      // to. A view of an incompatible class therefore fails with a ClassCastException here rather
      // than yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported.
      // For example, if both btnSubmit and toolbar were missing, the message would name btnSubmit
      // alone.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.bustWaistContainer;
      ConstraintLayout bustWaistContainer = ViewBindings.findChildViewById(rootView, id);
      if (bustWaistContainer == null) {
        break missingId;
      }

      id = R.id.cbShareSize;
      CheckBox cbShareSize = ViewBindings.findChildViewById(rootView, id);
      if (cbShareSize == null) {
        break missingId;
      }

      id = R.id.deliveryRatingContainer;
      ConstraintLayout deliveryRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRatingContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      ProgressBar divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.heightWeightContainer;
      ConstraintLayout heightWeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightContainer == null) {
        break missingId;
      }

      id = R.id.hipsContainer;
      ConstraintLayout hipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hipsContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.productReviewsContainer;
      LinearLayout productReviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsContainer == null) {
        break missingId;
      }

      id = R.id.rbExcellent;
      RadioButton rbExcellent = ViewBindings.findChildViewById(rootView, id);
      if (rbExcellent == null) {
        break missingId;
      }

      id = R.id.rbFair;
      RadioButton rbFair = ViewBindings.findChildViewById(rootView, id);
      if (rbFair == null) {
        break missingId;
      }

      id = R.id.rbPoor;
      RadioButton rbPoor = ViewBindings.findChildViewById(rootView, id);
      if (rbPoor == null) {
        break missingId;
      }

      id = R.id.rgDelivery;
      RadioGroup rgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rgDelivery == null) {
        break missingId;
      }

      id = R.id.shareSizeContainer;
      ConstraintLayout shareSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareSizeContainer == null) {
        break missingId;
      }

      id = R.id.sizeInfoContainer;
      ConstraintLayout sizeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeInfoContainer == null) {
        break missingId;
      }

      id = R.id.spinnerBust;
      Spinner spinnerBust = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBust == null) {
        break missingId;
      }

      id = R.id.spinnerHeight;
      Spinner spinnerHeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeight == null) {
        break missingId;
      }

      id = R.id.spinnerHips;
      Spinner spinnerHips = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHips == null) {
        break missingId;
      }

      id = R.id.spinnerWaist;
      Spinner spinnerWaist = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWaist == null) {
        break missingId;
      }

      id = R.id.spinnerWeight;
      Spinner spinnerWeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBust;
      TextView tvBust = ViewBindings.findChildViewById(rootView, id);
      if (tvBust == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRating;
      TextView tvDeliveryRating = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRating == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHips;
      TextView tvHips = ViewBindings.findChildViewById(rootView, id);
      if (tvHips == null) {
        break missingId;
      }

      id = R.id.tvPointsInfo;
      TextView tvPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsInfo == null) {
        break missingId;
      }

      id = R.id.tvSizeTitle;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvWaist;
      TextView tvWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvWaist == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the next statement means all thirty-five views
      // were found.
      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a root of the wrong type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new ActivityWriteReviewBinding((CoordinatorLayout) rootView, appBarLayout, btnSubmit,
          bustWaistContainer, cbShareSize, deliveryRatingContainer, divider, guideline, guideline2,
          guideline3, headerLayout, heightWeightContainer, hipsContainer, ivBack, ivHelp,
          productReviewsContainer, rbExcellent, rbFair, rbPoor, rgDelivery, shareSizeContainer,
          sizeInfoContainer, spinnerBust, spinnerHeight, spinnerHips, spinnerWaist, spinnerWeight,
          toolbar, tvBust, tvDeliveryRating, tvHeight, tvHips, tvPointsInfo, tvSizeTitle, tvWaist,
          tvWeight);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so the message
    // reads as a name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that name, so code that catches only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
