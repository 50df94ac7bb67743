/*
 * Wraps one target object behind two unrelated interfaces. As an okhttp EventListener.Factory it
 * hands every call the same target listener, and as a list item click listener it forwards the
 * adapter, view and position to DiscoverTopView. Only the role that matches the target's type
 * works: create needs an EventListener target, and onItemClick needs a DiscoverProductAdapter
 * target.
 */
package app.community.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalleren.android.business.communityv2.discover.DiscoverProductAdapter;
import com.zalleren.android.business.communityv2.discover.DiscoverTopView;

import okhttp3.Call;
import okhttp3.EventListener;

public final class DiscoverItemClickListener implements EventListener.Factory, OnItemClickListener {
    public final Object target;

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        // The listener itself serves every call (what okhttp's asFactory gives).
        return (EventListener) this.target;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DiscoverTopView.onDiscoverProductItemClick((DiscoverProductAdapter) this.target, baseQuickAdapter, view, i);
    }

    public DiscoverItemClickListener(Object target) {
        this.target = target;
    }
}
