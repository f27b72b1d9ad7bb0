/*
 * Supplies the SQL text for a shared statement bound to a RoomDatabase; Room's
 * SharedSQLiteStatement compiles the string from createQuery on acquire and reuses the compiled
 * statement while it is not in use.
 */
package app.music.exposure.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import selbevia.obfuscator.StringDecoder;

public class DeleteXiMaExposureRecordStatement extends SharedSQLiteStatement {

    public DeleteXiMaExposureRecordStatement(XiMaExposureRecordDaoImpl XiMaExposureRecordDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        StringDecoder.decode(new byte[]{}, "");
        return StringDecoder.decode(new byte[]{}, "");
    }

}
