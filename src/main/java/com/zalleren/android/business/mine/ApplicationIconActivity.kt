/*
 * Lets the user choose between the default launcher icon and a gold icon, and applies a choice by
 * calling PackageManagerUtils.updateAlias on two component names in opposite directions. On create
 * it reads the stored is_default_icon flag and asks VipPresenter for membership info; onVipInfo
 * lays out the member screen, and expireCheckStatus lays out the non-member screen, which is also
 * the request's failure path. Each layout method repaints the two rows, the preview and the
 * tvVipStatus button and rebinds click listeners, so what a tap does depends on which method ran
 * last. A switch is applied only while the button reads the Use Now string. A
 * VIP_PAY_ALONE_SUCCESS EventBus message sets buyVipSuccess, so a later gold pick offers the
 * switch instead of the membership page.
 */
package com.zalleren.android.business.mine

import android.annotation.SuppressLint
import android.content.ComponentName
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.checkout.VipModel
import com.zalleren.android.business.checkout.VipPresenter
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.util.createGradientShape
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.model.BusEvent
import com.zalleren.android.util.FileUtil
import com.velsatia.protoapi.common.VipStatusEnum
import com.velsatia.protoapi.vip.VipOuterClass
import com.zalleren.android.business.checkout.CheckoutMultiFunction
import com.zalleren.android.util.PackageManagerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ApplicationIconActivity : AppCompatActivity() {

    /**
     * Preview of the highlighted choice: ic_launcher for default, icon_vip for gold, ic_logo_vip
     * when a non-member picks gold.
     */
    private var ivAppIcon: ImageView? = null
    private var llNormal: LinearLayout? = null
    private var cbNormal: RadioButton? = null
    private var llGold: LinearLayout? = null
    private var cbGold: RadioButton? = null
    /**
     * Action button whose label is also read as state: switchVipIcon and useDefaultIcon compare it
     * with the Use Now string and do nothing unless it matches.
     */
    private var tvVipStatus: TextView? = null

    /**
     * Assigned in onCreate and read only when a switch is applied; reading one before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultIcon: ComponentName
    private lateinit var goldIcon: ComponentName

    private var vipPresenter = VipPresenter()
    /**
     * Set only by the payment-success event; once true, picking gold offers Use Now instead of the
     * membership link.
     */
    private var buyVipSuccess = false
    /**
     * Set by selectGoldIcon, recomputed in openGoldPage, and copied into llGold.isSelected in
     * onResume and on the payment event.
     */
    private var selectVipIcon = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icon_application)
        requestVipPresenter()
        // The default component is the splash activity and the gold one is the package name plus
        // .alias, e.g. a.b.ui.activity.SplashActivity and a.b.alias for package a.b.
        defaultIcon =
            ComponentName(this, "${packageName}.ui.activity.SplashActivity")
        goldIcon =
            ComponentName(this, "${packageName}.alias")
        initView()
        // Sends a SHOW report once per creation of the screen.
        ReportUtils.sendReportEvent(ReportUtils.onCreateSwitchAppIcon("appicon", "use"), ECtrLogAction.SHOW)
        requestVipPresenter()
        // Registered here and unregistered in onDestroy, so onHandlerEventBus only runs while the
        // activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    private fun requestVipPresenter() {
        // The flag defaults to true, so a first visit treats the default icon as the one in use.
        val useNowString= resources.getString(R.string.Use_Now)
        val isDefaultIcon = FileUtil.loadBoolean(
            "is_default_icon",
            true
        )
        // The unchecked cast passes CheckoutMultiFunction as the response handler; the error
        // lambda shows the non-member layout for the stored icon.
        @Suppress("UNCHECKED_CAST")
        vipPresenter.getVipInfo(
            VipModel(),
            CheckoutMultiFunction(1, this, isDefaultIcon, useNowString) as (VipOuterClass.GetVipInfoResp) -> Unit,
            { expireCheckStatus(isDefaultIcon, useNowString) }

        )
    }

    /**
     * Until this runs every view field is null, and the ?. calls elsewhere skip their updates.
     */
    fun initView() {
        ivAppIcon = findViewById(R.id.ivAppIcon)
        llNormal = findViewById(R.id.llNormal)
        cbNormal = findViewById(R.id.cbNormal)
        llGold = findViewById(R.id.llGold)
        cbGold = findViewById(R.id.cbGold)
        tvVipStatus = findViewById(R.id.tvVipStatus)

    }

    @Subscribe
    fun onHandlerEventBus(event: BusEvent) {
        // Any other event content is ignored.
        if (event.eventContent == "VIP_PAY_ALONE_SUCCESS") {
            llGold?.isSelected = selectVipIcon
            val useNunString = resources.getString(R.string.Use_Now)
            tvVipStatus?.text = useNunString
            // finish runs on every tap, whether or not switchVipIcon switched, which it does only
            // while gold is checked.
            tvVipStatus?.setOnClickListener {
                switchVipIcon(useNunString)
                finish()
            }
            buyVipSuccess = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the gold row's selected state, e.g. on return from the membership page opened
        // by openGoldPage.
        llGold?.isSelected = selectVipIcon
    }

    /**
     * 确认切换按钮状态回调
     */
    private fun expireCheckStatus(isNormal: Boolean, useNowString: String) {
        // Non-member layout. With default stored, tapping gold leads to selectGoldIcon. With gold
        // stored, only the button gets a listener, and it applies the default icon only when
        // cbNormal is checked and the label reads Use Now.
        if (isNormal) {
            cbNormal?.isChecked = true
            defaultIconStatus()
            llNormal?.setOnClickListener { selectDefaultIcon(); }
            llGold?.setOnClickListener { selectGoldIcon(); }
        } else {
            cbGold?.isChecked = true
            cbNormal?.isChecked = false
            isGoldCheckStatus()
            tvVipStatus?.setOnClickListener {
                useDefaultIcon(useNowString)
            }
        }
    }


    /**
     * 选者默认图标按钮状态回调
     */
    private fun selectDefaultIcon() {
        // Redraws default as in use without changing listeners or the stored choice.
        cbNormal?.isChecked = true
        cbGold?.isChecked = false
        defaultIconStatus()
    }

    /**
     * Draws default as current: highlighted normal row, plain gold row, launcher preview, and the
     * in-use label through setSwitchText.
     */
    private fun defaultIconStatus() {
        cbGold?.isChecked = false
        llNormal?.background = this@ApplicationIconActivity.createRectShape(
            R.color.white,
            4.dp,
            0, 1.dp, R.color.color_66E33124
        )
        ivAppIcon?.setImageResource(R.mipmap.ic_launcher)
        llGold?.background =
            this@ApplicationIconActivity.createRectShape(R.color.white, 4.dp, 0, null, R.color.white)
        setSwitchText()

    }

    /**
     * Non-member gold pick; marking selectVipIcon lets onResume restore the row's selection.
     */
    private fun selectGoldIcon() {
        cbNormal?.isChecked = false
        cbGold?.isChecked = true
        selectVipIcon = true
        notVipGoldIconStatus()
    }

    /**
     * 点击礼品图标切换功能
     */
    private fun selectGoldFromNormal() {
        // Member preview of gold while default is in use; the Use Now label arms the button
        // listener set in onVipInfo to switch to gold.
        cbNormal?.isChecked = false
        cbGold?.isChecked = true
        llNormal?.background =
            this@ApplicationIconActivity.createRectShape(R.color.white, 4.dp, 0, null, R.color.white)
        ivAppIcon?.setImageResource(R.mipmap.icon_vip)
        llGold?.background = this@ApplicationIconActivity.createRectShape(
            R.color.white, 4.dp,
            0, 1.dp, R.color.color_E0AF63
        )
        tvVipStatus?.background = this@ApplicationIconActivity.createGradientShape(
            R.color.color_393939, R.color.black, 4.dp,
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        tvVipStatus?.setTextColor(
            ContextCompat.getColor(
                this@ApplicationIconActivity,
                R.color.color_FFE9BB
            )
        )
        tvVipStatus?.text = resources.getString(R.string.Use_Now)
    }

    /**
     * 在使用 gold 图标时点击默认图标
     */
    private fun selectDefaultFromGold() {
        // Preview of default while gold is in use; the Use Now label lets a tap reach
        // useDefaultIcon.
        cbNormal?.isChecked = true
        cbGold?.isChecked = false
        ivAppIcon?.setImageResource(R.mipmap.ic_launcher)
        llNormal?.background = this@ApplicationIconActivity.createRectShape(
            R.color.white,
            4.dp,
            0, 1.dp, R.color.color_66E33124
        )
        llGold?.background =
            this@ApplicationIconActivity.createRectShape(R.color.white, 4.dp, 0, null, R.color.white)
        tvVipStatus?.background = this@ApplicationIconActivity.createRectShape(
            R.color.color_e33124, 4.dp,
            0, null, R.color.color_e33124
        )
        tvVipStatus?.setTextColor(
            ContextCompat.getColor(
                this@ApplicationIconActivity,
                R.color.white
            )
        )
        tvVipStatus?.text = resources.getString(R.string.Use_Now)
    }

    private fun reselectGoldIcon() {
        // Tapping gold while gold is current just redraws the in-use state.
        cbGold?.isChecked = true
        cbNormal?.isChecked = false
        isdefaultGoldIcon()
    }

    /**
     * 跳转到会员页面
     */
    private fun openGoldPage() {
        // Opens the page first, then copies llGold.isSelected into selectVipIcon; a null view or
        // an unselected row gives false.
        LitbRouter.openWebContainer(WebUrlManager.getGoldPageUrl())
        selectVipIcon = when (llGold?.isSelected) {
            true -> {
                true
            }

            else -> {
                false
            }
        }

        // Reports a CLICK with "3", next to "1" for a default switch and "2" for a gold switch.
        ReportUtils.sendReportEvent(ReportUtils.onCreateSwitchAppIcon("appicon", "use", "3"), ECtrLogAction.CLICK)
    }

    /**
     * 如果选中的是 gold 按钮 则切换到 gold 图标
     */
    private fun switchVipIcon(useNunString: String) {
        // Both checks must pass: gold checked and label equal to Use Now. setSwitchText then
        // changes the label, so a useDefaultIcon call straight after sees the in-use text and does
        // nothing.
        if (cbGold?.isChecked == true) {
            if (tvVipStatus?.text == useNunString) {
                setSwitchText()
                isGoldCheckStatus()
                Toast.makeText(
                    this@ApplicationIconActivity,
                    resources.getString(R.string.icon_replaced_successfully),
                    Toast.LENGTH_LONG
                ).show()

                ReportUtils.sendReportEvent(
                    ReportUtils.onCreateSwitchAppIcon(
                        "appicon",
                        "use",
                        "2"
                    ), ECtrLogAction.CLICK
                )
                // Stores gold under both keys, so the next visit reads is_default_icon as false.
                FileUtil.saveBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", false)
                FileUtil.saveBoolean("is_default_icon", false)
                // Passes false for the default component and true for the gold one; useDefaultIcon
                // passes the opposite values.
                PackageManagerUtils().updateAlias(packageManager, false, defaultIcon)
                PackageManagerUtils().updateAlias(packageManager, true, goldIcon)
            }
        }
    }

    /**
     * 如果点击的是 正常原生图标
     */
    private fun useDefaultIcon(useNunString: String) {
        // Same pattern as switchVipIcon for the default icon, except that it also closes the
        // screen itself.
        if (cbNormal?.isChecked == true && tvVipStatus?.text == useNunString) {
            setSwitchText()
            isNormalCheckStatus()
            Toast.makeText(
                this@ApplicationIconActivity,
                resources.getString(R.string.icon_replaced_successfully),
                Toast.LENGTH_LONG

            ).show()
            ReportUtils.sendReportEvent(
                ReportUtils.onCreateSwitchAppIcon(
                    "appicon",
                    "use",
                    "1"
                ), ECtrLogAction.CLICK
            )
            FileUtil.saveBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", true)
            FileUtil.saveBoolean("is_default_icon", true)
            PackageManagerUtils().updateAlias(packageManager, true, defaultIcon)
            PackageManagerUtils().updateAlias(packageManager, false, goldIcon)
            finish()
        }
    }

    /**
     * Member layout with default current: tapping gold previews it through selectGoldFromNormal,
     * tapping normal redraws.
     */
    private fun isNormalCheckStatus() {
        cbNormal?.isChecked = true
        defaultIconStatus()
        llNormal?.setOnClickListener { selectDefaultIcon(); }
        llGold?.setOnClickListener { selectGoldFromNormal(); }
    }

    /**
     * Layout with gold current: tapping normal previews default through selectDefaultFromGold,
     * tapping gold redraws.
     */
    private fun isGoldCheckStatus() {
        cbGold?.isChecked = true
        isdefaultGoldIcon()
        llNormal?.setOnClickListener { selectDefaultFromGold(); }
        llGold?.setOnClickListener { reselectGoldIcon(); }
    }

    /**
     * Paints gold as the icon in use, with the in-use label in plain colours.
     */
    private fun isdefaultGoldIcon() {
        llNormal?.background = this@ApplicationIconActivity.createRectShape(
            R.color.white,
            4.dp,
            0, null, R.color.white
        )
        ivAppIcon?.setImageResource(R.mipmap.icon_vip)
        llGold?.background = this@ApplicationIconActivity.createRectShape(
            R.color.white, 4.dp,
            0, 1.dp, R.color.color_E0AF63
        )
        tvVipStatus?.background =
            this@ApplicationIconActivity.createRectShape(R.color.white, 4.dp, 0, null, R.color.white)
        tvVipStatus?.setTextColor(
            ContextCompat.getColor(
                this@ApplicationIconActivity,
                R.color.color_FF333333
            )
        )
        tvVipStatus?.text = resources.getString(R.string.currently_in_use)

    }

    /**
     * Gold highlight for a non-member; what the button does depends on buyVipSuccess.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun notVipGoldIconStatus() {
        ivAppIcon?.setImageResource(R.mipmap.ic_logo_vip)
        llGold?.background = this@ApplicationIconActivity.createRectShape(
            R.color.white, 4.dp,
            0, 1.dp, R.color.color_E0AF63
        )
        llNormal?.background =
            this@ApplicationIconActivity.createRectShape(R.color.white, 4.dp, 0, null, R.color.white)
        tvVipStatus?.background = this@ApplicationIconActivity.createGradientShape(
            R.color.color_393939, R.color.black, 4.dp,
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        tvVipStatus?.setTextColor(
            ContextCompat.getColor(
                this@ApplicationIconActivity,
                R.color.color_FFE9BB
            )
        )

        // After a purchase in this session the button applies gold and closes, as in
        // onHandlerEventBus.
        if (buyVipSuccess) {
            val useNunString = resources.getString(R.string.Use_Now)
            tvVipStatus?.text = useNunString
            tvVipStatus?.setOnClickListener {
                switchVipIcon(useNunString)
                finish()
            }
        } else {
            // Without a purchase the button links to the membership page and shows an arrow image
            // after the label.
            tvVipStatus?.let {
                it.setOnClickListener { openGoldPage() }
                val drawable: Drawable = it.resources.getDrawable(R.drawable.icon_vip_right_arrow)
                val builder = SpannableStringBuilder(it.resources.getString(R.string.Join_Gold_Member_NOW))
                // Without bounds the drawable has zero size and the span would show nothing.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                // The appended space anchors the image: a 10-character label becomes 11 long, and
                // the span covers index 10 to 11, drawing the arrow in place of the space.
                builder.append(" ")
                builder.setSpan(span, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.text = builder
            }
        }
    }

    /**
     * Neutral in-use look shared by both icons after a switch or when default is current.
     */
    private fun setSwitchText() {
        tvVipStatus?.text = resources.getString(R.string.currently_in_use)
        tvVipStatus?.background =
            this@ApplicationIconActivity.createRectShape(R.color.white, 4.dp, 0, null, R.color.white)
        tvVipStatus?.setTextColor(
            ContextCompat.getColor(
                this@ApplicationIconActivity,
                R.color.color_FF333333
            )
        )
    }

    /** The membership is known: the icon choices follow it (members pick the gold icon). */
    private fun onVipInfo(isDefaultIcon: Boolean, useNowString: String, it: VipOuterClass.GetVipInfoResp) {
        // VIP and WARN count as membership; EXPIRE and every other status get the non-member
        // layout, the same as a failed request.
        when (it.statusEnum) {
            VipStatusEnum.VIP_STATUS, VipStatusEnum.WARN_STATUS -> {
                // Stored default: normal is checked, and the button's listener handles either
                // direction depending on which radio is checked at tap time.
                if (isDefaultIcon) {
                    cbNormal?.isChecked = true
                    cbGold?.isChecked = false
                    isNormalCheckStatus()
                    tvVipStatus?.setOnClickListener {
                        // Acts only when normal is checked and the label reads Use Now; otherwise
                        // the tap falls through to the writes and the gold check.
                        if (cbNormal?.isChecked == true && tvVipStatus?.text == useNowString) {
                            setSwitchText()
                            isNormalCheckStatus()
                            Toast.makeText(
                                this@ApplicationIconActivity,
                                resources.getString(R.string.icon_replaced_successfully),
                                Toast.LENGTH_LONG
                            ).show()
                            ReportUtils.sendReportEvent(
                                ReportUtils.onCreateSwitchAppIcon(
                                    "appicon",
                                    "use",
                                    "1"
                                ), ECtrLogAction.CLICK
                            )
                            finish()
                        }
                        // These two writes sit outside the check above, so every tap on
                        // the button stores the default-icon flags, whether or not the
                        // condition held; a gold switch below then stores its own.
                        FileUtil.saveBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", true)
                        FileUtil.saveBoolean("is_default_icon", true)
                        // Reached with gold checked after selectGoldFromNormal set Use Now; finish
                        // runs whether or not switchVipIcon applied the switch.
                        if (cbGold?.isChecked == true) {
                            switchVipIcon(useNowString)
                            finish()
                        }
                    }
                } else {
                    // Stored gold: a tap tries both switches in turn, and at most one acts,
                    // because a gold switch replaces the Use Now label before useDefaultIcon
                    // checks it.
                    cbGold?.isChecked = true
                    cbNormal?.isChecked = false
                    isGoldCheckStatus()
                    tvVipStatus?.setOnClickListener {
                        switchVipIcon(useNowString)
                        useDefaultIcon(useNowString)
                        finish()
                    }
                }
            }

            VipStatusEnum.EXPIRE_STATUS -> expireCheckStatus(isDefaultIcon, useNowString)

            else -> expireCheckStatus(isDefaultIcon, useNowString)
        }
    }

    companion object {
        @JvmStatic
        fun onVipInfoLoaded(isDefaultIcon: Boolean, activity: ApplicationIconActivity, useNowString: String,
                            resp: VipOuterClass.GetVipInfoResp): Unit? {
            activity.onVipInfo(isDefaultIcon, useNowString, resp)
            return Unit
        }
    }
}
