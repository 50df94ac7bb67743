/*
 * Binds the item_filter_layout resource to a holder of typed references to its sixteen required
 * child views plus the ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind directly on a view tree that is
 * already inflated. bind is the only path to the private constructor. It finds each child by id in
 * a fixed order and fails fast with a NullPointerException naming the first missing id, so a
 * returned instance never holds a null reference. Instances keep no state beyond these final
 * references.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.widget.LitbIconView;

public final class ItemFilterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind requires the inflated root to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that has already
   * rejected null, so the NonNull annotations hold for every instance.
   */
  @NonNull
  public final View bottomDivide;

  @NonNull
  public final EditText editMax;

  @NonNull
  public final EditText editMin;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final LinearLayout llViewType;

  @NonNull
  public final AppCompatCheckBox radioButton;

  @NonNull
  public final AppCompatCheckBox radioMultipleButton;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvViewMore;

  @NonNull
  public final LitbIconView viewGrid;

  @NonNull
  public final LitbIconView viewList;

  /**
   * Private so that instances come only from bind, which passes the views in field order. Adding a
   * view means adding a field, a parameter here, an assignment and a lookup in bind.
   */
  private ItemFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivide, @NonNull EditText editMax, @NonNull EditText editMin,
      @NonNull ImageView ivViewMore, @NonNull LinearLayout llPrice, @NonNull LinearLayout llViewMore,
      @NonNull LinearLayout llViewType, @NonNull AppCompatCheckBox radioButton,
      @NonNull AppCompatCheckBox radioMultipleButton, @NonNull AppCompatRatingBar rating,
      @NonNull Switch switchView, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvValue, @NonNull AppCompatTextView tvViewMore,
      @NonNull LitbIconView viewGrid, @NonNull LitbIconView viewList) {
    this.rootView = rootView;
    this.bottomDivide = bottomDivide;
    this.editMax = editMax;
    this.editMin = editMin;
    this.ivViewMore = ivViewMore;
    this.llPrice = llPrice;
    this.llViewMore = llViewMore;
    this.llViewType = llViewType;
    this.radioButton = radioButton;
    this.radioMultipleButton = radioMultipleButton;
    this.rating = rating;
    this.switchView = switchView;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvViewMore = tvViewMore;
    this.viewGrid = viewGrid;
    this.viewList = viewList;
  }

  /**
   * Returns the same root given to bind, which after inflate with a parent and attachToParent true
   * is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and the view stays detached. The caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root itself rather
    // than the parent. The parent, when given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_filter_layout, parent, false);
    // Attaching happens before bind, so if bind then throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixteen ids and whose own type is ConstraintLayout,
   * not only views made by inflate.
   */
  @NonNull
  public static ItemFilterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Lookups run in field order, so only the earliest absent id is reported. If both edit_min and
    // rating are missing, the block breaks at edit_min and rating is never searched.
    missingId: {
      // id is reassigned before every lookup so that, after any break, it holds exactly the id
      // that failed.
      id = R.id.bottom_divide;
      View bottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivide == null) {
        break missingId;
      }

      id = R.id.edit_max;
      EditText editMax = ViewBindings.findChildViewById(rootView, id);
      if (editMax == null) {
        break missingId;
      }

      id = R.id.edit_min;
      EditText editMin = ViewBindings.findChildViewById(rootView, id);
      if (editMin == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llViewMore;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.llViewType;
      LinearLayout llViewType = ViewBindings.findChildViewById(rootView, id);
      if (llViewType == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatCheckBox radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioMultipleButton;
      AppCompatCheckBox radioMultipleButton = ViewBindings.findChildViewById(rootView, id);
      if (radioMultipleButton == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.viewGrid;
      LitbIconView viewGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewGrid == null) {
        break missingId;
      }

      id = R.id.viewList;
      LitbIconView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is some other ViewGroup type.
      return new ItemFilterLayoutBinding((ConstraintLayout) rootView, bottomDivide, editMax,
          editMin, ivViewMore, llPrice, llViewMore, llViewType, radioButton, radioMultipleButton,
          rating, switchView, tvName, tvValue, tvViewMore, viewGrid, viewList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so a missing edit_max yields a name ending in id/edit_max.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull return contract and makes a layout
    // mismatch fail at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
