/*
 * Binds a layout whose RelativeLayout root contains an ImageView, a RecyclerView and a TextView,
 * each found by ID under the root. Both inflate overloads funnel into bind. bind either returns a
 * binding with all four fields set or throws a NullPointerException naming the missing resource.
 * The root is stored twice, as rootView and as llContent.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class LayoutRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ImageView llSp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull ImageView llSp,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llSp = llSp;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so no ID is checked for it, and a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.ll_sp;
      ImageView llSp = ViewBindings.findChildViewById(rootView, id);
      if (llSp == null) {
        break missingId;
      }

      // If the ImageView was found but this lookup returns null, id now holds this ID, so the
      // error names the RecyclerView and not the earlier view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRecommendBinding((RelativeLayout) rootView, llContent, llSp, recyclerView,
          tvTitle);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the message.
    // Lookups stop at the first miss, so id holds the first one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
