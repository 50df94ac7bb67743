package com.zalleren.android.ui.widget;

import com.zalleren.android.business.mine.MineSwitchClickListener;
import android.content.Context;
import com.zalleren.android.business.product.widget.StaticCallRouter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import com.velsatia.protoapi.order.ReviewTag;
import com.zalleren.android.R;
import com.zalleren.android.databinding.ItemPackageReviewTagBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The delivery part of a package review: three ratings (fair, satisfied, excellent: 1, 3 and 5 on the
 * five-star scale the package review sends) and the delivery tags the server offers, each checked or
 * unchecked by a tap. getDeliveryRating is 0 until a rating is chosen.
 */
public class DeliveryReviewLayout extends LinearLayout {
    private static final int[] RATINGS = {1, 3, 5};
    private final TextView[] options = new TextView[3];
    private final LinearLayout tagsView;
    private final List<ReviewTag> tags = new ArrayList<>();
    private int rating;
    /** Told the rating chosen; does nothing by default. */
    public Function1<Integer, Object> onRatingChange = new StaticCallRouter(22);

    public DeliveryReviewLayout(@NonNull Context context) {
        this(context, null);
    }

    public DeliveryReviewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.package_review_order_delivery);
        addView(title);
        LinearLayout row = new LinearLayout(context);
        int[] labels = {R.string.fair, R.string.satisfied, R.string.excellent};
        for (int i = 0; i < options.length; i++) {
            options[i] = new TextView(context);
            options[i].setText(labels[i]);
            options[i].setPadding(0, 0, 32, 0);
            options[i].setTextColor(ContextCompat.getColorStateList(context, R.color.combine_sale_tab_text));
            options[i].setOnClickListener(new DeliveryReviewClickListener(this, i));
            row.addView(options[i]);
        }
        addView(row);
        tagsView = new LinearLayout(context);
        tagsView.setOrientation(VERTICAL);
        addView(tagsView);
    }

    /** The delivery tags to offer, shown checked as the server sent them. */
    public void setTags(List<ReviewTag> list) {
        tags.clear();
        tagsView.removeAllViews();
        if (list == null) return;
        for (ReviewTag tag : list) {
            tags.add(tag);
            ItemPackageReviewTagBinding item = ItemPackageReviewTagBinding.inflate(LayoutInflater.from(getContext()), tagsView, true);
            item.tvPackageReviewTag.setText(tag.getTag());
            item.tvPackageReviewTag.setSelected(tag.getChecked());
            item.tvPackageReviewTag.setOnClickListener(new MineSwitchClickListener(this, tag, 29));
        }
    }

    public int getDeliveryRating() {
        return rating;
    }

    /** The tags as the user left them (checked or not). */
    public List<ReviewTag> getTags() {
        return new ArrayList<>(tags);
    }

    private void choose(int index) {
        rating = RATINGS[index];
        for (int i = 0; i < options.length; i++) options[i].setSelected(i == index);
        onRatingChange.invoke(rating);
    }

    public static void onFirstOptionClick(DeliveryReviewLayout layout, View view) {
        layout.choose(0);
    }

    public static void onSecondOptionClick(DeliveryReviewLayout layout, View view) {
        layout.choose(1);
    }

    public static void onThirdOptionClick(DeliveryReviewLayout layout, View view) {
        layout.choose(2);
    }

    /** Checks the tapped tag (its row's current state), or unchecks it. */
    public static void onReviewTagClick(DeliveryReviewLayout layout, ReviewTag tag, View view) {
        int index = layout.tagsView.indexOfChild(view);
        if (index < 0 || index >= layout.tags.size()) return;
        tag = layout.tags.get(index);
        ReviewTag toggled = ReviewTag.newBuilder(tag).setChecked(!tag.getChecked()).build();
        layout.tags.set(index, toggled);
        view.setSelected(toggled.getChecked());
    }

    /** The default rating listener: nothing to tell. */
    public static Object onRatingChanged(Integer rating) {
        return Unit.INSTANCE;
    }
}
