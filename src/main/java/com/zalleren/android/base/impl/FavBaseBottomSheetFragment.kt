package com.zalleren.android.base.impl

import android.os.Bundle
import com.zalleren.android.base.BaseBottomSheetFragment

/**
 * Bottom sheet that follows favourite changes made anywhere in the app while it exists.
 */
abstract class FavBaseBottomSheetFragment : BaseBottomSheetFragment() {
    abstract fun fetchAddFav(pid: String)

    abstract fun fetchRemoveFav(pid: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FavLiveData.getInstance().observeChanges(this, ::fetchAddFav, ::fetchRemoveFav)
    }
}
