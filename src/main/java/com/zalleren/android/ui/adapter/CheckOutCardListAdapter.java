/*
 * Builds each brand cell from item_credit_card. The brand's card_code, lower-cased and prefixed
 * with cs_, names a drawable found through AppUtil.getResId. The select icon shows as selected
 * only for the cell at mPos. The listener passed in is not attached to cells here;
 * getOnItemClickListener hands it back so the screen can set it on the grid.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalleren.android.R;
import com.zalleren.android.model.CheckOut.Card;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

/**
 * The grid of accepted card brands on the new-card form: each brand's icon, the one at the chosen
 * position marked selected. Clicks go to the screen's listener, which calls setPos.
 */
public class CheckOutCardListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final ArrayList<Card> mCardList;
    private final AdapterView.OnItemClickListener mListener;
    /**
     * -1 matches no position, so every cell starts unselected.
     */
    private int mPos = -1;

    public CheckOutCardListAdapter(Context context, ArrayList<Card> cardList,
                                   AdapterView.OnItemClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mCardList = cardList;
        mListener = listener;
    }

    /** Marks the card at pos as chosen (-1: none). */
    public void setPos(int pos) {
        // This does not redraw any cell; the new mark shows only after the adapter reports that
        // its data changed.
        mPos = pos;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return mListener;
    }

    @Override
    public int getCount() {
        return mCardList != null ? mCardList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mCardList != null ? mCardList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old icon and visibility, so both are set again below on every
        // path.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_credit_card, parent, false);
        }
        ImageView cardImage = convertView.findViewById(R.id.credit_card_icon);
        ImageView maskImage = convertView.findViewById(R.id.select_icon);
        String code = mCardList.get(position).card_code;
        // For example, code VISA looks up cs_visa. A null code, or a result of 0 or less, hides
        // both images, which leaves that cell empty.
        int resId = code == null ? 0 : AppUtil.getResId("cs_" + code.toLowerCase());
        if (resId > 0) {
            cardImage.setVisibility(View.VISIBLE);
            maskImage.setVisibility(View.VISIBLE);
            cardImage.setBackgroundResource(resId);
            maskImage.setImageResource(mPos == position ? R.drawable.card_selected_icon
                    : R.drawable.card_unselect_icon);
        } else {
            cardImage.setVisibility(View.GONE);
            maskImage.setVisibility(View.GONE);
        }
        return convertView;
    }
}
