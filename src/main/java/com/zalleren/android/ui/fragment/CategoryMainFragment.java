/*
 * Shows a category's subcategories as one flat, tappable list. The two-level menu comes from the
 * arguments or, when they hold none, from a request. onCreateView reads the arguments and then
 * calls either showMenu or requestMenu. The request is handed this fragment, and its answer
 * arrives in onSuccess or onFailure, which also end in showMenu or an error state. showMenu
 * flattens the menu into mRows and mChildRows, which RowAdapter draws by position and onRowClick
 * maps back to a category. The loading view's refresh action reruns requestMenu after an error.
 */
package com.zalleren.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.Category;
import com.zalleren.android.model.VelaOnlineCategoryMenu;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.VelaSecondCategoryGet;
import com.zalleren.android.ui.widget.LoadingInfoView;

import java.util.ArrayList;

/**
 * The categories under one category: each second-level category followed by its own children.
 * The menu comes with the arguments ("category_menu") or is asked for by "intent_cid"; a tap opens
 * the product list of the tapped category.
 */
public class CategoryMainFragment extends BaseFragment {

    /**
     * Argument keys: newInstance writes both, and onCreateView reads them back.
     */
    public static final String ARG_CID = "intent_cid";
    public static final String ARG_MENU = "category_menu";

    /**
     * Every row in display order, a second-level category followed by its children, so a ListView
     * position is an index into this list for both the adapter and onRowClick.
     */
    private final ArrayList<Category> mRows = new ArrayList<>();
    /* Rows that are children of the row above them, drawn indented. */
    private final ArrayList<Category> mChildRows = new ArrayList<>();
    /**
     * Empty means no category was given, and requestMenu then asks for "0".
     */
    private String mCid = "";
    private LoadingInfoView mLoadingView;
    private RowAdapter mAdapter;

    /**
     * menu may be null or have an empty categoryList; the view then requests the menu by cid.
     */
    public static CategoryMainFragment newInstance(String cid, VelaOnlineCategoryMenu menu) {
        CategoryMainFragment fragment = new CategoryMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CID, cid);
        args.putSerializable(ARG_MENU, menu);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_category_main, container, false);
        ListView listView = root.findViewById(R.id.category_main_list);
        mLoadingView = root.findViewById(R.id.category_main_loading);
        // After an error, the loading view's refresh action asks for the menu again.
        mLoadingView.setRefreshListener(this::requestMenu);
        mAdapter = new RowAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this::onRowClick);

        Bundle args = getArguments();
        VelaOnlineCategoryMenu menu = null;
        if (args != null) {
            mCid = args.getString(ARG_CID, "");
            menu = (VelaOnlineCategoryMenu) args.getSerializable(ARG_MENU);
        }
        // An empty category list counts the same as no menu and triggers a request.
        if (menu != null && !menu.categoryList.isEmpty()) {
            showMenu(menu);
        } else {
            requestMenu();
        }
        return root;
    }

    private void requestMenu() {
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showLoading();
        // Example: mCid "" requests "0", while mCid "12" requests "12".
        new VelaSecondCategoryGet(this).get(TextUtils.isEmpty(mCid) ? "0" : mCid);
    }

    private void showMenu(VelaOnlineCategoryMenu menu) {
        // Both lists are cleared first, so a second menu, for example after a retry, replaces the
        // rows instead of appending duplicates.
        mRows.clear();
        mChildRows.clear();
        for (Category second : menu.categoryList) {
            mRows.add(second);
            for (Category child : second.mChildList) {
                // A category without children carries a copy of itself as its only child.
                if (!TextUtils.equals(child.cid, second.cid)) {
                    // The child goes right after its parent and any earlier siblings. Example:
                    // second A with only its copy gives the row A; second B with B1 and B2 gives
                    // the rows B, B1, B2, and only B1 and B2 are indented.
                    mRows.add(child);
                    mChildRows.add(child);
                }
            }
        }
        // The list is refreshed before the loading view is hidden, so the rows are ready when it
        // disappears.
        mAdapter.notifyDataSetChanged();
        mLoadingView.setVisibility(View.GONE);
    }

    private void onRowClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly on mRows, the same list the adapter draws from, so the
        // tapped row and the opened category match.
        Category category = mRows.get(position);
        ProductListParams params = new ProductListParams();
        params.setFromType("category_type");
        params.setCid(category.cid);
        params.setKeywords("");
        NativeJumper.jumpProductList(getActivity(), params);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        // The answer can arrive after the fragment left its activity; without this guard, views
        // and resources would be used while detached.
        if (!isAdded()) return;
        // An empty menu is shown as an error with retry, like a failure.
        if (result instanceof VelaOnlineCategoryMenu && !((VelaOnlineCategoryMenu) result).categoryList.isEmpty()) {
            showMenu((VelaOnlineCategoryMenu) result);
        } else {
            mLoadingView.showError(true);
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        if (!isAdded()) return;
        // The loading view is made visible again because showMenu may have set it to GONE after an
        // earlier menu.
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showError(true);
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row view when one is offered and inflates one only otherwise.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_main, parent, false);
            Category category = mRows.get(position);
            TextView name = view.findViewById(R.id.category_main_item_name);
            TextView count = view.findViewById(R.id.category_main_item_count);
            name.setText(category.category_name);
            // Children are indented under their parent.
            int indent = mChildRows.contains(category) ? parent.getResources().getDimensionPixelSize(R.dimen.category_main_child_indent) : 0;
            // The padding is set for every row, including 0 for parents, because a recycled view
            // may still carry a child's indent.
            name.setPadding(indent, 0, 0, 0);
            // A missing count shows as blank text.
            count.setText(TextUtils.isEmpty(category.count) ? "" : category.count);
            return view;
        }
    }
}
