package com.zalleren.android.business.toplist

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.home.HomeRequest
import com.zalleren.android.business.home.adapter.HomeTopListAdapter
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.util.FileUtil
import java.io.Serializable

/**
 * The best-sellers ranking of a home block: the popular products of the block's category, ranked,
 * as the block's cards show them.
 */
class TopListActivity : BaseActivity() {

    /** What the block passes: its aggregate type, report area and entity, object, category and position. */
    class TopParams : Serializable {
        var aggType: String? = null
        var ctrArea: String? = null
        var objId: String? = null
        var categoryId: String? = null
        var pos: String? = null
        var ctrEntity: String? = null
    }

    private val request by lazy { HomeRequest(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.getSerializableExtra("params") as? TopParams ?: TopParams()
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@TopListActivity) }
        val adapter = HomeTopListAdapter().apply {
            picWidth = resources.displayMetrics.widthPixels / 4
            ctrArea = params.ctrArea
            aggType = params.aggType
            ctrEntity = params.ctrEntity
            mRecommPos = params.pos?.toIntOrNull() ?: 0
        }
        list.adapter = adapter
        setContentView(list)
        request.fetchHomeRecommendProducts(
            params.categoryId ?: "0", 1, FileUtil.loadString("pref_country") ?: "",
            { (_, products) ->
                adapter.items = products
                adapter.notifyDataSetChanged()
            },
            { setContentView(TextView(this).apply { text = it.message }) },
            { }, null
        )
    }
}
