/*
 * Feeds a looping banner carousel of advertisement items. With two or more items getCount reports
 * 2000 times the real count, and getItem and getView map each position back with modulo, so the
 * carousel can scroll a long way; fewer than two are shown as-is. getView sizes each new cell to
 * the screen width minus its margins, loads the item's GIF or static image, attaches a click
 * callback and records a promotion display event with the real index and a user segment. The
 * visibility methods keep state that tracking code can query, and setItems swaps the list and
 * invalidates the views.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telnedor.litbcore.glide.EzGlideKt;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.analytics.viewutils.IViewVisibility;
import com.zalleren.android.model.Advertisement;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;

import java.util.ArrayList;

public class HomeBannerAdapter extends BaseAdapter implements IViewVisibility {

    public interface OnItemClickListener {

        /**
         * Receives the looping position from getView, not the index into the item list.
         */
        void onItemClicked(int position, final Advertisement.AdvertisementItem item);

    }

    private boolean mIsFlashSale;
    private final OnItemClickListener mOnItemClickListener;

    private ArrayList<Advertisement.AdvertisementItem> mItemList;

    private int mVisibility= View.VISIBLE;
    private boolean mReAppear=false;
    private boolean mReportable = true;

    private final Context mContext;
    /**
     * -1 means the height is derived from the width, and only the constructor assigns it here.
     */
    private int mImageHeight;

    public HomeBannerAdapter(Context context,ArrayList<Advertisement.AdvertisementItem> list,OnItemClickListener listener) {
        mContext = context;
        mItemList = list;
        mOnItemClickListener = listener;
        mImageHeight = -1;
    }

    @Override
    public int getCount() {
        // Examples: null or empty gives 0, one item gives 1, and three items give 6000.
        if (mItemList == null) {
            return 0;
        } else {
            int count = mItemList.size();
            int realCount = count;
            if (realCount < 2) {
                return realCount;
            } else {
                count *=2000;
            }
            return count;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mItemList == null) {
            return null;
        }
        // Maps a looping position to a real index, e.g. position 4 with 3 items gives index 1.
        int i = position % mItemList.size();
        return mItemList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setScrolling(boolean isScrolling){
    }

    public int getRealCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AppCompatImageView imageView;
        View parentView;
        if (convertView == null) {
            // Sizing happens only for new cells, so recycled ones keep their size. With the
            // derived ratio, a 1000 px width gives 1000 * 380 / 752 = 505 px after integer
            // division.
            parentView = LayoutInflater.from(mContext).inflate(R.layout.home_banner_item, null);
            imageView = parentView.findViewById(R.id.trip_iv_item);

            View cartView = parentView.findViewById(R.id.cartView);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cartView.getLayoutParams();
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            int padding = params.leftMargin + params.rightMargin;
            int imageWidth = AppUtil.getScreenWidth() - padding;
            layoutParams.width = imageWidth;
            if (mImageHeight >= 0)
                layoutParams.height = mImageHeight;
            else
                layoutParams.height = imageWidth * 380 / 752;
            imageView.setLayoutParams(layoutParams);
            parentView.setTag(imageView);
        } else {
            parentView = convertView;
            imageView = (AppCompatImageView) convertView.getTag();
        }
        final Advertisement.AdvertisementItem item = (Advertisement.AdvertisementItem) getItem(position);
        // GIF is chosen when ad_gif_url is non-empty and not the text "null" in any case,
        // otherwise the static URL; both branches then load through the same call.
        boolean isGif = !TextUtils.isEmpty(item.ad_gif_url) && !"null".equalsIgnoreCase(item.ad_gif_url);
        Pair<Boolean, String> imageIsGifAndLoadUrl = new Pair<>(isGif, isGif?item.ad_gif_url : item.ad_img_url);
        if (imageIsGifAndLoadUrl.first) {
            EzGlideKt.loadImage(imageView,mContext,imageIsGifAndLoadUrl.second);
        } else {
            EzGlideKt.loadImage(imageView,mContext,imageIsGifAndLoadUrl.second);
        }
        // Replaced on every bind so the callback gets this position and item.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(position,item);
                }
            }
        });

        String userTag;
        // User segment comes from the stored first-visit status: 0 or 1 means new, 2 means old,
        // and a missing value (-1) or anything else means all.
        int first_visit = FileUtil.loadInt(AppUtil.getAppContext(), Constants.JUPITER_FIRST_VISIT_STATUS, -1);
        switch (first_visit) {
            case 0:
            case 1:
                userTag = "new_user";
                break;
            case 2:
                userTag = "old_user";
                break;
            default:
                userTag = "all_user";
                break;
        }
        // E.g. position 4001 with 3 items is reported as banner 2.
        int realPosition = position% getRealCount();

        // Recorded on every getView call, so rebinding the same banner logs it again.
        TrackDataManager mTrackDataManager = TrackDataManager.getInstance();
        mTrackDataManager.insertTrackData(80, "track_type_enhancement", "home",
                TrackDataManager.getInstance().generatePromotionTrackData(
                        item.unique_id, "home_Banner_" + realPosition + "_" + (item.unique_id), "Banner", realPosition + "_" + userTag, TrackDataManager.ACTION.ACTION_DISPLAY),
                TrackDataManager.getInstance().generatePromotionLogData(
                        item.unique_id ,"home_Banner_" + realPosition + "_" + (item.unique_id), "Banner", realPosition + "_" + userTag, TrackDataManager.ACTION.ACTION_DISPLAY));
        return parentView;
    }

    @Override
    public int getViewVisibility() {
        return mVisibility;
    }

    @Override
    public boolean reAppear(){
        return mReAppear;
    }

    @Override
    public void setViewVisibility(int visibility) {
        // reAppear becomes true only on a change from INVISIBLE to VISIBLE; any other change,
        // including one from GONE, resets it to false.
        mReAppear = mVisibility == View.INVISIBLE? visibility==View.VISIBLE:false;
        mVisibility = visibility;
    }

    public void setItems(ArrayList<Advertisement.AdvertisementItem> items){
        // Invalidating, rather than only notifying a change, makes attached views be rebuilt from
        // the new list.
        mItemList = items;
        this.notifyDataSetInvalidated();
    }

    @Override
    public void setReportable(boolean value){
        mReportable = value;
    }

    @Override
    public boolean reportable(){
       return mReportable;
    }

    public void setmIsFlashSale(boolean mIsFlashSale) {
        this.mIsFlashSale = mIsFlashSale;
    }
}
