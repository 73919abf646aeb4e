/*
 * Displays a row of days and highlights one of them by position, coloring its FlMain container.
 * The day field shows the month text joined with the data-day text. mSelectedPos starts at 0;
 * convert restyles every row by comparing the holder's layout position with it, and selectedPos
 * redraws the previous and new rows. A positive item width passed in is applied to each row as it
 * is bound, and positional getters read month and day strings straight from the data.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IDateChoseDayEntity;

import java.util.ArrayList;
import java.util.List;

public class ReserveSelectDateDayAdapter extends BaseQuickAdapter<IDateChoseDayEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Position 0 is highlighted until selectedPos is called.
     */
    private int mSelectedPos = 0;
    private int mItemWidth;

    public ReserveSelectDateDayAdapter(int itemWidth, @Nullable List<IDateChoseDayEntity> data) {
        // mItemWidth is stored here and applied in convert.
        super(R.layout.item_reserver_select_data_day, data);
        this.mItemWidth = itemWidth;
    }

    private void setItemWidth(BaseViewHolder holder, int itemWidth) {
        // Zero or a negative width leaves the layout's own width. Example: 90 forces the container
        // to 90 pixels and reapplies the params.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.item_reserve_date_day_FlMain).getLayoutParams();
            layoutParams.width = itemWidth;
            holder.getView(R.id.item_reserve_date_day_FlMain).setLayoutParams(layoutParams);
        }
    }

    private void showSelectedView(BaseViewHolder holder, boolean selected) {
        // Both states set the background and the text colors, so a row that loses the highlight is
        // fully reset after recycling.
        holder.setBackgroundResource(R.id.item_reserve_date_day_FlMain, selected ? R.drawable.bg_shape_chose_day : R.color.tab_day_normal);
        holder.setTextColor(R.id.reserve_date_day_TvWeek, ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.white : R.color.txt_black))
                .setTextColor(R.id.reserve_date_day_TvDate, ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.white : R.color.txt_light_gray));
    }


    private void showSelectedView2(BaseViewHolder holder, boolean clickFlag, boolean scrollFlag) {
        int colorSel = getContext().getResources().getColor(R.color.white);
        int colorUnSel = getContext().getResources().getColor(R.color.color_222);

        // clickFlag picks the rounded drawable with white text over the normal color with
        // color_222 text. Only week and day switch to bold; month keeps its typeface.
        holder.setBackgroundResource(R.id.item_reserve_date_day_FlMain, clickFlag ? R.drawable.bg_day_time_radius_8_ff3535 : R.color.tab_day_normal);
        //星期
        holder.setTextColor(R.id.reserve_date_day_TvWeek, clickFlag ? colorSel : colorUnSel);
        //天
        holder.setTextColor(R.id.reserve_date_day_TvDay, clickFlag ? colorSel : colorUnSel);
        //月
        holder.setTextColor(R.id.reserve_date_day_TvMonth, clickFlag ? colorSel : colorUnSel);

        ((TextView)(holder.getView(R.id.reserve_date_day_TvWeek))).setTypeface(Typeface.defaultFromStyle(clickFlag ? Typeface.BOLD : Typeface.NORMAL));
        ((TextView)(holder.getView(R.id.reserve_date_day_TvDay))).setTypeface(Typeface.defaultFromStyle(clickFlag ? Typeface.BOLD : Typeface.NORMAL));
    }

    private List<Integer> mSelectedTimeList = new ArrayList<>();
    private SparseBooleanArray mSelectArray = new SparseBooleanArray();
    private List<String> mSelectTime = new ArrayList<>();
    /**
     * SparseBooleanArray.get returns false for keys never stored, so a position that was never
     * marked reads as not selected.
     */
    private boolean IsSelectCheck(int position){
        return mSelectArray.get(position);
    }
    private void setSelectCheck(int position,boolean isSelected){
        mSelectArray.put(position,isSelected);
    }


    /**
     * Needs at least mSelectedPos + 1 items; on an empty list the List.get call throws.
     */
    public IDateChoseDayEntity getSelectedDate() {
        return getData().get(this.mSelectedPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, IDateChoseDayEntity item) {
        // The day field is the month text followed directly by getDataDayStr, with no separator
        // between them.
        helper.setText(R.id.reserve_date_day_TvWeek, item.getWeekStr())
                .setText(R.id.reserve_date_day_TvDate, item.getMonthAndDayStr())
                .setText(R.id.reserve_date_day_TvDay, item.getMonthStr()+item.getDataDayStr())
                .setText(R.id.reserve_date_day_TvMonth, item.getMonthStr());
        // Runs on every bind, so each reused row view still gets the forced width.
        setItemWidth(helper, mItemWidth);
        showSelectedView(helper, helper.getLayoutPosition() == mSelectedPos);
    }

    /**
     * UI选中刷新
     *
     * @param position 当前选中所在日
     */
    public void selectedPos(int position) {
        // Example: from 0, selectedPos(2) rebinds rows 0 and 2, and convert's position comparison
        // moves the highlight. The position is not range-checked.
        int oldPos = mSelectedPos;
        mSelectedPos = position;
        notifyItemChanged(oldPos);
        notifyItemChanged(mSelectedPos);
    }

    /**
     * Both getters read straight from getData(), so the position must lie within the current list.
     */
    public String getDataDayStr(int position) {
        return getData().get(position).getDataDayStr();
    }

    public String getMonthStr(int position) {
        return getData().get(position).getMonthStr();
    }
}
