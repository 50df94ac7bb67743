/*
 * Decides whether and which notification dialog to show while notifications are off, and persists
 * how often and which styles were shown. checkShowPushDialog gates on notification state,
 * first-launch time and a growing interval since the last show. showPushDialog loads the cache,
 * and judgeShowType picks an EPushPriority from recent payment, cart contents and styles already
 * shown, passing it to a handler built from the FragmentManager. showPriorityDialog displays the
 * dialog and restoreNewCache records it. pushRetainCacheInfo is shared by all these paths and only
 * filled by readCacheInfo, so that must run first.
 */
package com.zalleren.android.business.home.push

import app.callbacks2.SwitchFunction1
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.common.widget.dialog.showAllowingStateLoss
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.viewmodel.InjectorUtil
import com.zalleren.util.GsonUtils

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

object PushRetainManager {
    /**存放已弹过的类型*/
    private const val SP_PUSH_RETAIN_STORE = "pushRetainCache"

    /**最多弹框次数*/
    private const val MAX_SHOW_COUNT = 4

    /**推送挽留弹窗的缓存信息*/
    private var pushRetainCacheInfo: PushRetainCacheBean? = null

    /**
     * Calls suspendBlock at most once, synchronously or later from a coroutine. It does nothing
     * when the cache is unloaded, or when RootActivity.mInstance is null on the cart path.
     */
    private fun judgeShowType(suspendBlock: (EPushPriority) -> Unit) {
        pushRetainCacheInfo?.run {
            val cachedShownList = shownList
            // 三种样式未全部展示过时：
            // 如果是支付成功7天内（包含当天），优先展示物流样式，已展示过则随机展示其他弹框样式
            // 如果不是，按购物车情况选择弹框样式
            if (cachedShownList.isNullOrEmpty() || !cachedShownList.containsAll(setOf("LOGISTICS", "PRICE_DROP", "PROMOTION"))) {
                val calendar = Calendar.getInstance().apply { time = Date() }
                val currentYear = calendar.get(Calendar.YEAR)
                val currentDayYear = calendar.get(Calendar.DAY_OF_YEAR)

                var inPaySucceedTime = false
                if (paySucceedTime > 0L) {
                    calendar.apply { time = Date(paySucceedTime) }
                    val lastPayYear = calendar.get(Calendar.YEAR)
                    val lastPayDayYear = calendar.get(Calendar.DAY_OF_YEAR)
                    //支付时间在2年内
                    if (currentYear - lastPayYear < 2) {
                        // Example: paid on day 362 of a 365-day year, now day 3 of the next year,
                        // gives 3 + (365 - 362) = 6, which is within the 7-day window.
                        val differenceDay = if (currentYear == lastPayYear) {
                            currentDayYear - lastPayDayYear
                        } else {
                            //最后一天
                            calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                            calendar.set(Calendar.DAY_OF_MONTH, 31)
                            val endDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

                            //计算中间的时间
                            currentDayYear + (endDayOfYear - lastPayDayYear)
                        }
                        inPaySucceedTime = differenceDay <= 7
                    }
                }

                // Outside the payment window, the choice depends on the cart, fetched
                // asynchronously on the activity's lifecycle scope. The return below skips the
                // logistics branch.
                if (!inPaySucceedTime) {
                    RootActivity.mInstance?.apply {
                        //7天内未支付
                        val cartViewModel =
                            ViewModelProvider(this, InjectorUtil.cartViewModelFactory).get(CartViewModel::class.java)
                        lifecycleScope.launch {
                            val preorderId = ShoppingCartUtil.getPreorderId()
                            val cartStoreResponse = cartViewModel.cartStoreInfo(preorderId.toString())
                            val cartStoreBean = cartStoreResponse.entity
                            if (cartStoreBean != null && cartStoreBean.cartItems != null) {
                                //计算商品数量
                                var qty = 0
                                // A null itemQty counts as zero. If the total stays zero, or there
                                // is no cart entity, the result falls through to DEFAULT.
                                cartStoreBean.cartItems!!.forEach { cartItem ->
                                    qty += cartItem.itemQty ?: 0
                                }
                                if (qty > 0) {
                                    //有数量优先 价格降低---》打折，之后物流或默认随机
                                    val listShow =
                                        listOf("PRICE_DROP", "PROMOTION")
                                    val listCache = cachedShownList ?: listOf()
                                    // Example: shownList ["PRICE_DROP"] leaves ["PROMOTION"],
                                    // which is chosen. When both have been shown, a random pick
                                    // between LOGISTICS and DEFAULT follows.
                                    val resultList = listShow - listCache.toSet()
                                    if (resultList.isNotEmpty()) {
                                        suspendBlock(EPushPriority.valueOf(resultList.first()))
                                        return@launch
                                    }
                                    val realShow = listOf(EPushPriority.LOGISTICS, EPushPriority.DEFAULT)
                                    suspendBlock(realShow.random())
                                    return@launch
                                }
                            }
                            suspendBlock(EPushPriority.DEFAULT)
                        }
                    }
                    return
                }
            } else {
                suspendBlock(EPushPriority.DEFAULT)
                return
            }

            //未展示过物流样式则优先展示，否则剩余取随机
            if (cachedShownList?.contains("LOGISTICS") != true) {
                suspendBlock(EPushPriority.LOGISTICS)
            } else {
                val realShow = listOf(EPushPriority.PRICE_DROP, EPushPriority.PROMOTION, EPushPriority.DEFAULT)
                suspendBlock(realShow.random())
            }
        }
    }

    /**
     * Loads at most once per process. A blank store or unparsable JSON yields a fresh bean with
     * zero counts, so callers still get a usable cache.
     */
    private fun readCacheInfo() {
        if (pushRetainCacheInfo == null) {
            pushRetainCacheInfo = FileUtil.loadString(SP_PUSH_RETAIN_STORE).let {
                if (it.isNullOrBlank()) {
                    PushRetainCacheBean()
                } else {
                    try {
                        GsonUtils.getGsonInstance().fromJson(it, PushRetainCacheBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PushRetainCacheBean()
                    }
                }
            }
        }
    }

    /**
     * firstShowTime is set only on the first recorded show. shownList may gain duplicate names,
     * including DEFAULT, since entries are appended without a check.
     */
    private fun restoreNewCache(type: EPushPriority) {
        readCacheInfo()
        pushRetainCacheInfo?.apply {
            try {
                showCount += 1
                lastShowTime = System.currentTimeMillis()
                if (firstShowTime == 0L) {
                    firstShowTime = lastShowTime
                }
                if (shownList == null) {
                    shownList = mutableListOf()
                }
                shownList?.add(type.name)
                FileUtil.saveString(SP_PUSH_RETAIN_STORE, GsonUtils.getGsonInstance().toJson(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showPushDialog(fm: FragmentManager) {
        readCacheInfo()
        // The chosen priority goes to a handler built from the FragmentManager, which may run
        // after this returns when the cart path is taken.
        judgeShowType(SwitchFunction1(fm, 21) as (EPushPriority) -> Unit)
    }

    /**
     * The push dialog of [type] shows, only on the first tab of RootActivity and only when no dialog
     * with this tag exists yet, so repeated checks can't stack dialogs.
     */
    @JvmStatic
    fun showPriorityDialog(fm: FragmentManager, type: EPushPriority): Any {
        val activity = BoxApplication.getInstance().topActivity
        // Requires the first tab of RootActivity to be selected; otherwise nothing is shown or
        // recorded.
        if (activity is RootActivity
            && (activity.tabLayout as? TabLayout)?.selectedTabPosition == 0
            && fm.findFragmentByTag(PushRetainDialog::class.simpleName) == null
        ) {
            PushRetainDialog().apply {
                arguments = Bundle().apply { putSerializable("type", type) }
                showAllowingStateLoss(fm, PushRetainDialog::class.simpleName)
                // The count and style are recorded as soon as the show is requested, whether or
                // not the user acts on it.
                restoreNewCache(type)
            }
        }
        return Unit
    }

    fun checkShowPushDialog(fm: FragmentManager) {
        try {
            // The dialog is only considered while notifications are disabled and a first-launch
            // time above zero exists.
            if (!AppUtil.isNotificationEnable(AppUtil.getAppContext())) {
                //仅记录过首次启动时间的才触发弹窗
                AppUtil.getFirstLaunchTime().takeIf { it > 0 }?.also {
                    val calendar = Calendar.getInstance()
                    val currentYear = calendar.get(Calendar.YEAR)
                    var currentDayYear = calendar.get(Calendar.DAY_OF_YEAR)

                    //查看是否新用户
                    val isNewUser = FileUtil.loadString(SP_PUSH_RETAIN_STORE).let { cacheJson ->
                        cacheJson.isNullOrBlank()
                    }
                    // An empty store means no show has been saved yet, so the dialog is tried
                    // straight away.
                    if (isNewUser) {
                        showPushDialog(fm)
                        return
                    } else {
                        readCacheInfo()
                        pushRetainCacheInfo?.apply {
                            // 按展示次数递增间隔（7、15、30天）再次弹框
                            if (showCount < MAX_SHOW_COUNT) {
                                // A cache that exists but never recorded a show is treated like a
                                // new user.
                                if (lastShowTime <= 0L) {
                                    showPushDialog(fm)
                                    return
                                }
                                calendar.apply { time = Date(lastShowTime) }
                                val lastYear = calendar.get(Calendar.YEAR)
                                val lastDayYear = calendar.get(Calendar.DAY_OF_YEAR)
                                if (currentYear >= lastYear) {
                                    // More than one calendar year since the last show always
                                    // allows a new one, and a last show dated in a later year
                                    // never does.
                                    if (currentYear - lastYear > 1) {
                                        //超过1年 都弹
                                        showPushDialog(fm)
                                        return
                                    } else {
                                        // Adds the length of the last show's year to today's day
                                        // number. Example: last show on day 360 of a 365-day year,
                                        // today day 5, gives 370 - 360 = 10 days, enough once
                                        // showCount is 1.
                                        if (currentYear - lastYear == 1) {
                                            calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                                            calendar.set(Calendar.DAY_OF_MONTH, 31)
                                            currentDayYear += calendar.get(Calendar.DAY_OF_YEAR)
                                        }
                                        // Example: showCount 2 and last shown on day 100 means the
                                        // dialog returns from day 115 onward. showCount 0 maps to
                                        // 0, so it always passes.
                                        if (currentDayYear - lastDayYear >= formatDayFrequency(showCount)) {
                                            showPushDialog(fm)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only the persisted store is cleared here, while the in-memory pushRetainCacheInfo
            // keeps its values for this process.
            FileUtil.clearValue(SP_PUSH_RETAIN_STORE)
        }
    }

    /**
     * 三次内递增
     */
    private fun formatDayFrequency(showCount: Int): Int {
        // Counts outside 1 to 3 give a zero-day gap. Because checkShowPushDialog requires
        // showCount below MAX_SHOW_COUNT, the dialog stops after four shows.
        return when (showCount) {
            1 -> 7
            2 -> 15
            3 -> 30
            else -> 0
        }
    }

    /**
     * 记录支付成功时间
     */
    fun recordPaySucceedTime() {
        readCacheInfo()
        pushRetainCacheInfo?.apply {
            try {
                // Starts the 7-day window that judgeShowType uses to prefer the logistics style.
                paySucceedTime = System.currentTimeMillis()
                FileUtil.saveString(SP_PUSH_RETAIN_STORE, GsonUtils.getGsonInstance().toJson(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
