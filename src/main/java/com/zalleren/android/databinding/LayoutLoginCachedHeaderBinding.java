/*
 * Binds a header layout that is inflated into a parent the caller supplies, so that parent acts as
 * the root, and keeps a reference to its one icon child, ivCachedClose. A parent is therefore
 * mandatory: no overload inflates on its own.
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
 * View binding class for the layout file layout_login_cached_header.xml.
 */
public final class LayoutLoginCachedHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LitbIconView ivCachedClose;

  private LayoutLoginCachedHeaderBinding(@NonNull View rootView,
      @NonNull LitbIconView ivCachedClose) {
    this.rootView = rootView;
    this.ivCachedClose = ivCachedClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginCachedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated layout to parent and then binds parent, so the binding's root is the
    // caller's ViewGroup rather than a new view.
    inflater.inflate(R.layout.layout_login_cached_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoginCachedHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required child view; breaks out with its id if it is missing.
    int id;
    // If no child of rootView contains ivCachedClose, the block exits with id still set. The
    // exception then names that id through its resource name.
    missingId: {
      id = R.id.ivCachedClose;
      LitbIconView ivCachedClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCachedClose == null) {
        break missingId;
      }

      return new LayoutLoginCachedHeaderBinding(rootView, ivCachedClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
