package com.zalleren.android.base.impl

import android.os.Bundle
import com.zalleren.android.base.BaseActivityV2

/**
 * Screen that follows favourite changes made anywhere in the app while it exists.
 */
open class FavBaseActivityV2 : BaseActivityV2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FavLiveData.getInstance().observeChanges(this, ::fetchAddFav, ::fetchRemoveFav)
    }

    /** The product [pid] became a favourite. */
    open fun fetchAddFav(pid: String) {}

    /** The product [pid] stopped being a favourite. */
    open fun fetchRemoveFav(pid: String) {}
}
