/*
 * Maps AppUser to the APP_USER SQLite table for greenDAO. createTable and dropTable manage the
 * schema. Each bindValues overload writes the eleven fields into statement parameters 1 to 11 in
 * column order. The readEntity pair copies cursor columns offset+0 to offset+10 back, and
 * updateKeyAfterInsert stores the new row id in _id. The SQL, both binders, both readers and the
 * Properties ordinals all share this column order, so any column change must be made in all of
 * them.
 */
package com.android.reward.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.reward.dao.AppUser;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class AppUserDao extends AbstractDao<AppUser, Long> {

    public static final String TABLENAME = "APP_USER";


    public AppUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY and so stands for SQLite's rowid. Int fields get NOT NULL
        // columns and String fields get nullable TEXT columns, which is why only the key and the
        // strings are null-checked when binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"IN_APPID\" INTEGER NOT NULL ," + // 1: inAppid
                "\"OPEN_ID\" TEXT," + // 2: openId
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"USER_IMG\" TEXT," + // 4: userImg
                "\"LOGIN_TIME\" TEXT," + // 5: loginTime
                "\"USABLE_GOLD_NUM\" INTEGER NOT NULL ," + // 6: usableGoldNum
                "\"SUM_GOLD_NUM\" INTEGER NOT NULL ," + // 7: sumGoldNum
                "\"TODAY_NUM\" INTEGER NOT NULL ," + // 8: todayNum
                "\"APP_DATE\" TEXT," + // 9: appDate
                "\"LOGIN_STATE\" INTEGER NOT NULL );"); // 10: loginState
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppUser entity) {
        // Cleared first because null fields are skipped rather than bound. Without clearing, a
        // reused statement would keep the previous entity's value in that slot; after clearing, a
        // skipped slot is bound as SQL NULL.
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            // Parameters are 1-based while columns are 0-based, so column n goes to parameter n+1.
            // For example, openId (column 2) goes to parameter 3.
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindLong(2, entity.getInAppid());

        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(3, openId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }

        String userImg = entity.getUserImg();
        if (userImg != null) {
            stmt.bindString(5, userImg);
        }

        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(6, loginTime);
        }
        stmt.bindLong(7, entity.getUsableGoldNum());
        stmt.bindLong(8, entity.getSumGoldNum());
        stmt.bindLong(9, entity.getTodayNum());

        String appDate = entity.getAppDate();
        if (appDate != null) {
            stmt.bindString(10, appDate);
        }
        stmt.bindLong(11, entity.getLoginState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(AppUser entity) {
        // False for an entity that was never inserted and never given an id.
        return entity.get_id() != null;
    }

    @Override
    public AppUser readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 4, _id is
        // read from column 4 and loginState from column 14. NOT NULL int columns are read
        // directly, while nullable ones are checked with isNull first so that SQL NULL becomes
        // Java null.
        AppUser entity = new AppUser( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getInt(offset + 1), // inAppid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // openId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userImg
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // loginTime
                cursor.getInt(offset + 6), // usableGoldNum
                cursor.getInt(offset + 7), // sumGoldNum
                cursor.getInt(offset + 8), // todayNum
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // appDate
                cursor.getInt(offset + 10) // loginState
        );
        return entity;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppUser entity) {
        // Same mapping as the DatabaseStatement overload, for the platform SQLiteStatement, so the
        // two must be changed together.
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            // The Long unboxes here, and the null check above keeps this from throwing.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getInAppid());

        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(3, openId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }

        String userImg = entity.getUserImg();
        if (userImg != null) {
            stmt.bindString(5, userImg);
        }

        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(6, loginTime);
        }
        stmt.bindLong(7, entity.getUsableGoldNum());
        stmt.bindLong(8, entity.getSumGoldNum());
        stmt.bindLong(9, entity.getTodayNum());

        String appDate = entity.getAppDate();
        if (appDate != null) {
            stmt.bindString(10, appDate);
        }
        stmt.bindLong(11, entity.getLoginState());
    }

    /**
     * Refills an existing object in place, using the same offset rule as the reader above and
     * overwriting every field, including _id.
     */
    @Override
    public void readEntity(Cursor cursor, AppUser entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInAppid(cursor.getInt(offset + 1));
        entity.setOpenId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLoginTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUsableGoldNum(cursor.getInt(offset + 6));
        entity.setSumGoldNum(cursor.getInt(offset + 7));
        entity.setTodayNum(cursor.getInt(offset + 8));
        entity.setAppDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLoginState(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppUser entity, long rowId) {
        // Writing the rowid back means later update or insertOrReplace calls on this same object
        // hit its row instead of adding a new one.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppUser entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO run update statements on these entities, which match rows by the key
        // column.
        return true;
    }

    /**
     * Properties of entity AppUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinals must equal the column indexes used above. The constant is named id, while its
         * property name and column are both _id.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property inAppid = new Property(1, int.class, "inAppid", false, "IN_APPID");
        public final static Property openId = new Property(2, String.class, "openId", false, "OPEN_ID");
        public final static Property userName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property userImg = new Property(4, String.class, "userImg", false, "USER_IMG");
        public final static Property loginTime = new Property(5, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property usableGoldNum = new Property(6, int.class, "usableGoldNum", false, "USABLE_GOLD_NUM");
        public final static Property sumGoldNum = new Property(7, int.class, "sumGoldNum", false, "SUM_GOLD_NUM");
        public final static Property todayNum = new Property(8, int.class, "todayNum", false, "TODAY_NUM");
        public final static Property appDate = new Property(9, String.class, "appDate", false, "APP_DATE");
        public final static Property loginState = new Property(10, int.class, "loginState", false, "LOGIN_STATE");
    }


}
