package com.zalleren.android.uat

import android.os.Bundle
import com.zalleren.android.business.product.widget.StaticCallRouter
import android.view.View
import com.zalleren.android.business.pay.widget.ModelValueSupplier
import com.zalleren.android.business.pay.widget.PayClickDispatcher
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.webview.StaticFunctionSupplier
import com.zalleren.android.util.FileUtil
import com.telnedor.litbcore.widget.ezdialog.CommonDialog

/**
 * UAT screen: the mobile site's test features ("key=value"), kept in the settings under
 * [PREF_KEY] as one ';'-separated list. A key and a value add one; Delete removes it.
 */
class MsiteVeldeTroChooseActivity : LITBBaseActivity() {
    private val adapter by lazy(StaticFunctionSupplier(6) as () -> MsiteFeatureAdapter)
    private val savedEntries by lazy(StaticFunctionSupplier(5) as () -> List<MsiteFeatureKeyEntity>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        key = EditText(this).apply { hint = "key" }
        value = EditText(this).apply { hint = "value" }
        val add = Button(this).apply { text = "Add" }
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@MsiteVeldeTroChooseActivity) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(key); addView(value); addView(add); addView(list)
        })
        list.adapter = adapter
        adapter.setList(savedEntries)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = save()
        })
        add.setOnClickListener(PayClickDispatcher(this, 20))
    }

    private lateinit var key: EditText
    private lateinit var value: EditText

    @Suppress("UNCHECKED_CAST")
    private fun save() = FileUtil.saveString(PREF_KEY, adapter.data.joinToString(";", transform = StaticCallRouter(17) as (MsiteFeatureKeyEntity) -> CharSequence))

    companion object {
        /** A feature added (key and value both given): it replaces one of the same key and is saved; the inputs clear and a dialog holding them closes. */
        @JvmStatic
        fun onFeatureDialogConfirm(key: EditText, value: EditText, activity: MsiteVeldeTroChooseActivity, dialog: CommonDialog?, view: View) {
            val k = key.text.trim().toString()
            val v = value.text.trim().toString()
            if (k.isEmpty() || v.isEmpty()) return
            activity.adapter.data.removeAll { it.featureKeyValue.substringBefore("=") == k }
            activity.adapter.addData(MsiteFeatureKeyEntity("$k=$v"))
            activity.adapter.notifyDataSetChanged()
            activity.save()
            key.text.clear(); value.text.clear()
            dialog?.dismiss()
        }

        const val PREF_KEY = "uat_msite_features"

        /** A feature row as saved: its "key=value". */
        @JvmStatic
        fun handleFeatureKey(entity: MsiteFeatureKeyEntity): CharSequence = entity.featureKeyValue
        /** The saved features as list rows. */
        @JvmStatic
        fun initPrimaryState(): List<MsiteFeatureKeyEntity> = savedFeatures().map { MsiteFeatureKeyEntity(it) }

        @JvmStatic
        fun initSecondaryState(): MsiteFeatureAdapter = MsiteFeatureAdapter()

        @JvmStatic
        fun savedFeatures(): List<String> = (FileUtil.loadString(PREF_KEY, "") ?: "").split(";").filter { it.contains("=") }

        /** Keeps the listed features in the settings. */
        @JvmStatic
        fun supplyValue(activity: MsiteVeldeTroChooseActivity): Any {
            activity.save()
            return Unit
        }

        /** Add: the key and value typed become one feature (replacing that key's), saved at once. */
        @JvmStatic
        fun onViewClicked(activity: MsiteVeldeTroChooseActivity, view: View?) {
            val k = activity.key.text.trim().toString()
            val v = activity.value.text.trim().toString()
            if (k.isEmpty() || v.isEmpty()) return
            activity.adapter.data.removeAll { it.featureKeyValue.substringBefore("=") == k }
            activity.adapter.addData(MsiteFeatureKeyEntity("$k=$v"))
            activity.adapter.notifyDataSetChanged()
            ModelValueSupplier(activity, 14).invoke()
            activity.key.text.clear(); activity.value.text.clear()
        }
    }
}
