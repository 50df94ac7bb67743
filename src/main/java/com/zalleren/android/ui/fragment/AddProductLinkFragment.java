package com.zalleren.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemQueryZeusRequest;
import com.zalleren.android.ui.activity.AddProductLinkActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The products matching a search on the add-a-product-link screen; picking one hands it to the
 * screen (AddProductLinkActivity.setProduct).
 */
public class AddProductLinkFragment extends BaseFragment implements RequestResultListener {
    private static final String FIELDS = "item_id,item_name,sale_price,currency,cateShapeImgs";
    private static final int PAGE_SIZE = 20;

    private final List<ProductInfo> mProducts = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        mAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, mNames);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (getActivity() instanceof AddProductLinkActivity) {
                ((AddProductLinkActivity) getActivity()).setProduct(mProducts.get(position));
            }
        });
        return listView;
    }

    /** Searches the shop for keyWords; the list shows the first page of matches. */
    public void searchKeyWords(String keyWords) {
        new ItemQueryZeusRequest(this).get("0", 1, PAGE_SIZE, FIELDS, keyWords, "");
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        mProducts.clear();
        mNames.clear();
        if (result instanceof NarrowSearchResult && ((NarrowSearchResult) result).productItems != null) {
            for (ProductInfo info : ((NarrowSearchResult) result).productItems) {
                mProducts.add(info);
                mNames.add(info.item_name);
            }
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
}
