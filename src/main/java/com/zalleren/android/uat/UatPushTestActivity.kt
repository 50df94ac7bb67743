/*
 * Test screen for notification permission and push handling. It shows the system notification
 * switch, the Android 13+ runtime permission and the app's push-enabled state. Its buttons request
 * the permission, open settings, show the permission guide dialog, or fire a sample normal or
 * silent push. Status is recomputed in onResume, on refresh and after a permission result, so it
 * follows changes made in system settings. Each action writes a one-line summary to the
 * last-action text, and the companion holds static handlers that reach the private methods.
 */
package com.zalleren.android.uat

import unnamed.DelegatingFunction2
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.push.PushPermissionDialog
import com.zalleren.android.push.PushPermissionDialogManager
import com.zalleren.android.push.PushPermissionManager
import com.zalleren.android.push.TriggerType
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.LitbNotificationManager
import com.zalleren.android.util.PermissionHelper
import com.zalleren.android.util.PushArriveReportUtil
import com.zalleren.android.util.ToastUtil

class UatPushTestActivity : LITBBaseActivity() {

    /**
     * Built in onCreate before the buttons exist, so no click can reach request() while this
     * lateinit is still unset.
     */
    private lateinit var permissionHelper: PermissionHelper
    /**
     * Both text views are assigned in initView during onCreate, which runs before onResume first
     * calls updatePermissionStatus.
     */
    private lateinit var tvPermissionStatus: TextView
    private lateinit var tvLastAction: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = PermissionHelper(this, onResult = DelegatingFunction2(this, 20) as (Boolean, List<String>) -> Unit)
        setContentView(R.layout.activity_uat_push_test)
        initView()
    }

    override fun onResume() {
        super.onResume()
        updatePermissionStatus()
    }

    private fun initView() {
        tvPermissionStatus = findViewById(R.id.tvPushPermissionStatus)
        tvLastAction = findViewById(R.id.tvPushLastAction)
        findViewById<Button>(R.id.btnPushBack).setOnClickListener(UatPushTestClickListener(this, 0))
        findViewById<Button>(R.id.btnRefreshPushStatus).setOnClickListener(UatPushTestClickListener(this, 1))
        findViewById<Button>(R.id.btnRequestPushPermission).setOnClickListener(UatPushTestClickListener(this, 2))
        findViewById<Button>(R.id.btnOpenPushPermissionSetting).setOnClickListener(UatPushTestClickListener(this, 3))
        findViewById<Button>(R.id.btnShowPushPermissionDialog).setOnClickListener(UatPushTestClickListener(this, 4))
        findViewById<Button>(R.id.btnTestSilentPush).setOnClickListener(UatPushTestClickListener(this, 5))
        findViewById<Button>(R.id.btnTestNormalPush).setOnClickListener(UatPushTestClickListener(this, 6))
    }

    private fun requestPushPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that, the
        // only path is the system settings page, which sends no result to permissionHelper, so the
        // status is refreshed by onResume on return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionHelper.request(Manifest.permission.POST_NOTIFICATIONS)
            updateLastAction("已发起 Android 13+ POST_NOTIFICATIONS 权限请求")
        } else {
            AppUtil.intentToNotificationPolicy(this)
            updateLastAction("当前系统无运行时通知权限，已打开系统通知设置页")
        }
    }

    private fun showPushPermissionDialog() {
        // tryShow reports whether the dialog was actually shown; here that value is only
        // displayed, not acted on.
        val shown = PushPermissionDialogManager.tryShow(
            this,
            supportFragmentManager,
            permissionHelper,
            PushPermissionDialogManager.Config(
                TriggerType.DEFAULT,
                PushPermissionDialog.model(PushPermissionDialog.ModelType.DEFAULT)
            )
        )
        updateLastAction("PUSH 权限引导弹窗 shown=$shown")
    }

    private fun testNormalPush() {
        // The millisecond timestamp makes each tap produce a different pname, so separate test
        // pushes can be told apart in logs and reports.
        val pushName = "uat_normal_push_${System.currentTimeMillis()}"
        // The query parameters (litb_from, pname, customers_id, feature, pushid) identify this
        // push to whatever handles the deeplink when the notification is tapped.
        val deeplink = "litb://home?litb_from=uat_push_normal&pname=$pushName&customers_id=uat_customer&feature=uat_normal_feature&pushid=uat_normal_push_id"
        LitbNotificationManager.getInstance(applicationContext).notify(
            "UAT 普通 PUSH 测试",
            "点击通知会走 PUSH deeplink，并触发普通 arrive 上报",
            "",
            deeplink
        )
        LogUtils.d("UatPushTest", "testNormalPush deeplink=$deeplink")
        ToastUtil.showLongToast("已测试普通 PUSH：应展示通知并上报 arrive")
        updateLastAction("普通 PUSH 测试完成: pname=$pushName")
    }

    private fun testSilentPush() {
        // The map stands in for a received push payload. No notification is posted on this path.
        // The arrive report is sent only if isSilentPush accepts the map, and isSilent is logged
        // and shown so a rejected payload is visible.
        val data = mapOf(
            "type" to "silent_update",
            "pname" to "uat_silent_push_${System.currentTimeMillis()}",
            "litb_from" to "uat_push_silence",
            "feature" to "uat_silent_feature",
            "pushid" to "uat_silent_push_id"
        )
        val isSilent = PushArriveReportUtil.isSilentPush(data)
        if (isSilent) {
            PushArriveReportUtil.reportSilentPushArrive(applicationContext, data)
        }
        LogUtils.d("UatPushTest", "testSilentPush isSilent=$isSilent data=$data")
        ToastUtil.showLongToast("已测试静默 PUSH：只上报 arrive，不展示通知")
        updateLastAction("静默 PUSH 测试完成: isSilent=$isSilent, pname=${data["pname"]}")
    }

    private fun updateLastAction(message: String) {
        tvLastAction.text = "最近操作: $message"
    }

    private fun updatePermissionStatus() {
        val notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // Below API 33 there is no runtime permission to grant, so it counts as granted and the
        // line reads as granted or not needed.
        val runtimeGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        val pushEnabled = PushPermissionManager.isPushEnabled(this)
        // One line per check; the three can disagree, e.g. the system switch on while the app push
        // state reads as unable to receive.
        tvPermissionStatus.text = buildString {
            append("系统通知开关: ")
            append(if (notificationEnabled) "已开启" else "已关闭")
            append("\nAndroid 13+ 通知运行时权限: ")
            append(if (runtimeGranted) "已授权/不需要" else "未授权")
            append("\nApp PUSH 可接收状态: ")
            append(if (pushEnabled) "可接收" else "不可接收")
        }
    }

    companion object {
        /** The notification permission was answered: the dialog manager is told, the status and last action redrawn. */
        @JvmStatic
        fun onPermissionResult(activity: UatPushTestActivity, granted: Boolean, deniedList: List<*>): Any {
            // The dialog manager is told first; the status is then re-read so a new grant shows at
            // once rather than on the next onResume.
            PushPermissionDialogManager.onPermissionResult(granted, TriggerType.DEFAULT)
            activity.updatePermissionStatus()
            activity.updateLastAction("权限请求结果: granted=$granted denied=$deniedList")
            return Unit
        }

        @JvmStatic
        fun onBackClick(activity: UatPushTestActivity, view: View) = activity.finish()

        @JvmStatic
        fun onRefreshClick(activity: UatPushTestActivity, view: View) {
            activity.updatePermissionStatus()
            activity.updateLastAction("已刷新当前 PUSH 权限状态")
        }

        @JvmStatic
        fun onRequestPermissionClick(activity: UatPushTestActivity, view: View) = activity.requestPushPermission()

        @JvmStatic
        fun onOpenSettingsClick(activity: UatPushTestActivity, view: View) {
            AppUtil.intentToNotificationPolicy(activity)
            activity.updateLastAction("已打开系统 PUSH 通知设置页")
        }

        @JvmStatic
        fun onShowDialogClick(activity: UatPushTestActivity, view: View) = activity.showPushPermissionDialog()

        @JvmStatic
        fun onSilentPushClick(activity: UatPushTestActivity, view: View) = activity.testSilentPush()

        @JvmStatic
        fun onNormalPushClick(activity: UatPushTestActivity, view: View) = activity.testNormalPush()
    }
}
