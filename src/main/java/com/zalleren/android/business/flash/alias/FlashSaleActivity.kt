package com.zalleren.android.business.flash.alias

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.R
import com.zalleren.android.business.flash.alias.period.FlashPeriodFragment
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.widget.xlistview.LightningCountingView

/**
 * The flash sale screen: the session asked for (flash_id) or the nearest one, its name and the
 * countdown to its end, over its category pages. When the countdown ends the sessions are loaded
 * again.
 */
class FlashSaleActivity : BaseActivity() {

    private lateinit var viewModel: FlashSaleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply { textSize = 18f }
        val countDown = LightningCountingView(this)
        val pages = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(countDown)
            addView(pages, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        viewModel = ViewModelProvider(this)[FlashSaleViewModel::class.java]
        viewModel.sessions.observe(this) { sessions ->
            val wanted = intent.getStringExtra("mongo_type_flash_id") ?: intent.getStringExtra("flash_id")
            val session = sessions.firstOrNull { it.flashId == wanted }
                ?: sessions.firstOrNull { it.nearest } ?: sessions.firstOrNull()
            if (session == null) {
                title.setText(R.string.flash_sale)
                return@observe
            }
            title.text = session.name
            countDown.setCountingSeconds(System.currentTimeMillis() + session.countdownToEnd, callback = { counting ->
                if (!counting) viewModel.fetchSessions()
            })
            supportFragmentManager.beginTransaction().replace(
                pages.id,
                FlashPeriodFragment.newInstance(session.flashId, intent.getStringExtra("FLASH_CATE_ID"), intent.getStringExtra("product_id_list"))
            ).commitAllowingStateLoss()
        }
        viewModel.error.observe(this) { message -> if (message != null) title.text = message }
        viewModel.fetchSessions()
    }
}
