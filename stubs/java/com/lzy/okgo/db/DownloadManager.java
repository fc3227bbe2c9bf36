// Stand-in for OkGo 3 DownloadManager, written for this project from its callers: the saved download
// records, kept as JSON in the app's preferences so they survive a restart.
package com.lzy.okgo.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.reward.util.ConfigInit;
import com.lzy.okgo.model.Progress;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ConfigInit.getApplication().getSharedPreferences("okgo_download", Context.MODE_PRIVATE);
    }

    public List<Progress> getAll() {
        List<Progress> list = new ArrayList<>();
        // Records come back in the preferences map's arbitrary order; the library's getAll sorts
        // them by date.
        for (Object value : prefs().getAll().values()) {
            try {
                JSONObject json = new JSONObject((String) value);
                Progress progress = new Progress();
                progress.tag = json.getString("tag");
                progress.url = json.getString("url");
                progress.filePath = json.getString("filePath");
                progress.status = json.getInt("status");
                progress.currentSize = json.getLong("currentSize");
                progress.totalSize = json.getLong("totalSize");
                progress.fraction = (float) json.getDouble("fraction");
                list.add(progress);
            } catch (JSONException e) {
                android.util.Log.w("DownloadManager", "bad record", e);
            }
        }
        return list;
    }

    public void replace(Progress progress) {
        try {
            // Only these seven fields are stored, so exception is lost on restore; the library's
            // table keeps more columns.
            JSONObject json = new JSONObject().put("tag", progress.tag).put("url", progress.url)
                    .put("filePath", progress.filePath).put("status", progress.status)
                    .put("currentSize", progress.currentSize).put("totalSize", progress.totalSize)
                    .put("fraction", progress.fraction);
            prefs().edit().putString(progress.tag, json.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
