/*
 * Keeps a list of picture cells with at most one add cell at its end, and shows that list in a
 * four-column RecyclerView. Changes to the pictures or to editable go through refresh, which
 * rebuilds the add cell and rebinds the grid. Taps reach the callbacks set by onAddClick and
 * onPictureItemClick. Edits made straight to data skip refresh until the next call that runs it.
 */
package com.zalleren.android.ui.widget

import android.content.Context
import com.zalleren.android.business.webview.StaticFunctionSupplier
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.business.pay.widget.ModelValueSupplier
import com.zalleren.android.business.pay.widget.PayClickDispatcher

/**
 * Picked pictures (paths or content URIs) in a grid, then an "add" cell while fewer than
 * [maxCount] are in and the grid is [editable]. [data] holds the cells, the add cell included.
 */
class PhotoGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Pictures come first, in insertion order, then the add cell if there is one. The adapter
     * reads this list directly, so a position here is a position in the grid.
     */
    val data: MutableList<PhotoGridItem> = mutableListOf()
    var maxCount = 3
    var editable = true
        set(value) {
            field = value
            // Refreshing here adds or drops the add cell at once: turning editing off with 2 of 3
            // pictures turns [a, b, add] into [a, b].
            refresh()
        }
    @Suppress("UNCHECKED_CAST")
    private val adapter by lazy(ModelValueSupplier(this, 21) as () -> PhotoGridAdapter)
    private var addClick: (View) -> Unit = {}
    @Suppress("UNCHECKED_CAST")
    private var pictureClick = ProductFunction2Dispatcher(13) as (Int, String) -> Unit
    @Suppress("UNCHECKED_CAST")
    private var pictureRemoved = StaticFunctionSupplier(13) as () -> Unit

    /** The pictures in the grid, in the order they were added. */
    val pictures: List<String> get() = data.filterNot { it.isAdd }.map { it.path }

    init {
        val grid = RecyclerView(context)
        grid.layoutManager = GridLayoutManager(context, 4)
        grid.adapter = adapter
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // With the list still empty, this leaves only the add cell when editable is true.
        refresh()
    }

    /** The add cell was tapped. */
    fun onAddClick(callback: (View) -> Unit) {
        addClick = callback
    }

    /** A picture was tapped: its index and path. */
    fun onPictureItemClick(callback: (Int, String) -> Unit) {
        pictureClick = callback
    }

    fun setOnPictureRemove(callback: () -> Unit) {
        pictureRemoved = callback
    }

    /** Adds pictures up to [maxCount]; the rest are left out. */
    fun addPictures(paths: List<String>) {
        // Each path is inserted at the picture count, just before the add cell, and the size is
        // checked again for each path. With maxCount 3 and one picture in, adding x, y and z keeps
        // x and y. An empty path makes an add cell, which the refresh below removes.
        paths.forEach { if (pictures.size < maxCount) data.add(data.count { !it.isAdd }, PhotoGridItem(it)) }
        refresh()
    }

    fun setPictures(paths: List<String>) {
        data.clear()
        addPictures(paths)
    }

    fun removePicture(index: Int) {
        // Returns when the index is out of range (getOrNull gives null, and null != false) or when
        // it points at the add cell.
        if (data.getOrNull(index)?.isAdd != false) return
        data.removeAt(index)
        refresh()
        // Runs after refresh, so the callback sees a list whose add cell is already back.
        pictureRemoved()
    }

    private fun refresh() {
        data.removeAll { it.isAdd }
        // Any add cell is dropped first, then one is appended only below maxCount: 2 of 3 pictures
        // give [a, b, add], and 3 give [a, b, c].
        if (editable && data.size < maxCount) data.add(PhotoGridItem(""))
        adapter.notifyDataSetChanged()
    }

    class PhotoGridAdapter(val layout: PhotoGridLayout) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = layout.data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = 72.getDp()
            // Child 0 is the picture and child 1 the mark; onBindViewHolder finds them by these
            // indexes.
            val cell = FrameLayout(parent.context)
            cell.layoutParams = ViewGroup.LayoutParams(size, size)
            cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            cell.addView(TextView(parent.context).apply { gravity = Gravity.CENTER },
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = layout.data[position]
            val cell = holder.itemView as FrameLayout
            val image = cell.getChildAt(0) as ImageView
            val mark = cell.getChildAt(1) as TextView
            cell.tag = position
            // All cells share one view type, so a holder used for a picture may come back as the
            // add cell and the other way round. Each branch therefore resets both the image and
            // the mark.
            if (item.isAdd) {
                image.setImageDrawable(null)
                mark.text = "+"
                cell.setOnClickListener(PayClickDispatcher(this, 29))
            } else {
                image.loadImage(image.context, item.path)
                mark.text = ""
                cell.setOnClickListener { onPhotoItemClick(this, item, it) }
            }
        }

        companion object {
            /** The add cell. */
            @JvmStatic
            fun onItemClicked(adapter: PhotoGridAdapter, view: View) {
                adapter.layout.addClick(view)
            }

            @JvmStatic
            fun onPhotoItemClick(adapter: PhotoGridAdapter, item: PhotoGridItem, view: View) {
                onPhotoClick(adapter.layout, adapter, item, view)
            }

            @JvmStatic
            fun onPhotoClick(layout: PhotoGridLayout, adapter: PhotoGridAdapter, item: PhotoGridItem, view: View) {
                // PhotoGridItem is a data class, so indexOf matches by path and finds the first
                // cell with that path. The lookup happens at tap time, so earlier removals are
                // counted.
                val index = layout.data.indexOf(item)
                if (index >= 0) layout.pictureClick(index, item.path)
            }

            /** What a picture tap does until a screen says otherwise: nothing. */
            @JvmStatic
            fun handlePhotoSelect(index: Int?, path: String?): Any = Unit

            /** What a removal tells until a screen says otherwise: nothing. */
            @JvmStatic
            fun createInsetsObserver(): Any = Unit
        }
    }

    companion object {
        @JvmStatic
        fun supplyValue(layout: PhotoGridLayout) = PhotoGridAdapter(layout)

        /** What a removal tells until a screen says otherwise: nothing. */
        @JvmStatic
        fun createInsetsObserver(): Any = Unit
    }
}
