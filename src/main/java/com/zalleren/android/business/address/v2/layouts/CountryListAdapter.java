/*
 * Backs a sticky-header, letter-indexed country picker with prefix search. The constructor builds
 * one list: an optional current-country row, then the rows that come before a marker row with id
 * -1, then all remaining rows sorted. From that list it derives section start positions and their
 * first letters. Header and index methods read the full list, while getCount, getItem and getView
 * read mCountryFilterList, which ArrayFilter swaps between the full list itself and a
 * prefix-matched copy. mLock guards list changes shared between the filter's worker thread and UI
 * calls, and releaseResource empties everything.
 */
package com.zalleren.android.business.address.v2.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.R;
import com.zalleren.android.model.Country;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersAdapter;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView;

import java.util.ArrayList;
import java.util.Collections;

public class CountryListAdapter extends BaseAdapter implements Filterable, StickyListHeadersAdapter,
        SectionIndexer {
    /**
     * Index of the first alphabetically sorted row; rows before it are the current country and the
     * popular block. Never negative after construction.
     */
    public int sectionStartIndex;
    /**
     * Start positions of each section in mCountryList, always beginning with 0; the index methods
     * and divider logic read it.
     */
    private int[] mSectionIndices = null;
    private Character[] mSectionsLetters = null;
    private ArrayList<Country> mCountryList = null;
    private ArrayList<Country> mCountryFilterList = null;
    private ArrayFilter mArrayFilter = null;
    private StickyListHeadersListView mCountryListView = null;
    private boolean mIsDrawStickyHeader = true;
    private LayoutInflater mInflater = null;
    private final Object mLock = new Object();
    private final View mMyLetterView;
    private Context mContext;
    private final int maxMatch = 100;

    /**
     * Rows before the first item whose country_id is -1 keep their order, the marker row itself is
     * dropped, and the rest are sorted by Country's natural order. Example: [P1, P2, marker, X, Y]
     * gives [P1, P2, X, Y sorted] with sectionStartIndex 2, or 3 with a current country prepended.
     */
    public CountryListAdapter(final Context context, final ArrayList<Country> items,
                              final com.velsatia.protoapi.common.Country currentCountry, View myLetterView) {
        this.mContext = context;
        sectionStartIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).country_id.equalsIgnoreCase("-1")) {
                sectionStartIndex = i;
                break;
            }
        }
        // personally country
        ArrayList<Country> tempCopy = new ArrayList<>();
        if (sectionStartIndex != -1) {
            tempCopy.addAll(items.subList(0, sectionStartIndex));
        }

        // When no marker was found, sectionStartIndex is -1, so this subList starts at 0 and
        // covers every item.
        ArrayList<Country> sortCopy = new ArrayList<>(items.subList(sectionStartIndex + 1,
                items.size()));

        //  a to z country
        Collections.sort(sortCopy);
        tempCopy.addAll(sortCopy);
        sectionStartIndex = Math.max(sectionStartIndex, 0);
        if (currentCountry != null) {
            tempCopy.add(0, new Country(currentCountry));
            sectionStartIndex = sectionStartIndex + 1;
        }
        this.mCountryList = tempCopy;
        // Both fields point at the same list until a non-empty filter runs, so edits to
        // mCountryList show in the adapter.
        this.mCountryFilterList = this.mCountryList;
        // getSectionIndices reads the list and sectionStartIndex, and getStartingLetters reads
        // mSectionIndices, so this order must hold.
        this.mSectionIndices = getSectionIndices();
        mSectionsLetters = getStartingLetters();
        this.currentCountry = currentCountry;
        this.mInflater = LayoutInflater.from(this.mContext);
        mMyLetterView = myLetterView;

    }

    /**
     * Always replaces row 0, assuming it holds the current country. While a prefix filter result
     * is shown, mCountryFilterList is a separate copy and keeps the old row until the next
     * filtering.
     */
    public void changeSelectCountry(int position, com.velsatia.protoapi.common.Country newCountry) {
        currentCountry = newCountry;
        synchronized (mLock) {
            mCountryList.remove(0);
            mCountryList.add(0, new Country(currentCountry));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        // Counts the filtered view, so a search showing 3 matches reports 3 even though the full
        // list is longer.
        if (this.mCountryFilterList != null) {
            count = this.mCountryFilterList.size();
        }
        return count;
    }

    @Override
    public Filter getFilter() {
        if (this.mArrayFilter == null) {
            this.mArrayFilter = new ArrayFilter();
        }
        return this.mArrayFilter;
    }

    /**
     * Rows with equal ids share one header. Row 0 gets 666 when a current country is set, the
     * popular block gets 999, and sorted rows get their first character's code.
     */
    @Override
    public long getHeaderId(int position) {
        if (this.mCountryList != null) {
            char sectionLetter = '\0';
            if (position == 0 && currentCountry != null) {
                return 666L;
            } else if (position < sectionStartIndex) {
                return 999L;
            } else {
                // A sorted row's header id is its first character widened to long, so 'B' gives
                // 66; the name must be non-empty.
                sectionLetter = this.mCountryList.get(position).country_name.subSequence(0, 1)
                        .charAt(0);
            }
            return sectionLetter;
        } else {
            return position;
        }
    }

    /**
     * Returns null while a search prefix is active, because filtering turns mIsDrawStickyHeader
     * off. The title uses the same three cases as getHeaderId and reads positions from the full
     * list.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        StringBuilder sb;
        if (this.mIsDrawStickyHeader) {
            // A recycled header already carries its holder in the tag, so inflation and colour
            // setup happen once per view.
            if (convertView == null) {
                holder = new HeaderViewHolder();
                convertView = this.mInflater.inflate(R.layout.country_sticky_header_list_item,
                        parent, false);
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.titleView = (TextView) convertView.findViewById(
                        R.id.country_list_sticky_header_title);
                holder.titleView.setTextColor(Color.parseColor("#FF333333"));
                convertView.setTag(holder);
            } else {
                holder = (HeaderViewHolder) convertView.getTag();
            }

            holder.titleView.getPaint().setFakeBoldText(true);
            holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            if (position == 0 && currentCountry != null) {
                holder.titleView.setText(R.string.current_country);
            } else if (position < sectionStartIndex) {
                holder.titleView.setText("# " + mContext.getResources().getString(R.string
                        .popular_country));
            } else {
                char sectionLetter = this.mCountryList.get(position).country_name.subSequence(0, 1)
                        .charAt(0);
                holder.titleView.setText(String.valueOf(sectionLetter));
            }
            sb = new StringBuilder();
            sb.append(position).append(" LINE TEST  pos =  ").append(position).append("  ,text = ");
            sb.append(holder.titleView.getText());
            LogUtils.d(sb.toString());
        } else {
            return null;
        }
        return convertView;
    }

    @Override
    public Object getItem(int pos) {
        if (this.mCountryFilterList == null) {
            return null;
        } else if (pos >= 0 && pos < this.mCountryFilterList.size()) {
            return this.mCountryFilterList.get(pos);
        }
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Clamps the section: negative values go to 0, and anything at or beyond length-1 maps to the
     * last entry. With 5 entries, sections 4 and up all return mSectionIndices[4]. After
     * releaseResource the array is empty and this throws.
     */
    @Override
    public int getPositionForSection(int section) {
        if (section >= this.mSectionIndices.length - 1) {
            section = this.mSectionIndices.length - 1;
        } else if (section <= 0) {
            section = 0;
        }
        return this.mSectionIndices[section];
    }

    /**
     * Returns the index of the last section start not greater than position. With starts [0,4,6],
     * position 5 stops at 6 and returns 1; position 7 passes all starts and returns 2; a negative
     * position returns -1.
     */
    @Override
    public int getSectionForPosition(int position) {
        for (int i = 0; i < this.mSectionIndices.length; i++) {
            if (position < this.mSectionIndices[i]) {
                return i - 1;
            }
        }
        return this.mSectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() {
        return this.mSectionsLetters;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (convertView == null) {
            v = this.mInflater.inflate(R.layout.item_country_select, null);
        }
        Country country = this.mCountryFilterList.get(position);
        TextView textView = v.findViewById(R.id.tvName);
        textView.setText(country.country_name);

        ImageView imageView2 = v.findViewById(R.id.imageView2);
        try {
            // A row is marked selected when both its id and its name, ignoring case, match the
            // current country. With no current country the call throws, and the catch paints the
            // row as unselected.
            if (country.country_id.equals(String.valueOf(currentCountry.getId())) && country
                    .country_name.equalsIgnoreCase(currentCountry.getName())) {
                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                imageView2.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
                imageView2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            textView.setTextColor(getResources().getColor(R.color.black));
            imageView2.setVisibility(View.GONE);
        }

        // Shown by default, then hidden on row 0 and on any row whose next position starts a
        // section; section starts are positions in the full list. With starts [0,4,6], rows 0, 3
        // and 5 have no divider.
        View dividerLineView = v.findViewById(R.id.dividerLineView);
        dividerLineView.setVisibility(View.VISIBLE);
        //first item no divider line
        if (position == 0) {
            dividerLineView.setVisibility(View.GONE);
        } else {
            //last item of a section no divider line
            for (int section : mSectionIndices) {
                if (section == position + 1) {
                    dividerLineView.setVisibility(View.GONE);
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append(position).append(" LINE TEST  pos =  ").append(position).append("  ,text = ");
        sb.append(country.country_name);
        LogUtils.d(sb.toString());
        return v;
    }

    private Resources getResources() {
        return mContext.getResources();
    }

    public boolean isDrawStickyHeader() {
        return mIsDrawStickyHeader;
    }

    /**
     * Section starts are always 0, the first sorted row, then each sorted row whose first
     * character differs from the previous one. The comparison is seeded with row 0's first
     * character. Example: [Canada, 3
     * popular, Albania, Algeria, Brazil] with sectionStartIndex 4 gives [0,4,6]. The list must be
     * non-empty and every name non-empty.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<>();
        // When sectionStartIndex is 0, the loop's first row is row 0 itself, equal to the seed, so
        // 0 is not added twice. When it is above 0, the second clause forces a start there even if
        // that row shares row 0's letter.
        char lastFirstChar = mCountryList.get(0).country_name.charAt(0);
        sectionIndices.add(0);
        for (int i = sectionStartIndex; i < mCountryList.size(); i++) {
            Country item = mCountryList.get(i);
            if (item.country_name.charAt(0) != lastFirstChar || (i == sectionStartIndex && i > 0)) {
                lastFirstChar = item.country_name.charAt(0);
                sectionIndices.add(i);
            }
        }
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    /**
     * Pairs each section start with its row's first character, so getSections and
     * getPositionForSection share indices.
     */
    private Character[] getStartingLetters() {

        Character[] letters = new Character[mSectionIndices.length];
        for (int i = 0; i < mSectionIndices.length; i++) {
            letters[i] = mCountryList.get(mSectionIndices[i]).country_name.charAt(0);
        }
        return letters;
    }

    /**
     * Drops the section arrays, the list view and the context, and empties both lists under mLock.
     * Afterwards getCount returns 0 and filtering returns empty results. When the two fields
     * alias, the same list is simply cleared twice.
     */
    public void releaseResource() {
        mSectionIndices = new int[0];
        mSectionsLetters = new Character[0];
        if (mCountryListView != null) {
            mCountryListView = null;
        }
        synchronized (mLock) {
            if (mCountryList != null) {
                mCountryList.clear();
                mCountryList = null;
            }
            if (mCountryFilterList != null) {
                mCountryFilterList.clear();
                mCountryFilterList = null;
            }
        }
        if (mContext != null) {
            mContext = null;
        }
    }

    /**
     * Without a list view, publishResults swaps the filtered list but sends no change notification
     * and leaves header state alone.
     */
    public void setCountryListView(StickyListHeadersListView countryListView) {
        mCountryListView = countryListView;
    }

    /**
     * Null means no current-country row was added, and header ids, titles and highlighting then
     * skip that case.
     */
    private com.velsatia.protoapi.common.Country currentCountry;

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread; the
     * lock keeps the list from changing mid-scan.
     */
    public class ArrayFilter extends Filter {

        @Override
        public final FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            synchronized (mLock) {
                if (mCountryList == null) {
                    return results;
                }
                // An empty prefix hands back mCountryList itself, not a copy, and turns sticky
                // headers back on.
                if (prefix == null || prefix.length() == 0) {
                    mIsDrawStickyHeader = true;
                    ArrayList<Country> filtList = mCountryList;
                    results.values = filtList;
                    results.count = filtList.size();

                } else {
                    // Written here on the worker thread and read later by publishResults and
                    // getHeaderView.
                    mIsDrawStickyHeader = false;
                    String prefixString = prefix.toString().toLowerCase();
                    final int count = mCountryList.size();
                    final ArrayList<Country> newValues = new ArrayList<>(count);

                    // Matches case-insensitively from the start of the name, so the prefix "Al"
                    // keeps Albania and Algeria but not Australia. The contains check uses equals,
                    // so equal rows appear only once.
                    for (int i = 0; i < count; i++) {
                        final Country value = mCountryList.get(i);
                        final String valueText = value.country_name.toLowerCase();

                        // First match against the whole, non-splitted value
                        if (valueText.startsWith(prefixString) && !newValues.contains(value)) {
                            newValues.add(value);
                        }
                        // size > maxMatch - 1 means size >= 100, so at most 100 rows are returned.
                        if (newValues.size() > maxMatch - 1) {
                            break;
                        }


                    }
                    results.values = newValues;
                    results.count = newValues.size();
                }
            }
            return results;
        }

        /**
         * An empty result calls notifyDataSetInvalidated instead of notifyDataSetChanged. The
         * letter index view and sticky headers follow the flag set during filtering: they are
         * shown for the full list and hidden for search results.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            mCountryFilterList = (ArrayList<Country>) results.values;
            if (null != mCountryListView) {
                if (results.count > 0) {
                    mCountryListView.invalidateViews();
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
                if (mIsDrawStickyHeader) {
                    if (mMyLetterView != null) {
                        mMyLetterView.setVisibility(View.VISIBLE);
                    }
                    mCountryListView.setAreHeadersSticky(true);
                } else {
                    if (mMyLetterView != null) {
                        mMyLetterView.setVisibility(View.GONE);
                    }
                    mCountryListView.setAreHeadersSticky(false);
                }
            }

        }
    }

    /**
     * Stored in each header view's tag so recycled headers skip findViewById.
     */
    public class HeaderViewHolder {
        public TextView titleView;
    }
}
