/*
 * Binds the activity_base_webview layout to typed references for its root RelativeLayout, four
 * child views, and a nested BacktitlelayoutBinding for an included title layout. The inflate
 * overloads inflate unattached, optionally attach the root to a parent, and call bind. bind
 * resolves the ids in declaration order and wraps the title view in its own binding. It constructs
 * this binding only when every lookup succeeds; a missing id raises a NullPointerException naming
 * it.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.widget.StatusBarView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;

public final class ActivityBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivProductCover;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Holds a nested binding for the included title layout rather than the raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final BacktitlelayoutBinding webViewtitle;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityBaseWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivProductCover, @NonNull RelativeLayout relativeLayout1,
      @NonNull StatusBarView statusBar, @NonNull BacktitlelayoutBinding webViewtitle,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.relativeLayout1 = relativeLayout1;
    this.statusBar = statusBar;
    this.webViewtitle = webViewtitle;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_base_webview, parent, false);
    if (attachToParent) {
      // A null parent here would throw, so a true attachToParent requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivProductCover;
      ShapeableImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.webViewtitle;
      // The included view is first found as a plain View, so a missing webViewtitle is reported by
      // this block's own missing-view error, like any other id.
      View webViewtitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewtitle == null) {
        break missingId;
      }
      // The found view is handed to BacktitlelayoutBinding.bind, and its result is what the
      // constructor stores. Any exception from that call surfaces before webviewContainer is
      // checked.
      BacktitlelayoutBinding binding_webViewtitle = BacktitlelayoutBinding.bind(webViewtitle);

      id = R.id.webviewContainer;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is passed in the webViewtitle position; the root
      // must be a RelativeLayout for the cast to succeed.
      return new ActivityBaseWebviewBinding((RelativeLayout) rootView, ivProductCover,
          relativeLayout1, statusBar, binding_webViewtitle, webviewContainer);
    }
    // The name comes from the id of whichever lookup in this method failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
