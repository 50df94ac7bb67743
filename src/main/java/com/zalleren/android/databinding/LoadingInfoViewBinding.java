/*
 * Holds typed references to the seven child views of the loading_info_view layout, whose root is a
 * LinearLayout and whose children include a MaterialButton. Both inflate overloads produce the
 * tree and pass it to bind. bind looks up each child by id and builds the binding only once all
 * seven are found. A missing child makes bind throw a NullPointerException naming that id instead.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalleren.android.R;

public final class LoadingInfoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingMsg;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Private, so it is called only from bind after every lookup has succeeded.
   */
  private LoadingInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull ImageView errorImg,
      @NonNull TextView errorMsg, @NonNull LinearLayout errorView,
      @NonNull ImageView loadingImg, @NonNull TextView loadingMsg,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.errorImg = errorImg;
    this.errorMsg = errorMsg;
    this.errorView = errorView;
    this.loadingImg = loadingImg;
    this.loadingMsg = loadingMsg;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the inflated tree unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind searches; attachToParent
    // true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.loading_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the view that was not
      // found; with errorMsg missing, id is R.id.errorMsg and the four later lookups never run.
      id = R.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.errorImg;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingImg;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loadingMsg;
      TextView loadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (loadingMsg == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new LoadingInfoViewBinding((LinearLayout) rootView, btnTryAgain, errorImg, errorMsg,
          errorView, loadingImg, loadingMsg, loadingView);
    }
    // Resolves the id left by the break to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
