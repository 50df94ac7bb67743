/*
 * Defers the binding of recommendation cards that use three or four images, so the bind can run
 * later as a Runnable. It captures a view holder, recommend adapter, entity, list and image views.
 * Two constructors fill the same fields: one stores a fourth image in extra, the other a String.
 * The type picks the bind method and also fixes how extra and the adapter are cast, so the
 * constructor and the type must agree.
 */
package home.adapter.bindings;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.home.adapter.HomeBaseRecommendAdapter;
import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.AggEntity;

import java.util.ArrayList;

public final class RecommendAggRunnable implements Runnable {
    // Selects which bind method is run
    public final int type;
    public final BaseViewHolder holder;
    public final HomeBaseRecommendAdapter adapter;
    public final AppCompatImageView firstImage;
    public final AggEntity entity;
    public final ArrayList list;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    // A String or a fourth image, depending on the constructor used
    public final Object extra;

    /**
     * This four-image constructor is for types 1 and 2. With type 0 or any type above 2, the
     * String cast in run throws a ClassCastException.
     */
    public RecommendAggRunnable(BaseViewHolder baseViewHolder, HomeBaseRecommendAdapter homeBaseRecommendAdapter, AppCompatImageView appCompatImageView, AggEntity aggEntity, ArrayList arrayList, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, int type) {
        this.type = type;
        this.holder = baseViewHolder;
        this.adapter = homeBaseRecommendAdapter;
        this.firstImage = appCompatImageView;
        this.entity = aggEntity;
        this.list = arrayList;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.extra = appCompatImageView4;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.list;
                AggEntity aggEntity = this.entity;
                String str = (String) this.extra;
                // P1-and-2 binding on the base adapter. The list comes before the adapter in this
                // call, unlike in cases 1 and 2.
                HomeBaseRecommendAdapter.bindP1And2Data(this.holder, arrayList, this.adapter, this.firstImage, aggEntity, str, this.secondImage, this.thirdImage);
                return;
            case 1:
                AggEntity aggEntity2 = this.entity;
                ArrayList arrayList2 = this.list;
                HomeBaseRecommendAdapter.bindC4Data(this.holder, this.adapter, this.firstImage, aggEntity2, arrayList2, this.secondImage, this.thirdImage, (AppCompatImageView) this.extra);
                return;
            case 2:
                AggEntity aggEntity3 = this.entity;
                ArrayList arrayList3 = this.list;
                // The adapter must be a HomeJustForYouAdapter, or the cast throws before the bind
                // runs.
                HomeJustForYouAdapter.bindC4Items(this.holder, (HomeJustForYouAdapter) this.adapter, this.firstImage, aggEntity3, arrayList3, this.secondImage, this.thirdImage, (AppCompatImageView) this.extra);
                return;
            default:
                ArrayList arrayList4 = this.list;
                AggEntity aggEntity4 = this.entity;
                String str2 = (String) this.extra;
                // Every type other than 0, 1 and 2 ends here. The adapter must therefore be a
                // HomeTabFragmentV2Adapter and extra a String.
                HomeTabFragmentV2Adapter.bindP1And2Items(this.holder, arrayList4, (HomeTabFragmentV2Adapter) this.adapter, this.firstImage, aggEntity4, str2, this.secondImage, this.thirdImage);
                return;
        }
    }

    /**
     * This String constructor is for type 0 and for types above 2. Its String goes into extra, and
     * only three images are captured.
     */
    public RecommendAggRunnable(BaseViewHolder baseViewHolder, ArrayList arrayList, HomeBaseRecommendAdapter homeBaseRecommendAdapter, AppCompatImageView appCompatImageView, AggEntity aggEntity, String str, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, int type) {
        this.type = type;
        this.holder = baseViewHolder;
        this.list = arrayList;
        this.adapter = homeBaseRecommendAdapter;
        this.firstImage = appCompatImageView;
        this.entity = aggEntity;
        this.extra = str;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
    }
}
