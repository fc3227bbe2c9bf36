/*
 * Shows one row per CashRecordBean. The adapter inflates item_cash_record, the holder binds its
 * views with ButterKnife when it is created, and convert writes the formatted creation time, gold
 * count, cash count and status text into those views.
 */
package com.android.reward.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.bean.CashRecordBean;
import com.android.reward.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CashRecordAdapter extends BaseQuickAdapter<CashRecordBean, CashRecordAdapter.ViewHolder> {

    public CashRecordAdapter(List<CashRecordBean> data) {
        super(R.layout.item_cash_record, data);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, CashRecordBean item) {
        // The creation time goes through DateUtil with its year-to-second pattern. The counts go
        // through String.valueOf, so an int value is shown as text rather than passed to the
        // resource-id overload of setText.
        holder.tvDate.setText(DateUtil.formatDate(item.getCreateTime(), DateUtil.FormatType.yyyyMMddHHmmss));
        holder.tvCoin.setText(String.valueOf(item.getGoldNum()));
        holder.tvCash.setText(String.valueOf(item.getCashNum()));
        holder.tvStatus.setText(item.getCashStatus());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_date)
        TextView tvDate;
        @BindView(R2.id.tv_coin)
        TextView tvCoin;
        @BindView(R2.id.tv_cash)
        TextView tvCash;
        @BindView(R2.id.tv_status)
        TextView tvStatus;
        @BindView(R2.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every view field before convert first runs on this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
