/*
 * Holds typed references to the views of the activity_product_list layout, whose root is a
 * DrawerLayout. inflate creates that hierarchy and hands its root to bind. bind looks up each
 * required child by ID in a fixed order and wraps the included task view in
 * CheckTaskLayoutBinding. It builds the instance only if all lookups succeed; a missing ID stops
 * the process and is reported by name in a NullPointerException. drawerLayout is not looked up but
 * is the root itself, so getRoot and the drawerLayout field return the same object.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;
import com.zalleren.android.business.listing.DropMenuContainer;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to DrawerLayout and returned by getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton backToTop;

  @NonNull
  public final LinearLayout categoryRoot;

  @NonNull
  public final HorizontalScrollView categoryScrollView;

  /**
   * Same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DropMenuContainer dropMenu;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final AppCompatImageView ivAdBanner;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final AppCompatImageView ivChangeViewType;

  @NonNull
  public final ShapeableImageView ivProductCover;

  @NonNull
  public final ConstraintLayout ivToCart;

  @NonNull
  public final ImageView leftbutton;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relDrawer;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FrameLayout searchFragment;

  /**
   * Binding for an included layout; the included views are reached through it rather than directly
   * on this class.
   */
  @NonNull
  public final CheckTaskLayoutBinding task;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Private so instances come only from bind, which passes in only non-null views.
   */
  private ActivityProductListBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageButton backToTop, @NonNull LinearLayout categoryRoot,
      @NonNull HorizontalScrollView categoryScrollView, @NonNull DrawerLayout drawerLayout,
      @NonNull DropMenuContainer dropMenu, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flMask, @NonNull AppCompatImageView ivAdBanner,
      @NonNull AppCompatImageView ivBanner, @NonNull ImageView ivCart,
      @NonNull AppCompatImageView ivChangeViewType, @NonNull ShapeableImageView ivProductCover,
      @NonNull ConstraintLayout ivToCart, @NonNull ImageView leftbutton,
      @NonNull LinearLayout llSupplier, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relDrawer, @NonNull EditText searchEdit,
      @NonNull FrameLayout searchFragment, @NonNull CheckTaskLayoutBinding task,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView tvCartCount,
      @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appbarLayout = appbarLayout;
    this.backToTop = backToTop;
    this.categoryRoot = categoryRoot;
    this.categoryScrollView = categoryScrollView;
    this.drawerLayout = drawerLayout;
    this.dropMenu = dropMenu;
    this.flContainer = flContainer;
    this.flMask = flMask;
    this.ivAdBanner = ivAdBanner;
    this.ivBanner = ivBanner;
    this.ivCart = ivCart;
    this.ivChangeViewType = ivChangeViewType;
    this.ivProductCover = ivProductCover;
    this.ivToCart = ivToCart;
    this.leftbutton = leftbutton;
    this.llSupplier = llSupplier;
    this.recyclerView = recyclerView;
    this.relDrawer = relDrawer;
    this.searchEdit = searchEdit;
    this.searchFragment = searchFragment;
    this.task = task;
    this.toolBar = toolBar;
    this.tvCartCount = tvCartCount;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent says, so inflate returns the
    // DrawerLayout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Only the first missing view in the order below is reported. For example, if both app_logo
    // and tv_supplier are absent, the message names app_logo.
    missingId: {
      id = R.id.app_logo;
      // findChildViewById searches rootView's descendants only, not rootView itself.
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_to_top;
      ImageButton backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.categoryRoot;
      LinearLayout categoryRoot = ViewBindings.findChildViewById(rootView, id);
      if (categoryRoot == null) {
        break missingId;
      }

      id = R.id.categoryScrollView;
      HorizontalScrollView categoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (categoryScrollView == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. If it is not a DrawerLayout, this
      // cast throws ClassCastException, but only after the five lookups above succeed, so a
      // missing view among those is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.dropMenu;
      DropMenuContainer dropMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropMenu == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flMask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.ivAdBanner;
      AppCompatImageView ivAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBanner == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivChangeViewType;
      AppCompatImageView ivChangeViewType = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeViewType == null) {
        break missingId;
      }

      id = R.id.ivProductCover;
      ShapeableImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_to_cart;
      ConstraintLayout ivToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivToCart == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      ImageView leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.llSupplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_drawer;
      RelativeLayout relDrawer = ViewBindings.findChildViewById(rootView, id);
      if (relDrawer == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_fragment;
      FrameLayout searchFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchFragment == null) {
        break missingId;
      }

      id = R.id.task;
      // The include is found as a plain View and bound separately, because its children belong to
      // CheckTaskLayoutBinding.
      View task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }
      // This runs before tool_bar, tvCartCount and tv_supplier are checked, so any failure inside
      // CheckTaskLayoutBinding.bind is raised ahead of a missing view later in this list.
      CheckTaskLayoutBinding binding_task = CheckTaskLayoutBinding.bind(task);

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout again here, so the first argument and the drawerLayout
      // argument are the same object.
      return new ActivityProductListBinding((DrawerLayout) rootView, appLogo, appbarLayout,
          backToTop, categoryRoot, categoryScrollView, drawerLayout, dropMenu, flContainer, flMask,
          ivAdBanner, ivBanner, ivCart, ivChangeViewType, ivProductCover, ivToCart, leftbutton,
          llSupplier, recyclerView, relDrawer, searchEdit, searchFragment, binding_task, toolBar,
          tvCartCount, tvSupplier);
    }
    // Converts the numeric id back to its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
