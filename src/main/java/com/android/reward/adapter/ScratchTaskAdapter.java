/*
 * Shows scratch cards as a list, each with its coin reward, image and a lock overlay. The adapter
 * holds one unlocked count shared by all rows, and a card counts as unlocked when that count is at
 * least the card's required number. A change made through setUnlockedCount shows only on the next
 * rebind. Taps on a card image go to ScratchTaskClickListener, which reads eventType from this
 * adapter.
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
import com.android.reward.bean.ScratchTaskBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScratchTaskAdapter extends BaseQuickAdapter<ScratchTaskBean,ScratchTaskAdapter.ViewHolder> {

    /**
     * Not used for drawing; the click listener passes it on to the detail screen.
     */
    int eventType;
    int unlockedCount;

    public ScratchTaskAdapter(List<ScratchTaskBean> data, int eventType, int unlockedCount) {
        super(R.layout.item_scratch_task,data);
        this.eventType=eventType;
        this.unlockedCount=unlockedCount;
    }

    public int getUnlockedCount() {
        return unlockedCount;
    }

    public void setUnlockedCount(int unlockedCount) {
        this.unlockedCount = unlockedCount;
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, ScratchTaskBean item) {
        holder.tvCoin.setText(holder.itemView.getContext().getString(R.string.tv_coin,item.getRewardNum()));
        // The default scratch image shows while the card image loads.
        Glide.with(mContext).load(item.getScratchCardImg()).centerCrop().placeholder(R.mipmap.icon_scratch_default).into(holder.imgBg);
        holder.imgBg.setOnClickListener(new ScratchTaskClickListener(this,holder,item));
        holder.tvSlotLock.setText(holder.itemView.getContext().getResources().getString(R.string.slot_lock,getUnlockedCount(),item.getCardNum()));
        // For example, a count of 3 against a card needing 5 keeps the overlay, while a count of 5
        // hides it.
        if(getUnlockedCount()>=item.getCardNum()){
            holder.llLock.setVisibility(View.GONE);
        }else {
            holder.llLock.setVisibility(View.VISIBLE);
            // Clickable is cleared only here. The setOnClickListener call above makes the view
            // clickable again on every bind, so a recycled row that is now unlocked still responds
            // to taps.
            holder.imgBg.setClickable(false);
        }
    }

    class ViewHolder extends BaseViewHolder{
        @BindView(R2.id.img_bg)
        ImageView imgBg;
        @BindView(R2.id.tv_coin)
        TextView tvCoin;
        @BindView(R2.id.tv_slot_lock)
        TextView tvSlotLock;
        @BindView(R2.id.ll_lock)
        LinearLayout llLock;
        public ViewHolder( View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
