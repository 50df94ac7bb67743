/*
 * Wraps the card layout item_flash_view so callers reach its two images and two text views through
 * typed fields. Both inflate methods build the view tree and pass it to bind, which looks up each
 * child by id in a fixed order. It constructs the binding only when all four exist, and otherwise
 * throws with the first absent id.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemFlashViewBinding implements ViewBinding {
  /**
   * Set from the root by a cast in bind, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPrice;

  private ItemFlashViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivProduct, @NonNull TextView tvLeft,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivProduct = ivProduct;
    this.tvLeft = tvLeft;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent against which to resolve the card's layout attributes.
   */
  @NonNull
  public static ItemFlashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_flash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ivIcon is found but ivProduct is not, id holds R.id.ivProduct at the break, so
    // the message names ivProduct, and tvLeft and tvPrice are never looked up.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemFlashViewBinding((CardView) rootView, ivIcon, ivProduct, tvLeft, tvPrice);
    }
    // getResourceName gives the id in its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
