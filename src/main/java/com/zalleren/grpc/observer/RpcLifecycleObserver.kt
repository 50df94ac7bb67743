/*
 * Runs the optional destroy callback when the observed lifecycle owner reaches its destroyed
 * state, while every other lifecycle callback only calls the default implementation.
 */
package com.zalleren.grpc.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Rpc Call 销毁
 */
class RpcLifecycleObserver(private val destroy: (() -> Unit)?) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // With a null callback, onDestroy does nothing beyond the default.
        destroy?.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
