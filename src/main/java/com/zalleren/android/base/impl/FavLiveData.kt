package com.zalleren.android.base.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app-wide stream of favourite changes. Requests post to it; the Fav* base screens observe it
 * and pass each change on to fetchAddFav / fetchRemoveFav.
 */
class FavLiveData private constructor() : MutableLiveData<FavActionEvent>() {

    /**
     * Observes changes posted after this call; the value already held (LiveData replays it) is
     * skipped.
     */
    fun observeChanges(owner: LifecycleOwner, onAdd: (String) -> Unit, onRemove: (String) -> Unit) {
        val stale = value
        var skip = stale != null
        observe(owner, Observer { event ->
            if (skip && event === stale) {
                skip = false
                return@Observer
            }
            skip = false
            val pid = event?.pid ?: return@Observer
            when (event.type) {
                FavActionType.ADD -> onAdd(pid)
                FavActionType.REMOVE -> onRemove(pid)
            }
        })
    }

    companion object {
        private val shared: FavLiveData by lazy { FavLiveData() }

        fun getInstance(): FavLiveData = shared
    }
}
