package com.zalleren.android.base.impl

import android.os.Bundle
import com.zalleren.android.ui.activity.SwipeBackBaseActivity

/**
 * Swipe-back screen that follows favourite changes made anywhere in the app while it exists.
 */
abstract class FavSwipeBackBaseActivity : SwipeBackBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FavLiveData.getInstance().observeChanges(this, ::fetchAddFav, ::fetchRemoveFav)
    }

    /** The product [pid] became a favourite. */
    abstract fun fetchAddFav(pid: String)

    /** The product [pid] stopped being a favourite. */
    abstract fun fetchRemoveFav(pid: String)
}
