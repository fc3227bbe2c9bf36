/*
 * Lists the user's cash withdrawal records. initData sets the layout and binds the recycler.
 * initView installs an adapter over the records list with a header row and requests the first page
 * from the server. The request is sent only when a local user exists; otherwise a not-logged-in
 * toast is shown. CashRecordCallback receives the reply.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.adapter.CashRecordAdapter;
import com.android.reward.base.BaseActivity;
import com.android.reward.bean.CashRecordBean;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.net.ApiClient;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.JsonParams;
import com.android.reward.util.DisplayUtil;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class CashRecordActivity extends BaseActivity {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    /**
     * The adapter wraps this same list, so changes to it appear once the adapter is notified.
     */
    List<CashRecordBean> records = new ArrayList<>();
    CashRecordAdapter adapter;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CashRecordActivity.class));
    }


    private void loadRecords() {
        if (new RewardDbHelperImpl().queryAppUser() == null) {
            ToastUtil.showToast(R.string.user_not_login);
        } else {
            Map<String, Object> params = new HashMap<>();
            // Only page 1 is requested; no later pages are loaded here.
            params.put("pageNo", 1);
            JSONObject jsonParams =  JsonParams.buildJsonParams(params);
            com.orhanobut.logger.Logger.d("json", jsonParams.toString());
            // buildParams returns a Pair. Its first value is the request body and its second is
            // another Pair holding two signature values. All three are passed as strings to
            // searchUserCashRun.
            Pair pairParams = ParamsBuilder.buildParams(jsonParams.toString());
            Pair signs = (Pair) pairParams.second;
            Call<BaseResponseModel<String>> call = ApiClient.getInstance().getDefaultApi().searchUserCashRun(pairParams.first.toString(), signs.first.toString(), signs.second.toString());
            call.enqueue(new CashRecordCallback(this));
        }
    }

    @Override
    public void initView() {
        titleText.setText(R.string.get_cash_record);
        // The header is inflated with a null parent, so its root's layout params are not applied
        // at inflation time.
        View header = getLayoutInflater().inflate(R.layout.item_cash_record_header, null);
        DisplayUtil.configRecyclerView(recycler, new LinearLayoutManager(this));
        adapter = new CashRecordAdapter(records);
        recycler.setAdapter(adapter);
        // The header is added after the adapter is attached, and it sits above the record rows.
        adapter.addHeaderView(header);
        loadRecords();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cashrecord);
        unbinder = ButterKnife.bind(this);
    }
}
