/*
 * Maps SimpleRadioHistoryBean objects to rows of one table for greenDAO, with seven columns whose
 * order is fixed by the Properties indexes 0 to 6. Writes go through bindValues, which fills
 * statement slots 1 to 7 from the getters. Reads go through readEntity and readKey, which take the
 * same columns from a cursor at an offset. The primary key is the string userandRadioId, column 6,
 * set by the caller rather than by the database, so the row id returned on insert is ignored.
 */
package com.draroren.ag35.remotekey.multimedia.greendao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.draroren.ag35.remotekey.multimedia.bean.SimpleRadioHistoryBean;

import selbevia.obfuscator.StringDecoder;

/**
 * DAO for the table of SimpleRadioHistoryBean.
 */
public class SimpleRadioHistoryBeanDao extends org.greenrobot.greendao.AbstractDao<SimpleRadioHistoryBean, String> {

    /**
     * DaoConfig reads this static field by reflection to name the table in the SQL it builds.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, "");

    /**
     * Properties of entity SimpleRadioHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that bindValues and readEntity rely on;
         * changing it without changing both breaks reads and writes.
         */
        public static final Property RadioId = new Property(0, String.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));;
        public static final Property RadioName = new Property(1, String.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));;
        public static final Property CaverPic = new Property(2, String.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));;
        public static final Property Source = new Property(3, String.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));;
        public static final Property UserId = new Property(4, String.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));;
        /**
         * lastPlayTime is a primitive long, so unlike the String columns it has no null check on
         * either bind or read.
         */
        public static final Property LastPlayTime = new Property(5, long.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));;
        /**
         * true marks this column as the primary key; it is the only property flagged so, which is
         * why getKey, hasKey and readKey all use userandRadioId.
         */
        public static final Property UserandRadioId = new Property(6, String.class, StringDecoder.decode(new byte[]{}, ""), true, StringDecoder.decode(new byte[]{}, ""));;
    }


    /**
     * This form leaves the DAO without a session; DaoSession uses the two-argument constructor.
     */
    public SimpleRadioHistoryBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public SimpleRadioHistoryBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // ifNotExists chooses whether an extra clause is placed between the two fixed parts of the
        // statement; otherwise an empty string joins them.
        String constraint = ifNotExists? StringDecoder.decode(new byte[]{}, "") : "";
        db.execSQL(StringDecoder.decode(new byte[]{}, "") + constraint + StringDecoder.decode(new byte[]{}, ""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Same joining as createTable, with ifExists choosing the optional middle part.
        String sql = StringDecoder.decode(new byte[]{}, "") + (ifExists ? StringDecoder.decode(new byte[]{}, "") : "") + StringDecoder.decode(new byte[]{}, "");
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SimpleRadioHistoryBean entity) {
        // greenDAO reuses prepared statements, and a null field below skips its bind; clearing
        // first makes that slot NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String radioId = entity.getRadioId();
        if (radioId != null) {
            // Slot numbers are the property index plus one, since statement slots count from 1:
            // radioId is property 0 and goes to slot 1.
            stmt.bindString(1, radioId);
        }
 
        String radioName = entity.getRadioName();
        if (radioName != null) {
            stmt.bindString(2, radioName);
        }
 
        String caverPic = entity.getCaverPic();
        if (caverPic != null) {
            stmt.bindString(3, caverPic);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
        // Bound unconditionally, since a primitive getter cannot return null.
        stmt.bindLong(6, entity.getLastPlayTime());
 
        String userandRadioId = entity.getUserandRadioId();
        if (userandRadioId != null) {
            stmt.bindString(7, userandRadioId);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SimpleRadioHistoryBean entity) {
        // Same binding as the DatabaseStatement version, for paths that hand over a raw
        // SQLiteStatement; the two methods must stay in step.
        stmt.clearBindings();
 
        String radioId = entity.getRadioId();
        if (radioId != null) {
            stmt.bindString(1, radioId);
        }
 
        String radioName = entity.getRadioName();
        if (radioName != null) {
            stmt.bindString(2, radioName);
        }
 
        String caverPic = entity.getCaverPic();
        if (caverPic != null) {
            stmt.bindString(3, caverPic);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
        stmt.bindLong(6, entity.getLastPlayTime());
 
        String userandRadioId = entity.getUserandRadioId();
        if (userandRadioId != null) {
            stmt.bindString(7, userandRadioId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the seventh column. offset lets the row start later in a wider cursor, so
        // with offset 3 the key is read from column 9.
        return cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }    

    /** @inheritdoc */
    @Override
    public SimpleRadioHistoryBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean through its seven-argument constructor in column order; each String
        // column turns SQL NULL into null.
        SimpleRadioHistoryBean entity = new SimpleRadioHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // radioId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // radioName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // caverPic
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // source
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.getLong(offset + 5), // lastPlayTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userandRadioId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SimpleRadioHistoryBean entity, int offset) {
        // Refills an existing bean in place from the same columns, so a cached object can be
        // brought up to date without creating a new one.
        entity.setRadioId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRadioName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCaverPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastPlayTime(cursor.getLong(offset + 5));
        entity.setUserandRadioId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(SimpleRadioHistoryBean entity, long rowId) {
        // The key is a caller-set string, so rowId is not used and the entity's own key is
        // returned unchanged.
        return entity.getUserandRadioId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SimpleRadioHistoryBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getUserandRadioId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(SimpleRadioHistoryBean entity) {
        // Expects a non-null entity; a bean whose userandRadioId is null counts as having no key.
        return entity.getUserandRadioId() != null;
    }
}
