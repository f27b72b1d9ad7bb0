/*
 * Ties the app's greenDAO schema, version 6, to an SQLite database. The constructor registers the
 * two DAO classes so the base class can build their configs, and newSession hands those configs to
 * a DaoSession. OpenHelper creates both tables on first open. DevOpenHelper answers any version
 * change by dropping both tables and recreating them, so stored rows are lost. createAllTables and
 * dropAllTables run the per-table statements in a fixed order, and newDevSession chains helper,
 * master and session for a quick setup.
 */
package com.draroren.ag35.remotekey.multimedia.greendao;

import org.greenrobot.greendao.database.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import selbevia.obfuscator.StringDecoder;

/**
 * Master of DAO (schema version 6): knows all DAOs.
 */
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Passed to both the base master and the open helpers; a value above the version stored on the
     * device makes the helper call onUpgrade when the database is opened.
     */
    public static final int SCHEMA_VERSION = 6;

    /**
     * Wraps the raw platform database in greenDAO's Database interface and delegates to the other
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new org.greenrobot.greendao.database.StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // Each DAO class must be registered here so that daoConfigMap holds its config; DaoSession
        // looks both up by class and would fail on a missing entry.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CommTrackBeanDao.class);
        registerDaoClass(SimpleRadioHistoryBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches entities by key for the life of the session, so repeated loads of
        // the same row return the same object.
        return new DaoSession(db, org.greenrobot.greendao.identityscope.IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(org.greenrobot.greendao.identityscope.IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is first created.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // Passing false leaves out the optional clause in createTable, since on first creation
            // neither table exists yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            StringDecoder.decode(new byte[]{}, "");
            String message = StringDecoder.decode(new byte[]{}, "") + oldVersion
                    + StringDecoder.decode(new byte[]{}, "") + newVersion
                    + StringDecoder.decode(new byte[]{}, "");
            // Passing true asks dropTable for its optional clause; onCreate then rebuilds both
            // tables empty, so every stored row is lost on any version change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        CommTrackBeanDao.createTable(db, ifNotExists);
        SimpleRadioHistoryBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        CommTrackBeanDao.dropTable(db, ifExists);
        SimpleRadioHistoryBeanDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the database, running onCreate or onUpgrade first if needed.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
