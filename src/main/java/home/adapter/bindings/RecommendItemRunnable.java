/*
 * Defers the P1-and-3 card bind for recommendation lists as a Runnable, capturing a holder, list,
 * adapter, entity, text and four image views. Type 0 uses HomeBaseRecommendAdapter, type 1 uses
 * HomeJustForYouAdapter, and every other value uses HomeTabFragmentV2Adapter. The stored adapter
 * is cast to the subclass that each of the last two needs.
 */
package home.adapter.bindings;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.home.adapter.HomeBaseRecommendAdapter;
import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.AggEntity;

import java.util.ArrayList;

public final class RecommendItemRunnable implements Runnable {
    // Selects which bind method is run
    public final int type;
    public final BaseViewHolder holder;
    public final ArrayList list;
    public final HomeBaseRecommendAdapter adapter;
    public final AppCompatImageView firstImage;
    public final AggEntity entity;
    public final String text;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;

    /**
     * The type is the seventh parameter, between the text and the second image, rather than last
     * as in the other constructors. Callers must place it there.
     */
    public RecommendItemRunnable(BaseViewHolder baseViewHolder, ArrayList arrayList, HomeBaseRecommendAdapter homeBaseRecommendAdapter, AppCompatImageView appCompatImageView, AggEntity aggEntity, String str, int type, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4) {
        this.type = type;
        this.holder = baseViewHolder;
        this.list = arrayList;
        this.adapter = homeBaseRecommendAdapter;
        this.firstImage = appCompatImageView;
        this.entity = aggEntity;
        this.text = str;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.fourthImage = appCompatImageView4;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // All three branches pass the same nine values in the same order. Only the target
                // class and the adapter cast differ.
                HomeBaseRecommendAdapter.bindP1And3Data(this.holder, this.list, this.adapter, this.firstImage, this.entity, this.text, this.secondImage, this.thirdImage, this.fourthImage);
                return;
            case 1:
                HomeJustForYouAdapter.bindP1And3Items(this.holder, this.list, (HomeJustForYouAdapter) this.adapter, this.firstImage, this.entity, this.text, this.secondImage, this.thirdImage, this.fourthImage);
                return;
            default:
                // Reached for type 2 and for any other value outside 0 and 1.
                HomeTabFragmentV2Adapter.bindP1And3Items(this.holder, this.list, (HomeTabFragmentV2Adapter) this.adapter, this.firstImage, this.entity, this.text, this.secondImage, this.thirdImage, this.fourthImage);
                return;
        }
    }
}
