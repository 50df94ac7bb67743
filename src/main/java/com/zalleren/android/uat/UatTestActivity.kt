/*
 * Debug screen for switching the app's backend hosts and opening test entries. onCreate inflates
 * the view binding, and initView then wires each control. The Zeus, Jupiter, gRPC and Google
 * offline report pickers build dialogs from MatchInterfaceFactory's host lists. A pick writes the
 * chosen host back to that interface and calls initUrlInfo to redraw the summary text, and most
 * picks also save the index with FileUtil. Custom Zeus and Jupiter hosts live in zeusIpArray and
 * jupiterArray, are stored as JSON arrays in sharedPreferences, and are appended after the
 * built-in hosts in those two pickers.
 */
package com.zalleren.android.uat

import android.widget.CompoundButton
import com.zalleren.android.business.pay.widget.PayCheckedChangeListener
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.Switch

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenWidth
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalleren.android.R
import com.zalleren.android.business.signin.DialogClickListener
import com.zalleren.android.analytics.report.W2AAdsReportService
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.category.CategoryWebViewActivity
import com.zalleren.android.business.review.v2.WritePackageReviewActivity
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.databinding.ActivityUatTestBinding
import com.zalleren.android.veldeTro.VeldeTroChooseActivity
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.push.PushPermissionDialog
import com.zalleren.android.push.PushPermissionDialogManager
import com.zalleren.android.push.TriggerType
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.NameSpaceManager
import com.zalleren.android.ui.activity.CountrySelectFeatureBActivity
import com.zalleren.android.ui.activity.SettingsActivity
import com.zalleren.android.business.webview.StaticFunctionSupplier
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.LitbNotificationManager
import com.zalleren.android.util.PermissionHelper
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher
import com.zalleren.android.util.ToastUtil
import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO
import com.zalleren.android.business.pay.widget.ModelValueSupplier

/**
 * Whether it is left through finish or back, the screen reports RESULT_CANCELED to the activity
 * that opened it.
 */
@Suppress("SameParameterValue")
class UatTestActivity : LITBBaseActivity() {

    /**
     * Assigned in onCreate before initView runs; as a lateinit, any read before that throws.
     */
    private lateinit var binding: ActivityUatTestBinding
    /**
     * Read by onPushPermissionDialogClick through the activity, so that click only works once
     * onCreate has created the helper.
     */
    private lateinit var pushPermissionHelper: PermissionHelper

    /**
     * Turns the custom host lists into JSON arrays and back for sharedPreferences.
     */
    val gson: Gson by lazy {
        GsonBuilder().create()
    }
    /**
     * Resolved on first access; the custom host lists are stored in it under the keys "zeus" and
     * "jupiter".
     */
    @Suppress("UNCHECKED_CAST")
    val sharedPreferences: SharedPreferences by lazy(ModelValueSupplier(this, 15) as () -> SharedPreferences)
    var fragment : Fragment? = null
    /**
     * Custom Zeus hosts: initCustomHost appends the saved ones, inputCustomIp(1) appends new ones
     * and clearCustomIp empties the list; the Zeus picker reads it at click time.
     */
    var zeusIpArray:MutableList<String> = StaticFunctionSupplier(7).invoke() as MutableList<String>
    /**
     * Custom Jupiter hosts, kept the same way as zeusIpArray and read by onJupiterHostClick at
     * click time.
     */
    var jupiterArray:MutableList<String> = StaticFunctionSupplier(8).invoke() as MutableList<String>

    private var ctrSwitch: Switch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that it exists before any click handler can pass it to
        // PushPermissionDialogManager.
        pushPermissionHelper = PermissionHelper(this, onResult = ProductFunction2Dispatcher(10) as (Boolean, List<String>) -> Unit)

        // binding is assigned before setContentView(root), and initView comes last because its
        // findViewById calls only find views once the content is set.
        ActivityUatTestBinding.inflate(layoutInflater).also {
            binding = it
        }.apply {
            setContentView(root)
        }
        initView()
    }

    private fun initView() {

        // The host pickers are wired before initCustomHost loads the saved custom hosts. This
        // still works because each picker reads the custom lists when it is clicked, not here.
        initJupiterHost()
        initZeusHost()
        initGrpcHost()
        initGoogleOfflineReportHost()
        // The safe call skips this step when the layout has no such view; the switch starts from
        // the cookie cache state UatWebViewCookieHelper reports.
        findViewById<SwitchCompat>(R.id.cookieSwitch)?.apply {
            isChecked = UatWebViewCookieHelper.isCacheCookieEnable()
            setOnCheckedChangeListener(PayCheckedChangeListener(3))
        }
        findViewById<View>(R.id.btn_cookie)?.setOnClickListener(UatTestClickListener(this, 8))
        initReleaseUrl()
        initHttps()

        // Runs after initHttps, so the scheme shown in the summary reflects the HTTPS state just
        // set.
        initUrlInfo()

        initCustomHost()

        initCountry()
        initOpenWebView()

        initLog()

        initServerAB()
        initNotification()
        initWriteReviewMockEntry()
        initCheckoutInstallmentMockEntry()

    }

    private fun initCheckoutInstallmentMockEntry() {
        binding.btnMockCheckoutInstallmentDialog.setOnClickListener(UatTestClickListener(this, 9))
    }

    /**
     * The button is shown only when the offline report check passes, but its click listener is
     * attached either way.
     */
    private fun initGoogleOfflineReportHost() {
        findViewById<android.view.View>(R.id.btn_offline_report)?.apply {
            visibility = if (W2AAdsReportService.checkGoogleOfflineReportEnable()) {
                android.view.View.VISIBLE
            } else {
                android.view.View.GONE
            }
            setOnClickListener(UatTestClickListener(this@UatTestActivity, 5))
        }
    }

    private fun initWriteReviewMockEntry() {
        binding.btnOpenWriteReviewMock.setOnClickListener(UatTestClickListener(this, 4))
    }

    private fun initCountry() {
        binding.btnSelectCountry.setOnClickListener(UatTestClickListener(this, 0))
    }

    private fun initCustomHost() {
        binding.uatZeusAdd.setOnClickListener(UatTestClickListener(this, 6))
        binding.uatJupiterAdd.setOnClickListener(UatTestClickListener(this, 7))
        // A blank value, or the literal text "null", is skipped. Any other value is parsed as a
        // JSON string array and appended to whatever the list already holds, so a malformed value
        // makes Gson throw here.
        sharedPreferences.getString(
            "zeus",
            ""
        ).let {
            if (!it.isNullOrBlank() && it != "null") {
                zeusIpArray.addAll(
                    gson.fromJson(it,
                        Array<String>::class.java)
                )
            }
        }
        sharedPreferences.getString(
            "jupiter",
            ""
        ).let {
            if (!it.isNullOrBlank() && it != "null") {
                jupiterArray.addAll(
                    gson.fromJson(it,
                        Array<String>::class.java)
                )
            }
        }
    }

    private fun initJupiterHost() {
        // Each label comes from getIpByHost, and labels keep the same index as jupiterTestHosts,
        // so a pick at index i maps back to raw host i.
        val jupiterTestHosts: Array<String> = MatchInterfaceFactory.getMatchInterface().jupiterTestHosts
        val jupiterIpHosts = arrayListOf<String>()
        for (jupiterTestHost in jupiterTestHosts) {
            jupiterIpHosts.add(getIpByHost(jupiterTestHost))
        }
        val jupiterIpHostArray = jupiterIpHosts.toTypedArray()
        binding.uatM.setOnClickListener(UatTestStringArrayClickListener(jupiterTestHosts, this, jupiterIpHostArray, 1))
    }

    private fun initZeusHost() {
        // Labels line up index by index with zeusTestHosts, which lets onZeusHostSelected map a
        // pick back to the raw host.
        val zeusTestHosts: Array<String> = MatchInterfaceFactory.getMatchInterface().zeusTestHosts
        val zeusIPHosts = arrayListOf<String>()
        for (zeusTestHost in zeusTestHosts) {
            zeusIPHosts.add(getIpByHost(zeusTestHost))
        }
        val zeusIpHostArray = zeusIPHosts.toTypedArray()
        binding.uatZeus.setOnClickListener {
            // The list is rebuilt on every click, so custom hosts added since the screen opened
            // appear after the built-in labels.
            val hosts = zeusIpHostArray.toMutableList()
            if (zeusIpArray.isNotEmpty()) {
                hosts.addAll(zeusIpArray)
            }
            val builder = android.app.AlertDialog.Builder(this, 0)
            builder.setTitle("Zeus环境选择")
            builder.setNegativeButton(R.string.Cancel, UatDialogButtonListener(0))
            val items = ArrayList<SpannableString>()
            for (host in hosts) {
                val spannable = SpannableString(host)
                // 换行后的 IP 部分标红
                val lineBreakIndex = spannable.lastIndexOf('\n')
                if (lineBreakIndex != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.RED),
                        lineBreakIndex,
                        spannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                items.add(spannable)
            }
            // The listener receives both the raw hosts and the shown list, so a pick can be turned
            // back into a host string.
            builder.setItems(items.toTypedArray(), UatTestDialogPairButtonListener(zeusTestHosts, hosts, this, 0))
            builder.create().show()
        }
    }

    private fun initGrpcHost() {
        // gRPC hosts are shown without getIpByHost labels, so a pick's index reads straight from
        // hostList.
        val grpcTestHosts: Array<String> = MatchInterfaceFactory.getMatchInterface().grpcTestHosts
        val hostList: ArrayList<String> = arrayListOf()
        for (host in grpcTestHosts) {
            hostList.add(host)
        }
        val hostArray: Array<String> = hostList.toTypedArray()
        binding.uatGrpc?.setOnClickListener(UatTestDialogClickListener(this, hostArray, hostList))
    }

    private fun initReleaseUrl() {
        // Each branch sets MatchInterfaceFactory.DEBUG before calling the matching config method.
        // The custom URL option uses DEBUG true with the same initEnvironmentConfig call as
        // release.
        binding.radioGroup.setOnCheckedChangeListener{ _,checkId ->
            LogUtils.d("initReleaseUrl  checkId = $checkId")

            when (checkId) {
                binding.btnReleaseUrl.id -> {
                    MatchInterfaceFactory.DEBUG = false
                    MatchInterfaceFactory.getMatchInterface().initEnvironmentConfig()
                }
                binding.btnReleaseBUrl.id -> {
                    MatchInterfaceFactory.DEBUG = false
                    MatchInterfaceFactory.getMatchInterface().initEnvironmentServerBConfig()
                }
                binding.btnReleaseCustomUrl.id -> {
                    MatchInterfaceFactory.DEBUG = true
                    MatchInterfaceFactory.getMatchInterface().initEnvironmentConfig()
                }
            }
            // An id outside the three buttons changes nothing but still refreshes the summary.
            initUrlInfo()
        }
    }

    private fun initHttps() {
        // The saved HTTPS state (from DEBUG when none is saved) stays as it was picked.
        HttpManager.getInstance().setInHttpsNetwork(HttpManager.getInstance().isHttpsEnvironment)
        binding.btnHttps.isChecked = HttpManager.getInstance().isHttpsEnvironment
        // Toggling updates the HTTPS flag first and then redraws the summary, so the scheme shown
        // there follows the switch.
        binding.btnHttps.setOnCheckedChangeListener { _, isChecked ->
            HttpManager.getInstance().setInHttpsNetwork(isChecked)
            initUrlInfo()
        }
    }

    /**
     * 添加本地ip
     */
    private fun inputCustomIp(type: Int) {
        // type 1 adds to the Zeus list and type 2 to the Jupiter list; any other type adds
        // nothing.
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("本地环境添加")
        val editText = EditText(this)
        editText.hint = "请输入host地址"
        builder.setView(editText)

        builder.setPositiveButton("添加") { dialog, which ->
            val inputText = editText.text.toString()
            // Blank input is ignored, but the dialog is still dismissed below. The same host
            // entered twice is stored twice.
            if (!inputText.isBlank()) {
                when (type) {
                    1 -> {
                        zeusIpArray.add(inputText)
                        Log.d("LITB", inputText + " " + "已添加zeus... " + zeusIpArray)
                        // The whole list is rewritten as one JSON array; apply() saves
                        // asynchronously.
                        sharedPreferences.edit().apply {
                            putString(
                                "zeus",
                                gson.toJson(zeusIpArray)
                            )
                            apply()
                        }
                    }
                    2 -> {
                        jupiterArray.add(inputText)
                        Log.d("LITB", inputText + " " + "已添加jupiter... " + jupiterArray)
                        sharedPreferences.edit().apply {
                            putString(
                                "jupiter",
                                gson.toJson(jupiterArray)
                            )
                            apply()
                        }
                    }
                }
            }
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Public and taking a View, the shape that an XML onClick attribute calls; the same holds for
     * the other click functions below.
     */
    fun clickSettings(view: View) {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    fun clickNameSpace(view: View) {
        // The toast is shown from the fetch callback, after all namespace configs have been
        // requested.
        NameSpaceManager.getInstance().fetchAllNameSpaceConfig {
            ToastUtil.showLongToast("更新完成了。。。")
        }
    }

    fun clickTest(view: View) {
        //测试跳转链接
        LitbRouter.navigation("https://www.shop.example/en/e/crmitems/price_drop/10000000/72?from=crm_newin&customer_id=10000000&nl_content=recomm_pro")
    }


    fun clickVeldeTro(view: View) {
        startActivity(Intent(this, VeldeTroChooseActivity::class.java))
    }

    fun clickMVeldeTro(view: View) {
        startActivity(Intent(this, MsiteVeldeTroChooseActivity::class.java))
    }

    /**
     * Saving empty strings makes initCustomHost's blank check skip both keys next time. Hosts
     * already chosen in MatchInterfaceFactory are left as they are.
     */
    fun clearCustomIp(view: View) {
        zeusIpArray.clear()
        jupiterArray.clear()
        sharedPreferences.edit().apply {
            putString("zeus", "")
            putString("jupiter", "")
            apply()
        }
        ToastUtil.showToast("已清空")
    }

    private fun initUrlInfo() {
        // Builds one line per backend: scheme plus labelled host for Zeus and Jupiter, and the raw
        // gRPC host. A dev-api host adds an extra line, because its label contains a line break.
        val httpScheme = HttpManager.getInstance().httpScheme
        // The Zeus line reads apiHost, while onZeusHostSelected writes zeusHost.
        val host = MatchInterfaceFactory.getMatchInterface().apiHost
        val sb = StringBuilder()
        sb.append("Zeus环境: ")
        sb.append(httpScheme).append(getIpByHost(host))
        sb.append("\n")
        sb.append("Jupiter环境: ")
        val httpScheme1 = HttpManager.getInstance().httpScheme
        val host1 = MatchInterfaceFactory.getMatchInterface().jupiterHost
        sb.append(httpScheme1).append(getIpByHost(host1))
        sb.append("\n")
        sb.append("Grpc环境: ")
        sb.append(MatchInterfaceFactory.getMatchInterface().grpcHost)
        // The Google offline report line appears only under the same check that shows its picker
        // button.
        if (W2AAdsReportService.checkGoogleOfflineReportEnable()) {
            sb.append("\n")
            sb.append("Google离线上报环境：")
            sb.append(MatchInterfaceFactory.getMatchInterface().googleOfflineReportHost)
        }
        sb.append("\n")
        binding.tvUrl.text = sb.toString()
    }

    private fun initOpenWebView() {
        // Only the IME Go action is handled. An empty field gives a toast; any other text opens
        // CategoryWebViewActivity with the text under the "url" extra.
        binding.etWebview.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val linkUrl = binding.etWebview.text.toString()
                if (linkUrl.isEmpty()) {
                    ToastUtil.showLongToast("链接为空")
                } else {
                    val intent = Intent(this@UatTestActivity, CategoryWebViewActivity::class.java)
                    intent.putExtra("url", linkUrl)
                    startActivity(intent)
                }
                true // 返回true表示消耗事件，不继续传递
            } else {
                false // 返回false表示不消耗事件，继续传递
            }
        }

        // The same Go handling, but the text is passed to LitbRouter as an in-app link.
        binding.etLitbLink.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val linkUrl = binding.etLitbLink.text.toString()
                if (linkUrl.isEmpty()) {
                    ToastUtil.showLongToast("链接为空")
                } else {
                    LitbRouter.navigation(linkUrl)
                }
                true // 返回true表示消耗事件，不继续传递
            } else {
                false // 返回false表示不消耗事件，继续传递
            }
        }
    }

    private fun initLog() {
        // The switch mirrors LogUtils.SHOW_LOG, and its listener writes the new value back.
        binding.btnLog.isChecked = LogUtils.SHOW_LOG
        binding.btnLog.setOnCheckedChangeListener(PayCheckedChangeListener(2))
    }

    private fun initServerAB() {
        // Negated, so the switch is checked when ServerA is false.
        binding.btnServerab.isChecked = !MatchInterfaceFactory.getMatchInterface().ServerA
        binding.btnServerab.setOnCheckedChangeListener(PayCheckedChangeListener(1))
    }

    fun initNotification() {
        // Wires the test notification, the push permission dialog and the push test page buttons.
        findViewById<Button>(R.id.btnTestNotification).setOnClickListener(UatTestClickListener(this, 1))

        findViewById<Button>(R.id.btnTestPushPermissionDialog).setOnClickListener(UatTestClickListener(this, 2))

        findViewById<Button>(R.id.btnPushTestPage).setOnClickListener(UatTestClickListener(this, 3))

    }

    /**
     * Both exit paths set RESULT_CANCELED, so openActivity's caller never receives any other
     * result.
     */
    override fun finish() {
        setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    // 为测试 host 追加对应的服务器编号或内网 IP
    fun getIpByHost(host: String): String {
        // Checks run top to bottom and the first substring match wins. For example, a host
        // containing "dev-api5" also contains "api5", but it returns at its dev-api5 branch before
        // the last check.
        if (host.contains("qa1")) {
            return "$host (133)"
        }
        if (host.contains("qa2")) {
            return "$host (134)"
        }
        if (host.contains("qa3")) {
            return "$host (196)"
        }
        if (host.contains("qa4")) {
            return "$host (197)"
        }

        if (host.contains("litb-api1")) {
            return "$host (102)"
        }
        if (host.contains("litb-api2")) {
            return "$host (103)"
        }
        if (host.contains("litb-api3")) {
            return "$host (106)"
        }
        if (host.contains("litb-api4")) {
            return "$host (107)"
        }

        // 本地开发环境
        if (host.contains("dev-api1")) {
            return "$host \n192.168.161.22"
        }
        if (host.contains("dev-api2")) {
            return "$host \n192.168.161.42"
        }
        if (host.contains("dev-api3")) {
            return "$host \n192.168.161.43"
        }
        if (host.contains("dev-api4")) {
            return "$host \n192.168.161.44"
        }
        if (host.contains("dev-api5")) {
            return "$host \n192.168.161.45"
        }
        if (host.contains("dev-api6")) {
            return "$host \n192.168.161.46"
        }
        if (host.contains("dev-api7")) {
            return "$host \n192.168.161.53"
        }
        if (host.contains("dev-api8")) {
            return "$host \n192.168.199.48"
        }
        if (host.contains("dev-api9")) {
            return "$host \n192.168.199.53"
        }

        // Reached only when no earlier pattern matched; a host matching nothing is returned
        // unchanged.
        if (host.contains("api5")) {
            return "$host (217)"
        }
        return host
    }



    private fun requestGooglePlayReview() {
        AppUtil.requestGoogleReview(this) {}
    }

    /**
     * Opened through onMockCheckoutInstallmentClick; it uses fixed mock data and needs no backend
     * call.
     */
    private fun showMockCheckoutInstallmentDialog() {
        val dialog = Dialog(this)
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_checkout_installment, null, false)

        val tvPaymentAmount = contentView.findViewById<AppCompatTextView>(R.id.tvPaymentAmount)
        val rvInstallment = contentView.findViewById<RecyclerView>(R.id.rvInstallment)
        val btnCancel = contentView.findViewById<AppCompatTextView>(R.id.btnCancel)
        val btnContinue = contentView.findViewById<AppCompatTextView>(R.id.btnContinue)
        val ivClose = contentView.findViewById<View>(R.id.ivClose)
        // All six entries share one total, so the amount shown is read from the first entry.
        val mockData = mutableListOf(
            mockInstallment("$12,345.67 x 2", "$123,456.78"),
            mockInstallment("$9,876.54 x 3", "$123,456.78"),
            mockInstallment("$6,543.21 x 6", "$123,456.78"),
            mockInstallment("$4,321.09 x 9", "$123,456.78"),
            mockInstallment("$3,210.98 x 12", "$123,456.78"),
            mockInstallment("$2,109.87 x 18", "$123,456.78")
        )
        val installmentAdapter = UatCheckoutInstallmentAdapter()

        tvPaymentAmount.text = mockData.first().totalPaymentAmount
        // Two columns, matching the column and row math in the adapter's convert and in
        // checkoutInstallmentListHeight.
        rvInstallment.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        // This bottom padding is the same constant that checkoutInstallmentListHeight adds, so the
        // padding fits inside the computed height.
        rvInstallment.setPadding(0, 0, 0, CHECKOUT_INSTALLMENT_BOTTOM_SAFE_SPACE_PX)
        // 按 mock 选项数量计算列表高度
        rvInstallment.layoutParams = rvInstallment.layoutParams.apply {
            // With 6 items: (6+1)/2 = 3 rows, so the height is 3 × 40dp + 2 × 9dp + 1px.
            height = checkoutInstallmentListHeight(mockData.size)
        }
        rvInstallment.adapter = installmentAdapter
        // With six entries, bindList leaves nothing selected, so Continue shows a toast until an
        // option is tapped.
        installmentAdapter.bindList(mockData)

        btnCancel.setOnClickListener(DialogClickListener(dialog, 2))
        ivClose.setOnClickListener(DialogClickListener(dialog, 3))
        // Continue checks the adapter's selection before closing; cancel and close only dismiss.
        btnContinue.setOnClickListener(UatTestDialogClickListener(installmentAdapter, this, dialog))

        dialog.setContentView(contentView)
        // A transparent window background with a 0.4 dim behind it; the dialog is centred.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.4f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.CENTER)
        }
        dialog.show()
        // The width is set once the dialog is showing: the screen width minus 60dp, with height
        // wrapping the content.
        dialog.window?.setLayout(
            getScreenWidth(this) - getDp(60),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun mockInstallment(
        installmentText: String,
        totalPaymentAmount: String
    ): CalculateInstallmentDTO {
        // Only the installment text and total are set; every other field keeps its builder
        // default.
        return CalculateInstallmentDTO.newBuilder()
            .setInstallmentText(installmentText)
            .setTotalPaymentAmount(totalPaymentAmount)
            .build()
    }

    // 根据分期 Item 的布局估算 RecyclerView 高度
    private fun checkoutInstallmentListHeight(itemCount: Int): Int {
        // Rounds up for two columns, so 5 items give 3 rows. With 0 items the gap term is clamped
        // to 0, and the result is just the bottom space.
        val rowCount = (itemCount + 1) / 2
        return rowCount * getDp(40) +
            (rowCount - 1).coerceAtLeast(0) * getDp(9) +
            CHECKOUT_INSTALLMENT_BOTTOM_SAFE_SPACE_PX
    }

    /**
     * Single-choice grid of installment options; selectPosition is the only selection state, and
     * it is compared with each holder's layoutPosition.
     */
    class UatCheckoutInstallmentAdapter :
        BaseQuickAdapter<CalculateInstallmentDTO, BaseViewHolder>(
            R.layout.item_checkout_installment_option
        ) {

        /**
         * -1 means nothing is selected.
         */
        private var selectPosition = -1

        fun bindList(list: MutableList<CalculateInstallmentDTO>) {
            // A single option is selected in advance; otherwise the user must choose.
            selectPosition = if (list.size == 1) 0 else -1
            setNewInstance(list)
        }

        /**
         * getOrNull turns the -1 "no selection" value into null.
         */
        fun selectData(): CalculateInstallmentDTO? = data.getOrNull(selectPosition)

        /**
         * Every visual property is set on each bind, because recycled views keep what the last
         * bind gave them.
         */
        override fun convert(holder: BaseViewHolder, item: CalculateInstallmentDTO) {
            val selected = holder.layoutPosition == selectPosition
            holder.getView<AppCompatTextView>(R.id.tvInstallment).apply {
                text = item.installmentText
                isSelected = selected
            }
            holder.itemView.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = getDp(2).toFloat()
                // Selected items get a tinted fill and stroke; the rest use neutral grey.
                setColor(Color.parseColor(if (selected) "#FFF5F5" else "#FAFAFA"))
                setStroke(
                    getDp(1),
                    Color.parseColor(if (selected) "#4DCB2027" else "#E6E6E6")
                )
            }
            holder.getView<View>(R.id.ivInstallmentSelected).visibility =
                if (selected) View.VISIBLE else View.GONE
            // Even positions sit in column 0 and odd positions in column 1. A 4.5dp margin on each
            // inner side makes a 9dp gap, the same as the row gap that
            // checkoutInstallmentListHeight counts.
            holder.itemView.layoutParams = (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                val column = holder.layoutPosition % 2
                val row = holder.layoutPosition / 2
                width = RecyclerView.LayoutParams.MATCH_PARENT
                height = getDp(40)
                leftMargin = if (column == 0) 0 else getDp(4.5)
                rightMargin = if (column == 0) getDp(4.5) else 0
                topMargin = if (row == 0) 0 else getDp(9)
            }
            holder.itemView.setOnClickListener(UatInstallmentClickListener(holder, this))
        }

        companion object {
            @JvmStatic
            fun onItemClick(holder: BaseViewHolder, adapter: UatCheckoutInstallmentAdapter, view: View) {
                // Tapping the selected item again changes nothing.
                if (holder.layoutPosition == adapter.selectPosition) return
                adapter.selectPosition = holder.layoutPosition
                // A full rebind redraws both the new item and the old one, which clears the old
                // highlight.
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /** The test push-permission prompt's answer, reported with the DEFAULT trigger. */
        @JvmStatic
        fun onPushPermissionResult(granted: Boolean, denied: List<*>): Any {
            PushPermissionDialogManager.onPermissionResult(granted, TriggerType.DEFAULT)
            // Returns Unit typed as Any.
            return Unit
        }

        /**
         * One pixel, used both as the list's bottom padding and in its computed height.
         */
        private const val CHECKOUT_INSTALLMENT_BOTTOM_SAFE_SPACE_PX = 1
        /**
         * Fixed order and package ids passed to the write-review screen for the mock entry.
         */
        private const val MOCK_REVIEW_ORDER_ID = "0"
        private const val MOCK_REVIEW_PACKAGE_NO = "0"

        /**
         * Opens the private preferences file named "custom_ip" for the given activity.
         */
        @JvmStatic
        fun getCustomSharedPreferences(activity: UatTestActivity): SharedPreferences =
            activity.getSharedPreferences("custom_ip", Context.MODE_PRIVATE)

        /**
         * Started with request code 0; because of finish and onBackPressed, the result is always
         * RESULT_CANCELED.
         */
        fun openActivity(context: Activity) {
            val intent = Intent(context, UatTestActivity::class.java)
            context.startActivityForResult(intent, 0)
        }

        /** The server switch: checked is server B. */
        @JvmStatic
        fun onServerABChanged(button: CompoundButton, isChecked: Boolean) =
            MatchInterfaceFactory.getMatchInterface().changeServerAB(if (isChecked) "B" else "A")

        /** The log switch. */
        @JvmStatic
        fun onToggleChanged(button: CompoundButton, isChecked: Boolean) { LogUtils.SHOW_LOG = isChecked }

        /** The web view cookie cache switch. */
        @JvmStatic
        fun onCookieEnableChanged(button: CompoundButton, isChecked: Boolean) = UatWebViewCookieHelper.saveCookeEnable(isChecked)

        /** The mock installment dialog's cancel button and close icon. */
        @JvmStatic
        fun handleDialogClickOne(dialog: Dialog, view: View) = dialog.dismiss()

        /**
         * Only dismisses the dialog, the same as handleDialogClickOne.
         */
        @JvmStatic
        fun handleDialogClickTwo(dialog: Dialog, view: View) = dialog.dismiss()

        /** The custom Zeus hosts added on this screen (none until one is added). */
        @JvmStatic
        fun createEnvironmentList(): MutableList<String> = ArrayList()

        /** The custom Jupiter hosts added on this screen. */
        @JvmStatic
        fun createDebugOptionList(): MutableList<String> = ArrayList()

        /**
         * Opens the country selection screen.
         */
        @JvmStatic
        fun onSelectCountryClick(activity: UatTestActivity, view: View) = CountrySelectFeatureBActivity.openActivity(activity)

        @JvmStatic
        fun onNotificationClick(activity: UatTestActivity, view: View) {
            // Posts a local notification with test title and text to check that notifications
            // display.
            LitbNotificationManager.getInstance(activity.applicationContext)
                .notify("测试title", "测试内容", "https://profile-avatar.csdnimg.cn/default.jpg!1", "")
        }

        @JvmStatic
        fun onPushPermissionDialogClick(activity: UatTestActivity, view: View) {
            LogUtils.d("PushPermissionPrompt", "click test push permission dialog")
            // Tries the prompt with the payment-completed trigger and model. The result is only
            // logged, not acted on.
            val result = PushPermissionDialogManager.tryShow(
                activity,
                activity.supportFragmentManager,
                activity.pushPermissionHelper,
                PushPermissionDialogManager.Config(
                    TriggerType.PAYMENT_COMPLETED,
                    PushPermissionDialog.model(PushPermissionDialog.ModelType.PAYMENT_COMPLETED)
                )
            )
            LogUtils.d("PushPermissionPrompt", "tryShow result=$result")
        }

        /**
         * Opens the push test page.
         */
        @JvmStatic
        fun onNotificationTestClick(activity: UatTestActivity, view: View) =
            activity.startActivity(Intent(activity, UatPushTestActivity::class.java))

        /**
         * Opens the package review screen with the mock order and package ids.
         */
        @JvmStatic
        fun onWriteReviewMockClick(activity: UatTestActivity, view: View) {
            activity.startActivity(
                WritePackageReviewActivity.getIntent(
                    activity,
                    WritePackageReviewActivity.WritePackageReviewParams(
                        MOCK_REVIEW_ORDER_ID,
                        MOCK_REVIEW_PACKAGE_NO
                    )
                )
            )
        }

        @JvmStatic
        fun onGoogleOfflineHostClick(activity: UatTestActivity, view: View) {
            val hosts = MatchInterfaceFactory.getMatchInterface().googleOfflineReportHosts
            // The same array is passed as hosts and labels, so the dialog shows raw hosts and a
            // pick at index i stores hosts[i].
            onGoogleOfflineHostListClick(hosts, activity, hosts, view)
        }

        /** Lists [labels] and stores the matching entry of [hosts] as the offline report host. */
        @JvmStatic
        fun onGoogleOfflineHostListClick(hosts: Array<String>, activity: UatTestActivity, labels: Array<String>, view: View) {
            AlertDialog.Builder(activity)
                .setTitle("Google离线上报环境选择")
                .setItems(labels, UatTestDialogButtonListener(hosts, activity, 1))
                .show()
        }

        @JvmStatic
        fun onGoogleOfflineHostSelected(hosts: Array<String>, activity: UatTestActivity, dialog: DialogInterface, which: Int) {
            // Unlike the other pickers, this saves no index with FileUtil.
            MatchInterfaceFactory.getMatchInterface().googleOfflineReportHost = hosts[which]
            activity.initUrlInfo()
            dialog.dismiss()
        }

        /**
         * Code 1 sends the input to the Zeus list.
         */
        @JvmStatic
        fun onZeusAddClick(activity: UatTestActivity, view: View) = activity.inputCustomIp(1)

        /**
         * Code 2 sends the input to the Jupiter list.
         */
        @JvmStatic
        fun onJupiterAddClick(activity: UatTestActivity, view: View) = activity.inputCustomIp(2)

        /**
         * Opens the screen for the custom web view cookies.
         */
        @JvmStatic
        fun onCookieButtonClick(activity: UatTestActivity, view: View) =
            activity.startActivity(Intent(activity, CustomWebViewCookiesActivity::class.java))

        /**
         * Opens the mock checkout-installment dialog.
         */
        @JvmStatic
        fun onMockCheckoutInstallmentClick(activity: UatTestActivity, view: View) = activity.showMockCheckoutInstallmentDialog()

        @JvmStatic
        fun onInstallmentConfirmClick(installmentAdapter: UatCheckoutInstallmentAdapter, activity: UatTestActivity, dialog: Dialog, view: View) {
            val selected = installmentAdapter.selectData()
            // With nothing selected, a toast is shown and the dialog stays open.
            if (selected == null) {
                ToastUtil.showToast(activity.getString(R.string.please_select_the_number_of_installments))
                return
            }
            // Shows the chosen option's text, then closes the dialog.
            ToastUtil.showToast(selected.installmentText)
            dialog.dismiss()
        }

        /**
         * Both cancel handlers only dismiss, and ignore which.
         */
        @JvmStatic
        fun dismissZeusDialog(which: Int, dialog: DialogInterface) = dialog.dismiss()

        @JvmStatic
        fun dismissJupiterDialog(which: Int, dialog: DialogInterface) = dialog.dismiss()

        @JvmStatic
        fun onJupiterHostClick(jupiterTestHosts: Array<String>, activity: UatTestActivity, jupiterIpHostArray: Array<String>, view: View) {
            // Custom hosts follow the labelled built-in hosts. Unlike the Zeus picker, these items
            // get no red span.
            val hosts = jupiterIpHostArray.toMutableList()
            if (activity.jupiterArray.isNotEmpty()) {
                hosts.addAll(activity.jupiterArray)
            }
            val builder = android.app.AlertDialog.Builder(activity, 0)
            builder.setTitle("Jupiter环境选择")
            builder.setNegativeButton(R.string.Cancel, UatDialogButtonListener(1))
            builder.setItems(hosts.toTypedArray(), UatTestDialogPairButtonListener(jupiterTestHosts, hosts, activity, 1))
            builder.create().show()
        }

        @JvmStatic
        fun onJupiterHostSelected(jupiterTestHosts: Array<String>, hosts: List<String>, activity: UatTestActivity, dialog: DialogInterface, which: Int) {
            // A pick inside the built-in range stores the raw host rather than its label. With 3
            // built-in hosts and 1 custom host, which = 1 stores jupiterTestHosts[1], and which =
            // 3 stores hosts[3], the custom string as typed.
            val host = if (which >= 0 && which < jupiterTestHosts.size) {
                jupiterTestHosts[which]
            } else {
                hosts[which]
            }
            Log.d("LITB", "Jupiter环境选择了: $host")
            MatchInterfaceFactory.getMatchInterface().jupiterHost = host
            // The saved index is the index shown in the list, so a custom pick saves a value past
            // the built-in range.
            FileUtil.saveInt("jupiterHostIndexKey", which)
            activity.initUrlInfo()
            dialog.dismiss()
        }

        @JvmStatic
        fun onZeusHostSelected(zeusTestHosts: Array<String>, hosts: List<String>, activity: UatTestActivity, dialog: DialogInterface, which: Int) {
            // The same mapping as the Jupiter picker: built-in indexes give raw hosts, and later
            // indexes give the custom entries as typed.
            val host = if (which >= 0 && which < zeusTestHosts.size) {
                zeusTestHosts[which]
            } else {
                hosts[which]
            }
            Log.d("LITB", "Zeus环境选择了: $host")
            MatchInterfaceFactory.getMatchInterface().zeusHost = host
            FileUtil.saveInt("zeusEnvironmentIndexKey", which)
            activity.initUrlInfo()
            dialog.dismiss()
        }

        @JvmStatic
        fun onGrpcHostClick(activity: UatTestActivity, hostArray: Array<String>, hostList: ArrayList<String>, view: View) {
            // No cancel button; the items come from the unlabelled gRPC host array.
            val builder = android.app.AlertDialog.Builder(activity, 0)
            builder.setTitle("Grpc环境选择")
            builder.setItems(hostArray, UatTestDialogButtonListener(hostList, activity, 0))
            builder.create().show()
        }

        @JvmStatic
        fun onGrpcHostSelected(hostList: ArrayList<String>, activity: UatTestActivity, dialog: DialogInterface, which: Int) {
            // Indexes match hostList directly, because the dialog shows the same strings in the
            // same order.
            val host = hostList[which]
            Log.d("LITB", "Grpc环境选择了: $host")
            MatchInterfaceFactory.getMatchInterface().grpcApiHost = host
            FileUtil.saveInt("grpcEnvironmentIndexKey", which)
            activity.initUrlInfo()
            dialog.dismiss()
            // gRPC is re-initialised only after the new host is set; the toast then says a restart
            // is needed for the change to take effect.
            BoxApplication.getInstance().initGrpc()
            ToastUtil.showLongToast("切换GRPC需要杀死App重启生效!!")
        }
    }

}
