/*
 * Decides whether to show the push-permission dialog and connects its buttons to the runtime
 * permission request or the notification settings page. tryShow first asks
 * PushPermissionManager.canPrompt, then refuses if a dialog with the same tag is already attached.
 * Otherwise it installs a listener, shows the dialog and records the trigger through PushSession.
 * A tap on the negative button is recorded as a denial. The result of the runtime request reaches
 * PushPermissionManager only through onPermissionResult.
 */
package com.zalleren.android.push

import android.Manifest
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.common.widget.dialog.showAllowingStateLoss
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.PermissionHelper

/**
 * Push 通知授权弹窗全局管理器。
 *
 * 职责：
 * - 提供 [tryShow] 入口，自动完成“是否可弹”判断、Sdk33+运行时申请、低版本跳转系统设置；
 * - 按触发来源记录弹窗展示。
 */
object PushPermissionDialogManager {

  /**
   * 通用弹窗配置。
   *
   * @param triggerType 触发来源
   * @param model 用于展示的 Model
   */
  data class Config(
    val triggerType: TriggerType,
    val model: PushPermissionDialog.Model,
    val onCancel: (() -> Unit)? = null
  ) {
    companion object {
      /**
       * 便捷工厂，根据业务类型快速生成 Config。
       */
      fun from(modelType: PushPermissionDialog.ModelType, onCancel: (() -> Unit)? = null): Config {
        return Config(modelType.triggerType, PushPermissionDialog.model(modelType), onCancel)
      }
    }
  }


  /**
   * Records a showing by banning the trigger's key in PushSession. This happens as soon as the
   * dialog is shown, whatever the user then chooses.
   */
  private fun recordShown(triggerType: TriggerType) {
    PushSession.banType(triggerType.key)
  }

  /**
   * 在触发点统一使用的便捷入口。
   *
   * @return true 表示已展示弹窗；false 表示未满足弹窗条件或弹窗已存在
   */
  fun tryShow(
    activity: ComponentActivity,
    fm: FragmentManager,
    permissionHelper: PermissionHelper,
    config: Config,
  ): Boolean {
    val canPrompt = PushPermissionManager.canPrompt(activity, config.triggerType, config.model.promptPolicy)
    LogUtils.d(
      "PushPermissionDialog",
      "tryShow triggerType=${config.triggerType} canPrompt=$canPrompt sdk=${Build.VERSION.SDK_INT} caller=PushPermissionDialogManager#tryShow"
    )
    if (!canPrompt) {
      return false
    }

    // The same class-name tag is used for the lookup and for showing. If simpleName were null, no
    // lookup would run, existed would be false, and the dialog would be shown without a tag.
    val tag = PushPermissionDialog::class.simpleName
    val existed = tag?.let { fm.findFragmentByTag(it) } != null
    LogUtils.d("PushPermissionDialog", "tryShow existedDialog=$existed tag=$tag")
    if (existed) {//已经有Dialog在显示了，直接返回false
      return false
    }

    val dialog = PushPermissionDialog.newInstance(config.model)
    // The listener lives only on this instance. A dialog restored by the system has no listener
    // and dismisses itself in initView.
    dialog.setListener(object : PushPermissionDialog.Listener {
      override fun onCancel(dialog: PushPermissionDialog) {
        // 用户点击“暂不允许”：记录拒绝
        LogUtils.d(
          "PushPermissionDialog",
          "onCancel triggerType=${config.triggerType} caller=PushPermissionDialogManager#tryShow"
        )
        // The denial for this trigger is recorded before the caller's optional onCancel runs.
        // onNegativeClick dismisses the dialog after this callback returns.
        PushPermissionManager.onDenied(config.triggerType)
        config.onCancel?.invoke()
      }

      override fun onConfirm(dialog: PushPermissionDialog) {
        // 用户点击“允许通知/去开启”：Android 13+ 走运行时请求，低版本跳通知设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          LogUtils.d("PushPermissionDialog", "onConfirm -> request POST_NOTIFICATIONS")
          try {
            // This only starts the request. The grant or refusal is reported back through
            // onPermissionResult.
            permissionHelper.request(Manifest.permission.POST_NOTIFICATIONS)
          } catch (t: Throwable) {
            LogUtils.e("PushPermissionDialog", "request POST_NOTIFICATIONS failed", t)
            AppUtil.intentToNotificationPolicy(activity)//兜底 申请权限失败 跳到设置页
          }
        } else {
          LogUtils.d("PushPermissionDialog", "onConfirm -> open notification settings")
          try {
            AppUtil.intentToNotificationPolicy(activity)
          } catch (t: Throwable) {
            LogUtils.e("PushPermissionDialog", "open notification settings failed", t)
          }
        }
        // Dismissal runs on every branch, failures included, because onPositiveClick does not
        // dismiss the dialog itself.
        dialog.dismissAllowingStateLoss()
      }

    })

    LogUtils.d("PushPermissionDialog", "show dialog")
    dialog.showAllowingStateLoss(fm, tag)
    // Recorded only after the dialog is handed to the fragment manager. The early false returns
    // record nothing.
    recordShown(config.triggerType)
    return true
  }

  /**
   * 触发点统一调用的记录结果入口。
   */
  fun onPermissionResult(
    granted: Boolean,
    triggerType: TriggerType,
  ) {
    LogUtils.d(
      "PushPermissionDialog",
      "onPermissionResult granted=$granted triggerType=$triggerType caller=PushPermissionDialogManager#onPermissionResult"
    )
    // A refusal reported here is recorded against the given trigger, the same way as the dialog's
    // negative button.
    if (granted) {
      PushPermissionManager.onGranted()
    } else {
      PushPermissionManager.onDenied(triggerType)
    }
  }
}
