/*
 * A Gson TypeToken subclass that captures BaseResponseModel<List<String>> as a runtime Type, used
 * to parse 405 error bodies.
 */
package com.android.reward.net;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ResponseTypeToken extends TypeToken<BaseResponseModel<List<String>>> {
    final ResponseCallback owner;

    ResponseTypeToken(ResponseCallback owner) {
        this.owner = owner;
    }
}
