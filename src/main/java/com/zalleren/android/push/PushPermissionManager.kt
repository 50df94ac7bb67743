/*
 * Decides whether a push-permission prompt may be shown and keeps two timestamps in FileUtil: the
 * first open, set once, and the last prompt touch. canPrompt refuses when push is already on, lets
 * FORCE through, then checks PushSession bans and the PushPermissionPolicy cooldown against the
 * stored last reject time. shouldShowDefaultPrompt uses the same two timestamps to hold default
 * prompts back for three days.
 */
package com.zalleren.android.push

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.push.PushPermissionDialog.PromptPolicy
import com.zalleren.android.util.FileUtil

object PushPermissionManager {
    /**
     * 259,200,000 ms, used both for the first-open grace period and the gap after a prompt touch.
     */
    private const val THREE_DAYS_MS = 3 * 24 * 60 * 60 * 1000L
    private const val KEY_PUSH_FIRST_OPEN_AT = "push_prompt_first_open_at"
    private const val KEY_PUSH_LAST_TOUCH_AT = "push_prompt_last_touch_at"

    private fun ensureFirstOpenRecorded(now: Long) {
        // A stored value of 0 or less counts as unset, so the first open time is written once and
        // later calls leave it alone.
        if (FileUtil.loadLong(KEY_PUSH_FIRST_OPEN_AT) <= 0L) {
            FileUtil.saveLong(KEY_PUSH_FIRST_OPEN_AT, now)
        }
    }

    private fun markPromptTouch(now: Long) {
        FileUtil.saveLong(KEY_PUSH_LAST_TOUCH_AT, now)
    }

    private fun supportsRuntimePermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    fun isPushEnabled(context: Context): Boolean {
        // If this check throws, notifications count as on, while a failed permission check below
        // counts as not granted.
        val notificationsEnabled =
            runCatching { NotificationManagerCompat.from(context).areNotificationsEnabled() }
                .getOrDefault(true)

        // Before Android 13 there is no runtime notification permission, so the toggle alone
        // decides.
        if (!supportsRuntimePermission()) return notificationsEnabled

        val granted =
            runCatching {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            }.getOrDefault(false)

        return granted && notificationsEnabled
    }

    fun canPrompt(
        context: Context,
        triggerType: TriggerType,
        promptPolicy: PromptPolicy = PromptPolicy.COOLDOWN,
        now: Long = System.currentTimeMillis(),
    ): Boolean {
        if (isPushEnabled(context)) {
            LogUtils.d(
                "PushPermission",
                "canPrompt=false (pushEnabled=true) triggerType=${triggerType.key} policy=$promptPolicy"
            )
            return false
        }

        ensureFirstOpenRecorded(now)

        // FORCE skips bans and cooldown but still stamps a touch, which delays default prompts.
        if (promptPolicy == PromptPolicy.FORCE) {
            markPromptTouch(now)
            LogUtils.d(
                "PushPermission",
                "canPrompt=true (FORCE) triggerType=${triggerType.key}"
            )
            return true
        }

        if (PushSession.isTypeBanned(triggerType.key)) {
            LogUtils.d(
                "PushPermission",
                "canPrompt=false (typeBanned=true) triggerType=${triggerType.key}"
            )
            return false
        }

        val rejectCount = PushPermissionStore.getRejectCount(triggerType.key)
        val lastRejectAt = PushPermissionStore.getLastRejectAt(triggerType.key)
        val cooldownMs = PushPermissionPolicy.cooldownMs(rejectCount)

        // Example: rejectCount 1 gives a 259,200,000 ms cooldown; a reject two days ago gives
        // delta 172,800,000, so allow is false. With rejectCount 0 the cooldown is 0, so any
        // non-negative delta allows.
        val deltaMs = now - lastRejectAt
        val allow = deltaMs >= cooldownMs
        // Allowing has a side effect: it stamps the last touch read by shouldShowDefaultPrompt, so
        // call canPrompt only when the prompt will actually be shown.
        if (allow) markPromptTouch(now)

        LogUtils.d(
            "PushPermission",
            "canPrompt=$allow triggerType=${triggerType.key} policy=$promptPolicy rejectCount=$rejectCount lastRejectAt=$lastRejectAt now=$now delta=$deltaMs cooldownMs=$cooldownMs"
        )
        return allow
    }

    fun onDenied(triggerType: TriggerType, now: Long = System.currentTimeMillis()) {
        LogUtils.d(
            "PushPermission",
            "onDenied triggerType=${triggerType.key} now=$now caller=PushPermissionManager#onDenied"
        )
    }

    fun onGranted() {
        LogUtils.d(
            "PushPermission",
            "onGranted caller=PushPermissionManager#onGranted"
        )
    }

    /**
     * Gate for showing default "turn on push" prompts.
     *
     * Rules:
     * 1) Skip the first 3 days after the first recorded open
     * 2) If user touched any push prompt within the last 3 days, delay for 3 days from that touch
     */
    fun shouldShowDefaultPrompt(now: Long = System.currentTimeMillis()): Boolean {
        ensureFirstOpenRecorded(now)

        val firstOpenAt = FileUtil.loadLong(KEY_PUSH_FIRST_OPEN_AT)
        if (firstOpenAt <= 0L) return false

        val lastTouchAt = FileUtil.loadLong(KEY_PUSH_LAST_TOUCH_AT)
        if (lastTouchAt > 0L && now - lastTouchAt < THREE_DAYS_MS) {
            return false
        }

        // Example: first open at T and now at T plus 2 days gives false; at T plus 3 days, with no
        // touch in the last 3 days, it gives true.
        return now - firstOpenAt >= THREE_DAYS_MS
    }
}
