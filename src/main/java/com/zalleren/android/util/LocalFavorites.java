/*
 * Keeps a local map of favorited items keyed by item ID, saved to a Properties file in the cache
 * directory with each ProductInfo stored as Gson-produced text, and uploads that map to the server
 * in batches. upload sends up to fifty item IDs with matching recommendation IDs in one
 * FavoriteAddRequest and remembers them in mRequestingList. A successful add response drops those
 * IDs from the map and calls upload again, so the map drains batch by batch. Four ID sets record
 * pending adds and removes, one pair for general use and one for history; tmpAdd and tmpRemove
 * move an ID between the add and remove sets of both pairs.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.gdpr.GDPRHelper;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.favorite.FavoriteAddRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public class LocalFavorites implements RequestResultListener {
    private static final ILogger logger = LoggerFactory.getLogger("LocalFavorites");

    private static LocalFavorites mInstance;

    /**
     * Live map, also handed to callers through getFavoriteMap; ConcurrentHashMap rejects null keys
     * and values.
     */
    private ConcurrentHashMap<String, ProductInfo> mLocalFavoritesList;

    private final HashSet<String> mTmpAddFavoritesList = new HashSet<>();
    private final HashSet<String> mTmpAddFavoritesListForHistory = new HashSet<>();
    private final HashSet<String> mTmpRemoveFavoritesList = new HashSet<>();
    private final HashSet<String> mTmpRemoveFavoritesListForHistory = new HashSet<>();

    /**
     * Item IDs sent in the request currently in flight; cleared once its success response arrives.
     */
    private final ArrayList<String> mRequestingList = new ArrayList<>();

    private final Context mContext;
    private String mPath;
    private Gson mGson;

    /**
     * Batch size for upload.
     */
    private static final int MAX_UPLOAD_DATA_CNT = 50;

    /**
     * Without a cache directory, mPath and mGson stay null, so load and save do nothing.
     */
    private LocalFavorites() {
        mLocalFavoritesList = new ConcurrentHashMap<>();
        mContext = BoxApplication.getInstance();
        File cacheDir = mContext.getCacheDir();
        if(cacheDir == null) {
            return;
        }
        mPath = cacheDir.getPath() + "/favorites";
        mGson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
    }

    public static LocalFavorites getInstance() {
        if(mInstance == null) {
            mInstance = new LocalFavorites();
        }
        return mInstance;
    }

    /**
     * Adds to the existing map without clearing it and marks each parsed item as favorited;
     * entries that fail to parse are skipped.
     */
    private void parseFavoritesMap(Properties properties){
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            ProductInfo info = ProductInfo.parseString(mGson, (String)entry.getValue());
            if(info != null){
                info.is_favorited = true;
                mLocalFavoritesList.put((String)entry.getKey(), info);
            }
        }
    }

    /**
     * A null itemId or info makes put throw NullPointerException, which is caught before either
     * analytics event is logged. The second event is sent only when GDPRHelper reports technical
     * cookies enabled.
     */
    public void add(String itemId, ProductInfo info) {
        try {
            mLocalFavoritesList.put(itemId, info);
            Track.getSingleton().GAScreenTrack(40, "add_to_wishlist");
            if (GDPRHelper.INSTANCE.isTechnicalCookieOpen()) {
                Track.getSingleton().getAppEventsLogger().logEvent("fb_mobile_add_to_wishlist");
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public boolean contains(String itemId) {
        boolean result = false;
        if (!TextUtils.isEmpty(itemId) && mLocalFavoritesList != null) {
            result = mLocalFavoritesList.containsKey(itemId);
        }
        return result;
    }

    @Nullable
    public ProductInfo get(String itemId) {
        if (AppUtil.isEmptyString(itemId)) return null;
        if (mLocalFavoritesList == null) {
            mLocalFavoritesList = new ConcurrentHashMap<>();
        }
        return mLocalFavoritesList.get(itemId);
    }

    /**
     * Returns null, not an empty list, when there are no favorites. The returned objects are the
     * stored ones, so clearing is_selected here also changes them in the map.
     */
    public List<ProductInfo> getFavoriteList() {
        int len = mLocalFavoritesList.size();
        if (len == 0) {
            return null;
        }
        List<ProductInfo> list = new ArrayList<>(len);
        for (Map.Entry<String, ProductInfo> entry : mLocalFavoritesList.entrySet()) {
            ProductInfo info = entry.getValue();
            info.is_selected = false;
            list.add(info);
        }
        return list;
    }

    public ConcurrentHashMap<String, ProductInfo> getFavoriteMap() {
        return mLocalFavoritesList;
    }

    public int getLocalFavoriteListSize() {
        return mLocalFavoritesList.size();
    }

    public HashSet<String> getTmpAddFavoritesList() {
        return mTmpAddFavoritesList;
    }

    public HashSet<String> getTmpRemoveFavoritesList() {
        return mTmpRemoveFavoritesList;
    }

    public HashSet<String> getmTmpAddFavoritesListForHistory() {
        return mTmpAddFavoritesListForHistory;
    }

    public HashSet<String> getmTmpRemoveFavoritesListForHistory() {
        return mTmpRemoveFavoritesListForHistory;
    }

    /**
     * Merges the stored file into the map; a missing path or an empty file changes nothing.
     */
    public void load() {
        if(TextUtils.isEmpty(mPath)) {
            return;
        }
        Properties properties = FileUtil.readFileProperties(mPath);
        if (properties == null || properties.size() == 0)
            return;
        parseFavoritesMap(properties);
    }

    @Override
    public void onFailure(@Nullable LitbError error) {
    }

    /**
     * Only a completed favorite-add starts the next batch: the IDs just sent are removed locally
     * and upload runs again, and the chain ends when the map is empty.
     */
    @Override
    public void onSuccess(RequestType msg, Object result) {
        switch (msg) {
            case TYPE_USER_FAVORITE_ADD:
                for (String itemId : mRequestingList) {
                    mLocalFavoritesList.remove(itemId);
                }
                mRequestingList.clear();
                upload();
                break;
            default:
                logger.d("onSuccess msg:" + msg);
                break;
        }
    }

    @Override
    public void onFailure(RequestType msg, Object error) {
        logger.d("onFailure msg:" + msg + ",error:" + error);
    }

    public void remove(String itemId) {
        mLocalFavoritesList.remove(itemId);
    }

    /**
     * Rewrites the whole file from the map; an empty map writes an empty Properties set.
     */
    public void save() {
        if(TextUtils.isEmpty(mPath)) {
            return;
        }
        Properties properties = new Properties();
        for (Map.Entry<String, ProductInfo> entry : mLocalFavoritesList.entrySet()) {
            properties.put(entry.getKey(), entry.getValue().toString(mGson));
        }
        FileUtil.writeFileProperties(mPath, properties);
    }

    /**
     * Moves the ID out of both remove sets and into both add sets.
     */
    public void tmpAdd(String itemId) {
        mTmpRemoveFavoritesList.remove(itemId);
        mTmpRemoveFavoritesListForHistory.remove(itemId);
        mTmpAddFavoritesList.add(itemId);
        mTmpAddFavoritesListForHistory.add(itemId);
    }

    /**
     * Clears only the general pair; the history sets keep their IDs until tmpClearForHistory or
     * tmpClearAll runs.
     */
    public void tmpClear() {
        mTmpAddFavoritesList.clear();
        mTmpRemoveFavoritesList.clear();
    }

    public void tmpClearAll() {
        mTmpAddFavoritesList.clear();
        mTmpRemoveFavoritesList.clear();
        mTmpAddFavoritesListForHistory.clear();
        mTmpRemoveFavoritesListForHistory.clear();
    }

    public void tmpClearForHistory() {
        mTmpAddFavoritesListForHistory.clear();
        mTmpRemoveFavoritesListForHistory.clear();
    }

    /**
     * Mirror of tmpAdd: moves the ID out of both add sets and into both remove sets.
     */
    public void tmpRemove(String itemId) {
        mTmpAddFavoritesList.remove(itemId);
        mTmpAddFavoritesListForHistory.remove(itemId);
        mTmpRemoveFavoritesListForHistory.add(itemId);
        mTmpRemoveFavoritesList.add(itemId);
    }

    /**
     * Example: with 120 favorites, the first call sends 50 IDs; each success removes those and
     * sends the next 50, then the last 20, after which the empty map ends the chain.
     */
    public void upload() {

        if (mLocalFavoritesList.size() == 0) {
            return;
        }

        Iterator<String> keyIterator = mLocalFavoritesList.keySet().iterator();
        Iterator<ProductInfo> valueIterator = mLocalFavoritesList.values().iterator();

        String itemId = keyIterator.next();
        mRequestingList.add(itemId);

        // A missing recommendation ID, or the text null, becomes 0, so the recommendation list
        // keeps one position per product ID.
        String recommendId = valueIterator.next().recommend_id;
        StringBuilder recommendIDsString;
        if (!TextUtils.isEmpty(recommendId) && !"null".equalsIgnoreCase(recommendId)) {
            recommendIDsString = new StringBuilder(recommendId);
        } else {
            recommendIDsString = new StringBuilder("0");
        }

        StringBuilder productIDsString = new StringBuilder(itemId);
        int i = 1;
        // The first ID is already taken, so the counter starts at 1 and the loop stops once the
        // batch holds fifty IDs.
        while (keyIterator.hasNext() && i < MAX_UPLOAD_DATA_CNT) {
            String productId = keyIterator.next();
            productIDsString.append(",").append(productId);
            mRequestingList.add(productId);
            i++;
        }

        i = 1;
        // Walks the values the same number of steps as the keys, so both comma-separated lists
        // have equal length.
        while (valueIterator.hasNext() && i < MAX_UPLOAD_DATA_CNT) {
            recommendId = valueIterator.next().recommend_id;
            recommendIDsString.append(",");
            if (!TextUtils.isEmpty(recommendId) && !"null".equals(recommendId)) {
                recommendIDsString.append(recommendId);
            } else {
                recommendIDsString.append("0");
            }
            i++;
        }

        // This object receives the response through onSuccess or onFailure.
        FavoriteAddRequest request = new FavoriteAddRequest(this);
        request.addRecommendID(recommendIDsString.toString());
        request.addItems(productIDsString.toString());
    }
}
