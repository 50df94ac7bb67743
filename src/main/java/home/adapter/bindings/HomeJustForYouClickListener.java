/*
 * Routes a click in the just-for-you list to HomeJustForYouAdapter. It forwards the adapter,
 * aggregate entity, view holder and two StringBuilders captured at construction, along with the
 * clicked view. Type 0 goes to the item-click handler and every other value goes to the more-click
 * handler.
 */
package home.adapter.bindings;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter;
import com.zalleren.android.entity.home.AggEntity;

public final class HomeJustForYouClickListener implements View.OnClickListener {
    // Selects which adapter handler the click is forwarded to
    public final int type;
    public final HomeJustForYouAdapter adapter;
    public final AggEntity entity;
    public final BaseViewHolder holder;
    /**
     * Both builders are stored by reference in the constructor. Text appended to them after
     * construction is therefore what the handler receives at click time.
     */
    public final StringBuilder firstBuilder;
    public final StringBuilder secondBuilder;

    public HomeJustForYouClickListener(HomeJustForYouAdapter homeJustForYouAdapter, AggEntity aggEntity, BaseViewHolder baseViewHolder, StringBuilder firstBuilder, StringBuilder secondBuilder, int type) {
        this.type = type;
        this.adapter = homeJustForYouAdapter;
        this.entity = aggEntity;
        this.holder = baseViewHolder;
        this.firstBuilder = firstBuilder;
        this.secondBuilder = secondBuilder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeJustForYouAdapter.onAggItemClick(this.adapter, this.entity, this.holder, this.firstBuilder, this.secondBuilder, view);
                return;
            default:
                HomeJustForYouAdapter.onAggMoreClick(this.adapter, this.entity, this.holder, this.firstBuilder, this.secondBuilder, view);
                return;
        }
    }
}
