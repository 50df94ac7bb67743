/*
 * Binds item_product_atmosphere, a FrameLayout root with one required ResizeableImageView child.
 * inflate creates the tree and calls bind, which finds the child by id and throws with its
 * resource name if it is absent.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.widget.ResizeableImageView;

public final class ItemProductAtmosphereBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ResizeableImageView ivAtmosphere;

  private ItemProductAtmosphereBinding(@NonNull FrameLayout rootView,
      @NonNull ResizeableImageView ivAtmosphere) {
    this.rootView = rootView;
    this.ivAtmosphere = ivAtmosphere;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and addView does the attaching. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAtmosphereBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If rootView is not a ViewGroup, the child lookup returns null, so iv_atmosphere is reported
    // missing before the FrameLayout cast is tried.
    missingId: {
      id = R.id.iv_atmosphere;
      ResizeableImageView ivAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphere == null) {
        break missingId;
      }

      return new ItemProductAtmosphereBinding((FrameLayout) rootView, ivAtmosphere);
    }
    // The id is turned into a name only on failure, for example "<package>:id/iv_atmosphere", and
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
