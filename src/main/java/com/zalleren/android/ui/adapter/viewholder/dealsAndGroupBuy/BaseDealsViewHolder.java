/*
 * Base for deal list row holders. The constructor saves the context and runs the subclass initView
 * inside the super constructor, before any subclass field initializers run. Binding goes through
 * showDealsDetail, which stores the item, makes the image loader, runs handleView and wires clicks
 * to dealsItemClick; getMillisFromNow supplies countdown values.
 */
package com.zalleren.android.ui.adapter.viewholder.dealsAndGroupBuy;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.util.GlideImageLoader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BaseDealsViewHolder extends RecyclerView.ViewHolder {

    public DealsDetailsItemModel dealsItem;

    public GlideImageLoader imageLoader;

    public final Context context;

    public boolean mShowLoadingView = false;
    public View mDividerHint;

    public BaseDealsViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        initView(itemView);
    }

    public abstract void initView(View view);

    public abstract void handleView();

    public abstract void dealsItemClick();

    /**
     * Parses in the device default time zone and returns null when the text doesn't match the
     * pattern.
     */
    private static Date StrToDate(String dateText) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formats now as Los Angeles wall-clock text and reparses it in the default zone, as endTime
     * is parsed, so both sides share one frame; an endTime one hour ahead of that wall clock gives
     * 3600000. Returns 0 when parsing fails.
     */
    public static long getMillisFromNow(String endTime) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone tzAmerica = TimeZone.getTimeZone("America/Los_Angeles");// 美西
        DateFormat sdfAmerica = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ", Locale.US);
        sdfAmerica.setTimeZone(tzAmerica);
        String time = sdfAmerica.format(new Date(System.currentTimeMillis()));
        Date currentDate = StrToDate(time);
        try {
            return (simpleDateFormat.parse(endTime).getTime() - currentDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void showDealsDetail(DealsDetailsItemModel dealsItem) {
        this.dealsItem = dealsItem;
        imageLoader = new GlideImageLoader(context, R.drawable.cateloading);

        // A null item skips handleView and the listener, so a recycled view keeps its previous
        // click listener.
        if (dealsItem == null) {
            return;
        }
        handleView();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dealsItemClick();
            }
        });
    }
}
