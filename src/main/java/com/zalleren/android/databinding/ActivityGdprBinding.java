/*
 * Binds the views of the activity_gdpr layout to typed fields so callers reach them without their
 * own lookups. Callers either use inflate, which creates the view tree and hands its root to bind,
 * or pass an existing root straight to bind. bind finds each required child before it calls the
 * private constructor, so any instance it returns has every field set.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout activity_gdpr. */
public final class ActivityGdprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View allow;

  @NonNull
  public final View reject;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvViewMore;

  private ActivityGdprBinding(@NonNull LinearLayout rootView, @NonNull View allow, @NonNull View reject, @NonNull TextView tvContent, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.allow = allow;
    this.reject = reject;
    this.tvContent = tvContent;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params to the root without attaching it. Attaching
    // happens below only when attachToParent is true, and parent must then be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails the break leaves it naming that view.
    // The checks run in a fixed order, and the first missing view is the one reported.
    missingId: {
      id = R.id.allow;
      View allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }
      id = R.id.reject;
      View reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }
      return new ActivityGdprBinding((LinearLayout) rootView, allow, reject, tvContent, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
