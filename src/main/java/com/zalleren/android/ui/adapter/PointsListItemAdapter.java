/*
 * Shows a user's points history in a RecyclerView, one row per UserPointItem from the list passed
 * in. onCreateViewHolder inflates points_list_item and PointViewHolder looks up its child views
 * once. onBindViewHolder fetches the item by position and passes it, with the adapter's Context,
 * to bind. bind picks an icon from the sign of amount and the point_from code, then fills the
 * label, the optional source text, the timestamp and the signed amount. The list is stored by
 * reference, so the caller must call the notify methods after changing it.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.model.UserPointItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PointsListItemAdapter extends RecyclerView.Adapter<PointsListItemAdapter.PointViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * May be null; getItem and getItemCount then behave as if the list were empty.
     */
    private final ArrayList<UserPointItem> mDatas;

    public PointsListItemAdapter(Context context, ArrayList<UserPointItem> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        mContext = context;
    }

    @Override
    public PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.points_list_item, parent, false);
        return new PointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PointViewHolder holder, int position) {
        holder.bind(mContext, getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids shift whenever items are inserted or removed
        // ahead of a row.
        return position;
    }

    /**
     * Returns null instead of throwing for a null list or for any position outside 0 to size - 1.
     */
    public UserPointItem getItem(int position) {
        if (null == mDatas || position < 0 || position >= mDatas.size()) return null;
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Looks up the row's child views once in the constructor so every later bind can reuse them.
     */
    public class PointViewHolder extends RecyclerView.ViewHolder {
        private final ImageView leftIc;
        private final TextView srcContent;
        private final TextView pointsType;
        private final TextView createTime;
        private final TextView addPoints;
        private final TextView startSymbol;
        private final View mSrcContentLayout;

        public PointViewHolder(View itemView) {
            super(itemView);
            leftIc = itemView.findViewById(R.id.start_ic);
            pointsType = itemView.findViewById(R.id.display_type);
            srcContent = itemView.findViewById(R.id.tv_src_content);
            mSrcContentLayout = itemView.findViewById(R.id.ll_src_content);
            startSymbol = itemView.findViewById(R.id.start_symbol);
            createTime = itemView.findViewById(R.id.create_time);
            addPoints = itemView.findViewById(R.id.add_points);
        }

        /**
         * Rows are recycled, so the icon, label, content visibility and amount are set in every
         * branch and nothing from the previous item survives; a null item returns at once and
         * leaves the row as it was.
         */
        public void bind(Context context, final UserPointItem listItem) {
            if (listItem == null) {
                return;
            }

            // set start icon
            // redeem coupon
            if (listItem.amount < 0) {
                // A negative amount takes the redeem icon before point_from is checked, so amount
                // -50 with code 401 still shows it. The later tests run in order, so 802 matches
                // the share list before the 801 test is reached.
                leftIc.setImageResource(R.drawable.icon_point_details_redeem_coupon);
            } else if (listItem.point_from == 601 || listItem.point_from == 105 || listItem.point_from == 106 || listItem.point_from == 107 || listItem.point_from == 802) {
                leftIc.setImageResource(R.drawable.icon_mypoints_share);
            } else if (listItem.point_from == 401) {
                leftIc.setImageResource(R.drawable.icon_mypoints_new_user);
            } else if (listItem.point_from == 201) {
                leftIc.setImageResource(R.drawable.mypoints_comment_icon);
            } else if (listItem.point_from == 104) {
                leftIc.setImageResource(R.drawable.icon_mypoints_like_review);
            } else if (listItem.point_from == 503 || listItem.point_from == 502) {
                leftIc.setImageResource(R.drawable.icon_mypoints_pay);
            } else if (listItem.point_from > 700 && listItem.point_from < 800) {
                // The range is exclusive: codes 701 to 799 get the check-in icon, while 700 and
                // 800 fall through to the final else.
                leftIc.setImageResource(R.drawable.mypoints_check_in);
            } else {
                if (listItem.point_from == 801) {
                    leftIc.setImageResource(R.drawable.icon_mypoints_groupbuycomplete);
                } else {
                    // Any code not matched above, including 101 to 103, gets the write-review
                    // icon.
                    leftIc.setImageResource(R.drawable.mypoints_writereviewpost);
                }
            }

            // set type
            if (!TextUtils.isEmpty(listItem.display_content)) {
                pointsType.setText(listItem.display_content);
            } else {
                // Cleared explicitly so a recycled row does not keep the previous item's label.
                pointsType.setText("");
            }

            // set content
            if (listItem.point_from == 104) {
                // Code 104 never shows source content, even when src_content is set.
                mSrcContentLayout.setVisibility(View.GONE);
            } else if (listItem.point_from == 101 || listItem.point_from == 103 || listItem.point_from == 102 || listItem.point_from == 201) {
                if (TextUtils.isEmpty(listItem.src_content)) {
                    mSrcContentLayout.setVisibility(View.GONE);
                } else {
                    mSrcContentLayout.setVisibility(View.VISIBLE);
                    srcContent.setText(listItem.src_content);
                    srcContent.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted so it runs after layout, when getWidth returns real sizes.
                            // The text is capped at the container width minus two symbol widths,
                            // e.g. 600 - 2 × 40 = 520 px.
                            int width = mSrcContentLayout.getWidth() - startSymbol.getWidth() * 2;
                            srcContent.setMaxWidth(width);
                        }
                    });
                }
            } else if (listItem.point_from == 601 || listItem.point_from == 105 || listItem.point_from == 106 || listItem.point_from == 107) {
                // These codes hide the content. Code 802 shares their icon but falls to the else
                // branch, so it shows src_content when present.
                mSrcContentLayout.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(listItem.src_content)) {

                    // Same rule as the 101 to 103 and 201 branch: hidden when src_content is
                    // empty, otherwise shown with the same posted width cap.
                    mSrcContentLayout.setVisibility(View.GONE);
                } else {
                    mSrcContentLayout.setVisibility(View.VISIBLE);
                    srcContent.setText(listItem.src_content);
                    srcContent.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = mSrcContentLayout.getWidth() - startSymbol.getWidth() * 2;
                            srcContent.setMaxWidth(width);
                        }
                    });
                }
            }

            // set createtime
            String date = new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(listItem.create_date));
            // create_date is read as milliseconds since the epoch and formatted in the device's
            // default time zone, with two spaces between date and time; for example, 0 gives
            // 1970-01-01  00:00 in UTC.
            if (!TextUtils.isEmpty(date)) {
                createTime.setText(date);
            }

            // set amount
            if (listItem.amount > 0) {
                // Positive amounts get a plus sign and like_color, so 30 shows "+30". Zero and
                // negative amounts take the else branch, so 0 shows "0" and -200 shows "-200",
                // both in register_hint.
                addPoints.setText("+" + listItem.amount);
                addPoints.setTextColor(ContextCompat.getColor(context, R.color.like_color));
            } else {
                addPoints.setText(String.valueOf(listItem.amount));
                addPoints.setTextColor(ContextCompat.getColor(context, R.color.register_hint));
            }

        }


    }

}
