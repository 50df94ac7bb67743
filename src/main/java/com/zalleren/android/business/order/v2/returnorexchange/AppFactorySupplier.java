/*
 * Supplies values from static factory methods spread over the pay and product packages, selected
 * by an integer given at construction, so that one no-argument function class serves thirty
 * providers. Unlike the other suppliers in this package it holds no host object, so every provider
 * it reaches is called without arguments. The result comes back as a plain Object, and the caller
 * must know which type its selector yields.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import com.zalleren.android.business.pay.BasePayActivity;
import com.zalleren.android.business.pay.PayResultActivity;
import com.zalleren.android.business.pay.PaymentActivity;
import com.zalleren.android.business.pay.repository.PayPalRepository;
import com.zalleren.android.business.pay.repository.PaymentRepository;
import com.zalleren.android.business.pay.widget.PaymentLayout;
import com.zalleren.android.business.pay.widget.StripeBankMethodLayout;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.adapter.ProductBannerAdapter;
import com.zalleren.android.business.product.adapter.ProductSizeChartAdapter;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;

import kotlin.jvm.functions.Function0;

public final class AppFactorySupplier implements Function0 {
    /**
     * Fixed index into the switch below. Values 0 to 28 pick a named case, and any other value
     * picks ProductDetailAdapter.provideValueSixth.
     */
    public final int selector;

    public AppFactorySupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class. 0 goes to ReturnTicketNodeAdapter. 1 to 12 go to the
        // payment screens, repositories and layouts. 13 to 29 go to the product adapters and the
        // detail screen. Renumbering a case changes what every existing caller passing that index
        // receives.
        switch (this.selector) {
            case 0:
                return ReturnTicketNodeAdapter.provideValue();
            case 1:
                return BasePayActivity.provideValue();
            case 2:
                return PayResultActivity.provideValueFirst();
            case 3:
                return PayResultActivity.provideValueSecond();
            case 4:
                return PayResultActivity.provideValueThird();
            case 5:
                return PaymentActivity.provideValue();
            case 6:
                return PayPalRepository.provideValue();
            case 7:
                return PaymentRepository.provideValue();
            case 8:
                return PaymentLayout.provideValueFirst();
            case 9:
                return PaymentLayout.provideValueSecond();
            case 10:
                return StripeBankMethodLayout.provideValueFirst();
            case 11:
                return StripeBankMethodLayout.provideValueSecond();
            case 12:
                return StripeBankMethodLayout.provideValueThird();
            case 13:
                return ProductAdapter.provideValueFirst();
            case 14:
                return ProductAdapter.provideValueSecond();
            case 15:
                return ProductAdapter.provideValueThird();
            case 16:
                return ProductAdapter.provideValueFourth();
            case 17:
                return ProductAdapter.provideValueFifth();
            case 18:
                return ProductAdapter.provideValueSixth();
            case 19:
                return ProductBannerAdapter.provideValue();
            case 20:
                return ProductSizeChartAdapter.provideValue();
            case 21:
                return ProductDetailActivity.provideValueFirst();
            case 22:
                return ProductDetailActivity.provideValueSecond();
            case 23:
                return ProductDetailActivity.provideValueThird();
            case 24:
                return ProductDetailAdapter.provideValueFirst();
            case 25:
                return ProductDetailAdapter.provideValueSecond();
            case 26:
                return ProductDetailAdapter.provideValueThird();
            case 27:
                return ProductDetailAdapter.provideValueFourth();
            case 28:
                return ProductDetailAdapter.provideValueFifth();
            // Besides 29, any selector outside 0 to 28 arrives here, so 30 or -1 silently returns
            // the same value as 29.
            default:
                return ProductDetailAdapter.provideValueSixth();
        }
    }
}
