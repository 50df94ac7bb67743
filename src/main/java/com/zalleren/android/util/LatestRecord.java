/*
 * Keeps two bounded histories of item visits, a recent-visit queue and a favorites queue, and
 * saves each to its own Properties file in the app cache directory. record and recordFav append a
 * Record, dropping the oldest once ten are held, and then rewrite the matching file; load replaces
 * both queues from those files. toString and favToString merge repeated item IDs into one entry
 * with a visit count and render a JSON-style array. A third queue of RecommendRecord entries is
 * rendered by recommendToString, capped at ten entries. All access goes through the instance that
 * getInstance creates on its first call.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;
import java.util.Queue;

public class LatestRecord {
    private static final ILogger logger = LoggerFactory.getLogger("LatestRecord");

    /**
     * Capacity of both the visit queue and the favorites queue; once ten records are held, each
     * further record() or recordFav() call drops the head before adding.
     */
    private final int                 mTotalNum = 10;
    /**
     * Maximum number of entries recommendToString emits.
     */
    private final int                 mRecommendTotalNum = 10;
    /**
     * FIFO of recent visits; the head is the oldest record and is the one polled when the queue is
     * full. It may hold several records with the same itemId.
     */
    private final Queue<Record>       mRecord = new LinkedList<>();
    private final Queue<RecommendRecord>       mRecommendRecord = new LinkedList<>();
    private final Queue<Record>       mFavRecord = new LinkedList<>();
    
    private static LatestRecord  mLatestRecord;
    private final Context           mContext;
    /**
     * Stays null when the cache directory is unavailable, which turns load and save for this queue
     * into no-ops.
     */
    private String                  mLocalPath;
    private String                  mFavPath;

    public static ILogger getLogger() {
		return logger;
	}

	public class RecommendRecord {
        public long time;
        public String date;
        public final String itemId;
        public RecommendRecord(String item_id, String source) {
            time = System.currentTimeMillis();
            itemId = item_id;
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz").format(new Date(time));
            logger.d("new a record item_id " + item_id + " at " + date);
        }
    }
    
    /**
     * Visit entry serialized by toString as five fields joined with "::" in the order catId,
     * visitTime, dateString, visitCount, itemId, which parseObjFromString reads back by position.
     */
    public static class Record {
        public long visitTime;
        public int    visitCount;
        public String catId;
        public String dateString;
        public String itemId;

        public Record() {
            
        }

		/**
		 * New records start with a count of one and the current time; Date.toString text contains
		 * only single colons, so the "::" separator still splits cleanly.
		 */
		public Record(String catId, String itemId) {
            this.catId = catId;
            this.visitTime = System.currentTimeMillis();
            this.dateString = new Date(visitTime).toString();
            this.visitCount = 1;
            this.itemId = itemId;
            logger.d("new a record item_id " + itemId + " at " + dateString);
		}

		/**
		 * Returns null when fewer than five fields are present, e.g. "7::1000::x::2" splits into
		 * four parts; "7::1000::x::2::42" gives catId 7, visitTime 1000, count 2, itemId 42.
		 * Fields past the fifth are ignored, and a non-numeric time or count throws
		 * NumberFormatException out of this method.
		 */
		public static Record parseObjFromString(String data) {
            Record objRecord = new Record();
            String[] keyValue = data.split("::");
            if(keyValue.length < 5) {
                return null;
            }
            
            objRecord.catId = keyValue[0];
            objRecord.visitTime = Long.valueOf(keyValue[1]);
            objRecord.dateString = keyValue[2];
            objRecord.visitCount = Integer.valueOf(keyValue[3]);
            objRecord.itemId    = keyValue[4];

            return objRecord;
        }

        public String toString() {
            return catId+"::"+visitTime+"::"+dateString+"::"+visitCount+"::"+itemId;
        }
    }
    
    /**
     * Both paths stay null if the cache directory is unavailable.
     */
    private LatestRecord() {
        mContext = BoxApplication.getInstance();
        File cacheDir = mContext.getCacheDir();
        if(cacheDir == null) {
            return;
        }
        mLocalPath = cacheDir.getPath() + "/temp_local";
        mFavPath = cacheDir.getPath() + "/temp_favorite";
    }

    /**
     * Field-by-field copy, so merging in parse and parseFav changes counts on the copy rather than
     * on records still held in the queues.
     */
    private static Record copyOf(Record source) {
        Record copy = new Record();
        copy.catId = source.catId;
        copy.visitTime = source.visitTime;
        copy.dateString = source.dateString;
        copy.visitCount = source.visitCount;
        copy.itemId = source.itemId;
        return copy;
    }

    public static LatestRecord getInstance() {
        if(mLatestRecord == null) {
            mLatestRecord = new LatestRecord();
        }
        return mLatestRecord;
    }

    /**
     * Replaces mFavRecord from the favorites file; a missing path, a null result or an empty file
     * leaves the current queue untouched.
     */
    private void loadFav() {
        if(TextUtils.isEmpty(mFavPath)) {
            return;
        }
        Properties properties = FileUtil.readFileProperties(mFavPath);
        if (properties == null || properties.size() == 0)
            return;
        parseFavoritesMap(properties);
    }

    private void loadLocal() {
        if(TextUtils.isEmpty(mLocalPath)) {
            return;
        }
        Properties properties = FileUtil.readFileProperties(mLocalPath);
        if (properties == null || properties.size() == 0)
            return;
        parseLocal(properties);
    }
    
    /**
     * Folds mRecord into one Record per itemId: the first occurrence is copied, and each later one
     * overwrites visitTime and dateString and adds one to visitCount. Example: three freshly
     * recorded records for item 42 at times 1000, 2000 and 3000 give one entry with visitTime 3000
     * and count 3.
     */
    private synchronized HashMap<String, Record> parse() {
        HashMap<String, Record> tmpMap = new HashMap<>();
        if(mRecord != null) {
            for (Record record : mRecord) {
                if(record == null) {
                    continue;
                }
                if(tmpMap.containsKey(record.itemId)) {
                    Record temp = tmpMap.get(record.itemId);
                    if(temp != null) {
                        temp.visitTime = record.visitTime;
                        temp.dateString = record.dateString;
                        ++temp.visitCount;
                    }
                } else {
                    tmpMap.put(record.itemId, copyOf(record));
                }
            }
        }
        return tmpMap;
    }
    
    /**
     * Same merge as parse, applied to the favorites queue.
     */
    private HashMap<String, Record> parseFav() {
        HashMap<String, Record> tmpMap = new HashMap<>();
        for (Record record : mFavRecord) {
            if(record ==null) {
                continue;
            }
            if(tmpMap.containsKey(record.itemId)) {
                Record temp = tmpMap.get(record.itemId);
                temp.visitTime = record.visitTime;
                temp.dateString = record.dateString;
                ++temp.visitCount;
            } else {
                tmpMap.put(record.itemId, copyOf(record));
            }
        }
        return tmpMap;
    }
    
    /**
     * Clears first so the queue mirrors the file; entries arrive in the Properties hash order
     * rather than in recording order, and values that fail to parse are dropped.
     */
    private void parseFavoritesMap(Properties properties) {
        mFavRecord.clear();
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            Record record = Record.parseObjFromString((String)entry.getValue());
            if(record != null) {
                mFavRecord.add(record);
            }
        }
    }

    private void parseLocal(Properties properties) {
        mRecord.clear();
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            Record record = Record.parseObjFromString((String)entry.getValue());
            if(record != null) {
                mRecord.add(record);
            }
        }
    }
    
    /**
     * Merges by itemId but stores the queued objects themselves, so a later duplicate overwrites
     * time and date on the first queued RecommendRecord.
     */
    private HashMap<String, RecommendRecord> recommendParse() {
        HashMap<String, RecommendRecord> tmpMap = new HashMap<>();
        for (RecommendRecord record : mRecommendRecord) {
            if (tmpMap.containsKey(record.itemId)) {
                RecommendRecord temp = tmpMap.get(record.itemId);
                temp.time = record.time;
                temp.date = record.date;
            } else {
                tmpMap.put(record.itemId, record);
            }

        }
        return tmpMap;
    }
    
    /**
     * Returns null for an empty queue; otherwise each merged entry becomes
     * {"visitTime":"<time>_<itemId>","times":<count>,"catId":"<catId>"}, e.g. time 1000 and item
     * 42 give "1000_42". Entry order follows HashMap iteration.
     */
    public String favToString() {
        if(mFavRecord.isEmpty()) return null;
        HashMap<String, Record> temp = parseFav();
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for(Record record : temp.values()) {
            String currTime = record.visitTime+"_"+record.itemId;
            int visitTime = record.visitCount;
            String catId = record.catId;
            sb.append("{\"visitTime\":\"").append(currTime).append("\",\"times\":").
            append(visitTime).append(",\"catId\":\"").append(catId).append("\"},");
        }
        // Overwrites the last character, normally the comma after the final entry, with the
        // closing bracket.
        sb.setCharAt(sb.length()-1, ']');
        return sb.toString();
    }

    /**
     * Local history is loaded before favorites; each queue is replaced only when its file has
     * entries.
     */
    public void load() {
        loadLocal();
        loadFav();
    }
    
    public String recommendToString() {
        if (mRecommendRecord.isEmpty()) {
            return null;
        }
        HashMap<String, RecommendRecord> temp = recommendParse();
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        int count = 0;
        for (RecommendRecord record : temp.values()) {
            String currTime = record.date;
            sb.append("{\"visitDate\":\"").append(currTime).append("\",\"item_id\":\"")
            .append(record.itemId).append("\"},");

            ++count;

            // Stops after ten merged entries.
            if (count >= mRecommendTotalNum) {
                break;
            }
        }
        sb.setCharAt(sb.length() - 1, ']');
        return sb.toString();
    }

    public boolean read() {
        return true;
    }

    /**
     * Returns false without recording when catId is null or empty; itemId is not checked. After
     * adding, the whole queue is rewritten to the local file.
     */
    public boolean record(String catId, String itemId) {
        if (catId == null || catId.length() == 0) {
            return false;
        }
        Record record = new Record(catId, itemId);
        try {
            // Polls the oldest record once the queue holds mTotalNum entries, so the size stays at
            // ten.
            if (mRecord.size() < mTotalNum) {
                mRecord.add(record);
            } else {
                mRecord.poll();
                mRecord.add(record);
            }
        } catch (IllegalStateException e) {
            logger.w("Item " + catId
                    + " cannot be added at this time due to capacity restrictions");
        } catch (NullPointerException e) {
            logger.w("Item " + catId + " is null");
        }
        saveLocal();
        return true;
    }

    public boolean recordFav(String catId, String itemId) {
        if (catId == null || catId.length() == 0) {
            return false;
        }
        Record record = new Record(catId, itemId);
        try {
            if (mFavRecord.size() < mTotalNum) {
                mFavRecord.add(record);
            } else {
                mFavRecord.poll();
                mFavRecord.add(record);
            }
        } catch (IllegalStateException e) {
            logger.w("Item " + catId
                    + " cannot be added to fav at this time due to capacity restrictions");
        } catch (NullPointerException e) {
            logger.w("Item " + catId + " is null");
        }
        saveFav();
        return true;
    }
    
    /**
     * Removes only the first record with the given itemId; itemId must not be null, because equals
     * is called on it.
     */
    public synchronized void removeFav(String itemId) {
        for(Record value : mFavRecord) {
            if(itemId.equals(value.itemId)) {
                mFavRecord.remove(value);
                // Leaving the loop right after remove keeps the for-each iterator from advancing
                // over the modified LinkedList, which would throw ConcurrentModificationException.
                break;
            }
        }
        // saveFav returns early on an empty queue, so the file is cleared here explicitly;
        // otherwise the removed favorite would come back on the next load.
        if (mFavRecord.isEmpty() && !TextUtils.isEmpty(mFavPath)) {
            FileUtil.writeFileProperties(mFavPath, new Properties());
        }
        saveFav();
    }

    public void save() {
        saveLocal();
        saveFav();
    }
    
    public void saveFav() {
        if (TextUtils.isEmpty(mFavPath)) {
            return;
        }
        // An empty queue leaves the existing file as it is.
        if (mFavRecord.size() == 0)
            return;
        Properties properties = new Properties();
        for (Record record : mFavRecord) {
            // Properties rejects null keys, so records without an itemId are not written. Records
            // that share an itemId collapse to the last one iterated.
            if (record.itemId == null) {
                continue;
            }
            properties.put(record.itemId, record.toString());
        }
        FileUtil.writeFileProperties(mFavPath, properties);
    }
    
    public void saveLocal() {
        if (TextUtils.isEmpty(mLocalPath)) {
            return;
        }
        if (mRecord.size() == 0)
            return;
        Properties properties = new Properties();
        for (Record record : mRecord) {
            if (record.itemId == null) {
                continue;
            }
            properties.put(record.itemId, record.toString());
        }
        FileUtil.writeFileProperties(mLocalPath, properties);
    }
    
    /**
     * Returns an empty string, not null, for an empty queue; the entry format matches favToString.
     */
    public String toString() {
        if(mRecord.isEmpty()) return "";
        HashMap<String, Record> temp = parse();
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for(Record record : temp.values()) {
            String currTime = record.visitTime+"_"+record.itemId;
            int visitTime = record.visitCount;
            String catId = record.catId;
            sb.append("{\"visitTime\":\"").append(currTime).append("\",\"times\":").
            append(visitTime).append(",\"catId\":\"").append(catId).append("\"},");
        }
        sb.setCharAt(sb.length()-1, ']');
        return sb.toString();
    }
    
    public boolean write() {
        return true;
    }
}
