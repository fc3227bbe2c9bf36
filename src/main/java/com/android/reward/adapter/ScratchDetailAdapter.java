/*
 * Lists scratch detail images. Each item is an image location string that Glide loads,
 * center-cropped, into the row's image. The holder's image view is bound by ButterKnife when the
 * holder is created.
 */
package com.android.reward.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScratchDetailAdapter extends BaseQuickAdapter<String,ScratchDetailAdapter.ViewHolder> {

    public ScratchDetailAdapter( List<String> data) {
        super(R.layout.item_scratch_img,data);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, String item) {
        Glide.with(mContext).load(item).centerCrop().into(holder.imgBg);
    }

    class ViewHolder extends BaseViewHolder{
        @BindView(R2.id.img_bg)
        ImageView imgBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
