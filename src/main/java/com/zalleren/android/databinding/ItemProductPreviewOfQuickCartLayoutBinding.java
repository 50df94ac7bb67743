/*
 * Gives typed access to the views of item_product_preview_of_quick_cart_layout: the main image
 * RecyclerView and the detail, discount, origin price, price, product name and tag views. inflate
 * resolves the layout against an optional parent and hands the root to bind. bind checks the seven
 * ids in a fixed order and builds the binding only when every one is present; otherwise it throws,
 * naming the first absent id. Callers therefore either get every field non-null or get no binding
 * at all.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.common.widget.NewUserTagView;
import com.zalleren.android.ui.view.HorizontalLineTextView;

public final class ItemProductPreviewOfQuickCartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMainImg;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final HorizontalLineTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final NewUserTagView tvTag;

  private ItemProductPreviewOfQuickCartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMainImg, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvDiscount, @NonNull HorizontalLineTextView tvOriginPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProductName,
      @NonNull NewUserTagView tvTag) {
    this.rootView = rootView;
    this.rvMainImg = rvMainImg;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPreviewOfQuickCartLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's own layout_ attributes, so the view should
    // be added to a container afterwards, and its size then comes from that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPreviewOfQuickCartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the item
    // itself. Inflating with attach true would return the parent instead. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_preview_of_quick_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPreviewOfQuickCartLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_main_img;
      RecyclerView rvMainImg = ViewBindings.findChildViewById(rootView, id);
      if (rvMainImg == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The layout must declare this id exactly as tvDiscount; the snake_case form used by the
      // other ids does not apply to it.
      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      HorizontalLineTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // As the last check, tv_tag is reported only when every earlier id resolved. A layout
      // missing both rv_main_img and tv_tag reports rv_main_img.
      id = R.id.tv_tag;
      NewUserTagView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // escapes instead of the missing-view message.
      return new ItemProductPreviewOfQuickCartLayoutBinding((ConstraintLayout) rootView, rvMainImg,
          tvDetail, tvDiscount, tvOriginPrice, tvPrice, tvProductName, tvTag);
    }
    // id is the one whose lookup just failed, turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
