/*
 * Shows a list of sort options in a full-width dropdown popup over a dim backdrop. The constructor
 * inflates the layout and wires a RecyclerView to a NewFlashSaleSortAdapter. Callers attach a
 * listener with setPopupWindowListener, can fix a height with setPopwindowHeight, and then call
 * show, which passes the list and mSortItemSelectIndex to the adapter before the popup appears.
 * Unless a height was set, showAsDropDown sizes the popup on API 24 and later to fill the screen
 * below the anchor.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.model.NewSortModel;
import com.zalleren.android.ui.adapter.NewFlashSaleSortAdapter;
import com.zalleren.android.util.AppUtil;

import java.util.List;

public class NewFlashSaleDetailPopupWindow extends PopupWindow {
    /**
     * Read on every show call and passed to the adapter with the list; the code here never changes
     * it.
     */
    public int mSortItemSelectIndex = 0;
    private final Context mContext;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private NewFlashSaleSortAdapter mAdapter;
    /**
     * Integer.MIN_VALUE marks that no height was set, so showAsDropDown computes one from the
     * anchor.
     */
    private int mHeight = Integer.MIN_VALUE;


    public NewFlashSaleDetailPopupWindow(Context context) {
        super(context);
        this.mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.new_flash_sale_sort_popup_layout, null);
        setContentView(view);
        // 0xB0000000 is black at alpha 0xB0 (176 of 255), which gives the dim backdrop around the
        // list.
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable, so the back key or a touch outside the popup window can
        // dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        initView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT keeps the list only as tall as its rows, so the rest of the full-size
        // content view stays open to clicks on the backdrop.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mRecyclerView.setLayoutParams(layoutParams);
        mAdapter = new NewFlashSaleSortAdapter(mContext);
        mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A click on the root content view that no child handles dismisses the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Passing null leaves any listener set earlier on the adapter unchanged.
     */
    public void setPopupWindowListener(NewFlashSaleDetailPopupWindow.NewSortPopupWindowClickListener clickListener) {
        if (clickListener != null) {
            if (null != mAdapter) {
                mAdapter.setPopupWindowClickListener(clickListener);
            }
        }
    }

    /**
     * Any value other than Integer.MIN_VALUE is passed to setHeight unchanged, including
     * MATCH_PARENT (-1).
     */
    public void setPopwindowHeight(int height) {
        this.mHeight = height;
    }


    public void show(View anchor, List<NewSortModel> list) {
        mAdapter.addData(list, mSortItemSelectIndex);
        showAsDropDown(anchor);
        // The animation style is set after the popup is shown, and update() applies it to the
        // window that is already showing.
        setAnimationStyle(R.style.PopupAnimation);
        update();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // With no height set, a height is computed only on API 24 and later; older versions keep
        // the last height set, which is MATCH_PARENT from the constructor.
        if (mHeight == Integer.MIN_VALUE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                // This is the space below the anchor. For example, a 2000 px display with the
                // anchor's visible bottom at 400 px gives 1600 px.
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                // On API 24 exactly, the status bar height is added, so a 60 px bar turns 1600
                // into 1660.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    h += AppUtil.getStatusBarHeight(mContext);
                }
                setHeight(h);
            }
        } else {
            setHeight(mHeight);
        }

        super.showAsDropDown(anchor);
    }

    /**
     * Extends the adapter's click interface, so the adapter can deliver its events straight to the
     * popup's caller.
     */
    public interface NewSortPopupWindowClickListener extends NewFlashSaleSortAdapter.OnSortClickListener {
        void onItemClick();

        void onSortSelect(int index);
    }
}
