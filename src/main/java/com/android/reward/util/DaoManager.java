/*
 * Opens reward.db through a greenDAO OpenHelper and keeps one DaoSession for each Application
 * object. getInstance compares its stored application with the one in ConfigInit, so
 * ConfigInit.init must run first.
 */
package com.android.reward.util;

import android.app.Application;
import android.content.Context;

import com.android.reward.gen.DaoMaster;
import com.android.reward.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * One greenDAO session on one SQLite file, opened for the current application.
 */
public class DaoManager {
    private static DaoManager instance;
    private final Application application;
    private final DaoSession daoSession;

    private DaoManager(Application application) {
        this.application = application;
        // Opens the writable database on the calling thread, which may run onCreate or onUpgrade
        // before the session exists.
        daoSession = new DaoMaster(new OpenHelper(application, "reward.db").getWritableDb()).newSession();
    }

    /**
     * A new application (a new process start) gets a new session.
     */
    public static synchronized DaoManager getInstance() {
        if (instance == null || instance.application != ConfigInit.getApplication()) {
            instance = new DaoManager(ConfigInit.getApplication());
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    static class OpenHelper extends DaoMaster.OpenHelper {
        OpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // A schema version change discards all tables and their rows, then rebuilds the
            // current schema, so stored users and tasks do not survive an upgrade.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
