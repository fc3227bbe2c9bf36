/*
 * Withdrawal screen that shows the stored user's name, avatar and usable coins, lists exchange
 * rates in a three-column grid, and sends a withdrawal request for the selected rate. Rates are
 * read from the local database only when it holds some and the "query_task_date" preference equals
 * today. Otherwise they are requested from the server. handleEvent rereads the database when event
 * code 30 or 31 arrives. initView uses the views that initData binds, so that binding has to
 * happen first. The exchangeRate field holds the current selection, and requestCashWithdraw reads
 * it.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.adapter.GetCashAdapter;
import com.android.reward.base.BaseActivity;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.ExchangeRate;
import com.android.reward.dao.RewardDbHelp;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.net.ApiClient;
import com.android.reward.net.JsonParams;
import com.android.reward.util.DateUtil;
import com.android.reward.util.DisplayUtil;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.util.SPUtils;
import com.android.reward.util.SpaceItemDecoration;
import com.android.reward.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.android.reward.bean.MessageEvent;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvevik.flashlight.freetools.R;

import org.json.JSONObject;

public class GetCashActivity extends BaseActivity {

    @BindView(R.id.tv_totalcoin)
    TextView tvTotalcoin;
    @BindView(R.id.btn_get_record)
    TextView btnGetRecord;
    @BindView(R.id.img_wxicon)
    ImageView imgWxicon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_wantCoin)
    TextView tvWantCoin;
    @BindView(R.id.btn_getCash)
    Button btnGetCash;
    RewardDbHelp dbHelp;

    AppUser user;
    GetCashAdapter adapter;
    /**
     * Starts as an empty ExchangeRate so getProductId can be called before any rate is loaded. The
     * adapter receives this instance as its first selection, and showExchangeRates later replaces
     * it with the first loaded rate.
     */
    ExchangeRate exchangeRate = new ExchangeRate();
    /**
     * The list handed to the adapter at construction; the local variables named exchangeRates in
     * initView and handleEvent shadow this field.
     */
    List<ExchangeRate> exchangeRates = new ArrayList<>();


    @Override
    public void initView() {
        // The helper is created lazily both here and in handleEvent, so whichever runs first
        // creates it.
        if (dbHelp == null) dbHelp = new RewardDbHelperImpl();
        user = dbHelp.queryAppUser();
        if (user != null) {
            tvNickname.setText(user.getUserName());
            Glide.with(this).load(user.getUserImg()).circleCrop()
                    .placeholder(R.drawable.shap_nick_bg).into(imgWxicon);
        }
        titleText.setText(R.string.get_cash);
        if (user != null) {
            tvTotalcoin.setText(String.valueOf(user.getUsableGoldNum()));
        }
        btnGetRecord.setOnClickListener(new GetCashRecordListener(this));
        btnGetCash.setOnClickListener(new GetCashSubmitListener(this));
        DisplayUtil.configRecyclerView(recycler, new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler.addItemDecoration(new SpaceItemDecoration(16));
        adapter = new GetCashAdapter(exchangeRates, exchangeRate);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExchangeRateClickListener(this));
        // Cached rates are used only when this stored day equals DateUtil.getCurrDay(); on any
        // other day the rates are fetched again even if the database still holds some.
        String dateStr = (String) SPUtils.get(this, "query_task_date", "");
        List<ExchangeRate> exchangeRates = dbHelp.queryExchangeRate();
        if (exchangeRates != null && exchangeRates.size() > 0 && DateUtil.getCurrDay().equals(dateStr)) {
            showExchangeRates(exchangeRates);
        } else {
            Logger.d("queryRate", new Object[0]);
            requestExchangeRates();
        }
    }

    /**
     * Picks the first rate as the default, shows its coin cost and marks it selected in the
     * adapter, then replaces the adapter's data with the full list. Both callers pass only
     * non-empty lists, which get(0) requires.
     */
    private void showExchangeRates(List<ExchangeRate> exchangeRates) {
        exchangeRate = exchangeRates.get(0);
        tvWantCoin.setText(String.valueOf(exchangeRate.getGoldNum()));
        adapter.setSelectedRate(exchangeRate);
        if (adapter != null) adapter.replaceData(exchangeRates);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        // Codes 30 and 31 both reload rates from the database; if it is still empty, a network
        // error toast is shown instead of the list.
        if (event.getCode() == 30 || event.getCode() == 31) {
            if (dbHelp == null) dbHelp = new RewardDbHelperImpl();
            List<ExchangeRate> exchangeRates = dbHelp.queryExchangeRate();
            if (exchangeRates != null && exchangeRates.size() > 0) {
                showExchangeRates(exchangeRates);
            } else {
                ToastUtil.showToast(R.string.net_error);
            }
        }
    }

    /**
     * Launches this screen from the given activity without extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GetCashActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_get_cash);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Builds a JSON body holding only the selected productId. ParamsBuilder turns it into a pair:
     * its first element and the two elements of its nested second pair become the three arguments
     * of addCashInfo. GetCashCallback receives the reply.
     */
    final void requestCashWithdraw() {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", exchangeRate.getProductId());
        JSONObject jsonObject = JsonParams.buildJsonParams(params);
        Logger.d("json", jsonObject.toString());
        Pair pair = ParamsBuilder.buildParams(jsonObject.toString());
        Pair pair1 = (Pair) pair.second;
        ApiClient.getInstance().getDefaultApi()
                .addCashInfo(pair.first.toString(), pair1.first.toString(), pair1.second.toString())
                .enqueue(new GetCashCallback(this));
    }


    /**
     * Requests the rate list with an empty parameter map, packed into the same three arguments as
     * in requestCashWithdraw; ExchangeRateCallback handles the reply.
     */
    private void requestExchangeRates() {
        if (exchangeRate.getProductId() > 0) {
            AppUser appUser = user;
        }
        Map<String, Object> params = new HashMap<>();
        JSONObject jsonObject = JsonParams.buildJsonParams(params);
        Logger.d("json", jsonObject.toString());
        Pair pair = ParamsBuilder.buildParams(jsonObject.toString());
        Pair pair1 = (Pair) pair.second;
        ApiClient.getInstance().getDefaultApi()
                .getCashProductList(pair.first.toString(), pair1.first.toString(), pair1.second.toString())
                .enqueue(new ExchangeRateCallback(this));

    }
}
