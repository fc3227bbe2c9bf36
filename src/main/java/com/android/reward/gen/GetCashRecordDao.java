/*
 * Maps GetCashRecord entities to rows of the five-column GET_CASH_RECORD table and back. Columns,
 * bind slots and cursor reads all follow one order, from _id at 0 to DATE at 4. A column change
 * therefore has to be made in Properties, createTable, both bindValues methods and both readEntity
 * methods together. The greenDAO base class calls bindValues when writing, updateKeyAfterInsert
 * after an insert, and readEntity or readKey when loading rows.
 */
package com.android.reward.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.reward.dao.GetCashRecord;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "GET_CASH_RECORD".
 */
public class GetCashRecordDao extends AbstractDao<GetCashRecord, Long> {

    public static final String TABLENAME = "GET_CASH_RECORD";

    /**
     * Properties of entity GetCashRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position, which readEntity adds to its
         * cursor offset; the true flag marks _id as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property wantcoin = new Property(1, String.class, "wantcoin", false, "WANTCOIN");
        public final static Property checkcash = new Property(2, String.class, "checkcash", false, "CHECKCASH");
        /**
         * status is a primitive int, so its column is NOT NULL and it is bound and read without
         * null checks.
         */
        public final static Property status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property date = new Property(4, String.class, "date", false, "DATE");
    }

    public GetCashRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so a row inserted with _id left
        // NULL gets the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"GET_CASH_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WANTCOIN\" TEXT," + // 1: wantcoin
                "\"CHECKCASH\" TEXT," + // 2: checkcash
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"DATE\" TEXT);"); // 4: date
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GET_CASH_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GetCashRecord entity) {
        // Clearing first means a null field stays unbound, which SQLite stores as NULL, instead of
        // keeping a value the reused statement held for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind slots are 1-based, one more than the Property ordinal: id at ordinal 0 goes to
            // slot 1, and status at ordinal 3 goes to slot 4.
            stmt.bindLong(1, id);
        }
 
        String wantcoin = entity.getWantcoin();
        if (wantcoin != null) {
            stmt.bindString(2, wantcoin);
        }
 
        String checkcash = entity.getCheckcash();
        if (checkcash != null) {
            stmt.bindString(3, checkcash);
        }
        stmt.bindLong(4, entity.getStatus());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GetCashRecord entity) {
        // Same binding as the DatabaseStatement overload, but for a plain Android statement; the
        // two must be kept alike.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String wantcoin = entity.getWantcoin();
        if (wantcoin != null) {
            stmt.bindString(2, wantcoin);
        }
 
        String checkcash = entity.getCheckcash();
        if (checkcash != null) {
            stmt.bindString(3, checkcash);
        }
        stmt.bindLong(4, entity.getStatus());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(GetCashRecord entity, long rowId) {
        // Writing the SQLite row id back gives a freshly inserted record its key, so later updates
        // and deletes can find it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GetCashRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GetCashRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public GetCashRecord readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 2, wantcoin
        // is read from column 3 and status from column 5.
        GetCashRecord entity = new GetCashRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // wantcoin
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkcash
            cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GetCashRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWantcoin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckcash(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
