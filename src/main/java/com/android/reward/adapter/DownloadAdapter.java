/*
 * Lists downloadable apps and drives each row's download through OkDownload, using the app's
 * download link as the task tag. restoreTasks turns saved progress records into tasks and rebinds
 * all rows, so it must run before rows bind, because convert's fallback loop reads the list it
 * sets. convert attaches a DownloadTaskListener to the row's task and shows its progress.
 * handleClick and updateProgress map the task status to an action and a label. When a download
 * finishes, the listener installs the file and completes a reward task.
 */
package com.android.reward.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.bean.DownloadBean;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.util.ConfigInit;
import com.android.reward.util.EnvironmentUtil;
import com.android.reward.util.FileUtil;
import com.android.reward.util.ToastUtil;
import com.android.reward.view.FlikerProgressBar;
import com.bumptech.glide.Glide;
import com.android.reward.util.RewardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DownloadAdapter extends BaseQuickAdapter<DownloadBean, DownloadAdapter.ViewHolder> {

    /**
     * Tasks rebuilt by restoreTasks; convert scans them by tag when OkDownload reports no task for
     * a row's link.
     */
    private List<DownloadTask> tasks;

    public DownloadAdapter(List<DownloadBean> data) {
        super(R.layout.item_download, data);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, DownloadBean item) {
        if (item == null) {
            return;
        }

        holder.itemView.setOnClickListener(new DownloadItemClickListener(this));
        //绑定数据
        holder.bindData(holder, item);
        holder.flikerProgressBar.setVisibility(View.VISIBLE);

        // Without a download link there is no tag to match a task, so the row shows only the
        // static data.
        if (TextUtils.isEmpty(item.getAppDownLink())) return;       //绑定tag

        // Registering a listener keyed by the link lets onProgress reach this holder. The holder
        // tag is set to the same link, so updates for any other link are ignored.
        if (OkDownload.getInstance().hasTask(item.getAppDownLink())) {
            DownloadTask task = OkDownload.getInstance()
                    .getTask(item.getAppDownLink())
                    .register(new DownloadTaskListener(item.getAppDownLink(), holder));
            holder.setTask(task);

            //更新 ViewHolder 的Tag
            holder.setTag(item.getAppDownLink());
            holder.flikerProgressBar.setVisibility(View.VISIBLE);
            holder.updateProgress(task.progress, item.getPackageName());
        } else {
            // Looks for a restored task with the same tag, then fetches the live task from
            // OkDownload by that link and binds it as above. The first match returns.
            for (int i = 0; i < tasks.size(); i++) {
                DownloadTask task = tasks.get(i);
                if (task.progress.tag.equals(item.getAppDownLink())) {
                    DownloadTask downloadTask = OkDownload.getInstance()
                            .getTask(item.getAppDownLink())
                            .register(new DownloadTaskListener(item.getAppDownLink(), holder));
                    holder.setTask(downloadTask);
                    //更新 ViewHolder 的Tag
                    holder.setTag(item.getAppDownLink());
                    holder.flikerProgressBar.setVisibility(View.VISIBLE);
                    holder.updateProgress(downloadTask.progress, item.getPackageName());
                    return;
                }
            }
            // With no matching task, the holder tag is null, so listeners still registered for the
            // holder's old link skip it.
            holder.flikerProgressBar.setVisibility(View.VISIBLE);
            //设置 Task为Null
            holder.setTask(null);
            holder.setTag(null);

            if (EnvironmentUtil.checkAPP(ConfigInit.getApplication(),item.getPackageName())) {
                holder.flikerProgressBar.setText("打开");
            }
        }
    }

    public void restoreTasks() {
        // Every saved Progress record becomes a task again, and notifyDataSetChanged rebinds all
        // rows so convert can attach listeners.
        List<Progress> progressList = DownloadManager.getInstance().getAll();
        tasks = OkDownload.restore(progressList);
        notifyDataSetChanged();
    }

    public void unregisterAllTasks() {
        Map<String, DownloadTask> taskList = OkDownload.getInstance().getTaskMap();
        // Each task drops the listener registered under its own tag, which is the link passed to
        // DownloadTaskListener in convert.
        for (DownloadTask downloadTask : taskList.values()) {
            downloadTask.unRegister(downloadTask.progress.tag);
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.iv_ic)
        AppCompatImageView iv_icon;
        @BindView(R2.id.tv_title)
        AppCompatTextView tv_name;
        @BindView(R2.id.tv_desc)
        AppCompatTextView tv_des;
        @BindView(R2.id.tv_apkSize)
        AppCompatTextView tv_size;
        @BindView(R2.id.btn_download)
        AppCompatTextView btnDownload;
        @BindView(R2.id.text_progress)
        FlikerProgressBar flikerProgressBar;

        final DownloadAdapter adapter = DownloadAdapter.this;
        private DownloadTask task;
        /**
         * Link this holder currently shows; a listener compares it with its own tag before
         * touching the views.
         */
        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //数据绑定
        }

        public void bindData(ViewHolder holder, DownloadBean item) {
            holder.tv_name.setText(item.getAppName());
            Glide.with(ConfigInit.getApplication())
                    .load(item.getAppIcon())
                    .placeholder(R.mipmap.icon_about)
                    .into(holder.iv_icon);
            holder.tv_des.setText(item.getAppState());
            // appSize must be a decimal long string; anything else makes Long.parseLong throw and
            // the row fails to bind.
            holder.tv_size.setText(FileUtil.formetFileSize(Long.parseLong(item.getAppSize())));

            holder.flikerProgressBar.setOnClickListener(new DownloadButtonClickListener(this, item, holder));
        }

        /**
         * Requires setTask to have given the holder a task. Loading or paused tasks first toggle
         * the bar's paused look. Paused, new or failed tasks then start, and loading tasks pause.
         * A finished download is installed unless the package read from its file or the item's
         * package is already installed; in that case the app opens. The bar is then refreshed from
         * the same Progress object.
         */
        public void handleClick(String packageName) {
            Progress progress = task.progress;
            if (progress.status == Progress.LOADING || progress.status == Progress.PAUSE) {
                flikerProgressBar.togglePaused();
            }
            switch (progress.status) {
                case Progress.PAUSE:
                case Progress.NONE:
                case Progress.ERROR:
                    task.start();
                    break;
                case Progress.LOADING:
                    task.pause();
                    break;
                case Progress.FINISH:
                    if (!EnvironmentUtil.checkAPP(ConfigInit.getApplication(), EnvironmentUtil.getApkPkgNameByFile(ConfigInit.getApplication(),progress.filePath))
                            && !EnvironmentUtil.checkAPP(ConfigInit.getApplication(), packageName)) {
                        EnvironmentUtil.Package.installApp(ConfigInit.getApplication(), new File(progress.filePath));
                    } else {
                        // The package read from the downloaded file wins, and the item's package
                        // name is used when none can be read.
                        String pkgName = !TextUtils.isEmpty(EnvironmentUtil.getApkPkgNameByFile(ConfigInit.getApplication(),progress.filePath)) ? EnvironmentUtil.getApkPkgNameByFile(ConfigInit.getApplication(),progress.filePath) : packageName;
                        EnvironmentUtil.openApp(ConfigInit.getApplication(), pkgName);
                    }
                    break;
                default:
                    break;
            }
            updateProgress(progress, packageName);
            Log.i("aaa", "star " + (progress.fraction * 100 + 0.5f) + " " + progress.status);
        }

        /**
         * A status not listed keeps the previous label. The bar value truncates, so fraction 0.456
         * gives 45, while the loading label adds 0.5 first and shows 46%.
         */
        public void updateProgress(Progress progress, String packageName) {
            flikerProgressBar.setProgress((int) (progress.fraction * 100));
            switch (progress.status) {
                // A task that never ran shows the open label when the package is installed, and
                // the download label otherwise.
                case Progress.NONE:
                    if (EnvironmentUtil.checkAPP(ConfigInit.getApplication(), packageName)) {
                        flikerProgressBar.setText("打开");
                    } else {
                        flikerProgressBar.setText("下载");
                    }
                    break;
                case Progress.PAUSE:
                    flikerProgressBar.setText("继续");
                    break;
                case Progress.ERROR:
                    flikerProgressBar.setText("出错");
                    break;
                case Progress.WAITING:
                    Log.i("aaa", "WAITING");
                    flikerProgressBar.setText("等待");
                    break;
                case Progress.FINISH:
                    // Checks the file's package and the item's package, as handleClick does, so
                    // the label matches what a click will do.
                    if (EnvironmentUtil.checkAPP(ConfigInit.getApplication(), EnvironmentUtil.getApkPkgNameByFile(ConfigInit.getApplication(),progress.filePath)) || EnvironmentUtil.checkAPP(ConfigInit.getApplication(), packageName)) {
                        flikerProgressBar.setText("打开");
                    } else {
                        flikerProgressBar.setText("安装");
                    }
                    break;
                case Progress.LOADING:
                    Log.i("aaa", "LOADING");
                    flikerProgressBar.setText((int) (progress.fraction * 100 + 0.5f) + "%");
                    break;
            }
        }
    }

    class DownloadTaskListener extends DownloadListener {
        private ViewHolder holder;

        DownloadTaskListener(Object tag, ViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // Refreshes the holder only while its tag is this listener's tag; a holder rebound to
            // another link or cleared to null is skipped.
            if (tag == holder.getTag()) {
                if (progress.status == 2) {
                    progress.status = 2;
                }
                holder.updateProgress(progress, "");
                Log.i("aaa", "onProgress " + (progress.fraction * 100 + 0.5f) + " " + progress.status);
            }
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Passes the downloaded file to installApp at once, then reads the reward task stored
            // under id 8 and finishes it with its reward count.
            EnvironmentUtil.Package.installApp(ConfigInit.getApplication(), new File(progress.filePath));
            ToastUtil.showToast("下载完成");
            RewardDbHelperImpl dbHelper = new RewardDbHelperImpl();
            RewardTask rewardTask = dbHelper.queryRewardTaskById(8);
            RewardUtil.finishTask(
                    ConfigInit.getApplication(),
                    8, rewardTask.getRewardNum(), "");
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }


}
