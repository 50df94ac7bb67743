/*
 * Runs the screen for writing or editing a product review, or a picture post when the review has
 * no product id, with an optional package survey and optional sharing to Facebook and VK. The
 * review text, the name and the media list feed updateSubmitButton, which decides whether the
 * submit button is enabled. The submit click first uploads new pictures and requests rotations;
 * onSuccess counts those replies, builds the JSON image list and sends the review request. When an
 * order id and a package id are present, sendPackageReview sends the survey at the same time, and
 * two success flags make submitSuccess wait until both replies have arrived. Media added on other
 * screens comes back through EventBus messages and activity results, which update mImageList,
 * mImageCount and mVideoCount and refresh the adapter; submitSuccess then starts the selected
 * shares, broadcasts a refresh and finishes with a result.
 */
package com.zalleren.android.business.review;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnedor.litbcore.utils.LogUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.order.v2.OrderListActivityV2;
import com.zalleren.android.business.product.services.ProductDetailViewModel;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.Currency;
import com.zalleren.android.model.ImageReviewItem;
import com.zalleren.android.model.SyncShareItem;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemPackageReviewSubmitRequestV2;
import com.zalleren.android.request.item.ItemReviewSubmitRequest;
import com.zalleren.android.request.tickets.TicketCreateFfServeyRequest;
import com.zalleren.android.request.upload.ReviewPictureRotateRequest;
import com.zalleren.android.request.upload.ReviewUploaderRequest;
import com.zalleren.android.ui.activity.BaseActivity;
import com.zalleren.android.ui.activity.CurrencySelectFeatureBActivity;
import com.zalleren.android.ui.activity.ImageReviewPreviewActivity;
import com.zalleren.android.ui.activity.PhotoVideoActivity;
import com.zalleren.android.ui.adapter.WriteReviewPhotoRecyclerAdapterV2;
import com.zalleren.android.ui.view.LitbPointsToast;
import com.zalleren.android.ui.view.LitbRatingBar;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.FilePathUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.viewmodel.InjectorUtil;
import com.zalleren.android.youtube.thread.ThreadPoolManager;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiPhoto;
import com.vk.sdk.api.model.VKAttachments;
import com.vk.sdk.api.model.VKPhotoArray;
import com.vk.sdk.api.model.VKWallPostResult;
import com.vk.sdk.api.photo.VKImageParameters;
import com.vk.sdk.api.photo.VKUploadImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import com.zalleren.android.business.pay.widget.PayClickDispatcher;

/**
 * The activity is the listener for its own network requests, through onSuccess and onFailure
 * switched on RequestType. It is also the click listener for the share icons that
 * showAvailableShareIconList inflates.
 */
public class WriteReviewActivityV2 extends BaseActivity implements RequestResultListener, View.OnClickListener {
    /**
     * Request code for the photo and video picker started from onItemClick; onActivityResult
     * matches on it to add the picked file as a new item.
     */
    private static final int ACTIVIRT_CODE_FROME_PHOTO = 10086;
    /**
     * Request code checked in onActivityResult. Results carrying it are handed to mCallbackManager
     * even when resultCode is not RESULT_OK.
     */
    public static final int RESULT_FOR_FB_LOGIN = 64206;
    /**
     * Request code that onActivityResult treats as a returned photo list, which then replaces
     * mImageList.
     */
    public static final int RESULT_FOR_IMAGE_INDEX = 10001;

    /**
     * Minimum trimmed length for a new review. An edit, where mReviewId is non-empty, only needs
     * one character; see updateSubmitButton.
     */
    private static final int MIN_REVIEW_CHARS = 30;
    /**
     * In this class it only appears in the counter text, for example "42/3000"; no length cap is
     * applied here.
     */
    private static final int MAX_REVIEW_CHARS = 3000;
    /**
     * Permission scopes passed to VKSdk.login when VK sharing is chosen without an active VK
     * session.
     */
    private static final String[] sMyScope = new String[]{
            "friends", "wall", "photos", "nohttps", "messages", "docs"
    };
    // UI
    private TextView mTitleView;
    /**
     * The main star rating plus the four package-survey ratings. The last four are only bound in
     * initPackageReviewLayout and stay null otherwise, which is why sendPackageReview checks
     * mPackageReviewLayout before reading them.
     */
    private LitbRatingBar mRatingBar, mRatingBarOD, mRatingBarCS, mRatingBarOE, mRatingBarR;
    private EditText mReviewEditView;
    private TextView mReviewPromptView;
    private EditText mNameEditView;
    private TextView productName, productPrice;
    private RecyclerView mRvPhoto;
    private WriteReviewPhotoRecyclerAdapterV2 mWriteReviewPhotoRecyclerAdapter;
    /**
     * mStatuslog shows processing, success and error text; showFailed hides it again after 2 s,
     * and submitSuccess hides it after 1 s.
     */
    private TextView mStatuslog, mPurchaseDetail, mCurrencyText;
    private EditText mCurrencyInput;
    private GlideImageLoader mImageLoader;
    private LoadingInfoView mLoadingInfoView;
    /**
     * Inflated from mPackageReviewBottom on first use; non-null means the survey part of the
     * screen exists.
     */
    private View mPackageReviewLayout;
    private TextView mSubmitBtn;
    private ViewStub mPackageReviewBottom;
    private ImageView mYesIc, mNoIc, mDummyImage;
    private RelativeLayout rl_rating;
    private RelativeLayout mYesRl, mNoRl;
    // data
    public int mImageCount;
    /**
     * Pictures and videos of the review in display order; this list object is given to the adapter
     * when the adapter is created. Items with mIsNew set need a file upload, and old items whose
     * mRotatedDegree is not a multiple of 360 need a rotate request.
     */
    public ArrayList<ImageReviewItem> mImageList;

    // user review which click to write review
    private UserReview mUserReview;
    /**
     * Product id of the reviewed item. When it is empty or "0", onCreate turns the screen into a
     * post (isPost).
     */
    private String mPId;
    /**
     * mReviewText is the text captured at submit time for sharing, and mItemLink is the product
     * link appended to shares. A non-empty mReviewId means an existing review is being edited.
     */
    private String mOrderId, mPackageId, mReviewId, mReviewText, mItemLink;
    /**
     * Holds only the text-length rule, without the name or photo checks. updateSubmitButton sets
     * it, and the submit click checks it before anything else.
     */
    private boolean mIsReviewOk = false;
    /**
     * Join flags for the two parallel submits. reviewSubmitSuccess and packageReviewSubmitSuccess
     * are set by their replies in onSuccess, and hasPackageReview records whether a survey request
     * was sent at all.
     */
    private boolean reviewSubmitSuccess, hasPackageReview, packageReviewSubmitSuccess;
    /**
     * Survey answer for whether extra fees were paid. The yes and no rows toggle it, and
     * sendPackageReview turns it into isFreeForm.
     */
    private boolean hasFees = true;
    /**
     * Currency code for the fee amount. It is loaded from the "pref_currency" preference and
     * replaced by the currency picker's result.
     */
    private String mCurrencyCode = "";
    /**
     * Share targets, Facebook and VK, with their selected flags. submitSuccess shares to every
     * item that is selected.
     */
    private final ArrayList<SyncShareItem> mAvailableShareItemList = new ArrayList<>();
    private LinearLayout mSyncToLayout, mSyncToContentLayout;
    /**
     * True when mPId is empty or "0". It hides the ratings, requires at least one picture before
     * submit, and changes how new videos and the picker limits are handled.
     */
    private boolean isPost = false;
    /**
     * Created with the activity on the main thread; it runs the delayed hide of mStatuslog and the
     * delayed finish in submitSuccess.
     */
    private final Handler mHandler = new Handler();
    /**
     * MAX_UPLOAD_TIMES is how many upload replies the submit waits for: 0, 1 or 2, one for new
     * files and one for rotations. mCurrentUploadTime counts the replies received so far.
     */
    private int MAX_UPLOAD_TIMES = 0, mCurrentUploadTime = 0;
    private LayoutInflater mInflater;
    /**
     * Pipe-separated URLs returned for rotated pictures and for newly uploaded pictures. onSuccess
     * stores them and consumes them in list order when it builds the image JSON.
     */
    public String rotatedImageUrls = "";
    public String newImageUrls = "";
    /**
     * Number of video items in mImageList; while it is above zero the sync-to-share row is hidden.
     */
    private int mVideoCount;
    /**
     * when user share review to other social site, this will contained the first large image url
     */
    private String mFirstUploadImageUrl;
    /**
     * Points reported by a successful review submit; a positive value shows a "+n points" toast
     * before the screen closes.
     */
    private int points = 0;
    /**
     * for facebook share sdk
     */
    private CallbackManager mCallbackManager;

    /**
     * Rating changes need no handling here, because the value is read with getStar() at submit
     * time.
     */
    private final LitbRatingBar.OnRatingChangeListener mOnRatingBarChangeListener = new LitbRatingBar.OnRatingChangeListener() {
        @Override
        public void onRatingChange(float numStars) {
        }
    };
    /**
     * Any change to the name re-evaluates the submit button, since an empty name keeps it
     * disabled.
     */
    private final TextWatcher mNameEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private final TextWatcher mReviewEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter uses the trimmed length, so leading and trailing spaces do not count
            // toward the minimum.
            int l = mReviewEditView.getText().toString().trim().length();
            mReviewPromptView.setText(l + "/" + MAX_REVIEW_CHARS);
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Shared click handler for the submit button, the fee yes and no rows, and the currency label
     * in the survey.
     */
    private final NoDoubleClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            final int id = v.getId();
            switch (id) {
                case R.id.submit_btn_bottom:
                    // mIsReviewOk reflects only the text length. The name, picture and emoji
                    // checks that follow each show their reason in mStatuslog and stop the submit.
                    if (mIsReviewOk) {
                        if (mNameEditView.getText().length() < 1) {
                            showFailed("Please enter your name.");
                            return;
                        }
                        if (isPost && mImageList.size() == 0) {
                            showFailed("Please add at least one pic.");
                            return;
                        }
                        mReviewText = mReviewEditView.getText().toString();
                        if (BabyTextUtil.containsEmoji(mReviewText)) {
                            showFailed("Emoji is not supported yet.");
                            return;
                        }

                        // From here on mStatuslog shows the processing text until a reply replaces
                        // it.
                        showProcessing();
                        if (mImageList == null) {
                            showFailed();
                            return;
                        }

                        // The desktop item URL wins; the share URL is used only when that one is
                        // empty.
                        if (!TextUtils.isEmpty(mUserReview.item_url_pc)) {
                            mItemLink = mUserReview.item_url_pc;
                        }
                        if (TextUtils.isEmpty(mItemLink)) {
                            mItemLink = mUserReview.shareUrl;
                        }

                        // With pictures present, the loop below decides whether anything has to be
                        // uploaded or rotated before the review can be sent.
                        if (mImageList.size() > 0) {
                            //judge if it needs upload or rotate task
                            final ReviewUploaderRequest uploader = new ReviewUploaderRequest(WriteReviewActivityV2.this);
                            int rotateIndex = 0;
                            int newIndex = 0;
                            final StringBuilder rotateImgs = new StringBuilder();
                            final StringBuilder rotateDegrees = new StringBuilder();
                            // Videos and null slots are skipped. Each new picture becomes a
                            // multipart file, and each rotated old picture adds its URL and degree
                            // to two comma lists kept in the same order.
                            for (int i = 0; i < mImageList.size(); i++) {
                                ImageReviewItem item = mImageList.get(i);
                                if (null == item || item.isVideo()) {
                                    continue;
                                }
                                if (item.mIsNew) {
                                    ++newIndex;
                                    // A missing path, or the literal string "null", aborts the
                                    // whole submit with the generic error.
                                    if (item.mSourceImgPath != null && !"null".equals(item.mSourceImgPath)) {
                                        File reviewImage = new File(item.mSourceImgPath);
                                        if (reviewImage.exists()) {
                                            // File parts are numbered by the count of new and
                                            // rotated pictures seen so far. For example, the list
                                            // [rotated, new, new] gives image2 and image3. A new
                                            // picture whose file no longer exists is left out of
                                            // the upload but is still counted.
                                            uploader.addFileBody("image" + (newIndex + rotateIndex), reviewImage);
                                        }
                                    } else {
                                        showFailed();
                                        return;
                                    }
                                } else if (item.mRotatedDegree % 360 != 0) {
                                    if (rotateIndex > 0) {
                                        rotateImgs.append(",");
                                        rotateDegrees.append(",");
                                    }

                                    rotateImgs.append(item.mImageUrl);
                                    // Java's % keeps the sign, so the remainder lies between -270
                                    // and 270. The switch maps it to the degree sent: negatives
                                    // become their absolute value, 90 and 270 swap, and 180 stays.
                                    // For example, 450 gives 90 and is sent as 270, while -90 is
                                    // sent as 90.
                                    int degress = item.mRotatedDegree % 360;
                                    switch (degress) {
                                        case -270:
                                            degress = 270;
                                            break;
                                        case -180:
                                            degress = 180;
                                            break;
                                        case -90:
                                            degress = 90;
                                            break;
                                        case 90:
                                            degress = 270;
                                            break;
                                        case 180:
                                            degress = 180;
                                            break;
                                        case 270:
                                            degress = 90;
                                            break;
                                    }
                                    rotateDegrees.append(degress);
                                    ++rotateIndex;
                                }
                            }

                            boolean hasNewImage = (newIndex > 0 || rotateIndex > 0);
                            // Both counters are reset before sending, so onSuccess knows that one
                            // reply per task sent closes the upload phase.
                            MAX_UPLOAD_TIMES = 0;
                            mCurrentUploadTime = 0;

                            //do new upload task
                            if (newIndex > 0) {
                                // The new files go out in one multipart request, which counts as
                                // one expected reply.
                                MAX_UPLOAD_TIMES++;
                                uploader.send();
                            }

                            //do rotate task
                            if (rotateIndex > 0) {
                                MAX_UPLOAD_TIMES++;
                                // The rotated URLs and degrees go as two comma lists in matching
                                // order, counting as a second expected reply.
                                new ReviewPictureRotateRequest(WriteReviewActivityV2.this).send(rotateImgs.toString(), rotateDegrees.toString(), true);
                            }
                            //if has not task to do, go to request review directly
                            if (!hasNewImage) {
                                // The first item must exist and must either have a hosted URL or
                                // be a video; otherwise the generic error is shown.
                                if (mImageList.get(0) == null)
                                    showFailed();
                                else if (AppUtil.isEmptyString(mImageList.get(0).mImageUrl) && !mImageList.get(0).isVideo())
                                    showFailed();
                                else {
                                    // The first hosted picture becomes the image shared to
                                    // Facebook or VK, unless one was already set.
                                    if (TextUtils.isEmpty(mFirstUploadImageUrl)) {
                                        mFirstUploadImageUrl = mImageList.get(0).mImageUrl;
                                    }

                                    String images = "";
                                    //create selected images state
                                    try {
                                        JSONArray jo = new JSONArray();
                                        // Builds [{"image": url, "link": product_id}, ...]. put(i,
                                        // ...) places each entry at its item's list position, and
                                        // videos with mUploadStatus 4 are left out. Any null item,
                                        // or any picture without a URL, aborts the submit.
                                        for (int i = 0; i < mImageList.size(); i++) {
                                            ImageReviewItem item = mImageList.get(i);

                                            if (item == null) {
                                                showFailed();
                                                return;
                                            } else if (AppUtil.isEmptyString(item.mImageUrl) && !item.isVideo()) {
                                                showFailed();
                                                return;
                                            } else {
                                                if (item.isVideo() && item.mUploadStatus == 4) {
                                                    continue;
                                                }
                                                JSONObject json = new JSONObject();
                                                json.put("image", item.mImageUrl);
                                                json.put("link", item.product_id);
                                                jo.put(i, json);
                                            }
                                        }
                                        // An empty array leaves images empty, which falls back to
                                        // the text-only request below.
                                        if (jo.length() > 0) {
                                            images = jo.toString();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (TextUtils.isEmpty(images)) {
                                        sendRequestWithoutImage();
                                        return;
                                    }
                                    // Widths and heights are pipe-joined in list order. For
                                    // example, two pictures of 720x1280 and 1080x1080 give
                                    // "720|1080" and "1280|1080".
                                    String imageWidth = "";
                                    String imageHeight = "";
                                    int total = mImageList.size();
                                    for (int i = 0; i < total; i++) {
                                        ImageReviewItem item = mImageList.get(i);
                                        if (item.isVideo() && item.mUploadStatus == 4) {
                                            continue;
                                        }
                                        if (i == total - 1) {
                                            imageWidth += item.mImageWidth;
                                            imageHeight += item.mImageHeight;
                                        } else {
                                            imageWidth += item.mImageWidth + "|";
                                            imageHeight += item.mImageHeight + "|";
                                        }
                                    }
                                    // Sends the review with its pictures; the survey, if there is
                                    // one, goes out right after.
                                    new ItemReviewSubmitRequest(WriteReviewActivityV2.this).get(mPId, mReviewId, mNameEditView.getText().toString(), (int) mRatingBar.getStar(), mReviewEditView.getText().toString(), images, null, true, imageWidth, imageHeight, mOrderId, mPackageId);
                                    sendPackageReview();
                                }
                            }
                        } else {
                            // With no pictures at all, a text-only review is sent.
                            sendRequestWithoutImage();
                            return;
                        }
                    } else {
                        // Reached when the text is too short; the message always quotes the
                        // new-review minimum.
                        showFailed("Please write at least " + MIN_REVIEW_CHARS + " characters.");
                    }
                    break;
                // Yes means fees were paid, so the currency label and the amount become editable.
                case R.id.yes_rl:
                    hasFees = true;
                    mCurrencyText.setEnabled(true);
                    mCurrencyText.setClickable(true);
                    mCurrencyInput.setClickable(true);
                    mCurrencyInput.setEnabled(true);
                    mYesIc.setImageResource(R.drawable.q3_y);
                    mNoIc.setImageResource(R.drawable.q3_n);
                    break;
                // No clears and locks the amount; sendPackageReview then sends isFreeForm 2.
                case R.id.no_rl:
                    hasFees = false;
                    mCurrencyText.setEnabled(false);
                    mCurrencyText.setClickable(false);
                    mCurrencyInput.setText("");
                    mCurrencyInput.setClickable(false);
                    mCurrencyInput.setEnabled(false);
                    mYesIc.setImageResource(R.drawable.q3_n);
                    mNoIc.setImageResource(R.drawable.q3_y);
                    break;
                case R.id.currency_text:
                    // Request code 3 is read back in onActivityResult, which takes the chosen
                    // Currency from the result data.
                    Intent currenctIntent = new Intent(WriteReviewActivityV2.this, CurrencySelectFeatureBActivity.class);
                    currenctIntent.putExtra("intent_data_savechange", false);
                    currenctIntent.putExtra("intent_data_start_currency", mCurrencyCode);
                    startActivityForResult(currenctIntent, 3);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;
                default:
                    // do nothing
                    break;
            }
        }
    };

    /**
     * Removes one media item. It cancels any pool task keyed by the item's video path, updates the
     * video count and the share row, removes the item and re-evaluates submit. Positions at or
     * past mImageCount are add buttons and are ignored.
     */
    private final WriteReviewPhotoRecyclerAdapterV2.OnPhotoDeleteListener mOnPhotoDeleteListener = new WriteReviewPhotoRecyclerAdapterV2.OnPhotoDeleteListener() {
        @Override
        public void onPhotoDelete(int position) {
            if (position >= mImageCount || mImageList == null || mWriteReviewPhotoRecyclerAdapter == null) {
                return;
            }
            ImageReviewItem item = mImageList.get(position);
            ThreadPoolManager.newInstance().cancelTask(item.mVideoPath);
            if (item.isVideo()) {
                mVideoCount--;
            }
            if (mVideoCount >= 1 && !isPost) {
                mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
            } else {
                mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
            }
            if (mVideoCount > 0) {
                mSyncToLayout.setVisibility(View.GONE);
            } else {
                mSyncToLayout.setVisibility(View.VISIBLE);
            }
            // Removal comes after the item and counters are read, so position still points at the
            // item handled above.
            mImageList.remove(position);
            mWriteReviewPhotoRecyclerAdapter.notifyDataSetChanged();
            mImageCount = mImageList.size();
            updateSubmitButton();
        }
    };

    /**
     * Positions below mImageCount open a preview of the current list at that index. Higher
     * positions are add buttons that open the picker for a result.
     */
    private final WriteReviewPhotoRecyclerAdapterV2.OnItemClickListener mOnItemClickListener = new WriteReviewPhotoRecyclerAdapterV2.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (position >= mImageCount) {
                //user click add photo button, intent to photo video gallery select page
                Intent intent = new Intent(WriteReviewActivityV2.this, PhotoVideoActivity.class);
                intent.putExtra("source", WriteReviewActivityV2.this.getClass().getName());
                intent.putExtra("is_post", isPost);
                boolean isAddMoreLayoutClick = false;
                // The slot right after the first add button, at mImageCount + 1, is the add-more
                // layout and sends type 2. For a review its limit is 1 - mVideoCount; otherwise
                // the limit is 9 - mImageCount, so 3 items give 6.
                if (position == mImageCount + 1) {
                    isAddMoreLayoutClick = true;
                }
                if (isPost || !isAddMoreLayoutClick) {
                    intent.putExtra("bundle_extra_max_count", (9 - mImageCount));
                } else {
                    intent.putExtra("bundle_extra_max_count", (1 - mVideoCount));
                }
                intent.putExtra("bundle_extra_key_type", isAddMoreLayoutClick ? 2 : 1);
                startActivityForResult(intent, ACTIVIRT_CODE_FROME_PHOTO);
            } else {
                Intent intent = new Intent(WriteReviewActivityV2.this, ImageReviewPreviewActivity.class);
                // The preview receives the whole list, the tapped index and the post flag.
                intent.putParcelableArrayListExtra("product_photo_list", mImageList);
                intent.putExtra("product_photo_list_index", position);
                intent.putExtra("is_post", isPost);
                startActivity(intent);
            }
        }
    };

    private final WriteReviewPhotoRecyclerAdapterV2.OnItemLongClickListener mOnItemLongClickListener = new WriteReviewPhotoRecyclerAdapterV2.OnItemLongClickListener() {
        @Override
        public void onItemLongClick(WriteReviewPhotoRecyclerAdapterV2.ViewHolder holder) {
        }
    };

    /**
     * Copies the images of an existing review into mImageList as old items with mIsNew false, so
     * submit sends them back by their img_id in mImageUrl instead of uploading them. It runs once
     * the photo adapter is attached in onCreate. Even with no images, it ends by syncing
     * mImageCount and the submit button.
     */
    private void constructImageData() {
        if (null != mUserReview) {
            BabyReview.ReviewImg[] reviewImgArr = mUserReview.review_imgs;
            if (reviewImgArr != null && reviewImgArr.length > 0) {
                for (int i = 0; i < mUserReview.review_imgs.length; i++) {
                    ImageReviewItem item = new ImageReviewItem(this.getCacheDir().toString());
                    item.mLoadBigPath = mUserReview.review_imgs[i].big_img_url;
                    item.mLoadSmallPath = mUserReview.review_imgs[i].small_img_url;
                    item.mImageUrl = mUserReview.review_imgs[i].img_id;
                    item.currency = mUserReview.review_imgs[i].currency;
                    item.price = mUserReview.review_imgs[i].price;
                    item.product_id = mUserReview.review_imgs[i].product_id;
                    item.product_name = mUserReview.review_imgs[i].product_name;
                    item.product_img = mUserReview.review_imgs[i].product_img;
                    item.mImageWidth = mUserReview.review_imgs[i].width;
                    item.mImageHeight = mUserReview.review_imgs[i].height;
                    item.mVideoLink = mUserReview.review_imgs[i].video;
                    item.mIsNew = false;
                    mImageList.add(item);
                    if (item.isVideo()) {
                        mVideoCount++;
                        if (!isPost) {
                            mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                        }
                    }
                }
                if (mVideoCount > 0) {
                    mSyncToLayout.setVisibility(View.GONE);
                } else {
                    mSyncToLayout.setVisibility(View.VISIBLE);
                }
                mWriteReviewPhotoRecyclerAdapter.notifyDataSetChanged();
            }

        }

        mImageCount = mImageList.size();
        updateSubmitButton();
    }

    /**
     * Static entry that forwards to the instance method, which behaves like the back key.
     */
    public static void handleBackClick(WriteReviewActivityV2 activity, View view) {
        activity.handleBackClick(view);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * Posts text and optional attachments to the wall of communityID, sending the id with a
     * leading minus as owner_id. Success only logs the post URL; an error shows a toast and
     * prefers the nested API error when there is one.
     */
    private void makeVKPost(VKAttachments attachments, String text) {
        Integer communityID = 60479154;
        VKRequest post = VKApi.wall().post(VKParameters.from("owner_id", "-" + communityID, "attachments", attachments, "message", text));
        post.setModelClass(VKWallPostResult.class);
        post.executeWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                VKWallPostResult postResult = (VKWallPostResult) response.parsedModel;
                String url = String.format("https://vk.com/wall-%d_%s", communityID, postResult.post_id);
                Log.d("VK", "post url = " + url);
            }

            @Override
            public void onError(VKError error) {
                VKError vkError = error;
                if (error.apiError != null) {
                    vkError = error.apiError;
                }
                showError(vkError);
            }
        });
    }

    /**
     * Sends the package survey only when its layout exists and both ids are set. It clears
     * reviewSubmitSuccess first. If the survey goes out, hasPackageReview makes onSuccess wait for
     * both replies before calling submitSuccess.
     */
    private void sendPackageReview() {
        reviewSubmitSuccess = false;
        if (mPackageReviewLayout == null || TextUtils.isEmpty(mOrderId) || TextUtils.isEmpty(mPackageId)) {
            return;
        }
        final int orderDelivery = (int) mRatingBarOD.getStar();
        final int communicationService = (int) mRatingBarCS.getStar();
        final int overallExperience = (int) mRatingBarOE.getStar();
        final int recommendation = (int) mRatingBarR.getStar();
        // isFreeForm is 1 when fees were paid with a valid amount, 2 when there were no fees, and
        // 0 when the answer was yes but the amount is empty or not numeric.
        int isFreeForm = hasFees ? 1 : 2;
        final String freightCurreny;
        double fees = 0d;
        String formatCurrencyCode = "";
        String currencyInpt = mCurrencyInput.getText().toString();
        if (!TextUtils.isEmpty(currencyInpt) && AppUtil.isNumric(currencyInpt)) {
            fees = Double.parseDouble(currencyInpt);
            // "\\t" is a backslash followed by t, not a tab. Code USD with input 12.5 gives
            // USD\t12.5, and an invalid or missing amount gives USD\t0.
            formatCurrencyCode = mCurrencyCode + "\\t" + currencyInpt;
        } else {
            if (hasFees) {
                isFreeForm = 0;
            }

            formatCurrencyCode = mCurrencyCode + "\\t" + 0;
        }
        freightCurreny = formatCurrencyCode;

        // Nothing is sent when every rating is 0 and fees were answered yes without a positive
        // amount. Answering no always sends.
        if ((orderDelivery > 0 || communicationService > 0 || overallExperience > 0 || recommendation > 0) || (hasFees && fees > 0) || (!hasFees)) {
            hasPackageReview = true;
            packageReviewSubmitSuccess = false;

            new ItemPackageReviewSubmitRequestV2(this).post(mPackageId, mOrderId, freightCurreny, orderDelivery, communicationService, overallExperience, recommendation, isFreeForm);
            // The same survey goes to the ticket request with no listener, so its outcome never
            // reaches onSuccess or onFailure here.
            new TicketCreateFfServeyRequest(null).post(mPackageId, mOrderId, freightCurreny, orderDelivery, communicationService, overallExperience, recommendation, isFreeForm);
        }
    }

    /**
     * Sends the review without images, then the survey.
     */
    private void sendRequestWithoutImage() {
        new ItemReviewSubmitRequest(this).get(mPId, mReviewId, mNameEditView.getText().toString(), (int) mRatingBar.getStar(), mReviewEditView.getText().toString(), true, mOrderId, mPackageId);
        sendPackageReview();
    }

    private void showError(VKError error) {
        Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the generic error text for 2 s. It does not hide mLoadingInfoView; callers do that
     * where needed.
     */
    private void showFailed() {
        mStatuslog.setVisibility(View.VISIBLE);
        mStatuslog.setText(getResources().getString(R.string.errormsg));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStatuslog.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * Same as above with the caller's text. Each call posts its own hide, so an earlier timer can
     * hide a later message early.
     */
    private void showFailed(String reason) {
        mStatuslog.setVisibility(View.VISIBLE);
        mStatuslog.setText(reason);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStatuslog.setVisibility(View.GONE);
            }
        }, 2000);
    }

    private void showProcessing() {
        mStatuslog.setText(getResources().getString(R.string.orderTypeProcessing));
        mStatuslog.setVisibility(View.VISIBLE);
    }

    /**
     * Final step once every submit has succeeded. It hides the loader and starts a background
     * share for each selected target. After 1 s it shows the points, broadcasts
     * ACTION_REFRESH_USER_REVIEW with rating and pid, flags the order list for refresh, returns
     * RESULT_OK with review_success true, and finishes.
     */
    private void submitSuccess() {
        mLoadingInfoView.hide();
        mStatuslog.setText(getResources().getString(R.string.Success));
        for (int i = 0; i < mAvailableShareItemList.size(); i++) {
            SyncShareItem sharedItem = mAvailableShareItemList.get(i);
            // Matches on the names given in initAvailableShareIconList.
            if ("Facebook".equals(sharedItem.name) && sharedItem.selected) {
                share2FBInBackground();
            }
            if ("VK".equals(sharedItem.name) && sharedItem.selected) {
                share2VKInBackground();
            }
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStatuslog.setVisibility(View.GONE);
                if (points > 0) {
                    LitbPointsToast.makeText(WriteReviewActivityV2.this, "+" + points + " " + getString(R.string.points).toLowerCase(), Toast.LENGTH_SHORT).show();
                }
                int rating = (int) mRatingBar.getStar();
                Intent intent = new Intent();
                intent.setAction("ACTION_REFRESH_USER_REVIEW");
                intent.putExtra("Rating", rating);
                intent.putExtra("pid", mPId);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
                Intent mIntent = new Intent();
                mIntent.putExtra("Rating", rating);
                mIntent.putExtra("pid", mPId);
                mIntent.putExtra("review_success", true);
                OrderListActivityV2.Companion.setOrderListRefresh(true);
                WriteReviewActivityV2.this.setResult(RESULT_OK, mIntent);
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        }, 1000);
    }

    /**
     * Enables submit only when the text, name, photo and video rules all pass, and shows the
     * disabled state at 0.4 alpha. It returns early until onCreate has bound the views it reads.
     */
    private void updateSubmitButton() {
        if (mSubmitBtn == null || mReviewEditView == null || mNameEditView == null) {
            return;
        }
        int l = mReviewEditView.getText().toString().trim().length();
        boolean isReviewOk = false;
        // For example, a new review with 29 trimmed characters stays disabled and one with 30
        // passes, while an edit passes with 1.
        if (isEditReview()) {
            isReviewOk = l > 0;
        } else {
            isReviewOk = l >= MIN_REVIEW_CHARS;
        }
        final boolean isNameOk = mNameEditView.getText().toString().trim().length() > 0;
        boolean isPhotoOk = true;
        if (isPost) {
            // users can't post without pictures
            isPhotoOk = (mImageList != null && mImageList.size() > 0);
        }
        // 非可用状态的视频不允许提交
        final boolean isNotVideoUnavailable = mWriteReviewPhotoRecyclerAdapter == null || mWriteReviewPhotoRecyclerAdapter.getUnavailableVideoCount() == 0;
        mIsReviewOk = isReviewOk;
        final boolean isSubmitOk = isReviewOk && isNameOk && isPhotoOk && isNotVideoUnavailable;
        mSubmitBtn.setEnabled(isSubmitOk);
        mSubmitBtn.setClickable(isSubmitOk);
        mSubmitBtn.setAlpha(isSubmitOk ? 1.0f : 0.4f);
    }

    /**
     * Turns an ARGB int into #RRGGBB by dropping the two alpha digits: 0xFFCC0000 becomes
     * "#ffcc0000", then "#cc0000". This relies on the alpha giving two hex digits, as opaque
     * colors do.
     */
    public String getColorString(int color) {
        return new StringBuilder("#" + Integer.toHexString(color)).deleteCharAt(1).deleteCharAt(1).toString();
    }

    /**
     * True only when there is a current access token that holds publish_actions.
     */
    public boolean hasFBPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }

    /**
     * Fills mAvailableShareItemList with Facebook, then VK, both unselected. The last argument is
     * a drawable id that showAvailableShareIconList reuses as the view id that onClick switches
     * on.
     */
    public void initAvailableShareIconList() {
        final Drawable activeFBDrawable = getResources().getDrawable(R.drawable.synct_to_fb_active, null);
        final Drawable normalFBDrawable = getResources().getDrawable(R.drawable.synct_to_fb_normal, null);
        mAvailableShareItemList.add(new SyncShareItem("Facebook", activeFBDrawable, normalFBDrawable, false, R.drawable.synct_to_fb_active));

        final Drawable activeTWDrawable = getResources().getDrawable(R.drawable.synct_to_tw_active, null);
        final Drawable normalTWDrawable = getResources().getDrawable(R.drawable.synct_to_tw_normal, null);

        final Drawable activeVKDrawable = getResources().getDrawable(R.drawable.synct_to_vk_active, null);
        final Drawable normalVKDrawable = getResources().getDrawable(R.drawable.synct_to_vk_normal, null);
        mAvailableShareItemList.add(new SyncShareItem("VK", activeVKDrawable, normalVKDrawable, false, R.drawable.synct_to_vk_active));
    }

    /**
     * Shows the survey only when the text is non-empty. It inflates the stub the first time, since
     * a ViewStub can inflate only once, and reuses that layout later. It then binds the ratings,
     * the fee controls and the currency label.
     */
    public void initPackageReviewLayout(String email) {
        if (!TextUtils.isEmpty(email)) {
            if (mPackageReviewLayout != null) {
                mPackageReviewLayout.setVisibility(View.VISIBLE);
            } else {
                mPackageReviewLayout = mPackageReviewBottom.inflate();
                mPackageReviewLayout.setVisibility(View.VISIBLE);
            }
            mPurchaseDetail = (TextView) mPackageReviewLayout.findViewById(R.id.review_purchase_body);
            // <span> markers in the server text become font tags in the littlered color before
            // Html.fromHtml renders them.
            CharSequence emailSpanned = email.replace("<span>", "<font color ='" + getColorString(getResources().getColor(R.color.littlered)) + "'>").replace("</span>", "</font>");
            mPurchaseDetail.setText(Html.fromHtml(emailSpanned.toString()));

            mRatingBarOD = (LitbRatingBar) mPackageReviewLayout.findViewById(R.id.ratingbar_order_delivery);
            mRatingBarCS = (LitbRatingBar) mPackageReviewLayout.findViewById(R.id.ratingbar_communication_service);
            mRatingBarOE = (LitbRatingBar) mPackageReviewLayout.findViewById(R.id.ratingbar_overall_experience);
            mRatingBarR = (LitbRatingBar) mPackageReviewLayout.findViewById(R.id.ratingbar_recommendation);

            mYesRl = (RelativeLayout) mPackageReviewLayout.findViewById(R.id.yes_rl);
            mNoRl = (RelativeLayout) mPackageReviewLayout.findViewById(R.id.no_rl);
            mYesIc = (ImageView) mPackageReviewLayout.findViewById(R.id.yes_ic);
            mNoIc = (ImageView) mPackageReviewLayout.findViewById(R.id.no_ic);
            mCurrencyText = (TextView) mPackageReviewLayout.findViewById(R.id.currency_text);
            mCurrencyInput = (EditText) mPackageReviewLayout.findViewById(R.id.currency_input);

            mCurrencyCode = FileUtil.loadString("pref_currency");
            String symbol = AppConfigUtil.getInstance().getSymbold(mCurrencyCode);
            final Drawable downDrawble = getResources().getDrawable(R.drawable.pkgreview_arrow_down);
            downDrawble.setBounds(0, 0, downDrawble.getMinimumWidth(), downDrawble.getMinimumHeight());
            // For Arabic the arrow sits on the left of the label; otherwise it sits on the right.
            if (TextUtils.equals("ar", FileUtil.loadString("pref_language"))) {
                mCurrencyText.setCompoundDrawables(downDrawble, null, null, null);
            } else {
                mCurrencyText.setCompoundDrawables(null, null, downDrawble, null);
            }
            // The label reads "symbol code", or just the code when no symbol is known.
            if (!TextUtils.isEmpty(symbol)) {
                mCurrencyText.setText(new StringBuilder().append(symbol).append(" ").append(mCurrencyCode).toString());
            } else {
                mCurrencyText.setText(mCurrencyCode);
            }
            mYesRl.setOnClickListener(mOnClickListener);
            mNoRl.setOnClickListener(mOnClickListener);
            mCurrencyText.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Editing when the UserReview came with a review id.
     */
    private boolean isEditReview() {
        return !TextUtils.isEmpty(mReviewId);
    }

    /**
     * Starts Facebook login asking for publish_actions and registers the callback on
     * mCallbackManager, which receives the result through onActivityResult.
     */
    public void loginWithPublishPermission(Activity activity, FacebookCallback<LoginResult> callback) {
        List<String> permissionNeeds = Arrays.asList("publish_actions");
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logInWithPublishPermissions(activity, permissionNeeds);
        LoginManager.getInstance().registerCallback(mCallbackManager, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK || RESULT_FOR_FB_LOGIN == requestCode) {
            if (ACTIVIRT_CODE_FROME_PHOTO == requestCode) {
                Uri resultFromUri = data.getData();
                String realFilePath = null;
                // A cropped file path in SCROP_FILE is preferred over resolving the returned URI.
                if (!TextUtils.isEmpty(data.getStringExtra("SCROP_FILE"))) {
                    realFilePath = data.getStringExtra("SCROP_FILE");
                } else if (resultFromUri != null && !resultFromUri.toString().equals("")) {
                    realFilePath = FilePathUtil.getRealFilePath(this, resultFromUri);
                }
                LogUtils.d("LITB_REVIEW_IMG", "url:" + resultFromUri + "  >>>>>> result path:" + realFilePath);
                // Only a resolved path adds an item, and it is marked new so that submit uploads
                // it.
                if (!TextUtils.isEmpty(realFilePath)) {
                    final ImageReviewItem item = new ImageReviewItem(this.getCacheDir().toString(), realFilePath);
                    item.mIsNew = true;
                    mImageList.add(item);
                    mImageCount++;
                    mWriteReviewPhotoRecyclerAdapter.notifyDataSetChanged();
                }
            } else if (RESULT_FOR_IMAGE_INDEX == requestCode) {
                if (data != null) {
                    mImageList.clear();
                    // The returned list replaces the mImageList field, and mImageCount follows its
                    // size.
                    mImageList = data.getParcelableArrayListExtra("product_photo_list");
                    mImageCount = mImageList.size();
                    mWriteReviewPhotoRecyclerAdapter.notifyDataSetChanged();
                }
            } else if (RESULT_FOR_FB_LOGIN == requestCode) {
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            } else if (3 == requestCode) {
                if (data != null) {
                    Currency returnCurrency = (Currency) data.getSerializableExtra("intent_data_currency");
                    if (null != returnCurrency && null != mCurrencyText) {
                        mCurrencyCode = returnCurrency.currency_code;
                        if (!TextUtils.isEmpty(returnCurrency.currency_text) && !TextUtils.isEmpty(returnCurrency.currency_symbol)) {
                            mCurrencyText.setText(returnCurrency.currency_symbol + " " + returnCurrency.currency_code);
                        } else if (!TextUtils.isEmpty(returnCurrency.currency_text)) {
                            mCurrencyText.setText(returnCurrency.currency_text);
                        }
                    }
                }
            }
        }
        // On a VK login token, the VK share item becomes selected and shows its active icon.
        if (!VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                for (int i = 0; i < mAvailableShareItemList.size(); i++) {
                    SyncShareItem item = mAvailableShareItemList.get(i);
                    if ("VK".equals(item.name)) {
                        item.icon.setImageDrawable(item.drawableActive);
                        item.selected = true;
                        return;
                    }
                }
            }
            @Override
            public void onError(VKError error) {

            }
        })) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        updateSubmitButton();
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with review_success false, so the caller tells a cancel
        // from a submit by that extra.
        Intent intent = new Intent();
        intent.putExtra("review_success", false);
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Handles share icon taps, where view ids are the drawable ids set in
     * showAvailableShareIconList. Selecting needs a session (Facebook with publish permission, VK
     * logged in); otherwise a login starts.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.drawable.synct_to_fb_active:
                final SyncShareItem shareItem = (SyncShareItem) v.getTag();
                if (shareItem != null) {
                    final ImageView iconView = (ImageView) v.findViewById(R.id.litb_share_icon_view);
                    if (!shareItem.selected) {
                        // With permission, the selection toggles at once. Without it, the item is
                        // selected only on login success, and a failed or cancelled login shows an
                        // error toast.
                        if (hasFBPublishPermission()) {
                            shareItem.selected = !shareItem.selected;
                            iconView.setImageDrawable(shareItem.drawableActive);
                        } else {
                            loginWithPublishPermission(this, new FacebookCallback<LoginResult>() {
                                @Override
                                public void onSuccess(LoginResult loginResult) {
                                    String token = loginResult.getAccessToken().toString();
                                    // The new token's string form is saved to the Facebook token
                                    // preference.
                                    FileUtil.saveString("pref_facebook_token", token);
                                    shareItem.selected = !shareItem.selected;
                                    iconView.setImageDrawable(shareItem.drawableActive);
                                }

                                @Override
                                public void onCancel() {
                                    Toast.makeText(WriteReviewActivityV2.this, R.string.facebookAuthError, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onError(FacebookException e) {
                                    Toast.makeText(WriteReviewActivityV2.this, R.string.facebookAuthError, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    } else {
                        shareItem.selected = !shareItem.selected;
                        iconView.setImageDrawable(shareItem.drawableNormal);
                    }
                }
                break;
            case R.drawable.synct_to_vk_active:
                final SyncShareItem shareItem1 = (SyncShareItem) v.getTag();
                if (shareItem1 != null) {
                    final ImageView iconView = (ImageView) v.findViewById(R.id.litb_share_icon_view);
                    if (!shareItem1.selected) {
                        // When VK is not logged in, login starts, and the VKSdk callback in
                        // onActivityResult selects the item later.
                        if (VKSdk.isLoggedIn()) {
                            shareItem1.selected = !shareItem1.selected;
                            iconView.setImageDrawable(shareItem1.drawableActive);
                        } else {
                            VKSdk.login(this, sMyScope);
                        }
                    } else {
                        // Tapping a selected icon unselects it and restores the normal drawable.
                        shareItem1.selected = !shareItem1.selected;
                        iconView.setImageDrawable(shareItem1.drawableNormal);
                    }
                }
                break;
        }
    }

    /**
     * Binds the views, reads the review data, decides between post and review, and fills the name
     * and text. It attaches the photo list after a category lookup, then shows the survey and the
     * share icons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ProductDetailViewModel productDetailViewModel = new ViewModelProvider(this,
                InjectorUtil.INSTANCE.getProductDetailViewModelFactory()).get(ProductDetailViewModel.class);
        setContentView(R.layout.activity_write_review_v2);
        EventBus.getDefault().register(this);
        mInflater = LayoutInflater.from(this);
        mCallbackManager = CallbackManager.Factory.create();
        findViewById(R.id.backBtn).setOnClickListener(new PayClickDispatcher(this, 15));

        mSyncToLayout = (LinearLayout) findViewById(R.id.write_review_sync_to_layout);
        mSyncToContentLayout = (LinearLayout) findViewById(R.id.write_review_sync_to_content_layout);
        mDummyImage = (ImageView) findViewById(R.id.dummy_image);
        rl_rating = (RelativeLayout) findViewById(R.id.rl_rating);
        Intent intent = getIntent();
        // Saved state wins over the intent. mUserReview must come from one of them, because it is
        // dereferenced just below.
        if (savedInstanceState != null) {
            mUserReview = savedInstanceState.getParcelable("user_review");
            mImageCount = savedInstanceState.getInt("image_count", 0);
            mOrderId = savedInstanceState.getString("order_id");
            mPackageId = savedInstanceState.getString("package_id");
        } else if (intent != null) {
            mUserReview = intent.getParcelableExtra("user_review");
            mImageCount = intent.getIntExtra("image_count", 0);
            mOrderId = intent.getStringExtra("order_id");
            mPackageId = intent.getStringExtra("package_id");
        }
        mImageLoader = new GlideImageLoader(WriteReviewActivityV2.this, R.drawable.cateloading);
        mImageList = new ArrayList<>();
        // no product id means a post instead of a product review
        mPId = mUserReview.pid;
        mReviewId = mUserReview.reviewId;
        if (TextUtils.isEmpty(mPId) || "0".equals(mPId)) {
            isPost = true;
        }
        mTitleView = (TextView) findViewById(R.id.title_text);

        mRatingBar = (LitbRatingBar) findViewById(R.id.ratingbar_new);
        mRatingBar.setOnRatingChangeListener(mOnRatingBarChangeListener);
        // The stored rating is applied only when it is positive.
        float reviewRating = mUserReview.reviewRating;
        if (reviewRating > 0) {
            mRatingBar.setStar(reviewRating);
        }
        productName = (TextView) findViewById(R.id.productName);
        // productDetail is preferred over item_name. The price shows productPrice, or else
        // sale_price formatted with the saved currency.
        if (!TextUtils.isEmpty(mUserReview.productDetail)) {
            productName.setText(mUserReview.productDetail);
        } else {
            productName.setText(mUserReview.item_name);
        }

        productPrice = (TextView) findViewById(R.id.productPrice);
        if (!TextUtils.isEmpty(mUserReview.productPrice)) {
            productPrice.setText(mUserReview.productPrice);
        } else {
            String currencyCode_RV = FileUtil.loadString("pref_currency");
            CountryExtKt.textSymbolLeftPrice(productPrice, currencyCode_RV, mUserReview.sale_price);
        }
        mNameEditView = (EditText) findViewById(R.id.nameEdit);
        mNameEditView.addTextChangedListener(mNameEditWatcher);
        mReviewEditView = (EditText) findViewById(R.id.reviewEdit);
        mReviewEditView.addTextChangedListener(mReviewEditWatcher);
        mReviewPromptView = (TextView) findViewById(R.id.reviewPrompt);
        mSubmitBtn = (TextView) findViewById(R.id.submit_btn_bottom);
        mSubmitBtn.setOnClickListener(mOnClickListener);

        mPackageReviewBottom = (ViewStub) findViewById(R.id.stub_package_review);
        // Reviews load the product picture. Posts hide the ratings, default the rating to 5 when
        // none is stored, and relabel the title and button.
        if (!isPost) {
            ImageView productIcon = (ImageView) findViewById(R.id.productIcon);
            mImageLoader.loadImage(mUserReview.productImgUrl, productIcon);
        } else {
            findViewById(R.id.rating_layout).setVisibility(View.GONE);
            rl_rating.setVisibility(View.GONE);
            if (mUserReview.reviewRating == 0) {
                mRatingBar.setStar(5);
            }
            mTitleView.setText(getResources().getString(R.string.WriteaPost));
            mSubmitBtn.setText(getResources().getString(R.string.Post));
        }
        mStatuslog = (TextView) findViewById(R.id.status_log);

        // The name falls back from the review to the saved nickname, then to the part of the saved
        // email before "@".
        String name = mUserReview.customerName;
        if (name == null || name.trim().equals("")) {
            name = FileUtil.loadString("pref_nickname_or_defaultname");
        }
        if (TextUtils.isEmpty(name) || name.trim().equals("")) {
            name = FileUtil.loadString(this, "pref_email").split("@")[0];
        }
        mNameEditView.setText(name);
        // Existing text is put in the editor, which fires the watcher and recomputes the counter
        // and submit state.
        if (TextUtils.isEmpty(mUserReview.reviewText)) {
            mIsReviewOk = false;
            mReviewPromptView.setText("0/" + MAX_REVIEW_CHARS);
        } else {
            mIsReviewOk = true;
            mReviewEditView.setText(mUserReview.reviewText);
        }
        // Views are bound at this point, but mImageList is still empty.
        updateSubmitButton();
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.loadingInfoView);
        // init image grid view
        mRvPhoto = (RecyclerView) findViewById(R.id.ahgv_write_review_imgs);
        mWriteReviewPhotoRecyclerAdapter = new WriteReviewPhotoRecyclerAdapterV2(WriteReviewActivityV2.this, mImageList, isPost);

        // Comma-separated base category ids; a product in one of them gets no custom photo zone.
        final String info = FileUtil.loadString("LITB.PAGE.ORDERFORBIDDEN_PIC_BASECID");
        final String[] prohibitProductIds = info.split(",");

        // the photo list is set up once the product's base category is known
        productDetailViewModel.fetchQueryCategoryByPid(mPId);
        productDetailViewModel.getCategoryResources().observe(this,
                (integerResource -> {
                    // Only a successful category reply attaches the adapter, loads the existing
                    // images and sets the listeners. Until then the photo grid stays empty and has
                    // no handlers.
                    if (integerResource != null && prohibitProductIds != null
                            && "SUCCESS".equals(String.valueOf(integerResource.getFirst().getStatus()))) {
                        final Integer baseCid = integerResource.getFirst().getData();
                        Predicate<String> forbidden = str -> TextUtils.equals(String.valueOf(baseCid), str);
                        Stream<String> stream = Arrays.stream(prohibitProductIds);
                        if (stream.anyMatch(forbidden)) {
                            //该商品无法晒图评论
                            mWriteReviewPhotoRecyclerAdapter.setShowCustomPhotoZone(false);
                        }
                        mRvPhoto.setAdapter(mWriteReviewPhotoRecyclerAdapter);
                        constructImageData();
                        mWriteReviewPhotoRecyclerAdapter.setOnPhotoDeleteListener(mOnPhotoDeleteListener);
                        mWriteReviewPhotoRecyclerAdapter.setOnItemClickListener(mOnItemClickListener);
                        mWriteReviewPhotoRecyclerAdapter.setOnItemLongClickListener(mOnItemLongClickListener);
                    }
                })
        );
        // package review only when order and package ids are given
        if (!TextUtils.isEmpty(mOrderId) && !TextUtils.isEmpty(mPackageId)) {
            // The survey text comes from a saved preference with an empty default, so no survey
            // shows when it is empty; a page log is sent either way.
            initPackageReviewLayout(FileUtil.loadString("LITB.PAGE.MY_ACCOUNTPACKAGE_SURVEY", ""));
            JupiterLogUtil.getInstance().sendMsgJupiterLog("packagereview/create?order_id=%s&package_id=%s", mOrderId, mPackageId, "");
        }
        initAvailableShareIconList();
        showAvailableShareIconList();
    }

    @Override
    public final void onDestroy() {
        // Unregisters from EventBus and cancels all tasks in the thread pool, the same pool whose
        // tasks onPhotoDelete cancels one by one.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ThreadPoolManager.newInstance().cancelAll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Submit state is rechecked on return from other screens.
        updateSubmitButton();
    }

    @Override
    public void onFailure(RequestType requestType, Object params) {
        mLoadingInfoView.hide();
        if (params instanceof String) {
            showFailed((String) params);
        } else {
            showFailed();
        }
        packageReviewSubmitSuccess = false;
        reviewSubmitSuccess = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, not a repeat, runs onBackPressed; every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return false;
    }

    @Subscribe
    public void onMessageEvent(final BusEvent busEvent) {
        if (null != busEvent) {
            String messageId = busEvent.getEventContent();
            Object eventMap = busEvent.getDataMap();
            Object eventData = busEvent.getData();
            if (TextUtils.isEmpty(messageId)) {
                return;
            }
            switch (messageId) {
                case "busevent_msg_review_refresh_submit":
                    updateSubmitButton();
                    break;
                // A local video path is added as an item with mIsNew false. For a review it goes
                // first in the list, for a post last, and the counts, share row and submit state
                // are updated.
                case "busevent_msg_review_video_local_path":
                    if (null == eventData || !(eventData instanceof String)) {
                        return;
                    }
                    String localPath = (String) eventData;
                    final ImageReviewItem item = new ImageReviewItem(WriteReviewActivityV2.this.getCacheDir().toString());
                    item.mIsNew = false;
                    item.mVideoPath = localPath;
                    if (!isPost) {
                        mImageList.add(0, item);
                    } else {
                        mImageList.add(item);
                    }
                    mImageCount++;
                    mVideoCount++;
                    if (mVideoCount >= 1 && !isPost) {
                        mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                    } else {
                        mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                    }
                    if (mVideoCount > 0) {
                        mSyncToLayout.setVisibility(View.GONE);
                    } else {
                        mSyncToLayout.setVisibility(View.VISIBLE);
                    }
                    mWriteReviewPhotoRecyclerAdapter.notifyDataSetChanged();
                    updateSubmitButton();
                    break;
                // A YouTube video id is stored as mVideoLink and placed like a local video; the
                // submit state is not refreshed in this case.
                case "busevent_msg_review_video_youtube_id":
                    if (null == eventData || !(eventData instanceof String)) {
                        return;
                    }
                    String videoId = (String) eventData;
                    final ImageReviewItem videoItem = new ImageReviewItem(WriteReviewActivityV2.this.getCacheDir().toString());
                    videoItem.mIsNew = false;
                    videoItem.mVideoLink = videoId;
                    if (!isPost) {
                        mImageList.add(0, videoItem);
                    } else {
                        mImageList.add(videoItem);
                    }
                    mImageCount++;
                    mVideoCount++;
                    if (mVideoCount >= 1 && !isPost) {
                        mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                    } else {
                        mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                    }
                    if (mVideoCount > 0) {
                        mSyncToLayout.setVisibility(View.GONE);
                    } else {
                        mSyncToLayout.setVisibility(View.VISIBLE);
                    }
                    mWriteReviewPhotoRecyclerAdapter.notifyDataSetChanged();
                    break;
                case "busevent_msg_youtube_signin_finished":
                    if (null != mWriteReviewPhotoRecyclerAdapter) {
                        // After YouTube sign-in, the adapter retries its failed video uploads.
                        mWriteReviewPhotoRecyclerAdapter.reUploadFailedVideos();
                    }
                    break;
                case "busevent_msg_review_photo_done":
                    if (null == eventMap || !(eventMap instanceof HashMap)) {
                        return;
                    }
                    HashMap<String, Object> readyMap = (HashMap<String, Object>) eventMap;
                    // is_create means the picker added items. They are marked new, and a single
                    // video goes first while anything else is appended. is_preview replaces the
                    // whole list and recounts the videos.
                    if (readyMap.containsKey("is_create")) {
                        ArrayList<ImageReviewItem> images = (ArrayList<ImageReviewItem>) readyMap.get("is_create");
                        if (null != images) {
                            for (ImageReviewItem itemImage : images) {
                                itemImage.mIsNew = true;
                                if (itemImage.isVideo()) {
                                    mVideoCount++;
                                }
                            }
                            if (images.size() == 1 && images.get(0).isVideo()) {
                                mImageList.addAll(0, images);
                            } else {
                                mImageList.addAll(images);
                            }
                            mImageCount = mImageList.size();
                            if (mVideoCount >= 1 && !isPost) {
                                mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                            } else {
                                mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                            }
                            if (mVideoCount > 0) {
                                mSyncToLayout.setVisibility(View.GONE);
                            } else {
                                mSyncToLayout.setVisibility(View.VISIBLE);
                            }
                            mWriteReviewPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    } else if (readyMap.containsKey("is_preview")) {
                        ArrayList<ImageReviewItem> images = (ArrayList<ImageReviewItem>) readyMap.get("is_preview");
                        if (null != images) {
                            mImageList.clear();
                            mImageList.addAll(images);
                            mImageCount = mImageList.size();
                            mVideoCount = 0;
                            for (ImageReviewItem itemImage : mImageList) {
                                if (itemImage.isVideo()) {
                                    mVideoCount++;
                                }
                            }
                            if (mVideoCount >= 1 && !isPost) {
                                mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                            } else {
                                mWriteReviewPhotoRecyclerAdapter.setFixedItemCount(1);
                            }
                            if (mVideoCount > 0) {
                                mSyncToLayout.setVisibility(View.GONE);
                            } else {
                                mSyncToLayout.setVisibility(View.VISIBLE);
                            }
                            mWriteReviewPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }
                    updateSubmitButton();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The review, the picture count and the order and package ids are saved; mImageList is not.
        if (outState != null) {
            outState.putParcelable("user_review", mUserReview);
            outState.putInt("image_count", mImageCount);
            outState.putString("order_id", mOrderId);
            outState.putString("package_id", mPackageId);
        }
        super.onSaveInstanceState(outState);

    }


    @Override
    public void onSuccess(RequestType requestType, Object response) {
        switch (requestType) {
            // Both the file upload and the rotate request reply here, and the "rotate" key tells
            // their results apart. Only the last expected reply, when mCurrentUploadTime reaches
            // MAX_UPLOAD_TIMES, goes on to build and send the review.
            case TYPE_OCTET_STREAM_UPLOAD:
                mCurrentUploadTime++;
                if (mCurrentUploadTime < MAX_UPLOAD_TIMES) {
                    if (response != null && response instanceof HashMap) {
                        Map<String, Object> resultMap = (Map<String, Object>) response;
                        if (resultMap.containsKey("rotate")) {
                            rotatedImageUrls = (String) resultMap.get("rotate");
                        } else {
                            newImageUrls = (String) resultMap.get("new");
                        }
                    }
                    return;
                } else {
                    if (response != null && response instanceof HashMap) {
                        Map<String, Object> resultMap = (Map<String, Object>) response;
                        if (resultMap.containsKey("rotate")) {
                            rotatedImageUrls = (String) resultMap.get("rotate");
                        } else {
                            newImageUrls = (String) resultMap.get("new");
                        }
                    }
                    mCurrentUploadTime = 0;
                    // When neither list came back, a text-only review is sent.
                    if (TextUtils.isEmpty(newImageUrls) && TextUtils.isEmpty(rotatedImageUrls)) {
                        sendRequestWithoutImage();
                        return;
                    } else {
                        if (TextUtils.isEmpty(mFirstUploadImageUrl)) {
                            // The share image is the first new URL, or else the first rotated URL.
                            mFirstUploadImageUrl = ((newImageUrls.length() > 0) ? newImageUrls : rotatedImageUrls).split("\\|")[0];
                        }
                        final String[] ni = newImageUrls.split("\\|");
                        final String[] ri = rotatedImageUrls.split("\\|");
                        String images = "";
                        int ni_index = 0;
                        int ri_index = 0;
                        //create selected images state
                        try {
                            JSONArray jo = new JSONArray();
                            // Walks the list in order, taking the next returned new URL for each
                            // new item and the next rotated URL for each rotated item. For
                            // example, new "a|b" with list [new, old x, new] gives a, x, b. Items
                            // past the returned counts are left out.
                            for (int i = 0; i < mImageList.size(); i++) {
                                JSONObject json = new JSONObject();
                                ImageReviewItem item = mImageList.get(i);

                                if (item == null) {
                                    showFailed();
                                    return;
                                }

                                if (item.mIsNew) {
                                    if (ni_index < ni.length) {
                                        json.put("link", item.product_id);
                                        json.put("image", ni[ni_index]);
                                        jo.put(i, json);
                                        ++ni_index;
                                    }
                                } else if (item.mRotatedDegree % 360 != 0) {
                                    if (ri_index < ri.length) {
                                        json.put("image", ri[ri_index]);
                                        json.put("link", item.product_id);
                                        jo.put(i, json);
                                        ++ri_index;
                                    }
                                } else {
                                    if (AppUtil.isEmptyString(item.mImageUrl) && !item.isVideo()) {
                                        showFailed();
                                        return;
                                    } else {
                                        if (item.isVideo() && item.mUploadStatus == 4) {
                                            continue;
                                        }
                                        json.put("image", item.mImageUrl);
                                        json.put("link", item.product_id);
                                        jo.put(i, json);
                                    }
                                }
                            }
                            if (jo.length() > 0) {
                                images = jo.toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(images)) {
                            sendRequestWithoutImage();
                            return;
                        }
                        String imageWidth = "";
                        String imageHeight = "";
                        int total = mImageList.size();
                        // Unlike the direct path in the click handler, every item's size is joined
                        // here, including videos skipped above.
                        for (int i = 0; i < total; i++) {
                            ImageReviewItem item = mImageList.get(i);
                            if (i == total - 1) {
                                imageWidth += item.mImageWidth;
                                imageHeight += item.mImageHeight;
                            } else {
                                imageWidth += item.mImageWidth + "|";
                                imageHeight += item.mImageHeight + "|";
                            }

                        }
                        new ItemReviewSubmitRequest(WriteReviewActivityV2.this).get(mPId, mReviewId, mNameEditView.getText().toString(), (int) mRatingBar.getStar(), mReviewEditView.getText().toString(), images, null, true, imageWidth, imageHeight, mOrderId, mPackageId);
                        sendPackageReview();
                    }
                }
                break;
            case TYPE_ITEM_REVIEW_SUBMIT:
                // An Integer reply is the points award shown on success.
                if (response instanceof Integer) {
                    points = (Integer) response;
                }
                if (hasPackageReview) {
                    reviewSubmitSuccess = true;
                    //在同时提交套餐评论内容后，利用  reviewSubmitSuccess，packageReviewSubmitSuccess 确定都提交成功后显示成功弹出
                    if (packageReviewSubmitSuccess) {
                        submitSuccess();
                    }
                } else {
                    // Without a survey, the review reply alone completes the submit.
                    submitSuccess();
                }
                break;
            case TYPE_ITEM_PACKAGE_REVIEW_SUBMIT:
                // Any package reply marks the survey done. A "FAIL" reply instead hides the
                // loader, shows the generic error and clears both flags.
                packageReviewSubmitSuccess = true;
                String response_flag = (String) response;
                boolean isFail = TextUtils.equals("FAIL", response_flag);
                if (reviewSubmitSuccess && !isFail) {
                    submitSuccess();
                } else if (isFail) {
                    mLoadingInfoView.hide();
                    showFailed();
                    packageReviewSubmitSuccess = false;
                    reviewSubmitSuccess = false;
                }
                break;
            case TYPE_NAMESPACE_INFO_GET:
                // This reply carries the survey text, which is shown and logged the same way as in
                // onCreate.
                initPackageReviewLayout(response.toString());
                JupiterLogUtil.getInstance().sendMsgJupiterLog("packagereview/create?order_id=%s&package_id=%s", mOrderId, mPackageId, "");
                break;
            default:
                break;
        }
    }

    /**
     * Shares to the current Facebook user. Without an uploaded image it posts the text to the feed
     * with mItemLink as link, or nothing if the text is empty. With an image it posts a photo by
     * URL, with text and link as caption. Failures are only logged.
     */
    public void share2FBInBackground() {
        if (TextUtils.isEmpty(mFirstUploadImageUrl)) {
            if (TextUtils.isEmpty(mReviewText)) {
                return;
            } else {
                Bundle params = new Bundle();
                params.putString("message", mReviewText);
                if (!TextUtils.isEmpty(mItemLink)) {
                    params.putString("link", mItemLink);
                }
                new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/feed", params, HttpMethod.POST, new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        FacebookRequestError error = response.getError();
                        if (error != null) {
                            Log.d("Facebook", "share failed: " + error.getErrorMessage());
                        }
                    }
                }).executeAsync();
            }
        } else {
            if (!mFirstUploadImageUrl.startsWith("http")) {
                // Relative image paths get the review image host prefixed so Facebook can fetch
                // them.
                mFirstUploadImageUrl = MatchInterfaceFactory.getMatchInterface().getReviewImageHost() + mFirstUploadImageUrl;
            }
            Bundle params = new Bundle();
            if (!TextUtils.isEmpty(mItemLink)) {
                params.putString("caption", mReviewText + " " + mItemLink);
            } else {
                params.putString("caption", mReviewText);
            }
            params.putString("url", mFirstUploadImageUrl);

            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/photos", params, HttpMethod.POST, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    FacebookRequestError error = response.getError();
                    if (error != null) {
                        Log.d("Facebook", "share failed: " + error.getErrorMessage());
                    }
                }
            }).executeAsync();
        }
    }

    /**
     * Shares to the VK community wall, using the product picture for a review with no uploaded
     * image. With no image at all it posts text only. Otherwise Glide loads the bitmap into
     * mDummyImage, which is uploaded as JPEG at quality 0.9 and attached; if loading fails,
     * nothing is posted.
     */
    public void share2VKInBackground() {
        String currentFirstUrl = mFirstUploadImageUrl;
        if (isPost == false && TextUtils.isEmpty(currentFirstUrl)) {
            currentFirstUrl = mUserReview.productImgUrl;
        }
        if (TextUtils.isEmpty(currentFirstUrl)) {
            if (!TextUtils.isEmpty(mItemLink)) {
                makeVKPost(null, mReviewText + " " + mItemLink);
            } else {
                makeVKPost(null, mReviewText);
            }
        } else {
            if (!currentFirstUrl.startsWith("http")) {
                currentFirstUrl = MatchInterfaceFactory.getMatchInterface().getReviewImageHost() + currentFirstUrl;
            }
            final String finalCurrentFirstUrl = currentFirstUrl;
            mImageLoader.loadImage(finalCurrentFirstUrl, mDummyImage, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide go on with its normal failure handling; no VK
                    // post is made on this path.
                    return false;
                }
                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                    if (resource != null) {
                        VKRequest mVKRequest = VKApi.uploadWallPhotoRequest(new VKUploadImage(resource, VKImageParameters.jpgImage(0.9f)), 0L, 60479154);
                        mVKRequest.executeWithListener(new VKRequest.VKRequestListener() {
                            @Override
                            public void onComplete(VKResponse response) {
                                // Only the first photo of the upload reply is attached.
                                VKApiPhoto uploadedPhoto = ((VKPhotoArray) response.parsedModel).get(0);
                                if (!TextUtils.isEmpty(mItemLink)) {
                                    makeVKPost(new VKAttachments(uploadedPhoto), mReviewText + " " + mItemLink);
                                } else {
                                    makeVKPost(new VKAttachments(uploadedPhoto), mReviewText);
                                }
                            }

                            @Override
                            public void onError(VKError error) {
                                showError(error);
                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(mItemLink)) {
                            makeVKPost(null, mReviewText + " " + mItemLink);
                        } else {
                            makeVKPost(null, mReviewText);
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Inflates one icon view per share item, with the item's id as the view id and the item as the
     * tag so that onClick can find it. The icon starts with its normal drawable and is stored on
     * the item for later updates.
     */
    public void showAvailableShareIconList() {
        for (int i = 0; i < mAvailableShareItemList.size(); i++) {
            SyncShareItem item = mAvailableShareItemList.get(i);
            View layout = mInflater.inflate(R.layout.sync_to_icon_item_layout, null);
            layout.setId(item.id);
            layout.setTag(item);
            layout.setOnClickListener(this);
            item.icon = (ImageView) layout.findViewById(R.id.litb_share_icon_view);
            item.icon.setImageDrawable(item.drawableNormal);
            mSyncToContentLayout.addView(layout);
        }
    }

}
