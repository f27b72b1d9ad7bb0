package com.draroren.ag35.remotekey.multimedia.greendao;

import OooOOo.OooO0OO.OooO0O0.OooOOO0.OooO00o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import selbevia.obfuscator.StringDecoder;

/**
 * Master of DAO (schema version 6): knows all DAOs.
 */
public class DaoMaster extends OooOOo.OooO0OO.OooO0O0.OooO0O0_2 {
    public static final int SCHEMA_VERSION = 6;

    public DaoMaster(SQLiteDatabase db) {
        this(new OooOOo.OooO0OO.OooO0O0.OooOOO0.OooOOO0_2(db));
    }

    public DaoMaster(OooOOo.OooO0OO.OooO0O0.OooOOO0.OooO00o db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CommTrackBeanDao.class);
        registerDaoClass(SimpleRadioHistoryBeanDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, OooOOo.OooO0OO.OooO0O0.OooOOO.OooO0o_2.Session, daoConfigMap);
    }

    public DaoSession newSession(OooOOo.OooO0OO.OooO0O0.OooOOO.OooO0o_2 type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is first created.
     */
    public static abstract class OpenHelper extends OooOOo.OooO0OO.OooO0O0.OooOOO0.OooO0OO_2 {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(OooOOo.OooO0OO.OooO0O0.OooOOO0.OooO00o db) {
            StringDecoder.OooOOoo0oo(new byte[]{}, "");
            StringDecoder.OooOOoo0oo(new byte[]{}, "");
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
        public void onUpgrade(OooOOo.OooO0OO.OooO0O0.OooOOO0.OooO00o db, int oldVersion, int newVersion) {
            StringDecoder.OooOOoo0oo(new byte[]{}, "");
            String message = StringDecoder.OooOOoo0oo(new byte[]{}, "") + oldVersion
                    + StringDecoder.OooOOoo0oo(new byte[]{}, "") + newVersion
                    + StringDecoder.OooOOoo0oo(new byte[]{}, "");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static void createAllTables(OooOOo.OooO0OO.OooO0O0.OooOOO0.OooO00o db, boolean ifNotExists) {
        CommTrackBeanDao.createTable(db, ifNotExists);
        SimpleRadioHistoryBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(OooOOo.OooO0OO.OooO0O0.OooOOO0.OooO00o db, boolean ifExists) {
        CommTrackBeanDao.dropTable(db, ifExists);
        SimpleRadioHistoryBeanDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        OooO00o db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
