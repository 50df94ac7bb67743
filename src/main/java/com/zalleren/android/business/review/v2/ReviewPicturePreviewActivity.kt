/*
 * Shows a review's pictures full screen, one page each, with an "n/total" title, and lets the user
 * delete the page shown. Its launcher passes the pictures, the start page and whether deletion is
 * offered as a serializable extra. The activity builds one PicturePreviewFragment per picture into
 * `fragments`, and the pager adapter reads that same list. A deletion removes the fragment and the
 * picture and tells the adapter. Each deletion also rewrites the result with the original indices
 * of every picture removed so far.
 */
package com.zalleren.android.business.review.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.review.v2.layout.PhotoGridItem

import java.io.Serializable
import com.zalleren.android.business.pay.widget.PayClickDispatcher

class ReviewPicturePreviewActivity : BaseActivityV2() {

    /**
     * withDelete defaults to true, so the delete icon appears unless a caller turns it off.
     */
    data class ReviewPicturePreviewParams(val pictures: MutableList<PhotoGridItem>,
                                          val currentPicturePosition: Int,
                                          val withDelete: Boolean = true) : Serializable

    companion object {
        private const val PARAMS_KEY = "params_key"

        /**
         * Starts the preview without a result; callers that need the deleted indices use getIntent
         * with a result launcher instead.
         */
        fun openActivity(context: Context, params: ReviewPicturePreviewParams) {
            context.startActivity(Intent(context, ReviewPicturePreviewActivity::class.java).apply {
                 putExtra(PARAMS_KEY, params)
            })
        }

        fun getIntent(context: Context, params: ReviewPicturePreviewParams): Intent{
            return Intent(context, ReviewPicturePreviewActivity::class.java).apply {
                putExtra(PARAMS_KEY, params)
            }
        }

        /**
         * Result extra: an ArrayList<Int> of the deleted pictures' original indices.
         */
        const val DELETED_PICTURES_KEY = "deleted_pictures_key"

        /** The delete button: the picture shown is taken out of the review. */
        @JvmStatic
        fun handleDeleteClick(activity: ReviewPicturePreviewActivity, view: View?) = activity.deleteReviewPicture()

        /**
         * Returns null when the extra is missing or is not a ReviewPicturePreviewParams.
         */
        @JvmStatic
        fun getParams(activity: ReviewPicturePreviewActivity): ReviewPicturePreviewParams? =
            activity.intent.getSerializableExtra(PARAMS_KEY) as? ReviewPicturePreviewParams

        /**
         * The adapter is given the activity's own fragments list object, so later removals from it
         * change getItemCount.
         */
        @JvmStatic
        fun getPagerAdapter2(activity: ReviewPicturePreviewActivity): ViewPager2Adapter =
            ViewPager2Adapter(activity, activity.fragments)
    }

    private var viewPager: ViewPager2? = null

    /**
     * Built on first read with supplier kind 0, which happens at the title in onCreate.
     */
    private val params by lazy(ReviewPicturePreviewActivitySupplier(this, 0) as () -> ReviewPicturePreviewParams?)

    private val deletedPicturesIndex = mutableListOf<Int>()

    /**
     * Built on first read, in initViewPager, after `fragments` has been filled.
     */
    private val pagerAdapter: ViewPager2Adapter by lazy(ReviewPicturePreviewActivitySupplier(this, 1) as () -> ViewPager2Adapter)

    private var fragments = mutableListOf<PicturePreviewFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_picture_preview)
        setActionBarElevation(0f)
        titleTextView?.apply {
            textSize = 18f
            setTextColor(resources.getColor(R.color.color_333333))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Example: start position 2 of 5 pictures gives "3/5".
            text = "${(params?.currentPicturePosition?:0) + 1}/${params?.pictures?.size}"
        }

        // The delete icon is only added when withDelete is true, so deleteReviewPicture is
        // unreachable otherwise.
        if (params?.withDelete == true)
            setRightImage(R.drawable.vector_common_delete_black, PayClickDispatcher(this, 18))
        viewPager = findViewById(R.id.previewViewPager)
        initViewPager()
    }

    private fun initViewPager() {
        params?.pictures?.forEachIndexed { index, item ->
            fragments.add(PicturePreviewFragment.newInstance(item, index))
        }
        viewPager?.apply {
            adapter = pagerAdapter
            this.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    title = "${position + 1}/${params?.pictures?.size}"
                    fragments.getOrNull(position)?.resetView()
                }
            })
            // A missing start position opens the first page.
            setCurrentItem(params?.currentPicturePosition?:0)
        }
    }

    /**
     * Example: 4 pictures, page 1 shown, its fragment's "index" argument 1. Index 1 is recorded,
     * the fragment and picture 1 are removed, and item 1 is reported removed. The title then reads
     * from the new count of 3.
     */
    private fun deleteReviewPicture() {
        pagerAdapter.update()
        val currentFragment = fragments[viewPager?.currentItem?: 0]
        deletedPicturesIndex.add(currentFragment.arguments?.getInt("index")?:0)
        fragments.remove(currentFragment)
        params?.pictures?.removeAt(viewPager?.currentItem?: 0)
        pagerAdapter.notifyItemRemoved(viewPager?.currentItem?: 0)
        // The result is set on every deletion with the whole list so far, so leaving the screen by
        // back still returns all removals.
        Intent().apply {
            this.putIntegerArrayListExtra(DELETED_PICTURES_KEY, deletedPicturesIndex as ArrayList<Int>)
            setResult(Activity.RESULT_OK, this)
        }
        // When the last picture is deleted, the screen closes with the result already set.
        if (fragments.size < 1) {
            titleTextView?.text =""
            finish()
            return
        }

        val position = (viewPager?.currentItem?: 0) + 1
        title = "$position/${params?.pictures?.size}"
    }

    /**
     * The adapter overrides item ids so it can tell removed pages apart and drop their fragments.
     * It does not build fragments: createFragment hands out the instances held in the list.
     */
    class ViewPager2Adapter(fragmentActivity: FragmentActivity,
                                  private val fragments: List<PicturePreviewFragment>)
        : FragmentStateAdapter(fragmentActivity) {

        /**
         * One id per position, rebuilt by update().
         */
        private val fragmentIds = arrayListOf<Long>()

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Ids handed out through createFragment; containsItem answers from this set.
         */
        private val createFragmentIds  = hashSetOf<Long>()

        /**
         * Placed after both id collections so they exist when update() runs.
         */
        init {
            update()
        }

        override fun containsItem(itemId: Long): Boolean {
            return createFragmentIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            val longValue = fragmentIds[position]
            createFragmentIds.add(longValue)
            return fragments[position]
        }

        override fun getItemId(position: Int): Long {
            return fragmentIds[position]
        }

        /**
         * Ids are the current time plus the position, e.g. 1000, 1001, 1002 for three pages, so
         * they differ within one call.
         */
        fun update() {
            fragmentIds.clear()
            fragments.forEachIndexed { index, _ ->
                fragmentIds.add(System.currentTimeMillis() + index)
            }
        }
    }

}
