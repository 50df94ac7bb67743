/*
 * Lays out a product share poster (cover, description, price, optional QR code and app logo) and
 * writes it, or related bitmaps, to PNG files that it exposes as Uris for sharing.
 * setSharePosterData must run before the poster save methods, which read mProductInfo to choose
 * the file name. getSharePosterViewBitmap draws the view at its current size. Each save method
 * writes into the FilePathUtil share directory, replaces a fixed file name for each kind of image,
 * and converts the file with getUri. In the Uri-returning save methods, exceptions are printed and
 * the result is null.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnedor.litbcore.glide.EzGlideApp;
import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.ProductSharePosterData;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FilePathUtil;

import java.io.File;
import java.io.FileOutputStream;

public class ProductSharePosterView extends LinearLayout {
    private ProductSharePosterData mProductInfo;
    private ImageView mProductCover;
    private TextView mProductDesc;
    private TextView mProductPrice;
    private ImageView mProductQrCode;
    private ImageView mIconAppLogo;
    private LinearLayout mLayoutQRCodeScan;

    /**
     * The QR size in pixels comes from the same dimension for both sides, so the code is square.
     */
    private int mQrCodeWidth;
    private int mQrCodeHeight;

    public ProductSharePosterView(Context context) {
        this(context, null);
    }

    public ProductSharePosterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mQrCodeWidth = getResources().getDimensionPixelSize(R.dimen.dip_size_180px);
        mQrCodeHeight = getResources().getDimensionPixelSize(R.dimen.dip_size_180px);
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout, which lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_product_share_poster_view, this);
        mProductCover = (ImageView) findViewById(R.id.product_cover);
        mProductDesc = (TextView) findViewById(R.id.product_desc);
        mProductPrice = (TextView) findViewById(R.id.product_price);
        mLayoutQRCodeScan = (LinearLayout) findViewById(R.id.layout_qr_code_scan);
        mProductQrCode = (ImageView) findViewById(R.id.product_qr_code);
        mIconAppLogo = (ImageView) findViewById(R.id.app_logo);
    }

    /**
     * Scales the bitmap to the cover view's current width and keeps its aspect ratio. For example,
     * a 1000x1500 bitmap and a 500 px wide view give 500x750, so the view must already be laid
     * out.
     */
    public Uri getProductCoverUri(Bitmap bitmap) {
        try {
            int coverwidth = mProductCover.getWidth();
            int width = bitmap.getWidth();
            int coverHeght = coverwidth * bitmap.getHeight() / width;

            File pathfile = FilePathUtil.getDetailSharePath();
            // mkdir creates only the last directory level, so the parent of the share path must
            // already exist.
            if (!pathfile.exists()) {
                pathfile.mkdir();
            }

            File f = new File(pathfile, getResources().getString(R.string.litb_app_name) + "_product_share_cover.png");
            // The fixed name is deleted first, so each call replaces the previous file.
            if (f.exists()) {
                f.delete();
            }
            // the bitmap is scaled to the cover size before the file is opened, so a failed
            // scale leaves no stream open
            Bitmap coverBitmap = Bitmap.createScaledBitmap(bitmap, coverwidth, coverHeght, true);
            FileOutputStream out = new FileOutputStream(f);
            coverBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap getSharePosterViewBitmap() {
        // Uses the view's current size, so the view must already be measured and laid out;
        // createBitmap throws for a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the given bitmap instead of rendering the view. The file name still depends on
     * mProductInfo, so setSharePosterData must have run first.
     */
    public Uri getSharePosterViewUri(Bitmap bitmap) {

        try {

            File pathfile = FilePathUtil.getDetailSharePath();
            if (!pathfile.exists()) {
                pathfile.mkdir();
            }

            String name = getResources().getString(R.string.litb_app_name) + "_product_share_poster.png";
            // Posters without a QR code get their own file name, so both versions can exist on
            // disk at the same time.
            if (!mProductInfo.isShowQRCode) {
                name = getResources().getString(R.string.litb_app_name) + "_product_share_poster_custom.png";
            }
            File f = new File(pathfile, name);
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

            return getUri(f, getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Uri getUri(File file, Context context) {
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zalleren.android.provider", file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        return photoUri;
    }

    /**
     * Static, so it takes resources and the Uri context from the application instance. It scales
     * the bitmap to the screen width and keeps the aspect ratio, so a 540x960 bitmap on a 1080 px
     * screen becomes 1080x1920.
     */
    public static Uri getPosterShareCoverUri(Bitmap bitmap) {
        try {
            int screenWidth = AppUtil.getScreenWidth();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap bm = Bitmap.createScaledBitmap(bitmap, screenWidth, height * screenWidth / width, true);
            File pathfile = FilePathUtil.getDetailSharePath();
            if (!pathfile.exists()) {
                pathfile.mkdir();
            }
            String name = BoxApplication.getInstance().getResources().getString(R.string.litb_app_name) + "_product_share_cover_collage.png";
            File f = new File(pathfile, name);
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return getUri(f, BoxApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Renders the view itself and then saves it under the same names as the bitmap overload.
     */
    public Uri getSharePosterViewUri() {
        Bitmap bitmap = getSharePosterViewBitmap();
        try {
            File pathfile = FilePathUtil.getDetailSharePath();
            if (!pathfile.exists()) {
                pathfile.mkdir();
            }

            String name = getResources().getString(R.string.litb_app_name) + "_product_share_poster.png";
            if (!mProductInfo.isShowQRCode) {
                name = getResources().getString(R.string.litb_app_name) + "_product_share_poster_custom.png";
            }
            File f = new File(pathfile, name);
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return getUri(f, getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setSharePosterData(ProductSharePosterData productInfo) {
        mProductInfo = productInfo;
        // Memory and disk caches are skipped, so the cover is decoded from the Uri on every call.
        if (mProductInfo.coverUri != null) {
            EzGlideApp.with(getContext()).load(mProductInfo.coverUri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mProductCover);
        }

        mProductDesc.setText(mProductInfo.itemDesc);
        mIconAppLogo.setImageResource(R.drawable.app_logo);
        setProductPrice(mProductInfo.priceType, mProductInfo.customerPrice);
        if (mProductInfo.isShowQRCode) {
            mLayoutQRCodeScan.setVisibility(View.VISIBLE);
            // The QR code encodes itemUrl at mQrCodeWidth by mQrCodeHeight pixels and is built
            // only when the QR section is shown.
            Bitmap qrBitmap = AppUtil.createQRCode(mProductInfo.itemUrl, mQrCodeWidth, mQrCodeHeight);
            mProductQrCode.setImageBitmap(qrBitmap);
        } else {
            mLayoutQRCodeScan.setVisibility(View.GONE);
        }
    }

    /**
     * Writes priceType, and for type 2 the customer price, back into mProductInfo, so
     * setSharePosterData must have set the model first.
     */
    public void setProductPrice(int priceType, double customerPrice) {
        mProductInfo.priceType = priceType;
        // 0: no price shown, 2: customer-defined price, otherwise the product price
        if (priceType == 0) {
            mProductPrice.setVisibility(View.GONE);
        } else {
            mProductPrice.setVisibility(View.VISIBLE);
            // For example, a productPrice of 19.99 with type 2 and a customerPrice of 15.0 shows
            // 15.0.
            double price = mProductInfo.productPrice;
            if (priceType == 2) {
                price = customerPrice;
                mProductInfo.customerPrice = price;
            }

            // Formatting and placing the symbol are left to CountryExtKt.textSymbolLeftPrice,
            // which gets the model's currency.
            CountryExtKt.textSymbolLeftPrice(mProductPrice,mProductInfo.currency,price);
        }
    }
}
