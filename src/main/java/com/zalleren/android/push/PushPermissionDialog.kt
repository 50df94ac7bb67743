package com.zalleren.android.push

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.push.PushPermissionClickListener
import com.zalleren.android.R
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.common.widget.dialog.BaseFullScreenDialog

/**
 * Asks the user to allow notifications before the system prompt: the positive button lets the
 * listener request the permission (or open the settings), the negative one records a denial.
 */
class PushPermissionDialog : BaseFullScreenDialog() {

    /** What the dialog shows, and how often it may be shown ([promptPolicy]). */
    data class Model(
        val title: String,
        val desc: String,
        @DrawableRes val iconRes: Int,
        val promptPolicy: PromptPolicy = PromptPolicy.COOLDOWN
    )

    /** COOLDOWN keeps the ban and cool-down rules; FORCE shows whenever notifications are off. */
    enum class PromptPolicy {
        COOLDOWN,
        FORCE
    }

    /** The places that ask, each with its trigger and texts. */
    enum class ModelType(
        val triggerType: TriggerType,
        @StringRes val titleRes: Int,
        @StringRes val descRes: Int
    ) {
        PAYMENT_COMPLETED(TriggerType.PAYMENT_COMPLETED, R.string.push_permission_order_title, R.string.push_permission_order_desc),
        CHECK_IN(TriggerType.CHECK_IN, R.string.push_permission_check_in_title, R.string.push_permission_check_in_desc),
        FLASH_SALE(TriggerType.FLASH_SALE, R.string.push_permission_flash_sale_title, R.string.push_permission_flash_sale_desc),
        ORDER_DETAIL(TriggerType.ORDER_DETAIL, R.string.push_permission_order_title, R.string.push_permission_order_desc),
        CART(TriggerType.CART, R.string.push_permission_cart_title, R.string.push_permission_cart_desc),
        DEFAULT(TriggerType.DEFAULT, R.string.push_permission_default_title, R.string.push_permission_default_desc)
    }

    interface Listener {
        fun onCancel(dialog: PushPermissionDialog)
        fun onConfirm(dialog: PushPermissionDialog)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_push_permission

    override fun initView(contentView: View) {
        // A dialog the system restored (after rotation, say) has lost its listener, so its buttons
        // would do nothing: it closes instead.
        if (listener == null) dismissAllowingStateLoss()
        val model = arguments?.getParcelable<PushPermissionDialogModelParcelable>(KEY_MODEL)?.toModel()
            ?: model(ModelType.DEFAULT)
        contentView.findViewById<ImageView>(R.id.iv_push_icon)?.setImageResource(model.iconRes)
        contentView.findViewById<TextView>(R.id.tv_push_title)?.text = model.title
        contentView.findViewById<TextView>(R.id.tv_push_desc)?.text = model.desc
        contentView.findViewById<View>(R.id.btn_push_allow)?.setOnClickListener(PushPermissionClickListener(this, 0))
        contentView.findViewById<View>(R.id.btn_push_not_now)?.setOnClickListener(PushPermissionClickListener(this, 1))
    }

    companion object {
        private const val KEY_MODEL = "model"

        @JvmStatic
        fun newInstance(model: Model): PushPermissionDialog = PushPermissionDialog().apply {
            arguments = Bundle().apply { putParcelable(KEY_MODEL, model.toParcelable()) }
        }

        @JvmStatic
        fun model(type: ModelType): Model {
            val app = BoxApplication.getInstance()
            return Model(app.getString(type.titleRes), app.getString(type.descRes), R.drawable.notification_icon)
        }

        @JvmStatic
        fun onPositiveClick(dialog: PushPermissionDialog, view: View) {
            dialog.listener?.onConfirm(dialog)
        }

        @JvmStatic
        fun onNegativeClick(dialog: PushPermissionDialog, view: View) {
            dialog.listener?.onCancel(dialog)
            dialog.dismissAllowingStateLoss()
        }
    }
}

fun PushPermissionDialog.Model.toParcelable() = PushPermissionDialogModelParcelable(this.title,this.desc,this.iconRes,this.promptPolicy.name)

fun PushPermissionDialogModelParcelable.toModel() :PushPermissionDialog.Model {
    // An unknown or renamed policy name falls back to COOLDOWN instead of throwing.
    val promptType = runCatching { PushPermissionDialog.PromptPolicy.valueOf(promptPolicy) }.getOrDefault(PushPermissionDialog.PromptPolicy.COOLDOWN)
    return PushPermissionDialog.Model(this.title,this.desc,this.iconRes,promptType)
}
