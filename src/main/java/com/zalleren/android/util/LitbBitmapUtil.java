package com.zalleren.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Bitmap helpers for sharing pictures. */
public class LitbBitmapUtil {

    /** Reads the full-size picture behind uri; fails with IOException when it can't be read. */
    public static Bitmap getSourceBitmapFormUri(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("no picture at " + uri);
            return bitmap;
        }
    }
}
