/*
 * Keeps three in-memory search lists loaded from preferences when the single instance is first
 * used: recent search history, top keywords as plain strings, and top keywords as TopKeySearch
 * objects. History is kept most-recent-first, capped at ten by addHistory, and saved back as one
 * comma-joined string only when writeSearchHistories is called. The keyword lists drop entries
 * that contain any of three listed words and are filled only in the constructor.
 */
package com.zalleren.android.util;

import android.text.TextUtils;

import com.zalleren.android.model.TopKeySearch;
import com.zalleren.android.request.search.TopKeywordsGetRequest;
import com.zalleren.android.request.search.TopKeywordsGetRequestV2;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchManager {

    private final static int MAX_SUGGESTION_COUNT = 10;

    private final ArrayList< String > mSearchKeywordList = new ArrayList<>();
    private final LinkedList< String > mSearchHistoryList = new LinkedList<>();
    private final ArrayList< TopKeySearch > mSearchKeywordListV2 = new ArrayList<>();

    private SearchManager() {
        readSearchKeywords();
        readSearchHistories();
        readSearchKeywordsV2();
    }

    public static SearchManager getInstance() {
        return SingleHolder.instance;
    }

    /**
     * The JVM initializes this class, and so builds the instance, on the first getInstance call;
     * class initialization makes that thread-safe.
     */
    public static class SingleHolder {
        public static SearchManager instance = new SearchManager();

        private SingleHolder() {
        }
    }

    private void readSearchHistories() {
        String ret = FileUtil.loadString("pref_history");
        if (!TextUtils.isEmpty(ret))
            for (String history : ret.split(",")) {
                mSearchHistoryList.addLast(history);

            }
    }

    /**
     * A repeat search moves to the front instead of being duplicated, e.g. [a,b,c] plus "b"
     * becomes [b,a,c]; a new entry evicts the oldest only when exactly ten are held.
     */
    public void addHistory(String history) {
        if (TextUtils.isEmpty(history)) {
            return;
        }
        if (mSearchHistoryList.contains(history)) {
            mSearchHistoryList.remove(history);
            mSearchHistoryList.addFirst(history);
        } else {
            if (mSearchHistoryList.size() == MAX_SUGGESTION_COUNT)
                mSearchHistoryList.removeLast();
            mSearchHistoryList.addFirst(history);
        }
    }

    /**
     * Returns the live list, so a caller's changes affect what writeSearchHistories saves.
     */
    public LinkedList< String > getSearchHistories() {
        return mSearchHistoryList;
    }

    /** The shop's top search words read at start (live list). */
    public ArrayList< String > getSearchKeywords() {
        return mSearchKeywordList;
    }

    public void removeAllHistory() {
        mSearchHistoryList.clear();
    }

    public void writeSearchHistories() {
        // An empty list saves "", which readSearchHistories reads back as no history.
        if (mSearchHistoryList.size() == 0) {
            FileUtil.saveString("pref_history", "");
            return;
        }
        StringBuilder sb = new StringBuilder(mSearchHistoryList.getFirst());
        for (int i = 1; i < mSearchHistoryList.size(); i++) {
            sb.append(",");
            sb.append(mSearchHistoryList.get(i));
        }
        FileUtil.saveString("pref_history", sb.toString());
    }

    /**
     * Only starts the two requests; it does not update this object's lists.
     */
    public static void loadSearchKeywords() {
        TopKeywordsGetRequest topKeywordsRequest = new TopKeywordsGetRequest();
        topKeywordsRequest.get();

        TopKeywordsGetRequestV2 topKeywordsRequestV2 = new TopKeywordsGetRequestV2();
        topKeywordsRequestV2.get();


    }

    private void readSearchKeywords() {

        String ret = FileUtil.loadString("pref_search_keywords");
        if (!TextUtils.isEmpty(ret)) {
            String[] items = ret.split(",");
            for (int i = 0; i < items.length; i++) {
                // Case-sensitive substring test: an item containing any of the three words is
                // dropped.
                if (items[i] == null || !(items[i].contains("sex") || items[i].contains("dildo") || items[i].contains("lingerie"))) {
                    mSearchKeywordList.add(items[i]);
                }

            }
        }
    }

    private void readSearchKeywordsV2() {
        String ret = FileUtil.loadString("prefer_search_keywords_v2");
        if (!TextUtils.isEmpty(ret)) {
            try {
                // Missing keys give "" or false from the opt getters; a malformed array or a
                // non-object element lands in the catch, and entries added before that point are
                // kept.
                JSONArray listArray = new JSONArray(ret);
                int listArrayLength = listArray.length();
                for (int i = 0; i < listArrayLength; i++) {
                    TopKeySearch topKeySearch = new TopKeySearch();
                    JSONObject jsonObject = listArray.getJSONObject(i);
                    topKeySearch.keywords = jsonObject.optString("keywords");
                    topKeySearch.markRed = jsonObject.optBoolean("markRed");
                    topKeySearch.source = jsonObject.optString("source");
                    if (topKeySearch.keywords == null || !(topKeySearch.keywords.contains("sex") || topKeySearch.keywords.contains("dildo") || topKeySearch.keywords.contains("lingerie"))) {
                        mSearchKeywordListV2.add(topKeySearch);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }
}
