/*
 * Gson TypeToken subclass that supplies the generic List<DownloadBean> type for parsing. The owner
 * field is only stored.
 */
package com.android.reward.ui;

import com.android.reward.bean.DownloadBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DownloadListType extends TypeToken<List<DownloadBean>>{

    final DownloadTaskCallback owner;
    DownloadListType(DownloadTaskCallback owner){
        this.owner = owner;
    }
}
