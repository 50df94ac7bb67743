/*
 * Binds item_gift_layout_banner, whose root is itself a GiftItemLayout, with no children looked
 * up. bind only checks for null and casts, so giftItemView and getRoot return the same object.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;
import com.zalleren.android.business.gift.view.GiftItemLayout;

public final class ItemGiftLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final GiftItemLayout rootView;

  @NonNull
  public final GiftItemLayout giftItemView;

  private ItemGiftLayoutBannerBinding(@NonNull GiftItemLayout rootView,
      @NonNull GiftItemLayout giftItemView) {
    this.rootView = rootView;
    this.giftItemView = giftItemView;
  }

  @Override
  @NonNull
  public GiftItemLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemGiftLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_gift_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLayoutBannerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and leave both fields null. A root of
    // another type still fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GiftItemLayout giftItemView = (GiftItemLayout) rootView;

    return new ItemGiftLayoutBannerBinding((GiftItemLayout) rootView, giftItemView);
  }
}
