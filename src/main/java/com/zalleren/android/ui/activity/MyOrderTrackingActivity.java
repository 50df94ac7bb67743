/*
 * Shows the shipment tracking checkpoints passed in the serializable extra "trackings". onCreate
 * builds a list header holding the courier and tracking number, then copies the checkpoints in
 * reverse order. updateView takes the tracking number from the first copied row and attaches
 * TrackAdapter. The adapter draws row 0 highlighted and the other rows grey, hides the divider
 * under the last row, and shows each checkpoint time shifted from a fixed GMT-8 zone to the device
 * zone.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.Order.Tracking;
import com.zalleren.android.model.Order.Trackings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class MyOrderTrackingActivity extends TranslateAnimationActivity{

    private TextView mCourier,mNumber;
    private ListView mTrackingListView;
    private TrackAdapter mTrackAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_tracking);
        // initView runs before updateView, so the header is added to the ListView before any
        // adapter is set.
        initView();
        ArrayList<Tracking> trackingList;
        Intent intent = getIntent();
        Object object = intent.getSerializableExtra("trackings");
        // If the extra is missing or of another type, this check fails and the list stays without
        // an adapter.
        if(object instanceof Trackings){
            Trackings trackings = (Trackings) object;
            mCourier.setText(trackings.slug);
            trackingList = trackings.packageTrackingList;
            mTrackingList = new ArrayList<Tracking>();
            // A null checkpoint list leaves mTrackingList empty and sets no adapter, so only the
            // courier text is filled.
            if(trackingList != null){
                // newest checkpoint first
                for(int i = trackingList.size()-1; i>=0; i--){
                    mTrackingList.add(trackingList.get(i));
                }
                updateView(mTrackingList);
            }
        }
    }

    private void updateView(ArrayList<Tracking> trackingList) {
        // With an empty list the number field stays blank, but an adapter with zero rows is still
        // attached.
        if(!trackingList.isEmpty()){
            Tracking tracking = trackingList.get(0);
            mNumber.setText(tracking.tracking_number);
        }
        mTrackAdapter = new TrackAdapter(this,trackingList);
        mTrackingListView.setAdapter(mTrackAdapter);
    }

    private ArrayList<Tracking> mTrackingList;
    private void initView(){
        findViewById(R.id.back).setOnClickListener(mBackListener1);
        LayoutInflater mInflater = LayoutInflater.from(this);
        LinearLayout header = (LinearLayout) mInflater.inflate(R.layout.activity_tracking_order_header, null);
        mCourier = (TextView) header.findViewById(R.id.courier);
        mNumber = (TextView)header.findViewById(R.id.number);
        mTrackingListView = (ListView)findViewById(R.id.tracking_order_list);
        mTrackingListView.addHeaderView(header);
    }

    private class  TrackAdapter extends BaseAdapter{

        private Context mContext;
        private ArrayList<Tracking> mDataList;


        public TrackAdapter(Context context,ArrayList<Tracking> list) {
            super();
            mContext = context;
            mDataList = list;
        }

        @Override
        public int getCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList == null ? null : mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Tracking orderItem = (Tracking) getItem(position);
            // Positions here count only adapter rows, because the ListView offsets the header
            // itself, so position 0 is the first checkpoint.
            if(orderItem == null) return null;
            ViewHolder mHolder;
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_tracking_list_item, parent,false);
                mHolder = new ViewHolder();
                mHolder.track_item_layout = (LinearLayout) convertView.findViewById(R.id.track_item_layout);
                // Records the layout's original top padding when the row is inflated, so a
                // recycled view that was once row 0 can get it back.
                mHolder.defaultTopPadding = mHolder.track_item_layout.getPaddingTop();
                mHolder.track_data = (TextView)convertView.findViewById(R.id.track_date);
                mHolder.trackings = (TextView)convertView.findViewById(R.id.trackings);
                mHolder.icon = (ImageView)convertView.findViewById(R.id.icon);
                mHolder.splitLine = convertView.findViewById(R.id.split_line);
                convertView.setTag(mHolder);
            }else{
                mHolder = (ViewHolder) convertView.getTag();
            }
            // Views are recycled, so both branches must set the padding, icon and both text
            // colors. Otherwise a grey row could keep row 0's blue styling.
            if(position == 0){
                // Row 0 also gets zero left, right and bottom padding. The else branch keeps the
                // view's current left, right and bottom values.
                mHolder.track_item_layout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.track_item_layout_pandding), 0, 0);
                mHolder.icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_track_blue));
                mHolder.track_data.setTextColor(Color.parseColor("#323232"));
                mHolder.trackings.setTextColor(getResources().getColor(R.color.blue));
            }else{
                mHolder.track_item_layout.setPadding(mHolder.track_item_layout.getPaddingLeft(), mHolder.defaultTopPadding, mHolder.track_item_layout.getPaddingRight(), mHolder.track_item_layout.getPaddingBottom());
                mHolder.icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_track_grey));
                mHolder.track_data.setTextColor(Color.parseColor("#8c8c8c"));
                mHolder.trackings.setTextColor(Color.parseColor("#8c8c8c"));
            }
            SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // Writes the result back into the model. Replace is idempotent, so a second getView
            // call on the same item changes nothing. A value with a "T" between date and time
            // becomes space-separated to match the pattern.
            orderItem.checkpoint_time = orderItem.checkpoint_time.replace("T", " ");
            // Returns null if the string does not match the pattern.
            Date date = strToDate(orderItem.checkpoint_time, format);
            TimeZone sourceTimeZone = TimeZone.getTimeZone("GMT-8:00");
            TimeZone myTimeZone = TimeZone.getDefault();
            mHolder.track_data.setText(dateTransformBetweenTimeZone(date, format, sourceTimeZone, myTimeZone));
            mHolder.trackings.setText(orderItem.message);
            // Hides the divider only under the last row.
            int position_p = getCount() - 1;
            if(position == position_p){
                mHolder.splitLine.setVisibility(View.GONE);
            }else{
                mHolder.splitLine.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        private String  dateTransformBetweenTimeZone(Date date,DateFormat format, TimeZone from, TimeZone to) {
            long originalTime = date.getTime();
            // Uses raw offsets only, so daylight saving is ignored. Example: from GMT-8 (raw
            // offset -8h) to a GMT+1 device, the time moves by 8h + 1h = 9h. Because the format
            // parses and prints in the device zone, a parsed "10:00" prints as "19:00".
            Long outTime = originalTime  - from.getRawOffset()+to.getRawOffset();
            return format.format(new Date(outTime));
        }

        /**
         * Prints the parse error and returns null instead of throwing.
         */
        private Date strToDate(String strDate, DateFormat format) { 
            Date strtodate = null; 
            try { 
                strtodate = format.parse(strDate); 
            } catch (ParseException e) { 
                e.printStackTrace(); 
            } 
            return strtodate; 
        } 

    } 

    /**
     * Holds a row's looked-up views in its tag, so recycled rows skip the findViewById calls.
     */
    private class ViewHolder{
        LinearLayout track_item_layout;
        int defaultTopPadding;
        TextView track_data;
        TextView trackings;
        ImageView icon;
        View splitLine;
    }
}
