/*
 * Maps RewardTask entities to the eighteen-column REWARD_TASK table and back. One column order
 * runs through everything: Properties ordinals 0 to 17, the CREATE TABLE column list, bind slots 1
 * to 18 in both bindValues methods, and cursor positions offset+0 to offset+17 in both readEntity
 * methods. The greenDAO base class drives these methods. bindValues fills write statements,
 * updateKeyAfterInsert copies the generated row id into the entity, and readEntity or readKey turn
 * query results into objects or keys. Adding, removing or reordering a column means changing every
 * one of these places in step.
 */
package com.android.reward.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.reward.dao.RewardTask;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "REWARD_TASK".
 */
public class RewardTaskDao extends AbstractDao<RewardTask, Long> {

    public static final String TABLENAME = "REWARD_TASK";

    /**
     * Properties of entity RewardTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key's property name is spelled _id, like the entity accessors get_id and set_id used
         * below; its column is _id, and the true flag marks it as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property taskName = new Property(1, String.class, "taskName", false, "TASK_NAME");
        /**
         * Properties typed int are primitives on the entity; their columns are declared NOT NULL
         * and are bound and read without null checks, while the String properties may be null.
         */
        public final static Property taskFinishNum = new Property(2, int.class, "taskFinishNum", false, "TASK_FINISH_NUM");
        public final static Property buttonName = new Property(3, String.class, "buttonName", false, "BUTTON_NAME");
        public final static Property taskSubtitle = new Property(4, String.class, "taskSubtitle", false, "TASK_SUBTITLE");
        public final static Property taskTitle = new Property(5, String.class, "taskTitle", false, "TASK_TITLE");
        public final static Property buttonHueId = new Property(6, int.class, "buttonHueId", false, "BUTTON_HUE_ID");
        public final static Property userId = new Property(7, String.class, "userId", false, "USER_ID");
        public final static Property taskId = new Property(8, int.class, "taskId", false, "TASK_ID");
        public final static Property taskNum = new Property(9, int.class, "taskNum", false, "TASK_NUM");
        public final static Property taskImg = new Property(10, String.class, "taskImg", false, "TASK_IMG");
        public final static Property rewardType = new Property(11, int.class, "rewardType", false, "REWARD_TYPE");
        public final static Property rewardNum = new Property(12, int.class, "rewardNum", false, "REWARD_NUM");
        public final static Property eventId = new Property(13, int.class, "eventId", false, "EVENT_ID");
        public final static Property advser = new Property(14, String.class, "advser", false, "ADVSER");
        public final static Property appid = new Property(15, String.class, "appid", false, "APPID");
        public final static Property slotId = new Property(16, String.class, "slotId", false, "SLOT_ID");
        /**
         * adType has the last ordinal, 17, so it occupies bind slot 18 and cursor column offset +
         * 17.
         */
        public final static Property adType = new Property(17, String.class, "adType", false, "AD_TYPE");
    }


    public RewardTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a create on an existing table into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As an INTEGER PRIMARY KEY, _id is SQLite's rowid, so inserting a row with no id bound
        // assigns the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"REWARD_TASK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TASK_NAME\" TEXT," + // 1: taskName
                "\"TASK_FINISH_NUM\" INTEGER NOT NULL ," + // 2: taskFinishNum
                "\"BUTTON_NAME\" TEXT," + // 3: buttonName
                "\"TASK_SUBTITLE\" TEXT," + // 4: taskSubtitle
                "\"TASK_TITLE\" TEXT," + // 5: taskTitle
                "\"BUTTON_HUE_ID\" INTEGER NOT NULL ," + // 6: buttonHueId
                "\"USER_ID\" TEXT," + // 7: userId
                "\"TASK_ID\" INTEGER NOT NULL ," + // 8: taskId
                "\"TASK_NUM\" INTEGER NOT NULL ," + // 9: taskNum
                "\"TASK_IMG\" TEXT," + // 10: taskImg
                "\"REWARD_TYPE\" INTEGER NOT NULL ," + // 11: rewardType
                "\"REWARD_NUM\" INTEGER NOT NULL ," + // 12: rewardNum
                "\"EVENT_ID\" INTEGER NOT NULL ," + // 13: eventId
                "\"ADVSER\" TEXT," + // 14: advser
                "\"APPID\" TEXT," + // 15: appid
                "\"SLOT_ID\" TEXT," + // 16: slotId
                "\"AD_TYPE\" TEXT);"); // 17: adType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REWARD_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RewardTask entity) {
        // Bindings are cleared first because the statement may be reused; a null String field is
        // then simply skipped, leaving its slot NULL instead of holding the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        // A null id is left unbound so SQLite assigns the key on insert; an id that is set is
        // written as is.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(2, taskName);
        }
        // Slot numbers are the ordinal plus one: taskFinishNum at ordinal 2 goes to slot 3, and
        // eventId at ordinal 13 goes to slot 14.
        stmt.bindLong(3, entity.getTaskFinishNum());
 
        String buttonName = entity.getButtonName();
        if (buttonName != null) {
            stmt.bindString(4, buttonName);
        }
 
        String taskSubtitle = entity.getTaskSubtitle();
        if (taskSubtitle != null) {
            stmt.bindString(5, taskSubtitle);
        }
 
        String taskTitle = entity.getTaskTitle();
        if (taskTitle != null) {
            stmt.bindString(6, taskTitle);
        }
        // buttonHueId at ordinal 6 lands in slot 7, between the optional title and userId slots.
        stmt.bindLong(7, entity.getButtonHueId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
        // taskId and taskNum sit next to each other at ordinals 8 and 9, hence slots 9 and 10,
        // with no null branch between them since both are int.
        stmt.bindLong(9, entity.getTaskId());
        stmt.bindLong(10, entity.getTaskNum());
 
        String taskImg = entity.getTaskImg();
        if (taskImg != null) {
            stmt.bindString(11, taskImg);
        }
        // rewardType, rewardNum and eventId are bound unconditionally to slots 12 to 14, so these
        // columns always receive a value and never hold NULL.
        stmt.bindLong(12, entity.getRewardType());
        stmt.bindLong(13, entity.getRewardNum());
        stmt.bindLong(14, entity.getEventId());
 
        String advser = entity.getAdvser();
        if (advser != null) {
            stmt.bindString(15, advser);
        }
 
        String appid = entity.getAppid();
        if (appid != null) {
            stmt.bindString(16, appid);
        }
 
        String slotId = entity.getSlotId();
        if (slotId != null) {
            stmt.bindString(17, slotId);
        }
 
        String adType = entity.getAdType();
        if (adType != null) {
            // adType closes the binding at slot 18, the last placeholder of the 18-column
            // statement.
            stmt.bindString(18, adType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RewardTask entity) {
        // Mirror of the DatabaseStatement overload for a raw Android SQLiteStatement; any change
        // to slots or fields must be made in both.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(2, taskName);
        }
        stmt.bindLong(3, entity.getTaskFinishNum());
 
        String buttonName = entity.getButtonName();
        if (buttonName != null) {
            stmt.bindString(4, buttonName);
        }
 
        String taskSubtitle = entity.getTaskSubtitle();
        if (taskSubtitle != null) {
            stmt.bindString(5, taskSubtitle);
        }
 
        String taskTitle = entity.getTaskTitle();
        if (taskTitle != null) {
            stmt.bindString(6, taskTitle);
        }
        stmt.bindLong(7, entity.getButtonHueId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
        stmt.bindLong(9, entity.getTaskId());
        stmt.bindLong(10, entity.getTaskNum());
 
        String taskImg = entity.getTaskImg();
        if (taskImg != null) {
            stmt.bindString(11, taskImg);
        }
        stmt.bindLong(12, entity.getRewardType());
        stmt.bindLong(13, entity.getRewardNum());
        stmt.bindLong(14, entity.getEventId());
 
        String advser = entity.getAdvser();
        if (advser != null) {
            stmt.bindString(15, advser);
        }
 
        String appid = entity.getAppid();
        if (appid != null) {
            stmt.bindString(16, appid);
        }
 
        String slotId = entity.getSlotId();
        if (slotId != null) {
            stmt.bindString(17, slotId);
        }
 
        String adType = entity.getAdType();
        if (adType != null) {
            stmt.bindString(18, adType);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(RewardTask entity, long rowId) {
        // The row id returned by the insert becomes the entity's key, so the same object can be
        // updated or deleted afterwards.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RewardTask entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RewardTask entity) {
        // Dereferences entity directly, so callers must pass a non-null entity.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public RewardTask readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin, which matters when a query returns
        // several entities in one row: with offset 18, taskImg is read from column 28 and adType
        // from column 35.
        RewardTask entity = new RewardTask(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskName
            cursor.getInt(offset + 2), // taskFinishNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // buttonName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // taskSubtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // taskTitle
            cursor.getInt(offset + 6), // buttonHueId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userId
            cursor.getInt(offset + 8), // taskId
            cursor.getInt(offset + 9), // taskNum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // taskImg
            cursor.getInt(offset + 11), // rewardType
            cursor.getInt(offset + 12), // rewardNum
            cursor.getInt(offset + 13), // eventId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // advser
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // appid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // slotId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // adType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RewardTask entity, int offset) {
        // Refills an existing object from the same column positions as the constructor-based read,
        // setting every field including null Strings, so no stale value survives.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Primitive columns are read without isNull checks because the schema declares them NOT
        // NULL.
        entity.setTaskFinishNum(cursor.getInt(offset + 2));
        entity.setButtonName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskSubtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTaskTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setButtonHueId(cursor.getInt(offset + 6));
        entity.setUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaskId(cursor.getInt(offset + 8));
        entity.setTaskNum(cursor.getInt(offset + 9));
        entity.setTaskImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRewardType(cursor.getInt(offset + 11));
        entity.setRewardNum(cursor.getInt(offset + 12));
        entity.setEventId(cursor.getInt(offset + 13));
        entity.setAdvser(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAppid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSlotId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAdType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; a NULL _id is returned as null rather than as a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
