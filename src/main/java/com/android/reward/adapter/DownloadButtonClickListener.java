/*
 * Starts or resumes a download for one list entry when its button is tapped. An empty link only
 * shows a toast. Otherwise an OkDownload task keyed by the link is looked up, and one is created,
 * saved and registered only when none exists, so repeated taps reuse one task. The task and link
 * then go to the second view holder, which acts on them using the package name.
 */
package com.android.reward.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.reward.bean.DownloadBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

class DownloadButtonClickListener implements View.OnClickListener {
    final DownloadBean bean;
    final DownloadAdapter.ViewHolder holder;
    final DownloadAdapter.ViewHolder secondHolder;

    DownloadButtonClickListener(DownloadAdapter.ViewHolder holder, DownloadBean bean, DownloadAdapter.ViewHolder secondHolder) {
        this.holder = holder;
        this.bean = bean;
        this.secondHolder = secondHolder;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty is true for both null and "", so either case ends here with a toast
        // and no task.
        if(TextUtils.isEmpty(bean.getAppDownLink())){
            Toast.makeText(v.getContext(),"下载链接不存在",Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadTask task;
        // The link serves as the task tag, so a second tap finds the task made by the first
        // instead of creating a duplicate.
        if (!OkDownload.getInstance().hasTask(bean.getAppDownLink())) {
            GetRequest<File> request = OkGo.get(bean.getAppDownLink());
            // The new task is saved and then gets a listener bound to the second holder, so
            // progress updates reach that holder.
            task = OkDownload.request(bean.getAppDownLink(), request)
                    .save()
                    .register(holder.adapter.new DownloadTaskListener(bean.getAppDownLink(), secondHolder));
        } else {
            task = OkDownload.getInstance().getTask(bean.getAppDownLink());
        }

        // The task and tag are set before handleClick so the holder acts on the task just found or
        // created.
        secondHolder.setTask(task);
        secondHolder.setTag(bean.getAppDownLink());
        secondHolder.handleClick(bean.getPackageName());
    }
}
