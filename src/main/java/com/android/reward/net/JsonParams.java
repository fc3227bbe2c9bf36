/*
 * Merges the common device and user parameters with the caller's map into one JSONObject.
 */
package com.android.reward.net;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParams {

    public static JSONObject buildJsonParams(Map<String, ?> params) {
        JSONObject jsonObject = new JSONObject();
        try {
            Map<String, String> commonParams = ApiClient.getCommonParams();
            for (String key : commonParams.keySet()) {
                jsonObject.put(key, commonParams.get(key));
            }
            // Caller entries are written second, so a key such as userId in params replaces the
            // common value.
            for (String key : params.keySet()) {
                jsonObject.put(key, params.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
