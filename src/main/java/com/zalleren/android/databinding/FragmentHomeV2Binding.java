/*
 * Binds the fragment_home_v2 layout under a ConstraintLayout root. The children are an
 * AppBarLayout, TabLayout and ViewPager, a Button, several FrameLayout, ImageView, LinearLayout,
 * RelativeLayout and TextView children, and one nested layout exposed as LoadingInfoViewBinding.
 * Callers get an instance from inflate, which creates the tree and passes its root to bind, or
 * call bind on an existing root. bind looks up all seventeen children by id in the order written
 * and wraps the nested one in its own binding as soon as it is found. Only then does it call the
 * private constructor, so every public field is set on any returned instance.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;

/** View binding for layout fragment_home_v2. */
public final class FragmentHomeV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnLogin;

  /**
   * Holds the nested layout's binding rather than the View found under emptyView, so its inner
   * views are reached through that object.
   */
  @NonNull
  public final LoadingInfoViewBinding emptyView;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final FrameLayout flSignin;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivMessageDot;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivSigninDot;

  @NonNull
  public final LinearLayout llHomeLogo;

  @NonNull
  public final RelativeLayout rlHomeLogin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLoginLabel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentHomeV2Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Button btnLogin, @NonNull LoadingInfoViewBinding emptyView, @NonNull FrameLayout flNotification, @NonNull FrameLayout flSignin, @NonNull ImageView ivFav, @NonNull ImageView ivHomeLogo, @NonNull ImageView ivMessageDot, @NonNull ImageView ivSign, @NonNull ImageView ivSigninDot, @NonNull LinearLayout llHomeLogo, @NonNull RelativeLayout rlHomeLogin, @NonNull TabLayout tabLayout, @NonNull TextView tvCountry, @NonNull TextView tvLoginLabel, @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnLogin = btnLogin;
    this.emptyView = emptyView;
    this.flNotification = flNotification;
    this.flSignin = flSignin;
    this.ivFav = ivFav;
    this.ivHomeLogo = ivHomeLogo;
    this.ivMessageDot = ivMessageDot;
    this.ivSign = ivSign;
    this.ivSigninDot = ivSigninDot;
    this.llHomeLogo = llHomeLogo;
    this.rlHomeLogin = rlHomeLogin;
    this.tabLayout = tabLayout;
    this.tvCountry = tvCountry;
    this.tvLoginLabel = tvLoginLabel;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the root stays detached and
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Inflating with false still takes layout params from parent
    // while keeping the root detached. addView below attaches it only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of the block, the code
    // after it still knows which view failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.emptyView;
      // Fetched as a plain View because the id belongs to a nested layout; the next line converts
      // it into LoadingInfoViewBinding.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so any exception from LoadingInfoViewBinding.bind
      // leaves this method before flNotification and later ids are checked.
      LoadingInfoViewBinding binding_emptyView = LoadingInfoViewBinding.bind(emptyView);
      id = R.id.flNotification;
      FrameLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
        break missingId;
      }
      id = R.id.flSignin;
      FrameLayout flSignin = ViewBindings.findChildViewById(rootView, id);
      if (flSignin == null) {
        break missingId;
      }
      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }
      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }
      id = R.id.ivMessageDot;
      ImageView ivMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDot == null) {
        break missingId;
      }
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }
      id = R.id.ivSigninDot;
      ImageView ivSigninDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSigninDot == null) {
        break missingId;
      }
      id = R.id.llHomeLogo;
      LinearLayout llHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLogo == null) {
        break missingId;
      }
      id = R.id.rlHomeLogin;
      RelativeLayout rlHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLogin == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }
      id = R.id.tvLoginLabel;
      TextView tvLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }
      id = R.id.viewPager;
      // Last in the order, so its id is reported only when every other view was found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root cast to ConstraintLayout throws ClassCastException if the root has another type,
      // even after all seventeen children were found.
      return new FragmentHomeV2Binding((ConstraintLayout) rootView, appBarLayout, btnLogin, binding_emptyView, flNotification, flSignin, ivFav, ivHomeLogo, ivMessageDot, ivSign, ivSigninDot, llHomeLogo, rlHomeLogin, tabLayout, tvCountry, tvLoginLabel, tvSearch, viewPager);
    }
    // Example: with tvSearch and viewPager both absent, the break happens at tvSearch, so the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
