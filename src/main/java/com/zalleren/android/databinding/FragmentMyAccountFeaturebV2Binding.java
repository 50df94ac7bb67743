/*
 * Holds typed references to the views of the fragment_my_account_featureb_v2 layout, so callers
 * don't have to look each one up. Either inflate method builds the view tree and passes its root
 * to bind. bind finds each required child by id in a fixed order and returns a fully filled
 * binding, or it throws at the first id it cannot find. The header child is wrapped in its own
 * nested binding rather than kept as a raw view. Every field is final and set once in the private
 * constructor, so a binding always describes one inflated tree.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.widget.StatusBarView;
import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;
import com.zalleren.android.ui.view.CustomAppBarLayout;
import com.zalleren.android.ui.widget.LitbViewPager;

public final class FragmentMyAccountFeaturebV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets it and the public rootView field to
   * the same object, the cast root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CustomAppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnLottery;

  /**
   * Nested binding for the included header, built by IncludeNewAccountHeaderFeaturebBinding.bind
   * on the view with id clHeader, so the header's children are reached through it.
   */
  @NonNull
  public final IncludeNewAccountHeaderFeaturebBinding clHeader;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final AppCompatImageView fabTop;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivQuestionnaire;

  @NonNull
  public final LinearLayout llEntity;

  /**
   * Same object as rootView_: bind casts the root itself instead of searching for it, because
   * findChildViewById only looks below the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayoutRecommendViewed;

  @NonNull
  public final LitbViewPager viewPager;

  private FragmentMyAccountFeaturebV2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull CustomAppBarLayout appBarLayout, @NonNull AppCompatImageView btnLottery,
      @NonNull IncludeNewAccountHeaderFeaturebBinding clHeader,
      @NonNull CoordinatorLayout coordinatorView, @NonNull AppCompatImageView fabTop,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivQuestionnaire,
      @NonNull LinearLayout llEntity, @NonNull ConstraintLayout rootView,
      @NonNull StatusBarView statusBarView, @NonNull TabLayout tabLayoutRecommendViewed,
      @NonNull LitbViewPager viewPager) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.btnLottery = btnLottery;
    this.clHeader = clHeader;
    this.coordinatorView = coordinatorView;
    this.fabTop = fabTop;
    this.ivFeedback = ivFeedback;
    this.ivQuestionnaire = ivQuestionnaire;
    this.llEntity = llEntity;
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.tabLayoutRecommendViewed = tabLayoutRecommendViewed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params generated by
   * a parent.
   */
  @NonNull
  public static FragmentMyAccountFeaturebV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params that suit that parent, but with
   * attachToRoot false, so the inflater returns the layout root rather than the parent and bind
   * gets the right view; attaching is then done by hand. attachToParent true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentMyAccountFeaturebV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_featureb_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before every lookup, so when a lookup misses and breaks out, id still names
   * the view that was not found. The root must be a ConstraintLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyAccountFeaturebV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      CustomAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnLottery;
      AppCompatImageView btnLottery = ViewBindings.findChildViewById(rootView, id);
      if (btnLottery == null) {
        break missingId;
      }

      id = R.id.clHeader;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes here, before coordinatorView and the later ids
      // are checked.
      IncludeNewAccountHeaderFeaturebBinding binding_clHeader = IncludeNewAccountHeaderFeaturebBinding.bind(clHeader);

      id = R.id.coordinatorView;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.fabTop;
      AppCompatImageView fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivQuestionnaire;
      ImageView ivQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionnaire == null) {
        break missingId;
      }

      id = R.id.llEntity;
      LinearLayout llEntity = ViewBindings.findChildViewById(rootView, id);
      if (llEntity == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, and this cast runs only after the first eight
      // lookups succeed.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayoutRecommendViewed;
      TabLayout tabLayoutRecommendViewed = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRecommendViewed == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LitbViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMyAccountFeaturebV2Binding((ConstraintLayout) rootView, appBarLayout,
          btnLottery, binding_clHeader, coordinatorView, fabTop, ivFeedback, ivQuestionnaire,
          llEntity, rootView2, statusBarView, tabLayoutRecommendViewed, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into a readable resource
    // name: if ivFeedback is absent, id equals R.id.ivFeedback and the message ends with that id's
    // package:id/ivFeedback name. If rootView itself is null, the first lookup returns null and
    // getResources throws a plain NullPointerException here instead.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
