/*
 * Binds a header layout that is inflated straight into a parent the caller supplies, so that
 * parent serves as the root, and keeps a reference to its one icon child, ivCachedBack. There is
 * no inflate overload without a parent, so a parent is always required.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.widget.LitbIconView;

/**
 * View binding class for the layout file layout_login_back_header.xml.
 */
public final class LayoutLoginBackHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LitbIconView ivCachedBack;

  private LayoutLoginBackHeaderBinding(@NonNull View rootView,
      @NonNull LitbIconView ivCachedBack) {
    this.rootView = rootView;
    this.ivCachedBack = ivCachedBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated layout to parent. bind then receives parent
    // itself, so getRoot() returns the same ViewGroup that was passed in.
    inflater.inflate(R.layout.layout_login_back_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoginBackHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required child view; breaks out with its id if it is missing.
    int id;
    missingId: {
      id = R.id.ivCachedBack;
      LitbIconView ivCachedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCachedBack == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so bind accepts any view whose children contain
      // ivCachedBack.
      return new LayoutLoginBackHeaderBinding(rootView, ivCachedBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
