package com.telnedor.litbcore.widget.banner;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telnedor.litbcore.widget.banner.indicator.BannerIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A banner's settings, made in {@code EzBannerView.with { ... }} and applied by the banner when the
 * block ends: its pages' adapter, page callback, page margin, switch interval, indicator, and the
 * single image shown (with its tap) when the list count is one or less.
 */
public interface BannerConfig {
    EzBannerAdapter<?> getAdapter();

    void setAdapter(EzBannerAdapter<?> adapter);

    Function1<Integer, Unit> getOnPageSelect();

    void setOnPageSelect(Function1<Integer, Unit> onPageSelect);

    int getItemMargin();

    void setItemMargin(int itemMargin);

    long getInterval();

    void setInterval(long interval);

    BannerIndicator getIndicator();

    void setIndicator(BannerIndicator indicator);

    int getListCount();

    void setListCount(int listCount);

    Function1<View, Unit> getOnOnlyImageClick();

    void setOnOnlyImageClick(Function1<View, Unit> onOnlyImageClick);

    void setOnOnlyImageClick(Function0<Unit> onOnlyImageClick);

    Function1<AppCompatImageView, Unit> getOnlyImage();

    void setOnlyImage(Function1<AppCompatImageView, Unit> onlyImage);

    /** Shows just one image, made by the given callback. */
    void singleImage(Function1<AppCompatImageView, Unit> block);
}
