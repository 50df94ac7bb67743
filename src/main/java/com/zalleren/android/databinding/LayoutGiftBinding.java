/*
 * Wraps an inflated gift layout whose root is a ConstraintLayout and keeps references to eighteen
 * of its child views, so callers reach them through fields instead of repeated findViewById calls.
 * Instances come only from inflate or bind. inflate builds the view tree from R.layout.layout_gift
 * and hands its root to bind. bind looks up every child by id and calls the private constructor
 * only when all of them exist. The references are final, so one instance stays tied to one view
 * tree.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.checkout.coupon.CouponGiftView;
import com.zalleren.android.business.gift.view.WheelSurfView;

/**
 * View binding class for the layout file layout_gift.xml.
 */
public final class LayoutGiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot(); bind fills it by
   * casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clGift2;

  @NonNull
  public final CouponGiftView couponCardView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGiftBox;

  @NonNull
  public final AppCompatImageView ivGiftImage;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvBoxDesc;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final AppCompatTextView tvDesc3;

  @NonNull
  public final AppCompatTextView tvGiftTitle;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvShopMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Held as a plain View, so callers must cast it if they need a more specific type.
   */
  @NonNull
  public final View viewStub;

  @NonNull
  public final WheelSurfView wheelSurfView2;

  /**
   * Private so that every instance comes from bind, which passes these references only after each
   * lookup has returned non-null.
   */
  private LayoutGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clGift2, @NonNull CouponGiftView couponCardView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivGiftBox,
      @NonNull AppCompatImageView ivGiftImage, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatTextView tvBoxDesc, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDesc2, @NonNull AppCompatTextView tvDesc3,
      @NonNull AppCompatTextView tvGiftTitle, @NonNull AppCompatTextView tvPlay,
      @NonNull AppCompatTextView tvShopMore, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2, @NonNull View viewStub,
      @NonNull WheelSurfView wheelSurfView2) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.clGift2 = clGift2;
    this.couponCardView = couponCardView;
    this.ivClose = ivClose;
    this.ivGiftBox = ivGiftBox;
    this.ivGiftImage = ivGiftImage;
    this.ivTop = ivTop;
    this.tvBoxDesc = tvBoxDesc;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvGiftTitle = tvGiftTitle;
    this.tvPlay = tvPlay;
    this.tvShopMore = tvShopMore;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewStub = viewStub;
    this.wheelSurfView2 = wheelSurfView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached. With a null
    // parent the inflater also builds no layout parameters from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the inflated root rather than the
    // parent, and bind always receives that root. The parent only supplies layout parameters until
    // the root is added below.
    View root = inflater.inflate(R.layout.layout_gift, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each child in a fixed order, from clGift to wheelSurfView2, and
   * stops at the first lookup that returns null. It never returns null, because a missing child
   * ends in an exception instead.
   */
  @NonNull
  public static LayoutGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // The labeled block gives all lookups one shared error path. id is assigned before each
    // lookup, so after a break it still holds the id that failed. For example, if clGift and
    // clGift2 are found but couponCardView is not, the block exits with id equal to
    // R.id.couponCardView, and the two views already found are discarded.
    missingId: {
      id = R.id.clGift;
      // ViewBindings.findChildViewById searches the children of rootView but not rootView itself.
      // It returns null when rootView is not a ViewGroup, so in that case this first check already
      // breaks out.
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.clGift2;
      ConstraintLayout clGift2 = ViewBindings.findChildViewById(rootView, id);
      if (clGift2 == null) {
        break missingId;
      }

      id = R.id.couponCardView;
      CouponGiftView couponCardView = ViewBindings.findChildViewById(rootView, id);
      if (couponCardView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftBox;
      AppCompatImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.ivGiftImage;
      AppCompatImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvBoxDesc;
      AppCompatTextView tvBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      AppCompatTextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      AppCompatTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvShopMore;
      AppCompatTextView tvShopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.viewStub;
      View viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.wheelSurfView2;
      WheelSurfView wheelSurfView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout;
      // it runs only after all eighteen children were found.
      return new LayoutGiftBinding((ConstraintLayout) rootView, clGift, clGift2, couponCardView,
          ivClose, ivGiftBox, ivGiftImage, ivTop, tvBoxDesc, tvDesc, tvDesc2, tvDesc3, tvGiftTitle,
          tvPlay, tvShopMore, tvTitle, tvTitle2, viewStub, wheelSurfView2);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here, at bind time, rather than leaving a null
    // field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
