/*
 * Shows one product review as the header of a waterfall product list and lets the user like it,
 * reply to it, reply to a reply, delete replies, translate, share and report it. onCreate reads
 * ids from the arguments and registers a local broadcast receiver, EventBus and a keyboard
 * listener. onCreateView inflates the layout and requests the review and, when its id is known,
 * the product. Requests answer through onSuccess or onFailure, switched on RequestType. User
 * actions queue a reply position in mLikeList, mReplyCommentList, mDeletePos or mRemovePos, and
 * those callbacks read it at index 0. Like and reply count changes go out as local broadcasts.
 */
package com.zalleren.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.product.v1.BabyDetailImageGalleryActivity;
import com.zalleren.android.business.review.CustomerReviewActivityV2;
import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.model.ReviewImgs;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemGetRequest;
import com.zalleren.android.request.review.ExploreReplyRequest;
import com.zalleren.android.request.review.GetReviewDetailRequest;
import com.zalleren.android.request.review.RemoveCommentReplyRequest;
import com.zalleren.android.request.review.RemoveReplyByReplyIdRequest;
import com.zalleren.android.request.review.ReviewCommentLikeRequest;
import com.zalleren.android.request.review.ReviewCommentReplyRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.request.review.ReviewPhotoApproveRequest;
import com.zalleren.android.ui.activity.ReportViolationsActivity;
import com.zalleren.android.ui.adapter.ExploreReplyAdapterV2;
import com.zalleren.android.ui.view.ApproveLayoutView;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.ui.view.LitbPointsToast;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.ui.widget.InbuiltListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.nineGridView.IReviewImage;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewAdapter;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewV2;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.OnSoftKeyBoardChangeListener;
import com.zalleren.android.util.ProductReferenceManager;
import com.zalleren.android.util.ToastUtil;
import com.zalleren.android.util.TranslateUtil;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Review详情的瀑布流界面
 */
public class ReviewDetailWithWaterFallFragmentV2 extends BaseFragment implements RequestResultListener {
    /**
     * Local broadcast actions handled by mReceiver: ACTION_NO_PRODUCTS hides the header's
     * waterfall_title view and ACTION_HAVE_PRODUCTS shows it again.
     */
    public static final String ACTION_NO_PRODUCTS = "ACTION_NO_PRODUCTS";
    public static final String ACTION_HAVE_PRODUCTS = "ACTION_HAVE_PRODUCTS";
    /**
     * Only used for debug lines that print the points returned by the like and reply-submit
     * successes.
     */
    private static final ILogger logger = LoggerFactory.getLogger("PostDetailActivityV2");
    /**
     * Minimum trimmed length for reply text. With 1, any input that is not all whitespace enables
     * the send button and passes the IME send check; for example "  " trims to length 0 and stays
     * disabled.
     */
    private static final int MIN_REVIEW_CHARS = 1;

    /**
     * Filled from the "product_id" argument. When it stays empty, the TYPE_REVIEW_BY_ID success
     * copies the review's productId here and only then builds the list and loads the product.
     */
    private String mProductID = "";        // 商品的ID

    /**
     * 商品详情
     */
    private ProductInfo mProductInfo;

    /**
     * 瀑布流列表的Fragment
     */
    private ProductDetailUltiBuyListFragmentV2 mListView;

    /**
     * 进度提示
     */
    private LoadingInfoView mLoadingInfoView;

    /**
     * 用户使用的头像
     */
    public CircleImageView mUserHeaderIv;

    /**
     * 用户提交的Review内容
     */
    public TextView mUserReviewContent;

    /**
     * 用户名字
     */
    public TextView mUserName;

    /**
     * 用户信息区域
     */
    public View mUserInfoArea;

    /**
     * Review提交的日期
     */
    public TextView mReviewDate;

    /**
     * like的计数
     */
    public TextView mLikeCount;

    /**
     * 回复的计数
     */
    public TextView mReplyCount;

    /**
     * like的图标
     */
    public ImageView mLikeIcon;

    /**
     * 头部视图的显示内容
     */
    private RelativeLayout mHeader;

    /**
     * 回复的图标
     */
    public ImageView mReplyIcon;

    /**
     * 评分的视图
     */
    public RatingBar mRatingBar;

    /**
     * 九宫格的图片窗口
     */
    public NineGridViewV2 mNineGridView;

    /**
     * 评论列表的视图
     */
    private InbuiltListView mReplyListView;

    /**
     * 商品的名称
     */
    public TextView mProductName;

    /**
     * 商品的图标
     */
    public ImageView mProductIcon;

    /**
     * 商品图片的一行视图
     */
    public LinearLayout mProductPicLine;

    /**
     * 删除评论的弹出菜单
     */
    private PopupWindow mPopupPannel;

    /**
     * 评论删除按钮
     */
    public TextView mDeleteBtn;

    /**
     * 回复评论时的编辑框
     */
    private EditText mReplyEditView;

    /**
     * 发送按钮
     */
    private TextView mSendBtn;

    /**
     * 评论列表的对应适配器
     */
    private ExploreReplyAdapterV2 mExploreReplyAdapter;

    /**
     * 待点赞的回复位置
     */
    private final ArrayList<Integer> mLikeList = new ArrayList<>();

    /**
     * 待回复的评论位置
     */
    private final ArrayList<Integer> mReplyCommentList = new ArrayList<>();

    /**
     * 移除的posistion
     */
    private final ArrayList<Integer> mRemovePos = new ArrayList<>();

    /**
     * 待删除的回复位置
     */
    private final ArrayList<Integer> mDeletePos = new ArrayList<>();

    /**
     * 当前操作的评论回复
     */
    private BabyReview.CommentReply mCurrentComment = null;

    /**
     * 重新布局的次数
     */
    private int relayoutTimes = 0;

    /**
     * Review和商品内容是否准备完毕
     */
    private boolean isReviewReady = false;
    /**
     * Set by both the success and the failure of the product request, so a failed product load
     * does not keep the review waiting. The review and product branches call hideLoading only when
     * this flag and isReviewReady are both true.
     */
    private boolean isProductReady = false;
    /**
     * Set to true by replyCommendListener when a nested reply target is picked; refreshEditText is
     * the only reader.
     */
    private boolean isFirstOpenSoftKeyboard = false;

    /**
     * 是否有翻译提示语
     */
    private boolean hasLangugeTips = false;

    /**
     * 根视图
     */
    private View mRootView;

    /**
     * 商品概览入口
     */
    public TextView tv_item_overview;

    /**
     * 商品信息区域
     */
    public RelativeLayout mProductLayout;

    /**
     * 适配器显示的回复列表
     */
    private final ArrayList<BabyReview.ReviewReply> mReplyList = new ArrayList<>();

    /**
     * Review的回复数据
     */
    private final ArrayList<BabyReview.ReviewReply> mReviewReplies = new ArrayList<>();


    /**
     * Registered in onCreate and unregistered in onDestroy. The null checks cover broadcasts that
     * arrive before initHeaderView has built mHeader, which waits for a product id.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only the two actions below, so the action string is not null here
            // and no other value reaches the branches.
            String action = intent.getAction();
            if (action.equals(ACTION_NO_PRODUCTS)) {
                if (mHeader != null)
                    mHeader.findViewById(R.id.waterfall_title).setVisibility(View.GONE);
            } else if (action.equals(ACTION_HAVE_PRODUCTS)) {
                if (mHeader != null)
                    mHeader.findViewById(R.id.waterfall_title).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 软键盘是否显示
     */
    private boolean isShowSoft = false;

    /**
     * Index of this review, passed unchanged as "product_review_index" to the image gallery; it
     * defaults to 0 when the argument is missing.
     */
    private int mReviewIndex = 0;

    /**
     * 进度提示点击刷新的监听
     */
    private LoadingInfoView.RefreshListener mRefreshListener = new LoadingInfoView.RefreshListener() {
        @Override
        public void onRefresh() {
            // Retry reloads only the waterfall list, not the review or the product. Before a
            // product id is known mListView is still null and the tap does nothing.
            if (mListView != null) {
                mListView.loadListData(true);
            }
        }
    };

    /**
     * 删除按钮点击的监听事件
     */
    private final View.OnClickListener mDeleteOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the reply row position that deleteClickListener stored on the delete
            // button before showing the popup.
            final Integer pos = (Integer) v.getTag();
            int position = pos;
            // Nested-comment deletion is chosen when deleteClickListener found a CommentReply tag
            // and no top-level deletion is still waiting for its callback. Otherwise the top-level
            // reply at that position in mReplyList is deleted by id. The position is queued so the
            // matching callback knows which row to change.
            if (mCurrentComment != null && mDeletePos.size() == 0) {// **************REVIEW评论删除评论********************
                // 执行删除请求
                new RemoveCommentReplyRequest(ReviewDetailWithWaterFallFragmentV2.this).get(mCurrentComment.reply_id);
                mRemovePos.add(pos);
                showLoading();
            } else {
                // **************ExploreDetail评论删除评论*******************
                // 执行删除请求
                new RemoveReplyByReplyIdRequest(ReviewDetailWithWaterFallFragmentV2.this).get(mReplyList.get(position).reply_id);
                mDeletePos.add(pos);
                showLoading();
            }
            // The popup closes as soon as the request is sent; the reply list changes only when
            // that request's success callback runs.
            mPopupPannel.dismiss();
        }
    };

    /**
     * 编辑框的输入法动作监听
     */
    private TextView.OnEditorActionListener mReplyEditActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME send action submits. The text must reach MIN_REVIEW_CHARS after
            // trimming. A queued target in mReplyCommentList sends it as a comment on that reply
            // instead of a reply to the review.
            if (actionId == EditorInfo.IME_ACTION_SEND) {   // 输入法发送按钮的事件
                String content = mReplyEditView.getText().toString().trim();
                if (content.length() >= MIN_REVIEW_CHARS) {
                    if (mReplyCommentList.size() > 0) {
                        submitReplyComment(content);
                    } else {
                        submitReply(content);
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of it
            // still runs.
            return false;
        }
    };

    /**
     * One listener serves the send button, share, avatar and user area, translate button, product
     * area and item overview, dispatched on the clicked view's id.
     */
    private View.OnClickListener mOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.community_detail_reply_send) {
                String content = mReplyEditView.getText().toString().trim();
                // No length check here: the send button is enabled only while the watcher sees
                // enough text, and both submit methods return on empty text.
                if (mReplyCommentList.size() > 0) {
                    submitReplyComment(content);
                } else {
                    submitReply(content);
                }

            } else if (id == R.id.share_rl) {
                ReviewAllPhotosItemData reviewDetail = getmReviewPhotoDetailData();
                // Sharing needs the loaded review; before TYPE_REVIEW_BY_ID succeeds the tap does
                // nothing.
                if (reviewDetail == null) return;

                // shareType 1 to 4 picks the matching description string. Any other value falls
                // back to description 1, so shareType 0 or 7 shares with the same text as 1.
                int shareText = reviewDetail.shareType;
                String title;
                switch (shareText) {
                    case 1:
                        title = getString(R.string.review_share_description_1);
                        break;
                    case 2:
                        title = getString(R.string.review_share_description_2);
                        break;
                    case 3:
                        title = getString(R.string.review_share_description_3);
                        break;
                    case 4:
                        title = getString(R.string.review_share_description_4);
                        break;
                    default:
                        title = getString(R.string.review_share_description_1);
                }


                // The host activity's title becomes the share title, the description above the
                // share text and the review's shareUrl the link.
                CharSequence of = getActivity().getTitle();
                String url = reviewDetail.shareUrl;
                LitbSharePopupWindow biu = new LitbSharePopupWindow(getActivity(), of.toString(),
                        title, url, null,
                        reviewDetail.shareType, "review",
                        "review_detail");
                // A point type is chosen from the review: reviewType 0 with at least one image
                // gives 106, reviewType 0 without images gives 107, and any other reviewType gives
                // 105. The type is paired with the review id as a string.
                if (getmReviewPhotoDetailData().reviewType == 0) {
                    if (getmReviewPhotoDetailData().reviewImgsList.size() > 0) {
                        biu.setPointTypeAndId(106, String.valueOf(getmReviewPhotoDetailData().reviewId));
                    } else {
                        biu.setPointTypeAndId(107, String.valueOf(getmReviewPhotoDetailData().reviewId));
                    }

                } else {
                    biu.setPointTypeAndId(105, String.valueOf(getmReviewPhotoDetailData().reviewId));
                }

                // The share is logged with the review id before the popup shows, so the log entry
                // exists even if the popup is closed without sharing.
                JupiterLogUtil.getInstance().sendMsgJupiterLog("share/%s", mReviewID, "", "");
                // rootBottomView supplies the window for the panel. Gravity.BOTTOM with centered
                // horizontal gravity and zero offsets places it at the bottom center of that
                // window.
                biu.showAtLocation(rootBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                Track.getSingleton().GAEventTrack(40, "review detail", "share", "share review", "review详情页分享review按钮点击", null);

            } else if (id == R.id.header_image || id == R.id.rl_review_detail_userinfo) {
                // The user page opens only for a loaded review whose customerId is non-zero; a
                // customerId of 0 makes the tap do nothing.
                if (getmReviewPhotoDetailData() == null) return;
                Intent i = new Intent(ReviewDetailWithWaterFallFragmentV2.this.mContext, CustomerReviewActivityV2.class);
                if (getmReviewPhotoDetailData() != null && getmReviewPhotoDetailData().customerId != 0) {
                    i.putExtra("customer_id", getmReviewPhotoDetailData().customerId);
                    i.putExtra("user_name", getmReviewPhotoDetailData().customerName);
                    mContext.startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            } else if (id == R.id.translate_btn) {
                // The translate button cycles three states. With no cached translation it fetches
                // one. While the translation is shown it switches back to the original. While a
                // cached translation is hidden it shows it again without a request.
                if (TextUtils.isEmpty(getmReviewPhotoDetailData().destContent))//翻译内容为null，请求翻译
                {
                    // The button is replaced by the animated frame until the callback runs;
                    // hideTranslateFrame restores it whether or not the translation succeeded.
                    showTranslateFrame();
                    TranslateUtil.loadTranslate(getmReviewPhotoDetailData().content, new TranslateUtil.TranslateListener() {
                        @Override
                        public void onTranslateFinish(String info, String langCode) {
                            hideTranslateFrame();
                            // Only a non-empty text with a non-empty language code is shown.
                            // Otherwise the button reappears with its old label and
                            // hasBeenTranslated stays false, so the next tap requests again.
                            if (!langCode.equals("") && !info.equals(""))//翻译内容不为"",显示翻译内容
                            {
                                getmReviewPhotoDetailData().destContent = info;
                                // The result of addSchemeForUrl is written back into the review
                                // data, so later toggles show and link the processed text.
                                getmReviewPhotoDetailData().destContent = AppUtil.addSchemeForUrl(getmReviewPhotoDetailData().destContent);
                                mUserReviewContent.setText(getmReviewPhotoDetailData().destContent);
                                // Reviews whose customerGroup holds the value 2 or 1 have their
                                // links intercepted; other reviews get links added. These are the
                                // groups that get the official and insider labels in
                                // setReviewDetail, and the same rule is applied wherever the
                                // content text is set.
                                if (getmReviewPhotoDetailData().customerGroup.containsValue(2) || getmReviewPhotoDetailData().customerGroup.containsValue(1)) {
                                    AppUtil.interceptHyperLink(mUserReviewContent, mContext, "");
                                } else {
                                    AppUtil.addLinkForTextView(mUserReviewContent, mContext, "");
                                }
                                // hasBeenTranslated is what the next tap checks to choose between
                                // showing the original and showing the cached translation.
                                getmReviewPhotoDetailData().hasBeenTranslated = true;
                                // The tips line appears only if setReviewDetail found a display
                                // name for the review's language.
                                if (hasLangugeTips)
                                    mTranslateTips.setVisibility(View.VISIBLE);
                                mTranslateBtn.setText(getResources().getString(R.string.show_original));
                            }
                        }
                    });
                } else//翻译结果存在
                {
                    // Switching back to the original keeps destContent cached, so the following
                    // tap shows it again without a new request.
                    if (getmReviewPhotoDetailData().hasBeenTranslated)//已经翻译了，需要隐藏翻译内容
                    {
                        getmReviewPhotoDetailData().content = AppUtil.addSchemeForUrl(getmReviewPhotoDetailData().content);
                        mUserReviewContent.setText(getmReviewPhotoDetailData().content);
                        if (getmReviewPhotoDetailData().customerGroup.containsValue(2) || getmReviewPhotoDetailData().customerGroup.containsValue(1)) {
                            AppUtil.interceptHyperLink(mUserReviewContent, mContext, "");
                        } else {
                            AppUtil.addLinkForTextView(mUserReviewContent, mContext, "");
                        }
                        getmReviewPhotoDetailData().hasBeenTranslated = false;
                        if (hasLangugeTips)
                            mTranslateTips.setVisibility(View.GONE);
                        mTranslateBtn.setText(getResources().getString(R.string.SeeTranslation));
                    } else//未翻译，翻译结果已经存在
                    {
                        // Cached translation path: no request and no animation, just the same
                        // display steps as after a fresh translation.
                        getmReviewPhotoDetailData().destContent = AppUtil.addSchemeForUrl(getmReviewPhotoDetailData().destContent);
                        mUserReviewContent.setText(getmReviewPhotoDetailData().destContent);
                        if (hasLangugeTips)
                            mTranslateTips.setVisibility(View.VISIBLE);
                        if (getmReviewPhotoDetailData().customerGroup.containsValue(2) || getmReviewPhotoDetailData().customerGroup.containsValue(1)) {
                            AppUtil.interceptHyperLink(mUserReviewContent, mContext, "");
                        } else {
                            AppUtil.addLinkForTextView(mUserReviewContent, mContext, "");
                        }
                        getmReviewPhotoDetailData().hasBeenTranslated = true;
                        mTranslateBtn.setText(getResources().getString(R.string.show_original));
                    }
                }
            } else if (id == R.id.product_rl || id == R.id.tv_item_overview) {
                // 点击进入商品详情
                String itemShowCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.55.760.", 0);
                // Opens the product with mProductID and a reference code from
                // ProductReferenceManager, even when the product request failed and mProductInfo
                // is null.
                NativeJumper.INSTANCE.jumpProductDetail(mContext, mProductID, "", "", "",
                        "", itemShowCode);
                // Click tracking needs the loaded product. The price sent is group_buying_price
                // when is_group_buying is set, otherwise sale_price, converted to a string.
                if (mProductInfo != null) {
                    TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement", "Review Detail",
                            TrackDataManager.getInstance().generateProductTrackData("Review Detail", mProductInfo.item_id, mProductInfo.item_name, mProductInfo.mCategoryName, mProductInfo.brand_name, null, 0, "Review Detail_Product Info", TrackDataManager.ACTION.ACTION_CLICK),
                            TrackDataManager.getInstance().generateProductLogData(mProductInfo.item_id, mProductInfo.item_name, mProductInfo.mCategoryName, mProductInfo.brand_name, null, 0, (mProductInfo.is_group_buying ? mProductInfo.group_buying_price.doubleValue() : mProductInfo.sale_price) + "", TrackDataManager.ACTION.ACTION_CLICK));
                }
            }
        }
    };
    private NineGridViewV2.OnItemClickListener mItemPicOnClickListener = new NineGridViewV2.OnItemClickListener() {
        @Override
        public void onItemClick(Context context, NineGridViewV2 view, int position, ArrayList<? extends IReviewImage> picUrlList) {
            // The grid's tag is the review data stored in setReviewDetail. The gallery list is
            // rebuilt from reviewImgsList rather than from picUrlList, so it carries the approval
            // and video fields for each image.
            ReviewAllPhotosItemData  reviewAllPhotosItemData = (ReviewAllPhotosItemData) view.getTag();
            ArrayList<ReviewImgs> reviewImgsList = reviewAllPhotosItemData.reviewImgsList;
            ArrayList<ProductPhotoItem> productPhotos = new ArrayList<>();
            for (int i = 0; i < reviewImgsList.size(); i++) {
                ProductPhotoItem productPhoto = new ProductPhotoItem();
                productPhoto.reviewId = reviewAllPhotosItemData.reviewId + "";
                productPhoto.isUserReviewPhoto = false; // 区分是用户上传图片，还是Review附带的图片
                productPhoto.reviewImg.bigimage = reviewImgsList.get(i).bigimage;
                // From here reviewImg is the ReviewImgs object from the review's own list, so the
                // video assignment below writes onto that same object.
                productPhoto.reviewImg = reviewImgsList.get(i);
                productPhoto.server_image_url = reviewImgsList.get(i).server_image_url;
                productPhoto.approved = reviewImgsList.get(i).approved;
                productPhoto.reviewImg.video = reviewImgsList.get(i).video;
                productPhotos.add(productPhoto);
            }
            // 启动商品图片展示界面
            Intent intent = new Intent(ReviewDetailWithWaterFallFragmentV2.this.mContext, BabyDetailImageGalleryActivity.class);
            intent.putExtra("product_photo_list", productPhotos);
            // The clicked index selects the starting photo; images_from_type 2 and the review
            // index travel with it to the gallery.
            intent.putExtra("product_photo_list_index", position);
            intent.putExtra("product_review_index", mReviewIndex);
            intent.putExtra("images_from_type", 2);
            ReviewDetailWithWaterFallFragmentV2.this.mContext.startActivity(intent);
        }
    };


    private View.OnClickListener mReplyOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ReviewAllPhotosItemData reviewDetail = getmReviewPhotoDetailData();
            // Both a pending login redirect and a review that has not loaded yet stop the tap
            // before the edit box opens.
            if (AppUtil.jumpLogin(mContext) || reviewDetail == null) {
                return;
            }
            // The bottom bar's like, reply and overview entries make room for the edit box; the
            // keyboard listener in onCreate restores them when the keyboard hides.
            mLikeLayoutV2.setVisibility(View.GONE);
            mReplyLayoutV2.setVisibility(View.GONE);
            tv_item_overview.setVisibility(View.GONE);
            mReplyEditView.setVisibility(View.VISIBLE);
            // Focus is requested first so that the keyboard, when shown, attaches to the edit box.
            mReplyEditView.requestFocus();
            mReplyEditView.findFocus();
            mReplyEditView.setHint(R.string.addAComment);
            // The keyboard is requested only while isShowSoft, kept by the keyboard listener, says
            // it is hidden.
            if (!isShowSoft)
                AppUtil.showKeyboard(mReplyEditView, getActivity());
        }

    };


    private View.OnClickListener mLikeOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The header like icon animates at once, while the count and icon change in the
            // TYPE_ITEM_REVIEW_LIKE success, which also flips isLike. The request asks for the
            // opposite of the current isLike.
            Animation likeAnim = AnimationUtils.loadAnimation(mContext, R.anim.favorite_btn_anim);
            mLikeIcon.startAnimation(likeAnim);
            ReviewLikeRequest request = new ReviewLikeRequest(ReviewDetailWithWaterFallFragmentV2.this);
            ReviewAllPhotosItemData reviewDetail = getmReviewPhotoDetailData();
            request.get(String.valueOf(reviewDetail.productId), String.valueOf(reviewDetail.reviewId), !reviewDetail.isLike);
        }
    };
    private final View.OnClickListener mLikeOnClickListenerV2 = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Same request as the header like listener but animates the bottom bar icon. Both end
            // in the same success branch, which updates both icon and count pairs.
            Animation likeAnim = AnimationUtils.loadAnimation(mContext, R.anim.favorite_btn_anim);
            mLikeIconV2.startAnimation(likeAnim);
            ReviewLikeRequest request = new ReviewLikeRequest(ReviewDetailWithWaterFallFragmentV2.this);
            ReviewAllPhotosItemData reviewDetail = getmReviewPhotoDetailData();
            request.get(String.valueOf(reviewDetail.productId), String.valueOf(reviewDetail.reviewId), !reviewDetail.isLike);
        }
    };

    /**
     * 评论区域点击事件
     */
    private final View.OnClickListener replyCommendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row's view id carries the reply index into mReviewReplies. The CommentReply tag,
            // when present, marks a tap on a nested comment rather than on the top-level reply.
            int position = (int) v.getId();
            BabyReview.CommentReply mCurrentComment = (BabyReview.CommentReply) v.getTag(R.id.communicate_BabyReview_CommentReply);
            // Empty lists and out-of-range positions are ignored; for example, position 4 with 4
            // replies does nothing.
            if (mReviewReplies.size() <= 0 || position >= mReviewReplies.size()) {
                return;
            }
            BabyReview.ReviewReply comment = mReviewReplies.get(position);
            String name = comment.customer_name;
            // A nested target sets the field and puts that comment's author in the hint. Tapping
            // the top-level reply clears the field, so submitReplyComment sends an empty nested
            // id.
            if (mCurrentComment != null) {
                ReviewDetailWithWaterFallFragmentV2.this.mCurrentComment = mCurrentComment;
                name = mCurrentComment.customer_name;
                // Comments that cannot be replied to stop here, before the hint and the edit box
                // change.
                if (!mCurrentComment.canReply) {//当前回复不能回复，return
                    return;
                }
            } else {
                ReviewDetailWithWaterFallFragmentV2.this.mCurrentComment = null;
            }
            // The hint is the localized reply word, a space, the target's name and a colon.
            String hint = mContext.getString(R.string.reply) + " " + name + ":";
            // The tapped position replaces any earlier queued one: submitReplyComment and both
            // TYPE_REVIEW_COMMENT_REPLY callbacks read and remove index 0. While the list is
            // non-empty, sending goes to the nested-comment request instead of a top-level reply.
            mReplyCommentList.clear();
            mReplyCommentList.add(position);
            mReplyEditView.setHint(hint);
            // The flag is read by refreshEditText; relayoutTimes goes back to zero with each new
            // target.
            ReviewDetailWithWaterFallFragmentV2.this.isFirstOpenSoftKeyboard = true;
            relayoutTimes = 0;
            mLikeLayoutV2.setVisibility(View.GONE);
            mReplyLayoutV2.setVisibility(View.GONE);
            tv_item_overview.setVisibility(View.GONE);
            mReplyEditView.setVisibility(View.VISIBLE);
            mReplyEditView.requestFocus();
            mReplyEditView.findFocus();
            if (!isShowSoft)
                AppUtil.showKeyboard(mReplyEditView, getActivity());
        }
    };

    /**
     * 删除按钮的点击事件
     */
    private final View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row stores its position under communicate_position. A CommentReply under the
            // second key means a nested comment's delete button was tapped, and
            // mDeleteOnClickListener uses mCurrentComment to choose the request.
            int position = (int) v.getTag(R.id.communicate_position);
            BabyReview.CommentReply comment = (BabyReview.CommentReply) v.getTag(R.id.communicate_BabyReview_CommentReply);
            if (comment != null) {
                mCurrentComment = comment;
            } else {
                mCurrentComment = null;
            }

            // Positions beyond the displayed mReplyList are ignored.
            if (mExploreReplyAdapter == null || mReplyList.size() <= position) {
                return;
            }
            float scale = mContext.getResources().getDisplayMetrics().density;
            if (mPopupPannel != null) {
                // PopupWindow.getWidth returns the width passed to its constructor, WRAP_CONTENT,
                // which is -2. For a 200px anchor the offset is (200 + 2) / 4 = 50px.
                int xOffset = (v.getWidth() - mPopupPannel.getWidth()) / 4;
                // With the saved language "ar" the offset is negated, giving -50px in the same
                // example.
                if ("ar".equals(FileUtil.loadString("pref_language"))) {//阿语时偏移量取反
                    xOffset = -(v.getWidth() - mPopupPannel.getWidth()) / 4;
                }
                // The position reaches mDeleteOnClickListener through the delete button's tag;
                // each showing of the popup overwrites it.
                mDeleteBtn.setTag(position);
                // The 3dp vertical gap is converted with the screen density, for example 9px at
                // density 3.0.
                mPopupPannel.showAsDropDown(v, xOffset, (int) (3 * scale));
            }
        }
    };

    /**
     * 点赞事件的监听
     */
    private final View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position comes from the row's tag; out-of-range taps are ignored.
            int position = (int) v.getTag();
            if (mExploreReplyAdapter == null || mReplyList.size() <= position) {
                return;
            }
            // Only one comment like is queued at a time. A new tap replaces the position before
            // the login check, so after login submitLikeReply can resend it from mLikeList.
            if (mLikeList.size() > 0) {
                mLikeList.clear();
            }
            mLikeList.add(position);
            // Request code 9530 identifies this login round trip; when a login screen opens,
            // nothing is sent now.
            if (AppUtil.jumpLoginForResult(ReviewDetailWithWaterFallFragmentV2.this.getActivity(), "fromReviews", 9530)) {
                return;
            }
            ReviewCommentLikeRequest request = new ReviewCommentLikeRequest(ReviewDetailWithWaterFallFragmentV2.this);
            BabyReview.ReviewReply review = mReplyList.get(position);
            // The request asks for the opposite of the row's is_like. The local toggle and count
            // change happen in the TYPE_REVIEW_COMMENT_LIKE success, applied to mReviewReplies at
            // the queued position.
            request.get(review.reply_id, !review.is_like);
        }
    };


    /**
     * 内容编辑框的监听器
     */
    private final TextWatcher mReplyEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The send button is enabled only while the trimmed text reaches MIN_REVIEW_CHARS: "hi
            // " enables it and "   " disables it.
            String content = mReplyEditView.getText().toString().trim();
            if (content.length() >= MIN_REVIEW_CHARS) {
                mSendBtn.setClickable(true);
                mSendBtn.setEnabled(true);
            } else {
                mSendBtn.setClickable(false);
                mSendBtn.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns null until the review request succeeds; several click handlers read it and return
     * early on null.
     */
    public ReviewAllPhotosItemData getmReviewPhotoDetailData() {
        return mReviewPhotoDetailData;
    }

    /**
     * Review详情数据
     */
    private ReviewAllPhotosItemData mReviewPhotoDetailData;
    /**
     * Anchor view for the share popup.
     */
    public View rootBottomView;

    public TextView mConfirmText;
    public RelativeLayout mCountryLayout;

    public ImageView mUserCountryFlag;

    public ImageView mUserConfirmFlag;

    public RelativeLayout mTranslateRl;

    public ImageView mTransaleFrame;

    public TextView mSalePrice;

    private LayoutInflater mInflater;

    private FrameLayout mFragmentContainerLayout;

    public RelativeLayout mShareLayout;

    public RelativeLayout mLikeLayout;

    public RelativeLayout mReplyLayout;

    private ApproveLayoutView mApproveLayoutView;

    public RelativeLayout mLikeLayoutV2;

    public RelativeLayout mReplyLayoutV2;

    public ImageView mLikeIconV2;

    public TextView mLikeCountV2;

    public ImageView mReplyIconV2;

    public TextView mReplyCountV2;
    /**
     * 初始化Review详情头部中的各个视图
     */
    private void initBodyListItems() {
        // Needs mHeader from initHeaderView, so each caller runs initBodyListView first. These
        // views stay null until then, and setReviewDetail and setProduct write into them.
        mUserHeaderIv = (CircleImageView) mHeader.findViewById(R.id.header_image);
        mUserInfoArea = mHeader.findViewById(R.id.rl_review_detail_userinfo);
        mUserName = (TextView) mHeader.findViewById(R.id.user_name_tv);
        mUserReviewContent = (TextView) mHeader.findViewById(R.id.review_photo_detail_content);
        mReviewDate = (TextView) mHeader.findViewById(R.id.user_review_date_tv);
        mLikeCount = (TextView) mHeader.findViewById(R.id.user_review_like_tv);
        mReplyCount = (TextView) mHeader.findViewById(R.id.user_review_reply_tv);
        mUserCountryFlag = (ImageView) mHeader.findViewById(R.id.country_flag);
        mCountryLayout = (RelativeLayout) mHeader.findViewById(R.id.country_flag_rl);
        mUserConfirmFlag = (ImageView) mHeader.findViewById(R.id.confirm_flag);
        mConfirmText = (TextView) mHeader.findViewById(R.id.confirm_text);
        mReplyIcon = (ImageView) mHeader.findViewById(R.id.reply_icon);
        mLikeIcon = (ImageView) mHeader.findViewById(R.id.like_icon);
        mTranslateRl = mHeader.findViewById(R.id.translate_rl);
        mTranslateTips = mHeader.findViewById(R.id.translate_text);
        mTransaleFrame = mHeader.findViewById(R.id.translate_frame);
        mRatingBar = (RatingBar) mHeader.findViewById(R.id.ratingBar);
        mReplyLayout = (RelativeLayout) mHeader.findViewById(R.id.reply_rl);
        mLikeLayout = (RelativeLayout) mHeader.findViewById(R.id.like_rl);
        mShareLayout = (RelativeLayout) mHeader.findViewById(R.id.share_rl);
        // Share, product area and translate clicks go to mOnclickListener; the other header
        // listeners are attached in setReviewDetail once the review is known.
        mShareLayout.setOnClickListener(mOnclickListener);
        mProductLayout = (RelativeLayout) mHeader.findViewById(R.id.product_rl);
        mProductLayout.setOnClickListener(mOnclickListener);
        mSalePrice = (TextView) mHeader.findViewById(R.id.product_price);
        mProductName = (TextView) mHeader.findViewById(R.id.product_name);
        mProductIcon = (ImageView) mHeader.findViewById(R.id.productIcon);
        mProductPicLine = (LinearLayout) mHeader.findViewById(R.id.pic_line_product);
        mNineGridView = (NineGridViewV2) mHeader.findViewById(R.id.ngv_review_detail_header);
        mReplyListView = (InbuiltListView) mHeader.findViewById(R.id.review_list);
        mTranslateBtn = mHeader.findViewById(R.id.translate_btn);
        mTranslateBtn.setOnClickListener(mOnclickListener);
        // The translate button stays unclickable until setReviewDetail finds that the review's
        // language differs from the app language.
        mTranslateBtn.setClickable(false);
        //删除评论的弹出菜单
        LinearLayout popupView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.comment_delete_rl, null);
        // The delete popup is built once per header; its button reads the target position from its
        // own tag.
        mDeleteBtn = (TextView) popupView.findViewById(R.id.delete_btn);
        mDeleteBtn.setOnClickListener(mDeleteOnClickListener);

        // The popup is focusable and outside-touchable, so a tap outside closes the menu. Its
        // background is a BitmapDrawable without a bitmap, which draws nothing.
        mPopupPannel = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupPannel.setTouchable(true);
        mPopupPannel.setOutsideTouchable(true);
        mPopupPannel.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        // The adapter is given mReplyList; later updates clear and refill that list and then call
        // notifyDataSetChanged. The adapter also receives the like, reply and delete listeners,
        // which read positions from the row views.
        mExploreReplyAdapter = new ExploreReplyAdapterV2(getActivity(), mReplyList);
        mExploreReplyAdapter.setLikeClickListener(likeClickListener);
        mExploreReplyAdapter.setReplyClickListener(replyCommendListener);
        mExploreReplyAdapter.setDeleteItemClickListener(deleteClickListener);
        mReplyListView.setAdapter(mExploreReplyAdapter);
    }

    public TextView mTranslateTips;
    public TextView mTranslateBtn;

    /**
     * 初始化瀑布流列表
     */
    private void initBodyListView() {
        // Runs at most once per fragment. initView calls it when the product id came with the
        // arguments, and the review success calls it when the id came from the review.
        if (mListView != null) {
            return;
        }
        // 创建List视图并设置对应的内容
        mListView = new ProductDetailUltiBuyListFragmentV2();
        // The child list loads TYPE_ITEM_ULTIMATELY_BUY_GET data for mProductID, so the id must be
        // set before this point.
        mListView.setListRequestType(RequestType.TYPE_ITEM_ULTIMATELY_BUY_GET);
        mListView.setProductID(mProductID);
        // initHeaderView ends by adding the header to mListView, so it must follow the creation of
        // the list.
        initHeaderView();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentContainer, mListView);
        // commitAllowingStateLoss does not throw when the host's state was already saved, which
        // matters because this can run from the review request's callback.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 初始化头部的内容
     */
    private void initHeaderView() {
        // 加载头部布局
        mHeader = (RelativeLayout) mInflater.inflate(R.layout.review_detail_header_layout_v2, null);
        // Users with the saved reviewer_admin flag get the approve panel for this review id with
        // data type 1, together with the content header and its cover view.
        if (FileUtil.loadBoolean("reviewer_admin", false)) {
            View contentHeader = mHeader.findViewById(R.id.content_header);
            View viewUnapproveCover = mHeader.findViewById(R.id.view_unapprove_cover);
            mApproveLayoutView = (ApproveLayoutView) mHeader.findViewById(R.id.alv_review_detail_approve);
            mApproveLayoutView.setDataId(mReviewID, 1);
            mApproveLayoutView.setUnapprovedCoverView(contentHeader, viewUnapproveCover);
            mApproveLayoutView.setVisibility(View.VISIBLE);
        }

        mHeader.findViewById(R.id.rl_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviewAllPhotosItemData reviewDetail = getmReviewPhotoDetailData();
                // Reporting needs a loaded review with a positive id and a logged-in user; a
                // pending login redirect ends the tap.
                if (reviewDetail == null || reviewDetail.reviewId <= 0 || AppUtil.jumpLogin(getActivity(), "fromReport")) {
                    return;
                }
                // Admins get the host activity's dialog with the opposite of top_order, so the
                // host must be ReviewDetailAndWaterFallActivityV2. Other users open the report
                // screen with type 2 and the review id.
                if (FileUtil.loadBoolean("reviewer_admin", false)) {
                    ((ReviewDetailAndWaterFallActivityV2) getActivity()).getDialog(!reviewDetail.top_order).show();

                } else {
                    Intent intent = new Intent(getActivity(), ReportViolationsActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("object_id", String.valueOf(reviewDetail.reviewId));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        // The header becomes the first part of the child list's scrolling content rather than a
        // fixed view.
        mListView.addListHeaderView(mHeader);
    }

    private void initView(View view) {
        // Sets up the bottom reply bar; the send button starts disabled and hidden until the
        // watcher sees text.
        mReplyEditView = (EditText) view.findViewById(R.id.community_detail_reply_edit);
        mReplyEditView.addTextChangedListener(mReplyEditWatcher);
        mReplyEditView.setOnEditorActionListener(mReplyEditActionListener);
        mReplyEditView.setFocusable(true);//获取焦点
        mReplyEditView.setFocusableInTouchMode(true);
        mSendBtn = (TextView) view.findViewById(R.id.community_detail_reply_send);
        rootBottomView = view.findViewById(R.id.root_bottom_view);
        mSendBtn.setClickable(false);
        mSendBtn.setEnabled(false);
        mSendBtn.setOnClickListener(mOnclickListener);
        mSendBtn.setVisibility(View.GONE);
        mLoadingInfoView = (LoadingInfoView) view.findViewById(R.id.loadingInfoView);
        mLoadingInfoView.setRefreshListener(mRefreshListener);

        // With a product id from the arguments, the list and header are built now. Otherwise they
        // wait for the review response, and the header widgets stay null until then.
        if (!TextUtils.isEmpty(mProductID)) {
            initBodyListView();
            initBodyListItems();
        }

        // These bottom bar views are the ones the keyboard listener registered in onCreate
        // toggles.
        mFragmentContainerLayout = view.findViewById(R.id.fragmentContainer);
        mLikeIconV2 = view.findViewById(R.id.like_icon_v2);
        mLikeCountV2 = view.findViewById(R.id.user_review_like_tv_v2);
        mReplyIconV2 = view.findViewById(R.id.reply_icon_v2);
        mReplyCountV2 = view.findViewById(R.id.user_review_reply_tv_v2);
        mLikeLayoutV2 = view.findViewById(R.id.like_rl_v2);
        mReplyLayoutV2 = view.findViewById(R.id.reply_rl_v2);
        tv_item_overview = view.findViewById(R.id.tv_item_overview);
        tv_item_overview.setOnClickListener(mOnclickListener);
    }

    /**
     * 加载商品的信息
     */
    private void loadProduct() {
        // The result arrives as TYPE_ITEM_GET in onSuccess or onFailure.
        ItemGetRequest request = new ItemGetRequest(ReviewDetailWithWaterFallFragmentV2.this);
        request.get(mProductID);
    }

    /**
     * 加载Review详情的信息
     */
    private void loadReviewDetail() {
        // Answered as TYPE_REVIEW_BY_ID. It is also called again on the
        // "busevent_msg_refresh_reviews" event, which re-renders the header with fresh data.
        GetReviewDetailRequest request = new GetReviewDetailRequest(ReviewDetailWithWaterFallFragmentV2.this);
        request.get(mReviewID);
    }

    /**
     * Taken from the "review_id" argument. It is used for the review request, the admin panel, the
     * reply request and the ACTION_REFRESH_REPLY broadcasts.
     */
    private String mReviewID = "";        // Review的ID

    /**
     * 显示商品详情的内容
     */
    private void setProduct() {
        // Without product data the product area keeps its layout defaults.
        if (mProductInfo == null) {
            return;
        }
        mProductName.setText(mProductInfo.item_name);
        CountryExtKt.textSymbolLeftPrice(mSalePrice, mProductInfo.currency, mProductInfo.sale_price);
        if (mProductInfo.item_imgs_small != null && mProductInfo.item_imgs_small.size() > 0) {
            mImageLoader.loadImage(mProductInfo.item_imgs_small.get(0).img_url, mProductIcon);
        }
        // All slots are made invisible first, so with fewer than three images the unused slots
        // keep their space but show nothing. With two images, slots 0 and 1 show and slot 2 stays
        // invisible.
        for (int i = 0; i < mProductPicLine.getChildCount(); i++) {
            mProductPicLine.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        if (mProductInfo.item_imgs_small != null && mProductInfo.item_imgs_small.size() > 0) {
            int photoSize = mProductInfo.item_imgs_small.size();
            // At most three images are shown. They go into the first three children of
            // mProductPicLine, which must be FixedShapeImageView views.
            if (photoSize > 3) {
                photoSize = 3;
            }
            mProductPicLine.setVisibility(View.VISIBLE);
            for (int j = 0; j < photoSize; j++) {
                String url = mProductInfo.item_imgs_small.get(j).img_url;
                FixedShapeImageView imgView = (FixedShapeImageView) mProductPicLine.getChildAt(j);
                imgView.setVisibility(View.VISIBLE);
                imgView.setScale(1.0f);
                mImageLoader.loadImage(url, imgView);

            }
        } else {
            mProductPicLine.setVisibility(View.GONE);
        }
        // Each time product data is shown, a display event is tracked with the group buying or
        // sale price, like the click event in mOnclickListener.
        TrackDataManager.getInstance().insertTrackData(101, "track_type_enhancement", "Review Detail",
                TrackDataManager.getInstance().generateProductTrackData("Review Detail", mProductInfo.item_id, mProductInfo.item_name, mProductInfo.mCategoryName, mProductInfo.brand_name, null, 0, "Review Detail_Product Info", TrackDataManager.ACTION.ACTION_DISPLAY),
                TrackDataManager.getInstance().generateProductLogData(mProductInfo.item_id, mProductInfo.item_name, mProductInfo.mCategoryName, mProductInfo.brand_name, null, 0,
                        "" + (mProductInfo.is_group_buying ? mProductInfo.group_buying_price.doubleValue() : mProductInfo.sale_price), TrackDataManager.ACTION.ACTION_DISPLAY));
    }

    /**
     * 设置reviews界面的回复内容
     */
    private void setReplyData() {
        // Review的回复列表内容
        ArrayList<BabyReview.ReviewReply> replies = mReviewPhotoDetailData.reviewReplies;
        // mReviewReplies is rebuilt from the review's reviewReplies, with a null list counting as
        // empty. mReplyList, the adapter's list, is refilled only when there is at least one
        // reply.
        mReviewReplies.clear();
        if (replies != null) {
            for (int i = 0; i < replies.size(); i++) {
                mReviewReplies.add(replies.get(i));
            }
        }
        if (mReviewReplies.size() > 0) {
            mReplyListView.setVisibility(View.VISIBLE);
            mReplyList.clear();
            mReplyList.addAll(mReviewReplies);
            mExploreReplyAdapter.notifyDataSetChanged();
        } else {
            mReplyListView.setVisibility(View.GONE);
        }
    }


    private GlideImageLoader mImageLoader;

    /**
     * 设置Review详情
     */
    private void setReviewDetail() {
        // Called after the review arrives and again after image approval changes; each call
        // rebinds the header's review fields from mReviewPhotoDetailData.
        if (mReviewPhotoDetailData == null) {
            return;
        }
        mRatingBar.setRating(mReviewPhotoDetailData.rate);
        String picPath = mReviewPhotoDetailData.customerPhotoUrl;
        // Empty paths and the literal string "null" leave the avatar unloaded. Paths starting with
        // "http" are used as they are, and other paths get the image host prefixed.
        if (!TextUtils.isEmpty(picPath) && !"null".equals(picPath)) {
            if (!picPath.startsWith("http")) {
                picPath = MatchInterfaceFactory.getMatchInterface().getImageHost() + picPath;
            }
            mImageLoader.loadImage(picPath, mUserHeaderIv);
        }
        mUserHeaderIv.setOnClickListener(mOnclickListener);
        mUserInfoArea.setOnClickListener(mOnclickListener);
        if (!TextUtils.isEmpty(mReviewPhotoDetailData.customerName)) {
            mUserName.setText(mReviewPhotoDetailData.customerName);
        }
        String current_language_type = AppConfigUtil.getInstance().getCurrentLanguage().language_id;
        // Translation is offered only when the review has a languageId that differs from the app's
        // current language id. Equal or missing ids hide the translate area and show the original.
        if (!TextUtils.isEmpty(mReviewPhotoDetailData.languageId)) {//有languageId时才判断是否需要翻译
            int languageResId = 0;
            if (current_language_type.equals(mReviewPhotoDetailData.languageId)) {//当前语言和发表语言一样
                mTranslateRl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mReviewPhotoDetailData.content)) {//原文内容存在
                    mReviewPhotoDetailData.content = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.content);
                    mUserReviewContent.setText(mReviewPhotoDetailData.content);
                    if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                        AppUtil.interceptHyperLink(mUserReviewContent, mContext, "");
                    } else {
                        AppUtil.addLinkForTextView(mUserReviewContent, mContext, "");
                    }
                }
            } else//当前语言和评论发表语言不同，
            {
                mTranslateRl.setVisibility(View.VISIBLE);
                // The name resource is looked up as "language_name_" plus the id, for example
                // "language_name_fr" for "fr"; a positive resource id is treated as found.
                languageResId = AppUtil.getStringResId("language_name_" + mReviewPhotoDetailData.languageId);//获取语言名称的资源
                if (languageResId > 0) {//有对应的语言
                    String languageName = getResources().getString(languageResId);
                    String translateTips = getResources().getString(R.string.TranslatedTips);
                    if (!TextUtils.isEmpty(languageName)) {
                        // TranslatedTips is used as a format string, with the language name as its
                        // argument.
                        translateTips = String.format(translateTips, languageName);    //翻译提示语
                        mTranslateTips.setText(translateTips);
                        hasLangugeTips = true;
                    } else {
                        hasLangugeTips = false;
                    }
                } else {//没有对应的语言
                    hasLangugeTips = false;
                    mTranslateTips.setVisibility(View.GONE);
                }
                // A translation delivered with the review is shown at once, and the button then
                // offers the original. Otherwise the original is shown and the button offers the
                // translation.
                if (!TextUtils.isEmpty(mReviewPhotoDetailData.destContent))//翻译内容存在，显示翻译内容
                {
                    mReviewPhotoDetailData.destContent = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.destContent);
                    mUserReviewContent.setText(mReviewPhotoDetailData.destContent);
                    if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                        AppUtil.interceptHyperLink(mUserReviewContent, mContext, "");
                    } else {
                        AppUtil.addLinkForTextView(mUserReviewContent, mContext, "");
                    }
                    mReviewPhotoDetailData.hasBeenTranslated = true;
                    if (hasLangugeTips)
                        mTranslateTips.setVisibility(View.VISIBLE);
                    mTranslateBtn.setText(getResources().getString(R.string.show_original));
                } else//没有翻译内容，显示原文
                {
                    mReviewPhotoDetailData.content = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.content);
                    mUserReviewContent.setText(mReviewPhotoDetailData.content);
                    if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                        AppUtil.interceptHyperLink(mUserReviewContent, mContext, "");
                    } else {
                        AppUtil.addLinkForTextView(mUserReviewContent, mContext, "");
                    }
                    mReviewPhotoDetailData.hasBeenTranslated = false;
                    mTranslateTips.setVisibility(View.GONE);
                    mTranslateBtn.setText(getResources().getString(R.string.SeeTranslation));
                }
                // Only this branch makes the translate button clickable.
                mTranslateBtn.setClickable(true);
            }
        } else {//没有languageId，不显示翻译区域
            mTranslateRl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mReviewPhotoDetailData.content)) {
                mReviewPhotoDetailData.content = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.content);
                mUserReviewContent.setText(mReviewPhotoDetailData.content);
                if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                    AppUtil.interceptHyperLink(mUserReviewContent, mContext, "");
                } else {
                    AppUtil.addLinkForTextView(mUserReviewContent, mContext, "");
                }
            }
        }

        // customerCountryImg is lower-cased into a drawable name, so "US" looks up
        // "icon_header_country_us". Without a matching drawable, both the flag and its container
        // are hidden.
        String countryTag = mReviewPhotoDetailData.customerCountryImg;
        countryTag = countryTag.toLowerCase();
        int picId = AppUtil.getResId("icon_header_country_" + countryTag);
        if (picId > 0) {
            mCountryLayout.setVisibility(View.VISIBLE);
            mUserCountryFlag.setVisibility(View.VISIBLE);
            mUserCountryFlag.setBackgroundResource(picId);
        } else {
            mCountryLayout.setVisibility(View.GONE);
            mUserCountryFlag.setVisibility(View.GONE);
        }
        // Badge precedence: a customerGroup value of 2 gives the official label, else a value of 1
        // gives the insider label, else a positive order count gives the verified buyer label.
        // With none of these the badge is hidden.
        if (mReviewPhotoDetailData.customerGroup.containsValue(2)) {
            mConfirmText.setText(R.string.OfficialAccount);
            mConfirmText.setTextColor(getResources().getColor(R.color.official_account_text_color));
            mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small_v2);
            mUserConfirmFlag.setVisibility(View.VISIBLE);
            mConfirmText.setVisibility(View.VISIBLE);
        } else if (mReviewPhotoDetailData.customerGroup.containsValue(1)) {
            mConfirmText.setText(R.string.InsiderPick);
            mConfirmText.setTextColor(getResources().getColor(R.color.inside_pick_text_color_v2));
            mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small_v2);
            mUserConfirmFlag.setVisibility(View.VISIBLE);
            mConfirmText.setVisibility(View.VISIBLE);
        } else if (mReviewPhotoDetailData.order > 0) {
            mConfirmText.setText(R.string.VerifiedBuyer);
            mConfirmText.setTextColor(mContext.getResources().getColor(R.color.verified_buyer_text_color_v2));
            mUserConfirmFlag.setImageResource(R.drawable.vertifiedbuyer_small_v2);
            mUserConfirmFlag.setVisibility(View.VISIBLE);
            mConfirmText.setVisibility(View.VISIBLE);
        } else {
            mConfirmText.setVisibility(View.GONE);
            mUserConfirmFlag.setVisibility(View.GONE);
        }

        mReviewDate.setText(AppUtil.getDate(mReviewPhotoDetailData.dateAdded));
        // Header and bottom bar counts both come from the review's reply and like fields. The
        // reply and like click listeners are attached here, so they exist only once a review is
        // bound.
        mReplyCount.setText(String.valueOf(mReviewPhotoDetailData.reply));
        mReplyCountV2.setText(String.valueOf(mReviewPhotoDetailData.reply));
        mReplyLayout.setOnClickListener(mReplyOnClickListener);
        mReplyLayoutV2.setOnClickListener(mReplyOnClickListener);
        mLikeCount.setText(String.valueOf(mReviewPhotoDetailData.like));
        mLikeCountV2.setText(String.valueOf(mReviewPhotoDetailData.like));
        // Icon and color follow isLike for both like buttons; the like success branch flips them
        // in the same way.
        if (mReviewPhotoDetailData.isLike) {
            mLikeIcon.setImageResource(R.drawable.community_liked_17524_v2);
            mLikeCount.setTextColor(mContext.getResources().getColor(R.color.like_color));
            mLikeIconV2.setImageResource(R.drawable.community_liked_17524_v2);
            mLikeCountV2.setTextColor(mContext.getResources().getColor(R.color.like_color));
        } else {
            mLikeIcon.setImageResource(R.drawable.community_like_17524_v2);
            mLikeCount.setTextColor(mContext.getResources().getColor(
                    R.color.placeorder_title_color));
            mLikeIconV2.setImageResource(R.drawable.community_like_17524_v2);
            mLikeCountV2.setTextColor(mContext.getResources().getColor(
                    R.color.placeorder_title_color));
        }
        mLikeLayout.setOnClickListener(mLikeOnClickListener);
        mLikeLayoutV2.setOnClickListener(mLikeOnClickListenerV2);
        ArrayList<ReviewImgs> reviewedImgUrlList;
        reviewedImgUrlList = mReviewPhotoDetailData.reviewImgsList;
        // With images, share shows only for approved == 1. Without images, a rate of 3 or more
        // shows it for approved 1 or -1, and a lower rate only for approved 1. For example, rate 4
        // with approved -1 shows share, while rate 2 with approved -1 hides it.
        if (reviewedImgUrlList != null && reviewedImgUrlList.size() > 0) {
            if (mReviewPhotoDetailData.approved == 1) {
                mShareLayout.setVisibility(View.VISIBLE);
            } else {
                mShareLayout.setVisibility(View.GONE);
            }
            NineGridViewAdapter adapter = new NineGridViewAdapter(mContext, reviewedImgUrlList);
            mNineGridView.setAdapter(adapter);
            mNineGridView.setOnItemClickListener(mItemPicOnClickListener);
            // The tag is read back by mItemPicOnClickListener to build the gallery list.
            mNineGridView.setTag(mReviewPhotoDetailData);
            mNineGridView.setImageLoader(mImageLoader);

        } else {
            if (mReviewPhotoDetailData.rate >= 3 && (mReviewPhotoDetailData.approved == 1 || mReviewPhotoDetailData.approved == -1)) {
                mShareLayout.setVisibility(View.VISIBLE);
            } else {
                if (mReviewPhotoDetailData.rate >= 3) {
                    mShareLayout.setVisibility(View.GONE);
                } else {
                    if (mReviewPhotoDetailData.approved == 1) {
                        mShareLayout.setVisibility(View.VISIBLE);
                    } else {
                        mShareLayout.setVisibility(View.GONE);
                    }
                }
            }
            mNineGridView.setVisibility(View.GONE);
        }

        // Reply list binding comes last, after the review fields are set.
        setReplyData();
    }

    /**
     * 显示内容的页面
     */
    private void showResultView() {
        // Shows the child list container and hides the loading info view. It is called after both
        // the review and the product responses, whether or not the data was usable.
        if (mFragmentContainerLayout != null)
            mFragmentContainerLayout.setVisibility(View.VISIBLE);
        mLoadingInfoView.setVisibility(View.GONE);
    }

    private void hideTranslateFrame() {
        // Reverses showTranslateFrame: the button comes back and the frame animation is stopped
        // and hidden.
        mTranslateBtn.setVisibility(View.VISIBLE);
        if (mTransaleFrame != null) {
            mTransaleFrame.clearAnimation();
            mTransaleFrame.setVisibility(View.GONE);
        }
    }

    private void showTranslateFrame() {
        // The tips line hides during translation only if it was set up for the review's language.
        mTranslateBtn.setVisibility(View.GONE);
        if (hasLangugeTips)
            mTranslateTips.setVisibility(View.GONE);
        if (mTransaleFrame != null) {
            mTransaleFrame.clearAnimation();
            mTransaleFrame.setVisibility(View.VISIBLE);
            mTransaleFrame.setImageResource(R.drawable.translating_frame);
            // translating_frame must be an animation-list drawable for this cast; the animation
            // runs until hideTranslateFrame clears and hides the frame.
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) mTransaleFrame.getDrawable();
            mAnimationDrawable.start();
        }
    }

    /**
     * 提交Review的回复意见
     *
     * @param comment 需要提交内容
     */
    private void submitReply(String comment) {
        // Empty text is dropped. Request code 9528 marks the login round trip; the public
        // submitReply re-reads the edit box and calls this again. The reply is sent for mProductID
        // and mReviewID, and loading stays until TYPE_ITEM_REPLY_SUBMIT answers.
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        if (AppUtil.jumpLoginForResult(getActivity(), "fromReviews", 9528)) {
            return;
        }

        // 执行网络请求
        new ExploreReplyRequest(ReviewDetailWithWaterFallFragmentV2.this).get(String.valueOf(mProductID), String.valueOf(mReviewID), comment);
        showLoading();
    }

    /**
     * 提交评论
     *
     * @param comment 需要提交的评论内容
     */
    private void submitReplyComment(String comment) {
        // Request code 9529 marks this login round trip, matched by the public submitCommentReply.
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        if (AppUtil.jumpLoginForResult(getActivity(), "fromReviews", 9529)) {
            return;
        }
        // 包含评论
        if (mReplyCommentList.size() > 0) {
            // The target reply is mReviewReplies at the queued position. replyID is empty when
            // replying to the top-level reply and holds the nested comment's reply_id when one was
            // tapped.
            int position = mReplyCommentList.get(0);
            BabyReview.ReviewReply reply = mReviewReplies.get(position);
            String replyID = "";
            if (mCurrentComment != null) {
                replyID = mCurrentComment.reply_id + "";
            }
            ReviewCommentReplyRequest request = new ReviewCommentReplyRequest(ReviewDetailWithWaterFallFragmentV2.this);
            // The arguments are the parent reply id, the text, the nested id or an empty string,
            // and the parent's review id. The queued position stays until a callback removes it.
            request.post(reply.reply_id + "", comment, replyID, mReviewReplies.get(position).review_id + "");
            showLoading();
        }


    }


    /**
     * Without arguments the ids stay empty strings. A bundle missing "product_id" or "review_id"
     * sets them to null, which TextUtils.isEmpty also treats as empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        bundle = getArguments();
        if (bundle != null) {
            mProductID = bundle.getString("product_id");
            mReviewID = bundle.getString("review_id");
            mReviewIndex = bundle.getInt("product_review_index", 0);
        }
        mImageLoader = new GlideImageLoader(getActivity(), R.drawable.cateloading);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_HAVE_PRODUCTS);
        filter.addAction(ACTION_NO_PRODUCTS);
        // The receiver and EventBus registration made here are undone in onDestroy.
        BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
        EventBus.getDefault().register(this);
        // The keyboard listener swaps the bottom bar. A shown keyboard hides the like, reply and
        // overview entries and shows the edit box; a hidden keyboard does the reverse. isShowSoft
        // mirrors this for the reply listeners.
        AppUtil.registerKeyboardListenerV2(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {//软键盘显示，隐藏对应的UI显示
                mLikeLayoutV2.setVisibility(View.GONE);
                mReplyLayoutV2.setVisibility(View.GONE);
                tv_item_overview.setVisibility(View.GONE);
                mReplyEditView.setVisibility(View.VISIBLE);
                isShowSoft = true;
            }

            @Override
            public void keyBoardHide(int height) {
                mLikeLayoutV2.setVisibility(View.VISIBLE);
                mReplyLayoutV2.setVisibility(View.VISIBLE);
                tv_item_overview.setVisibility(View.VISIBLE);
                mReplyEditView.setVisibility(View.GONE);
                isShowSoft = false;
            }
        });
    }


    /**
     * mInflater is stored before initView because initHeaderView inflates the header with it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mInflater = inflater;
        // 初始化内容显示区域
        mRootView = inflater.inflate(R.layout.review_detail_fragment_v2, container, false);
        initView(mRootView);
        // Requests are sent only while the fragment holds no review data. The review and product
        // requests run in parallel, and loading stays until both readiness flags are set.
        if (mReviewPhotoDetailData == null) {
            // 加载Review的相关信息
            loadReviewDetail();

            // Without a product id, the product request waits for the review's productId.
            if (!TextUtils.isEmpty(mProductID)) {
                loadProduct();
            }
            showLoading();
        }

        return mRootView;

    }

    /**
     * Drops listener references, unregisters the receiver and EventBus, clears queued positions
     * and dismisses the delete popup before the base class teardown.
     */
    @Override
    public void onDestroy() {
        mOnclickListener = null;
        mLikeOnClickListener = null;
        mItemPicOnClickListener = null;
        mReplyOnClickListener = null;
        mReplyEditActionListener = null;
        mRefreshListener = null;
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);
        if (mLikeList != null) {
            mLikeList.clear();
        }
        if (mReplyCommentList != null) {
            mReplyCommentList.clear();
        }
        if (mPopupPannel != null) {
            mPopupPannel.dismiss();
            mPopupPannel = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Failure handling per request type; queued positions for the failed action are dropped so
     * later callbacks do not read them.
     */
    @Override
    public void onFailure(RequestType type, Object data) {
        switch (type) {
            // **************Review详情获取模块**************************
            case TYPE_REVIEW_BY_ID:
                // A failed review load changes nothing here, so the loading state set in
                // onCreateView remains.
                break;
            // **************商品信息获取模块**************************
            case TYPE_ITEM_GET:
                // A failed product counts as ready so the review can still end the loading state;
                // the product area and rating bar are hidden.
                isProductReady = true;
                mProductLayout.setVisibility(View.GONE);
                mLoadingInfoView.hide();
                mRatingBar.setVisibility(View.GONE);

                if (isReviewReady && isProductReady) {
                    hideLoading();
                }
                break;
            // **************Like模块**************************
            case TYPE_ITEM_REVIEW_LIKE:
                // Without network the network message shows. Otherwise an already liked review
                // gets the "liked already" message and an unliked one the network message.
                try {
                    if (!AppUtil.isNetworkAvailable(mContext)) {
                        ToastUtil.showMessage(mContext, getString(R.string.pleaseCheckYourNetworkConnection));
                        return;
                    }
                    if (mReviewPhotoDetailData.isLike) {
                        ToastUtil.showMessage(mContext, getString(R.string.youLikedItAlready));
                    } else {
                        ToastUtil.showMessage(mContext, getString(R.string.pleaseCheckYourNetworkConnection));
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;

            // **************添加评论回复模块**************************

            case TYPE_REVIEW_COMMENT_REPLY:
                // A failed nested reply clears the target and the queued position, then continues
                // into the reply-submit failure case below because there is no break.
                hideLoading();
                mCurrentComment = null;
                mReplyCommentList.remove(0);
                mReplyEditView.setHint(mContext.getString(R.string.add_your_reply));
                // 继续按回复提交失败处理

            // **************reply 评论添加模块**************************
            case TYPE_ITEM_REPLY_SUBMIT:
                hideLoading();
                AppUtil.hideKeyboard(getActivity());
                if (!AppUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showMessage(mContext, getString(R.string.pleaseCheckYourNetworkConnection));
                    return;
                }
                // A String result is shown to the user as the error message.
                if (data != null && (data instanceof String)) {
                    ToastUtil.showMessage(mContext, (String) data);
                }
                break;

            // **************删除reply Id模块**************************

            case TYPE_REMOVE_REPLY_BYID:
                hideLoading();
                // Only the queued position is dropped; the list stays as it was.
                if (mDeletePos.size() > 0) {
                    mDeletePos.remove(0);
                }
                break;

            // **************评论喜欢模块**************************

            case TYPE_REVIEW_COMMENT_LIKE:
                // Drops the queued like before showing the network message or the server message,
                // which is shown through toString.
                if (mLikeList.size() > 0) {
                    mLikeList.remove(0);
                }
                if (!AppUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showMessage(mContext, getString(R.string.pleaseCheckYourNetworkConnection));
                    return;
                }
                ToastUtil.showMessage(mContext, data.toString());
                break;

            // **************评论回复删除模块*****************************

            case TYPE_REMOVE_COMMENT_REPLY:
                hideLoading();
                // Drops the queued nested removal; mCurrentComment keeps its value until the next
                // tap sets it.
                if (mRemovePos.size() > 0) {
                    mRemovePos.remove(0);
                }
                break;

            default:
                // Any other type hides the loading info view.
                mLoadingInfoView.hide();
                break;
        }
    }

    /**
     * EventBus handler. An approval change updates the per-image approved values and re-renders
     * the header; a refresh event requests the review again.
     */
    @Subscribe
    public void onMessageEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        String message = event.getEventContent();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        switch (message) {
            case "busevent_msg_reviewphoto_approve_changed":
                ReviewPhotoApproveRequest.PhotoApproveResults results =
                        (ReviewPhotoApproveRequest.PhotoApproveResults) event.getData();
                if (results != null && results.mApproveResultMap != null && results.mApproveResultMap.size() > 0 && mReviewPhotoDetailData != null) {
                    for (Map.Entry<Integer, Integer> entry : results.mApproveResultMap.entrySet()) {
                        int index = entry.getKey();
                        int approve = entry.getValue();
                        // Keys are image indices and out-of-range keys are skipped, so with three
                        // images a map of {0: 1, 5: 0} updates only image 0.
                        if (index < mReviewPhotoDetailData.reviewImgsList.size()) {
                            mReviewPhotoDetailData.reviewImgsList.get(index).approved = approve;
                        }
                    }
                    setReviewDetail();//刷新review内容显示
                }
                break;
            case "busevent_msg_refresh_reviews":
                loadReviewDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Success handling per request type; the branches update local data and then the widgets and
     * counts that show it.
     */
    @Override
    public void onSuccess(RequestType type, Object data) {
        switch (type) {

            // **************Review详情获取模块**************************
            case TYPE_REVIEW_BY_ID:
                if (data != null && (data instanceof ReviewAllPhotosItemData)) {
                    mReviewPhotoDetailData = (ReviewAllPhotosItemData) data;
                    isReviewReady = true;
                    // 没有商品ID时，用Review中的商品ID初始化列表并加载商品
                    if (TextUtils.isEmpty(mProductID)) {
                        mProductID = "" + mReviewPhotoDetailData.productId;
                        initBodyListView();
                        initBodyListItems();
                        loadProduct();
                    }
                    setReviewDetail();
                }
                // The content shows even if the data was not a ReviewAllPhotosItemData;
                // hideLoading is called here only when the product is also ready.
                showResultView();
                if (isReviewReady && isProductReady) {
                    hideLoading();
                }
                // The admin panel exists only for reviewer_admin users and receives the review's
                // approved status.
                if (mApproveLayoutView != null && mReviewPhotoDetailData != null) {
                    mApproveLayoutView.setStatus(mReviewPhotoDetailData.approved);
                }
                break;

            // **************商品信息获取模块**************************
            case TYPE_ITEM_GET:
                if (data != null && (data instanceof ProductInfo)) {
                    mProductInfo = (ProductInfo) data;
                    isProductReady = true;
                    // 设置商品信息
                    setProduct();

                }
                showResultView();
                if (isReviewReady && isProductReady) {
                    hideLoading();
                }
                break;

            // **************like 评论加喜欢模块*************************

            case TYPE_ITEM_REVIEW_LIKE:
                // A positive Integer result is shown as earned points; for example, 5 gives "+5
                // points".
                if(data instanceof Integer){
                    int points = (int) data;
                    logger.d("--------> ReviewDetailWithWaterFallFragmentV2 like point = " + points);
                    if (points > 0) {
                        LitbPointsToast.makeText(mContext, "+" + points + " "
                                + mContext.getString(R.string.points).toLowerCase(), Toast.LENGTH_SHORT).show();
                    }
                }
                // The count moves by one based on the old isLike, then isLike is flipped, so a
                // liked review with 10 likes becomes unliked with 9.
                if (mReviewPhotoDetailData.isLike) {
                    mReviewPhotoDetailData.like--;
                    mLikeIcon.setImageResource(R.drawable.community_like_17524_v2);
                    mLikeCount.setTextColor(mContext.getResources().getColor(
                            R.color.placeorder_title_color));
                    mLikeIconV2.setImageResource(R.drawable.community_like_17524_v2);
                    mLikeCountV2.setTextColor(mContext.getResources().getColor(
                            R.color.placeorder_title_color));
                } else {
                    mReviewPhotoDetailData.like++;
                    mLikeIcon.setImageResource(R.drawable.community_liked_17524_v2);
                    mLikeCount.setTextColor(mContext.getResources().getColor(R.color.like_color));
                    mLikeIconV2.setImageResource(R.drawable.community_liked_17524_v2);
                    mLikeCountV2.setTextColor(mContext.getResources().getColor(R.color.like_color));
                }
                mLikeCount.setText(String.valueOf(mReviewPhotoDetailData.like));
                mLikeCountV2.setText(String.valueOf(mReviewPhotoDetailData.like));
                mReviewPhotoDetailData.isLike = !mReviewPhotoDetailData.isLike;
                // 发送点赞状态变化的广播
                Intent intent = new Intent();
                intent.setAction("ACTION_REFRESH_LIKE");
                intent.putExtra("reviewId", mReviewPhotoDetailData.reviewId);
                intent.putExtra("reply", mReviewPhotoDetailData.reply);
                intent.putExtra("like", mReviewPhotoDetailData.like);
                intent.putExtra("isLike", mReviewPhotoDetailData.isLike);

                BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);

                break;

            // **************Review回复提交模块************************

            case TYPE_ITEM_REPLY_SUBMIT:
                // The keyboard hides and the text clears even if data is not a ReviewReply.
                hideLoading();
                AppUtil.hideKeyboard(getActivity());
                mReplyEditView.setText("");
                if (data != null && data instanceof BabyReview.ReviewReply) {
                    BabyReview.ReviewReply reviews = (BabyReview.ReviewReply) data;
                    // The new reply is appended to the end of mReviewReplies, and the shown count
                    // becomes the list size. With 3 replies loaded the counts read 4 afterwards,
                    // while mReviewPhotoDetailData.reply is incremented separately.
                    mReviewReplies.add(reviews);
                    int points = reviews.points;
                    logger.d("--------> ReviewDetailWithWaterFallFragmentV2 submit point = " + points);
                    if (points > 0) {
                        LitbPointsToast.makeText(mContext, "+" + points + " "
                                + mContext.getString(R.string.points).toLowerCase(), Toast.LENGTH_SHORT).show();
                    }
                    int size = mReviewReplies.size();
                    if (size > 0) {
                        mReplyListView.setVisibility(View.VISIBLE);
                        mReplyList.clear();
                        mReplyList.addAll(mReviewReplies);
                        mExploreReplyAdapter.notifyDataSetChanged();
                    }
                    if (mReviewPhotoDetailData != null)
                        mReviewPhotoDetailData.reply++;
                    mReplyCount.setText(String.valueOf(size));
                    mReplyCountV2.setText(String.valueOf(size));

                    // ACTION_REFRESH_REPLY carries mReviewID and the new list size.
                    Intent intent1 = new Intent();
                    intent1.setAction("ACTION_REFRESH_REPLY");
                    intent1.putExtra("reviewId", mReviewID);
                    intent1.putExtra("reply", size);
                    BoxApplication.getLocalBroadcastManager().sendBroadcast(intent1);
                }
                break;

            // **************删除Reply模块***************************

            case TYPE_REMOVE_REPLY_BYID:
                hideLoading();
                if (mDeletePos.size() > 0) {
                    // The queued position indexes mReviewReplies. An out-of-range position only
                    // drops the queue entry and broadcasts the unchanged size.
                    int position = mDeletePos.get(0);
                    int size = mReviewReplies.size();
                    if (size > position) {
                        mReviewReplies.remove(position);
                        // size is decremented in place so the counts and the broadcast use the new
                        // total. Removing one of 4 replies shows 3, and the list hides when the
                        // total reaches 0.
                        size -= 1;
                        mReplyList.clear();
                        mReplyList.addAll(mReviewReplies);
                        mExploreReplyAdapter.notifyDataSetChanged();
                        if (size > 0) {
                            mReplyListView.setVisibility(View.VISIBLE);
                        } else {
                            mReplyListView.setVisibility(View.GONE);
                        }
                        if (mReviewPhotoDetailData != null)
                            mReviewPhotoDetailData.reply--;
                        mReplyCount.setText(String.valueOf(size));
                        mReplyCountV2.setText(String.valueOf(size));
                    }
                    mDeletePos.remove(0);
                    Intent intent1 = new Intent();
                    intent1.setAction("ACTION_REFRESH_REPLY");
                    intent1.putExtra("reviewId", mReviewID);
                    intent1.putExtra("reply", size);
                    BoxApplication.getLocalBroadcastManager().sendBroadcast(intent1);
                }
                break;

            // **************获得喜欢或取消某评论的反馈*****************

            case TYPE_REVIEW_COMMENT_LIKE:
                if (mLikeList.size() > 0 && mExploreReplyAdapter != null) {
                    // The queued position is taken and removed before the bounds check, so a stale
                    // position is dropped without a change.
                    int position = mLikeList.get(0);
                    mLikeList.remove(0);

                    if (position < mReviewReplies.size()) {
                        // is_like flips and comment_like moves with it: unliked with 4 likes
                        // becomes liked with 5, and liked with 5 becomes unliked with 4.
                        boolean islike = mReviewReplies.get(position).is_like;
                        mReviewReplies.get(position).is_like = !islike;
                        if (!islike) {
                            mReviewReplies.get(position).comment_like++;
                        } else {
                            mReviewReplies.get(position).comment_like--;
                        }

                        mExploreReplyAdapter.notifyDataSetChanged();
                    }

                }

                break;

            // **************评论回复模块*******************************
            case TYPE_REVIEW_COMMENT_REPLY:
                // Hint and text reset even when no comment object came back.
                hideLoading();
                AppUtil.hideKeyboard(getActivity());
                mReplyEditView.setHint(mContext.getString(R.string.add_your_reply));
                mReplyEditView.setText("");
                BabyReview.CommentReply comments = (BabyReview.CommentReply) data;

                if (comments != null && mReplyCommentList.size() > 0) {
                    int pos = mReplyCommentList.get(0);

                    // The new nested comment goes to the front of the parent's commentReplies,
                    // with the list created when it is null, and the parent's reply_count grows by
                    // one.
                    if (mReviewReplies.size() > pos) {
                        if (mReviewReplies.get(pos).commentReplies != null) {
                            mReviewReplies.get(pos).commentReplies.add(0, comments);
                        } else {
                            mReviewReplies.get(pos).commentReplies = new ArrayList<>();
                            mReviewReplies.get(pos).commentReplies.add(comments);
                        }

                        mReviewReplies.get(pos).reply_count++;
                        mExploreReplyAdapter.notifyDataSetChanged();
                    }

                    // Target and queued position are cleared only when a comment came back and a
                    // position was queued.
                    mCurrentComment = null;
                    mReplyCommentList.remove(0);
                }

                break;

            // **************移除评论回复*****************************

            case TYPE_REMOVE_COMMENT_REPLY:
                hideLoading();
                // The queued position names the parent reply. mCurrentComment, set by
                // deleteClickListener, is removed from the parent's commentReplies by object, and
                // reply_count drops by one.
                int remove_pos = mRemovePos.get(0);

                if (mCurrentComment != null) {
                    mReviewReplies.get(remove_pos).commentReplies.remove(mCurrentComment);
                    mReviewReplies.get(remove_pos).reply_count--;
                    mCurrentComment = null;
                    mExploreReplyAdapter.notifyDataSetChanged();
                }
                mRemovePos.remove(0);
                break;
        }
    }


    /**
     * 提交回复意见
     */
    public void submitReply() {
        // Public entry that submits whatever is in the edit box as a reply to the review, for
        // callers outside this fragment.
        String content = mReplyEditView.getText().toString().trim();
        submitReply(content);

    }

    /**
     * 提交评论
     */
    public void submitCommentReply() {
        // Same as submitReply but for a nested comment; mReplyCommentList must still hold the
        // target position, or nothing is sent after the login check.
        String content = mReplyEditView.getText().toString().trim();
        submitReplyComment(content);

    }

    /**
     * 提交喜欢
     */
    public void submitLikeReply() {
        // Resends the queued comment like without removing it; the like callbacks remove the
        // entry.
        if (mLikeList.size() > 0) {
            int position = mLikeList.get(0);
            ReviewCommentLikeRequest request = new ReviewCommentLikeRequest(ReviewDetailWithWaterFallFragmentV2.this);
            BabyReview.ReviewReply review = mReplyList.get(position);
            request.get(review.reply_id, !review.is_like);
        }
    }

    /**
     * 刷新编辑框
     */
    public void refreshEditText() {
        if (mReplyEditView != null && isFirstOpenSoftKeyboard) {
            String content = mReplyEditView.getText().toString();
            if (!TextUtils.isEmpty(content)) {
            }
        }
    }

    /**
     * 刷新回复的评论
     *
     * @param reply 回复的数量
     */
    public void refreshReplies(int reply, ArrayList<BabyReview.ReviewReply> replyList) {
        // The reply count only moves upward: a reply value below the current one is ignored, so 5
        // against a current 7 leaves 7.
        if (mReviewPhotoDetailData != null) {
            if (reply > mReviewPhotoDetailData.reply) {
                mReviewPhotoDetailData.reply = reply;
                mReplyCount.setText(String.valueOf(reply));
                mReplyCountV2.setText(String.valueOf(reply));

            }
            // A non-null list replaces mReviewReplies. The displayed list is refilled only when
            // the new list has entries, so an empty list clears mReviewReplies alone.
            if (replyList != null) {
                mReviewReplies.clear();
                mReviewReplies.addAll(replyList);
                int size = replyList.size();
                if (size > 0) {
                    mReplyListView.setVisibility(View.VISIBLE);
                    mReplyList.clear();
                    mReplyList.addAll(mReviewReplies);
                    mExploreReplyAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
