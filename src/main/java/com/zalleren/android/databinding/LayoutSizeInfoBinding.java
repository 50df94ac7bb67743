/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view created here. inflate attaches the layout to the given
 * ViewGroup and then runs bind on that same ViewGroup. bind looks up twenty children by ID one at
 * a time, in the order they are declared as fields. If any lookup returns null, bind throws with
 * the name of that first missing resource and produces no binding; otherwise every field is set
 * and final.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class LayoutSizeInfoBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent or view the caller passed, not a view of a
   * fixed class from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bustWaistContainer;

  @NonNull
  public final CheckBox cbShareSize;

  /**
   * The three Guideline fields are looked up and held like the others. A missing guideline makes
   * bind fail just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout heightWeightContainer;

  @NonNull
  public final ConstraintLayout hipsContainer;

  @NonNull
  public final ConstraintLayout shareSizeContainer;

  /**
   * The spinner-prefixed fields are declared as TextView, so each of their IDs must resolve to a
   * TextView or subclass. A view of another type throws ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final TextView spinnerBust;

  @NonNull
  public final TextView spinnerHeight;

  @NonNull
  public final TextView spinnerHips;

  @NonNull
  public final TextView spinnerWaist;

  @NonNull
  public final TextView spinnerWeight;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHips;

  @NonNull
  public final TextView tvShareSize;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this constructor, and only after every one of the twenty lookups has returned
   * a non-null view.
   */
  private LayoutSizeInfoBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bustWaistContainer, @NonNull CheckBox cbShareSize,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout heightWeightContainer, @NonNull ConstraintLayout hipsContainer,
      @NonNull ConstraintLayout shareSizeContainer, @NonNull TextView spinnerBust,
      @NonNull TextView spinnerHeight, @NonNull TextView spinnerHips, @NonNull TextView spinnerWaist,
      @NonNull TextView spinnerWeight, @NonNull TextView tvBust, @NonNull TextView tvHeight,
      @NonNull TextView tvHips, @NonNull TextView tvShareSize, @NonNull TextView tvSizeTitle,
      @NonNull TextView tvWaist, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.bustWaistContainer = bustWaistContainer;
    this.cbShareSize = cbShareSize;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.heightWeightContainer = heightWeightContainer;
    this.hipsContainer = hipsContainer;
    this.shareSizeContainer = shareSizeContainer;
    this.spinnerBust = spinnerBust;
    this.spinnerHeight = spinnerHeight;
    this.spinnerHips = spinnerHips;
    this.spinnerWaist = spinnerWaist;
    this.spinnerWeight = spinnerWeight;
    this.tvBust = tvBust;
    this.tvHeight = tvHeight;
    this.tvHips = tvHips;
    this.tvShareSize = tvShareSize;
    this.tvSizeTitle = tvSizeTitle;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike a parent-less overload, this form takes no attach flag. The parent is required, and the
   * inflated views always end up inside it.
   */
  @NonNull
  public static LayoutSizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message naming it.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to root. Its
    // return value is not kept because bind searches root itself.
    inflater.inflate(R.layout.layout_size_info, root);
    return bind(root);
  }

  @NonNull
  public static LayoutSizeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, search under rootView, break on null. For
    // example, if tvHips is the first absent view, the lookups up to tvHeight succeed, id is left
    // at R.id.tvHips, and the error names that resource.
    missingId: {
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

      id = R.id.shareSizeContainer;
      ConstraintLayout shareSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareSizeContainer == null) {
        break missingId;
      }

      id = R.id.spinnerBust;
      TextView spinnerBust = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBust == null) {
        break missingId;
      }

      id = R.id.spinnerHeight;
      TextView spinnerHeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeight == null) {
        break missingId;
      }

      id = R.id.spinnerHips;
      TextView spinnerHips = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHips == null) {
        break missingId;
      }

      id = R.id.spinnerWaist;
      TextView spinnerWaist = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWaist == null) {
        break missingId;
      }

      id = R.id.spinnerWeight;
      TextView spinnerWeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeight == null) {
        break missingId;
      }

      id = R.id.tvBust;
      TextView tvBust = ViewBindings.findChildViewById(rootView, id);
      if (tvBust == null) {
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

      id = R.id.tvShareSize;
      TextView tvShareSize = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSize == null) {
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

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is passed through uncast, since the root field is a plain View here.
      return new LayoutSizeInfoBinding(rootView, bustWaistContainer, cbShareSize, guideline,
          guideline2, guideline3, heightWeightContainer, hipsContainer, shareSizeContainer,
          spinnerBust, spinnerHeight, spinnerHips, spinnerWaist, spinnerWeight, tvBust, tvHeight,
          tvHips, tvShareSize, tvSizeTitle, tvWaist, tvWeight);
    }
    // Reached only through a break, so id is always the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
