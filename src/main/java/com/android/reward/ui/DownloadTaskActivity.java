/*
 * Shows a list of apps offered for download. initData sets the layout and binds the recycler.
 * initView creates a DownloadAdapter over the records list and requests the app list from the
 * server, and DownloadTaskCallback handles the reply. onResume redraws the rows when records
 * exist, and onDestroy asks the adapter to unregister all its tasks.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.adapter.DownloadAdapter;
import com.android.reward.base.BaseActivity;
import com.android.reward.bean.DownloadBean;
import com.android.reward.net.ApiClient;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.JsonParams;
import com.android.reward.util.DisplayUtil;
import com.android.reward.util.ParamsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class DownloadTaskActivity extends BaseActivity {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    List<DownloadBean> records = new ArrayList<>();
    DownloadAdapter adapter;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, DownloadTaskActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because adapter is assigned only in initView, so it is null if that never ran.
        if(adapter!=null)
        adapter.unregisterAllTasks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row each time the screen returns, so state that changed while it was
        // paused is redrawn. An empty list is skipped.
        if(adapter!=null && records.size() >0)
        adapter.notifyDataSetChanged();
    }

    private void loadTasks() {
            Map<String, String> params = new HashMap<>();
            // The client number is a fixed value sent in the JSON body.
            params.put("clientNumber", "gn_app_3");
            JSONObject jsonParams = JsonParams.buildJsonParams(params);
            com.orhanobut.logger.Logger.d("json", jsonParams.toString());
            // First holds the body and second holds a Pair of two signature strings, matching
            // getAppList's three arguments.
            Pair pairParams = ParamsBuilder.buildParams(jsonParams.toString());
            Pair signs = (Pair) pairParams.second;
            Call<BaseResponseModel<String>> call = ApiClient.getInstance().getDefaultApi().getAppList(pairParams.first.toString(), signs.first.toString(), signs.second.toString());
            call.enqueue(new DownloadTaskCallback(this));
    }

    @Override
    public void initView() {
        titleText.setText(R.string.download_task);
        DisplayUtil.configRecyclerView(recycler, new LinearLayoutManager(this));
        adapter = new DownloadAdapter(records);
        recycler.setAdapter(adapter);
        loadTasks();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_download);
        unbinder = ButterKnife.bind(this);
    }
}
