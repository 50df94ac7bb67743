/*
 * Binds the item_timelins layout, a ConstraintLayout root with a nested RecyclerView, a node
 * image, a title and two line views. inflate builds the tree and passes it to bind. bind resolves
 * the five children by id, first to last, and returns a holder of final references. If a child is
 * absent, it throws a NullPointerException naming the first id it could not find.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemTimelinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView childEventRv;

  @NonNull
  public final ImageView nodeIv;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private ItemTimelinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childEventRv, @NonNull ImageView nodeIv, @NonNull View topLine,
      @NonNull TextView tvTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.childEventRv = childEventRv;
    this.nodeIv = nodeIv;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelinsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timelins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelinsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and reaches the throw with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.childEventRv;
      RecyclerView childEventRv = ViewBindings.findChildViewById(rootView, id);
      if (childEventRv == null) {
        break missingId;
      }

      id = R.id.nodeIv;
      ImageView nodeIv = ViewBindings.findChildViewById(rootView, id);
      if (nodeIv == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Looked up by the layout id tv_title, while the field is named tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new ItemTimelinsBinding((ConstraintLayout) rootView, childEventRv, nodeIv, topLine,
          tvTitle, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
