/*
 * Shows a bottom sheet listing the recommended products of one video, taking the video id and
 * product list from the fragment arguments that newInstance writes. onCreateDialog builds a
 * RecyclerView in code and hands the list to bindProducts, which starts tracking, sends a report
 * on each row tap and opens product detail. A heart tap is stored in the temp fields and sent
 * through viewModel.productFavoriteEvent, either at once or from onLoginCallBack after sign-in.
 * The answer comes back through productFavoriteResource to onFavoriteResource, which updates the
 * stored row and posts a bus event, while fetchAddFav and fetchRemoveFav update rows by product
 * id.
 */
package com.zalleren.android.business.communityv2

import com.telnedor.litbcore.http.Resource
import app.callbacks2.SwitchFunction1
import com.telnedor.litbcore.widget.banner.ClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.analytics.DeduplicationReport
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.base.impl.FavBaseBottomSheetFragment
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.entity.product.ProductRecommendEntity
import com.zalleren.android.model.BusEvent
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ProductReferenceManager
import com.zalleren.android.viewmodel.InjectorUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ViewAllProductsFragment : FavBaseBottomSheetFragment() {

    private val viewModel: CommunityViewModel by viewModels(factoryProducer =
        StaticFactoryFunction0(3) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    private val adapter by lazy { ViewAllProductsFunction0(this, 0).invoke() as ViewAllProductsAdapter }

    /**
     * Replaced by a new tracker, bound to the fragment lifecycle, on each bindProducts call.
     */
    private var rvTrack: DeduplicationReport? = null
    private val videoId by lazy { ViewAllProductsFunction0(this, 2).invoke() as String? }

    @Suppress("UNCHECKED_CAST")
    private val mData by lazy { ViewAllProductsFunction0(this, 1).invoke() as ArrayList<ProductRecommendEntity.RecommendItem?> }
    private var recyclerView: RecyclerView? = null

    companion object{
        /** The wish-list answer for the product tapped last: its row shows the new state and the video page is told. */
        @JvmStatic
        fun onFavoriteResource(fragment: ViewAllProductsFragment, resource: Resource<*>): Any = with(fragment) {
            when (resource.status) {
                Status.LOADING -> {
                    (requireActivity() as? BaseActivityV2)?.showLoadingDialog()
                }
                Status.SUCCESS -> {
                    (requireActivity() as? BaseActivityV2)?.hideLoadingDialog()
                    // The row comes from tempFavoriteIndex, which onFavoriteToggle recorded,
                    // because the answer holds no index; data that is not a Boolean sets
                    // isFavorite to null.
                    adapter.data[tempFavoriteIndex]?.run { isFavorite = resource.data as? Boolean }
                    adapter.notifyItemChanged(tempFavoriteIndex)
                    EventBus.getDefault().post(BusEvent("bus_event_video_detail_favorite").apply {
                        setData("index", tempFavoriteIndex)
                        // Listeners get false when data is null, while the row above would get
                        // null.
                        setData("isFavorite", resource.data ?: false)
                        setData("key", videoId)
                    })
                }
                Status.ERROR -> {
                    (requireActivity() as? BaseActivityV2)?.hideLoadingDialog()
                }
            }
            Unit
        }

        /** A product's heart: saved for a resend after sign-in, sent now when signed in. */
        @JvmStatic
        fun onFavoriteToggle(fragment: ViewAllProductsFragment, itemId: String, index: Int, isFavorite: Boolean?): Any {
            fragment.tempFavoriteIndex = index
            fragment.temFavoriteProductId = itemId
            fragment.tempFavorite = isFavorite
            // On a false return the toggle goes out now; otherwise the saved fields wait for
            // onLoginCallBack.
            if (!AppUtil.jumpLoginForResult(fragment.requireActivity(), "fromVideoDetail", 0)) {
                // The pair is (isFavorite, itemId), and a null state is sent as false.
                fragment.viewModel.productFavoriteEvent.value = (isFavorite ?: false) to itemId
            }
            return Unit
        }
        /**
         * The keys "videoId" and "data" must match the ones read back from arguments; the list
         * goes in as a Serializable ArrayList.
         */
        fun newInstance(videoId: String?, data:ArrayList<ProductRecommendEntity.RecommendItem>): ViewAllProductsFragment {
            val fragment = ViewAllProductsFragment()
            val bundle = Bundle()
            bundle.putString("videoId", videoId)
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = InjectorUtil.getCommunityViewModelFactory()

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createProductsAdapter(fragment: ViewAllProductsFragment): ViewAllProductsAdapter = ViewAllProductsAdapter(fragment.videoId).apply {
            onFavoriteClick = ClickListener(fragment, 7) as (String, Int, Boolean?) -> Unit
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun readFilterArgument(fragment: ViewAllProductsFragment): ArrayList<ProductRecommendEntity.RecommendItem?> =
            fragment.arguments?.getSerializable("data") as ArrayList<ProductRecommendEntity.RecommendItem?>

        @JvmStatic
        fun buildPageKey(fragment: ViewAllProductsFragment): String? = fragment.arguments?.getString("videoId")
    }

    /**
     * Content is built here rather than inflated, so with a null context the dialog comes back
     * empty and nothing is bound.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        context?.let {
            setTitle(it.resources.getString(R.string.view_all_products))
            val view = RecyclerView(it).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = LinearLayoutManager(it)
                adapter = this@ViewAllProductsFragment.adapter
                // A zero change duration makes notifyItemChanged after a heart tap redraw the row
                // without the change animation.
                itemAnimator?.changeDuration = 0L
            }
            // Must be set before bindProducts, which dereferences recyclerView with !!.
            recyclerView = view
            addView(view)
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 24.dp
                view.layoutParams = this
            }
            bindProducts(mData)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onFavorite = SwitchFunction1(this, 20)
        // Observing with the fragment as owner keeps the observer until the fragment is destroyed,
        // not just its view.
        viewModel.productFavoriteResource.observe(this@ViewAllProductsFragment) { onFavorite.invoke(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun bindProducts(data: MutableList<ProductRecommendEntity.RecommendItem?>) {
        adapter.setNewInstance(data)
        // Relies on onCreateDialog having set recyclerView first.
        rvTrack = DeduplicationReport(recyclerView!!, lifecycle)
        rvTrack!!.startTrack()
        adapter.setOnItemClickListener { _, _, i ->
            run {
                // Position i starts at 0, but the report and prm code use i + 1, so the first row
                // is sent as "1".
                val item = adapter.data[i]
                ReportUtils.sendReportEvent(ReportUtils.createCommunityVideoDetailEvent(
                    "",
                    (i + 1).toString(),
                    "vertical",
                    item?.itemId.toString(),
                    videoId
                ),ECtrLogAction.CLICK)
                val prmCode =
                    ProductReferenceManager.getInstance().getPagePrmCode("-3.801.812.", i + 1)
                context?.let {
                    NativeJumper.jumpProductDetail(
                        it,
                        item?.itemId?.toString() ?: "",
                        prmCode = prmCode,
                    )
                }
            }
        }
    }

    /**
     * Every row whose itemId string equals pid is changed, so duplicates all update; favoriteTimes
     * goes from 5 to 6 on add and 5 to 4 on remove, and stays null if null.
     */
    fun changeFav(pid:String,isFav:Boolean){
        adapter.data.forEachIndexed { index, recommendItem ->
            if (pid == recommendItem?.itemId?.toString()){
                adapter.data[index]?.run { isFavorite = isFav }
                if (isFav){
                    adapter.data[index]?.run { favoriteTimes = favoriteTimes?.plus(1) }
                }else{
                    adapter.data[index]?.run { favoriteTimes = favoriteTimes?.minus(1) }
                }
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Both overrides map onto changeFav, adding or removing by product id.
     */
    override fun fetchAddFav(pid: String) {
       changeFav(pid,true)
    }

    override fun fetchRemoveFav(pid: String) {
        changeFav(pid,false)
    }

    /**
     * Pending toggle: written by onFavoriteToggle, read by onFavoriteResource and onLoginCallBack;
     * the index stays -1 until the first tap.
     */
    private var tempFavorite: Boolean? = false
    private var temFavoriteProductId = ""
    private var tempFavoriteIndex = -1

    // Resends the pending favorite toggle once the login flow reports back
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: BusEvent) {
        // Other bus events are ignored; the resend reuses the last saved product and state.
        if (event.eventContent == "bus_event_video_detail") {
            viewModel.productFavoriteEvent.value = (tempFavorite ?: false) to temFavoriteProductId
        }
    }
}
