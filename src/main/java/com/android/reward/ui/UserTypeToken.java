/*
 * Gson type token for AppUser; the stored owner is not read in this class.
 */
package com.android.reward.ui;

import com.android.reward.dao.AppUser;
import com.google.gson.reflect.TypeToken;

class UserTypeToken extends TypeToken<AppUser> {
    final UserInfoCallback owner;

    UserTypeToken(UserInfoCallback userInfoCallback) {
        owner = userInfoCallback;
    }
}
