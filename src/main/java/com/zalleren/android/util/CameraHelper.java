package com.zalleren.android.util;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraHelper {
	public static final int MEDIA_TYPE_IMAGE = 1;
	public static final int MEDIA_TYPE_VIDEO = 2;

	/** Get the first camera with the given facing.
	 * @param inExtra the camera facing to look for
	 * @return the camera instance, or null if none has that facing
	 */
	@TargetApi(9)
	private static Camera getDefaultCamera(int inExtra) {
		// Find the total number of cameras available
		int mNumberOfCameras = Camera.getNumberOfCameras();
		Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
		// Opens the first camera whose facing matches; Camera.open throws if that camera is in
		// use.
		for (int i = 0; i < mNumberOfCameras; i++) {
			Camera.getCameraInfo(i, mCameraInfo);
			if (mCameraInfo.facing == inExtra) {
				return Camera.open(i);
			}

		}
		return null;
	}

	public static Camera getDefaultCameraInstance() {
		// Opens the first back-facing camera; the result is null on a device with none.
		return Camera.open();
	}

	public static String getOutputCompressedMediaFile(String origin) {
		if(!TextUtils.isEmpty(origin)) {
			// "a/b.jpg" gives "a/b_compressed.jpg". Null is returned for an empty name, no dot, or
			// a leading dot such as ".jpg". A dot that appears only in a directory name is taken
			// as the extension.
			int fileExtensionIndex = origin.lastIndexOf(".");
			if(fileExtensionIndex > 0) {
				return origin.substring(0, fileExtensionIndex) + "_" + "compressed" + origin.substring(fileExtensionIndex);
			}
		}

		return null;
	}

	public static Camera.Size getOptimalVideoSize(List<Camera.Size> supportedVideoSizes,
										   List<Camera.Size> previewSizes, int w, int h) {
		// Tolerance for the aspect ratio match.
		final double ASPECT_TOLERANCE = 0.1;
		// h must not be zero. A 1920x1080 view gives 1.78, so only sizes with ratios from 1.68 to
		// 1.88 pass the first pass.
		double targetRatio = (double) w / h;

		// Supported video sizes list might be null, it means that we are allowed to use the preview
		// sizes
		List<Camera.Size> videoSizes;
		if (supportedVideoSizes != null) {
			videoSizes = supportedVideoSizes;
		} else {
			videoSizes = previewSizes;
		}
		Camera.Size optimalSize = null;

		// Start with max value and refine as we iterate over available video sizes. This is the
		// minimum difference between view and camera height.
		double minDiff = Double.MAX_VALUE;

		// Try to find a video size that matches aspect ratio and the target view size.
		// Iterate over all available sizes and pick the one whose height is closest to the
		// target height while keeping the aspect ratio.
		for (Camera.Size size : videoSizes) {
			double ratio = (double) size.width / size.height;
			if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
				continue;
			if (Math.abs(size.height - h) < minDiff
					&& previewSizes.contains(size)) {
				optimalSize = size;
				minDiff = Math.abs(size.height - h);
			}
		}

		// No size matches the aspect ratio; ignore the requirement.
		if (optimalSize == null) {
			// Second pass ignores the ratio and takes the closest height; the result is null only
			// if no video size is also a preview size.
			minDiff = Double.MAX_VALUE;
			for (Camera.Size size : videoSizes) {
				if (Math.abs(size.height - h) < minDiff
						&& previewSizes.contains(size)) {
					optimalSize = size;
					minDiff = Math.abs(size.height - h);
				}
			}
		}
		return optimalSize;
	}

	/** Create a File for saving an image or video */
	public static File getOutputMediaFile(int type) {
		// Only works when the external storage is mounted
		if (!Environment.getExternalStorageState().equalsIgnoreCase(
				Environment.MEDIA_MOUNTED)) {
			return null;
		}

		// Images and videos both go under the public Pictures directory in LitbVideo.
		File mediaStorageDir = new File(
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"LitbVideo");

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				Log.d("CameraSample", "failed to create directory");
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
				.format(new Date());
		// The name has one-second resolution, so two files created in the same second for one type
		// get the same path; Locale.US keeps the digits ASCII.
		File mediaFile;
		if (type == MEDIA_TYPE_IMAGE) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ "IMG_" + timeStamp + ".jpg");
		} else if (type == MEDIA_TYPE_VIDEO) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ "VID_" + timeStamp + ".mp4");
		} else {
			// Any type other than image or video yields null.
			return null;
		}

		return mediaFile;
	}
}
