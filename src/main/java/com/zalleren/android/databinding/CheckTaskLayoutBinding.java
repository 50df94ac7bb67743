/*
 * Binds the check_task_layout views to typed fields: a ConstraintLayout container, a ProgressBar
 * and a TextView under a ConstraintLayout root. inflate builds the view tree and delegates to
 * bind, which resolves every child by id before constructing the object, so no returned instance
 * has a null field.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout check_task_layout. */
public final class CheckTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTime;

  private CheckTaskLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProgress, @NonNull ProgressBar pbProgress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.pbProgress = pbProgress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but left detached. It is added only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.check_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clProgress;
      // findChildViewById looks through the root's children, so the root itself cannot satisfy
      // this id.
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }
      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even after all children were found.
      return new CheckTaskLayoutBinding((ConstraintLayout) rootView, clProgress, pbProgress, tvTime);
    }
    // Reached only through a break. getResourceName turns the failing id into a name that ends in
    // id/tvTime, for example, when that last lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
