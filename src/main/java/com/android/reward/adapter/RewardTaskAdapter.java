/*
 * Renders the reward task list, mixing header rows (view type 0) and task rows (view type 1) in
 * one adapter. Items are cast by view type, so a type-0 item must be a RewardTaskMulti and a
 * type-1 item a RewardTask. Headers show their title, and only the new-user header shows an arrow
 * that opens the coin description. Task rows show progress, reward and a button, and taps on the
 * button and the row both go to RewardTaskActionClickListener.
 */
package com.android.reward.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.reward.R;
import com.android.reward.bean.RewardTaskMulti;
import com.android.reward.dao.RewardTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RewardTaskAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public RewardTaskAdapter( List<MultiItemEntity> data) {
        super(data);
        // These types must match the values each item returns from getItemType, or the item gets
        // no layout.
        addItemType(0, R.layout.rewardtask_header_item);
        addItemType(1, R.layout.rewardtask_child_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()){
            case 0:
                RewardTaskMulti headerMulti= (RewardTaskMulti) item;
                Button arrowButton = holder.itemView.findViewById(R.id.icon_arrow);
                holder.setText(R.id.text_header, headerMulti.header);
                // The header text is compared with the localized new-user string, so only a header
                // with exactly that text shows the arrow. Visibility is set in both branches
                // because recycled holders keep the old state.
                if (!headerMulti.header.equals(mContext.getResources().getString(R.string.newuser_task))) {
                    arrowButton.setVisibility(View.GONE);
                } else {
                    arrowButton.setVisibility(View.VISIBLE);
                }
                // The listener is attached even when the arrow is hidden.
                arrowButton.setOnClickListener(new RewardTaskHeaderClickListener(this,holder));
                break;
            case 1:
                RewardTask rewardTask= (RewardTask) item;
                // The title gets a progress suffix only when the total is positive; for example,
                // total 5 with 2 done appends " (2/5)". Reward type above 1 adds a "maximum"
                // prefix to the coin text. Button hue id 2 selects the alternate background.
                holder.setText(R.id.tv_taskName,rewardTask.getTaskTitle()+(rewardTask.getTaskNum()>0?(" ("+rewardTask.getTaskFinishNum()+"/"+rewardTask.getTaskNum()+")"):""))
                        .setText(R.id.tv_desc,rewardTask.getTaskSubtitle())
                        .setText(R.id.tv_coin,rewardTask.getRewardType()>1?("最高+"+rewardTask.getRewardNum()):("+"+rewardTask.getRewardNum()))
                        .setText(R.id.btn_star,rewardTask.getButtonName())
                        .setBackgroundRes(R.id.btn_star, rewardTask.getButtonHueId() == 2 ? R.drawable.shap_rewardtask_btn_bg2 : R.drawable.shap_rewardtask_btn_bg);

                // Once the finished count reaches the total, the button is restyled and relabelled
                // as finished, overriding the values just set. A task with total 0 always lands
                // here. The chained calls above reset label and background on every bind, so
                // recycled rows do not keep the finished look.
                if(rewardTask.getTaskFinishNum()>=rewardTask.getTaskNum()){//完成次数大于等于总次数，变为不可点
                    holder.setBackgroundRes(R.id.btn_star,R.drawable.shap_rewardtask_btn_bg_unable);
                    holder.setText(R.id.btn_star,R.string.is_finish);

                }
                Glide.with(mContext).load(rewardTask.getTaskImg()).centerCrop().into((ImageView) holder.getView(R.id.image_icon));
                // The button and the whole row get the same behavior, each through its own
                // listener instance.
                holder.itemView.findViewById(R.id.btn_star).setOnClickListener(createTaskClickListener(rewardTask));
                holder.itemView.findViewById(R.id.ll_item).setOnClickListener(createTaskClickListener(rewardTask));
                break;
        }
    }


    private View.OnClickListener createTaskClickListener(RewardTask rewardTask) {
        return new RewardTaskActionClickListener(this,rewardTask);
    }

}
