/*
 * Brings the SDK's asset managers to a known state: reset clears five managers, each together with
 * its matching preconditions manager. The deprecated initialize first calls reset, then
 * initializes the five managers one after another from the same SdkComponent, which may be null.
 * Each initialization runs inside runCatching, so a failure in one manager is logged and does not
 * stop the remaining ones.
 */
package com.selviren.mobile.sdk.core.io.assets.manager

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.io.assets.manager.config.preconditions.ConfigPreconditionsManager
import com.selviren.mobile.sdk.core.io.assets.manager.initscript.InitScriptManager
import com.selviren.mobile.sdk.core.io.assets.manager.initscript.preconditions.InitScriptPreconditionsManager
import com.selviren.mobile.sdk.core.io.assets.manager.messagebridge.KpMessageBridgeManager
import com.selviren.mobile.sdk.core.io.assets.manager.messagebridge.preconditions.KpMessageBridgePreconditionsManager
import com.selviren.mobile.sdk.core.io.assets.manager.postpurchase.PostPurchaseWrapperManager
import com.selviren.mobile.sdk.core.io.assets.manager.postpurchase.preconditions.PostPurchaseWrapperPreconditionsManager
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.KpWrapperManager
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.preconditions.KpWrapperPreconditionsManager
import com.selviren.mobile.sdk.core.log.logError

/**
 * Resets and initializes all the asset managers.
 */
internal object KlarnaAssetManager {

    /**
     * Initialize the [KlarnaAssetManager] with an [SdkComponent]
     */
    @Deprecated(message = "Create separate instances and use them instead.")
    fun initialize(sdkComponent: SdkComponent?) {
        // Reset runs first so that state left by an earlier initialization is cleared, including
        // the preconditions managers, which initialize never touches.
        reset()

        // A caught failure is logged with the throwable's message only, not its stack trace, and
        // the next manager is still initialized.
        runCatching {
            ConfigManager.initialize(sdkComponent)
        }.onFailure { throwable ->
            logError(this, "Failed to initialize config manager, error: ${throwable.message}")
        }

        runCatching {
            KpWrapperManager.initialize(sdkComponent)
        }.onFailure { throwable ->
            logError(this, "Failed to initialize kp wrapper manager, error: ${throwable.message}")
        }

        runCatching {
            InitScriptManager.initialize(sdkComponent)
        }.onFailure { throwable ->
            logError(this, "Failed to initialize kp wrapper init script manager, error: ${throwable.message}")
        }

        runCatching {
            KpMessageBridgeManager.initialize(sdkComponent)
        }.onFailure { throwable ->
            logError(this, "Failed to initialize kp message bridge manager, error: ${throwable.message}")
        }

        runCatching {
            PostPurchaseWrapperManager.initialize(sdkComponent)
        }.onFailure { throwable ->
            logError(this, "Failed to initialize post purchase wrapper manager, error: ${throwable.message}")
        }
    }

    /**
     * Reset all the AssetManagers.
     */
    fun reset() {
        // Each manager is reset next to its preconditions manager. Unlike initialize, nothing here
        // is wrapped in runCatching, so an exception from one reset skips the later resets and
        // reaches the caller, including a call made from initialize.
        ConfigManager.reset()
        ConfigPreconditionsManager.reset()
        KpWrapperManager.reset()
        KpWrapperPreconditionsManager.reset()
        InitScriptManager.reset()
        InitScriptPreconditionsManager.reset()
        KpMessageBridgeManager.reset()
        KpMessageBridgePreconditionsManager.reset()
        PostPurchaseWrapperManager.reset()
        PostPurchaseWrapperPreconditionsManager.reset()
    }
}
