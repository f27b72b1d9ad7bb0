/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and takes over its upgrade step. When
 * the stored schema version is below the new one, it passes CommTrackBeanDao and
 * SimpleRadioHistoryBeanDao to MigrationHelper.migrate.
 */
package com.draroren.ag35.remotekey.multimedia.greendao.help;

import org.greenrobot.greendao.database.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.draroren.ag35.remotekey.multimedia.greendao.CommTrackBeanDao;
import com.draroren.ag35.remotekey.multimedia.greendao.DaoMaster;
import com.draroren.ag35.remotekey.multimedia.greendao.SimpleRadioHistoryBeanDao;

import selbevia.obfuscator.StringDecoder;

public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldV, int newV) {
        StringDecoder.decode(new byte[]{}, "");
        String upgradeMessage = oldV + StringDecoder.decode(new byte[]{}, "") + newV;
        // Only a version increase triggers migration. An equal or lower newV leaves the database
        // untouched.
        if (oldV < newV) {
            StringDecoder.decode(new byte[]{}, "");
            String migrateMessage = oldV + StringDecoder.decode(new byte[]{}, "") + newV;
            MigrationHelper.getInstance().migrate(db,
                    CommTrackBeanDao.class, SimpleRadioHistoryBeanDao.class);
        }
    }

}
