/*
 * Shows the flash sale's sort options in a RecyclerView, each row built in code as a single
 * TextView. addData replaces the options and the selected index, and onBindViewHolder colours the
 * selected row and picks its icon. A tap moves the selection, redraws all rows, then calls the
 * listener's onSortSelect with the index and after it onItemClick. The selection lives only in
 * mSelectedIndex, so it survives rebinds but is replaced on each addData call.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.model.NewSortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort options of the flash sale popup, one row each: its title with its icon, the selected
 * row highlighted. A tap reports the row's index as the chosen sort, then the tap itself.
 */
public class NewFlashSaleSortAdapter extends RecyclerView.Adapter<NewFlashSaleSortAdapter.SortHolder> {
    private final Context mContext;
    private final List<NewSortModel> mItems = new ArrayList<>();
    /**
     * Index of the highlighted row; a value outside the list, such as -1, highlights no row.
     */
    private int mSelectedIndex;
    private OnSortClickListener mListener;

    /** Taps on the options: the index of the chosen one, then the tap itself. */
    public interface OnSortClickListener {
        void onItemClick();

        void onSortSelect(int index);
    }

    public NewFlashSaleSortAdapter(Context context) {
        mContext = context;
    }

    public void setPopupWindowClickListener(OnSortClickListener listener) {
        mListener = listener;
    }

    /** Replaces the options and marks the one at selectedIndex. */
    public void addData(List<NewSortModel> items, int selectedIndex) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Stored as given, without a range check against the new items.
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        // Sizes are written in dp and multiplied by the screen density. On a density 3.0 screen
        // the row is 132 px high, with 48 px padding on each side.
        float dp = mContext.getResources().getDisplayMetrics().density;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * dp)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setCompoundDrawablePadding((int) (4 * dp));
        row.setBackgroundColor(0xFFFFFFFF);
        return new SortHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull SortHolder holder, int position) {
        NewSortModel item = mItems.get(position);
        boolean selected = position == mSelectedIndex;
        holder.title.setText(item.title);
        holder.title.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.littlered : R.color.font_color));
        // Each option carries both of its icons; an icon resource of 0 shows no drawable.
        int icon = selected ? item.selectedIconRes : item.unselectedIconRes;
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        holder.title.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, because
            // the row may have moved since binding. NO_POSITION means the row is being removed, so
            // the tap is ignored.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedIndex = index;
            // All rows are redrawn because both the previously selected row and the new one change
            // colour and icon.
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onSortSelect(index);
                mListener.onItemClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class SortHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SortHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
