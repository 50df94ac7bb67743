/*
 * Keeps a home-screen skin config (top background, bottom bar image, tab icons and tab text
 * colors), storing its JSON through FileUtil and its images as files under the app's files
 * directory. initLaunch loads the stored config and enables it only when its activity window
 * covers the current time and every referenced image file exists. It then requests the latest
 * config once per process. A fetched config is only written to storage and its missing images
 * downloaded, so it takes effect when initLaunch next reads the stored copy. The other methods
 * read the in-memory skinInfo.
 */
package com.zalleren.android.business.home.main

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenWidth
import com.zalleren.android.business.home.common.beans.MenuEnum
import com.zalleren.android.business.home.common.beans.SkinConfigBean
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.util.GsonUtils
import java.io.File
import jp.wasabeef.glide.transformations.CropTransformation

object HomeSkinService {

    private const val STATE_SELECTED = android.R.attr.state_selected
    /**
     * Subdirectory of filesDir that holds downloaded skin images; formatImageFile creates it when
     * needed.
     */
    private const val LOCAL_IMAGE_SUB_PATH = "images"

    /**
     * Storage key for the config JSON, shared by readSkinInfo and restoreSkinInfo.
     */
    private const val SKIN_CONFIG_INFO_CACHE = "skinConfigInfoCache"

    /**
     * Set only by initLaunch from storage; a fetch updates the stored copy, not this field.
     */
    private var skinInfo: SkinConfigBean? = null

    /**
     * Gates updateBottomSkin and updateHomeTopSkin; getMenuTabColor and getMenuTabDrawable read
     * skinInfo without checking it.
     */
    private var shouldRefreshSkin = false

    /**
     * Cleared after the first fetch, so later initLaunch calls only reread storage.
     */
    private var needFetchSkinConfig = true

    fun initLaunch() {
        // read from cache
        val cacheInfo = readSkinInfo()
        skinInfo = cacheInfo
        shouldRefreshSkin = false
        if (cacheInfo != null) {
            // Missing values count as 0, which fails the check below, so a partly filled config is
            // never enabled.
            val activityId = cacheInfo.skinActivityId ?: 0L
            val startTime = skinInfo?.startTime ?: 0L
            val endTime = skinInfo?.endTime ?: 0L
            // the cached skin is only used while its activity period is running
            if (activityId > 0L && startTime > 0L && endTime > 0L) {
                val now = System.currentTimeMillis()
                // Both ends are inclusive; e.g. startTime 1000 and endTime 2000 allow the skin for
                // any now from 1000 to 2000, provided its images exist.
                if (startTime <= now && now <= endTime) {
                    shouldRefreshSkin = checkCacheAvailable(skinInfo)
                }
            }
        }

        // fetch latest
        if (needFetchSkinConfig) {
            // Runs asynchronously; its result goes to storage and does not change skinInfo or
            // shouldRefreshSkin for this launch.
            fetchSkinConfigData()
            needFetchSkinConfig = false
        }
    }

    fun isCacheSkinAvailable(): Boolean {
        return shouldRefreshSkin
    }

    fun updateBottomSkin(act: FragmentActivity, footerSkinView: ImageView?) {
        if (isCacheSkinAvailable() && footerSkinView != null) {
            footerSkinView.postDelayed(com.zalleren.android.business.cart.MultiActionRunnable(footerSkinView, act, 2), 50)
        }
    }

    /** The bottom bar's skin, cropped to the bar once it is measured (posted by updateBottomSkin). */
    @JvmStatic
    fun applySkinImage(view: ImageView, act: FragmentActivity) {
        var width = view.measuredWidth
        var height = view.measuredHeight
        // Before layout measuredWidth is 0, so the crop falls back to the screen width and
        // 48.getDp() as height.
        if (width == 0) {
            // full bottom skin bg request
            width = act.getScreenWidth()
            height = 48.getDp()
        }
        if (width <= 0) {
            return
        }

        val skinBg = skinInfo?.bottomBarUrl ?: return
        if (skinBg.isNullOrBlank()) {
            return
        }

        // Loads the local copy derived from the URL, not the URL itself, so nothing shows until
        // that file has been downloaded.
        val imgFile = formatImageFile(skinBg) ?: return

        // CropType.TOP keeps the upper part of the image when cropping it to width by height.
        Glide.with(view).load(imgFile).transform(CropTransformation(width, height, CropTransformation.CropType.TOP)).into(view)
    }

    /**
     * Shows the top background from its local file and first resizes the view to the image's
     * aspect ratio.
     */
    fun updateHomeTopSkin(topSkinView: ImageView?) {
        if (isCacheSkinAvailable() && topSkinView != null) {
            val topBgUrl = skinInfo?.topBgUrl ?: return
            if (topBgUrl.isNullOrBlank()) return

            val imgFile = formatImageFile(topBgUrl) ?: return

            Glide.with(topSkinView).load(imgFile).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // For a 1080 by 600 image the ratio passed on is "1080:600"; a drawable
                    // reporting 0 leaves the view's ratio unchanged.
                    val imgWidth = resource.minimumWidth
                    val imgHeight = resource.minimumHeight
                    if (imgWidth > 0 && imgHeight > 0) {
                        ImagePlaceholderHelper.updateImageRatio(topSkinView, "$imgWidth:$imgHeight")
                    }
                    // A CustomTarget does not animate a GifDrawable by itself, so the animation is
                    // started here.
                    if (resource is GifDrawable) {
                        resource.start()
                    }
                    topSkinView.setImageDrawable(resource)
                }

                // Drops the drawable when Glide clears the request, so the view does not keep
                // showing a released resource.
                override fun onLoadCleared(placeholder: Drawable?) {
                    topSkinView.setImageDrawable(null)
                }
            })
        }
    }

    /**
     * Returns true when the config has no image URLs, including a null config; returns false if
     * any image's path cannot be built or its file is absent.
     */
    internal fun checkCacheAvailable(info: SkinConfigBean?): Boolean {
        for (img in flatmapImageList(info)) {
            val imgFile = formatImageFile(img)
            if (imgFile == null || !imgFile.exists()) {
                return false
            }
        }
        return true
    }

    /**
     * fetch info from server
     */
    private fun fetchSkinConfigData() {
        try {
            SkinConfigRequest(object : RequestResultListener {
                override fun onSuccess(requestType: RequestType?, result: Any?) {
                    // Any result that is not a config is treated as no skin, and null is stored.
                    if (result != null && result is SkinConfigBean) {
                        val fetchInfo = result as SkinConfigBean

                        // Stored before images are checked, so storage may name images not yet on
                        // disk; initLaunch then finds them absent and keeps the skin off.
                        restoreSkinInfo(fetchInfo)

                        // Downloads only when at least one image is missing; downloadSkinResource
                        // also skips files already present.
                        if (!checkCacheAvailable(fetchInfo)) {
                            downloadSkinResource(fetchInfo)
                        }
                    } else {
                        restoreSkinInfo(null)
                    }
                }
            }).fetchData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts one Glide download per missing image; each finishes on its own and copies Glide's
     * downloaded file to the image's local path.
     */
    internal fun downloadSkinResource(info: SkinConfigBean?) {
        for (img in flatmapImageList(info)) {
            if (!img.isNullOrBlank()) {
                val imgFile = formatImageFile(img)
                if (imgFile != null && !imgFile.exists()) {
                    try {
                        Glide.with(AppUtil.getAppContext()).download(img).addListener(object : RequestListener<File> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                                // Returning true marks the failure as handled; the image stays
                                // missing, so the skin stays off until a later fetch retries.
                                return true
                            }

                            override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                // Overwrites any file already at the target path.
                                copyFile(resource, imgFile)
                                return true
                            }
                        }).preload()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Collects non-empty URLs in this order: top, bottom, then each tab's selected and normal
     * icons; null tab items fail the emptiness checks, and duplicates are kept.
     */
    private fun flatmapImageList(info: SkinConfigBean?): List<String> {
        val imgList = mutableListOf<String>()
        info?.let {
            if (!TextUtils.isEmpty(it.topBgUrl)) {
                imgList.add(it.topBgUrl ?: "")
            }
            if (!TextUtils.isEmpty(it.bottomBarUrl)) {
                imgList.add(it.bottomBarUrl ?: "")
            }
            it.menuTabList?.let { menuList ->
                for (menuItem in menuList) {
                    if (!TextUtils.isEmpty(menuItem?.selectedIconUrl)) {
                        imgList.add(menuItem?.selectedIconUrl ?: "")
                    }
                    if (!TextUtils.isEmpty(menuItem?.normalSelectedIconUrl)) {
                        imgList.add(menuItem?.normalSelectedIconUrl ?: "")
                    }
                }
            }
        }

        return imgList
    }

    /**
     * Both colors must be "#RRGGBB"; e.g. "#FF0000" and "#333333" make the selected state red and
     * every other state gray, while a form like "#AARRGGBB" gives null.
     */
    fun getMenuTabColor(): ColorStateList? {
        val selectedColor = skinInfo?.selectTextColor ?: return null
        val normalColor = skinInfo?.normalTextColor ?: return null
        if (selectedColor.startsWith("#")
                && normalColor.startsWith("#")
                && selectedColor.length == 7
                && normalColor.length == 7) {

            // The empty state set matches any state, so it has to follow the selected entry.
            val states = arrayOf(intArrayOf(STATE_SELECTED), intArrayOf())
            val colors = intArrayOf(Color.parseColor(selectedColor), Color.parseColor(normalColor))
            return ColorStateList(states, colors)
        } else {
            return null
        }
    }

    /**
     * Builds the tab's selected and unselected drawable, using the tab's built-in resource for a
     * side with no URL; gives null when neither URL is set, a decode fails, or anything throws.
     */
    fun getMenuTabDrawable(context: Context, menuTab: MenuEnum): StateListDrawable? {
        try {
            val menuItem = skinInfo?.menuTabList?.firstOrNull { it?.getMenuType() == menuTab }
            val selectedIconUrl = menuItem?.selectedIconUrl
            val normalSelectedIconUrl = menuItem?.normalSelectedIconUrl

            // Only the path is derived here; if the file is absent decodeFile returns null, which
            // makes the whole result null.
            val selectedSkinFile = if (!TextUtils.isEmpty(selectedIconUrl)) formatImageFile(selectedIconUrl!!) else null
            val normalSkinFile = if (!TextUtils.isEmpty(normalSelectedIconUrl)) formatImageFile(normalSelectedIconUrl!!) else null

            return if (selectedSkinFile != null || normalSkinFile != null) {

                val selectedSkinDrawable = if (selectedSkinFile != null) {
                    val bitmap = BitmapFactory.decodeFile(selectedSkinFile.absolutePath)
                    bitmap?.let { BitmapDrawable(context.resources, it) }
                } else {
                    ContextCompat.getDrawable(context, menuTab.selectedDrwableRes)
                }

                val normalSkinDrawable = if (normalSkinFile != null) {
                    val bitmap = BitmapFactory.decodeFile(normalSkinFile.absolutePath)
                    bitmap?.let { BitmapDrawable(context.resources, it) }
                } else {
                    ContextCompat.getDrawable(context, menuTab.normalDrawableRes)
                }

                if (selectedSkinDrawable != null && normalSkinDrawable != null) {
                    StateListDrawable().apply {
                        addState(intArrayOf(STATE_SELECTED), selectedSkinDrawable) // selected
                        addState(intArrayOf(), normalSkinDrawable) // unselected
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Maps a URL to filesDir/images/ plus AppUtil.MD5 of the URL, so the same URL always gives the
     * same path; the file itself may not exist yet.
     */
    private fun formatImageFile(imgUrl: String): File? {
        try {
            val parent = AppUtil.getAppContext().filesDir
            val fontDir = File(parent, LOCAL_IMAGE_SUB_PATH)
            if (!fontDir.exists() && !fontDir.isDirectory) {
                fontDir.mkdir()
            }
            val imgFileName = LOCAL_IMAGE_SUB_PATH + "/" + AppUtil.MD5(imgUrl)
            return File(parent, imgFileName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun readSkinInfo(): SkinConfigBean? {
        try {
            var infoJson = FileUtil.loadString(SKIN_CONFIG_INFO_CACHE, "")
            // Any parse error is caught and gives null, which initLaunch treats as no skin.
            return GsonUtils.getGsonInstance().fromJson(infoJson, SkinConfigBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    internal fun restoreSkinInfo(info: SkinConfigBean?) {
        if (info == null) {
            FileUtil.clearValue(SKIN_CONFIG_INFO_CACHE)
        }
        try {
            var infoJson = GsonUtils.getGsonInstance().toJson(info)
            FileUtil.saveString(SKIN_CONFIG_INFO_CACHE, infoJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors are printed and swallowed, so a failed copy leaves the image missing.
     */
    internal fun copyFile(sourceFile: File, targetFile: File) {
        try {
            sourceFile.copyTo(targetFile, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
