/*
 * Binds item_filter_menu_image_cover to its ConstraintLayout root and five required children, one
 * of which, clCover, is itself a nested ConstraintLayout. Both inflate overloads funnel into bind,
 * which looks the children up in a fixed order. On the first absent id it throws a
 * NullPointerException naming that id, so every instance holds only non-null views.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.widget.RoundImageView;
import com.zalleren.android.R;

public final class ItemFilterMenuImageCoverBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to this type, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxImage;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final RoundImageView ivFilterCover;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvAttrText;

  private ItemFilterMenuImageCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxImage, @NonNull ConstraintLayout clCover,
      @NonNull RoundImageView ivFilterCover, @NonNull View maskView, @NonNull TextView tvAttrText) {
    this.rootView = rootView;
    this.checkBoxImage = checkBoxImage;
    this.clCover = clCover;
    this.ivFilterCover = ivFilterCover;
    this.maskView = maskView;
    this.tvAttrText = tvAttrText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMenuImageCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, and its layout_ attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMenuImageCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_menu_image_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMenuImageCoverBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // The order is checkBoxImage, clCover, ivFilterCover, maskView, tvAttrText; a layout lacking
    // both maskView and tvAttrText reports maskView.
    missingId: {
      id = R.id.checkBoxImage;
      AppCompatCheckBox checkBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxImage == null) {
        break missingId;
      }

      id = R.id.clCover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.ivFilterCover;
      RoundImageView ivFilterCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCover == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvAttrText;
      TextView tvAttrText = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException even though all children were found.
      return new ItemFilterMenuImageCoverBinding((ConstraintLayout) rootView, checkBoxImage, clCover,
          ivFilterCover, maskView, tvAttrText);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
