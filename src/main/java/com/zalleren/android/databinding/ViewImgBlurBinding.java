/*
 * Binds the view_img_blur layout, a ConstraintLayout root with one required ImageView child,
 * ivBig. inflate builds the tree, attaches it on request, and passes it to bind. bind finds ivBig
 * beneath the root and throws a NullPointerException naming the id if it is absent.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ViewImgBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBig;

  private ViewImgBlurBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBig) {
    this.rootView = rootView;
    this.ivBig = ivBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The following addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_img_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgBlurBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to ivBig, the only id checked.
    missingId: {
      id = R.id.ivBig;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      // The cast runs only after ivBig is found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewImgBlurBinding((ConstraintLayout) rootView, ivBig);
    }
    // getResourceName expands the missing id into package:type/name so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
