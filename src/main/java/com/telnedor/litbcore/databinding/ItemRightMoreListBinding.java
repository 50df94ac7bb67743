/*
 * Binds layout item_right_more_list, whose LinearLayout root holds a RecyclerView, a TextView and
 * a PullMoreLoadingView. inflate inflates the layout without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up the three children in order and
 * stops at the first one that is absent, throwing a NullPointerException with that id's resource
 * name. A binding exists only when all three were found, so its fields are never null.
 */
package com.telnedor.litbcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnedor.litbcore.R;
import com.telnedor.litbcore.widget.pulllayout.PullMoreLoadingView;

/** View binding for layout item_right_more_list. */
public final class ItemRightMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final PullMoreLoadingView loadingView;

  private ItemRightMoreListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvMore, @NonNull PullMoreLoadingView loadingView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the explicit addView below is the only way the root joins the
    // parent.
    View root = inflater.inflate(R.layout.item_right_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightMoreListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a missing tvMore leaves R.id.tvMore in
    // id when the break jumps to the message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }
      id = R.id.loadingView;
      // The assignment casts to PullMoreLoadingView, so a view of a different class under this id
      // throws ClassCastException rather than NullPointerException.
      PullMoreLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws.
      return new ItemRightMoreListBinding((LinearLayout) rootView, recyclerView, tvMore, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
