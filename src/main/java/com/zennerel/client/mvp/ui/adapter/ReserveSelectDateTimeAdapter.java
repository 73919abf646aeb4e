/*
 * Backs a grid of bookable time cells. convert paints each cell in one of three looks: past or
 * unavailable, selected, or bookable. The selection is held as a list of data positions, not
 * timestamps. selectMulti, selectSingle, selectTime and the setNewData variants change that shared
 * list. The getters turn its positions back into timestamps, time strings or node times, and skip
 * positions outside the data. Each setNewData variant given non-null data resets or rebuilds the
 * list. Colours come from init when the adapter attaches to its RecyclerView, and the expiry check
 * combines a caller-set time with the device clock.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import java.util.Iterator;
import java.util.List;

public class ReserveSelectDateTimeAdapter extends BaseQuickAdapter<IReserveDateEntity.ReserveDateCell, BaseViewHolder> implements LoadMoreModule {
    private int mSelectedMaxCount = 1;
    /**
     * Filled by init: index 0 greys past cells and index 2 turns text white on selected cells;
     * until init runs every entry is 0.
     */
    int[] textColors = new int[3];
    int[] backgroundColors = new int[3];
    private long mNowTimestamp;
    /**
     * Positions into getData() of the chosen cells; selectMulti keeps this list ascending, so the
     * first and last entries are the ends of the selected run.
     */
    private List<Integer> mSelectedTimeList = new ArrayList<>();
    private List<String> mSelectTime = new ArrayList<>();

    private int mSelectedTimeLength = 0;
    private final static int SELECTED_TIME_MAX = 60 * 60 * 8;

    public ReserveSelectDateTimeAdapter(@Nullable List<IReserveDateEntity.ReserveDateCell> data) {
        super(R.layout.item_reserve_date_time, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Colours are resolved from the RecyclerView's context on attach, so cells must not be
        // bound before this runs or they read zero colours.
        init(recyclerView.getContext());
    }

    /**
     * 初始化
     */
    private void init(Context context) {

        textColors[0] = ContextCompat.getColor(context, R.color.txt_hint);
        textColors[1] = ContextCompat.getColor(context, R.color.txt_black);
        textColors[2] = ContextCompat.getColor(context, R.color.white);

        backgroundColors[0] = ContextCompat.getColor(context, R.color.cell_unEnable);
        backgroundColors[1] = ContextCompat.getColor(context, R.color.cell_normal);
    }

    /**
     * 获取TimeCell中TimeStamp
     */
    public long getTimestamp(int position) {
        // Reads straight from the data, so a position outside it throws IndexOutOfBoundsException,
        // as List.get does.
        return getData().get(position).getTimestamp();
    }

    /**
     * 设置当前时间戳
     */
    public void setNowTimestamp(long timestamp) {
        mNowTimestamp = timestamp;
    }

    /**
     * 是否过期
     */
    private boolean isExpiration(long localTimestamp, long cellTimestamp) {
        // A cell counts as past when the caller-set time or the device clock in milliseconds is
        // later than its timestamp. While mNowTimestamp is still 0, only the device clock decides.
        // Example: with cell 1000, now 900 and clock 1200, the result is true.
        return localTimestamp > cellTimestamp || System.currentTimeMillis() > cellTimestamp;
    }


    /**
     * 是否选中
     */
    private boolean isSelected(int position, List<Integer> selectedList) {
        // Linear scan; any match yields true, so duplicate entries make no difference.
        int target = -1;
        for (int i = 0; i < selectedList.size(); i++) {
            if (position == selectedList.get(i)) {
                target = i;
            }
        }
        return target >= 0;
    }

    /**
     * 获取时间戳下标
     */
    private int indexOfData(long timestamp) {
        // Returns the first cell whose timestamp is equal, or -1 if there is none, which callers
        // use to skip unknown timestamps.
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (timestamp == getData().get(i).getTimestamp()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 清空选中列表
     */
    public void clearSelectedList() {
        mSelectedTimeList.clear();
        // Full refresh, because any number of cells may lose their selected look.
        notifyDataSetChanged();

    }

    /**
     * 更新界面
     */

    @Override
    protected void convert(BaseViewHolder holder, IReserveDateEntity.ReserveDateCell item) {
        // The order of checks matters: expiry wins over yes(), so a past cell is greyed even if it
        // is still marked available. Only unexpired yes() cells can show as selected or bookable,
        // and every other cell goes to showExpiredView with its reserve flag.
        holder.setText(R.id.item_reserve_date_time_TvTime, item.getTimeStr());

        // 判断该时间段是否过期
        if (isExpiration(mNowTimestamp, item.getTimestamp())) {
            showExpiredView(holder, item.reserve());

        } else if (item.yes()) {
            // Compares the holder's adapter position against the stored data positions.
            if (isSelected(holder.getAdapterPosition(), mSelectedTimeList)) {
                showSelectedView(holder);
            } else {
                showCanBookView(holder);
            }
        } else if (item.reserve()){
            showExpiredView(holder, item.reserve());
        }else {
            showExpiredView(holder, item.reserve());
        }
    }


    /**
     * 显示过期视图
     */
    private void showExpiredView(BaseViewHolder holder, boolean reserve) {
        // Resets what a recycled selected or bookable cell may have changed: the background, both
        // text colours and the check mark.
        holder.setBackgroundColor(R.id.item_reserve_date_time_LlItem, getContext().getResources().getColor(R.color.white))
                .setTextColor(R.id.item_reserve_date_time_TvTime, textColors[0])
                .setTextColor(R.id.item_reserve_date_time_TvContent, textColors[0])
                // 隐藏选中标识
                .setGone(R.id.item_reserve_date_time_IvSelected, false);


        TextView tvTime = holder.getView(R.id.item_reserve_date_time_TvTime);
        TextView tvContent = holder.getView(R.id.item_reserve_date_time_TvContent);

        // The label is "已约" only for reserved cells and empty for cells that are only past;
        // visibility is forced on only when reserve is true.
        tvContent.setText(reserve ? "已约" : "");
        if (reserve) {
            tvContent.setVisibility(View.VISIBLE);
            tvTime.setTextColor(getContext().getResources().getColor(R.color.txt_hint));
            tvContent.setTextColor(getContext().getResources().getColor(R.color.txt_hint));
            tvContent.setText("已约");
        }
    }

    /**
     * 显示过期视图
     */
    private void showExpiredView2(BaseViewHolder holder, boolean reserve) {
        holder.setBackgroundColor(R.id.item_reserve_date_time_LlItem, getContext().getResources().getColor(R.color.white))
                .setTextColor(R.id.item_reserve_date_time_TvTime, textColors[0])
                .setTextColor(R.id.item_reserve_date_time_TvContent, textColors[0])
                // 隐藏选中标识
                .setGone(R.id.item_reserve_date_time_IvSelected, false);


        TextView tvTime = holder.getView(R.id.item_reserve_date_time_TvTime);
        TextView tvContent = holder.getView(R.id.item_reserve_date_time_TvContent);

        tvContent.setText("已约");
        if (reserve) {
            tvContent.setVisibility(View.VISIBLE);
            tvTime.setTextColor(getContext().getResources().getColor(R.color.txt_hint));
            tvContent.setTextColor(getContext().getResources().getColor(R.color.txt_hint));
            tvContent.setText("已约");
        }
    }


    /**
     * 显示可预约视图
     */
    private void showCanBookView(BaseViewHolder holder) {
        // Bookable cells use black, bold time text and hide both the full and selected icons,
        // undoing what showSelectedView set on a recycled holder.
        TextView tvTime = holder.getView(R.id.item_reserve_date_time_TvTime);
        tvTime.setTextColor(Color.BLACK);
        TextView tvContent = holder.getView(R.id.item_reserve_date_time_TvContent);
        tvContent.setTextColor(Color.BLACK);
        tvContent.setText("可约");
        tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        holder.setBackgroundColor(R.id.item_reserve_date_time_LlItem, getContext().getResources().getColor(R.color.white))
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                // 隐藏选中标识
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }

    /**
     * 显示可预约视图
     */
    private void showCanBookView2(BaseViewHolder holder) {
        TextView tvTime = holder.getView(R.id.item_reserve_date_time_TvTime);
        tvTime.setTextColor(Color.BLACK);
        TextView tvContent = holder.getView(R.id.item_reserve_date_time_TvContent);
        tvContent.setTextColor(Color.BLACK);
        tvContent.setText("可约");
        tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        holder.setBackgroundColor(R.id.item_reserve_date_time_LlItem, getContext().getResources().getColor(R.color.white))
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                // 隐藏选中标识
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }


    /**
     * 显示选中视图
     */

    private void showSelectedView(BaseViewHolder holder) {

        // Selected cells get white text and the check mark, and the background drawable below
        // replaces the white colour that the other states set.
        holder.setTextColor(R.id.item_reserve_date_time_TvTime, textColors[2])
                .setTextColor(R.id.item_reserve_date_time_TvContent, textColors[2])
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                .setGone(R.id.item_reserve_date_time_IvSelected, true);


        LinearLayout linearLayout = holder.getView(R.id.item_reserve_date_time_LlItem);
        linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bp_shape_c8_ff3535_reser));
    }

    /**
     * 显示连续选中视图
     */
    private void showSelectedView2(BaseViewHolder holder, int position) {
        holder.setTextColor(R.id.item_reserve_date_time_TvContent, textColors[2]);
        TextView textView = holder.getView(R.id.item_reserve_date_time_TvTime);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.setGone(R.id.item_reserve_date_time_IvFulled, false)
                .setGone(R.id.item_reserve_date_time_TvContent, true);
        checkTimeIsLink(holder, position);
    }

    /**
     * 根据在连续选中时间段中的位置设置背景
     */
    private void checkTimeIsLink(BaseViewHolder holder, int position) {
        // The background depends on where position falls in the sorted selection. One entry uses
        // the left shape; two use the start shape, then the next shape; three or more use start,
        // middle and next shapes. Example: for selection [4,5,6], 4 gets start, 5 middle and 6
        // next.
        if (getSelectTimeList().size() == 0) {
            return;
        }
        LinearLayout linearLayout = holder.getView(R.id.item_reserve_date_time_LlItem);
        if (getSelectTimeList() != null && getSelectTimeList().size() > 0) {
            if (mSelectedTimeList.size() == 1) {
                linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bp_shape_c8_reser_select_left));
            } else if (mSelectedTimeList.size() == 2) {
                if (position == mSelectedTimeList.get(0)) {
                    linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bp_shape_c8_ff3535_reser));
                } else if (position == mSelectedTimeList.get(1)) {
                    linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bp_shape_c8_reser_select_next));
                }
            } else if (mSelectedTimeList.size() >= 3) {
                if (position == mSelectedTimeList.get(0)) {
                    linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bp_shape_c8_ff3535_reser));
                } else if (position == mSelectedTimeList.get(mSelectedTimeList.size() - 1)) {
                    linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bp_shape_c8_reser_select_next));
                } else {
                    linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bp_shape_c8_reser_select_in));
                }
            }
        }
    }

    public boolean isSelectedInMulti() {
        // True once at least one cell is selected.
        return mSelectedTimeList != null && mSelectedTimeList.size() != 0;
    }

    //可预约
    public boolean canBook(int index) {
        // Uses the same expiry rule as convert, so a cell shown as past is never bookable.
        return !isExpiration(mNowTimestamp, getTimestamp(index)) && getData().get(index).yes();
    }


    /**
     * 多选
     */
    public boolean selectMulti(int position) {
        // target is an index inside mSelectedTimeList, not a data position. Example with [3,4,5]:
        // tapping 2 or 6 extends the run and tapping 3 or 5 trims an end, and both return true.
        // Tapping 4 fails the link check and cuts the list back to [3]. Tapping 8 shows the
        // must-be-continuous toast. Both of these return false.
        int target = indexOfList(position);
        IReserveDateEntity.ReserveDateCell cell = getData().get(position);
        if (!checkTimeListIsLink(position)) {
            if (target == -1) {
                T.s("必须选择连续的时间段");
            } else {
                Iterator<Integer> iterator = mSelectedTimeList.iterator();
                while (iterator.hasNext()) {
                    // Drops every selected position at or after the tapped one, so tapping inside
                    // the run keeps only the part before the tap.
                    if (position <= iterator.next()) {
                        iterator.remove();
                    }
                }
                notifyDataSetChanged();
            }
            return false;
        }


        if (target > -1) {
            // remove(int) removes by list index, which is what target holds.
            mSelectedTimeList.remove(target);
        } else {
            mSelectedTimeList.add(position);
            // Sorting keeps the head and tail at indexes 0 and size-1, which checkTimeListIsLink
            // and the range backgrounds rely on.
            Collections.sort(mSelectedTimeList);
            System.out.println("0909990909================" + mSelectedTimeList.toString());
        }
        notifyDataSetChanged();
        return true;
    }


    /**
     * 检测时间是否连续
     */
    private boolean checkTimeListIsLink(int target) {
        // 当前位置是否连续
        if (mSelectedTimeList.size() == 0) {
            // An empty selection accepts any first cell.
            return true;
        }
        int targetIndex = indexOfList(target);
        Log.e("===----->", target + "-----target--->" + targetIndex);
        // A cell that is already selected may be removed only from either end, so the run stays
        // unbroken.
        if (targetIndex >= 0) {
            // 去头或去尾
            return targetIndex == mSelectedTimeList.size() - 1 || targetIndex == 0;
        } else {
            // Sorted before reading the ends, because selectTime and setNewDataList append without
            // sorting. A new cell must sit directly before the first or after the last entry: with
            // [3,4,5], only 2 or 6 pass.
            Collections.sort(mSelectedTimeList);
            return target == mSelectedTimeList.get(0) - 1
                    || target == mSelectedTimeList.get(mSelectedTimeList.size() - 1) + 1;
        }

    }

    private int indexOfList(int position) {
        // Returns the last matching list index, or -1; without duplicates that is the only match.
        int select = -1;
        for (int i = 0; i < mSelectedTimeList.size(); i++) {
            if (position == mSelectedTimeList.get(i)) {
                select = i;
            }
        }
        return select;
    }

    /**
     * 设置选中时间
     */
    public void selectTime(long timestamp) {
        // Adds the matching position with no sort and no link check; an unknown timestamp changes
        // nothing.
        int index = indexOfData(timestamp);
        if (index > -1) {
            mSelectedTimeList.add(index);
            notifyDataSetChanged();
        }
    }


    /**
     * 设置多选
     */
    public void setNewDataList(List<IReserveDateEntity.ReserveDateCell> data, long[] timestamps) {
        if (data == null) {
            return;
        }
        // The selection is cleared before the data swap. Lookups run after super.setNewData so
        // that indexOfData searches the new list, and timestamps not found in it are dropped.
        mSelectedTimeList.clear();
        super.setNewData(data);
        for (long timestamp : timestamps) {
            int index = indexOfData(timestamp);
            if (index > -1) {
                mSelectedTimeList.add(index);
            }
        }
    }

    /**
     * 获取已选时间戳
     */
    public List<Long> getSelectedList() {
        // Maps stored positions back to timestamps in list order, skipping any that fall outside
        // the current data, so stale positions never throw.
        List<Long> list = new ArrayList<>(mSelectedTimeList.size());
        for (Integer index : mSelectedTimeList) {
            if (index >= 0 && index < getData().size()) {
                list.add(getData().get(index).getTimestamp());
            }
        }
        return list;
    }

    /**
     * 获取选中时间段
     */
    public List<String> getSelectTimeList() {
        // Same mapping as getSelectedList, but yields each cell's time string.
        List<String> list = new ArrayList<>(mSelectTime.size());
        for (Integer index : mSelectedTimeList) {
            if (index >= 0 && index < getData().size()) {
                list.add(getData().get(index).getTimeStr());
            }
        }
        System.out.println("选中的时间段顺序==================" + list.toString());


        return list;
    }

    /**
     * 获取选中时间段
     */
    public List<String> getSelectNodTimeList() {
        // Same mapping again, but yields each cell's node time.
        List<String> list = new ArrayList<>(mSelectedTimeList.size());
        for (Integer index : mSelectedTimeList) {
            if (index >= 0 && index < getData().size()) {
                list.add(getData().get(index).getNodeTime());
            }
        }
        return list;
    }

    public String getTime(int i) {
        return getData().get(i).getTimeStr();
    }


    /**
     * 重写
     */

    @Override
    public void setNewData(List<IReserveDateEntity.ReserveDateCell> data) {
        if (data == null) {
            return;
        }
        // The selection is cleared once the new data is in place, because stored positions would
        // point at different cells. Null data leaves both the data and the selection untouched.
        super.setNewData(data);

        mSelectedTimeList.clear();
        mSelectTime.clear();
    }

    public void setNewData(List<IReserveDateEntity.ReserveDateCell> data, long timestamp) {
        if (data == null) {
            return;
        }
        super.setNewData(data);
        mSelectedTimeList.clear();

        // Preselects at most one cell: the first one whose timestamp matches.
        int index = indexOfData(timestamp);
        if (index > -1) {
            mSelectedTimeList.add(index);
        }
    }

    /**
     * 获取多选Nodtime
     */

    public String getNodeTime(int index) {
        return getData().get(index).getNodeTime();
    }





    /**
     * 设置最多可选择
     */
    public void setSelectedMaxCount(int selectedMaxCount) {
        this.mSelectedMaxCount = selectedMaxCount;
    }


    public void selectSingle(int index) {
        // Replaces the selection with one position, with no bounds, expiry or availability check;
        // the getters skip out-of-range values.
        mSelectedTimeList.clear();
        mSelectedTimeList.add(index);
        notifyDataSetChanged();
    }
}
