/*
 * Routes row clicks and clicks on views inside a row from a quick-adapter list to static handlers
 * on FlashSaleFragment. It passes along the adapter and fragment captured at construction, so the
 * handlers know which list and which screen the click came from.
 */
package com.zalleren.android.business.flash.alias.category;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class FlashProductClickDispatcher implements OnItemClickListener,OnItemChildClickListener {

    public final FlashProductAdapter adapter;

    public final FlashSaleFragment fragment;

    /**
     * Both references are final and are forwarded unchanged on every click; neither is checked for
     * null here.
     */
    public FlashProductClickDispatcher(FlashProductAdapter adapter,FlashSaleFragment fragment){
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        FlashSaleFragment.handleItemChildClick(adapter,fragment,baseQuickAdapter,view,position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        FlashSaleFragment.handleItemClick(adapter,fragment,baseQuickAdapter,view,position);
    }
}
