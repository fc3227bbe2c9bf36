/*
 * Gives one session its own copy of each DAO. It clones the four DAO configurations it receives
 * from DaoMaster and attaches an identity scope of the requested type to each clone. It then
 * builds the DAOs on those clones and registers them by entity class, so the base session's
 * generic entity operations can reach them.
 */
package com.android.reward.gen;

import com.android.reward.dao.AppUser;
import com.android.reward.dao.ExchangeRate;
import com.android.reward.dao.GetCashRecord;
import com.android.reward.dao.RewardTask;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appUserConfig;
    private final DaoConfig exchangeRateConfig;
    private final DaoConfig getCashRecordConfig;
    private final DaoConfig rewardTaskConfig;

    private final AppUserDao appUserDao;
    private final ExchangeRateDao exchangeRateDao;
    private final GetCashRecordDao getCashRecordDao;
    private final RewardTaskDao rewardTaskDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions made from the same
        // map; daoConfigMap must hold an entry for every DAO class below, or get returns null and
        // clone throws.
        appUserConfig = daoConfigMap.get(AppUserDao.class).clone();
        appUserConfig.initIdentityScope(type);

        exchangeRateConfig = daoConfigMap.get(ExchangeRateDao.class).clone();
        exchangeRateConfig.initIdentityScope(type);

        getCashRecordConfig = daoConfigMap.get(GetCashRecordDao.class).clone();
        getCashRecordConfig.initIdentityScope(type);

        rewardTaskConfig = daoConfigMap.get(RewardTaskDao.class).clone();
        rewardTaskConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since the DAO
        // constructor takes the scope from the config it receives.
        appUserDao = new AppUserDao(appUserConfig, this);
        exchangeRateDao = new ExchangeRateDao(exchangeRateConfig, this);
        getCashRecordDao = new GetCashRecordDao(getCashRecordConfig, this);
        rewardTaskDao = new RewardTaskDao(rewardTaskConfig, this);

        registerDao(AppUser.class, appUserDao);
        registerDao(ExchangeRate.class, exchangeRateDao);
        registerDao(GetCashRecord.class, getCashRecordDao);
        registerDao(RewardTask.class, rewardTaskDao);
    }

    public AppUserDao getAppUserDao() {
        return appUserDao;
    }

    public ExchangeRateDao getExchangeRateDao() {
        return exchangeRateDao;
    }
    
    public RewardTaskDao getRewardTaskDao() {
        return rewardTaskDao;
    }

}
