/*
 * Storage contract for the user row, the exchange rates and the reward tasks. In
 * RewardDbHelperImpl, the list inserts replace all existing rows.
 */
package com.android.reward.dao;

import java.util.List;

public interface RewardDbHelp {

    void deleteAppUser();
    void insertAppUser(AppUser appUser);
    void insertExchangeRate(List<ExchangeRate> exchangeRates);
    void insertRewardTask(List<RewardTask> rewardTaskList);

    AppUser queryAppUser();

    List<ExchangeRate> queryExchangeRate();

    List<RewardTask> queryRewardTask();

    RewardTask queryRewardTaskById(int id);

    void updateAppUser(AppUser appUser);

    void updateRewardTaskById(RewardTask taskBean);

}
