/*
 * Offers a chooser for picking or capturing a picture or video and hands the chosen media back to
 * the caller as this activity's result. onCreate reads the caller's extras, and initView then
 * shows the photo rows for page type 1 and the video rows for any other type. Clicks pass a shared
 * 800 ms debounce and a permission check, then open the system picker, the camera, or in-app
 * picker activities. Gallery and camera pictures go through cropImageUri, and finishSelf returns
 * mCropUri or the path of mCropFile. EventBus messages from the review flows close the activity,
 * so it registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.zalleren.android.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.R;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FilePathUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own click listener and as the EasyPermissions callback target, so permission results
 * reach onPermissionsGranted through onRequestPermissionsResult.
 */
public class PhotoVideoActivity extends SwipeBackBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult;
     * CROP_IMAGE_REQUEST_CODE and REQUEST_MEDIA_PERMISSION share the value 2 but arrive through
     * different callbacks, so they do not clash.
     */
    private static final int FROME_GALLERY_CREQUEST_CODE = 0;
    private static final int TAKE_PHOTO_REQUEST_CODE = 1;
    private static final int CROP_IMAGE_REQUEST_CODE = 2;
    private static final int ALBUM_FOR_REVIEW_WRITE= 4;
    /**
     * Permission request codes passed to requestPermissions and matched again in
     * onPermissionsGranted.
     */
    private static final int REQUEST_MEDIA_PERMISSION = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 3;


    /**
     * Static, so the debounce time is shared by every instance and survives the activity being
     * recreated; starting at 0 lets the first click always pass.
     */
    private static long sClickTime = 0;

    /**
     * Set only on API 24 and above, when the MediaStore insert for the crop output succeeds;
     * finishSelf prefers it over mCropFile.
     */
    private Uri mCropUri;
    private File mCropFile;
    private File mGalleryFile;
    /**
     * MediaStore row that goGamera's camera intent writes into; it is read back for the
     * TAKE_PHOTO_REQUEST_CODE and ALBUM_FOR_REVIEW_WRITE results.
     */
    private Uri photoUri;
    private String mPath;
    private String mSource;
    private boolean mIsPost;
    /**
     * Defaults from onCreate are a max count of 9 and page type 1, which means photos; both are
     * forwarded to the picker activities.
     */
    private int mMaxCount;
    private int mPageType;

    /**
     * Finds the largest power of two that keeps both halved dimensions above the request, e.g.
     * 4000x3000 against 800x800 gives halves 2000x1500, grows to 2 since both exceed 800, then
     * stops because 1500/2 = 750 is not above 800, returning 2; an image no larger than the
     * request returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while (((halfHeight / inSampleSize) > reqHeight)
                    && ((halfWidth / inSampleSize) > reqWidth)) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Launches the system crop action on the given image, sending the output to a new MediaStore
     * row on API 24 and above or to mCropFile below it; the result arrives under requestCode.
     */
    private void cropImageUri(Uri uri, int aspectX, int aspectY, int width, int height, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "litb" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The column exists from Q on; an older MediaStore rejects the insert that names it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            // insert returns null on failure; then no EXTRA_OUTPUT is set and mCropUri keeps its
            // earlier value, so finishSelf may fall back to the mCropFile path.
            Uri outImageMediaUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (outImageMediaUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageMediaUri);
                LogUtils.d("cropImageUri", outImageMediaUri.toString());
                mCropUri = outImageMediaUri;
            }
        } else {
            // Below API 24 the real path is resolved and passed as a file Uri. The crop writes into
            // mCropFile, whose path finishSelf sends.
            String filePath = FilePathUtil.getRealFilePath(this, uri);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropFile));
        }

        // Crop extras for a square 800x800 JPEG; return-data false asks for the image in
        // EXTRA_OUTPUT rather than as a bitmap in the result intent.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);

        // When no app handles the crop action, nothing is launched and this activity stays open
        // without a result.
        if (AppUtil.isIntentAvailable(this, intent)) {
            try {
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
                // Launches once more after clearing both URI grant flags; an exception from this
                // second launch is not caught.
                intent.setFlags(removeFlag(intent.getFlags(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                intent.setFlags(removeFlag(intent.getFlags(), Intent.FLAG_GRANT_READ_URI_PERMISSION));
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Clears the given bits, e.g. src 0x3 and flag 0x2 give 0x3 & ~0x2 = 0x1.
     */
    private int removeFlag(int src, int flag) {
        return src & ~flag;
    }

    /**
     * Returns RESULT_OK with the crop Uri as data, or with the crop file path under the
     * "SCROP_FILE" extra; if both are null the intent is empty.
     */
    private void finishSelf() {
        Intent intent = new Intent();

        if (null != mCropUri) {
           intent.setData(mCropUri);
        } else {
            if (null != mCropFile) {
                intent.putExtra("SCROP_FILE", mCropFile
                        .getAbsolutePath());
            }
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Creates a MediaStore row for the full-size capture and opens the camera; if the insert fails
     * the camera opens without EXTRA_OUTPUT, and nothing happens when no camera app exists.
     */
    private void goCamera() {

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (AppUtil.isIntentAvailable(this, intent)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "litb" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The column exists from Q on; an older MediaStore rejects the insert that names it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }

            // The two review sources use ALBUM_FOR_REVIEW_WRITE, which returns the photo
            // uncropped; other sources go through TAKE_PHOTO_REQUEST_CODE and the crop step.
            if ("com.zalleren.android.ui.activity.WriteReviewActivity".equals(mSource) || "com.zalleren.android.business.review.WriteReviewActivityV2".equals(mSource)){
                startActivityForResult(intent, ALBUM_FOR_REVIEW_WRITE);
            } else {
                startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
            }

        }
    }

    private void initView() {
        View choose_frome_gallery_tv = findViewById(R.id.choose_frome_gallery_tv);
        View take_photo_tv = findViewById(R.id.take_photo_tv);
        View photo_cancel_tv = findViewById(R.id.photo_cancel_tv);
        View tv_take_video = findViewById(R.id.tv_take_video);
        View tv_choose_local_video = findViewById(R.id.tv_choose_local_video);
        View tv_embed_video = findViewById(R.id.tv_embed_video);

        // Any page type other than 1 counts as video, and the embed row appears only when posting.
        if(1 == mPageType){
            choose_frome_gallery_tv.setVisibility(View.VISIBLE);
            take_photo_tv.setVisibility(View.VISIBLE);

            tv_take_video.setVisibility(View.GONE);
            tv_choose_local_video.setVisibility(View.GONE);
            tv_embed_video.setVisibility(View.GONE);
        } else {
            choose_frome_gallery_tv.setVisibility(View.GONE);
            take_photo_tv.setVisibility(View.GONE);

            tv_take_video.setVisibility(View.VISIBLE);
            tv_choose_local_video.setVisibility(View.VISIBLE);

            if (mIsPost) {
                tv_embed_video.setVisibility(View.VISIBLE);
            } else {
                tv_embed_video.setVisibility(View.GONE);
            }
        }

        choose_frome_gallery_tv.setOnClickListener(this);
        take_photo_tv.setOnClickListener(this);
        photo_cancel_tv.setOnClickListener(this);
        tv_take_video.setOnClickListener(this);
        tv_choose_local_video.setOnClickListener(this);
        tv_embed_video.setOnClickListener(this);
    }

    /**
     * Routes each successful result by request code; any other result code ends the activity in
     * the else branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if (requestCode == FROME_GALLERY_CREQUEST_CODE) {

                if (data != null) {
                    Uri tmpUri = data.getData();
                    if (tmpUri != null && 1 != mPageType) {
                        // A picked video goes back as it is; only pictures are cropped.
                        Intent intent = new Intent();
                        intent.setDataAndType(tmpUri, "video/*");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (tmpUri != null) {
                        cropImageUri(tmpUri, 1, 1, 800, 800, CROP_IMAGE_REQUEST_CODE);
                    }
                }
            } else if (TAKE_PHOTO_REQUEST_CODE == requestCode) {

                // A null photoUri means the MediaStore insert in goCamera failed; nothing is done
                // and the activity stays open.
                if (photoUri != null) {
                    cropImageUri(photoUri, 1, 1, 800, 800, CROP_IMAGE_REQUEST_CODE);
                }
            } else if (CROP_IMAGE_REQUEST_CODE == requestCode) {
                finishSelf();
            } else if (ALBUM_FOR_REVIEW_WRITE == requestCode) {
                // The review flow gets the camera Uri back without cropping, or RESULT_CANCELED
                // when no row was created.
                if (photoUri != null) {
                    Intent intent = new Intent();
                    intent.setDataAndType(photoUri, "image/*");
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_CANCELED, null);
                }
                finish();
            }
        } else {
            // Covers every non-OK result from any request; if the returned intent still has
            // extras, its data Uri, or else the "data" bitmap saved to a file, goes back as
            // RESULT_OK before the activity finishes.
            if (data != null && data.getExtras() != null) {
                Uri uri = data.getData();
                Bitmap photo = (Bitmap) data.getExtras().get("data"); //Get camera returned image
                if (uri == null && photo != null) {
                    uri = bitmapToUriConverter(photo); //Convert bitmap to Uri
                }
                Intent intent = new Intent();
                intent.setDataAndType(uri, "image/*");
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }



    /**
     * Scales the bitmap to exactly 800x800, so the aspect ratio is not kept, and writes it as
     * quality-100 JPEG under a random name in the app files directory; returns its file Uri, or
     * null when any step throws.
     */
    public Uri bitmapToUriConverter(Bitmap mBitmap) {
        Uri uri = null;

        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = calculateInSampleSize(options, 800, 800);
            options.inJustDecodeBounds = false;

            Bitmap bitmap = Bitmap.createScaledBitmap(mBitmap, 800, 800, true);
            // The File only supplies the name and path; openFileOutput writes into the same files
            // directory, so the absolute path below points at the written image.
            File file = new File(this.getFilesDir(), "Image" + new Random().nextInt() + ".jpeg");
            FileOutputStream fOut = openFileOutput(file.getName(), MODE_WORLD_READABLE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

            fOut.flush();

            fOut.close();

            String path = file.getAbsolutePath();

            uri = Uri.fromFile(new File(path));
        } catch (Exception e) {
            Log.e("Your Error Message", e.getMessage());
        }

        return uri;
    }

    @SuppressWarnings("deprecation")
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            return path;
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {

        // The gallery and local-video rows share one path; page type and source decide what opens.
        switch (v.getId()) {
            case R.id.choose_frome_gallery_tv:
            case R.id.tv_choose_local_video:
            // Ignores clicks within 800 ms of the last accepted one, e.g. accepted at t=1000, a
            // click at 1500 is dropped (500 < 800), and one at 1900 passes and becomes the new
            // time.
            long curTime = System.currentTimeMillis();

            if (curTime - sClickTime < 800) {
                return;
            } else {
                sClickTime = curTime;

                // Storage must be mounted; otherwise only a toast is shown.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {

                    // Review sources use the in-app picker, started without a result, so this
                    // activity stays open until finish is triggered, for example by the bus
                    // messages in onMessageEvent.
                    if ("com.zalleren.android.ui.activity.WriteReviewActivity".equals(mSource) || "com.zalleren.android.business.review.WriteReviewActivityV2".equals(mSource)){
                        final String[] permission;
                        // TIRAMISU and later also ask for READ_MEDIA_IMAGES; hasPermissions passes
                        // only when every listed permission is granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permission = new String[]{
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            };
                        }else {
                            permission = new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            };
                        }
                        if (EasyPermissions.hasPermissions(this, permission)) {
                            Intent intent = new Intent(this, PhotoVideoPickerActivity.class);
                            intent.putExtra("is_post", mIsPost);
                            intent.putExtra("bundle_extra_max_count", mMaxCount);
                            intent.putExtra("bundle_extra_key_type", mPageType);
                            this.startActivity(intent);
                        } else {
                            // The answer comes back through onRequestPermissionsResult, and a
                            // grant resumes in onPermissionsGranted.
                            requestPermissions(permission,
                                    REQUEST_MEDIA_PERMISSION);
                        }
                    } else {
                        // Other sources use the system picker, whose result returns under
                        // FROME_GALLERY_CREQUEST_CODE.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try{
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                if (mGalleryFile!=null) {
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.zalleren.android.provider", mGalleryFile));
                                }
                            }catch(IllegalArgumentException iae){
                                Log.e("test_sdk", iae.getMessage());
                            }
                        }

                        // Page type 1 picks from images; any other value picks from videos.
                        intent.setDataAndType(((1 == mPageType) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI), ((1 == mPageType) ? "image/*" : "video/*"));

                        if (AppUtil.isIntentAvailable(this, intent)) {
                            startActivityForResult(intent, FROME_GALLERY_CREQUEST_CODE);
                        }
                    }
                } else {
                    Toast.makeText(this,
                            getResources().getString(R.string.sd_card_not_found), Toast.LENGTH_SHORT)
                            .show();
                }
            }
                break;

            case R.id.take_photo_tv:
                long curTime1 = System.currentTimeMillis();

                // Uses the same sClickTime as the gallery path, so a gallery click followed by a
                // camera click within 800 ms is also dropped.
                if (curTime1 - sClickTime < 800) {
                    return;
                } else {
                    sClickTime = curTime1;

                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        // Only CAMERA is checked here; the capture itself is written through a
                        // MediaStore row.
                        final String[] permission = new String[]{
                                Manifest.permission.CAMERA
                        };
                        if (EasyPermissions.hasPermissions(this, permission)) {
                            goCamera();
                        } else {
                            requestPermissions(permission,
                                    REQUEST_CAMERA_PERMISSION);
                        }
                    } else {
                        Toast.makeText(this,
                                getResources().getString(R.string.sd_card_not_found), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            case R.id.photo_cancel_tv:
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_take_video:
                // The video and embed screens open without a result, so their outcome reaches this
                // activity only through the bus.
                startActivity(new Intent(this, TakeVideoActivity.class));
                break;
            case R.id.tv_embed_video:
                YouTubeEmbedVideoActivity.start(this, mMaxCount, mIsPost);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        setSwipeBackEnable(false);

        // The extras must be read before initView, which uses mPageType and mIsPost to pick the
        // visible rows.
        mSource = getIntent().getStringExtra("source");
        mIsPost = getIntent().getBooleanExtra("is_post", false);
        mMaxCount = getIntent().getIntExtra("bundle_extra_max_count", 9);
        mPageType = getIntent().getIntExtra("bundle_extra_key_type", 1);

        initView();

        EventBus.getDefault().register(this);

        mPath = StorageUtil.getCacheDirectoryFilePath(this, "");
        // Both files are created after the views, which is enough because clicks can only come
        // once onCreate returns.
        mGalleryFile = FileUtil.createImageFile(this, false);
        mCropFile = FileUtil.createImageFile(this, true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate so the bus holds no reference after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 按下返回键时关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first press of a back key finishes; repeats from a held key are ignored, and
        // false is returned in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
        }

        return false;
    }

    /**
     * Any touch that no child view consumes, such as one outside the option rows, closes the
     * activity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    /**
     * Closes the activity on the three review-done messages; null events, empty messages and other
     * messages are ignored.
     */
    @Subscribe
    public void onMessageEvent(BusEvent event) {
        if ( event == null ) {
            return;
        }

        String msg = event.getEventContent();
        if ( TextUtils.isEmpty(msg) ) {
            return;
        }

        switch (msg) {
            case "busevent_msg_review_photo_done":
            case "busevent_msg_review_video_youtube_id":
            case "busevent_msg_review_video_local_path":
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Resumes the action that asked for permission: the in-app picker with the same extras as in
     * onClick, or the camera.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case REQUEST_MEDIA_PERMISSION: {
                Intent intent = new Intent(this, PhotoVideoPickerActivity.class);
                intent.putExtra("is_post", mIsPost);
                intent.putExtra("bundle_extra_max_count", mMaxCount);
                intent.putExtra("bundle_extra_key_type", mPageType);
                this.startActivity(intent);
                break;
            }

            case REQUEST_CAMERA_PERMISSION: {
                goCamera();
                break;
            }

            default:
                break;
        }
    }

    /**
     * A denial does nothing; the user must tap the option again to be asked once more.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
