/*
 * Creates and drops the four entity tables of one SQLite schema and hands out sessions. OpenHelper
 * builds the tables when the database file is first created. The DaoMaster constructor registers
 * each DAO class so that its configuration lands in daoConfigMap, and each newSession call passes
 * that map to a new DaoSession.
 */
package com.android.reward.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;


import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 8): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO runs its own CREATE TABLE; with ifNotExists false, a table that already exists
        // makes execSQL fail.
        AppUserDao.createTable(db, ifNotExists);
        ExchangeRateDao.createTable(db, ifNotExists);
        GetCashRecordDao.createTable(db, ifNotExists);
        RewardTaskDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AppUserDao.dropTable(db, ifExists);
        ExchangeRateDao.dropTable(db, ifExists);
        GetCashRecordDao.dropTable(db, ifExists);
        RewardTaskDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            // Schema version 8 also appears in the other constructor and in DaoMaster(Database); all
            // three must change together.
            super(context, name, 8);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 8);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 8");
            // A plain CREATE TABLE is enough here because onCreate runs only for a newly created
            // database.
            createAllTables(db, false);
        }
    }

    public DaoMaster(Database db) {
        super(db, 8);
        // Each registered DAO class gets a configuration in daoConfigMap, and DaoSession looks up
        // all four of them by class.
        registerDaoClass(AppUserDao.class);
        registerDaoClass(ExchangeRateDao.class);
        registerDaoClass(GetCashRecordDao.class);
        registerDaoClass(RewardTaskDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default session keeps one identity scope per DAO, so loading the same key twice in
        // one session returns the cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
