/*
 * Holds typed references to the views of the item_product_review_v2 layout, whose root is a
 * LinearLayout. Both inflate overloads turn the layout into a view tree and pass it to bind. bind
 * looks up nineteen child views by id and either builds an instance holding all of them or throws,
 * naming the first id it could not find. The constructor is private and reached only through bind,
 * so every public field holds a found, non-null view and stays fixed for the life of the object.
 * Callers only read the fields and getRoot; nothing here changes the views themselves.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zalleren.android.R;

public final class ItemProductReviewV2Binding implements ViewBinding {
  /**
   * The same LinearLayout that was passed to bind, kept private and exposed only through getRoot;
   * every child field lies somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistName;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RecyclerView rvReviews2;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final TextView tvRelyDate;

  @NonNull
  public final AppCompatTextView tvReviewDate;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSkuInfo4;

  @NonNull
  public final AppCompatTextView tvTranslate;

  @NonNull
  public final AppCompatTextView tvTranslatedFrom;

  @NonNull
  public final AppCompatTextView tvUserCommend2;

  @NonNull
  public final AppCompatTextView tvUserLevel2;

  @NonNull
  public final AppCompatTextView tvUserName2;

  @NonNull
  public final View underLine2;

  @NonNull
  public final AppCompatRatingBar userRating2;

  /**
   * Private so that only bind can create an instance, after every lookup has succeeded; the
   * arguments are stored as given, without further checks.
   */
  private ItemProductReviewV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView assistName, @NonNull ConstraintLayout clReply,
      @NonNull ConstraintLayout clView, @NonNull ExpandableTextView expandTextView,
      @NonNull ImageView ivLike, @NonNull LinearLayout llSize, @NonNull RecyclerView rvReviews2,
      @NonNull AppCompatTextView tvLike, @NonNull TextView tvRelyDate,
      @NonNull AppCompatTextView tvReviewDate, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvSkuInfo4, @NonNull AppCompatTextView tvTranslate,
      @NonNull AppCompatTextView tvTranslatedFrom, @NonNull AppCompatTextView tvUserCommend2,
      @NonNull AppCompatTextView tvUserLevel2, @NonNull AppCompatTextView tvUserName2,
      @NonNull View underLine2, @NonNull AppCompatRatingBar userRating2) {
    this.rootView = rootView;
    this.assistName = assistName;
    this.clReply = clReply;
    this.clView = clView;
    this.expandTextView = expandTextView;
    this.ivLike = ivLike;
    this.llSize = llSize;
    this.rvReviews2 = rvReviews2;
    this.tvLike = tvLike;
    this.tvRelyDate = tvRelyDate;
    this.tvReviewDate = tvReviewDate;
    this.tvSize = tvSize;
    this.tvSkuInfo4 = tvSkuInfo4;
    this.tvTranslate = tvTranslate;
    this.tvTranslatedFrom = tvTranslatedFrom;
    this.tvUserCommend2 = tvUserCommend2;
    this.tvUserLevel2 = tvUserLevel2;
    this.tvUserName2 = tvUserName2;
    this.underLine2 = underLine2;
    this.userRating2 = userRating2;
  }

  /**
   * Returns the view that was passed to bind, cast to LinearLayout; this is the object to add to
   * the screen, not any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemProductReviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root that suit that
   * container, while the hard-coded false keeps the view detached during inflation. The view is
   * then added by hand only when attachToParent is true, so parent must be non-null in that case
   * or the addView call throws.
   */
  @NonNull
  public static ItemProductReviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_review_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id among rootView's descendants in a fixed order, and the first lookup
   * that returns null ends the search. For example, if both clReply and tvSize are absent, the
   * exception names only clReply, because clReply is checked second.
   */
  @NonNull
  public static ItemProductReviewV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // holding that lookup's resource id, instead of nesting nineteen if statements.
    missingId: {
      id = R.id.assistName;
      // The result type of findChildViewById is inferred from the declared variable, so a view
      // that has this id but is of another class fails here with ClassCastException rather than
      // with the missing-view exception.
      TextView assistName = ViewBindings.findChildViewById(rootView, id);
      if (assistName == null) {
        break missingId;
      }

      id = R.id.clReply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.expandTextView;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.rvReviews2;
      RecyclerView rvReviews2 = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews2 == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRelyDate;
      TextView tvRelyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelyDate == null) {
        break missingId;
      }

      id = R.id.tvReviewDate;
      AppCompatTextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSkuInfo4;
      AppCompatTextView tvSkuInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuInfo4 == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      AppCompatTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tvTranslatedFrom;
      AppCompatTextView tvTranslatedFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedFrom == null) {
        break missingId;
      }

      id = R.id.tvUserCommend2;
      AppCompatTextView tvUserCommend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommend2 == null) {
        break missingId;
      }

      id = R.id.tvUserLevel2;
      AppCompatTextView tvUserLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel2 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      AppCompatTextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.underLine2;
      View underLine2 = ViewBindings.findChildViewById(rootView, id);
      if (underLine2 == null) {
        break missingId;
      }

      id = R.id.userRating2;
      AppCompatRatingBar userRating2 = ViewBindings.findChildViewById(rootView, id);
      if (userRating2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // raises ClassCastException here even when all children are present.
      return new ItemProductReviewV2Binding((LinearLayout) rootView, assistName, clReply, clView,
          expandTextView, ivLike, llSize, rvReviews2, tvLike, tvRelyDate, tvReviewDate, tvSize,
          tvSkuInfo4, tvTranslate, tvTranslatedFrom, tvUserCommend2, tvUserLevel2, tvUserName2,
          underLine2, userRating2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only from a break above; throwing instead of returning means a caller never receives
    // a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
