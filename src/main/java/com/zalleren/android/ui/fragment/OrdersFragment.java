package com.zalleren.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalleren.android.business.order.bean.OrderType;
import com.zalleren.android.business.order.v2.AllOrderFragment;

/**
 * The orders of one type for the classic order screen and the side menu: the "orderType"
 * argument is the order list's tab index (0 all, 1 unpaid, 2 processing, 3 shipped), and the
 * list itself is the order list's own tab.
 */
public class OrdersFragment extends Fragment {
    private int mBodyId = View.generateViewId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A restored order list looks for the container id it was shown in.
        if (savedInstanceState != null) mBodyId = savedInstanceState.getInt("body_id", mBodyId);
        FrameLayout body = new FrameLayout(inflater.getContext());
        body.setId(mBodyId);
        return body;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            int type = getArguments() != null ? getArguments().getInt("orderType", 0) : 0;
            getChildFragmentManager().beginTransaction()
                    .replace(mBodyId, AllOrderFragment.Companion.newInstance(OrderType.of(type), ""))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("body_id", mBodyId);
    }
}
