package com.android.reward.ui;

import com.android.reward.dao.ExchangeRate;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<ExchangeRate> so Gson keeps the element type when parsing.
 */
class ExchangeRateListType extends TypeToken<List<ExchangeRate>> {
    final ExchangeRateCallback owner;
    ExchangeRateListType(ExchangeRateCallback owner){
        this.owner = owner;
    }
}
