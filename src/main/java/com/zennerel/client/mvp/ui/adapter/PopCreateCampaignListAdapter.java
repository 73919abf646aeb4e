/*
 * Shows a list of group sizes, each labelled "N人团", where at most the row at selectedPosition is
 * highlighted. convert paints that row with a red background and white text, and every other row
 * grey with the normal font colour. A click reports the row's position to the listener, records it
 * as the new selection and redraws the whole list. onBindViewHolder supplies that position as the
 * view tag. The listener must be set before any row is tapped.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;

import java.util.List;

public class PopCreateCampaignListAdapter extends BaseQuickAdapter<IStepCollagePerPricdEntity.IListBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds the amount view of the row bound most recently, not
     * of any particular row. The click handler reads it at click time.
     */
    private TextView tvCampaignAmount;         //某个团的按钮
    /**
     * Starts at -1 so no row is highlighted until the first click.
     */
    private int selectedPosition = -1;
    private OnListItemClickListener itemClickListener;     //自定义点击事件
    /**
     * Remembered on each click and repainted as unselected on the next click, before the full
     * refresh repaints everything anyway.
     */
    private TextView oldItemView;    //旧的控件

    public PopCreateCampaignListAdapter(@Nullable List<IStepCollagePerPricdEntity.IListBean> data) {
        super(R.layout.item_group_creating_member_amount, data);
    }

    public void setItemClickListener(OnListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, IStepCollagePerPricdEntity.IListBean item) {
        tvCampaignAmount = holder.getView(R.id.tv_item_campaign_amount);
        holder.setText(R.id.tv_item_campaign_amount, item.getPerson_nums() + "人团");
        View itemView = holder.itemView;
        // The selected state and colours are recomputed on every bind, because a recycled view
        // still carries the look of the row it showed before.
        itemView.setSelected(selectedPosition == holder.getAdapterPosition());
        if (selectedPosition == holder.getAdapterPosition()) {
            tvCampaignAmount.setBackground(getContext().getResources().getDrawable(R.drawable.bg_all_radius_5_ff4d4d));
            tvCampaignAmount.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvCampaignAmount.setBackground(getContext().getResources().getDrawable(R.drawable.bg_all_radius_5_f5f5f5));
            tvCampaignAmount.setTextColor(getContext().getResources().getColor(R.color.color_font_1));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置自定义点击事件
                itemClickListener.onItemClick((int) view.getTag());
                // The listener has already received the position stored in the tag at bind time.
                // Only then does selectedPosition move to the holder's current adapter position.
                selectedPosition = holder.getAdapterPosition();
                if (oldItemView != null) {
                    oldItemView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_all_radius_5_f5f5f5));
                    oldItemView.setTextColor(getContext().getResources().getColor(R.color.color_font_1));
                }
                oldItemView = tvCampaignAmount;
                // Rebinding every row lets convert repaint both the previously selected row and
                // the new one from selectedPosition.
                PopCreateCampaignListAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The tag is set after the library's binding so the click handler can read the bound
        // position. The (int) cast in onClick depends on this tag always being set here.
        holder.itemView.setTag(position);
    }

    /**
     * Callback receiving the position taken from the tapped row's tag.
     */
    public interface OnListItemClickListener {
        public void onItemClick(int position);
    }
}
