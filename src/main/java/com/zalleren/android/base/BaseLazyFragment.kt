package com.zalleren.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Fragment base that builds its views at once but loads its data only the first time it is shown,
 * and again whenever its view is built anew after that.
 */
abstract class BaseLazyFragment : VisibilityFragment() {
    private var dataInitialized = false

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    abstract fun initData()

    /** The screen name reported to analytics. */
    open fun screenName(): String = javaClass.simpleName

    /** Extra properties sent with the screen event; none by default. */
    open fun trackProperties(): Map<String, Any?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rebuilt = dataInitialized
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        if (rebuilt) initData()
    }

    override fun onVisibleFirst() {
        dataInitialized = true
        initData()
    }
}
