// Stand-in for OkServer 2 DownloadTask, written for this project from its callers. It downloads with
// OkHttp on a background thread into the app's files, continues a paused file with a Range request,
// and reports to its listeners on the main thread.
package com.lzy.okserver.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.reward.util.ConfigInit;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /** Changed by start() and pause(); a transfer stops once it no longer matches its own number. */
    private volatile int run;

    public DownloadTask(String tag, GetRequest<File> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        Context ctx = ConfigInit.getApplication();
        File dir = ctx.getExternalFilesDir("download");
        if (dir == null) dir = new File(ctx.getFilesDir(), "download");
        String name = Uri.parse(progress.url).getLastPathSegment();
        // The path comes from the tag's hash and the url's last segment; the library names the
        // file from the response or url when downloading starts.
        progress.filePath = new File(dir, Integer.toHexString(tag.hashCode()) + "_" + (name == null ? "file" : name)).getAbsolutePath();
    }

    /** A saved record; one that was running when the app stopped is paused now. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    public void start() {
        // Restarts even a waiting or loading task and needs no earlier save(); the library ignores
        // start on such a task and throws if the task was never saved.
        final int id = ++run;
        progress.status = Progress.WAITING;
        progress.exception = null;
        final String url = progress.url;
        final File file = new File(progress.filePath);
        // Each start gets its own thread, with no limit on how many run at once; the library
        // queues tasks on OkDownload's bounded pool.
        Thread thread = new Thread(() -> transfer(id, url, file), "download");
        thread.setDaemon(true);
        thread.start();
    }

    public void pause() {
        run++;
        progress.status = Progress.PAUSE;
        save();
    }

    private void transfer(int id, String url, File file) {
        synchronized (this) { // an earlier transfer of this file ends before the next one begins
            if (id != run) return;
            long done = file.length();
            post(id, Progress.LOADING, done, 0, null);
            try {
                file.getParentFile().mkdirs();
                Request.Builder builder = new Request.Builder().url(url);
                if (done > 0) builder.header("Range", "bytes=" + done + "-");
                try (Response response = CLIENT.newCall(builder.build()).execute()) {
                    if (response.code() == 416 && done > 0) { // nothing left to fetch
                        post(id, Progress.FINISH, done, done, null);
                        return;
                    }
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    if (response.code() != 206) done = 0;
                    long length = response.body().contentLength();
                    long total = length < 0 ? 0 : done + length;
                    long last = 0;
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(file, done > 0)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (id != run) {
                                post(id, Progress.PAUSE, done, total, null);
                                return;
                            }
                            if (System.currentTimeMillis() - last > 200) {
                                last = System.currentTimeMillis();
                                post(id, Progress.LOADING, done, total, null);
                            }
                        }
                    }
                    post(id, Progress.FINISH, done, total == 0 ? done : total, null);
                }
            } catch (IOException e) {
                post(id, Progress.ERROR, file.length(), 0, e);
            }
        }
    }

    private void post(final int id, final int status, final long current, final long total, final Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(id, status, current, total, error));
    }

    /** On the main thread: record sizes, take the status if this transfer is still the current one, tell the listeners. */
    private void deliver(int id, int status, long current, long total, Throwable error) {
        boolean live = id == run;
        boolean started = live && status == Progress.LOADING && progress.status == Progress.WAITING;
        progress.currentSize = current;
        if (total > 0) progress.totalSize = total;
        progress.fraction = progress.totalSize > 0 ? (float) current / progress.totalSize : 0;
        if (live) {
            progress.status = status;
            progress.exception = error;
        }
        // Loading updates are not saved; the library writes progress to its database during the
        // transfer too.
        if (status != Progress.LOADING) save();
        for (DownloadListener listener : new ArrayList<>(listeners.values())) {
            if (started) listener.onStart(progress);
            listener.onProgress(progress);
            if (live && status == Progress.ERROR) listener.onError(progress);
            if (live && status == Progress.FINISH) listener.onFinish(new File(progress.filePath), progress);
        }
    }
}
