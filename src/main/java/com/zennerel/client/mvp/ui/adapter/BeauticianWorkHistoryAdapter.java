/*
 * Lists work history entries, each with workplace, time range and job title. A top and a bottom
 * connector view are shown or hidden by the row's place in the list.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBtDetailWorkListEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class BeauticianWorkHistoryAdapter extends BaseQuickAdapter<IBtDetailWorkListEntity, BaseViewHolder> {
    public BeauticianWorkHistoryAdapter(@Nullable List<IBtDetailWorkListEntity> data) {
        super(R.layout.item_work_follow, data);
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy.MM.dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, IBtDetailWorkListEntity item) {
        helper
                .setText(R.id.item_TvTitle, item.getBtWorkUnit() + ":")
                .setText(R.id.item_TvTime, item.getBtWorkStartTime() + "-" + item.getBtWorkEndTime())
                .setText(R.id.tv_job_level, item.getBtJobTitle())
        ;
        View mViewTop = helper.getView(R.id.item_ViewTop);
        View mViewBottom = helper.getView(R.id.item_ViewBottom);
        // The top view is hidden in every branch. The bottom view shows on every row but the last,
        // so a single entry shows neither.
        if (getData().size() == 1) {
            mViewTop.setVisibility(View.GONE);
            mViewBottom.setVisibility(View.GONE);
        } else if (getData().size() == 2) {
            if (helper.getAdapterPosition() == 0) {
                mViewTop.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 1) {
                mViewTop.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.GONE);
            }
        } else if (getData().size() >= 3) {
            // For example, with 4 rows, positions 0, 1 and 2 show the bottom view and position 3
            // hides it.
            if (helper.getAdapterPosition() == 0) {
                mViewTop.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == getData().size() - 1) {
                mViewTop.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.GONE);
            } else {
                mViewTop.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
