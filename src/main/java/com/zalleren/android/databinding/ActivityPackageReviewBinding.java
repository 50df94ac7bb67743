/*
 * Maps the activity_package_review layout onto eighteen public final view fields plus its
 * ConstraintLayout root. The inflate overloads create the hierarchy and hand its root to bind.
 * bind resolves each child by id, in alphabetical order of field name. The private constructor
 * runs only once all eighteen are found, so a built binding never holds a null view and callers
 * can read fields directly.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.review.v2.layout.SizeInfoLayout;
import com.zalleren.android.ui.widget.DeliveryReviewLayout;

public final class ActivityPackageReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSubmitContainer;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbReviewWallAuth;

  @NonNull
  public final DeliveryReviewLayout deliveryReviewLayout;

  @NonNull
  public final LinearLayout layoutReviewWallAuth;

  @NonNull
  public final AppCompatImageView leftbutton;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final ProgressBar pointsProgressBar;

  @NonNull
  public final AppCompatImageView rightbutton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SizeInfoLayout sizeInfoLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvBottomRewardTip;

  @NonNull
  public final TextView tvPointsGet;

  @NonNull
  public final TextView tvPointsTip;

  @NonNull
  public final TextView tvReviewWallAuth;

  @NonNull
  public final View underLineView;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type: four
   * LinearLayouts, four TextViews and two AppCompatImageViews. Swapping two arguments of one type
   * compiles but silently wires the wrong view to a field.
   */
  private ActivityPackageReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSubmitContainer, @NonNull Button btnSubmit,
      @NonNull CheckBox cbReviewWallAuth, @NonNull DeliveryReviewLayout deliveryReviewLayout,
      @NonNull LinearLayout layoutReviewWallAuth, @NonNull AppCompatImageView leftbutton,
      @NonNull LinearLayout llContentView, @NonNull LinearLayout llPoints,
      @NonNull ProgressBar pointsProgressBar, @NonNull AppCompatImageView rightbutton,
      @NonNull NestedScrollView scrollView, @NonNull SizeInfoLayout sizeInfoLayout,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvBottomRewardTip,
      @NonNull TextView tvPointsGet, @NonNull TextView tvPointsTip,
      @NonNull TextView tvReviewWallAuth, @NonNull View underLineView) {
    this.rootView = rootView;
    this.bottomSubmitContainer = bottomSubmitContainer;
    this.btnSubmit = btnSubmit;
    this.cbReviewWallAuth = cbReviewWallAuth;
    this.deliveryReviewLayout = deliveryReviewLayout;
    this.layoutReviewWallAuth = layoutReviewWallAuth;
    this.leftbutton = leftbutton;
    this.llContentView = llContentView;
    this.llPoints = llPoints;
    this.pointsProgressBar = pointsProgressBar;
    this.rightbutton = rightbutton;
    this.scrollView = scrollView;
    this.sizeInfoLayout = sizeInfoLayout;
    this.titleBar = titleBar;
    this.tvBottomRewardTip = tvBottomRewardTip;
    this.tvPointsGet = tvPointsGet;
    this.tvPointsTip = tvPointsTip;
    this.tvReviewWallAuth = tvReviewWallAuth;
    this.underLineView = underLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without parent LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only shapes LayoutParams. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_package_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly the view not found.
      // With btnSubmit and titleBar both absent, the message names btnSubmit because it is checked
      // first.
      id = R.id.bottomSubmitContainer;
      LinearLayout bottomSubmitContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubmitContainer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbReviewWallAuth;
      CheckBox cbReviewWallAuth = ViewBindings.findChildViewById(rootView, id);
      if (cbReviewWallAuth == null) {
        break missingId;
      }

      id = R.id.deliveryReviewLayout;
      // DeliveryReviewLayout is a project class. If the view under this id is of another class,
      // the assignment throws ClassCastException rather than reaching the missing-view message.
      DeliveryReviewLayout deliveryReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReviewLayout == null) {
        break missingId;
      }

      id = R.id.layoutReviewWallAuth;
      LinearLayout layoutReviewWallAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewWallAuth == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      AppCompatImageView leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.pointsProgressBar;
      ProgressBar pointsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgressBar == null) {
        break missingId;
      }

      id = R.id.rightbutton;
      AppCompatImageView rightbutton = ViewBindings.findChildViewById(rootView, id);
      if (rightbutton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sizeInfoLayout;
      // The same type rule holds for SizeInfoLayout: presence alone is not enough, the found view
      // must also be of that class.
      SizeInfoLayout sizeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeInfoLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBottomRewardTip;
      TextView tvBottomRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRewardTip == null) {
        break missingId;
      }

      id = R.id.tvPointsGet;
      TextView tvPointsGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsGet == null) {
        break missingId;
      }

      id = R.id.tvPointsTip;
      TextView tvPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTip == null) {
        break missingId;
      }

      id = R.id.tvReviewWallAuth;
      TextView tvReviewWallAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewWallAuth == null) {
        break missingId;
      }

      id = R.id.underLineView;
      // Held as a plain View, so any view class under this id satisfies the lookup. Only its
      // absence stops bind.
      View underLineView = ViewBindings.findChildViewById(rootView, id);
      if (underLineView == null) {
        break missingId;
      }

      // All eighteen lookups have passed by this point. The root cast is the last check, and a
      // root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityPackageReviewBinding((ConstraintLayout) rootView, bottomSubmitContainer,
          btnSubmit, cbReviewWallAuth, deliveryReviewLayout, layoutReviewWallAuth, leftbutton,
          llContentView, llPoints, pointsProgressBar, rightbutton, scrollView, sizeInfoLayout,
          titleBar, tvBottomRewardTip, tvPointsGet, tvPointsTip, tvReviewWallAuth, underLineView);
    }
    // Converts the failing int id to its resource name, e.g. one ending in id/underLineView if
    // that is the only missing view. The exception type is NullPointerException, so callers
    // catching other types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
