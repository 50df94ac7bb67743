package com.zalleren.android.business.order.v2.returnorexchange

import app.listeners.DispatchFunction
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.zalleren.android.R
import com.zalleren.android.ui.widget.PhotoGridLayout
import com.zalleren.android.util.ToastUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Tells how the product of one return request (requestId) was sent back: carrier, waybill number
 * and the day it was handed over are needed, a tracking page and screenshots of the receipt may
 * be added. What was told before is filled in, to be changed.
 */
class ReturnRelatedInfoFillActivity : ReturnRelatedInfoBaseActivity() {

    @Suppress("UNCHECKED_CAST")
    private val pickPictures by lazy { ReturnRelatedInfoFillSupplier(this, 0).invoke() as ActivityResultLauncher<String> }
    @Suppress("UNCHECKED_CAST")
    private val askPermission by lazy { ReturnRelatedInfoFillSupplier(this, 1).invoke() as ActivityResultLauncher<String> }
    private val dateFormat by lazy { ReturnRelatedInfoFillSupplier(this, 2).invoke() as SimpleDateFormat }
    private val leaveDialog by lazy { ReturnRelatedInfoFillSupplier(this, 3).invoke() as CommonDialog }
    private var removing = -1
    private var sending = false
    private var typed = false

    override fun initView() {
        super.initView()
        pickPictures
        askPermission
        listOf(logisticsSideErrorText, waybillNumberErrorText, returnDateErrorText).forEach { it.visibility = View.GONE }
        returnDateText.text = dateFormat.format(Date())
        screenShotGrid.onAddClick { ReturnRelatedInfoFillValueFunction(this, 0).invoke(it) }
        screenShotGrid.onPictureItemClick { index, path -> ReturnPhotoGridFunction(this, screenShotGrid, 0).invoke(index, path) }
        listOf(dateLayout, selectDateIcon, returnDateText, submitText).forEach { it.setOnClickListener(ReturnTicketClickListener(this, 2)) }
    }

    override fun initData() {
        if ((requestId ?: 0) <= 0) {
            finish()
            return
        }
        viewModel.logistics.observe(this) { show(it.logisticsSide, it.waybillNumber, it.returnDate, it.queryUrl, it.screenshots) }
        viewModel.saved.observe(this) { ReturnRelatedInfoFillValueFunction(this, 3).invoke(it) }
        viewModel.error.observe(this) { if (sending && it != null) ToastUtil.showToast(it) }
        viewModel.loadLogistics(requestId!!)
    }

    private fun show(side: String?, waybill: String?, date: String?, url: String?, screenshots: List<String>?) {
        if (typed) return
        logisticsSideEdit.setText(side.orEmpty())
        waybillNumberEdit.setText(waybill.orEmpty())
        if (!date.isNullOrEmpty()) returnDateText.text = date
        logisticsUrlEdit.setText(url.orEmpty())
        screenShotGrid.setPictures(screenshots.orEmpty())
    }

    private fun required(value: String, error: TextView): Boolean {
        error.text = getString(R.string.return_info_required)
        error.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        return value.isNotEmpty()
    }

    private fun submit() {
        val side = logisticsSideEdit.text.toString().trim()
        val waybill = waybillNumberEdit.text.toString().trim()
        val date = returnDateText.text.toString().trim()
        val ok = listOf(required(side, logisticsSideErrorText), required(waybill, waybillNumberErrorText), required(date, returnDateErrorText)).all { it }
        if (!ok || sending) return
        sending = true
        typed = true
        DispatchFunction(this, side, waybill, date, logisticsUrlEdit.text.toString().trim(), 3).invoke(screenShotGrid.pictures)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        typed = typed || logisticsSideEdit.text.isNotEmpty() || waybillNumberEdit.text.isNotEmpty()
        if (typed && !sending && viewModel.logistics.value == null) leaveDialog.show() else super.onBackPressed()
    }

    companion object {
        private const val ORDER_ID_KEY = "orderId"
        private const val REQUEST_ID_KEY = "requestId"

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun provideValueFirst(a: ReturnRelatedInfoFillActivity): ActivityResultLauncher<String> =
            a.registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ReturnRelatedInfoFillResultCallback(a, 2) as ActivityResultCallback<List<android.net.Uri>>)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun provideValueSecond(a: ReturnRelatedInfoFillActivity): ActivityResultLauncher<String> =
            a.registerForActivityResult(ActivityResultContracts.RequestPermission(), ReturnRelatedInfoFillResultCallback(a, 3) as ActivityResultCallback<Boolean>)

        @JvmStatic fun provideValueThird(a: ReturnRelatedInfoFillActivity) = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /** Leaving with what was typed: a question first. */
        @JvmStatic fun provideValueFourth(a: ReturnRelatedInfoFillActivity): CommonDialog = question(a, R.string.return_info_leave,
            R.string.return_info_stay, R.string.return_info_leave_ok, 0)

        private fun question(a: ReturnRelatedInfoFillActivity, ask: Int, first: Int, second: Int, handler: Int): CommonDialog {
            val dialog = CommonDialog.Builder(a).setContentView(LinearLayout(a).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(32, 32, 32, 32)
                setBackgroundColor(android.graphics.Color.WHITE)
                addView(TextView(a).apply { setText(ask) })
                addView(TextView(a).apply { id = android.R.id.button1; setText(first); setPadding(0, 16, 0, 8) })
                addView(TextView(a).apply { id = android.R.id.button2; setText(second); setPadding(0, 8, 0, 8) })
                addView(TextView(a).apply { id = android.R.id.closeButton; text = "\u00d7"; setPadding(0, 8, 0, 8) })
            }).create()
            dialog.setOnClickListener(android.R.id.button1, ReturnRelatedInfoFillDialogClickListener(dialog, a, handler))
            dialog.setOnClickListener(android.R.id.button2, ReturnRelatedInfoFillDialogClickListener(dialog, a, handler + 1))
            dialog.setOnClickListener(android.R.id.closeButton, ReturnDialogClickListener(dialog, 11))
            return dialog
        }

        @JvmStatic fun onDialogActionClickFirst(dialog: CommonDialog, a: ReturnRelatedInfoFillActivity, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogActionClickSecond(dialog: CommonDialog, a: ReturnRelatedInfoFillActivity, view: View) {
            dialog.dismiss()
            a.finish()
        }

        @JvmStatic fun onDialogActionClickThird(dialog: CommonDialog, a: ReturnRelatedInfoFillActivity, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogActionClickFourth(dialog: CommonDialog, a: ReturnRelatedInfoFillActivity, view: View) {
            dialog.dismiss()
            a.screenShotGrid.removePicture(a.removing)
        }

        /** A dialog's close mark. */
        @JvmStatic fun onDialogViewClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        /** A screenshot tapped: asked whether to remove it. */
        @JvmStatic
        fun onPhotoGridItem(a: ReturnRelatedInfoFillActivity, layout: PhotoGridLayout, index: Int, path: String): Unit? {
            a.removing = index
            question(a, R.string.return_info_remove_picture, R.string.return_info_keep, R.string.return_info_remove, 2).show()
            return Unit
        }

        /** The date rows pick the day the product was handed over; the submit row sends. */
        @JvmStatic
        fun onViewClick(a: ReturnRelatedInfoFillActivity, view: View) {
            if (view === a.submitText) return a.submit()
            val day = Calendar.getInstance()
            runCatching { a.dateFormat.parse(a.returnDateText.text.toString()) }.getOrNull()?.let { day.time = it }
            DatePickerDialog(a, { _, year, month, dayOfMonth ->
                day.set(year, month, dayOfMonth)
                ReturnRelatedInfoFillValueFunction(a, 1).invoke(Pair(a.returnDateText, a.dateFormat.format(day.time)))
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).apply {
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }

        /** The add cell: pictures are picked once reading them is allowed. */
        @JvmStatic
        fun handleView(a: ReturnRelatedInfoFillActivity, view: View): Unit? {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(a, permission) == PackageManager.PERMISSION_GRANTED) a.pickPictures.launch("image/*")
            else a.askPermission.launch(permission)
            return Unit
        }

        /** A day picked for a date text. */
        @JvmStatic
        fun handlePair(a: ReturnRelatedInfoFillActivity, pair: Pair<*, *>): Unit? {
            val text = pair.first as? TextView ?: return null
            text.text = pair.second?.toString().orEmpty()
            a.returnDateErrorText.visibility = View.GONE
            return Unit
        }

        /** Pictures picked: into the grid, up to its limit. */
        @JvmStatic
        fun handleList(a: ReturnRelatedInfoFillActivity, list: List<*>): Unit? {
            a.screenShotGrid.addPictures(list.filterNotNull().map { it.toString() })
            return Unit
        }

        /** The server took the shipment (true): the request's screen is told and this one closes; else the form stays. */
        @JvmStatic
        fun handleBoolean(a: ReturnRelatedInfoFillActivity, saved: Boolean): Unit? {
            a.sending = false
            if (!saved) return null
            ToastUtil.showToast(a.getString(R.string.return_info_sent))
            a.setResult(Activity.RESULT_OK)
            a.finish()
            return Unit
        }

        /** The form's values and the screenshots to send with them: the shipment goes to the server. */
        @JvmStatic
        fun onItemsLoaded(a: ReturnRelatedInfoFillActivity, side: String, waybill: CharSequence, date: String, url: String, screenshots: List<*>): Unit? {
            a.viewModel.saveLogistics(a.requestId ?: return null, side, waybill.toString(), date, url, screenshots.filterNotNull().map { it.toString() })
            return Unit
        }

        @JvmStatic
        fun onMapResult(a: ReturnRelatedInfoFillActivity, map: Map<*, *>) = onBooleanResult(a, map.isNotEmpty() && map.values.all { it == true })

        /** A picker answered through an intent: its picture(s). */
        @JvmStatic
        fun onActivityResultReceived(a: ReturnRelatedInfoFillActivity, result: ActivityResult) {
            val data = result.data ?: return
            if (result.resultCode != Activity.RESULT_OK) return
            val clip = data.clipData
            handleList(a, if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data))
        }

        @JvmStatic fun onListResult(a: ReturnRelatedInfoFillActivity, list: List<*>) = ReturnRelatedInfoFillValueFunction(a, 2).invoke(list)

        /** Reading pictures allowed: the picker opens; refused, nothing is picked. */
        @JvmStatic
        fun onBooleanResult(a: ReturnRelatedInfoFillActivity, granted: Boolean) {
            if (granted) a.pickPictures.launch("image/*")
        }

        fun openActivity(context: Context?, orderId: String, requestId: Int) {
            context ?: return
            val intent = Intent(context, ReturnRelatedInfoFillActivity::class.java).putExtra(ORDER_ID_KEY, orderId).putExtra(REQUEST_ID_KEY, requestId)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
