package com.draroren.ag35.remotekey.multimedia.greendao.db;

import android.content.Context;

import com.draroren.ag35.remotekey.multimedia.greendao.DaoMaster;
import com.draroren.ag35.remotekey.multimedia.greendao.DaoSession;
import com.draroren.ag35.remotekey.multimedia.greendao.help.MyOpenHelper;

/**
 * Opens the music database (played tracks, radio history) once and hands out its session.
 */
public class DbManager {
    public static final String DB_NAME = "remote_music.db";
    private static DaoSession daoSession;

    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            MyOpenHelper helper = new MyOpenHelper(context.getApplicationContext(), DB_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
