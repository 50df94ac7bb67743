/*
 * Builds the review screen for one package: a delivery rating and one ProductReviewLayout form per
 * product the view model loads. Each form reports point changes, and the screen keeps a running
 * total against a maximum. Media is picked after a permission request, copied into the cache and
 * handed to the current form. Deletions from ReviewPicturePreviewActivity come back as original
 * indices. On submit, every form is validated and all media is uploaded in one request, with
 * uploadOwners recording which form each file came from. The returned URLs are attached to those
 * forms before the view model sends the review.
 */
package com.zalleren.android.business.review.v2

import android.widget.ListView
import com.zalleren.android.business.review.ReviewTogetherActivity
import androidx.lifecycle.ViewModel
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import com.telnedor.litbcore.widget.banner.ClickListener
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.velsatia.protoapi.order.ImageInfo
import com.velsatia.protoapi.order.ProductPreReviewInfo
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackActionEvent
import com.zalleren.android.business.order.v2.OrderListActivityV2
import com.zalleren.android.business.review.v2.beans.ReviewResultBean
import com.zalleren.android.business.review.v2.layout.ProductReviewLayout
import com.zalleren.android.databinding.ActivityPackageReviewBinding
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.upload.ReviewUploaderRequest
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.util.ToastUtil
import java.io.File
import java.io.Serializable
import com.telnedor.litbcore.widget.ezdialog.EzDialog

/**
 * Reviews one package of an order: the delivery (rating and tags) and each product in it (rating,
 * text, reasons for a low rating, size fit and pictures or videos), sent together; the points the
 * content earns add up as it is written. Pictures are uploaded first, then the review is sent, and
 * the result screen shows the points earned.
 */
class WritePackageReviewActivity : BaseActivity() {

    /** The order and the package (its number within the order) to rate. */
    data class WritePackageReviewParams(val orderId: String?, val packageNo: String?) : Serializable

    /**
     * Each field below is built on first read by a supplier given its own kind number, 0 to 10.
     */
    private val params: WritePackageReviewParams? by supplied(0)
    private val binding: ActivityPackageReviewBinding by supplied(1)
    private val viewModel: PackageReviewViewModel by supplied(2)
    private val productLayouts: MutableList<ProductReviewLayout> by supplied(3)
    private val pickPictures: ActivityResultLauncher<String> by supplied(4)
    private val pickVideos: ActivityResultLauncher<String> by supplied(5)
    private val picturePermission: ActivityResultLauncher<String> by supplied(6)
    private val videoPermissions: ActivityResultLauncher<Array<String>> by supplied(7)
    private val previewLauncher: ActivityResultLauncher<Intent> by supplied(8)
    private val mediaDialog: CommonDialog by supplied(9)
    /** The product form of each uploaded picture, in upload order. */
    private val uploadOwners: MutableList<Int> by supplied(10)

    /** The product form whose pictures are being added or previewed. */
    private var currentLayout: ProductReviewLayout? = null
    /**
     * 0 means the delivery has not been rated; handleInt1 sets it.
     */
    private var deliveryRating = 0
    /**
     * Running total from the forms' point deltas, kept at 0 or above by handleInt0.
     */
    private var points = 0
    /**
     * Sum of each form's contentPoints plus photoPoints, set when the forms are built.
     */
    private var maxPoints = 0

    /**
     * The cast is unchecked: T comes from the property's declared type, so a supplier value of
     * another type fails only where the property is first used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> supplied(kind: Int): Lazy<T> = lazy(WritePackageReviewActivitySupplier(this, kind) as () -> T)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without its parameters the screen closes at once.
        val p = params ?: run {
            finish()
            return
        }
        // The result launchers must be registered before the screen starts.
        listOf(pickPictures, pickVideos, picturePermission, videoPermissions, previewLauncher)
        setContentView(binding.root)
        // Both rows start hidden; the review-wall line appears once any form reports it can be
        // shown.
        binding.sizeInfoLayout.isVisible = false
        binding.layoutReviewWallAuth.isVisible = false
        binding.leftbutton.setOnClickListener(WritePackageReviewClickListener(this, 0))
        binding.rightbutton.setOnClickListener(WritePackageReviewClickListener(this, 1))
        binding.btnSubmit.setOnClickListener(WritePackageReviewClickListener(this, 2))
        binding.layoutReviewWallAuth.setOnClickListener(WritePackageReviewClickListener(this, 3))
        binding.deliveryReviewLayout.onRatingChange = WritePackageReviewActivityCallback(this, 1)
        // The view model's callbacks are wired before load so its answers reach this screen.
        viewModel.onLoading = WritePackageReviewActivityCallback(this, 5) as (Boolean) -> Any?
        viewModel.onProducts = WritePackageReviewActivityCallback(this, 2) as (List<ProductPreReviewInfo>) -> Any?
        viewModel.onMessage = WritePackageReviewActivityCallback(this, 6) as (Pair<String, String>) -> Any?
        viewModel.onResult = WritePackageReviewActivityCallback(this, 7) as (ReviewResultBean) -> Any?
        showPoints()
        // A view model kept across recreation already holds the products, so the forms are rebuilt
        // from it without loading again. An orderId that is not a number is sent as 0.
        if (viewModel.info == null) viewModel.load(p.orderId?.toLongOrNull() ?: 0L, p.packageNo.orEmpty())
        else handleList(this, viewModel.info!!.products)
    }

    private fun showPoints() {
        WritePackageReviewActivityCallback(this, 4).invoke(points to maxPoints)
    }

    /** Each product form has its rating and text within bounds; the first that fails is shown. */
    private fun submit() {
        // Stops only when there is neither a delivery rating nor any form.
        if (deliveryRating == 0 && productLayouts.isEmpty()) {
            ToastUtil.showToast(R.string.package_review_rate_all)
            return
        }
        // indexOfFirst stops at the first form whose submit() returns false, so later forms are
        // not checked on that pass.
        val failed = productLayouts.indexOfFirst { !it.submit() }
        if (failed >= 0) {
            WritePackageReviewActivityCallback(this, 3).invoke(failed)
            return
        }
        trackSubmitEvent()
        // Part names follow the upload order. Example: form 0 with two pictures and form 2 with
        // one gives parts image0, image1, image2 and uploadOwners [0, 0, 2].
        uploadOwners.clear()
        val request = ReviewUploaderRequest(this)
        // Each form's uploaded-picture info is cleared first, so a retried submit does not keep
        // URLs from an earlier attempt.
        productLayouts.forEachIndexed { index, layout ->
            layout.imageReviewInfo.clear()
            layout.getCompressPicturePath().forEach { path ->
                request.addFileBody("image${uploadOwners.size}", File(path))
                uploadOwners.add(index)
            }
        }
        // With no media, nothing is uploaded and the review goes straight to the view model.
        if (uploadOwners.isEmpty()) {
            sendReview()
            return
        }
        showProgressBar()
        request.send()
    }

    /**
     * Forms' review info goes in form order; the review-wall box is sent as 1 when checked and 0
     * otherwise.
     */
    private fun sendReview() {
        viewModel.submit(deliveryRating, binding.deliveryReviewLayout.tags, productLayouts.map { it.productReviewInfo },
            if (binding.cbReviewWallAuth.isChecked) 1 else 0)
    }

    /**
     * Progress is hidden for any answer, but only the upload answer is acted on.
     */
    override fun onSuccess(requestType: RequestType?, result: Any?) {
        hideProgressBar()
        if (requestType != RequestType.TYPE_OCTET_STREAM_UPLOAD) return
        // The "new" entry holds pipe-separated URLs; empty pieces are dropped, so "u1|u2|" gives
        // [u1, u2], paired with the first two owners.
        val urls = ((result as? Map<*, *>)?.get("new") as? String).orEmpty().split("|").filter { it.isNotEmpty() }
        WritePackageReviewBiCallback(this, 0).invoke(uploadOwners.take(urls.size), urls)
    }

    override fun onFailure(requestType: RequestType?, result: Any?) {
        hideProgressBar()
        ToastUtil.showToast(R.string.package_review_failed)
    }

    /** Copies picked media into the cache (the files uploaded later); unreadable ones are left out. */
    private fun copyToCache(uris: List<*>, suffix: String): List<String> = uris.filterIsInstance<Uri>().mapIndexedNotNull { i, uri ->
        runCatching {
            // File names carry the current time and the item's position, with the given suffix.
            val file = File(cacheDir, "package_review_${System.currentTimeMillis()}_$i$suffix")
            // A null stream throws inside runCatching, so that item is left out of the result.
            contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        }.getOrNull()
    }

    companion object {
        /** A note asking for [permissions] confirmed: it closes and they are asked for (the video gallery follows). */
        @JvmStatic
        fun onArrayDialogConfirm(activity: WritePackageReviewActivity, permissions: Array<String>, dialog: EzDialog): Unit? {
            dialog.dismiss()
            activity.videoPermissions.launch(permissions)
            return Unit
        }

        /**
         * Entries that are not strings are dropped before the permissions are requested.
         */
        @JvmStatic
        fun onListDialogConfirm(activity: WritePackageReviewActivity, permissions: ArrayList<*>, dialog: EzDialog): Unit? =
            onArrayDialogConfirm(activity, permissions.filterIsInstance<String>().toTypedArray(), dialog)

        private const val EXTRA_PARAMS = "extra_package_review_params"

        @JvmStatic
        fun getIntent(context: Context, params: WritePackageReviewParams): Intent =
            Intent(context, WritePackageReviewActivity::class.java).putExtra(EXTRA_PARAMS, params)

        @JvmStatic
        fun createViewModel(): PackageReviewViewModel = PackageReviewViewModel()

        /** The rows of the sheet offering pictures or a video. */
        @JvmStatic
        fun createPhotoAdapter() = ReviewTogetherActivity.RowsAdapter()

        /** A product's name and its chosen options, as its form's header shows them. */
        @JvmStatic
        fun handlePreReviewInfo(info: ProductPreReviewInfo): String =
            info.orderItem.productName + info.orderItem.displaySkuListList.joinToString("") { " ${it.name}:${it.value}" }

        /**
         * Null when the extra is missing or of another type; onCreate then closes the screen.
         */
        @JvmStatic
        fun lazyInit0(activity: WritePackageReviewActivity): WritePackageReviewParams? =
            activity.intent.getSerializableExtra(EXTRA_PARAMS) as? WritePackageReviewParams

        @JvmStatic
        fun lazyInit1(activity: WritePackageReviewActivity): ActivityPackageReviewBinding =
            ActivityPackageReviewBinding.inflate(activity.layoutInflater)

        /**
         * Scoped to the activity through ViewModelProvider, so the same view model is returned
         * across recreation.
         */
        @JvmStatic
        fun lazyInit2(activity: WritePackageReviewActivity): PackageReviewViewModel =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                // The factory ignores modelClass and casts whatever the invoker returns to it.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = StaticFactoryInvoker(19).invoke() as T
            })[PackageReviewViewModel::class.java]

        @JvmStatic
        fun lazyInit3(activity: WritePackageReviewActivity): MutableList<ProductReviewLayout> = ArrayList()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun lazyInit4(activity: WritePackageReviewActivity): ActivityResultLauncher<String> = activity.registerForActivityResult(
            ActivityResultContracts.GetMultipleContents(), WritePackageReviewResultCallback(activity, 3) as ActivityResultCallback<List<Uri>>)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun lazyInit5(activity: WritePackageReviewActivity): ActivityResultLauncher<String> = activity.registerForActivityResult(
            ActivityResultContracts.GetMultipleContents(), WritePackageReviewResultCallback(activity, 4) as ActivityResultCallback<List<Uri>>)

        /**
         * Registers the single-permission request used before picking pictures.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun lazyInit6(activity: WritePackageReviewActivity): ActivityResultLauncher<String> = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission(), WritePackageReviewResultCallback(activity, 0) as ActivityResultCallback<Boolean>)

        /**
         * Registers the multiple-permission request used before picking videos.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun lazyInit7(activity: WritePackageReviewActivity): ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), WritePackageReviewResultCallback(activity, 1) as ActivityResultCallback<Map<String, Boolean>>)

        /**
         * Registers the preview launcher; its answer carries the deleted picture indices.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun lazyInit8(activity: WritePackageReviewActivity): ActivityResultLauncher<Intent> = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), WritePackageReviewResultCallback(activity, 2) as ActivityResultCallback<ActivityResult>)

        /** The bottom sheet offering pictures or a video for a product's review. */
        @JvmStatic
        fun lazyInit9(activity: WritePackageReviewActivity): CommonDialog {
            val sheet = ListView(activity).apply { setBackgroundColor(0xFFFFFFFF.toInt()) }
            val dialog = CommonDialog.Builder(activity).setContentView(sheet).fullWidth().fromBottom(true).create()
            val choices = StaticFactoryInvoker(20).invoke() as ReviewTogetherActivity.RowsAdapter
            // Rows at positions 0, 1 and 2 are gallery, local video and cancel; the tapped row's
            // position is passed as kind.
            intArrayOf(R.string.photo_choose_from_gallery, R.string.photo_choose_local_video, R.string.cancel).forEach {
                choices.rows.add(activity.getString(it))
            }
            sheet.adapter = choices
            sheet.setOnItemClickListener { _, view, kind, _ -> WritePackageReviewDialogClickListener(dialog, activity, kind).onClick(view) }
            return dialog
        }

        /**
         * Filled anew on each submit, one form index per uploaded file.
         */
        @JvmStatic
        fun lazyInit10(activity: WritePackageReviewActivity): MutableList<Int> = ArrayList()

        /** Points earned or taken back by a product form (text, pictures, reasons, size fit). */
        @JvmStatic
        fun handleInt0(activity: WritePackageReviewActivity, delta: Int): Any? {
            // Example: points 5 and delta −10 gives 0, not −5.
            activity.points = (activity.points + delta).coerceAtLeast(0)
            activity.showPoints()
            return Unit
        }

        /** The delivery rating chosen. */
        @JvmStatic
        fun handleInt1(activity: WritePackageReviewActivity, rating: Int): Any? {
            activity.deliveryRating = rating
            return Unit
        }

        /** The package's products came: one review form each, its points earning the screen's total. */
        @JvmStatic
        fun handleList(activity: WritePackageReviewActivity, products: List<*>): Any? {
            // Forms from an earlier list are taken out of the view and the list first, so a second
            // delivery does not duplicate them.
            val container = activity.binding.llContentView
            activity.productLayouts.forEach { container.removeView(it) }
            activity.productLayouts.clear()
            products.filterIsInstance<ProductPreReviewInfo>().forEach { info ->
                val layout = ProductReviewLayout(activity)
                // Each form is worth 10 points for text and 10 for pictures.
                layout.contentPoints = 10
                layout.photoPoints = 10
                layout.setProductReviewData(info)
                layout.setHint(activity.getString(R.string.package_review_write_one, layout.contentPoints), 0)
                layout.setPhotoPointsTip()
                layout.onPointsGet = WritePackageReviewActivityCallback(activity, 0) as (Int) -> Unit
                layout.onAddPhotos = { l, more -> WritePackageReviewBiCallback(activity, 2).invoke(l, more) }
                layout.onPictureItemClick = ClickListener(activity, 9) as (Int, String, ProductReviewLayout) -> Unit
                // Each form's change rechecks all forms, so the line stays visible while any form
                // is eligible.
                layout.onReviewWallAuthEligibilityChanged = {
                    activity.binding.layoutReviewWallAuth.isVisible = activity.productLayouts.any { it.canShowReviewWallAuth() }
                }
                activity.productLayouts.add(layout)
                container.addView(layout)
            }
            // Example: three products give 3 × (10 + 10) = 60.
            activity.maxPoints = activity.productLayouts.sumOf { it.contentPoints + it.photoPoints }
            activity.showPoints()
            return Unit
        }

        /** A product form's rating or text is out of bounds: it is scrolled into view. */
        @JvmStatic
        fun handleInt3(activity: WritePackageReviewActivity, index: Int): Any? {
            // An index with no form does nothing.
            val layout = activity.productLayouts.getOrNull(index) ?: return Unit
            // The form's top is measured inside llContentView, so the container's top is added to
            // get a position within the scroll view.
            activity.binding.scrollView.smoothScrollTo(0, activity.binding.llContentView.top + layout.top)
            return Unit
        }

        /** (points earned, points to earn): the bar and the count at the top. */
        @JvmStatic
        fun handlePair4(activity: WritePackageReviewActivity, pair: Pair<*, *>): Any? {
            // Both values must be Ints; any other type throws here.
            val earned = pair.first as Int
            val max = pair.second as Int
            activity.binding.llPoints.isVisible = max > 0
            // The bar's maximum is kept at least 1, and its progress never passes the maximum.
            activity.binding.pointsProgressBar.max = max.coerceAtLeast(1)
            activity.binding.pointsProgressBar.progress = earned.coerceAtMost(max)
            activity.binding.tvPointsGet.text = activity.getString(R.string.package_review_points, earned, max)
            return Unit
        }

        /** A call runs (progress shown) or answered. */
        @JvmStatic
        fun handleBoolean(activity: WritePackageReviewActivity, loading: Boolean): Any? {
            if (loading) activity.showProgressBar() else activity.hideProgressBar()
            // Submit is disabled while a call runs, so it cannot be pressed again until the answer
            // comes.
            activity.binding.btnSubmit.isEnabled = !loading
            return Unit
        }

        /** (what failed, the message): the package that can't be loaded closes the screen. */
        @JvmStatic
        fun handlePair6(activity: WritePackageReviewActivity, pair: Pair<*, *>): Any? {
            val message = pair.second as? String
            // An empty or missing message falls back to the generic failure text.
            ToastUtil.showToast(if (message.isNullOrEmpty()) activity.getString(R.string.package_review_failed) else message)
            // Only a failure tagged "load" closes the screen; other failures leave the review open
            // to retry.
            if (pair.first == "load") activity.finish()
            return Unit
        }

        /** The review was stored: the result screen shows the points; a refused one stays to retry. */
        @JvmStatic
        fun handleReviewResult(activity: WritePackageReviewActivity, bean: ReviewResultBean): Any? {
            if (!bean.status) return Unit
            // The points shown come from the response and default to 0.
            activity.startActivity(ReviewResultActivity.getIntent(activity, bean.resp?.points ?: 0, bean.status))
            // The order list is flagged to refresh, and RESULT_OK tells the caller the review was
            // sent.
            OrderListActivityV2.orderListRefresh = true
            activity.setResult(RESULT_OK)
            activity.finish()
            return Unit
        }

        /** (product form, picture files): the pictures join the form. */
        @JvmStatic
        fun handlePair8(activity: WritePackageReviewActivity, pair: Pair<*, *>): Any? {
            val layout = pair.first as ProductReviewLayout
            val paths = (pair.second as List<*>).filterIsInstance<String>()
            // Paths are added both for display and to the list uploaded on submit.
            layout.addReviewPictures(paths)
            layout.addCompressPicturePaths(paths)
            return Unit
        }

        /** (product form, video files): the videos join the form. */
        @JvmStatic
        fun handlePair9(activity: WritePackageReviewActivity, pair: Pair<*, *>): Any? {
            val layout = pair.first as ProductReviewLayout
            val paths = (pair.second as List<*>).filterIsInstance<String>()
            layout.addReviewVideo(paths)
            // Video paths join the same upload list as pictures, so they go up in the one request.
            layout.addCompressPicturePaths(paths)
            return Unit
        }

        /** The uploads answered: each product form gets the addresses of its pictures, then the review is sent. */
        @JvmStatic
        fun handleListPair0(activity: WritePackageReviewActivity, ids: List<*>, photos: List<*>): Any? {
            // URL i belongs to form ids[i]. Its video flag comes from that form's media item at
            // the position equal to the URLs it already got. Example: form 0 with a picture then a
            // video and owners [0, 0]: the first URL meets item 0 (not video), the second meets
            // item 1 (video).
            photos.forEachIndexed { i, url ->
                val layout = activity.productLayouts.getOrNull(ids[i] as Int) ?: return@forEachIndexed
                val video = layout.pictureItems.filter { it.itemType == 2 }.getOrNull(layout.imageReviewInfo.size)?.isVideo == true
                layout.imageReviewInfo.add(ImageInfo.newBuilder().setUrl(url as String).setIsVideo(video).build())
            }
            activity.sendReview()
            return Unit
        }

        /** The preview removed pictures (their indices) of the current form. */
        @JvmStatic
        fun handleListPair1(activity: WritePackageReviewActivity, ids: List<*>, photos: List<*>): Any? {
            val layout = activity.currentLayout ?: return Unit
            val removed = ids.filterIsInstance<Int>()
            layout.removeReviewPicture(removed)
            val paths = layout.getCompressPicturePath()
            // The removed files' paths are taken out of the list getCompressPicturePath returns.
            photos.filterIsInstance<String>().forEach { paths.remove(it) }
            return Unit
        }

        /** A form's add tile tapped: pictures or a video, while it can take more. */
        @JvmStatic
        fun handleLayoutState(activity: WritePackageReviewActivity, layout: ProductReviewLayout, addMoreEnable: Boolean): Any? {
            // A full form only shows the limit message, and no picker opens.
            if (!addMoreEnable) {
                ToastUtil.showToast(R.string.package_review_photo_limit)
                return Unit
            }
            // Remembered so the picked media and any preview deletions reach this form.
            activity.currentLayout = layout
            activity.mediaDialog.show()
            return Unit
        }

        /** A picture of a form tapped: the preview, where it can be removed. */
        @JvmStatic
        fun onReviewChanged(activity: WritePackageReviewActivity, index: Int, path: String, layout: ProductReviewLayout): Any? {
            activity.currentLayout = layout
            val pictures = layout.pictureItems.filter { it.itemType == 2 }.toMutableList()
            // The tapped picture is found by path; if no match, the tapped index is used.
            val position = pictures.indexOfFirst { it.path == path }.takeIf { it >= 0 } ?: index
            activity.previewLauncher.launch(ReviewPicturePreviewActivity.getIntent(activity,
                ReviewPicturePreviewActivity.ReviewPicturePreviewParams(ArrayList(pictures), position)))
            return Unit
        }

        /** The back arrow. */
        @JvmStatic
        fun onViewClick0(activity: WritePackageReviewActivity, view: View) = activity.onBackPressed()

        /** The help mark: shows or hides how points are earned. */
        @JvmStatic
        fun onViewClick1(activity: WritePackageReviewActivity, view: View) {
            activity.binding.tvPointsTip.isVisible = !activity.binding.tvPointsTip.isVisible
        }

        /** Submit. */
        @JvmStatic
        fun onViewClick2(activity: WritePackageReviewActivity, view: View) = activity.submit()

        /** The review-wall line: its box is checked or unchecked. */
        @JvmStatic
        fun onViewClick3(activity: WritePackageReviewActivity, view: View) {
            activity.binding.cbReviewWallAuth.isChecked = !activity.binding.cbReviewWallAuth.isChecked
        }

        /** Pictures: the gallery, once reading them is allowed. */
        @JvmStatic
        fun onDialogClick0(dialog: CommonDialog, activity: WritePackageReviewActivity, view: View) {
            dialog.dismiss()
            // Android 13 and later read images under READ_MEDIA_IMAGES, earlier versions under
            // READ_EXTERNAL_STORAGE.
            activity.picturePermission.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        /** A video: the gallery's videos, once reading them is allowed. */
        @JvmStatic
        fun onDialogClick1(dialog: CommonDialog, activity: WritePackageReviewActivity, view: View) {
            dialog.dismiss()
            activity.videoPermissions.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_VIDEO) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }

        /**
         * The cancel row only closes the sheet.
         */
        @JvmStatic
        fun onDialogClick2(dialog: CommonDialog, activity: WritePackageReviewActivity, view: View) = dialog.dismiss()

        /** The leave dialog's confirm: the unsent review is dropped and the screen closes. */
        @JvmStatic
        fun onDialogConfirmClick(dialog: CommonDialog, view: View) {
            dialog.dismiss()
            ((dialog.context as? android.content.ContextWrapper)?.baseContext as? android.app.Activity ?: dialog.ownerActivity)?.finish()
        }

        /** The leave dialog's cancel: back to the review. */
        @JvmStatic
        fun onDialogCancelClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        /**
         * Closing the leave dialog keeps the review as it is.
         */
        @JvmStatic
        fun onDialogCloseClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onBooleanResult(activity: WritePackageReviewActivity, granted: Boolean) {
            // Permission granted opens the image picker; refused shows a toast.
            if (granted) activity.pickPictures.launch("image/*")
            else ToastUtil.showToast(R.string.please_allow_camera_and_album_permissions)
        }

        @JvmStatic
        fun onMapResult(activity: WritePackageReviewActivity, result: Map<*, *>) {
            // An empty answer counts as refused, as does any permission not granted.
            if (result.isNotEmpty() && result.values.all { it == true }) activity.pickVideos.launch("video/*")
            else ToastUtil.showToast(R.string.please_allow_camera_and_album_permissions)
        }

        /** The preview closed: the pictures removed there leave the form. */
        @JvmStatic
        fun onActivityResultReceived(activity: WritePackageReviewActivity, result: ActivityResult) {
            // Any result other than RESULT_OK, or one with no deleted indices, changes nothing.
            if (result.resultCode != RESULT_OK) return
            val removed = result.data?.getIntegerArrayListExtra(ReviewPicturePreviewActivity.DELETED_PICTURES_KEY) ?: return
            val layout = activity.currentLayout ?: return
            val pictures = layout.pictureItems.filter { it.itemType == 2 }
            // Indices are turned into paths against the form's media items before removal; indices
            // out of range give no path.
            WritePackageReviewBiCallback(activity, 1).invoke(removed, removed.mapNotNull { pictures.getOrNull(it)?.path })
        }

        @JvmStatic
        fun onFirstListResult(activity: WritePackageReviewActivity, uris: List<*>) {
            // With no current form or nothing picked, the result is ignored.
            val layout = activity.currentLayout ?: return
            if (uris.isEmpty()) return
            WritePackageReviewActivityCallback(activity, 8).invoke(layout to activity.copyToCache(uris, ".jpg"))
        }

        @JvmStatic
        fun onSecondListResult(activity: WritePackageReviewActivity, uris: List<*>) {
            val layout = activity.currentLayout ?: return
            if (uris.isEmpty()) return
            // Videos are copied with an .mp4 suffix; pictures (above) get .jpg.
            WritePackageReviewActivityCallback(activity, 9).invoke(layout to activity.copyToCache(uris, ".mp4"))
        }

        /** A touch on the form area hides the keyboard; the touch goes on. */
        @JvmStatic
        fun handleViewTouch(activity: WritePackageReviewActivity, view: View, event: MotionEvent): Boolean {
            // Clearing focus on touch-down hides the keyboard; returning false lets the touch go
            // on to the view.
            if (event.action == MotionEvent.ACTION_DOWN) activity.currentFocus?.clearFocus()
            return false
        }
    }
}

/**
 * Records the submit tap with both trackers; submit calls this only after every form has passed
 * its check and before any upload.
 */
internal fun trackSubmitEvent() {
    Track.getSingleton()
        .GAEventTrack(
            40,
            "package review",
            "click submit",
            "click submit",
            "review页submit按钮点击",
            null
        )
    trackActionEvent(TrackerEvent("", "order.writereview", "submit review"))
}
