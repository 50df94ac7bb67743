/*
 * Lets an activity pick images, videos or both, copies each chosen item into the cache directory,
 * shrinks large images, and passes the files and their absolute paths to onResult. On Android 13
 * and later, launch opens the system photo picker directly. On older versions it first asks
 * PermissionHelper for storage and camera access, and onPermissionResult opens the picker only
 * when both are granted. The picker results reach handleMediaUris through the companion handlers.
 * Both picker launchers and the permission launcher are registered during construction, so the
 * helper must be created before the activity is started.
 */
package com.zalleren.android.util

import unnamed.DelegatingFunction2
import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * byteLimitKB is the size at or above which an image is recompressed; the default 1024 means
 * 1,048,576 bytes. onResult receives the files and their paths in matching order.
 */
@Suppress("UNCHECKED_CAST")
class MediaPickerHelper(
    private val activity: ComponentActivity,
    private var maxSelect: Int = 9,
    private val mediaType: MediaType = MediaType.IMAGE_AND_VIDEO,
    private val byteLimitKB: Long = 1024, // 压缩限制 KB
    private val onResult: (List<File>, List<String>) -> Unit
) {

    /**
     * Created with the helper, so its permission launcher is registered while the activity is
     * still being set up. It is used only below Android 13.
     */
    private val permissionHelper = PermissionHelper(activity, onResult = DelegatingFunction2(this, 22) as (Boolean, List<String>) -> Unit)

    // 多选最少需要 2 项
    val pickMultipleVisualMedia =
        ActivityResultContracts.PickMultipleVisualMedia(if (maxSelect == 1) 2 else maxSelect)

    /**
     * The selection limit is read once from the constructor's maxSelect. A later launch(n) changes
     * only which launcher is chosen, not this limit.
     */
    private var multiPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        activity.registerForActivityResult(pickMultipleVisualMedia, MediaPickerResultCallback(this, 0) as ActivityResultCallback<List<Uri>>)
    /**
     * This picker returns a single Uri, or null when nothing is chosen.
     */
    private val singlePickerLauncher =
        activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia(), MediaPickerResultCallback(this, 1) as ActivityResultCallback<Uri?>)

    /**
     * Reuses the current maxSelect, which an earlier launch(n) may have changed.
     */
    fun launch() {
        launch(maxSelect)
    }

    fun launch(maxSelect: Int) {
        // Stored first because launchPhotoPickerInternal reads the field, possibly later, after
        // the permission reply.
        this.maxSelect = maxSelect

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchPhotoPickerInternal()
        } else {
            // Android 12 及以下，请求存储权限
            permissionHelper.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
        }
    }

    private fun launchPhotoPickerInternal() {

        // The when covers every MediaType, so no else branch is needed.
        val mediaTypeReq = when (mediaType) {
            MediaType.IMAGE_ONLY -> ActivityResultContracts.PickVisualMedia.ImageOnly
            MediaType.VIDEO_ONLY -> ActivityResultContracts.PickVisualMedia.VideoOnly
            MediaType.IMAGE_AND_VIDEO -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
        }

        val request = PickVisualMediaRequest.Builder().setMediaType(mediaTypeReq).build()

        // The multi-select picker is used only on Android 14 and later with more than one item
        // allowed. For example, maxSelect 9 on Android 13 still gets the single picker and one
        // item.
        if (maxSelect > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            multiPickerLauncher.launch(request)
        } else {
            singlePickerLauncher.launch(request)
        }
    }

    private fun handleMediaUris(uris: List<Uri>) {
        LogUtils.d("MediaPickerHelper", "处理 URIs: $uris")
        val result = mutableListOf<File>()
        val resultPaths = mutableListOf<String>()
        // A URI that cannot be copied is skipped, so both lists can be shorter than the input.
        // onResult still runs, even with empty lists.
        uris.forEach { uri ->
            val file = getFileFromUri(activity, uri) ?: return@forEach
            // The extension comes from the display name at the end of the copy's name: "IMG_1.JPG"
            // gives "jpg" and is treated as an image. A name without an extension, such as the
            // "temp_file" fallback, passes through uncompressed.
            if (isImageFile(file.absolutePath)) {
                // Named after the temp copy, so each compressed target is unique as well.
                val compressedFile = File(activity.cacheDir, "compressed_${file.name}")
                // The returned path is the uncompressed copy when the image is small or cannot be
                // decoded.
                val compressedImagePath = compressImage(file, compressedFile, byteLimitKB)
                result.add(File(compressedImagePath))
                resultPaths.add(compressedImagePath)
            } else {
                result.add(file)
                resultPaths.add(file.absolutePath)
            }
        }
        LogUtils.d("MediaPickerHelper", "处理 result $result")
        LogUtils.d("MediaPickerHelper", "处理 resultPaths $resultPaths")
        onResult(result, resultPaths)
    }

    /**
     * Any exception while reading or writing gives null. Each copy gets its own cache file, so
     * sources with the same display name do not overwrite each other.
     */
    private fun getFileFromUri(context: Context, uri: Uri): File? {
        return try {
            val fileName = getFileNameFromUri(context, uri)
            // A provider that gives no stream yields null without creating a cache file.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            // 只取文件名部分，避免写到缓存目录之外
            val file = File.createTempFile("media", "_" + File(fileName).name, context.cacheDir)
            inputStream.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
            file
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    /**
     * Falls back to "temp_file" when the query returns no cursor, no row, or no display-name
     * column.
     */
    private fun getFileNameFromUri(context: Context, uri: Uri): String {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        return cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst() && nameIndex >= 0) it.getString(nameIndex) else "temp_file"
        } ?: "temp_file"
    }

    private fun isImageFile(path: String): Boolean {
        val ext = File(path).extension.lowercase(Locale.ROOT)
        // A GIF large enough to be compressed is re-encoded as a single JPEG frame.
        return ext in listOf("jpg", "jpeg", "png", "webp", "bmp", "gif")
    }

    private fun compressImage(originFile: File, targetFile: File, byteLimitKB: Long): String {
        // With the default limit, a 900 KB file is returned as is, while a 3 MB file is decoded
        // and rewritten.
        if (originFile.length() < 1024 * byteLimitKB) return originFile.absolutePath
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(originFile.absolutePath, options)
        // The fixed factor 2 halves width and height: a 4000x3000 photo decodes to 2000x1500, a
        // quarter of the pixels.
        options.inSampleSize = 2
        options.inJustDecodeBounds = false
        // If decoding fails, the uncompressed copy is used instead.
        val bitmap = BitmapFactory.decodeFile(originFile.absolutePath, options) ?: return originFile.absolutePath
        val outputStream = FileOutputStream(targetFile)
        // The output is always JPEG at quality 80, whatever the source format.
        outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return targetFile.absolutePath
    }

    companion object {
        /** The camera and album permissions were answered: all granted opens the picker, else the user is asked to allow them. */
        @JvmStatic
        fun onPermissionResult(helper: MediaPickerHelper, allGranted: Boolean, denied: List<*>): Any {
            LogUtils.d("allGranted == $allGranted")
            if (allGranted) helper.launchPhotoPickerInternal()
            else ToastUtil.showToast(helper.activity.getString(R.string.please_allow_camera_and_album_permissions))
            return Unit
        }

        @JvmStatic
        fun onMultiPickerResult(helper: MediaPickerHelper, uris: List<Uri>) {
            // An empty list, as when the picker is closed without a choice, leads to no onResult
            // call.
            if (uris.isNotEmpty()) helper.handleMediaUris(uris)
        }

        @JvmStatic
        fun onSinglePickerResult(helper: MediaPickerHelper, uri: Uri?) {
            // A null Uri from a cancelled single pick is ignored, so onResult is not called.
            uri?.let { helper.handleMediaUris(listOf(it)) }
        }
    }

    /**
     * Each value maps to one photo-picker filter. On older Android, the same permissions are
     * requested for every value.
     */
    enum class MediaType {
        IMAGE_ONLY,
        VIDEO_ONLY,
        IMAGE_AND_VIDEO
    }
}
