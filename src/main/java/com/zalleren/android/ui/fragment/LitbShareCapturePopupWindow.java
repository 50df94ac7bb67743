/*
 * Shows a full-screen popup of share targets for a captured image and starts a share when one is
 * tapped. The constructor first collects the targets into mAvailableShareItemList by checking
 * which known apps are installed, then lays the list out as an icon grid; the list must be filled
 * before the layout runs. Each icon view takes its item's drawable resource id as its view id, and
 * onClick switches on that id to choose a shareVia method. Those methods build intents around mUri
 * (some also pass mPath or mTitle), start them, and most log an analytics event through Track.
 */
package com.zalleren.android.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.model.LitbShareItem;
import com.zalleren.android.ui.activity.FacebookShareActivity;
import com.zalleren.android.ui.activity.FacebookShareMessengerActivity;
import com.zalleren.android.ui.activity.VKShareActivity;
import com.zalleren.android.util.AppUtil;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is its own click listener for both the icons and the surrounding space container, so
 * one onClick handles both choosing a target and dismissing.
 */
public class LitbShareCapturePopupWindow extends PopupWindow implements
        android.view.View.OnClickListener {

    /**
     * Extra keys for the in-app share activities: shareViaVK sends all three, shareViaFBMessenger
     * sends the URI and path, and shareViaFB sends only the path.
     */
    public static final String SHARE_TITLE = "title";
    public static final String SHARE_URI = "uri";
    public static final String SHARE_IMAGE_PATH = "image_path";

    private View mView;
    private Context mContext;

    private LayoutInflater mFlater;
    private LinearLayout mIconContainer;
    private RelativeLayout mSpaceContainer;

    /**
     * mUri may be null. When it is, the Instagram and Pinterest entries are not offered and
     * shareViaCommon sends a text/plain intent instead. mPath is read only by the Facebook,
     * Messenger and VK paths.
     */
    private Uri mUri;
    private String mTitle;
    private String mPath;

    /**
     * Filled by initAvailableShareIconList during construction; its order is the order of the
     * icons in the grid.
     */
    private final ArrayList<LitbShareItem> mAvailableShareItemList = new ArrayList<LitbShareItem>();

    /**
     * The content view is inflated without a parent, so the MATCH_PARENT width and height set on
     * the popup below decide its size.
     */
    public LitbShareCapturePopupWindow(Context context, Uri uri, String path, String title) {
        mContext = context;
        mUri = uri;
        mPath = path;
        mTitle = title;
        mFlater = LayoutInflater.from(context);
        mView = mFlater.inflate(R.layout.litb_share_pop_up_layout, null);
        mIconContainer = (LinearLayout) mView.findViewById(R.id.litb_share_popup_icon_container);
        mSpaceContainer = (RelativeLayout) mView.findViewById(R.id.share_space_container);
        // A tap on the space around the icons reaches onClick with share_space_container's id,
        // which dismisses the popup and skips the network check.
        mSpaceContainer.setOnClickListener(this);
        mView.findViewById(R.id.sfrg_share_popup).setVisibility(View.GONE);
        initAvailableShareIconList();
        showAvailableShareIconList();
        setOutsideTouchable(true);
        setContentView(mView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.group_buy_pop_up);
    }

        public void dismiss(){
            super.dismiss();
        }

    /**
     * Probes each known app by asking PackageManager for its launch intent. A null intent means
     * the package is absent or has no launcher activity, so its entry is skipped. The Instagram
     * and Pinterest entries also need a non-null mUri, because their share paths only send an
     * image stream. SMS and More are appended without any condition, so the list always has at
     * least two items and these two always come last. The list is never cleared, so a second call
     * would append duplicates.
     */
    public void initAvailableShareIconList() {
        PackageManager pm = mContext.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage("com.facebook.katana");
        if (null != intent) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_fb, "Facebook", mAvailableShareItemList);
        }
        intent = pm.getLaunchIntentForPackage("com.facebook.orca");
        if (null != intent) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_fb_m, "Messenger", mAvailableShareItemList);
        }
        intent = pm.getLaunchIntentForPackage("com.twitter.android");
        if (null != intent) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_tw, "Twitter", mAvailableShareItemList);
        }
        intent = pm.getLaunchIntentForPackage("com.vkontakte.android");
        if (null != intent) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_vk, "VK", mAvailableShareItemList);
        }
        intent = pm.getLaunchIntentForPackage("com.whatsapp");
        if (null != intent) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_whatsapp, "Whatsapp", mAvailableShareItemList);
        }
        intent = pm.getLaunchIntentForPackage("com.instagram.android");
        if (null != intent && null != mUri) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_instgram, "Instagram", mAvailableShareItemList);
        }
        intent = pm.getLaunchIntentForPackage("jp.naver.line.android");
        if (null != intent) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_line, "Line", mAvailableShareItemList);
        }
        intent = pm.getLaunchIntentForPackage("com.pinterest");
        if (null != intent && null != mUri) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_pinterest, "Pinterest", mAvailableShareItemList);
        }
        intent = pm.getLaunchIntentForPackage("com.snapchat.android");
        if (null != intent) {
            com.google.android.gms.gcm.SharedHelpers.addShareItem(R.drawable.litb_share_icon_sn, "Snapchat", mAvailableShareItemList);
        }
        // Unlike the app entries above, these labels come from string resources and are added
        // straight to the list.
        mAvailableShareItemList.add(new LitbShareItem(
                mContext.getString(R.string.litb_share_sms),
                R.drawable.litb_share_icon_sms));
        mAvailableShareItemList.add(new LitbShareItem(
                mContext.getString(R.string.litb_share_more),
                R.drawable.litb_share_icon_more));
    }

    /**
     * Every tap except one on the background space is stopped with a toast when AppUtil reports no
     * network. The switch compares the view id with drawable resource ids because
     * showAvailableShareIconList sets each icon's id to its item's drawable. For example, tapping
     * the Line icon gives the id R.drawable.litb_share_icon_line and reaches shareViaLine.
     */
    public void onClick(View v) {
        if(v.getId() != R.id.share_space_container && !AppUtil.isNetworkAvailable(mContext)){
            Toast.makeText(mContext,R.string.SorryYournetworkisnotavailabe,Toast.LENGTH_LONG).show();
            return;
        }
        switch (v.getId()) {
            case R.drawable.litb_share_icon_fb:
                shareViaFB();
                break;
            case R.drawable.litb_share_icon_instgram:
                shareViaInstgram();
                break;
            case R.drawable.litb_share_icon_wx:
                shareViaWeixin();
                break;
            case R.drawable.litb_share_icon_vk:
                shareViaVK();
                break;
            case R.drawable.litb_share_icon_tw:
                shareViaTW();
                break;
            // This is the only branch routed through shareViaCommon. The package is named, so no
            // chooser appears, and the event is tracked here rather than inside the helper.
            case R.drawable.litb_share_icon_whatsapp:
                shareViaCommon("com.whatsapp");
                Track.getSingleton().GAEventTrack(40, "share", "screen_capture",
                        "Whatsapp",
                        "\u622a\u56fe\u5206\u4eab\u5230Whatsapp", null);
                break;
            case R.drawable.litb_share_icon_line:
                shareViaLine();
                break;
            case R.drawable.litb_share_icon_weibo:
                shareViaWeibo();
                break;
            case R.drawable.litb_share_icon_sn:
                shareViaSnapchat();
                break;
            case R.drawable.litb_share_icon_pinterest:
                shareViaPin();
                break;
            case R.drawable.litb_share_icon_mail:
                shareViaMail();
                break;
            case R.drawable.litb_share_icon_sms:
                shareViaSms();
                break;
            case R.drawable.litb_share_icon_more:
                shareViaSystem();
                break;
            case R.id.share_space_container:
                dismiss();
                break;
            case R.drawable.litb_share_icon_fb_m:
                shareViaFBMessenger();
                break;
            default:
                break;
        }
    }

    /**
     * With a non-null pkg the intent is sent straight to that package; with a null pkg it is
     * wrapped in a chooser titled mTitle. A null mUri gives a text/plain intent that carries no
     * text extra. FLAG_ACTIVITY_NEW_TASK lets the start work even when mContext is not an
     * Activity. If no activity in pkg accepts the intent, startActivity throws
     * ActivityNotFoundException, and nothing here catches it.
     */
    public void shareViaCommon(String pkg){
        Intent imageIntent = new Intent(Intent.ACTION_SEND);
        if (mUri != null) {
            imageIntent.setType("image/*");
            imageIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        } else {
            imageIntent.setType("text/plain");
        }
        imageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(pkg != null){
            imageIntent.setPackage(pkg);
            mContext.startActivity(imageIntent);
        }else{
            mContext.startActivity(Intent.createChooser(imageIntent, mTitle));
        }
    }

    /**
     * Needs both mUri and mPath. If either is missing, nothing starts and no event is tracked.
     * Only the file path is handed to FacebookShareActivity.
     */
    public void shareViaFB() {
        if(mUri != null && mPath != null) {
            Intent intent = new Intent(mContext, FacebookShareActivity.class);
            intent.putExtra(SHARE_IMAGE_PATH, mPath);
            mContext.startActivity(intent);
            Track.getSingleton().
                    GAEventTrack(40, "share", "screen_capture",
                            "Facebook",
                            "\u622a\u56fe\u5206\u4eab\u5230Facebook", null);
        }
    }

    /**
     * Uses the same guard as shareViaFB, but passes both the URI and the path to the Messenger
     * activity.
     */
    public void shareViaFBMessenger() {
        if(mUri != null && mPath != null) {
            Intent intent = new Intent(mContext, FacebookShareMessengerActivity.class);
            intent.putExtra(SHARE_URI, mUri);
            intent.putExtra(SHARE_IMAGE_PATH, mPath);
            mContext.startActivity(intent);
            Track.getSingleton().
                    GAEventTrack(40, "share", "screen_capture",
                            "FacebookMessenger",
                            "\u622a\u56fe\u5206\u4eab\u5230FacebookMessenger", null);
        }
    }

    public void shareViaWeixin() {
    }

    /**
     * Has no null checks, unlike the Facebook paths, so the VK activity can receive null title,
     * URI or path extras.
     */
    public void shareViaVK() {
        Intent intent = new Intent(mContext, VKShareActivity.class);
        intent.putExtra(SHARE_TITLE, mTitle);
        intent.putExtra(SHARE_URI, mUri);
        intent.putExtra(SHARE_IMAGE_PATH, mPath);
        mContext.startActivity(intent);
        Track.getSingleton().
                GAEventTrack(40, "share", "screen_capture",
                        "VK",
                        "\u622a\u56fe\u5206\u4eab\u5230VK", null);
    }

    /**
     * TweetComposer builds and shows the tweet screen with mUri attached. Any exception is printed
     * and swallowed, and the finally block logs the event even when showing failed.
     */
    public void shareViaTW() {
        try {
            TweetComposer.Builder builder = new TweetComposer.Builder(mContext);
            builder.image(mUri);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            Track.getSingleton().
                    GAEventTrack(40, "share", "screen_capture",
                            "Twitter",
                            "\u622a\u56fe\u5206\u4eab\u5230Twitter", null);
        }
    }

    public void shareViaWeibo() {

    }

    /**
     * Limits the image stream to one package but still passes it through a chooser titled mTitle.
     * The entry is offered only when mUri is non-null.
     */
    public void shareViaInstgram() {
        Intent imageIntent = new Intent(Intent.ACTION_SEND);
        imageIntent.setType("image/*");
        imageIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        imageIntent.setPackage("com.instagram.android");
        mContext.startActivity(Intent.createChooser(imageIntent, mTitle));
        Track.getSingleton().
                GAEventTrack(40, "share", "screen_capture", "Instagram",
                        "\u622a\u56fe\u5206\u4eab\u5230Instagram", null);
    }

    /**
     * Names a specific activity inside the package with a ComponentName instead of setting only
     * the package, then wraps the intent in a chooser.
     */
    public void shareViaLine() {
        ComponentName cn = new ComponentName("jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        Intent liIntent = new Intent();
        liIntent.setAction(Intent.ACTION_SEND);
        liIntent.setType("image/*");
        liIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        liIntent.setComponent(cn);
        mContext.startActivity(Intent.createChooser(liIntent, mTitle));
        Track.getSingleton().GAEventTrack(40, "share", "screen_capture",
                "Line", "\u622a\u56fe\u5206\u4eab\u5230Line", null);
    }

    /**
     * Starts the intent directly without a chooser. Unlike shareViaCommon, shareViaMail and
     * shareViaSms, it sets no FLAG_ACTIVITY_NEW_TASK.
     */
    public void shareViaPin() {
        Intent pinIntent = new Intent(Intent.ACTION_SEND);
        pinIntent.setPackage( "com.pinterest");
        pinIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        pinIntent.setType("image/*");
        mContext.startActivity(pinIntent);
        Track.getSingleton().
                GAEventTrack(40, "share", "screen_capture", "Pinterest",
                        "\u622a\u56fe\u5206\u4eab\u5230Pinterest", null);
    }

    /**
     * The mailto: data limits resolution to handlers of that scheme. The subject is empty, and the
     * stream is attached only when mUri exists.
     */
    public void shareViaMail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("image/*");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.setData(Uri.parse("mailto:"));
        if (mUri != null) {
            emailIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        }
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(Intent.createChooser(emailIntent, mTitle));
        Track.getSingleton().
                GAEventTrack(40, "share", "screen_capture", "Email",
                        "\u622a\u56fe\u5206\u4eab\u5230Email", null);
    }

    /**
     * Sends the image stream to a single package through a chooser, the same pattern as the
     * Instagram path.
     */
    public void shareViaSnapchat() {
        Intent snIntent = new Intent();
        snIntent.setAction(Intent.ACTION_SEND);
        snIntent.setType("image/*");
        snIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        snIntent.setPackage("com.snapchat.android");
        mContext.startActivity(Intent.createChooser(snIntent, mTitle));
        Track.getSingleton().
                GAEventTrack(40, "share", "screen_capture", "Snapchat",
                        "\u622a\u56fe\u5206\u4eab\u5230Snapchat", null);
    }

    public void shareViaSystem() {
        try {
            ArrayList<Intent> targetIntentList = new ArrayList<>();
            String lowerCasePackageName = null;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            List<ResolveInfo> shareInfoList = mContext.getPackageManager().queryIntentActivities(
                    intent, 0);
            if (!shareInfoList.isEmpty()) {
                for (ResolveInfo resInfo : shareInfoList) {
                    String packageName = resInfo.activityInfo.packageName;
                    lowerCasePackageName = packageName.toLowerCase();
                    // messaging apps are left out of the chooser
                    if (!lowerCasePackageName.contains("sms") && !lowerCasePackageName.contains("mms") &&
                            !lowerCasePackageName.contains("messaging")) {
                        Intent targetedShareIntent = new Intent(Intent.ACTION_SEND);
                        targetedShareIntent.setType("image/*");
                        targetedShareIntent.putExtra(Intent.EXTRA_STREAM, mUri);
                        targetedShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The ComponentName pins the exact activity, so when a package offers
                        // several share activities, each one becomes its own chooser entry.
                        targetedShareIntent.setComponent(new ComponentName(packageName,
                                resInfo.activityInfo.name));
                        targetedShareIntent.setPackage(packageName);
                        targetIntentList.add(targetedShareIntent);
                    }
                }
                if (!targetIntentList.isEmpty()) {
                    // The first intent becomes the chooser's base and is removed from the list so
                    // it is not listed twice. The rest go in EXTRA_INITIAL_INTENTS; for example,
                    // three matches give a base intent plus a two-element array.
                    Intent chooserIntent = Intent.createChooser(targetIntentList.remove(0), mTitle);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                            targetIntentList.toArray(new Parcelable[]{}));
                    mContext.startActivity(chooserIntent);
                }
                Track.getSingleton().
                        GAEventTrack(40, "share", "screen_capture", "More",
                                "\u622a\u56fe\u5206\u4eab\u5230More", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the intent at the default SMS app when the platform reports one. getDefaultSmsPackage
     * returns null when no default is set, and the intent then stays open to any image handler.
     * Either way it is shown through a chooser, and failures are printed and swallowed.
     */
    public void shareViaSms(){
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("image/*");
            if (mUri != null) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, mUri);
            }
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(mContext);
            if(defaultSmsPackageName != null)
                sendIntent.setPackage(defaultSmsPackageName);
            mContext.startActivity(Intent.createChooser(sendIntent,mTitle));
            Track.getSingleton().
                    GAEventTrack(40, "share", "screen_capture",
                            "Message",
                            "\u622a\u56fe\u5206\u4eab\u5230\u77ed\u4fe1", null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Lays the items out in rows of five. A new horizontal row is created and added to
     * mIconContainer whenever the index is a multiple of five, so seven items give one row of five
     * and one row of two. Each icon shows its drawable above its label. The margins of 6 are raw
     * pixels, not density-scaled values.
     */
    public void showAvailableShareIconList() {
        LinearLayout singleLinearLayout = null;
        for (int i = 0; i < mAvailableShareItemList.size(); ++i) {
            // five icons per row
            if (i % 5 == 0) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(6, 0, 6, 0);
                singleLinearLayout = new LinearLayout(mContext);
                singleLinearLayout.setLayoutParams(lp);
                singleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                mIconContainer.addView(singleLinearLayout);
            }
            final LitbShareItem item = mAvailableShareItemList.get(i);
            View view = mFlater.inflate(R.layout.litb_share_icon_item_layout, null);
            // This id is what onClick switches on, so two items with the same drawable would share
            // one view id and the same branch.
            view.setId(item.drawable);
            view.setOnClickListener(this);
            TextView tv = (TextView) view.findViewById(R.id.litb_share_icon_text_view);
            tv.setText(item.name);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(item.drawable, null), null, null);
            singleLinearLayout.addView(view);
        }
    }
}
