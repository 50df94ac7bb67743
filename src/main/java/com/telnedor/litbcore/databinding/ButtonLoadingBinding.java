/*
 * Gives typed access to the three children of layout button_loading: a TextView, an ImageView and
 * a ProgressBar. Both inflate methods inflate the layout and end in bind, while a caller holding
 * an already inflated root can call bind directly. bind builds the binding only after all three
 * lookups succeed, and otherwise throws before any object exists, so every field of a built
 * binding is non-null.
 */
package com.telnedor.litbcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnedor.litbcore.R;

/** View binding for layout button_loading. */
public final class ButtonLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  private ButtonLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView button, @NonNull ImageView ivLeft, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the root is added to
    // it by hand below, and only when asked.
    View root = inflater.inflate(R.layout.button_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at the break it holds the first id not found, e.g.
    // R.id.ivLeft when the button exists but the icon does not.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ButtonLoadingBinding((LinearLayout) rootView, button, ivLeft, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
