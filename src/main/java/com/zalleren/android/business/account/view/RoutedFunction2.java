/*
 * Kotlin two-argument callback with three captured slots, first, second and third, whose meaning
 * depends on kind. invoke casts the slots and the two incoming arguments to the types the chosen
 * static handler needs and returns its result. Adapters for order, product, review and size
 * screens share it, along with one account-page badge handler. The general constructor takes any
 * objects and relies on the caller to match them to kind; the three-argument one builds the kind-7
 * size selector.
 */
package com.zalleren.android.business.account.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalleren.android.business.order.v2.adapter.AddedSuccessfulAdapter;
import com.zalleren.android.business.product.adapter.RecommendTabsAdapter;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.review.ReviewTogetherAdapter;
import com.zalleren.android.business.review.itemview.ReviewsView;
import com.zalleren.android.business.review.v2.ReviewResultAdapter;
import com.zalleren.android.business.review.v2.ReviewResultProductModel;
import com.zalleren.android.business.review.v2.layout.SizeInfoLayout;
import com.zalleren.android.entity.home.HomeProductEntity;
import com.zalleren.android.entity.product.ProductItemReviewEntity;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Two-argument callback that dispatches to the handler selected by kind.
public final class RoutedFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The slots are typed Object and reinterpreted per kind. For example, second is a
     * ConstraintLayout for kind 0, a String for kinds 1 and 2, a ProductDetailAdapter for kind 3
     * and a BottomSheetDialog for kind 7.
     */
    public final Object third;

    /**
     * Stores textView in third and dialog in second, matching the default branch, which reads the
     * dialog from second and the TextView from third.
     */
    public RoutedFunction2(SizeInfoLayout receiver, TextView textView, BottomSheetDialog dialog) {
        this.kind = 7;
        this.first = receiver;
        this.third = textView;
        this.second = dialog;
    }

    @Override
    public final Object invoke(Object value, Object other) {
        switch (kind) {
            case 0: {
                // Unboxing value into checked throws NullPointerException if value is null.
                boolean checked = (Boolean) value;
                Integer count = (Integer) other;
                TextView textView = (TextView) third;
                return MyLitbNewFragmentFeatureBV2.onBadgeChanged((ConstraintLayout) first, (ConstraintLayout) second,
                        textView, checked, count);
            }
            case 1: {
                String text = (String) value;
                View view = (View) other;
                AddedSuccessfulAdapter adapter = (AddedSuccessfulAdapter) first;
                HomeProductEntity product = (HomeProductEntity) third;
                return AddedSuccessfulAdapter.onProductClick(adapter, (String) second, product, text, view);
            }
            case 2: {
                String text = (String) value;
                View view = (View) other;
                RecommendTabsAdapter adapter = (RecommendTabsAdapter) first;
                String tab = (String) third;
                return RecommendTabsAdapter.onProductClick(adapter, (String) second, tab, text, view);
            }
            case 3: {
                int position = (Integer) value;
                List images = (List) other;
                // The incoming position and images list go after the three slots, so the captured
                // list in third and the incoming images are separate arguments.
                return ProductDetailAdapter.reviewQaCallback((ReviewsView) first, (ProductDetailAdapter) second,
                        (List) third, position, images);
            }
            case 4: {
                int position = (Integer) value;
                List images = (List) other;
                return ReviewTogetherAdapter.openReviewImages((ReviewTogetherAdapter) first, (ReviewsView) second,
                        (ProductItemReviewEntity.ItemReviewInfo) third, position, images);
            }
            case 5: {
                String text = (String) value;
                View view = (View) other;
                ReviewResultAdapter adapter = (ReviewResultAdapter) first;
                // Kind 5 puts the view holder and model ahead of the adapter, unlike kinds 1 and
                // 2, where the adapter leads.
                return ReviewResultAdapter.onProductClick((BaseViewHolder) second, (ReviewResultProductModel) third,
                        adapter, text, view);
            }
            // Case 6 called a Stripe address element internal no served package exposes: dropped.
            default: {
                // Kind 7, and any kind not listed above, lands here. value is a position and other
                // a String, the reverse of kinds 1, 2 and 5, where the String comes first.
                int position = (Integer) value;
                String text = (String) other;
                SizeInfoLayout layout = (SizeInfoLayout) first;
                BottomSheetDialog dialog = (BottomSheetDialog) second;
                return SizeInfoLayout.onSizeOptionSelected(layout, (TextView) third, dialog, position, text);
            }
        }
    }

    /**
     * Parameter order: kind comes second, after first, and before the other two slots.
     */
    public RoutedFunction2(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
