/*
 * Implements RewardDbHelp on three greenDAO DAOs, taken once from the shared DaoManager session at
 * construction. The list inserts empty the table before adding the new batch. Queries return every
 * row or the first match. User and task updates go through insertOrReplace. insertAppUser builds
 * on queryAppUser and updateAppUser so that it writes over the stored user row.
 */
package com.android.reward.dao;

import com.android.reward.gen.AppUserDao;
import com.android.reward.gen.DaoSession;
import com.android.reward.gen.ExchangeRateDao;
import com.android.reward.gen.RewardTaskDao;
import com.android.reward.util.DaoManager;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class RewardDbHelperImpl implements RewardDbHelp {
    private RewardTaskDao rewardTaskDao;
    private ExchangeRateDao exchangeRateDao;
    private AppUserDao appUserDao;

    public RewardDbHelperImpl() {
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        rewardTaskDao = daoSession.getRewardTaskDao();
        appUserDao = daoSession.getAppUserDao();
        exchangeRateDao = daoSession.getExchangeRateDao();

    }


    @Override
    public void deleteAppUser() {
        appUserDao.deleteAll();
    }

    @Override
    public void insertAppUser(AppUser appUser) {
        // Only one user row is expected. If a row already exists, the new user takes the stored
        // row's _id and goes through insertOrReplace, which matches on _id, so it overwrites that
        // row.
        AppUser user = queryAppUser();
        if (user == null) {
            appUserDao.insert(appUser);
        } else {
            appUser.set_id(user.get_id());
            updateAppUser(appUser);
        }
    }

    @Override
    public void insertExchangeRate(List<ExchangeRate> exchangeRates) {
        // This replaces the whole table: an empty list leaves it empty. The delete runs as its own
        // statement, before the batch insert's transaction.
        exchangeRateDao.deleteAll();
        exchangeRateDao.insertInTx(exchangeRates);
    }

    @Override
    public void insertRewardTask(List<RewardTask> rewardTaskList) {
        rewardTaskDao.deleteAll();
        rewardTaskDao.insertInTx(rewardTaskList);
    }

    @Override
    public AppUser queryAppUser() {
        // No ordering is set, so the first user is whichever row the query returns first. Null
        // means no user is stored.
        List<AppUser> list = appUserDao.queryBuilder().list();

        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<ExchangeRate> queryExchangeRate() {
        return exchangeRateDao.queryBuilder().list();
    }

    @Override
    public List<RewardTask> queryRewardTask() {
        return rewardTaskDao.queryBuilder().list();
    }

    @Override
    public RewardTask queryRewardTaskById(int id) {
        QueryBuilder<RewardTask> builder = rewardTaskDao.queryBuilder();
        // Filters on the taskId column, not the _id key, and uses only the first match. For
        // example, id 3 gives the first row whose taskId is 3, or null if there is none.
        builder.where(RewardTaskDao.Properties.taskId.eq(id));

        List<RewardTask> list = builder.build().list();
        if (list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    @Override
    public void updateAppUser(AppUser appUser) {
        // With a null _id, AppUserDao leaves the key unbound, so SQLite assigns a new row id and
        // adds a second user row instead of replacing one.
        appUserDao.insertOrReplace(appUser);
    }

    @Override
    public void updateRewardTaskById(RewardTask taskBean) {
        rewardTaskDao.insertOrReplace(taskBean);
    }
}
