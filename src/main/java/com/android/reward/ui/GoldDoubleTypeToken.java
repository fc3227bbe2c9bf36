/*
 * Subclassing TypeToken lets getType report GoldDoubleBean to Gson. The owner reference plays no
 * part in that.
 */
package com.android.reward.ui;

import com.android.reward.bean.GoldDoubleBean;
import com.google.gson.reflect.TypeToken;

class GoldDoubleTypeToken extends TypeToken<GoldDoubleBean> {
  final GoldDoubleCallback owner;

  GoldDoubleTypeToken(GoldDoubleCallback owner) {
    this.owner = owner;
  }
}
