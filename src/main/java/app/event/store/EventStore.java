/*
 * Keeps analytics events in two SQLite databases, a normal one and a priority one whose file name
 * is "pri_" plus the normal name, each with an "events" table whose rows move between status 1
 * (pending) and status 2 (sending). Events arrive through addEvent, which queues a StoreEventTask
 * on the store's executor. flushEvents splits a count into batches and calls sendEvents for each
 * batch. sendEvents loads pending rows, marks them as sending with a higher send_count, and hands
 * them to the agent's executor with a SendEventCallback. A process-wide singleton holds
 * eventCount, the loaded user, config entries and key-values.
 */
package app.event.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.stat.device.DeviceUtil;
import app.stat.device.ExecutorHolder;
import app.stat.device.JsonUtil;
import app.stat.device.SessionInfo;
import app.stat.device.StorageConfig;
import app.stat.device.TagLogger;
import analytics.event.StatEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Manages reading/writing/sending analytics events.
 */

public class EventStore {

    public static TagLogger logger = DeviceUtil.getLogger();

    /**
     * Set by each constructor call from context.getApplicationContext(), so the context of the
     * most recently built store is the one kept.
     */
    public static Context appContext = null;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before the
     * constructor has finished.
     */
    public static volatile EventStore instance = null;

    public DbHelper database = null;

    public DbHelper privateDatabase = null;

    public ExecutorHolder executor = null;

    public String databaseName = "";

    public String privateDatabaseName = "";

    /**
     * Holds the row total of both events tables after countEvents, then goes up in storeEvent and
     * down when an oldest row is dropped; it counts rows of every status.
     */
    public volatile int eventCount = 0;

    /**
     * Shared by both databases: a purge runs on the 1st, 4th, 7th and so on non-sending update,
     * when the counter is 0, 3, 6 and so on.
     */
    public int deleteCounter = 0;

    public ConcurrentHashMap<StatEvent, String> cache = null;

    public SessionInfo user = null;

    /**
     * Only the context of the first call is used; later calls return the same store whatever
     * context they pass.
     */
    public static EventStore getInstance(final Context context) {
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore(context);
                }
            }
        }

        return instance;
    }

    public boolean ready = false;

    public HashMap<String, String> keyValues = new HashMap<>();

    /**
     * The order matters: rows left at status 2 by an earlier run are reset before countEvents
     * totals the rows. Any Throwable silently stops the remaining steps, leaving later fields at
     * their defaults.
     */
    public EventStore(final Context context) {
        try {
            executor = new ExecutorHolder();
            appContext = context.getApplicationContext();
            cache = new ConcurrentHashMap<>();
            databaseName = StorageConfig.databaseName;
            privateDatabaseName = "pri_" + StorageConfig.databaseName;
            database = new DbHelper(appContext, databaseName);
            privateDatabase = new DbHelper(appContext, privateDatabaseName);
            resetSendingEvents(true);
            resetSendingEvents(false);
            countEvents();
            loadUser(appContext);
            loadConfig();
            loadKeyValues();
        } catch (Throwable e) {
        }
    }

    /**
     * For ids 4, 7 and 9 this returns "event_id in (4,7,9)". The ids are numbers appended directly
     * into the SQL text, and the capacity passed to the builder is only a starting size.
     */
    public final String buildEventIdClause(List<SessionHelper> eventList) {
        StringBuilder builder = new StringBuilder(eventList.size() * 3);
        builder.append("event_id in (");
        int index = 0;
        final int count = eventList.size();
        for (SessionHelper event : eventList) {
            builder.append(event.eventId);
            if (index != count - 1) {
                builder.append(",");
            }
            index++;
        }
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes one event inside a transaction on the chosen database. Only after a successful insert
     * does it raise eventCount and call callback.onStored; on failure it logs a warning instead.
     */
    public final void storeEvent(final StatEvent event, final Callback callback, final boolean priority) {
        long timestamp = -1;
        SQLiteDatabase db = null;
        try {
            db = priority ? privateDatabase.getWritableDatabase() : database.getWritableDatabase();
            db.beginTransaction();
            // The cap applies only to normal events, yet eventCount also includes priority rows.
            // One row with the smallest timestamp is deleted before the insert.
            if (!priority && eventCount > Config2.maxStoredEvents) {
                logger.printError("Too many events stored in db.");
                // drop the oldest event to make room
                int discardCount = db.delete("events",
                        "event_id in (select event_id from events where timestamp in (select min(timestamp) from events) limit 1)",
                        null);
                eventCount -= discardCount;
            }

            ContentValues values = new ContentValues();
            String eventInfo = event.toJsonString();
            // Content is stored through JsonUtil.encode, and loadPendingEvents reads it back
            // through JsonUtil.decode.
            values.put("content", JsonUtil.encode(eventInfo));
            values.put("send_count", "0");
            values.put("status", Integer.toString(1));
            values.put("timestamp", Long.valueOf(event.timestamp));
            // insert returns the new row id or -1 on error, and any exception also forces -1, so a
            // value above zero means the row was written.
            timestamp = db.insert("events", null, values);
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            timestamp = -1;
        } finally {
            try {
                if (db != null) {
                    db.endTransaction();
                }
            } catch (Throwable t) {
            }
        }
        if (timestamp > 0) {
            ++eventCount;
            if (callback != null) {
                callback.onStored();
            }
        } else {
            logger.printWarn("Failed to store event:" + event.toJsonString());
        }
    }

    /**
     * Synchronized, so status changes and the shared deleteCounter are not interleaved between
     * threads. An empty list returns early, which also avoids building "event_id in ()".
     */
    public final synchronized void updateEventStatus(final List<SessionHelper> events, final int newStatus, final boolean priority) {
        if (events.size() == 0) {
            return;
        }
        SQLiteDatabase db = null;
        final int maxSendCount = priority ? Config2.maxSendCountPriority : Config2.maxSendCountNormal;
        try {
            db = priority ? privateDatabase.getWritableDatabase() : database.getWritableDatabase();
            String sql = null;
            String deleteSql = null;
            // status 2 marks events being sent and counts the attempt
            if (newStatus == 2) {
                // For events 4 and 7 this builds "update events set status=2,
                // send_count=send_count+1  where event_id in (4,7)".
                sql = "update events set status=" + newStatus + ", send_count=send_count+1  where " + buildEventIdClause(events);
            } else {
                sql = "update events set status=" + newStatus + " where " + buildEventIdClause(events);
                // purge events that were sent too often on every third update
                if (deleteCounter % 3 == 0) {
                    // Deletes rows whose send_count is above the limit for this database, whatever
                    // their status.
                    deleteSql = "delete from events where send_count>" + maxSendCount;
                }
                ++deleteCounter;
            }

            db.beginTransaction();
            db.execSQL(sql);
            if (deleteSql != null) {
                logger.info("update for delete sql:" + deleteSql);
                db.execSQL(deleteSql);
                // execSQL reports no count of deleted rows, so both databases are recounted to
                // keep eventCount right.
                countEvents();
            }
            db.setTransactionSuccessful();
        } catch (Throwable e) {
        } finally {
            try {
                if (db != null) {
                    db.endTransaction();
                }
            } catch (Throwable t) {
            }
        }
    }

    public final synchronized void sendEvents(int eventsCount, boolean priority) {
        try {
            // eventCount covers both databases, so a call for one database can get past this check
            // when only the other has rows; loadPendingEvents then finds nothing and no batch is
            // sent.
            if (eventCount <= 0 || eventsCount <= 0) {
                return;
            }
            if (Bootstrapper.isBlocked()) {
                return;
            }

            ArrayList<SessionHelper> events = new ArrayList<>(eventsCount);
            loadPendingEvents(events, eventsCount, priority);
            if (events.size() > 0) {
                //increase send count and mark as sending
                updateEventStatus(events, 2, priority);

                //hand the batch to the agent's executor
                AnalyticsAgent agent = AnalyticsAgent.getInstance(appContext);
                SendEventCallback callback = new SendEventCallback(this, events, priority);
                ExecutorHolder agentExecutor = agent.executor;
                // With no agent executor the rows stay at status 2 until resetSendingEvents runs
                // again in a constructor.
                if (agentExecutor != null) {
                    agentExecutor.pool.execute(new SendEventsTask(agent, events, callback));
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Appends up to limit rows with status 1 to eventList. Column 0 is read as the row id and
     * column 1 as the encoded content; columns 2 and 3 are read and discarded. An exception stops
     * the loop but keeps the rows already added.
     */
    public final void loadPendingEvents(final List<SessionHelper> eventList, final int limit, final boolean isPriority) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = isPriority ? privateDatabase.getReadableDatabase() : database.getReadableDatabase();
            cursor = db.query("events", null, "status=?",
                    new String[]{ Integer.toString(1) },
                    null, null, null, Integer.toString(limit));
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(0);
                final String event = cursor.getString(1);
                final String content = JsonUtil.decode(event);
                cursor.getInt(2);
                cursor.getInt(3);
                eventList.add(new SessionHelper(id, content));
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Run at construction for both databases, so rows whose sending was interrupted become
     * eligible for loadPendingEvents again.
     */
    public final void resetSendingEvents(final boolean priority) {
        SQLiteDatabase db = null;
        try {
            db = priority ? privateDatabase.getWritableDatabase() : database.getWritableDatabase();
            db.beginTransaction();
            // events left in the sending state (2) become pending (1) again
            ContentValues values = new ContentValues();
            values.put("status", Integer.valueOf(1));
            db.update("events", values, "status=?",
                    new String[]{Long.toString(2L)});
            db.setTransactionSuccessful();
        } catch (Throwable t) {
        } finally {
            try {
                if (db != null) {
                    db.endTransaction();
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Runs a FlushTask on the store's own executor with the given delay.
     */
    public void scheduleFlush(final int delayMs) {
        executor.pool.execute(new FlushTask(this, delayMs));
    }

    /**
     * Column 0 is the entry id, column 1 its JSON value and column 3 its status; column 2 is
     * skipped. A row with invalid JSON throws, and no later rows are loaded.
     */
    public void loadConfig() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = database.getReadableDatabase();
            cursor = db.query("config", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String v = cursor.getString(1);
                cursor.getString(2);
                int status = cursor.getInt(3);
                ConfigEntry entry = new ConfigEntry(id);
                entry.key = id;
                entry.value = new JSONObject(v);
                entry.status = status;
                Config2.putConfig(appContext, entry);
            }
        } catch (Throwable error) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A count of -1 means every row in the chosen database, whatever its status. The total is
     * capped at eventsPerSecond × maxSendMinutes × 60; for example, 10 × 2 × 60 = 1200. The cap is
     * ignored when that product is not positive. Config2.batchSize must be positive.
     */
    public static void flushEvents(final EventStore store, final int count, final boolean priority) {
        Objects.requireNonNull(store);
        int eventsCount = count;
        // Counting with queryNumEntries includes rows already at status 2, while sendEvents can
        // only load status 1, so some batches may come back empty.
        if (count == -1) {
            if (priority) {
                eventsCount = (int)DatabaseUtils.queryNumEntries(store.privateDatabase.getReadableDatabase(), "events");
            } else {
                eventsCount = (int)DatabaseUtils.queryNumEntries(store.database.getReadableDatabase(), "events");
            }
        }

        if (eventsCount > 0) {

            final int maxEvents = Config2.eventsPerSecond * Config2.maxSendMinutes * 60;
            if (eventsCount > maxEvents && maxEvents > 0) {
                eventsCount = maxEvents;
            }

            // With 130 events and a batch size of 50, this gives groupCount 2 and groupLeft 30:
            // two calls of 50, then one of 30. Each call marks its rows as sending, so the next
            // call takes different rows.
            final int groupCount = eventsCount / Config2.batchSize;
            final int groupLeft = eventsCount % Config2.batchSize;
            for (int index = 0; index < groupCount; ++index) {
                store.sendEvents(Config2.batchSize, priority);
            }
            if (groupLeft > 0) {
                store.sendEvents(groupLeft, priority);
            }
        }
    }

    /**
     * Nothing is queued when executor is null, for example when the constructor failed before
     * creating it.
     */
    public void addEvent(final StatEvent event, final Callback callback, final boolean highPriority, final boolean isOnlineConfig) {
        if (executor != null) {
            executor.pool.execute(new StoreEventTask(this, event, callback, highPriority, isOnlineConfig));
        }
    }

    /**
     * Column 0 is the key and column 1 the value. A key seen twice keeps the value of the later
     * row.
     */
    public final void loadKeyValues() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = database.getReadableDatabase();
            cursor = db.query("keyvalues", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                String value = cursor.getString(1);
                keyValues.put(key, value);
            }
        } catch (Throwable error) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the loaded user if there is one; otherwise it reads the first row of the user table
     * inside a transaction on the normal database, updates it, or creates a new row when the table
     * is empty.
     */
    public synchronized SessionInfo loadUser(Context context) {
        if (user != null) {
            return user;
        }

        Cursor cursor = null;
        try {
            SQLiteDatabase db = database.getWritableDatabase();
            db.beginTransaction();
            cursor = database.getReadableDatabase().query("user", null, null, null, null, null, null, null);
            boolean exist = false;
            if (cursor.moveToNext()) {
                exist = true;
                String storedUid = cursor.getString(0);
                String did = JsonUtil.decode(storedUid);
                int storedUserType = cursor.getInt(1);
                String appVer = cursor.getString(2);
                long timestamp = cursor.getLong(3);
                // Both the stored ts and this value are in seconds, so each is multiplied by 1000
                // before being formatted as a date.
                long currentTs = System.currentTimeMillis() / 1000l;
                int userType = storedUserType;

                //if user is new because of day changed
                if (userType != 1 && !(new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp * 1000))).equals(new SimpleDateFormat("yyyyMMdd").format(new Date(currentTs * 1000)))) {
                    userType = 1;
                }

                //if user is new because of app update
                if (!appVer.equals(DeviceUtil.getAppVersionName(context))) {
                    // The bit with value 2 is added when the app version has changed. For example,
                    // stored type 0 on an earlier day with a new version gives 1 | 2 = 3.
                    userType |= 2;
                }

                boolean uidChanged = false;
                String deviceId = null;
                String wifiMac = null;
                // The decoded uid has the form "deviceId,wifiMac".
                String[] ids = did.split(",");
                if (ids == null || ids.length == 0) {
                    deviceId = DeviceUtil.getDeviceId(context);
                    did = deviceId;
                    uidChanged = true;
                } else {
                    deviceId = ids[0];
                    // A device id shorter than 11 characters is replaced only by a fallback id
                    // longer than 10 characters.
                    if (deviceId == null || deviceId.length() < 11) {
                        String fallbackId = JsonUtil.getFallbackId(context);
                        if (fallbackId != null && fallbackId.length() > 10) {
                            deviceId = fallbackId;
                            uidChanged = true;
                        }
                    }
                }

                // A stored MAC is kept; otherwise the current one is added, and the uid counts as
                // changed when it is not empty.
                if (ids != null && ids.length >= 2) {
                    wifiMac = ids[1];
                    did = "" + deviceId + "," + wifiMac;
                } else {
                    wifiMac = DeviceUtil.getWifiMacAddress(context);
                    if (wifiMac != null && wifiMac.length() > 0) {
                        did = "" + deviceId + "," + wifiMac;
                        uidChanged = true;
                    }
                }

                user = new SessionInfo(deviceId, wifiMac, userType);
                ContentValues values = new ContentValues();
                values.put("uid", JsonUtil.encode(did));
                values.put("user_type", Integer.valueOf(userType));
                values.put("app_ver", DeviceUtil.getAppVersionName(context));
                values.put("ts", Long.valueOf(currentTs));
                // Rewrites the row that has the old encoded uid, so the new id replaces it rather
                // than adding a second row.
                if (uidChanged) {
                    db.update("user", values, "uid=?",
                            new String[]{storedUid});
                }
                // db.replace runs INSERT OR REPLACE with the new values when the user type
                // changed.
                if (userType != storedUserType) {
                    db.replace("user", null, values);
                }
            }

            // On the first run, the type is 0 and the uid is the device id, followed by a comma
            // and the MAC when the MAC is not empty.
            if (!exist) {
                String deviceId = DeviceUtil.getDeviceId(context);
                String wifiMac = DeviceUtil.getWifiMacAddress(context);
                String did = deviceId;
                if (wifiMac != null && wifiMac.length() > 0) {
                    did = did + "," + wifiMac;
                }
                final long currentTs = System.currentTimeMillis() / 1000l;
                String appVer = DeviceUtil.getAppVersionName(context);
                ContentValues values = new ContentValues();
                values.put("uid", JsonUtil.encode(did));
                values.put("user_type", Integer.valueOf(0));
                values.put("app_ver", appVer);
                values.put("ts", Long.valueOf(currentTs));
                db.insert("user", null, values);
                user =  new SessionInfo(deviceId, wifiMac, 0);
            }
            db.setTransactionSuccessful();
        } catch (Throwable e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                database.getWritableDatabase().endTransaction();
            } catch (Throwable t) {
            }
        }
        return user;
    }

    /**
     * Totals the rows of both events tables, whatever their status.
     */
    public final void countEvents() {
        eventCount = (int)DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "events")
                + (int)DatabaseUtils.queryNumEntries(privateDatabase.getReadableDatabase(), "events");
    }
}
