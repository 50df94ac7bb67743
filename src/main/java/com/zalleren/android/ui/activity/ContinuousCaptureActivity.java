package com.zalleren.android.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zalleren.android.util.ToastUtil;

/**
 * Scans QR codes one after another (the settings screen's scanner): the camera takes a picture,
 * the code in it is read, a link is opened and the camera comes back for the next code. Leaving
 * the camera ends the scanning.
 */
public class ContinuousCaptureActivity extends SwipeBackBaseActivity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            capture();
        }
    }

    private void capture() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        Object picture = resultCode == RESULT_OK && data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (!(picture instanceof Bitmap)) {
            finish();
            return;
        }
        String text = decode((Bitmap) picture);
        if (text == null) {
            ToastUtil.showToast("No QR code found");
        } else if (text.startsWith("http") || text.contains("://")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
            } catch (ActivityNotFoundException e) {
                ToastUtil.showToast(text);
            }
        } else {
            ToastUtil.showToast(text);
        }
        capture();
    }

    /** The text of the code in the picture, or null when none can be read. */
    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
