/*
 * Keeps a per-product browse history in a SQLite table keyed by product id, recording how many
 * times each product was opened, the last visit time and date, and a price string. Every public
 * method opens the database through getWritableDatabase, does its work inside one transaction and
 * closes the database before returning, so no connection is held between calls. update inserts or
 * bumps a row and then notifies the Observable's observers. get pages through rows newest first,
 * with getTotalCount giving the row count for that paging. DBHelper creates the table and index,
 * and on upgrade adds the price column only when a probe shows it missing.
 */
package com.zalleren.android.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BrowseHistoryData;
import com.zalleren.android.model.ProductInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

/*
 * stores the product browse history
 */
public class BrowseHistory extends Observable{
	private static final ILogger logger = LoggerFactory.getLogger("BrowseHistory");
	/**
	 * pid is the primary key, so each product has at most one row; times counts visits, visit_time
	 * holds epoch milliseconds and visit_date a yyyy-MM-dd string, all written by update.
	 */
	private static final String CREATE_TABLE_BROWSE_HISTORY = "CREATE TABLE browse_history (" +
			"pid TEXT PRIMARY KEY," +
			"times INTEGER NOT NULL," +
			"visit_time INTEGER NOT NULL," +
			"visit_date TEXT NOT NULL," +
			"priceUsd string)";
	/**
	 * The index is UNIQUE, so two rows cannot share a visit_time; an insert that collides throws
	 * inside update, which then returns -1.
	 */
	private static final String CREATE_INDEX_BROWSE_HISTORY = "CREATE UNIQUE INDEX browse_history_index " +
			"on browse_history (visit_time DESC)";
	private static final String DB_TABLE = "browse_history";
	private final DBHelper mDBHelper;
	private static BrowseHistory mInstance;
	
	public static BrowseHistory getInstance() {
		if(null == mInstance) {
			mInstance = new BrowseHistory();
		}
		return mInstance;
	}
	
	private BrowseHistory() {
		mDBHelper = new DBHelper(BoxApplication.getInstance());
	}
	
	/**
	 * Returns null when opening fails, and each public method below checks for that and returns
	 * its own failure value (-1, null or 0) without touching the table.
	 */
	private SQLiteDatabase getWritableDatabase() {
		SQLiteDatabase db = null;
		try {
			db = mDBHelper.getWritableDatabase();			
		}catch(Exception e) {
			e.printStackTrace();
		}
		return db;
	}
	
	/*
	 * clear history
	 */
	public int clear() {
		SQLiteDatabase db = getWritableDatabase();
		int ret = -1;
		if(null == db) {
			return ret;
		}
		try {
			db.beginTransaction();
			// With a null selection, delete removes every row and returns how many went; any
			// exception sets the result to -1 and leaves the transaction unmarked, so it rolls
			// back.
			ret = db.delete(DB_TABLE, null, null);
			db.setTransactionSuccessful();
		}catch(Exception e) {
			e.printStackTrace();
			ret = -1;
		}finally {
			db.endTransaction();
			db.close();
		}
		return ret;
	}
	
	/*
	 * delete history
	 */
	public int delete(List<ProductInfo> ids) {
		SQLiteDatabase db = getWritableDatabase();
		int ret = -1;
		if(null == db) {
			return ret;
		}
		try {
			db.beginTransaction();
			// ret keeps only the count from the last id's delete, so deleting three ids whose last
			// one matched returns 1; an empty list returns -1.
			for(ProductInfo productInfo : ids) {
				ret = db.delete(DB_TABLE, "pid=?", new String[]{ String.valueOf(productInfo.item_id)});
			}
			db.setTransactionSuccessful();
		}catch(Exception e) {
			e.printStackTrace();
			ret = -1;
		}finally {
			db.endTransaction();
			db.close();
		}
		return ret;
	}
	
	/*
	 * query history in range
	 */
	public List<BrowseHistoryData> get(int start, int count) {
		SQLiteDatabase db = getWritableDatabase();		
		if(null == db) {
			return null;
		}
		List<BrowseHistoryData> ret = new ArrayList<BrowseHistoryData>(count);
		Cursor cursor = null;
		try {
			db.beginTransaction();
			// LIMIT start,count skips start rows and returns at most count, so start 20 and count
			// 10 give the 21st to 30th most recent visits.
			cursor = db.rawQuery("SELECT * FROM " + DB_TABLE +
					" ORDER BY " + "visit_time" + " DESC LIMIT " + start + "," + count + ";", null);
			logger.d(DB_TABLE + " has " + cursor.getCount() + " row");
			while (cursor.moveToNext()) {
				BrowseHistoryData data = new BrowseHistoryData();
				data.item_id = cursor.getString(cursor.getColumnIndex("pid"));
				data.times = cursor.getInt(cursor.getColumnIndex("times"));
				data.visit_time = cursor.getLong(cursor.getColumnIndex("visit_time"));
				data.priceUsd = cursor.getString(cursor.getColumnIndex("priceUsd"));
				ret.add(data);
			}
			db.setTransactionSuccessful();
		}catch(Exception e) {
			// Rows read before an exception stay in the list, so a partial result can be returned.
			e.printStackTrace();
		}finally {
			if(null != cursor) {
				cursor.close();
			}
			db.endTransaction();
			db.close();
		}
		return ret;
	}
	
	public int getTotalCount() {
		int totalCount = 0;
		Cursor cursor = null;
		SQLiteDatabase db = getWritableDatabase();		
		if(null == db) {
			return totalCount;
		}
		try {
			db.beginTransaction();
			cursor = db.rawQuery("select count (*) from " + DB_TABLE, null);
			logger.d(DB_TABLE + " has " + cursor.getCount() + " row");
			cursor.moveToFirst();
			// count(*) always yields one row, read as a long and narrowed to int; an error leaves
			// the result at 0.
			totalCount = (int) cursor.getLong(0);
			db.setTransactionSuccessful();
		}catch(Exception e) {
			e.printStackTrace();
		}finally {
			if(null != cursor) {
				cursor.close();
			}
			db.endTransaction();
			db.close();
		}
		return totalCount;
	}
	
	/*
	 * get the visiting date of item
	 */
	public String getVisitDate(String pid) {
		String ret = null;
		Cursor cursor = null;
		SQLiteDatabase db = getWritableDatabase();
		if(null == db) {
			return ret;
		}
		try {
			db.beginTransaction();
			cursor = db.query(DB_TABLE, new String[]{"visit_date"}, "pid=?", new String[]{ String.valueOf(pid)}, null, null, null, null);
			if (cursor.getCount() > 0) {
				cursor.moveToNext();
				ret = cursor.getString(0);
			}
			db.setTransactionSuccessful();
		}catch(Exception e) {
			e.printStackTrace();
			ret = null;
		}finally {
			if(null != cursor) {
				cursor.close();
			}
			db.endTransaction();
			db.close();
		}
		return ret;
	}
	
	/*
	 * store history
	 */
	public int update(String pid, String priceUsd) {
		SQLiteDatabase db = getWritableDatabase();
		int ret = -1;
		if(null == db) {
			return ret;
		}
		long visitTime = System.currentTimeMillis();
		String visitDateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date(visitTime));
		ContentValues values = new ContentValues();
		values.put("visit_time", visitTime);
		values.put("visit_date", visitDateString);
		Cursor cursor = null;
		try {
			db.beginTransaction();
			cursor = db.query(DB_TABLE, new String[]{"times"}, "pid=?", new String[]{ String.valueOf(pid)}, null, null, null, null);
			// No row means a first visit, inserted with times 1; otherwise the stored count is
			// read and written back plus one, so a third visit stores 3, and the price is replaced
			// every time.
			if (cursor.getCount() == 0) {
				values.put("pid", pid);
				values.put("times", 1);
				values.put("priceUsd", priceUsd);
				db.insertOrThrow(DB_TABLE, null, values);
				ret = 1;
			}else {
				cursor.moveToNext();
				int times = cursor.getInt(0) + 1;
				values.put("times", times);
				values.put("priceUsd", priceUsd);
				ret = db.update(DB_TABLE, values, "pid=?", new String[]{ String.valueOf(pid)});
			}
			db.setTransactionSuccessful();
		}catch(Exception e) {
			e.printStackTrace();
			ret = -1;
		}finally {
			if(null != cursor) {
				cursor.close();
			}
			db.endTransaction();
			db.close();
		}
		// setChanged must come first, or Observable skips the notification. Observers are notified
		// even when the write failed, and the result is -1 when the write failed.
		mInstance.setChanged();
		mInstance.notifyObservers();
		return ret;
	}
	
	public static class DBHelper extends SQLiteOpenHelper {
		
		
		public DBHelper(Context context) {
			// Database name and schema version both come from the match interface, so raising that
			// version is what triggers onUpgrade below.
			super(context, MatchInterfaceFactory.getMatchInterface().getDatabaseName(),
					null, MatchInterfaceFactory.getMatchInterface().getDatabaseVersion());
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_TABLE_BROWSE_HISTORY);
			db.execSQL(CREATE_INDEX_BROWSE_HISTORY);		
		}

		@Override
		public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Overriding this keeps an app downgrade from failing the open, since
			// SQLiteOpenHelper's default onDowngrade throws.
			db.setVersion(oldVersion);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// The probe guards the ALTER TABLE so a table that already has priceUsd does not get
			// it added twice, which SQLite would reject.
			if((oldVersion == 1 || oldVersion == 2) && !hasPriceUsdColumn(getInstance(), db)) {
				db.execSQL(ADD_PRICE_COLUMN_SQL);
			}
		}
	}
	private static final String ADD_PRICE_COLUMN_SQL = "ALTER TABLE browse_history add column priceUsd string default null";
	public static boolean hasPriceUsdColumn(BrowseHistory history, SQLiteDatabase mExecutor){
		return history.checkColumnExist(mExecutor, DB_TABLE, "priceUsd");
	}
	
	private boolean checkColumnExist(SQLiteDatabase db, String tableName , String columnName){
		boolean result = false;
		Cursor cursor = null;
		try{
			// LIMIT 0 returns no rows, but the cursor still carries the table's column names for
			// getColumnIndex to search; a missing table makes rawQuery throw and the result stays
			// false.
			String sql = "SELECT * FROM "+tableName+" LIMIT 0";
			cursor = db.rawQuery( sql , null);
			if(cursor!=null && cursor.getColumnIndex(columnName)!=-1){
				result = true;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		finally{
			if(null != cursor && !cursor.isClosed()){
				cursor.close();
			}
		}
		return result;
	}
}
