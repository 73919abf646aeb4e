/*
 * Bottom popup for picking booking times, with a horizontal strip of days above a grid of time
 * cells, in either single or multi choice mode. initPopWindow inflates the layout through
 * getContentViewCus, which builds both adapters; showBottom(parent, entity) then shows the popup
 * and fills days and times through loadData. Tapping a day selects it, shows a loading state and
 * passes that day's timestamp to the OnDayChangeListener; a later loadData call swaps the loader
 * back for the grid. Tapped cells report their timestamp through OnCellClickListener, and in multi
 * mode the confirm button hands the adapter's selected list to OnSelectFinishListener.
 */
package com.zennerel.client.mvp.ui.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.baselib.utils.DeviceUtil;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TimeUtils;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppDayEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.mvp.ui.adapter.ReserveDateDayAdapter;
import com.zennerel.client.mvp.ui.adapter.ReserveDateTimeAdapter;
import com.zennerel.client.view.recyclerView.divider.DividerItemDecoration;
import com.zennerel.client.view.recyclerView.divider.GridDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择器，可单选或多选
 */

public class ChoseTimePop extends BasePopWindow implements View.OnClickListener {
    /**
     * Separate from the base class field of the same name; set when the layout is inflated and
     * used by the view setup methods.
     */
    private Activity                   mContext;
    private OnSelectFinishListener     mOnSelectFinishListener;
    private OnCellClickListener        mOnCellClickListener;
    private OnDayChangeListener        mOnDayChangeListener;

    private TextView                   mTvHint;
    private TextView                   mTvBtName;
    private View                       mLoadView;
    /**
     * True once time data is shown; the task posted by showTimeLoadView checks it so that a late
     * task does not cover fresh data with the loader.
     */
    private boolean                    mIsDateShow = false;
    private ReserveDateDayAdapter      mDayAdapter;
    private ReserveDateTimeAdapter     mTimeAdapter;
    private Button                     mBtnConfirm;
    private RecyclerView               mRvDay;
    private RecyclerView               mGlTime;
    /**
     * Read only while the layout is inflated, so setMultiChoose must be called before
     * initPopWindow for the confirm button and hint to appear.
     */
    private boolean                    isMultiChoose = false;

    @Override
    public View getContentViewCus(Activity context) {
        // Called from BasePopWindow.init during initPopWindow, so mContext and every view field
        // are set before loadData can be used.
        mContext = context;
        View view = View.inflate(context, R.layout.pop_chose_time, null);
        initView(view);
        return view;
    }

    /**
     * 列表点击
     */
    private void initGrid() {
        // Starts empty; loadData supplies the cells through setNewData.
        mTimeAdapter = new ReserveDateTimeAdapter(new ArrayList<>());
        mGlTime.setAdapter(mTimeAdapter);
        mGlTime.addItemDecoration(new GridDividerItemDecoration.Builder(mContext).color(R.color.line_gray).size(1).build());
        mTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mTimeAdapter == null) {
                    return;
                }
                // A cell the adapter reports as not bookable only shows a message and leaves the
                // selection unchanged.
                if (!mTimeAdapter.canBook(position)) {
                    T.s("\u65f6\u95f4\u5df2\u9884\u7ea6\u6216\u5df2\u8fc7\u671f");
                    return;
                }
                // In single mode the cell is selected with selectSingle and its timestamp is
                // always reported; in multi mode the timestamp is reported only when selectMulti
                // returns true.
                if (!isMultiChoose) {
                    mTimeAdapter.selectSingle(position);
                    if (mOnCellClickListener != null) {
                        mOnCellClickListener.onClickListener(mTimeAdapter.getTimestamp(position));
                    }
                }else {
                    boolean isSelected = mTimeAdapter.selectMulti(position);
                    if (isSelected && mOnCellClickListener != null) {
                        mOnCellClickListener.onClickListener(mTimeAdapter.getTimestamp(position));
                    }
                }
             }
        });
    }

    /**
     * 日历点击
     */
    private void initDay(IReserveDateEntity entity) {
        new SimpleDateFormat("MM/dd", Locale.CHINA);
        List<AppDayEntity> dayList = new ArrayList<>();
        // One day entry per index from 0 to getShowDayLength()-1, each built from
        // TimeUtils.getNextDay(now, i); a length of 7 gives indexes 0..6, and 0 or less gives an
        // empty strip.
        for (int i = 0; i < entity.getShowDayLength(); i++) {
            long day = TimeUtils.getNextDay(entity.getNowTimestamp(), i);
            AppDayEntity appDayEntity = new AppDayEntity(day);
            dayList.add(appDayEntity);
        }
        mDayAdapter.setList(dayList);
        // The listener is set again on every loadData call and replaces the previous one.
        mDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReserveDateDayAdapter dayAdapter = ((ReserveDateDayAdapter) adapter);
                dayAdapter.selectedPos(position);
                // Loading starts only when a listener exists and a date is selected; otherwise the
                // grid keeps the previous day's cells.
                if (mOnDayChangeListener != null && dayAdapter.getSelectedDate() != null) {
                    showTimeLoadView();
                    mOnDayChangeListener.onDayChange(dayAdapter.getSelectedDate().getTimestamp());
                }
            }
        });
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        mRvDay.setLayoutManager(manager);
        // Each day cell is a seventh of the device width, e.g. 1080 / 7 = 154 by integer division,
        // so about seven days fit across.
        int itemWidth = DeviceUtil.getDeviceWidth(mContext) / 7;
        mRvDay.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, ContextCompat.getDrawable(mContext, R.drawable.divider_vertical_gray)));
        mDayAdapter = new ReserveDateDayAdapter(itemWidth, new ArrayList<>());
        mRvDay.setAdapter(mDayAdapter);
    }

    /**
     * 初始化控件
     *
     * @param view view
     */
    private void initView(View view) {
        if (view == null) {
            return;
        }
        View close = view.findViewById(R.id.chose_time_IvClose);
        close.setOnClickListener(this);
        mBtnConfirm = view.findViewById(R.id.chose_time_btnConfirm);
        mTvHint = view.findViewById(R.id.chose_time_TvHint);

        // The confirm button and its click handler exist only in multi mode, decided once here.
        mBtnConfirm.setVisibility(isMultiChoose ? View.VISIBLE : View.GONE);
        if (isMultiChoose) {
            mBtnConfirm.setOnClickListener(this);
        }
        mTvBtName = view.findViewById(R.id.chose_time_TvBtName);
        mRvDay = view.findViewById(R.id.date_chose_RvDay);
        mGlTime = view.findViewById(R.id.date_chose_GlTime);
        mLoadView = view.findViewById(R.id.date_chose_LoadView);

        //初始化提示语
        if (isMultiChoose) {
            mTvHint.setVisibility(View.VISIBLE);
        }
        // initRv creates mDayAdapter, which initDay fills later from loadData.
        initRv();
        initGrid();
    }

    private void showTimeDataView() {
        // Setting the flag first cancels the effect of a loader still queued by showTimeLoadView.
        mIsDateShow = true;
        mLoadView.setVisibility(View.INVISIBLE);
        mGlTime.setVisibility(View.VISIBLE);
    }

    /**
     * 数据未展示时显示loading框
     */
    private void showTimeLoadView() {
        mIsDateShow = false;
        // Posted rather than applied at once, so the loader appears only if showTimeDataView has
        // not run by then and the popup is still showing.
        mGlTime.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShow() && !mIsDateShow) {
                    mLoadView.setVisibility(View.VISIBLE);
                    mGlTime.setVisibility(View.INVISIBLE);
                }
            }
        }, 0);
    }

    public void clearSelected() {
        if (mDayAdapter != null) {
            // Resets the day strip to position 0, the first day built by initDay, and drops every
            // chosen time cell.
            mDayAdapter.selectedPos(0);
        }
        if (mTimeAdapter != null) {
            mTimeAdapter.clearSelectedList();
        }
    }

    /**
     * 加载数据到view
     */
    public void loadData(IReserveDateEntity entity) {
        // A null entity closes the popup instead of loading, even right after showBottom has shown
        // it.
        if (entity == null) {
            dismiss();
            return;
        }
        // The label is the resource string followed directly by getBtName(), with no separator.
        mTvBtName.setText(String.format("%s%s", mContext.getResources().getString(R.string.chose_time_bt_name_str), entity.getBtName()));
        initDay(entity);
        mTimeAdapter.setNowTimestamp(entity.getNowTimestamp());
        mTimeAdapter.setNewData(entity.getTimeList());

        // Replaces any pending or visible loader with the freshly filled grid.
        showTimeDataView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chose_time_IvClose:
                dismiss();
                break;
            case R.id.chose_time_btnConfirm:
                if (mOnSelectFinishListener != null) {
                    // Sends the adapter's whole selected list; the popup stays open, unlike with
                    // the close button.
                    mOnSelectFinishListener.onSelectFinish(mTimeAdapter.getSelectedList());
                }
                break;
            default:
                break;
        }
    }

    public void setMultiChoose(boolean multiChoose) {
        isMultiChoose = multiChoose;
    }

    public void setOnCellClickListener(OnCellClickListener onCellClickListener) {
        this.mOnCellClickListener = onCellClickListener;
    }

    public void setOnDayChangeListener(OnDayChangeListener onDayChangeListener) {
        this.mOnDayChangeListener = onDayChangeListener;
    }

    public void setOnSelectFinishListener(ChoseTimePop.OnSelectFinishListener onSelectFinishListener) {
        this.mOnSelectFinishListener = onSelectFinishListener;
    }

    public void showBottom(View parent, IReserveDateEntity entity) {
        // Shows first, then loads; both steps need initPopWindow to have run.
        super.showBottom(parent);
        loadData(entity);
    }

    @Override
    public int getAnimStyleCus() {
        return R.style.AnimBottom;
    }

    @Override
    public float getShowAlphaCus() {
        // Dims the Activity window to 0.6 while the popup shows; dismiss restores it to 1.0.
        return 0.6f;
    }

    public interface OnSelectFinishListener {
        void onSelectFinish(List<Long> timesList);
    }

    public interface OnCellClickListener {
        void onClickListener(long timestamp);
    }

    public interface OnDayChangeListener {
        void onDayChange(long timestamp);
    }
}
