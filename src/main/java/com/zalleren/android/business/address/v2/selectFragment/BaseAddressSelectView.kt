package com.zalleren.android.business.address.v2.selectFragment

import android.content.Context
import android.widget.FrameLayout
import com.zalleren.android.business.address.v2.AddressPresenter

/**
 * One page of the address picker (country, state, city or area) over the form's AddressPresenter.
 * Subclasses inflate their layout in their own init block, after this constructor, so their views
 * are set up in initView once the page is first attached to a window.
 */
abstract class BaseAddressSelectView(context: Context, private val addressPresenter: AddressPresenter) :
    FrameLayout(context) {

    private var initialized = false

    abstract fun initView()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!initialized) {
            initialized = true
            initView()
        }
    }
}
