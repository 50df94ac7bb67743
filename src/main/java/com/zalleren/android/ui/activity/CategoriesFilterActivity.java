/*
 * Lets the user pick a category from a sticky, expandable category tree and hands the edited
 * CategoryTreeBean back to the screen that opened it. The bean comes from the launching Intent, or
 * from saved state after recreation, under "category_tree_been". Two listeners change its
 * selection fields as headers and child items are clicked. The overridden finish copies the bean
 * into a RESULT_OK Intent, so each call to finish returns the current selection. onCreate builds
 * the listeners before initView, because initView hands them to the adapter and the list view.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.zalleren.android.R;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.model.Category;
import com.zalleren.android.model.CategoryTreeBean;
import com.zalleren.android.model.CategoryTreeItem;
import com.zalleren.android.ui.adapter.CategoryTreeExpandItemAdapter;
import com.zalleren.android.ui.adapter.CategoryTreeExpandStickyLvAdapter;
import com.zalleren.android.ui.widget.slideExpandablelistview.CategoryStickyExpandListView;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView;

import java.util.ArrayList;

/**
 * 分类筛选页，选中分类后把分类树的选择结果返回
 */

public class CategoriesFilterActivity extends SwipeBackBaseActivity {

    private ImageView mBackBtn;

    protected CategoryTreeExpandStickyLvAdapter mCategoryTreeExpandableLvAdapter;
    protected CategoryStickyExpandListView mStickyListView;

    /**
     * Shared selection state read by initView and written by both listeners: select_positon is -1
     * when no header is selected, and current_select_treeitem and current_select_category hold the
     * chosen header and child.
     */
    private CategoryTreeBean mCategoryTreeBeen;

    private AdapterView.OnItemClickListener mOnCategoryTreeItemClickLsn;

    private StickyListHeadersListView.OnHeaderClickListener mOnHeaderClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903076);
        if (savedInstanceState != null) {
            // The saved bean wins over the Intent so selections made before recreation survive;
            // onSaveInstanceState writes it back under the same key.
            mCategoryTreeBeen = (CategoryTreeBean) savedInstanceState.getSerializable("category_tree_been");
        } else {
            mCategoryTreeBeen = (CategoryTreeBean) getIntent().getSerializableExtra("category_tree_been");
        }

        // Must run first: initView passes mOnCategoryTreeItemClickLsn and mOnHeaderClickListener
        // on, and they would still be null otherwise.
        createListener();
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("category_tree_been", mCategoryTreeBeen);
    }

    public CategoryTreeBean getmCategoryTreeBeen() {
        return mCategoryTreeBeen;
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(2131230825));
        findViewById(2131755334).setVisibility(View.GONE);

        mBackBtn = (ImageView) findViewById(2131755328);
        mBackBtn.setOnClickListener(mBackListener1);

        mStickyListView = (CategoryStickyExpandListView) findViewById(2131755318);
        // A new adapter is built from the bean; if one already exists, its expanded view is
        // restored and the list is told which section was open before the adapter is attached
        // again.
        if (mCategoryTreeExpandableLvAdapter == null) {
            mCategoryTreeExpandableLvAdapter =
                new CategoryTreeExpandStickyLvAdapter(this, mCategoryTreeBeen);
        } else {
            mCategoryTreeExpandableLvAdapter.restoreExpandView();
            mStickyListView.setExpandSectionIndex(mCategoryTreeExpandableLvAdapter.getExpandSectionIndex());
        }
        mCategoryTreeExpandableLvAdapter.setOnItemClickListener(mOnCategoryTreeItemClickLsn);
        mStickyListView.setAdapter(mCategoryTreeExpandableLvAdapter);

        // Reopens the previously selected header so the tree shows where the user left off; -1
        // means nothing to reopen.
        if (mCategoryTreeBeen.select_positon != -1) {
            mStickyListView.performExpandToggleViewClick(null, null, mCategoryTreeBeen.select_positon);
        }

        mStickyListView.setOnHeaderClickListener(mOnHeaderClickListener);
    }


    private void createListener() {
        mOnCategoryTreeItemClickLsn = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only clicks coming from a CategoryTreeExpandItemAdapter count, and the position
                // is bounds-checked, so a list of 3 ignores a click at position 3. A valid click
                // stores the category and returns it at once through finish.
                BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
                if (adapter instanceof CategoryTreeExpandItemAdapter) {
                    ArrayList<Category> categoryList = ((CategoryTreeExpandItemAdapter) adapter).getAllData();
                    if (categoryList != null && categoryList.size() > 0 &&
                        position >= 0 && position < categoryList.size()) {

                        Category category = categoryList.get(position);
                        mCategoryTreeBeen.current_select_category = category;
                        finish();
                    }
                }
            }
        };

        mOnHeaderClickListener = new StickyListHeadersListView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header,
                                      int itemPosition, long headerId, boolean currentlySticky) {
                if (mStickyListView != null) {
                    CategoryTreeItem item = (CategoryTreeItem) mStickyListView.getItemAtPosition(itemPosition);
                    // Headers with third-level items toggle open or shut; headers without them are
                    // treated as a final pick.
                    if (item.mThirdMenuList.size() > 0) {
                        boolean isSelect =
                            mStickyListView.performExpandToggleViewClick(l, header, itemPosition);
                        if (isSelect) {
                            // Moving to a header with a different cid drops the category chosen
                            // under the old header; reopening the same header keeps it.
                            if (mCategoryTreeBeen.current_select_treeitem != null &&
                                !item.cid.equals(mCategoryTreeBeen.current_select_treeitem.cid)) {
                                mCategoryTreeBeen.current_select_category = null;
                            }
                            mCategoryTreeBeen.current_select_treeitem = item;
                            mCategoryTreeBeen.select_positon = itemPosition;
                        } else {
                            // Closing a header clears the whole selection and refreshes the list
                            // adapter.
                            mCategoryTreeBeen.select_positon = -1;
                            mStickyListView.notifyAdapterDatasetChanged();
                            mCategoryTreeBeen.current_select_treeitem = null;
                            mCategoryTreeBeen.current_select_category = null;
                        }
                    } else {
                        mCategoryTreeBeen.current_select_category = null;
                        // Clicking the header that is already selected clears it (select_positon
                        // 2, click 2 gives -1 and a null tree item); any other position selects
                        // it. Both paths return straight away.
                        if (mCategoryTreeBeen.select_positon == itemPosition) {
                            mCategoryTreeBeen.select_positon = -1;
                            mCategoryTreeBeen.current_select_treeitem = null;
                        } else {
                            mCategoryTreeBeen.select_positon = itemPosition;
                            mCategoryTreeBeen.current_select_treeitem = item;
                        }
                        finish();
                    }
                }
            }
        };
    }

    @Override
    public void finish(){
        // Uses the same key the screen reads on the way in, so the caller can read the bean back
        // the same way it passed it.
        Intent intent = new Intent();
        intent.putExtra("category_tree_been", mCategoryTreeBeen);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
