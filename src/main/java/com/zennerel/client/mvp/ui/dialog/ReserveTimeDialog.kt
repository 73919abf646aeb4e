/*
 * Lets the user pick a booking day and time slot in a dialog, and hands the choice back through
 * OnSelectClickListener. initView reads the starting day, day position and slot position from the
 * arguments written by newInstance, wires the two lists, and asks the server for slots through
 * getBtBookTime using a seconds timestamp. Each server reply rebuilds the day strip from the
 * current clock, replaces the slot grid, then re-applies the saved positions. Tapping a new day
 * reloads the slots; tapping an open slot reports a date-and-time string with both positions and
 * closes the dialog.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BtBookTimeBean
import com.zennerel.client.bean.NetEntity.DateListBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.dialog.adapter.SelectUserDayAdapter
import com.zennerel.client.mvp.ui.dialog.adapter.SelectUserTimeAdapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Build it through newInstance, since initView takes all its inputs from the arguments Bundle.
 */
class ReserveTimeDialog : BaseDialogFragment() {

    private lateinit var mDayAdapter: SelectUserDayAdapter
    private lateinit var mTimeAdapter: SelectUserTimeAdapter

    private var bt_id: String = ""
    private var bpId: String = ""
    /**
     * Starting day as "yyyy.MM.dd"; empty means start from the current time.
     */
    private var select_time: String = ""
    /**
     * Millisecond timestamp of the tapped day; it stays 0 until a day is tapped, and the slot
     * click handler treats 0 as not set.
     */
    private var selectDay: Long = 0
    /**
     * Positions passed back to the listener and re-applied after every slot load; -1 means there
     * is nothing to restore.
     */
    private var selectedDayIndex: Int = -1
    private var selectedTimeIndex: Int = -1
    private var mOnSelectClickListener: OnSelectClickListener? = null

    interface OnSelectClickListener {
        /**
         * time is the chosen day as yyyy.MM.dd, a space, then the slot's times text; day1 and day2
         * are the day and slot positions.
         */
        fun onSelect(time: String, day1: Int, day2: Int)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_reserve_time
    }

    override fun initView() {
        super.initView()
        bt_id = arguments?.getString("TECHNICIAN_BT_ID") ?: ""
        bpId = arguments?.getString("TECHNICIAN_BPID") ?: ""
        select_time = arguments?.getString(RESERVE_TIME) ?: ""
        // Bundle.getInt returns 0 for an absent key, so the 0 and -1 fallbacks here apply only
        // when arguments is null.
        selectedDayIndex = arguments?.getInt(RESERVE_DAY1) ?: 0
        selectedTimeIndex = arguments?.getInt(RESERVE_DAY2) ?: -1

        mDayAdapter = SelectUserDayAdapter(0)
        mTimeAdapter = SelectUserTimeAdapter()
        // Views are looked up with requireView, so initView must run after the view exists; the
        // null-safe calls skip any list missing from the layout.
        val rvDay: RecyclerView? = requireView().findViewById(R.id.rvDay)
        rvDay?.setLayoutManager(LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        ))
        val rvTime: RecyclerView? = requireView().findViewById(R.id.rvTime)
        rvTime?.setLayoutManager(GridLayoutManager(context, 5))
        rvDay?.setAdapter(mDayAdapter)
        rvTime?.setAdapter(mTimeAdapter)
        val ivClose: ImageView? = requireView().findViewById(R.id.ivClose)
        ivClose?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                dismiss()
            }
        })
        var currentDate: Long = 0
        if (select_time.length > 0) {
            currentDate = TimeUtil.date2TimeStamp(select_time, "yyyy.MM.dd")
        } else {
            currentDate = System.currentTimeMillis()
        }
        // The server takes seconds, so the millisecond value is divided by 1000; for example
        // 86,400,000 ms is sent as "86400".
        getBtBookTime((currentDate / 1000).toString())
        mDayAdapter.setOnItemClickListener(object : OnItemClickListener {
            public override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Tapping the day that is already chosen does nothing, so slots reload only on a
                // real change, with isClearClick set to true.
                if (mDayAdapter.clickItem != position) {
                    mDayAdapter.clickItem = position
                    mDayAdapter.notifyDataSetChanged()
                    // Day items are millisecond timestamps built in getBtBookTime.
                    selectDay = (mDayAdapter.data.get(position) as Number).toLong()
                    val selectSeconds = (mDayAdapter.data.get(position) as Number).toLong() / 1000
                    selectedDayIndex = position
                    getBtBookTime(selectSeconds.toString(), true)
                }
            }
        })
        mTimeAdapter.setOnItemClickListener(object : OnItemClickListener {
            public override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bookTime: DateListBean =
                    mTimeAdapter.getItem(position)
                // Only slots whose status is "yes" can be chosen; any other tap is ignored and the
                // dialog stays open.
                if ("yes" == bookTime.status) {
                    bookTime.selectBg = 1
                    val format: SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                    // Without a day tap, the day comes from the highlighted day item, or from the
                    // current time if the day list is empty.
                    if (selectDay == 0L) {
                        selectDay = (if (mDayAdapter.data.size > 0) (mDayAdapter.data.get(
                            mDayAdapter.clickItem
                        ) as Number).toLong() else System.currentTimeMillis())
                    }
                    var data: String = format.format(Date(selectDay)) + " " + bookTime.times
                    selectedTimeIndex = position
                    if (null != mOnSelectClickListener) {
                        // The listener is optional; with none set, the dialog still closes after a
                        // valid slot is tapped.
                        mOnSelectClickListener!!.onSelect(data, selectedDayIndex, selectedTimeIndex)
                    }
                    dismiss()
                }
            }
        })
    }


    /**
     * Sends the booking query for one day and, on success, fills both lists. Parameters go into a
     * LinkedHashMap, so they keep this insertion order. isClearClick is true only for day taps.
     */
    private fun getBtBookTime(selectSeconds: String, isClearClick: Boolean = false) {
        val params: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
        params.put("bt_id", bt_id)
        params.put("bp_id", bpId)
        params.put("city_id", UserInfoManager.getInstance().cityID)
        params.put("city_name", UserInfoManager.getInstance().cityName)
        params.put("selectTime", selectSeconds)
        HttpUtilV2.getBtBookTime(params).subscribe(
            SimpleNetSubscriberAdapter<BaseEntity<BtBookTimeBean?>?>(object :
                SimpleAbsCallback<BaseEntity<BtBookTimeBean?>?>() {
                public override fun onSuccess(t: BaseEntity<BtBookTimeBean?>?) {
                    // A null reply or null data leaves both lists as they were.
                    if (null == t) {
                        return
                    }
                    val data: BtBookTimeBean? = t.data
                    if (null != data) {
                        // One timestamp per selectable day, starting from now
                        val timestampList: MutableList<Long?> = ArrayList()
                        val currentTime: Long = System.currentTimeMillis()
                        // day counts how many days after today can be booked, so the list gets day
                        // + 1 entries. For example, day = 2 gives now, now + 86,400,000 ms and now
                        // + 172,800,000 ms. A negative value leaves the day list empty. The
                        // entries always start from the current time, not from the day that was
                        // requested.
                        val todayNextDay: Int = data.day!!
                        if (todayNextDay >= 0) {
                            var i: Int = 0
                            while (i <= todayNextDay) {
                                timestampList.add(currentTime + i * 24L * 3600 * 1000)
                                ++i
                            }
                        }

                        mDayAdapter.setList(timestampList)
                        mTimeAdapter.setList(data.dateList)
                        // Restore the previously selected day and time slot
                        if (selectedDayIndex >= 0) {
                            mDayAdapter.clickItem = selectedDayIndex
                        }
                        // selectedTimeIndex is used as an index into the newly loaded time list, so
                        // it must be within that list's size.
                        if (selectedTimeIndex >= 0 && selectedTimeIndex < mTimeAdapter.data.size) {
                            mTimeAdapter.getItem(selectedTimeIndex).selectBg = 1
                            mTimeAdapter.getItem(selectedTimeIndex).clickItem = true
                            mTimeAdapter.notifyItemChanged(selectedTimeIndex)
                        }
                        // This runs after the restore, so on a day change the restored slot loses
                        // its clickItem flag but keeps selectBg = 1.
                        if (isClearClick) {
                            for (dateList in mTimeAdapter.data) {
                                dateList.clickItem = false
                            }
                            mTimeAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        )
    }

    /**
     * Returns this so the call can be chained after newInstance; the listener is held only in this
     * field.
     */
    fun setOnSelectClickListener(listener: OnSelectClickListener): ReserveTimeDialog {
        this.mOnSelectClickListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Argument keys shared by newInstance and initView; the two technician keys are written as
     * literal strings in both places instead.
     */
    companion object {
        const val RESERVE_TIME: String = "RESERVE_TIME"
        const val RESERVE_DAY1: String = "RESERVE_DAY1"
        const val RESERVE_DAY2: String = "RESERVE_DAY2"
        /**
         * Pass -1 for selectedDayIndex or selectedTimeIndex when there is nothing to restore.
         * select_time must be empty or in "yyyy.MM.dd" format.
         */
        fun newInstance(
            bt_id: String,
            bpId: String,
            select_time: String,
            selectedDayIndex: Int,
            selectedTimeIndex: Int
        ): ReserveTimeDialog {
            val fragment: ReserveTimeDialog = ReserveTimeDialog()
            // The Bundle is attached first and then filled through getArguments, so each put lands
            // in the fragment's own arguments.
            fragment.setArguments(Bundle())
            fragment.getArguments()?.putString("TECHNICIAN_BT_ID", bt_id)
            fragment.getArguments()?.putString("TECHNICIAN_BPID", bpId)
            fragment.getArguments()?.putString(RESERVE_TIME, select_time)
            fragment.getArguments()?.putInt(RESERVE_DAY1, selectedDayIndex)
            fragment.getArguments()?.putInt(RESERVE_DAY2, selectedTimeIndex)
            return fragment
        }
    }
}
