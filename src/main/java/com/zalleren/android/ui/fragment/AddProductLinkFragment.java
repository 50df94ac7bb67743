/*
 * Lets the user pick a product for the add-a-product-link screen from search results.
 * searchKeyWords sends the query with this fragment as listener. onSuccess then replaces mProducts
 * with the matches and hands them to the adapter. A tap on a row passes that row's product to the
 * hosting AddProductLinkActivity. Each search replaces the previous results.
 */
package com.zalleren.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemQueryZeusRequest;
import com.zalleren.android.ui.activity.AddProductLinkActivity;
import com.zalleren.android.ui.adapter.ProductSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The products matching a search on the add-a-product-link screen, each with its picture, price
 * and name (ProductSimpleAdapter); picking one hands it to the screen (AddProductLinkActivity.setProduct).
 */
public class AddProductLinkFragment extends BaseFragment implements RequestResultListener {
    /**
     * The product fields requested: the id plus the ones the rows show.
     */
    private static final String FIELDS = "item_id,item_name,sale_price,currency,cateShapeImgs";
    /**
     * Matches per request. Only page 1 is ever requested, so at most 20 products are listed.
     */
    private static final int PAGE_SIZE = 20;

    private final List<ProductInfo> mProducts = new ArrayList<>();
    private ProductSimpleAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new ProductSimpleAdapter(inflater.getContext());
        // a row's tag is its product
        mAdapter.setOnRecyclerItemClickListener(view -> {
            // Outside AddProductLinkActivity a tap does nothing.
            if (getActivity() instanceof AddProductLinkActivity) {
                ((AddProductLinkActivity) getActivity()).setProduct((ProductInfo) view.getTag());
            }
        });
        list.setAdapter(mAdapter);
        return list;
    }

    /** Searches the shop for keyWords; the list shows the first page of matches. */
    public void searchKeyWords(String keyWords) {
        // Each call asks for page 1 again, so a new search starts over rather than adding to the
        // list.
        new ItemQueryZeusRequest(this).get("0", 1, PAGE_SIZE, FIELDS, keyWords, "");
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        // Cleared first, so a reply that is not a NarrowSearchResult, or has no items, empties the
        // list.
        mProducts.clear();
        if (result instanceof NarrowSearchResult && ((NarrowSearchResult) result).productItems != null) {
            mProducts.addAll(((NarrowSearchResult) result).productItems);
        }
        // A reply that arrives before onCreateView has built the adapter is kept in mProducts but
        // not shown.
        if (mAdapter != null) mAdapter.setData(mProducts);
    }
}
