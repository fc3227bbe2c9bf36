/*
 * Fetches the app config with a GET built from the API base URL, the package name and the install
 * channel, and stores the reply's integer status in shared preferences. The call is asynchronous
 * on OkHttp's dispatcher threads, so the stored value changes only after requestConfig has
 * returned.
 */
package com.belvevik.flashlight.freetool.rhttp;

import android.content.Context;

import com.android.reward.net.ApiClient;
import com.android.reward.util.SPUtils;
import com.belvevik.flashlight.freetool.ChannelReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the server for the app config and stores its "status", which the splash and the main
 * screen read at their next start.
 */
public class HttpApiService {
    private static final HttpApiService INSTANCE = new HttpApiService();
    /**
     * One client for all calls, so requests share its connection pool and threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static HttpApiService getInstance() {
        return INSTANCE;
    }

    public void requestConfig(Context context) {
        // The application context is what the callback holds, so an activity passed in is not kept
        // alive by the pending request.
        final Context appContext = context.getApplicationContext();
        String url = ApiClient.baseUrl() + "appConfig/getConfig?packageName=" + appContext.getPackageName()
                + "&channel=" + ChannelReader.of(appContext).getChannel();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request leaves the stored status as it was.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A body without an integer status throws JSONException, which is logged, and
                    // the previous status stays.
                    int status = new JSONObject(response.body().string()).getInt("status");
                    SPUtils.put(appContext, "status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
