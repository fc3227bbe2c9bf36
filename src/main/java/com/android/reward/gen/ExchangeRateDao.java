/*
 * Maps ExchangeRate to the EXCHANGE_RATE table for greenDAO. It has schema statements, two binders
 * that write id, productId, goldNum and cashNum to parameters 1 to 4, two readers that take
 * columns offset+0 to offset+3, and a row-id write-back after insert. Only the key can be null, so
 * it is the only field that is null-checked.
 */
package com.android.reward.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.reward.dao.ExchangeRate;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class ExchangeRateDao extends AbstractDao<ExchangeRate, Long> {
    public static final String TABLENAME = "EXCHANGE_RATE";

    public ExchangeRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The Java field is id but the column is _id, the INTEGER PRIMARY KEY that stands for
        // SQLite's rowid. The three amounts are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EXCHANGE_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 1: productId
                "\"GOLD_NUM\" INTEGER NOT NULL ," + // 2: goldNum
                "\"CASH_NUM\" INTEGER NOT NULL );"); // 3: cashNum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXCHANGE_RATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExchangeRate entity) {
        // Cleared so that a null id in this entity is not replaced by the previous entity's key in
        // a reused statement. A cleared slot binds NULL, and SQLite then assigns a new rowid.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindLong(2, entity.getProductId());
        stmt.bindLong(3, entity.getGoldNum());
        stmt.bindLong(4, entity.getCashNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(ExchangeRate entity) {
        return entity.getId() != null;
    }

    @Override
    public ExchangeRate readEntity(Cursor cursor, int offset) {
        // With offset 2, id comes from column 2 and cashNum from column 5.
        ExchangeRate entity = new ExchangeRate( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // productId
                cursor.getInt(offset + 2), // goldNum
                cursor.getInt(offset + 3) // cashNum
        );
        return entity;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExchangeRate entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Same mapping as the other binder, for the platform statement type, so the two must
            // stay in step.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProductId());
        stmt.bindLong(3, entity.getGoldNum());
        stmt.bindLong(4, entity.getCashNum());
    }

    /**
     * Overwrites all four fields of the given object in place.
     */
    @Override
    public void readEntity(Cursor cursor, ExchangeRate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.getInt(offset + 1));
        entity.setGoldNum(cursor.getInt(offset + 2));
        entity.setCashNum(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ExchangeRate entity, long rowId) {
        // After the batch insert in insertExchangeRate, this gives each object in the list its new
        // id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExchangeRate entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity ExchangeRate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The constant id is flagged as the primary key and mapped to column _id. Ordinals 0 to 3
         * must match the column order.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property productId = new Property(1, int.class, "productId", false, "PRODUCT_ID");
        public final static Property goldNum = new Property(2, int.class, "goldNum", false, "GOLD_NUM");
        public final static Property cashNum = new Property(3, int.class, "cashNum", false, "CASH_NUM");
    }

}
