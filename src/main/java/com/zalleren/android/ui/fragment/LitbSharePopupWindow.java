/*
 * Builds a full-screen share panel that shows a grid of share targets, adds statistics parameters
 * to the share URL, and passes the content to the chosen app or SDK. A tap goes to onClick, which
 * checks the network and may report completion to a web view host. It then either shares at once
 * or goes through getShortLink, whose result comes back through onSuccess or onFailure and is
 * dispatched on the icon id to the matching shareVia method. For product shares, a
 * ShareFormRadioGroup supplies poster data that hasNewPicUri reads, switching each target from
 * text-and-link to image sharing. Pinterest and mail may first request storage permission and
 * download the product image on a worker thread into imagePath, then finish on the UI thread.
 */
package com.zalleren.android.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.telnedor.litbcore.utils.DimensionsExKt;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareButton;
import com.zalleren.android.R;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.base.BaseActivityV2;
import com.zalleren.android.business.webview.JSCallbackType;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.business.webview.NCJParams;
import com.zalleren.android.common.image.EImagePlaceholder;
import com.zalleren.android.common.image.ImageLoaderKtxKt;
import com.zalleren.android.entity.ShareParams;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.LitbShareItem;
import com.zalleren.android.model.ProductSharePosterData;
import com.zalleren.android.model.ShortLinkItem;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ShortLinkCreateRequest;
import com.zalleren.android.request.points.AddUserPointsRequest;
import com.zalleren.android.ui.activity.BaseActivity;
import com.zalleren.android.ui.activity.FacebookShareMessengerActivity;
import com.zalleren.android.ui.activity.VKShareActivity;
import com.zalleren.android.ui.view.ShareFormRadioGroup;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.LitbBitmapUtil;
import com.permissionx.guolindev.PermissionX;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 分享面板
 *
 */
public class LitbSharePopupWindow extends PopupWindow implements View.OnClickListener, ShareFormRadioGroup.OnShareFormSelectChangedListener, RequestResultListener {
    private static final String SHARE_ITEM_NAME_PREFIX = "litb_share_item_";
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final String mTitle;
    private final String mDescription;
    /**
     * Starts as the caller's URL. The constructor appends statistics parameters to it, and each
     * share path then adds its own &share_statistics_platform=… tag to this value.
     */
    private String mUrl;
    /**
     * Caller-supplied image Uri. The Instagram and Pinterest icons are listed only when it is
     * non-null. It is also the Instagram fallback stream and the SMS attachment in text mode.
     */
    private final Uri mUri;
    private final String mShareType;
    private final String mShareSource;
    /**
     * Product image URL. When it is non-empty, the panel shows it in the ad card, and the
     * Pinterest and mail paths try to download it before sending.
     */
    private String mImgUrl;
    /**
     * Local path of the downloaded product image. It is written by the download thread and read by
     * sendPinShare and sendMailShare once they run on the UI thread. It keeps its previous value
     * when a later download is not saved.
     */
    public String imagePath;
    /**
     * When true, getShortLink asks the server for a short URL and the constructor adds the OS,
     * source, type and scene tags. When false, the tagged long URL stands in as the short one.
     */
    private boolean needShortLink = false;

    /**
     * Targets for the text-and-link form, rebuilt from installed apps by
     * initAvailableShareIconList; list order is grid order.
     */
    private final ArrayList<LitbShareItem> mAvailableShareItemList = new ArrayList<LitbShareItem>();
    /**
     * Targets for the picture form. Compared with the text list it adds VK and has no copy-link or
     * mail entries.
     */
    private final ArrayList<LitbShareItem> mAvailablePicShareItemList = new ArrayList<LitbShareItem>();

    private final LinearLayout mIconContainer;
    private final RelativeLayout mSpaceContainer;
    private final View mView;

    private LinearLayout llContent;

    /**
     * -1 means no scene, so the constructor adds no share_statistics_scene tag.
     */
    private int mShareScene = -1;
    /**
     * A points request is sent only when this is above zero, linkId is non-empty and the user is
     * logged in. Both values come from setPointTypeAndId.
     */
    private int pointFrom;
    private String linkId;

    /**
     * Intent extra keys read by VKShareActivity and FacebookShareMessengerActivity.
     */
    public static final String SHARE_TITLE = "title";
    public static final String SHARE_DESCRIPTION = "description";
    public static final String SHARE_URL = "url";
    public static final String SHARE_IMAGE_PATH = "image_path";
    public static final String SHARE_URI = "uri";

    public static final String TYPE_SHARE_PRODUCT = "product";
    public static final String TYPE_SHARE_GROUPBY = "groupbuy";

    public static final String SHARE_STATISTICS_SOURCE = "share_statistics_source";

    // 1: 图文, 2: 海报
    private int mCurrentShareFormType = 1;
    /**
     * Source of the poster data that hasNewPicUri reads on every tap. It always exists, but is
     * made visible only for product shares.
     */
    private final ShareFormRadioGroup mShareFormRadioGroup;

    @SuppressLint("InflateParams")
    public LitbSharePopupWindow(Context context, String title, String description, String url, Uri uri, int shareScene, String shareType, String shareSource) {
        // Delegates with needShortLink true and an empty image URL. Panels built this way never
        // show the ad card, and their mail path never downloads an image.
        this(context, title, description, url, uri, shareScene,shareType , shareSource, true ,"");
    }

    private void shareViaWeixin() {
    }

    /**
     * Shares through the Facebook SDK by creating a ShareButton in code and clicking it
     * programmatically. A short URL is used only if it starts with http. Otherwise the tagged long
     * URL is used, so an empty or non-http short-link result still gives a working link.
     */
    private void shareViaNewFB(String shortUrl) {
        Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Facebook", "分享到Facebook", null);

        ShareButton shareButton = new ShareButton(mContext);
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        SharePhotoContent.Builder photoBuilder = new SharePhotoContent.Builder();
        String url = mUrl + "&share_statistics_platform=Facebook";
        if (TextUtils.isEmpty(shortUrl) || !shortUrl.startsWith("http"))
            builder.setContentUrl(Uri.parse(url));
        else
            builder.setContentUrl(Uri.parse(shortUrl));

        Uri uriTemp = hasNewPicUri();

        // A poster image replaces the link: performClick opens the photo share and the return
        // skips the link content. If reading the Uri throws IOException, control falls through to
        // the link content below, so the user still gets a share dialog.
        if (uriTemp != null) {
            Bitmap b;
            try {
                b = LitbBitmapUtil.getSourceBitmapFormUri(mContext, uriTemp);
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(b)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();
                shareButton.setShareContent(content);
                shareButton.performClick();
                return;
            } catch (IOException e) {
                Log.e("litb","shareViaNewFB"+e.getMessage());
                e.printStackTrace();
            }
        }
        shareButton.setShareContent(builder.build());
        shareButton.performClick();
    }

    /**
     * Hands off to VKShareActivity through the SHARE_* extras. In poster mode only the title, Uri,
     * path and source are sent. In text mode the description and a URL are sent, the short one
     * when present, otherwise the tagged long one.
     */
    private void shareViaVK(String shortUrl) {
        final String from = "share_statistics_platform=VK";
        String url = mUrl + "&" + from;
        Intent intent = new Intent(mContext, VKShareActivity.class);
        intent.putExtra(SHARE_TITLE, mTitle);
        Uri uri = hasNewPicUri();
        if (uri != null) {
            intent.putExtra(SHARE_URI, uri);
            intent.putExtra(SHARE_IMAGE_PATH, uri.getPath());
        } else {
            intent.putExtra(SHARE_DESCRIPTION, mDescription);
            if (!TextUtils.isEmpty(shortUrl)) {
                intent.putExtra(SHARE_URL, shortUrl);
            } else {
                intent.putExtra(SHARE_URL, url);
            }
        }
        intent.putExtra(SHARE_STATISTICS_SOURCE, mShareSource);
        mContext.startActivity(intent);
        Track.getSingleton().GAEventTrack(40, "share", mShareSource, "VK", "分享到VK", null);
    }

    private void shareViaWeibo() {
    }

    /**
     * Messenger share through FacebookShareMessengerActivity. The poster Uri takes priority, then
     * the short URL, then the tagged long URL. FLAG_ACTIVITY_NEW_TASK lets this start from a
     * non-activity context.
     */
    private void shareViaFBMessenger(String shortUrl) {
        final Uri uri = hasNewPicUri();
        final Intent intent = new Intent(mContext, FacebookShareMessengerActivity.class);
        if (uri != null) {
            intent.putExtra(SHARE_URI, uri);
            intent.putExtra(SHARE_IMAGE_PATH, uri.getPath());
        }else if(!TextUtils.isEmpty(shortUrl))
        {
            // SHARE_URL carries a String here but a parsed Uri in the branch below, so the
            // receiving activity can see either type under the same key.
            intent.putExtra(SHARE_URL,shortUrl);
        } else {
            String url = mUrl + "&share_statistics_platform=Facebook_Messenger";
            Uri uri1 = Uri.parse(url);
            intent.putExtra(SHARE_URL, uri1);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Facebook Messenger", "分享到Facebook Messenger", null);
    }

    /**
     * Pinterest share, limited to the com.pinterest package. A poster image is sent immediately,
     * with no tracking event. Otherwise the description and link go into Pinterest's description
     * extra, the product image is fetched first, and sendPinShare finishes the send.
     */
    private void shareViaPin(String shortUrl) {
        String url = mUrl + "&share_statistics_platform=Pinterest";
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.pinterest");
        Uri uri = hasNewPicUri();
        if (uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            mContext.startActivity(Intent.createChooser(intent, mTitle));
            return;
        } else if (TextUtils.isEmpty(shortUrl)) {
            intent.putExtra("com.pinterest.EXTRA_DESCRIPTION", mDescription + " " + url);
        } else {
            intent.putExtra("com.pinterest.EXTRA_DESCRIPTION", mDescription + " " + shortUrl);
        }
        showProgressBar();
        // The callback runs only when mContext is a FragmentActivity and mImgUrl is non-empty. In
        // any other case downloadShareImage or onPermissionGranted never invokes it.
        downloadShareImage(() -> sendPinShare(intent));
    }

    /**
     * Targets Line's chat-selection activity by explicit component, so the chooser wrapped around
     * it resolves to that one screen. It sends an image when a poster exists and text otherwise.
     */
    private void shareViaLine(String shortUrl) {
        String url = mUrl + "&share_statistics_platform=Line";
        ComponentName foundComp = new ComponentName("jp.naver.line.android",
                "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        Uri uri = hasNewPicUri();
        if (uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.setType("text/plain");
            if (!TextUtils.isEmpty(shortUrl)) {
                intent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + shortUrl);
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + url);
            }
        }
        intent.setComponent(foundComp);
        mContext.startActivity(Intent.createChooser(intent, mTitle));
        Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Line", "分享到Line", null);
    }

    /**
     * Instagram receives only an image: the poster Uri if there is one, otherwise mUri. The
     * Instagram icon is listed only when mUri is non-null, so the fallback has a value.
     */
    private void shareViaInstgram() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        Uri uri = hasNewPicUri();
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, mUri);
        }
        intent.setPackage("com.instagram.android");
        mContext.startActivity(Intent.createChooser(intent, mTitle));
        Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Instagram", "分享到Instagram", null);
    }

    /**
     * Mail share. Example: with no poster and an empty shortUrl, EXTRA_TEXT becomes description +
     * " " + mUrl + "&share_statistics_platform=Mail". The subject is the description, or "" when
     * the description is null.
     */
    private void shareViaMail(String shortUrl) {
        String url = mUrl + "&share_statistics_platform=Mail";
        // SENDTO with "mailto:" data limits the targets to mail apps. The poster branch switches
        // to SEND with a MIME type, as it has no data.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        Uri uri = hasNewPicUri();
        if (uri != null) {
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(Intent.createChooser(intent, mTitle));
            Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Mail", "分享到邮件", null);
            return;
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, mDescription == null ? "" : mDescription);
        if (!TextUtils.isEmpty(shortUrl)) {
            intent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + shortUrl);
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + url);
        }
        intent.setData(Uri.parse("mailto:"));
        showProgressBar();
        // Same deferred path as Pinterest: download the product image, then attach it in
        // sendMailShare; with no image URL the mail goes on at once, without one.
        if (TextUtils.isEmpty(mImgUrl))
            sendMailShare(intent);
        else
            downloadShareImage(() -> sendMailShare(intent));
    }

    /**
     * Requests the storage permissions that match the running SDK level before downloading:
     * READ_MEDIA_IMAGES from Android 13 (TIRAMISU), read and write external storage below it.
     * PermissionX sends the result to onPermissionGranted whether or not the permissions were
     * granted. When mContext is not a FragmentActivity, no request is made and the runnable is not
     * run.
     */
    private void downloadShareImage(Runnable runnable) {
        if (mContext instanceof FragmentActivity) {
            final FragmentActivity fragmentActivity = (FragmentActivity) mContext;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String[] permissionsToRequest = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES
                };
                PermissionX.init(fragmentActivity)
                        .permissions(permissionsToRequest)  // `runtime` 权限
                        .request((allGranted, grantedList, deniedList) ->
                                onPermissionGranted(allGranted, fragmentActivity, runnable, grantedList, deniedList));
                // This return stops the older-permission request below from also running on
                // Android 13 and later.
                return;
            }
            String[] permissionsToRequest = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            PermissionX.init(fragmentActivity)
                    .permissions(permissionsToRequest)  // `runtime` 权限
                    .request((allGranted, grantedList, deniedList) ->
                            onPermissionGranted(allGranted, fragmentActivity, runnable, grantedList, deniedList));
        }
    }

    //权限申请结果回调
    private void onPermissionGranted(boolean isSave,
                                     FragmentActivity fragmentActivity,
                                     Runnable runnable,
                                     List grantedList,
                                     List deniedList) {
        // isSave is PermissionX's allGranted flag. The download runs either way, but the image is
        // written to disk only when every requested permission was granted.
        showProgressBar();
        // With no image URL, no thread starts, so the runnable passed in is never invoked.
        if (!TextUtils.isEmpty(mImgUrl))
            new Thread(() -> downloadAndSaveImage(isSave, fragmentActivity, runnable)).start();
    }

    //Bitmap 保存
    private void downloadAndSaveImage(boolean isSave, FragmentActivity fragmentActivity, Runnable runnable) {
        // Runs on a worker thread. It downloads and decodes the image, closes the stream, and
        // saves the bitmap when allowed. It then posts the runnable to the UI thread even when the
        // download or decode produced nothing, so the share still goes ahead without an image.
        InputStream imageStream = getImageStream(mImgUrl);
        final Bitmap bmp = BitmapFactory.decodeStream(imageStream);
        if (imageStream != null) {
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bmp != null) {
            // Hashing the URL gives each image URL a stable file name, so repeat shares of the
            // same image reuse one file.
            String fileName = AppUtil.MD5(mImgUrl);
            if (isSave)
                imagePath = saveImage(bmp, fileName);
        }
        fragmentActivity.runOnUiThread(runnable);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to Pictures/my_app_images/image_<hash>.jpg,
     * registers it with the media store, and returns its absolute path. Returns null if anything
     * throws. If a file with that name already exists, it is returned unchanged, so the first
     * download for a URL is the one kept.
     */
    private String saveImage(Bitmap bmp, String fileName) {
        try {
            String imageFileName = "image_" + fileName + ".jpg";
            // 将 Bitmap 转换为文件
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "my_app_images");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            File image = new File(storageDir, imageFileName);
            if (!image.exists()) {
                FileOutputStream out = new FileOutputStream(image);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();

                // 通知媒体扫描服务，使图片在图库中可见
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), image.getAbsolutePath(), imageFileName, null);
            }
            return image.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens a stream on the URL. Returns null when the URL is malformed or the connection fails,
     * because MalformedURLException is also an IOException.
     */
    private InputStream getImageStream(String url) {
        InputStream inputStream = null;
        try {
            URL urlObj = new URL(url);
            inputStream = urlObj.openStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    private Uri getPicUri(String imagePath) {
        if (imagePath != null) {
            File file = new File(imagePath);
            if (file.exists()) {
                return Uri.fromFile(file);
            }
        }
        return null;
    }

    private Uri withPicUri(String imagePath) {
        if (imagePath != null) {
            File file = new File(imagePath);
            if (file.exists()) {
                // 检查版本是否低于 7.0
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return Uri.fromFile(file);
                } else {
                    String authority = mContext.getPackageName() + ".provider";
                    return FileProvider.getUriForFile(mContext, authority, file);
                }
            }
        }
        return null;
    }

    /**
     * Finishes the deferred Pinterest share on the UI thread. It attaches the saved image as a
     * content Uri when one exists and, from Android 7.0 on, grants the receiving app read and
     * write access to it. It then opens the chooser and records the event.
     */
    private void sendPinShare(final Intent intent) {
        hideProgressBar();
        Uri uri = withPicUri(imagePath);
        if (uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        mContext.startActivity(Intent.createChooser(intent, mTitle));
        Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Pinterest", "分享到Pinterest", null);
    }

    /**
     * Finishes the deferred mail share by attaching the saved image as a file Uri when present.
     * The intent keeps the SENDTO action and mailto: data that shareViaMail set.
     */
    private void sendMailShare(final Intent intent) {
        hideProgressBar();
        Uri uri = getPicUri(imagePath);
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(Intent.createChooser(intent, mTitle));
        Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Mail", "分享到邮件", null);
    }

    private void shareViaCommon(String pkg, String url, String shortUrl) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = hasNewPicUri();
        if (uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            if (!TextUtils.isEmpty(shortUrl)) {
                if (!mDescription.contains(shortUrl))
                    intent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + shortUrl);
                else
                    intent.putExtra(Intent.EXTRA_TEXT, mDescription);
            } else {
                if (!mDescription.contains("www."))
                    intent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + url);
                else
                    intent.putExtra(Intent.EXTRA_TEXT, mDescription);
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (pkg != null) {
            intent.setPackage(pkg);
            mContext.startActivity(intent);
        } else {
            mContext.startActivity(Intent.createChooser(intent, mTitle));
        }
    }


    private void shareViaTW(String shortUrl) {
        try {
            String url = mUrl + "&share_statistics_platform=Twitter";
            final TwitterAuthConfig config =
                    new TwitterAuthConfig(MatchInterfaceFactory.getMatchInterface().getTwitterKey(),
                            MatchInterfaceFactory.getMatchInterface().getTwitterSecret());
            TweetComposer.Builder builder = new TweetComposer.Builder(mContext);

            Uri uri = hasNewPicUri();
            if (uri != null) {
                builder.image(uri);
            } else {
                builder.text(mDescription);
                if (!TextUtils.isEmpty(shortUrl)) {
                    builder.url(new URL(shortUrl));
                } else if (url.startsWith("http"))
                    builder.url(new URL(url));
                else
                    builder.url(new URL("https://" + url));
            }
            builder.show();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } finally {
            Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Twitter", "分享到Twitter", null);
        }
    }

    /**
     * Snapchat share, limited to its package. It sends an image for a poster, otherwise the
     * description plus the short or tagged long URL.
     */
    private void shareViaSnapchat(String shortUrl) {
        String url = mUrl + "&share_statistics_platform=Snapchat";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        Uri uri = hasNewPicUri();
        if (uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.setType("text/plain");
            if (TextUtils.isEmpty(shortUrl)) {
                intent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + url);
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + shortUrl);
            }
        }
        intent.setPackage("com.snapchat.android");
        mContext.startActivity(Intent.createChooser(intent, mTitle));
        Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Snapchat", "分享到Snapchat", null);
    }

    /**
     * Builds a custom chooser from every activity that accepts ACTION_SEND of the current MIME
     * type, skipping packages whose name contains sms, mms or messaging. Each remaining target
     * gets its own explicit intent. The first becomes the chooser's main intent and the rest go in
     * EXTRA_INITIAL_INTENTS. Example: three matches, one of them a messaging app, give a chooser
     * over two targets.
     */
    private void shareViaSystem(String shortUrl) {
        try {
            String url = mUrl + "&share_statistics_platform=More";
            ArrayList<Intent> shareIntentList = new ArrayList<Intent>();
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);

            Uri uri = hasNewPicUri();
            if (uri != null) {
                share.setType("image/*");
            } else {
                share.setType("text/plain");
            }
            // The query intent only needs an action and a type to find candidates; each target's
            // content is built in the loop below.
            List<ResolveInfo> resInfo = mContext.getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    String pkg = info.activityInfo.packageName;
                    if (pkg.toLowerCase().contains("sms") || pkg.toLowerCase().contains("mms")
                            || pkg.toLowerCase().contains("messaging")) {
                        continue;
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    if (uri != null) {
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    } else {
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                        if (!mDescription.contains("www.")) {
                            if (!TextUtils.isEmpty(shortUrl))
                                shareIntent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + shortUrl);
                            else
                                shareIntent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + url);
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_TEXT, mDescription);
                        }
                    }
                    shareIntent.setComponent(new ComponentName(pkg, info.activityInfo.name));
                    shareIntent.setPackage(pkg);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntentList.add(shareIntent);
                }
                if (!shareIntentList.isEmpty()) {
                    // remove(0) takes the main target out of the list, so it is not offered a
                    // second time among the initial intents.
                    Intent chooserIntent = Intent.createChooser(shareIntentList.remove(0), mTitle);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntentList.toArray(new Parcelable[]{}));
                    mContext.startActivity(chooserIntent);
                }
                // The event is sent whenever any activity matched, even if all were filtered out
                // and no chooser opened. An exception anywhere ends the share with only a stack
                // trace.
                Track.getSingleton().GAEventTrack(40, "share", mShareSource, "More", "更多分享", null);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareViaSms(String shortUrl) {
        try {
            String url = mUrl + "&share_statistics_platform=Message";
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            Uri uri = hasNewPicUri();
            if (uri != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            } else {
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                if (!TextUtils.isEmpty(shortUrl) && shortUrl.startsWith("http"))
                    shareIntent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + shortUrl);
                else
                    shareIntent.putExtra(Intent.EXTRA_TEXT, mDescription + " " + url);
                if (mUri != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, mUri);
                }
            }
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(mContext);
            if (defaultSmsPackageName != null) {
                shareIntent.setPackage(defaultSmsPackageName);
            }
            mContext.startActivity(Intent.createChooser(shareIntent, mTitle));
            Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Message", "分享到短信", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the toast only when copyToClipboard returns true. shortUrl holds a short URL, the
     * tagged long URL, or an empty string after a failed short-link request.
     */
    private void shareViaCopy(String shortUrl) {
        if (copyToClipboard(shortUrl))
            Toast.makeText(mContext, "Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the image to share instead of a link, or null for link sharing. With poster data
     * present, form 2 picks the poster Uri and any other form picks the custom Uri, which may
     * itself be null. Without poster data the result is null.
     */
    private Uri hasNewPicUri() {
        ProductSharePosterData sharePosterData = mShareFormRadioGroup.getProductSharePosterData();
        if (sharePosterData != null) {
            if (2 == mCurrentShareFormType) {
                return sharePosterData.sharePosterUri;
            } else {
                return sharePosterData.sharePosterCustomUri;
            }
        }
        return null;
    }

    /**
     * When the host is LitbWebViewActivity, tells the page the share completed and dismisses the
     * panel, but only for ids found in the text-form list. This happens at tap time, before any
     * short link or share intent finishes.
     */
    private void onShareComponentClick(int itemId) {
        if (mContext != null && mContext instanceof LitbWebViewActivity) {
            if (mAvailablePicShareItemList != null) {
                HashSet<Integer> availableIds = new HashSet<>();
                for (LitbShareItem item : mAvailableShareItemList) {
                    availableIds.add(item.drawable);
                }
                if (availableIds.contains(itemId)) {
                    ((LitbWebViewActivity) mContext).callH5Action(
                            JSCallbackType.SHARE_COMPLETE,
                            new NCJParams(JSCallbackType.SHARE_COMPLETE.getType(), Collections.emptyMap()));
                    dismiss();
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Tapping the empty area to close works offline; every other tap requires a network.
        if (v.getId() != R.id.share_space_container && !AppUtil.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, R.string.SorryYournetworkisnotavailabe, Toast.LENGTH_LONG)
                    .show();
            return;
        }
        // The short-link route is taken whenever no poster image is selected, and always when
        // needShortLink is set. Example: a poster selected with needShortLink false gives false,
        // so the share method is called directly with an empty short URL.
        final boolean isShortLink = hasNewPicUri() == null || needShortLink;
        int id = v.getId();
        // Runs before the switch, so a web view host can dismiss the panel before the share itself
        // starts.
        onShareComponentClick(id);
        switch (id) {
            case R.id.share_space_container: //android:id="@+id/share_space_container"
                dismiss();
                break;
            case R.drawable.litb_share_icon_wx:
                shareViaWeixin();
                // Points are requested right after the tap, whether or not the share later
                // succeeds.
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                break;
            case R.drawable.litb_share_icon_instgram:
                shareViaInstgram();
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                break;
            case R.drawable.litb_share_icon_vk:
                // getShortLink replies through onSuccess or onFailure, which call shareViaVK with
                // the result. The tagged URL passed here is the one to be shortened.
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=VK";
                    getShortLink(tempUrl, id);
                } else
                    shareViaVK("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                break;
            case R.drawable.litb_share_icon_fb:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Facebook";
                    getShortLink(tempUrl, id);
                } else
                    shareViaNewFB("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("facebook"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_weibo:
                shareViaWeibo();
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                break;
            case R.drawable.litb_share_icon_fb_m:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Facebook_Messenger";
                    getShortLink(tempUrl, id);
                } else
                    shareViaFBMessenger("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("messenger"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_pinterest:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Pinterest";
                    getShortLink(tempUrl, id);
                } else
                    shareViaPin("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("pinterest"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_line:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Line";
                    getShortLink(tempUrl, id);
                } else
                    shareViaLine("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("line"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_tw:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Twitter";
                    getShortLink(tempUrl, id);
                } else
                    shareViaTW("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("twitter"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_sn:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Snapchat";
                    getShortLink(tempUrl, id);
                } else
                    shareViaSnapchat("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                break;
            case R.drawable.litb_share_icon_mail:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Mail";
                    getShortLink(tempUrl, id);
                } else
                    shareViaMail("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("mail"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_whatsapp:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Whatsapp";
                    getShortLink(tempUrl, id);
                } else
                    shareViaCommon("com.whatsapp", mUrl + "&share_statistics_platform=Whatsapp", "");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                // The WhatsApp event is recorded here at tap time because shareViaCommon records
                // none.
                Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Whatsapp", "分享到Whatsapp", null);
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("whatsapp"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_sms:
                if (isShortLink) {
                    String tempUrl = mUrl + "&share_statistics_platform=Message";
                    getShortLink(tempUrl, id);
                } else
                    shareViaSms("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("message"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_copy:
                // In the direct branch this tagged long URL is passed as the short URL, so the
                // clipboard receives description + " " + it.
                String tempUrl = mUrl + "&share_statistics_platform=Copy_Link";
                if (isShortLink) {
                    getShortLink(tempUrl, id);
                } else
                    shareViaCopy(tempUrl);
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("copylink"),
                            ECtrLogAction.CLICK);
                }
                break;
            case R.drawable.litb_share_icon_more:
                if (isShortLink) {
                    String url = mUrl + "&share_statistics_platform=More";
                    getShortLink(url, id);
                } else
                    shareViaSystem("");
                if (AppUtil.isLogin(mContext) && !TextUtils.isEmpty(linkId) && pointFrom > 0)
                    addPoints();
                if ("invite".equals(mShareType)) {
                    ReportUtils utils = ReportUtils.INSTANCE;
                    utils.sendReportEvent(utils.createMediaEvent("more"),
                            ECtrLogAction.CLICK);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a points request for pointFrom and linkId with an empty callback, so its result is not
     * used.
     */
    private void addPoints() {
        new AddUserPointsRequest(() -> {

        }).get(pointFrom, linkId);
    }


    /**
     * Copies the description plus the short URL, or plus the tagged long URL when shortUrl is
     * empty, with mTitle as the clip label. Returns false if anything throws. The tracking event
     * in finally runs in both cases.
     */
    private boolean copyToClipboard(String shortUrl) {
        try {
            String url = mUrl + "&share_statistics_platform=Copy_Link";
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(shortUrl))
                clipboard.setPrimaryClip(ClipData.newPlainText(mTitle, mDescription + " " + shortUrl));
            else
                clipboard.setPrimaryClip(ClipData.newPlainText(mTitle, mDescription + " " + url));
        } catch (Exception e) {
            return false;
        } finally {
            Track.getSingleton().GAEventTrack(40, "share", mShareSource, "Copy Link", "复制分享链接", null);
        }
        return true;
    }

    /**
     * With needShortLink, sends an asynchronous request with a cache-days value of 2 and shows
     * progress until onSuccess or onFailure hides it. Otherwise it builds a ShortLinkItem with the
     * long URL as both long and short URL and calls onSuccess synchronously, so both cases share
     * one dispatch path. iconId carries the tapped icon through the request.
     */
    private void getShortLink(String url, int iconID) {
        if (needShortLink) {
            ShortLinkCreateRequest request = new ShortLinkCreateRequest(this);
            request.setDaysCache(2);
            request.get(url, iconID);
            showProgressBar();
        } else {
            ShortLinkItem item = new ShortLinkItem();
            item.longUrl = url;
            item.shortUrl = url;
            item.iconId = iconID;
            onSuccess(RequestType.TYPE_SOCIAL_SHORTLINK_CREATE_GET, item);
        }
    }

    @Override
    public void onFailure(@Nullable LitbError litbError) {

    }

    /**
     * 图文\图片 更改选项触发
     */
    @Override
    public void onShareFormSelectChanged(int shareFormType) {
        // Stores the form for hasNewPicUri, then switches the grid: odd values show the text-form
        // list and even values the picture list. Example: 1 shows text, while 2 and 4 both show
        // pictures.
        mCurrentShareFormType = shareFormType;
        if ((shareFormType & 1) == 1)
            showAvailableShareIconList();
        else
            showAvailablePicShareIconList();

    }

    @Override
    public void onSuccess(RequestType requestType, Object object) {
        // Progress is hidden before dispatching. The shortened URL goes to the share method for
        // the icon stored in the item.
        hideProgressBar();
        switch (requestType) {
            case TYPE_SOCIAL_SHORTLINK_CREATE_GET:
                ShortLinkItem item = (ShortLinkItem) object;
                if (item != null) {
                    switch (item.iconId) {
                        case R.drawable.litb_share_icon_vk:
                            shareViaVK(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_fb:
                            shareViaNewFB(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_fb_m:
                            shareViaFBMessenger(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_pinterest:
                            shareViaPin(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_line:
                            shareViaLine(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_tw:
                            shareViaTW(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_sn:
                            shareViaSnapchat(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_mail:
                            shareViaMail(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_whatsapp:
                            shareViaCommon("com.whatsapp", "", item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_sms:
                            shareViaSms(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_copy:
                            shareViaCopy(item.shortUrl);
                            break;
                        case R.drawable.litb_share_icon_more:
                            shareViaSystem(item.shortUrl);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object object) {
        // After a failed short-link request, each target shares with an empty short URL, so the
        // share methods fall back to their own tagged long URL.
        hideProgressBar();
        switch (requestType) {
            case TYPE_SOCIAL_SHORTLINK_CREATE_GET:
                ShortLinkItem item = (ShortLinkItem) object;
                if (item != null) {
                    switch (item.iconId) {
                        case R.drawable.litb_share_icon_vk:
                            shareViaVK("");
                            break;
                        case R.drawable.litb_share_icon_fb:
                            shareViaNewFB("");
                            break;
                        case R.drawable.litb_share_icon_fb_m:
                            shareViaFBMessenger("");
                            break;
                        case R.drawable.litb_share_icon_pinterest:
                            shareViaPin("");
                            break;
                        case R.drawable.litb_share_icon_line:
                            shareViaLine("");
                            break;
                        case R.drawable.litb_share_icon_tw:
                            shareViaTW("");
                            break;
                        case R.drawable.litb_share_icon_sn:
                            shareViaSnapchat("");
                            break;
                        case R.drawable.litb_share_icon_mail:
                            shareViaMail("");
                            break;
                        case R.drawable.litb_share_icon_whatsapp:
                            shareViaCommon("com.whatsapp", mUrl + "&share_statistics_platform=Whatsapp", "");
                            break;
                        case R.drawable.litb_share_icon_sms:
                            shareViaSms("");
                            break;
                        case R.drawable.litb_share_icon_copy:
                            shareViaCopy("");
                            break;
                        case R.drawable.litb_share_icon_more:
                            shareViaSystem("");
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    @SuppressLint("InflateParams")
    public LitbSharePopupWindow(Context context, String title, String description, String url, Uri uri, int shareScene, String shareType, String shareSource, boolean needShortLink, String imgUrl) {
        // Stores the arguments, tags the URL, inflates the layout, and sets up the form selector.
        // It then fills both target lists, shows the text list, and configures the popup. When an
        // image URL is given, it lays out the ad card after the first layout pass.
        super();
        mContext = context;
        mTitle = title;
        mDescription = description;
        mUrl = url;
        mUri = uri;
        mInflater = LayoutInflater.from(context);
        mShareScene = shareScene;
        mShareSource = shareSource;
        mShareType = shareType;
        mImgUrl = imgUrl;
        this.needShortLink = needShortLink;
        // Example with short links: a URL u with no '?', source home, type product and scene 2
        // becomes
        // u?&share_statistics_OS=Android&share_statistics_source=home&share_statistics_type=product&share_statistics_scene=2.
        // Each tag is skipped if its name already appears, so an already tagged URL gets no
        // duplicates.
        if (!TextUtils.isEmpty(mUrl) && needShortLink) {
            // A URL with no '?' starts its query with "?&", so every later tag can begin with '&'.
            if (!mUrl.contains("?") && !mUrl.contains("share_statistics_OS"))
                mUrl += "?&share_statistics_OS=Android";
            else if (!mUrl.contains("share_statistics_OS"))
                mUrl += "&share_statistics_OS=Android";
            if (!TextUtils.isEmpty(shareSource) && !mUrl.contains("share_statistics_source"))
                mUrl += "&share_statistics_source=" + mShareSource;
            if (!TextUtils.isEmpty(shareType) && !mUrl.contains("share_statistics_type"))
                mUrl += "&share_statistics_type=" + shareType;
            if (mShareScene != -1 && !mUrl.contains("share_statistics_scene"))
                mUrl += "&share_statistics_scene=" + shareScene;
        } else if (!TextUtils.isEmpty(mUrl) && !mUrl.contains("?"))
            // Without short links no tags are added, but the platform tag is still appended with "&".
            mUrl += "?";
        mView = mInflater.inflate(R.layout.litb_share_pop_up_layout, null);


        mIconContainer = (LinearLayout) mView.findViewById(R.id.litb_share_popup_icon_container);
        mSpaceContainer = mView.findViewById(R.id.share_space_container);
        // The empty area and the card both route to onClick. Only the empty area's id dismisses;
        // the card's id matches no case, so a tap on the card is absorbed.
        mSpaceContainer.setOnClickListener(this);
        mView.findViewById(R.id.cardView).setOnClickListener(this);
        llContent = mView.findViewById(R.id.llContent);
        mView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mShareFormRadioGroup = (ShareFormRadioGroup) mView.findViewById(R.id.sfrg_share_popup);
        if (TYPE_SHARE_PRODUCT.equals(mShareType)) {
            mShareFormRadioGroup.setVisibility(View.VISIBLE);
            // With the flag values passed to initial, 7 sets bits 1, 2 and 4 and 3 sets bits 1 and
            // 2. The larger set is used when the stored customer_groups string contains "3".
            String customer_groups = FileUtil.loadString("customer_groups");
            // 可选分享形式的位标记
            if (!TextUtils.isEmpty(customer_groups) && customer_groups.contains("3")) {
                mShareFormRadioGroup.initial(7);
            } else {
                mShareFormRadioGroup.initial(3);
            }
            // Form changes come back through onShareFormSelectChanged.
            mShareFormRadioGroup.setOnShareFormSelectChangedListener(this);
            //设置链接数据
            try {
                mShareFormRadioGroup.setLinkData(mDescription, mUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mShareFormRadioGroup.setVisibility(View.GONE);
            if (TYPE_SHARE_GROUPBY.equals(mShareType)) {
                mView.findViewById(R.id.litb_share_popup_title).setVisibility(View.GONE);
                mView.findViewById(R.id.tv_litb_share_title_groupby).setVisibility(View.VISIBLE);
            }
        }
        // Both lists are built now from installed apps. The text list is shown first, matching the
        // initial mCurrentShareFormType of 1.
        initAvailableShareIconList();
        initAvailablePicShareIconList();
        showAvailableShareIconList();

        // 设置点击窗口外边窗口消失
        setOutsideTouchable(true);
        /* 设置弹出窗口特征 */
        // 设置视图
        this.setContentView(this.mView);
        // Full-screen and focusable, so the dimmed area receives taps and the popup takes key
        // input.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.group_buy_pop_up);
        Track.getSingleton().GAScreenTrack(40, "share");

        final ImageView adView = mView.findViewById(R.id.iv_ad);
        final CardView cardView = mView.findViewById(R.id.cardView);
        if (!TextUtils.isEmpty(mImgUrl)) {
            llContent.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            // Posted so the ImageView has its measured width, from which the image is made square.
            adView.post(new Runnable() {
                @Override
                public void run() {
                    adView.setLayoutParams(new LinearLayout.LayoutParams(adView.getWidth(), adView.getWidth()));
                    ImageLoaderKtxKt.loadBitmap(adView, mImgUrl, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.FIT_XY);
                    TextView tv_desc = mView.findViewById(R.id.tv_desc);

                    // Height left after a fixed 80dp and the square image. The description is
                    // shown only if at least 40dp remains and the description is non-empty.
                    // Example at density 2: a 1800px container and a 1000px image leave 640px,
                    // above 80px, so it shows.
                    int contentHeight = mSpaceContainer.getHeight() - DimensionsExKt.dip2px(tv_desc.getContext(), 80) - adView.getWidth();
                    if (contentHeight >= DimensionsExKt.dip2px(tv_desc.getContext(), 40) && !TextUtils.isEmpty(mDescription)) {
                        tv_desc.setVisibility(View.VISIBLE);
                        tv_desc.setText(mDescription);
                    } else {
                        tv_desc.setVisibility(View.GONE);
                    }
                    // Called after the description's visibility is set, so the content height
                    // measured in the next pass includes it.
                    layoutAdView();
                }
            });
        } else {
            llContent.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Unpacks ShareParams into the main constructor, including its own needShortLink flag and
     * image URL.
     */
    public LitbSharePopupWindow(Context context, ShareParams params) {
        this(context, params.getTitle(), params.getDescription(), params.getUrl(), params.getUri(), params.getScene(), params.getType(), params.getSource(), params.getNeedShortLink(), params.getImgUrl());
    }

    /**
     * Centers the content card vertically in the full-screen container by setting its top margin
     * to half the free height. It runs in a post so both views are measured. Example: container
     * 2000px and content 1400px give a 300px topMargin. If the content is taller, 40dp is used as
     * the free height instead, giving a 20dp margin.
     */
    public final void layoutAdView() {
        mSpaceContainer.post(new Runnable() {
            @Override
            public void run() {
                int diff0 = mSpaceContainer.getHeight() - llContent.getMeasuredHeight();
                diff0 = diff0 > 0 ? diff0 : DimensionsExKt.dip2px(mView.getContext(), 40);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
                params.height = llContent.getMeasuredHeight();
                params.topMargin = diff0 / 2;
                llContent.setLayoutParams(params);
            }
        });
    }

    /**
     * Text-form targets. Facebook, Twitter, copy link, mail, SMS and More are always listed. The
     * rest appear only when their app has a launch intent, and Instagram and Pinterest also
     * require mUri.
     */
    private void initAvailableShareIconList() {
        mAvailableShareItemList.clear();
        mAvailableShareItemList.add(new LitbShareItem("Facebook", R.drawable.litb_share_icon_fb));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.facebook.orca") != null)
            mAvailableShareItemList.add(new LitbShareItem("Messenger", R.drawable.litb_share_icon_fb_m));
        mAvailableShareItemList.add(new LitbShareItem("Twitter", R.drawable.litb_share_icon_tw));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null)//Whatsapp
            mAvailableShareItemList.add(new LitbShareItem("Whatsapp", R.drawable.litb_share_icon_whatsapp));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.plus") != null)//G+
            mAvailableShareItemList.add(new LitbShareItem("G+", R.drawable.litb_share_icon_gplus));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null && (mUri != null))//Instagram
            mAvailableShareItemList.add(new LitbShareItem("Instagram", R.drawable.litb_share_icon_instgram));
        if (mContext.getPackageManager().getLaunchIntentForPackage("jp.naver.line.android") != null)//Line
            mAvailableShareItemList.add(new LitbShareItem("Line", R.drawable.litb_share_icon_line));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.pinterest") != null && (mUri != null))//Pinterest
            mAvailableShareItemList.add(new LitbShareItem("Pinterest", R.drawable.litb_share_icon_pinterest));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.snapchat.android") != null)//Snapchat
            mAvailableShareItemList.add(new LitbShareItem("Snapchat", R.drawable.litb_share_icon_sn));
        mAvailableShareItemList.add(new LitbShareItem(mContext.getString(R.string.litb_share_copy_link), R.drawable.litb_share_icon_copy));
        mAvailableShareItemList.add(new LitbShareItem(mContext.getString(R.string.litb_share_mail), R.drawable.litb_share_icon_mail));
        mAvailableShareItemList.add(new LitbShareItem(mContext.getString(R.string.litb_share_sms), R.drawable.litb_share_icon_sms));
        mAvailableShareItemList.add(new LitbShareItem(mContext.getString(R.string.litb_share_more), R.drawable.litb_share_icon_more));
    }

    /**
     * Picture-form targets. Unlike the text list, Facebook and Twitter are listed only when their
     * apps are installed; Facebook is checked through its application info rather than a launch
     * intent.
     */
    private void initAvailablePicShareIconList() {
        mAvailablePicShareItemList.clear();
        ApplicationInfo fbInfo = null;
        try {
            // NameNotFoundException means the app is absent; fbInfo then stays null and Facebook
            // is left out.
            fbInfo = mContext.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (fbInfo != null)
            mAvailablePicShareItemList.add(new LitbShareItem("Facebook", R.drawable.litb_share_icon_fb));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.facebook.orca") != null)
            mAvailablePicShareItemList.add(new LitbShareItem("Messenger", R.drawable.litb_share_icon_fb_m));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.twitter.android") != null)
            mAvailablePicShareItemList.add(new LitbShareItem("Twitter", R.drawable.litb_share_icon_tw));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.vkontakte.android") != null)
            mAvailablePicShareItemList.add(new LitbShareItem("VK", R.drawable.litb_share_icon_vk));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null)//Whatsapp
            mAvailablePicShareItemList.add(new LitbShareItem("Whatsapp", R.drawable.litb_share_icon_whatsapp));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null && (mUri != null))//Instagram
            mAvailablePicShareItemList.add(new LitbShareItem("Instagram", R.drawable.litb_share_icon_instgram));
        if (mContext.getPackageManager().getLaunchIntentForPackage("jp.naver.line.android") != null)//Line
            mAvailablePicShareItemList.add(new LitbShareItem("Line", R.drawable.litb_share_icon_line));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.pinterest") != null && (mUri != null))//Pinterest
            mAvailablePicShareItemList.add(new LitbShareItem("Pinterest", R.drawable.litb_share_icon_pinterest));
        if (mContext.getPackageManager().getLaunchIntentForPackage("com.snapchat.android") != null)//Snapchat
            mAvailablePicShareItemList.add(new LitbShareItem("Snapchat", R.drawable.litb_share_icon_sn));
        mAvailablePicShareItemList.add(new LitbShareItem(mContext.getString(R.string.litb_share_sms), R.drawable.litb_share_icon_sms));
        mAvailablePicShareItemList.add(new LitbShareItem(mContext.getString(R.string.litb_share_more), R.drawable.litb_share_icon_more));
    }

    /**
     * Lays items out five per row; each index divisible by 5 starts a new row. Example: 12 items
     * give rows of 5, 5 and 2. A row weight sum of 5, with zero width and weight 1 per item, keeps
     * each cell one fifth wide, so a short last row stays left-aligned instead of stretching.
     */
    private void showAvailableShareIconList() {
        mIconContainer.removeAllViews();
        ViewGroup itemRowParent = null;
        for (int i = 0; i < mAvailableShareItemList.size(); ++i) {
            if (i % 5 == 0) {
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout rowLL = new LinearLayout(mContext);
                rowLL.setWeightSum(5.0f);
                rowLL.setLayoutParams(llParam);
                rowLL.setOrientation(LinearLayout.HORIZONTAL);
                mIconContainer.addView(rowLL);
                itemRowParent = rowLL;
            }
            LitbShareItem item = mAvailableShareItemList.get(i);
            View v = mInflater.inflate(R.layout.litb_share_icon_item_layout, null);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) v.getLayoutParams();
            v.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            // The drawable id also serves as the view id, which onClick, onSuccess and onFailure
            // switch on.
            v.setId(item.drawable);
            v.setOnClickListener(this);
            TextView iconTv = (TextView) v.findViewById(R.id.litb_share_icon_text_view);
            iconTv.setText(item.name);
            iconTv.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(item.drawable, null), null, null);
            itemRowParent.addView(v);
        }
    }

    /**
     * Same five-per-row grid for the picture list, but the rows have no weights and each item
     * keeps the size from its inflated layout.
     */
    private void showAvailablePicShareIconList() {
        mIconContainer.removeAllViews();
        ViewGroup itemRowParent = null;
        for (int i = 0; i < mAvailablePicShareItemList.size(); ++i) {
            if (i % 5 == 0) {
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout rowLL = new LinearLayout(mContext);
                rowLL.setLayoutParams(llParam);
                rowLL.setOrientation(LinearLayout.HORIZONTAL);
                mIconContainer.addView(rowLL);
                itemRowParent = rowLL;
            }
            LitbShareItem item = mAvailablePicShareItemList.get(i);
            View v = mInflater.inflate(R.layout.litb_share_icon_item_layout, null);
            v.setId(item.drawable);
            v.setOnClickListener(this);
            TextView iconTv = (TextView) v.findViewById(R.id.litb_share_icon_text_view);
            iconTv.setText(item.name);
            iconTv.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(item.drawable, null), null, null);
            itemRowParent.addView(v);
        }
    }

    //-------------------LOADING Progress------------------
    private void showProgressBar() {
        // Handles both base activity types; any other context gets no loading indicator.
        if (null != mContext) {
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).showProgressBar();
            }
            if (mContext instanceof BaseActivityV2)
                ((BaseActivityV2) mContext).showLoadingDialog();
        }
    }

    private void hideProgressBar() {
        // Counterpart of showProgressBar, called first in each short-link reply and in each
        // deferred send.
        if (null != mContext) {
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).hideProgressBar();
            }
            if (mContext instanceof BaseActivityV2)
                ((BaseActivityV2) mContext).hideLoadingDialog();
        }
    }

    /**
     * Must be called before a tap for points to be requested. pointType must be above zero and
     * linkId non-empty.
     */
    public void setPointTypeAndId(int pointType, String linkId) {
        this.pointFrom = pointType;
        this.linkId = linkId;
    }

    /**
     * Passes the poster data to the form selector, where hasNewPicUri reads it on each tap.
     * Exceptions are printed and ignored.
     */
    public void setPicFormData(ProductSharePosterData sharePosterData) {
        try {
            //设置海报数据
            mShareFormRadioGroup.setPicData(sharePosterData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
