/*
 * Maps CommTrackBean objects to rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * the String value userandTrackId. The nested Properties class lists 26 columns by ordinal.
 * readEntity turns a cursor row into a bean by reading column offset + ordinal, and both
 * bindValues overloads write a bean into a prepared statement at parameter ordinal + 1. These
 * three orderings must therefore agree with each other and with the table that createTable builds.
 * The key comes from the entity itself rather than from SQLite's rowid, which is why getKey,
 * readKey and updateKeyAfterInsert all return the userandTrackId value. The table name and column
 * names are computed by StringDecoder.decode when the class loads.
 */
package com.draroren.ag35.remotekey.multimedia.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import selbevia.obfuscator.StringDecoder;

/**
 * DAO for CommTrackBean entities.
 */
public class CommTrackBeanDao extends AbstractDao<com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean, String> {

    /**
     * Computed once at class load, and used by greenDAO as the table name for every generated
     * statement of this DAO.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, "");

    /**
     * Properties of entity CommTrackBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Each Property takes its ordinal, its Java type, its property name, a primary-key flag
         * and its column name; the ordinal is the column position that readEntity adds to the
         * cursor offset, so reordering entries breaks reads.
         */
        public static final Property Duration = new Property(0, int.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        /**
         * Ordinals 0 to 3 are primitive fields, so they are always bound and never read with a
         * null check.
         */
        public static final Property IsPlay = new Property(1, int.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property CurrentPlayingTime = new Property(2, int.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        /**
         * Declared as long.class, unlike the three int columns before it, so it is read with
         * getLong and written without narrowing.
         */
        public static final Property LastPlayTime = new Property(3, long.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        /**
         * From ordinal 4 onward every column is a String that may be null; a null field is simply
         * not bound on write and comes back as null on read.
         */
        public static final Property Type = new Property(4, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property Id = new Property(5, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property AlbumCoverUrlSmall = new Property(6, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property AvatarUrl = new Property(7, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property AnnouncerName = new Property(8, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property AnnouncerID = new Property(9, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property TrackCoverUrlSmall = new Property(10, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property TrackTitle = new Property(11, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property CanDownload = new Property(12, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property AlbumTitle = new Property(13, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property AlbumId = new Property(14, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        /**
         * The ordinal here, 15, must stay equal to bind index 16 in both bindValues methods.
         */
        public static final Property TackBufferAddress = new Property(15, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property CaverBufferAddress = new Property(16, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property UserId = new Property(17, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property TackWebUrl = new Property(18, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property Source = new Property(19, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property StartTime = new Property(20, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property EndTime = new Property(21, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property Tapname = new Property(22, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        /**
         * The only Property with the primary-key flag set to true, which makes ordinal 23 the
         * column that readKey reads and the String key type of this DAO.
         */
        public static final Property UserandTrackId = new Property(23, String.class, StringDecoder.decode(new byte[]{}, ""), true,
                StringDecoder.decode(new byte[]{}, ""));
        public static final Property Collected = new Property(24, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
        /**
         * Ordinal 25 is the last column, so rows span offset + 0 through offset + 25 and
         * statements use parameters 1 through 26.
         */
        public static final Property LyricUrl = new Property(25, String.class, StringDecoder.decode(new byte[]{}, ""), false,
                StringDecoder.decode(new byte[]{}, ""));
    }


    /**
     * Builds the DAO without a session, so it works only with the table config.
     */
    public CommTrackBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession to AbstractDao along with the config, so the DAO is tied to that
     * session.
     */
    public CommTrackBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The extra clause is a decoded fragment when ifNotExists is true, and an empty string
        // otherwise, so the same statement text serves both modes.
        String constraint = ifNotExists ? StringDecoder.decode(new byte[]{}, "") : "";
        // The statement is built as a prefix, then the optional clause, then the column
        // definitions, all joined as plain strings, and run directly with no bound parameters.
        db.execSQL(StringDecoder.decode(new byte[]{}, "") + constraint + StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Mirrors createTable: the optional clause goes between the leading and trailing decoded
        // pieces only when ifExists is true.
        String sql = StringDecoder.decode(new byte[]{}, "") + (ifExists ? StringDecoder.decode(new byte[]{}, "") : "")
                + StringDecoder.decode(new byte[]{}, "");
        // Executed right away; any SQL error from the database surfaces to the caller.
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            // The key is the entity's own userandTrackId, not a database-generated id.
            return entity.getUserandTrackId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean entity) {
        // Dereferences entity directly, unlike getKey, so callers must pass a non-null bean; a
        // bean whose userandTrackId is still null counts as having no key.
        return entity.getUserandTrackId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update statements for this entity type.
        return true;
    }

    /**
     * Reads only the key column. Offset 0 gives column 23; a cursor that begins this entity's
     * columns at offset 10 gives column 33.
     */
    @Override
    public String readKey(Cursor cursor,
                          int offset) {
        // A NULL key column maps to a null key rather than an empty string.
        return cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
    }

    /**
     * @inheritdoc
     */
    @Override
    public com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column ordinals
        // one for one, because each value is read by offset + ordinal.
        com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean entity = new com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean(
                cursor.getInt(offset + 0), // duration
                cursor.getInt(offset + 1), // isPlay
                cursor.getInt(offset + 2), // currentPlayingTime
                cursor.getLong(offset + 3), // lastPlayTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // id
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // albumCoverUrlSmall
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatarUrl
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // announcerName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // announcerID
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // trackCoverUrlSmall
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // trackTitle
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // canDownload
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // albumTitle
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // albumId
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tackBufferAddress
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // caverBufferAddress
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // userId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // tackWebUrl
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // source
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // startTime
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // endTime
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // tapname
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // userandTrackId
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // collected
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // lyricUrl
        );
        // Always a newly built bean; the overload below fills an existing one instead.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean entity, int offset) {
        // Overwrites every field of the given bean in column order, so no value from the bean's
        // earlier state survives.
        entity.setDuration(cursor.getInt(offset + 0));
        entity.setIsPlay(cursor.getInt(offset + 1));
        entity.setCurrentPlayingTime(cursor.getInt(offset + 2));
        // Read as a long to match the long.class Property at ordinal 3.
        entity.setLastPlayTime(cursor.getLong(offset + 3));
        // String columns use an isNull check so that a NULL column becomes a null field rather
        // than relying on getString's behaviour for NULL.
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlbumCoverUrlSmall(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvatarUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAnnouncerName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAnnouncerID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTrackCoverUrlSmall(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTrackTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCanDownload(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAlbumTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAlbumId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTackBufferAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCaverBufferAddress(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTackWebUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSource(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStartTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEndTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTapname(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Also replaces the key field, so the bean carries whatever key the row holds.
        entity.setUserandTrackId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCollected(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Column 25 is the last one this entity owns in the cursor.
        entity.setLyricUrl(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final String updateKeyAfterInsert(com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean entity, long rowId) {
        // Ignores rowId, because the key is the String stored in the entity rather than SQLite's
        // rowid, so the existing key is returned unchanged after an insert.
        return entity.getUserandTrackId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement statement, com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean entity) {
        // Statements can be reused for several entities; clearing first makes every skipped null
        // field bind as NULL instead of keeping the previous entity's value.
        statement.clearBindings();
        // Parameters are 1-based, so ordinal 0 binds at index 1; the int is widened to long for
        // bindLong.
        statement.bindLong(1, entity.getDuration());
        statement.bindLong(2, entity.getIsPlay());
        statement.bindLong(3, entity.getCurrentPlayingTime());
        // The long field needs no widening.
        statement.bindLong(4, entity.getLastPlayTime());

        // From here each String field is bound only when non-null, and after clearBindings an
        // unbound parameter stands for NULL.
        String type = entity.getType();
        if (type != null) {
            statement.bindString(5, type);
        }

        // Index 6 carries ordinal 5, following the same ordinal + 1 rule.
        String id = entity.getId();
        if (id != null) {
            statement.bindString(6, id);
        }

        String albumCoverUrlSmall = entity.getAlbumCoverUrlSmall();
        if (albumCoverUrlSmall != null) {
            statement.bindString(7, albumCoverUrlSmall);
        }

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            statement.bindString(8, avatarUrl);
        }

        String announcerName = entity.getAnnouncerName();
        if (announcerName != null) {
            statement.bindString(9, announcerName);
        }

        String announcerID = entity.getAnnouncerID();
        if (announcerID != null) {
            statement.bindString(10, announcerID);
        }

        String trackCoverUrlSmall = entity.getTrackCoverUrlSmall();
        if (trackCoverUrlSmall != null) {
            statement.bindString(11, trackCoverUrlSmall);
        }

        String trackTitle = entity.getTrackTitle();
        if (trackTitle != null) {
            statement.bindString(12, trackTitle);
        }

        String canDownload = entity.getCanDownload();
        if (canDownload != null) {
            statement.bindString(13, canDownload);
        }

        String albumTitle = entity.getAlbumTitle();
        if (albumTitle != null) {
            statement.bindString(14, albumTitle);
        }

        String albumId = entity.getAlbumId();
        if (albumId != null) {
            statement.bindString(15, albumId);
        }

        // Index 16 carries ordinal 15.
        String tackBufferAddress = entity.getTackBufferAddress();
        if (tackBufferAddress != null) {
            statement.bindString(16, tackBufferAddress);
        }

        String caverBufferAddress = entity.getCaverBufferAddress();
        if (caverBufferAddress != null) {
            statement.bindString(17, caverBufferAddress);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            statement.bindString(18, userId);
        }

        String tackWebUrl = entity.getTackWebUrl();
        if (tackWebUrl != null) {
            statement.bindString(19, tackWebUrl);
        }

        String source = entity.getSource();
        if (source != null) {
            statement.bindString(20, source);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            statement.bindString(21, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            statement.bindString(22, endTime);
        }

        String tapname = entity.getTapname();
        if (tapname != null) {
            statement.bindString(23, tapname);
        }

        // The key field binds at index 24, matching readKey's offset + 23.
        String userandTrackId = entity.getUserandTrackId();
        if (userandTrackId != null) {
            statement.bindString(24, userandTrackId);
        }

        String collected = entity.getCollected();
        if (collected != null) {
            statement.bindString(25, collected);
        }

        // Index 26 is the last parameter, matching the last of the 26 columns.
        String lyricUrl = entity.getLyricUrl();
        if (lyricUrl != null) {
            statement.bindString(26, lyricUrl);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement statement, com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean entity) {
        // Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement; both
        // must change together if a column is added or reordered.
        statement.clearBindings();
        // Index 1 holds ordinal 0, and each int is widened to long.
        statement.bindLong(1, entity.getDuration());
        statement.bindLong(2, entity.getIsPlay());
        statement.bindLong(3, entity.getCurrentPlayingTime());
        // The long field binds at index 4, matching ordinal 3.
        statement.bindLong(4, entity.getLastPlayTime());

        // As in the other overload, a null String leaves its parameter unbound, so it is written
        // as NULL after clearBindings.
        String type = entity.getType();
        if (type != null) {
            statement.bindString(5, type);
        }

        String id = entity.getId();
        if (id != null) {
            statement.bindString(6, id);
        }

        String albumCoverUrlSmall = entity.getAlbumCoverUrlSmall();
        if (albumCoverUrlSmall != null) {
            statement.bindString(7, albumCoverUrlSmall);
        }

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            statement.bindString(8, avatarUrl);
        }

        String announcerName = entity.getAnnouncerName();
        if (announcerName != null) {
            statement.bindString(9, announcerName);
        }

        String announcerID = entity.getAnnouncerID();
        if (announcerID != null) {
            statement.bindString(10, announcerID);
        }

        String trackCoverUrlSmall = entity.getTrackCoverUrlSmall();
        if (trackCoverUrlSmall != null) {
            statement.bindString(11, trackCoverUrlSmall);
        }

        String trackTitle = entity.getTrackTitle();
        if (trackTitle != null) {
            statement.bindString(12, trackTitle);
        }

        String canDownload = entity.getCanDownload();
        if (canDownload != null) {
            statement.bindString(13, canDownload);
        }

        String albumTitle = entity.getAlbumTitle();
        if (albumTitle != null) {
            statement.bindString(14, albumTitle);
        }

        String albumId = entity.getAlbumId();
        if (albumId != null) {
            statement.bindString(15, albumId);
        }

        // Index 16, ordinal 15, same as in the DatabaseStatement overload.
        String tackBufferAddress = entity.getTackBufferAddress();
        if (tackBufferAddress != null) {
            statement.bindString(16, tackBufferAddress);
        }

        String caverBufferAddress = entity.getCaverBufferAddress();
        if (caverBufferAddress != null) {
            statement.bindString(17, caverBufferAddress);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            statement.bindString(18, userId);
        }

        String tackWebUrl = entity.getTackWebUrl();
        if (tackWebUrl != null) {
            statement.bindString(19, tackWebUrl);
        }

        String source = entity.getSource();
        if (source != null) {
            statement.bindString(20, source);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            statement.bindString(21, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            statement.bindString(22, endTime);
        }

        String tapname = entity.getTapname();
        if (tapname != null) {
            statement.bindString(23, tapname);
        }

        // The key field binds at index 24, matching ordinal 23 and readKey.
        String userandTrackId = entity.getUserandTrackId();
        if (userandTrackId != null) {
            statement.bindString(24, userandTrackId);
        }

        String collected = entity.getCollected();
        if (collected != null) {
            statement.bindString(25, collected);
        }

        // The last column binds at index 26.
        String lyricUrl = entity.getLyricUrl();
        if (lyricUrl != null) {
            statement.bindString(26, lyricUrl);
        }
    }

}
