/*
 * Defers the four-image P4 card bind for recommendation lists as a Runnable. It captures the
 * holder, list, adapter, entity, text, position and four image views when built. Type 0 binds
 * through HomeBaseRecommendAdapter with the adapter as given. Every other value binds through
 * HomeJustForYouAdapter and so needs that subclass. Both branches pass the same ten values in the
 * same order.
 */
package home.adapter.bindings;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.home.adapter.HomeBaseRecommendAdapter;
import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter;
import com.zalleren.android.entity.home.AggEntity;

import java.util.ArrayList;

public final class RecommendBindRunnable implements Runnable {
    // Selects which bind method is run
    public final int type;
    public final BaseViewHolder holder;
    public final ArrayList list;
    public final HomeBaseRecommendAdapter adapter;
    public final AppCompatImageView firstImage;
    public final AggEntity entity;
    public final String text;
    /**
     * Passed unchanged to both bind methods, after the text and before the second image.
     */
    public final int position;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;

    public RecommendBindRunnable(BaseViewHolder baseViewHolder, ArrayList arrayList, HomeBaseRecommendAdapter homeBaseRecommendAdapter, AppCompatImageView appCompatImageView, AggEntity aggEntity, String str, int position, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, int type) {
        this.type = type;
        this.holder = baseViewHolder;
        this.list = arrayList;
        this.adapter = homeBaseRecommendAdapter;
        this.firstImage = appCompatImageView;
        this.entity = aggEntity;
        this.text = str;
        this.position = position;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.fourthImage = appCompatImageView4;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                HomeBaseRecommendAdapter.bindP4Data(this.holder, this.list, this.adapter, this.firstImage, this.entity, this.text, this.position, this.secondImage, this.thirdImage, this.fourthImage);
                return;
            default:
                // The adapter is cast here, so for any type but 0 an adapter that is not a
                // HomeJustForYouAdapter throws a ClassCastException before binding.
                HomeJustForYouAdapter.bindP4Items(this.holder, this.list, (HomeJustForYouAdapter) this.adapter, this.firstImage, this.entity, this.text, this.position, this.secondImage, this.thirdImage, this.fourthImage);
                return;
        }
    }
}
