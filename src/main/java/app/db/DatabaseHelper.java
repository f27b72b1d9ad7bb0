package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload cache: table tab_json holds what waits to be sent (_str the content, _type "json" or
 * "file"). Rows dropped unsent are counted until the next getErrorCount.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = "DatabaseHelper";

    public SQLiteDatabase database;
    private int droppedCount;

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tab_json (_id INTEGER PRIMARY KEY AUTOINCREMENT, _str TEXT, _type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void openDatabase() {
        if (database == null || !database.isOpen()) {
            database = getWritableDatabase();
        }
    }

    public synchronized void insertJson(String content, String type) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("_str", content);
        values.put("_type", type);
        database.insert("tab_json", null, values);
    }

    public synchronized List<JsonRecord> loadJsonEntries() {
        openDatabase();
        List<JsonRecord> records = new ArrayList<>();
        try (Cursor cursor = database.query("tab_json", new String[]{"_id", "_str", "_type"}, null, null,
                null, null, "_id")) {
            while (cursor.moveToNext()) {
                records.add(new JsonRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return records;
    }

    public synchronized void deleteJson(String id) {
        openDatabase();
        database.delete("tab_json", "_id=?", new String[]{id});
    }

    /** A row was dropped before it was sent. */
    public synchronized void onRecordDeleted() {
        droppedCount++;
    }

    /** How many rows were dropped unsent since the last call. */
    public synchronized int getErrorCount() {
        int count = droppedCount;
        droppedCount = 0;
        return count;
    }
}
