/*
 * Binds a mixed list of inbox messages and notification tabs to list rows, choosing the row layout
 * by each item's class and keeping the looked-up views in the row's tag so recycled rows skip the
 * lookups. Inbox messages of type 7 fill a price-drop layout with a product image, name and drop
 * text, and all other inbox messages fill a poster layout with optional body text. A message sends
 * one SHOW report the first time it is bound, and a click sends a CLICK report and routes links
 * that start with "litb". Reward requests answer through the request callbacks, which turn the
 * result into a toast.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalleren.android.R;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.common.router.LitbRouter;
import com.zalleren.android.model.Message.CssBody;
import com.zalleren.android.model.Message.InboxMessage;
import com.zalleren.android.model.Message.NotificationTab;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.reward.RewardGetRequest;
import com.zalleren.android.ui.adapter.viewholder.RecommendTabViewHolder;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.ui.widget.ImageViewGroup;
import com.zalleren.android.ui.widget.ResizeableImageView;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

public class MessageAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, RequestResultListener {
    private final ArrayList<MultiItemEntity> mList;
    private final Context mContext;
    private final GlideImageLoader mImageLoader;
    private final LayoutInflater mLayoutInflater;
    /**
     * True when the saved "pref_language" value equals "ar" when the adapter is built; it picks
     * ridsAr over rids for the price-drop image, and only the constructor or a caller sets it.
     */
    public boolean isArabic = false;
    /**
     * Eight values handed to setmRadii for the price-drop product image; ridsAr puts its nonzero
     * values in the four slots that are zero here, and replaces this array when isArabic is set.
     */
    private final float[] rids = {8, 8, 0, 0, 0, 0, 8, 8};
    private final float[] ridsAr = {0, 0, 8, 8, 8, 8, 0, 0};
    /**
     * Matches a whole url ending in "/", two lowercase letters, "/reward/" and an alphanumeric id
     * that may be empty; the leading ".*" makes the match start at index 0, so group 0 is the full
     * url.
     */
    private static final String GET_REWARDS_PATTERN = ".*\\/[a-z]{2}?\\/reward\\/[0-9A-Za-z]*$";

    /**
     * The list is kept by reference, not copied, so getCount and getView read whatever the
     * caller's list holds when rows are asked for.
     */
    public MessageAdapter(Context context, ArrayList<MultiItemEntity> list) {
        mLayoutInflater = LayoutInflater.from(context);
        mList = list;
        mContext = context;
        isArabic = TextUtils.equals(FileUtil.loadString("pref_language"), "ar");
        mImageLoader = new GlideImageLoader(context, R.drawable.deals_pic_default);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        if (mList.get(position) instanceof InboxMessage) {
            final MessageTemporaryHolder holder;
            // A null convertView, or one from the other row type, gets a new row with its holder
            // stored as the tag; a recycled row of this type reuses that tag.
            if (null == view || !(view.getTag() instanceof MessageTemporaryHolder)) {
                view = mLayoutInflater.inflate(R.layout.message_list_item_temporary, null);
                holder = new MessageTemporaryHolder();
                holder.mDealImage = view.findViewById(R.id.promotionbg);
                holder.mPosterIvg = view.findViewById(R.id.poster_ivg);

                holder.mDropInfoLayout = view.findViewById(R.id.drop_price_layout);
                holder.mDropProdcutImg = view.findViewById(R.id.drop_product_img);
                holder.mDropArrow = view.findViewById(R.id.arrow_ic);
                holder.mDropProductName = view.findViewById(R.id.drop_product_name);
                holder.mDropPriceTv = view.findViewById(R.id.drop_price_tv);
                holder.mTextviewTitle = view.findViewById(R.id.msg_title);
                holder.mTextviewBody = view.findViewById(R.id.msg_body);
                holder.mTextviewDate = view.findViewById(R.id.date_title);
                view.setTag(holder);
            } else {

                holder = (MessageTemporaryHolder) view.getTag();
            }
            InboxMessage item = ((InboxMessage) mList.get(position));

            // The exposure flag lives on the message object, so a row that scrolls away and back
            // does not report again; a list rebuilt from new objects reports again.
            if(!item.isExposure){
                ReportUtils reportUtils = ReportUtils.INSTANCE;
                reportUtils.sendReportEvent(reportUtils.createNotificationTypeEvent(item.msgType), ECtrLogAction.SHOW);
                item.isExposure = true;
            }
            holder.mTextviewDate.setText(item.date);
            holder.mTextviewTitle.setText(item.title);


            // Both branches set the visibility of the drop layout and the poster group, which
            // resets a recycled row that last showed the other kind of message.
            if(item.type == 7){
                holder.mDropInfoLayout.setVisibility(View.VISIBLE);
                holder.mTextviewBody.setVisibility(View.GONE);
                holder.mPosterIvg.setVisibility(View.GONE);

                // The name is cleared rather than left alone, so a recycled row never keeps the
                // previous product name.
                if (!TextUtils.isEmpty(item.body))
                    holder.mDropProductName.setText(item.body);
                else
                    holder.mDropProductName.setText("");

                if (isArabic) {
                    holder.mDropProdcutImg.setmRadii(ridsAr);
                } else {
                    holder.mDropProdcutImg.setmRadii(rids);
                }
                // Image source order: a non-empty imgUrl, else a non-empty first pidUrls entry,
                // else the image is cleared; for example imgUrl "" with pidUrls {"a.jpg","b.jpg"}
                // loads "a.jpg".
                if(!TextUtils.isEmpty(item.imgUrl)){
                    mImageLoader.loadImage(item.imgUrl, holder.mDropProdcutImg);
                }else if (item.pidUrls == null || item.pidUrls.length <=0 || TextUtils.isEmpty(item.pidUrls[0])) {
                    holder.mDropProdcutImg.setImageDrawable(null);
                }else {
                    mImageLoader.loadImage(item.pidUrls[0], holder.mDropProdcutImg);
                }

                // Returns early with the price text and icon cleared when priceDrop is empty.
                if(TextUtils.isEmpty(item.priceDrop)){
                    holder.mDropPriceTv.setText("");
                    holder.mDropPriceTv.setCompoundDrawables(null, null, null, null);
                    return view;
                }

                // setCompoundDrawables draws with the drawable's own bounds, so the icon gets a
                // square size from the dip_size_34px dimension before it is attached.
                int widthHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dip_size_34px);
                Drawable img = mContext.getResources().getDrawable(R.drawable.icon_notification_pricedrop);
                img.setBounds(0, 0, widthHeight, widthHeight);
                holder.mDropPriceTv.setText(mContext.getString(R.string.price_drop_notification) + ": " + item.priceDrop);

                // The preference is read again here instead of using isArabic; "ar" puts the icon
                // on the right of the text, any other value on the left.
                if (TextUtils.equals("ar", FileUtil.loadString("pref_language"))) {
                    holder.mDropPriceTv.setCompoundDrawables(null, null, img, null);
                } else {
                    holder.mDropPriceTv.setCompoundDrawables(img, null, null, null);
                }
            }else {
                holder.mPosterIvg.setVisibility(View.VISIBLE);
                holder.mDropInfoLayout.setVisibility(View.GONE);

                // The body is hidden when it is empty or equal to the title, so the same text is
                // not shown twice.
                if (!TextUtils.isEmpty(item.body) && !TextUtils.equals(item.title, item.body)) {
                    holder.mTextviewBody.setVisibility(View.VISIBLE);
                    holder.mTextviewBody.setText(item.body);
                } else {
                    holder.mTextviewBody.setVisibility(View.GONE);
                }
                // Without imgUrl the whole pidUrls array is passed on as it is, including when it
                // is null or empty.
                if (!TextUtils.isEmpty(item.imgUrl)) {
                    holder.mPosterIvg.loadImage(mImageLoader, item.imgUrl);
                } else {
                    holder.mPosterIvg.loadImage(mImageLoader, item.pidUrls);
                }
            }
            return view;
        } else if (mList.get(position) instanceof NotificationTab){
            // The tab holder builds its own row from the parent and sits in the tag like the
            // message holder, which is how the instanceof checks tell the two row kinds apart.
            NotificationTab item = (NotificationTab) mList.get(position);
            RecommendTabViewHolder holder;
            if (null == view || !(view.getTag() instanceof RecommendTabViewHolder)) {
                holder = new RecommendTabViewHolder(parent);
                view = holder.getView();
                view.setTag(holder);
            } else {

                holder = (RecommendTabViewHolder) view.getTag();
            }
            holder.onBind(item);
        }
        // An item of any other class gets convertView back unchanged.
        return view;

    }

    /**
     * Looks the item up through the parent's adapter instead of mList, so the position is read in
     * the same frame the list view uses, including any header rows wrapped around this adapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows that hold an InboxMessage are handled here.
        Object clicked = parent.getAdapter().getItem(position);
        if (!(clicked instanceof InboxMessage)) return;
        InboxMessage item = (InboxMessage) clicked;
        ReportUtils reportUtils = ReportUtils.INSTANCE;
        reportUtils.sendReportEvent(reportUtils.createNotificationTypeEvent(item.msgType), ECtrLogAction.CLICK);

        String link = item.httpLink;
        // The CLICK report has already gone out, so it is sent even when the link is null or lacks
        // the prefix and nothing opens.
        if (link != null && (link.startsWith("litb-deeplink") || link.startsWith("litb"))) {
            LitbRouter.INSTANCE.navigation(link);
        }
    }

    /**
     * The reply arrives in onSuccess or onFailure with TYPE_GET_REWARD.
     */
    private void getReward(String url) {
        RewardGetRequest rewardGetRequest = new RewardGetRequest(MessageAdapter.this);
        rewardGetRequest.get(url);
    }

    /**
     * Maps a reward status to a toast: -1 not found, 2 run out, 3 already claimed, and any other
     * value, for example 0 or 1, keeps the success text.
     */
    private void makeToastNotification(int status) {
        int hintRes = R.string.reward_get_status_success;
        switch (status) {
            case -1:
                hintRes = R.string.reward_get_status_not_exist;
                break;
            case 3:
                hintRes = R.string.reward_get_status_already_got;
                break;
            case 2:
                hintRes = R.string.reward_get_status_run_out;
                break;
        }
        ToastUtil.showMessage(mContext, hintRes);
    }

    // Returns the reward id following "/reward/" in the url, or null if none is found
    private String matchGetRewards(String url) {
        String sourceString = url;
        Matcher matcher = Pattern.compile(GET_REWARDS_PATTERN)
                .matcher(sourceString);
        // Worked case: for "x/en/reward/AB12" group 0 is the whole string and "AB12" after
        // "/reward/" is returned; for "x/en/reward/" the index after "/reward/" equals the length,
        // so null is returned.
        try {
            while (matcher.find()) {
                String rewardStr = matcher.group(0);
                if (TextUtils.isEmpty(rewardStr)) continue;
                int start = rewardStr.indexOf("/reward/");
                if (start >= 0) {
                    start = start + "/reward/".length();
                    if (start < rewardStr.length()) {
                        return rewardStr.substring(start);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only an Integer result of a reward request produces a toast; other request types and result
     * classes are ignored.
     */
    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_GET_REWARD:
                if (result instanceof Integer) {
                    int status = (int) result;
                    makeToastNotification(status);
                }
                break;
        }
    }

    /**
     * A reward failure shows its String result as the toast text; any other result class shows
     * nothing.
     */
    @Override
    public void onFailure(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_GET_REWARD:
                if (result instanceof String)
                    ToastUtil.showMessage(mContext, (String) result);
                break;
        }
    }

    @Override
    public void onFailure(@Nullable LitbError litbError) {

    }

    /**
     * Views of one inbox-message row, filled when the row is inflated and reused through the row's
     * tag.
     */
    public final class MessageTemporaryHolder {
        public TextView mTextviewTitle;
        public TextView mTextviewBody;
        public TextView mTextviewDate;
        public ResizeableImageView mDealImage;
        public ImageViewGroup mPosterIvg;

        public RelativeLayout mDropInfoLayout;
        public FixedShapeImageView mDropProdcutImg;
        public ImageView mDropArrow;
        public TextView mDropProductName;
        public TextView mDropPriceTv;
    }

    public class CssParser {
        public final CssBody body;

        public CssParser(final CssBody body) {
            this.body = body;
        }

        public String getText() {
            return this.body.text;
        }

        public int getTextColor() {
            return this.body.color;
        }

        public float getFontSize() {
            return this.body.fontSize;
        }

        public String getAlign() {
            return this.body.align;
        }

        public String getType() {
            return this.body.type;
        }
    }

    public class CssBodyDrawer {

        public final CssParser parser;

        public CssBodyDrawer(final TextView bodyView, final CssParser parser) {
            this.parser = parser;
        }

        /**
         * Builds wrap-content params whose gravity follows align: "left" gives LEFT, "right" gives
         * RIGHT, and "center", null or any other value gives CENTER.
         */
        public LinearLayout.LayoutParams getLayoutParams() {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            String gravity = this.parser.getAlign();
            if ("center".equals(gravity)) {
                layoutParams.gravity = Gravity.CENTER;
            } else if ("left".equals(gravity)) {
                layoutParams.gravity = Gravity.LEFT;
            } else if ("right".equals(gravity)) {
                layoutParams.gravity = Gravity.RIGHT;
            } else {
                layoutParams.gravity = Gravity.CENTER;
            }
            return layoutParams;
        }
    }
}
