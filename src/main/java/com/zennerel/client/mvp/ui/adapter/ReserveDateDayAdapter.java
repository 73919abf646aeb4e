/*
 * Shows a row of days, each with week, month-and-day, day and month text, and highlights one day
 * at a time by its position. mSelectedPos starts at 0, so the first day is highlighted until
 * selectedPos moves it. On each bind, convert compares the holder's layout position against it and
 * restyles the row either way, so recycled views don't carry an old highlight. A positive width
 * given to the constructor is forced onto every row as it is bound.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IDateChoseDayEntity;

import java.util.List;

public class ReserveDateDayAdapter extends BaseQuickAdapter<IDateChoseDayEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Stored as a position, not an entity, so after the data list is replaced or reordered it
     * points at whatever day now sits there.
     */
    private int mSelectedPos = 0;
    /**
     * A value of zero or below leaves the layout's own width untouched.
     */
    private int mItemWidth;

    public ReserveDateDayAdapter(int itemWidth, @Nullable List<IDateChoseDayEntity> data) {
        super(R.layout.item_reserver_date_day, data);
        this.mItemWidth = itemWidth;
    }

    private void setItemWidth(BaseViewHolder holder, int itemWidth) {
        // Example: itemWidth 120 sets the FlMain container's layout width to 120 pixels. The
        // params are reapplied so the change takes effect.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.item_reserve_date_day_FlMain).getLayoutParams();
            layoutParams.width = itemWidth;
            holder.getView(R.id.item_reserve_date_day_FlMain).setLayoutParams(layoutParams);
        }
    }

    private void showSelectedView(BaseViewHolder holder, boolean selected) {
        // Both branches set the background and both text colors, so a row losing the highlight is
        // fully reset. Chosen means white text on the chosen-day drawable; otherwise black week
        // and light gray date on the normal color.
        holder.setBackgroundResource(R.id.item_reserve_date_day_LlMain, selected ? R.drawable.bg_shape_chose_day : R.color.tab_day_normal);
        holder.setTextColor(R.id.reserve_date_day_TvWeek, ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.white : R.color.txt_black))
                .setTextColor(R.id.reserve_date_day_TvDate, ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.white : R.color.txt_light_gray));
    }


    private void showSelectedView2(BaseViewHolder holder, boolean clickFlag, boolean scrollFlag) {
        int colorSel = getContext().getResources().getColor(R.color.bg_date_parent_chose_selected);
        int colorUnSel = getContext().getResources().getColor(R.color.bg_date_parent_chose_unselected);
        holder.setTextColor(R.id.reserve_date_day_TvWeek,clickFlag ? colorSel : colorUnSel);//星期
        holder.setTextColor(R.id.reserve_date_day_TvDay,clickFlag ? colorSel : colorUnSel);//天
        holder.setTextColor(R.id.reserve_date_day_TvMonth,clickFlag ? colorSel : colorUnSel);//月
        holder.setGone(R.id.reserve_date_day_VIndicatorLine,clickFlag);
        ((TextView)(holder.getView(R.id.reserve_date_day_TvWeek))).setTypeface(Typeface.defaultFromStyle(clickFlag ? Typeface.BOLD : Typeface.NORMAL));
        ((TextView)(holder.getView(R.id.reserve_date_day_TvDay))).setTypeface(Typeface.defaultFromStyle(clickFlag ? Typeface.BOLD : Typeface.NORMAL));
        ((TextView)(holder.getView(R.id.reserve_date_day_TvMonth))).setTypeface(Typeface.defaultFromStyle(clickFlag ? Typeface.BOLD : Typeface.NORMAL));
    }


    /**
     * Reads the data at the stored position, so the list needs at least mSelectedPos + 1 items; on
     * an empty list the List.get call throws.
     */
    public IDateChoseDayEntity getSelectedDate() {
        return getData().get(this.mSelectedPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, IDateChoseDayEntity item) {
        setItemWidth(helper, mItemWidth);
        helper.setText(R.id.reserve_date_day_TvWeek, item.getWeekStr())
                .setText(R.id.reserve_date_day_TvDate, item.getMonthAndDayStr())
                .setText(R.id.reserve_date_day_TvDay, item.getDayStr())
                .setText(R.id.reserve_date_day_TvMonth, item.getMonthStr());
        // Uses the layout position, where the row sits as it is being bound, to decide the
        // highlight.
        showSelectedView(helper, helper.getLayoutPosition() == mSelectedPos);
    }

    /**
     * UI选中刷新
     *
     * @param position 当前选中所在日
     */
    public void selectedPos(int position) {
        // Example: from 0, selectedPos(3) rebinds rows 0 and 3. There is no bounds check, and
        // passing the current position just rebinds that row twice.
        int oldPos = mSelectedPos;
        mSelectedPos = position;
        notifyItemChanged(oldPos);
        notifyItemChanged(mSelectedPos);
    }
}
