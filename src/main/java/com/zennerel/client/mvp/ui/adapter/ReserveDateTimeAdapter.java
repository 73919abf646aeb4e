/*
 * Renders bookable time slots and keeps the user's picks as a list of adapter positions. convert
 * gives each cell one of three looks: expired or unavailable in gray, selectable, or selected. It
 * checks expiry first, so a past slot never shows as picked. selectMulti only grows or shrinks a
 * contiguous run at its ends, selectSingle replaces the picks, and selectTime and the setNewData
 * variants map timestamps to positions. The color arrays are filled in init when the adapter is
 * attached, so binding relies on that attach having happened; getSelectedList turns positions back
 * into timestamps.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.T;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * desc: 可预约的时间展示
 */
public class ReserveDateTimeAdapter extends BaseQuickAdapter<IReserveDateEntity.ReserveDateCell, BaseViewHolder> implements LoadMoreModule {
    /**
     * Eight hours counted in seconds: 8 * 60 * 60 = 28800.
     */
    private static final int SELECTED_TIME_MAX = 8 * 60 * 60;
    private int mSelectedMaxCount = 1;
    /**
     * Holds positions into getData(), not timestamps, so the setNewData variants clear it whenever
     * the data is replaced. Its order is only sorted at the start of selectMulti.
     */
    private List<Integer> mSelectedTimeList = new ArrayList<>();
    // 0 过期灰色
    // 1 可选
    // 2 选中
    int[] textColors = new int[3];
    /**
     * Both color arrays stay all zeros until init runs from onAttachedToRecyclerView.
     */
    int[] backgroundColors = new int[3];
    /**
     * Extra cutoff set through setNowTimestamp. It defaults to 0, so until it is set only the
     * device clock decides expiry.
     */
    private long mNowTimestamp;
    private int mSelectedTimeLength = 0;

    public ReserveDateTimeAdapter(@Nullable List<IReserveDateEntity.ReserveDateCell> data) {
        super(R.layout.item_reserve_date_time, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        init(recyclerView.getContext());
    }

    private void init(Context context) {
        // 根据背景色
        textColors[0] = ContextCompat.getColor(context, R.color.txt_light_gray);
        textColors[1] = ContextCompat.getColor(context, R.color.txt_black);
        textColors[2] = ContextCompat.getColor(context, R.color.white);
        backgroundColors[0] = ContextCompat.getColor(context, R.color.cell_unEnable);
        backgroundColors[1] = ContextCompat.getColor(context, R.color.cell_normal);
        backgroundColors[2] = ContextCompat.getColor(context, R.color.cell_selected);
    }

    @Override
    protected void convert(BaseViewHolder helper, IReserveDateEntity.ReserveDateCell item) {
        helper.setText(R.id.item_reserve_date_time_TvTime, item.getTimeStr());
        // 预约有效状态
        if (isExpiration(mNowTimestamp, item.getTimestamp())) {
            // The full-marker flag passed here is reserve(), so a past slot that was booked still
            // carries that flag.
            showExpiredView(helper, item.reserve());
        } else if (item.yes()) {
            // 选中
            if (isSelected(helper.getAdapterPosition(), mSelectedTimeList)) {
                showSelectedView(helper);
            } else {
                //可约
                showCanBookView(helper);
            }
        } else {
            // Slots where yes() is false share the expired look whether booked or not. Only the
            // full-marker flag, taken from reserve(), differs.
            if (item.reserve()) {
                // 已被预约
                showExpiredView(helper, item.reserve());
            } else {
                // 不可约
                showExpiredView(helper, item.reserve());
            }
        }
    }


    private void showCanBookView(BaseViewHolder helper) {
        helper.setTextColor(R.id.item_reserve_date_time_TvTime, textColors[1])
                .setBackgroundColor(R.id.item_reserve_date_time_LlItem, backgroundColors[1])
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }

    private void showCanBookView2(BaseViewHolder helper) {
        TextView tvTime = helper.getView(R.id.item_reserve_date_time_TvTime);
        tvTime.setTextColor(Color.BLACK);
        tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setBackgroundColor(R.id.item_reserve_date_time_LlItem, getContext().getResources().getColor(R.color.bg_date_chose_canBook))
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }


    // 设置预约状态
    private void showExpiredView(BaseViewHolder helper, boolean isReserved) {
        // Each look sets the text color, the background and both markers' gone flags, so a
        // recycled row never keeps another state's markers.
        helper.setTextColor(R.id.item_reserve_date_time_TvTime, textColors[0])
                .setBackgroundColor(R.id.item_reserve_date_time_LlItem, backgroundColors[0])
                .setGone(R.id.item_reserve_date_time_IvFulled, isReserved)
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }

    private void showExpiredView2(BaseViewHolder helper, boolean isReserved) {
        TextView tvTime = helper.getView(R.id.item_reserve_date_time_TvTime);
        tvTime.setTextColor(Color.WHITE);
        tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        helper.setBackgroundColor(R.id.item_reserve_date_time_LlItem, getContext().getResources().getColor(R.color.bg_date_chose_cantBook))
                .setGone(R.id.item_reserve_date_time_IvFulled, isReserved)
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }


    // 设置选中状态
    private void showSelectedView(BaseViewHolder helper) {
        helper.setTextColor(R.id.item_reserve_date_time_TvTime, textColors[2])
                .setBackgroundColor(R.id.item_reserve_date_time_LlItem, backgroundColors[2])
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                .setGone(R.id.item_reserve_date_time_IvSelected, true);
    }

    private void showSelectedView2(BaseViewHolder helper) {
        TextView tvTime = helper.getView(R.id.item_reserve_date_time_TvTime);
        tvTime.setTextColor(Color.WHITE);
        tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setBackgroundColor(R.id.item_reserve_date_time_LlItem, getContext().getResources().getColor(R.color.bg_date_chose_selected))
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }

    // 预约时间选择
    public boolean selectMulti(int position) {
        // Sorting first lets the run's ends be read as the first and last entries.
        Collections.sort(mSelectedTimeList);
        int selectedIndex = indexOfList(position);
        // Example: with [3, 4, 5] chosen, position 6 or 2 extends the run and 3 or 5 trims an end.
        // Position 8 (a gap) or 4 (the middle) is rejected: the message goes to T.s and false is
        // returned with nothing changed.
        if (!checkTimeListIsLink(position)) {
            T.s("必须选择连续的时间段");
            return false;
        }

        if (selectedIndex > -1) {
            // remove(int) removes by index, not by value, which is why the index was looked up
            // first.
            mSelectedTimeList.remove(selectedIndex);
        } else {
            mSelectedTimeList.add(position);
        }
        notifyDataSetChanged();
        return true;
    }

    /**
     * 判断已选择的时间, 是否连续
     */
    private boolean checkTimeListIsLink(int position) {
        // An empty selection accepts any position; this method never looks at the cell's own
        // state, which canBook covers.
        if (mSelectedTimeList.size() == 0) {
            return true;
        }
        // 不在已选中, 判断是否可添加时间 即可左右扩展
        int selectedIndex = indexOfList(position);
        if (selectedIndex < 0) {
            Collections.sort(mSelectedTimeList);
            if (position == mSelectedTimeList.get(0) - 1 || position == mSelectedTimeList.get(mSelectedTimeList.size() - 1) + 1) {
                return true;
            }
        } else {
            // An already chosen position may only be removed from either end, so the rest stay
            // consecutive. A single chosen position is both ends and can always be removed.
            if (selectedIndex == 0 || selectedIndex == mSelectedTimeList.size() - 1) {
                return true;
            }
        }
        return false;
    }

    public boolean isSelectedInMulti() {
        return mSelectedTimeList != null && mSelectedTimeList.size() != 0;
    }


    public void selectSingle(int position) {
        mSelectedTimeList.clear();
        mSelectedTimeList.add(position);
        this.notifyDataSetChanged();
    }

    public void setNowTimestamp(long now) {
        mNowTimestamp = now;
    }

    /**
     * 判断该下标在已选时间中是否存在
     */
    private int indexOfList(int position) {
        // Scans the whole list and keeps the last match, returning -1 when the position is absent.
        int selectedIndex = -1;
        for (int i = 0; i < mSelectedTimeList.size(); i++) {
            if (position == mSelectedTimeList.get(i)) {
                selectedIndex = i;
            }
        }
        return selectedIndex;
    }

    /**
     * 选中单个时间(时间戳)
     */
    public void selectTime(long timestamp) {
        // Adds to the current picks without clearing them; a timestamp found in no cell is
        // ignored.
        int position = indexOfData(timestamp);
        if (position > -1) {
            mSelectedTimeList.add(position);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 判断该下标的预约时间有效
     */
    public boolean canBook(int position) {
        // Compares the device clock in milliseconds with the cell's timestamp. Unlike the expiry
        // check in convert, it does not consider mNowTimestamp.
        return System.currentTimeMillis() < getTimestamp(position)
                &&
                getData().get(position).yes();
    }

    /**
     * 查找该时间戳在数据中的下标
     */
    private int indexOfData(long timestamp) {
        // Exact equality, first match wins, and -1 when no cell has that timestamp.
        for (int i = 0; i < getData().size(); i++) {
            if (timestamp == getData().get(i).getTimestamp()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 判断是否过期
     */
    private boolean isExpiration(long limitTime, long timestamp) {
        // A slot is expired if it lies before the cutoff or before the current time in
        // milliseconds. Example: with cutoff 2000 and clock 1000, a slot at 1500 is expired by the
        // cutoff and one at 2500 is not.
        return limitTime > timestamp || System.currentTimeMillis() > timestamp;
    }

    /**
     * 判断该下标是否已选中 (多选)
     */
    private boolean isSelected(int position, List<Integer> selectedTimeList) {
        boolean isSelected = false;
        int index = -1;
        // Membership test: true when the position appears at least once in the given list.
        for (int i = 0; i < selectedTimeList.size(); i++) {
            if (position == selectedTimeList.get(i)) {
                index = i;
            }
        }
        return index >= 0;
    }

    public long getTimestamp(int position) {
        return getData().get(position).getTimestamp();
    }

    @Override
    public void setNewData(List<IReserveDateEntity.ReserveDateCell> data) {
        // A null list is ignored, leaving both the old data and the old selection in place.
        if (data == null) {
            return;
        }
        super.setNewData(data);
        // Cleared because the stored positions would otherwise point at unrelated cells in the new
        // list.
        mSelectedTimeList.clear();
    }

    /**
     * Replaces the data, then preselects each cell whose timestamp appears in timestamps, adding
     * them in the array's order.
     */
    public void setNewDataList(List<IReserveDateEntity.ReserveDateCell> data, long[] timestamps) {
        if (data == null) {
            return;
        }
        mSelectedTimeList.clear();
        super.setNewData(data);
        // Timestamps that are not found are skipped, so the selection may end up with fewer
        // entries than timestamps.
        for (long time : timestamps) {
            int index = indexOfData(time);
            if (index > -1) {
                mSelectedTimeList.add(index);
            }
        }
    }
    /**
     * Same reset as the one-argument setNewData, then preselects the single cell matching
     * timestamp, if there is one.
     */
    public void setNewData(List<IReserveDateEntity.ReserveDateCell> data, long timestamp) {
        if (data == null) {
            return;
        }
        super.setNewData(data);
        mSelectedTimeList.clear();
        int index = indexOfData(timestamp);
        if (index > -1) {
            mSelectedTimeList.add(index);
        }
    }

    /**
     * 获取选中的时间段
     */
    public List<Long> getSelectedList() {
        // Positions outside the current data are skipped, so the result can be shorter than the
        // selection. Order follows the stored list as it stands.
        List<Long> timestamps = new ArrayList<>(mSelectedTimeList.size());
        for (int i : mSelectedTimeList) {
            if (i >= 0 && i < getData().size()) {
                timestamps.add(getData().get(i).getTimestamp());
            }
        }
        return timestamps;
    }

    /**
     * 清空已选数据
     */
    public void clearSelectedList() {
        mSelectedTimeList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * 设置允许选择的最大数量
     */
    public void setSelectedMaxCount(int maxCount) {
        this.mSelectedMaxCount = maxCount;
    }
}
