/*
 * Shows a review's picked media in a four-column grid of 72 dp cells, followed by add cells. data
 * is the one list the adapter reads. Cells whose itemType is 2 are media; every other cell is an
 * add cell, which refresh drops and rebuilds after each change before rebinding the whole grid.
 * Cell taps go through the adapter's companion either to removePictures, which also drops the
 * matching entry of compressedPicturePaths, or to the add and picture callbacks the host sets.
 */
package com.zalleren.android.business.review.v2.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.review.listeners.PhotoGridClickListener
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.getDp

/**
 * The pictures and video of a review being written, in a grid: each with a remove mark, then an
 * "add photo" cell while fewer than [MAX_PICTURES] pictures are in and an "add video" cell while
 * fewer than [MAX_VIDEOS] videos are. [data] holds the grid's cells, add cells included.
 */
class PhotoVideoGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val data: MutableList<PhotoGridItem> = mutableListOf()

    /** The upload-ready (compressed) files of the pictures, in the order they were added. */
    val compressedPicturePaths: MutableList<String> = mutableListOf()

    /**
     * The adapter holds no list of its own and reads data on each call, so every change to data
     * must be followed by a refresh.
     */
    private val adapter = PhotoGridAdapter(this)
    /**
     * These default to no-ops, so taps made before the host sets a callback do nothing.
     */
    private var addPhotos: (Boolean) -> Unit = {}
    private var pictureRemoved: () -> Unit = {}
    private var pictureClick: (Int, String) -> Unit = { _, _ -> }

    init {
        val grid = RecyclerView(context)
        grid.layoutManager = GridLayoutManager(context, 4)
        grid.adapter = adapter
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Runs once here so that an empty grid still shows both add cells.
        refresh()
    }

    /** An add cell was tapped: true, more can be added (add cells show only while they can). */
    fun onAddPhotos(callback: (Boolean) -> Unit) {
        addPhotos = callback
    }

    fun setOnPictureRemove(callback: () -> Unit) {
        pictureRemoved = callback
    }

    /** A picture was tapped: its index among the cells and its path. */
    fun onPictureItemClick(callback: (Int, String) -> Unit) {
        pictureClick = callback
    }

    /** Adds pictures or videos up to the limits; the rest are left out. */
    fun addPictures(pictures: List<PictureItem>) {
        for (picture in pictures) {
            // Counts only media cells of the same kind. With 9 pictures in, a tenth picture is
            // skipped, while a first video is still taken.
            val media = data.filter { it.itemType == 2 && it.isVideo == picture.isVideo }.size
            if (media < if (picture.isVideo) MAX_VIDEOS else MAX_PICTURES) data.add(picture)
        }
        refresh()
    }

    /** Removes the cells at these indices (add cells are kept). */
    fun removePictures(indices: List<Int>) {
        // Taken before any removal, so each item's place among the non-video pictures matches its
        // place in compressedPicturePaths.
        val pictures = data.filter { it.itemType == 2 }
        // Removes the highest index first, so removing one cell does not shift the cells still to
        // be removed. For [1, 3], index 3 goes before index 1.
        indices.sortedDescending().forEach { index ->
            val item = data.getOrNull(index)
            if (item?.itemType == 2) {
                // For a video, indexOf gives -1 and no path is removed.
                val pictureIndex = pictures.filterNot { it.isVideo }.indexOf(item)
                if (pictureIndex in compressedPicturePaths.indices) compressedPicturePaths.removeAt(pictureIndex)
                data.removeAt(index)
            }
        }
        refresh()
        // Called after every call, even when no index named a media cell.
        pictureRemoved()
    }

    private fun refresh() {
        // After this line only media remain, so the next count is the number of non-video
        // pictures. For example, 9 pictures and no video give no photo add cell and one video add
        // cell, 10 cells in all.
        data.removeAll { it.itemType != 2 }
        if (data.count { !it.isVideo } < MAX_PICTURES) data.add(PlaceHolderItem())
        if (data.count { it.itemType == 2 && it.isVideo } < MAX_VIDEOS) data.add(PlaceHolderVideoItem())
        // The whole list can change shape, so every cell is rebound.
        adapter.notifyDataSetChanged()
    }

    class PhotoGridAdapter(val layout: PhotoVideoGridLayout) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = layout.data.size

        override fun getItemViewType(position: Int): Int = layout.data[position].itemType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = 72.getDp()
            val cell = FrameLayout(parent.context)
            cell.layoutParams = ViewGroup.LayoutParams(size, size)
            cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            cell.addView(TextView(parent.context).apply { gravity = Gravity.CENTER },
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = layout.data[position]
            val cell = holder.itemView as FrameLayout
            val image = cell.getChildAt(0) as ImageView
            val mark = cell.getChildAt(1) as TextView
            // Positions are read back from these tags on tap. Each refresh rebinds every cell,
            // which keeps the tags current.
            cell.tag = position
            mark.tag = position
            if (item.itemType == 2) {
                image.loadImage(image.context, item.path)
                mark.text = "\u00d7"
                mark.setOnClickListener(PhotoGridClickListener(this, 0))
                // Passes the item, not its position; onPhotoClick looks the item's index up again.
                cell.setOnClickListener { onPhotoItemClick(this, item, it) }
            } else {
                // Clears any image left from a media cell this holder showed before.
                image.setImageDrawable(null)
                mark.text = if (item.itemType == 3) "+ \u25b6" else "+"
                mark.setOnClickListener(PhotoGridClickListener(this, 1))
                cell.setOnClickListener(PhotoGridClickListener(this, 1))
            }
        }

        companion object {
            @JvmStatic
            fun onRemovePhotoClick(adapter: PhotoGridAdapter, view: View) {
                (view.tag as? Int)?.let { adapter.layout.removePictures(listOf(it)) }
            }

            @JvmStatic
            fun onAddPhotoClick(adapter: PhotoGridAdapter, view: View) {
                (view.tag as? Int)?.let { adapter.layout.data.getOrNull(it) } ?: return
                adapter.layout.addPhotos(true)
            }

            @JvmStatic
            fun onPhotoItemClick(adapter: PhotoGridAdapter, item: PhotoGridItem, view: View) {
                onPhotoClick(adapter.layout, adapter, item, view)
            }

            @JvmStatic
            fun onPhotoClick(layout: PhotoVideoGridLayout, adapter: PhotoGridAdapter, item: PhotoGridItem, view: View) {
                val index = layout.data.indexOf(item)
                // An item no longer in data gives -1, and no callback is made.
                if (index >= 0) layout.pictureClick(index, item.path)
            }
        }
    }

    companion object {
        /**
         * The limits that addPictures enforces and that decide when refresh adds each add cell.
         */
        const val MAX_PICTURES = 9
        const val MAX_VIDEOS = 1
    }
}
