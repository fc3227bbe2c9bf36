/*
 * Shows the cash-out choices as a list, with each row giving a cash amount and the coins it costs.
 * The selected rate is held in the adapter and compared by cash amount when rows are drawn. A
 * change made through setSelectedRate therefore shows only after the list is rebound. Row holders
 * bind their views with ButterKnife in their constructor.
 */
package com.android.reward.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.dao.ExchangeRate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetCashAdapter extends BaseQuickAdapter<ExchangeRate, GetCashAdapter.ViewHolder> {

    /**
     * The currently highlighted choice. It may be null, and then no row is highlighted.
     */
    ExchangeRate selectedRate;
    public GetCashAdapter(List<ExchangeRate> data, ExchangeRate selectedRate) {
        super(R.layout.item_coin_exchange, data);
        this.selectedRate=selectedRate;
    }

    public ExchangeRate getSelectedRate() {
        return selectedRate;
    }

    public void setSelectedRate(ExchangeRate selectedRate) {
        this.selectedRate = selectedRate;
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, ExchangeRate item) {
        holder.tvCheckcash.setText(mContext.getResources().getString(R.string.tv_many_money, item.getCashNum()));
        holder.tvWantcoin.setText(mContext.getResources().getString(R.string.tv_many_coin, item.getGoldNum()));
        // The match is on cash amount, so a selected rate with amount 1 highlights the row whose
        // amount is 1. Both branches set a background because recycled holders keep the previous
        // one.
        if (getSelectedRate() != null && item.getCashNum() == getSelectedRate().getCashNum()) {
            holder.llItem.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_check_rect));
        } else {
            holder.llItem.setBackground(holder.itemView.getResources().getDrawable(R.drawable.shap_check_default));
        }

        // Only a row whose cash amount is exactly 1 gets the special background, and every other
        // row is reset to the default one.
        if(item.getCashNum()==1){
            holder.imgFirstBg.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_firstcash_bg));
        }else {
            holder.imgFirstBg.setBackground(holder.itemView.getResources().getDrawable(R.drawable.shap_first_bg));
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_checkcash)
        TextView tvCheckcash;
        @BindView(R2.id.tv_wantcoin)
        TextView tvWantcoin;
        @BindView(R2.id.ll_item)
        LinearLayout llItem;
        @BindView(R2.id.img_firstbg)
        ImageView imgFirstBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
