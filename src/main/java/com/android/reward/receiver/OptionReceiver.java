/*
 * Listens for package-install broadcasts and checks the new package against every APK that the
 * download manager has saved. When one matches, it completes reward task 8 and shows a toast. The
 * installed package name comes from the broadcast's data URI. Each restored download task's file
 * is parsed for its own package name so the two can be compared.
 */
package com.android.reward.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.util.ConfigInit;
import com.android.reward.util.EnvironmentUtil;
import com.android.reward.util.ToastUtil;
import com.android.reward.util.RewardUtil;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.util.List;

public class OptionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(Intent.ACTION_PACKAGE_ADDED.equals(action)){
            // For ACTION_PACKAGE_ADDED the data URI has the form package:<name>, so the
            // scheme-specific part is the bare package name.
            String packageName = intent.getData().getSchemeSpecificPart();
            // Restores every stored download record, so installs from APKs downloaded in earlier
            // sessions are also matched.
            List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
            if(tasks.size() > 0){
                for (DownloadTask task : tasks) {
                    // Match the installed package against the downloaded apk files
                    String pkgName = EnvironmentUtil.getApkPkgNameByFile(context,task.progress.filePath);
                    if(packageName.equals(pkgName)){
                        // Each matching download triggers its own lookup and finishTask call. Task
                        // 8's reward amount is read from the local database, and the same id is
                        // passed to finishTask.
                        RewardTask rewardTask = new RewardDbHelperImpl().queryRewardTaskById(8);
                        RewardUtil.finishTask(ConfigInit.getApplication(), 8, rewardTask.getRewardNum(), "");
                        ToastUtil.showToast("安装成功"+packageName);
                    }
                }
            }

        }
    }
}
