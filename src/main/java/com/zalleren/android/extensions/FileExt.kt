/*
 * Creates timestamped JPEG files in the app's external Pictures folder and turns them into URIs
 * for taking and cropping photos. createImageFile makes the file and registers its path with
 * MediaStore. createImageUri wraps that file in a FileProvider content URI, so it yields null
 * whenever the file could not be created. getDestinationImageUri only builds a file URI for a crop
 * result and creates nothing on disk.
 */
package com.zalleren.android.extensions

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 创建拍照的图片文件
 */
fun Context.createImageFile(suffix: String = ""): File? {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // createTempFile puts random digits between this prefix and ".jpg", so two calls in the same
    // second still get different names.
    val imageFileName = "JPEG_" + suffix + timeStamp + "_"

    var imageFile: File? = null
    try {
        // Environment.DIRECTORY_PICTURES = /storage/emulated/0/Android/data/[app包名]/files/Pictures
        imageFile = File.createTempFile(
                imageFileName,  // prefix
                ".jpg",  // suffix
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )

        // 通知媒体中心将拍照的图片保存到相册
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    } catch (e: IOException) {
        // After an IOException imageFile stays null, and null is returned.
        e.printStackTrace()
    }

    return imageFile
}

fun Context.createImageUri(): Uri? {
    // The authority must match a FileProvider declared for this package, or getUriForFile throws
    // IllegalArgumentException.
    return createImageFile()?.let { imageFile ->
        FileProvider.getUriForFile(
                this,
                "$packageName.provider",
                imageFile
        )
    }
}

fun Context.getDestinationImageUri(): Uri {
    val fileName = String.format("fr_crop_%s.jpg", System.currentTimeMillis())
    return Uri.fromFile(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName))
}
