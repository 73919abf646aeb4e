/*
 * A dialog fragment where the user picks a technician, a day and a run of adjacent time slots,
 * then hands that choice to an OnSelectListener. Arguments set by newInstance are read in initView
 * (through initData) before any request, so the dialog must be created through newInstance.
 * getBtList loads the technicians, and its onFinish chains into getBtBookTime, which fills the day
 * tabs and the slot grid and, on the first response only, restores the earlier range through
 * setDefTimeList. Clicks on a technician, a day or a slot update shared state (bt_id, selectDay,
 * selectTime, minTime, maxTime), and the commit button reads that state back.
 */
package com.zennerel.client.mvp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BeauticianBean
import com.zennerel.client.bean.NetEntity.BtBookTimeBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity
import com.zennerel.client.mvp.ui.dialog.adapter.SelectUserAdapter
import com.zennerel.client.mvp.ui.dialog.adapter.SelectUserAdapter1
import com.zennerel.client.mvp.ui.dialog.adapter.SelectUserDayAdapter
import com.zennerel.client.mvp.ui.dialog.adapter.SelectUserTimeAdapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.recyclerView.layoutmanager.CenterLayoutManager
import kotlinx.android.synthetic.main.dialog_technician_time_1.*
import rx.android.schedulers.AndroidSchedulers
import kotlin.math.abs

class TechnicianTimeDialog : BaseDialogFragment() {

    /**
     * Both technician adapters receive the same list: this one backs rvUser, and mUserAdapter1
     * backs rvTechnician, the strip shown once the app bar has collapsed.
     */
    private lateinit var mUserAdapter: SelectUserAdapter

    private lateinit var mUserAdapter1: SelectUserAdapter1

    private lateinit var mDayAdapter: SelectUserDayAdapter

    private lateinit var mTimeAdapter: SelectUserTimeAdapter

    /**
     * The technician handed to the listener; commit does nothing while it is null.
     */
    private var selectUserBean: BeauticianBean? = null
    private var selectListener: OnSelectListener? = null

    /**
     * Epoch millis of the chosen day tab; 0 means not yet chosen, and getBtBookTime then fills it
     * from the day list.
     */
    private var selectDay: Long = 0
    /**
     * Sent as "appcode" in both requests, but only when non-empty.
     */
    private var selectAppCode = ""
    /**
     * JSON array of the nodeTime of every clicked slot, built at commit time.
     */
    private var reserve_time = ""
    private var postUnit = ""

    /**
     * Page index for getBtList; only page 0 replaces the adapter lists, and other pages are
     * appended.
     */
    private var btListPage = 0
    private var bt_id = ""
    private var city = ""
    private var btType = ""
    private var bpId = ""
    private var ser_id = arrayListOf<String>()
    /**
     * Index of the initially selected day tab, also used as a day offset for the default slot
     * query.
     */
    private var dayItemSelect = 0
    /**
     * Taken from the slot response; when greater than 1, commit demands a range ("~" in
     * selectTime). It is reset to 0 when the technician changes.
     */
    private var timeSelect = 1
    /**
     * "" when nothing is chosen, "start" for one slot, "start~end" for a range.
     */
    private var selectTime = ""
    /**
     * Epoch seconds, as a string, of the chosen day; while empty, getBtBookTime falls back to
     * today plus dayItemSelect days.
     */
    private var postSelectTime = ""
    /**
     * Ensures the earlier range from the arguments is applied to the first slot list only, not to
     * later reloads.
     */
    private var firstSetTime = true
    /**
     * minTime and maxTime are indexes of the first and last selected slot, seeded from the
     * arguments and updated by clickTimeList.
     */
    private var minTime = 0
    private var maxTime = 0


    override fun getLayoutId(): Int {
        return R.layout.dialog_technician_time_1
    }

    override fun initView() {
        super.initView()
        initData()
        initRecyclerView()
        getBtList()
        // The span starts at index 5, so the first five characters (the label up to the full-width
        // colon) keep the default style and the hint after them turns grey at 12sp.
        val style1 = SpannableStringBuilder("到店时间：（预约服务需要选择相邻的时间段）")
        val span1 = ForegroundColorSpan(Color.parseColor("#999999"))
        // The sp extension lives in OrderServiceDetailActivity's companion and is brought into
        // scope with `with`.
        val size = AbsoluteSizeSpan(with(OrderServiceDetailActivity) { (12f).sp }.toInt())
        style1.setSpan(span1, 5, style1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        style1.setSpan(size, 5, style1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tv_time?.text = style1

        ivClose?.setOnClickListener {
            dismiss()
        }
        fl_main?.setOnClickListener {
            dismiss()
        }

        btnCommit?.setOnClickListener {
            // The range rule is checked before the empty-day check, so with timeSelect 2 and a
            // single slot chosen, the first message is shown even if no days loaded.
            if (timeSelect > 1 && !selectTime.contains("~")) {
                T.s("必须选择两个或两个以上的连续时间段")
                return@setOnClickListener
            }

            if (mDayAdapter.data.size == 0) {
                T.s("请选择预约时间")
                return@setOnClickListener
            }
            // Collects the clicked slots in list order; a null nodeTime becomes "".
            val timeList = arrayListOf<String>()
            mTimeAdapter.data.forEach {
                if (it.clickItem == true) {
                    timeList.add(it.nodeTime ?: "")
                }
            }
            reserve_time = Gson().toJson(timeList)

            // The listener runs and the dialog closes only once a technician is known; otherwise
            // the click has no effect.
            selectUserBean?.let { bean ->
                selectListener?.selectCallBack(
                    bean,
                    selectDay,
                    selectTime,
                    mDayAdapter.clickItem,
                    minTime,
                    maxTime,
                    postUnit,
                    reserve_time
                )
                dismiss()
            }
        }

        // verticalOffset is 0 or negative; for example, offset -150 keeps rvTechnician hidden,
        // while -250 (past 200dp) shows it.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) < with(OrderServiceDetailActivity) { (200f).dp }) {
                rvTechnician?.visibility = View.GONE
            } else {
                rvTechnician?.visibility = View.VISIBLE
            }
        })

    }

    private fun getBtList() {
        // Technician query: ser_id and appcode are added only when present, and results come 10
        // per page.
        val map = mutableMapOf<String, Any>()
        map["user_id"] = UserInfoManager.getInstance().info?.userId ?: ""
        map["city_name"] = city
        map["bs_type"] = btType
        map["bp_id"] = bpId
        if (ser_id.isNotEmpty()) {
            map["ser_id"] = ser_id
        }
        if (selectAppCode.isNotEmpty()) {
            map["appcode"] = selectAppCode
        }
        map["pages"] = btListPage
        map["nums"] = 10
        HttpUtilV2.getBtList(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<MutableList<BeauticianBean>>>() {
                // The empty and error paths both inflate the state stub and hide the picker views;
                // only the error path shows the server message.
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    svState?.inflate()
                    setViewState(View.GONE)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    svState?.inflate()
                    setViewState(View.GONE)
                    tvStateMsg?.text = msg
                }

                // Runs after success, empty or error alike, so slot loading always follows the
                // technician request; on first load postSelectTime is empty, giving the default
                // day.
                override fun onFinish(code: Int, msg: String?, data: Any?) {
                    super.onFinish(code, msg, data)
                    getBtBookTime(postSelectTime, false)
                }

                override fun onSuccess(t: BaseEntity<MutableList<BeauticianBean>>?) {
                    if (t?.data == null) {
                        return
                    }

                    // On the first page, the technician matching bt_id is marked with select 1;
                    // with no bt_id given, the first item is chosen and its id adopted. If bt_id
                    // matches nothing, no item is marked and selectUserBean keeps its previous
                    // value.
                    if (btListPage == 0) {
                        if (bt_id.isEmpty()) {
                            bt_id = t.data!![0].btId ?: ""
                            t.data!![0].select = 1
                            selectUserBean = t.data!![0]
                        } else {
                            t.data?.forEach {
                                if (it.btId == bt_id) {
                                    it.select = 1
                                    selectUserBean = it
                                } else {
                                    it.select = 0
                                }
                            }
                        }
                        mUserAdapter.setList(t.data)
                        mUserAdapter1.setList(t.data)
                    } else {
                        mUserAdapter.addData(t.data!!)
                        mUserAdapter1.addData(t.data!!)
                    }
                }
            }))
    }

    private fun initData() {
        // Keys match those written by newInstance; a missing int key reads as 0.
        arguments?.let {
            selectAppCode = it.getString("STORE_BP_APPCODE") ?: ""
            bt_id = it.getString(TECHNICIAN_BT_ID) ?: ""
            city = it.getString(TECHNICIAN_CITY) ?: ""
            btType = it.getString(TECHNICIAN_BTTYPE) ?: ""
            bpId = it.getString(TECHNICIAN_BPID) ?: ""
            ser_id = (arguments?.getStringArrayList(TECHNICIAN_SERVICEIDS) ?: arrayListOf())
            dayItemSelect = it.getInt(TECHNICIAN_DAY_SELECT)
        }
    }

    private fun initRecyclerView() {
        mUserAdapter = SelectUserAdapter(R.layout.item_select_technician_h)
        mUserAdapter1 = SelectUserAdapter1()
        mDayAdapter = SelectUserDayAdapter(dayItemSelect)
        mTimeAdapter = SelectUserTimeAdapter()
        // Slots are shown five per row.
        rvTimeList?.layoutManager = GridLayoutManager(context, 5)
        rvUser?.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTimeTab?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTechnician?.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTechnician?.adapter = mUserAdapter1
        rvUser?.adapter = mUserAdapter
        rvTimeTab?.adapter = mDayAdapter
        rvTimeList?.adapter = mTimeAdapter

        mUserAdapter.setOnItemClickListener { _, _, position -> clickAdapterUserSelect(position) }
        mUserAdapter1.setOnItemClickListener { _, _, position -> clickAdapterUserSelect(position) }
        // Tapping the day tab already selected is ignored. Otherwise the slot choice is cleared,
        // and the day's millis are kept in selectDay and sent in seconds: 1700000000123 becomes
        // "1700000000". The query runs with the loading overlay shown.
        mDayAdapter.setOnItemClickListener { _, _, position ->
            if (mDayAdapter.clickItem != position) {
                selectTime = ""
                mDayAdapter.clickItem = position
                selectDay = (mDayAdapter.getItem(position) as Number).toLong()
                mDayAdapter.notifyDataSetChanged()
                postSelectTime = ((mDayAdapter.data[position] as Number).toLong() / 1000).toString()
                getBtBookTime(postSelectTime, true)
            }
        }

        // Only slots whose status is "yes" respond to taps.
        mTimeAdapter.setOnItemClickListener { _, _, position ->
            if (mTimeAdapter.getItem(position).status == "yes") {
                clickTimeList(position)
            }
        }

    }

    /**
     * selectUserBean is set before the comparison, so tapping the current technician just returns.
     * Switching clears the slot choice, marks the new item in both lists, scrolls both to it and
     * reloads slots for the first day tab without the loading overlay.
     */
    private fun clickAdapterUserSelect(position: Int) {
        selectUserBean = mUserAdapter.getItem(position)
        if (bt_id == selectUserBean?.btId) {
            return
        }
        timeSelect = 0
        selectTime = ""
        mUserAdapter.data.forEach { it.select = 0 }
        mUserAdapter.getItem(position).select = 1
        mUserAdapter.notifyDataSetChanged()
        mUserAdapter1.getItem(position).select = 1
        mUserAdapter1.notifyDataSetChanged()
        rvUser?.smoothScrollToPosition(position)
        rvTechnician?.smoothScrollToPosition(position)
        bt_id = mUserAdapter.getItem(position).btId.toString()
        if (mDayAdapter.data.isNotEmpty()) {
            selectDay = (mDayAdapter.getItem(0) as Number).toLong()
            getBtBookTime(
                ((mDayAdapter.getItem(0) as Number).toLong() / 1000).toString(),
                false
            )
        }
        mDayAdapter.clickItem = 0
        mDayAdapter.notifyDataSetChanged()
    }

    /**
     * 设置初始选中时间
     */
    private fun setDefTimeList() {
        // getInt returns 0 for a missing key, so a dialog built without these keys restores slot
        // 0.
        maxTime = arguments?.getInt(TECHNICIAN_DAY_SELECT_MAX) ?: 0
        minTime = arguments?.getInt(TECHNICIAN_DAY_SELECT_MIN) ?: 0
        // minTime and maxTime are used directly as indexes into the fresh time list; -1 (no earlier
        // choice) leaves the list unselected.
        if (minTime < 0 || maxTime < 0) return
        val startTime = mTimeAdapter.getItem(minTime).times
        val endTime = mTimeAdapter.getItem(maxTime).times
        selectTime = "$startTime~$endTime"

        // selectBg: 0 none, 1 single, 2 range start, 3 range middle, 4 range end
        for (i in mTimeAdapter.data.indices) {
            // Within the range, available slots are marked clicked with the middle background, and
            // unavailable ones stay unselected; the endpoints are overwritten below.
            if (minTime <= i && maxTime >= i) {
                if (mTimeAdapter.getItem(i).status == "yes") {
                    mTimeAdapter.getItem(i).clickItem = minTime <= i && maxTime >= i
                    mTimeAdapter.getItem(i).selectBg = if (minTime <= i && maxTime >= i)
                        3 else 0
                } else {
                    mTimeAdapter.getItem(i).selectBg = 0
                    mTimeAdapter.getItem(i).clickItem = false
                }
            } else {
                mTimeAdapter.getItem(i).selectBg = 0
                mTimeAdapter.getItem(i).clickItem = false
            }
        }
        // Equal indexes give a single-slot look. For example, min 2 and max 4 give backgrounds 2,
        // 3, 4 on slots 2, 3, 4.
        if (maxTime == minTime) {
            if (minTime > -1)
                mTimeAdapter.getItem(minTime).selectBg = 1
        } else {
            mTimeAdapter.getItem(minTime).selectBg = 2
            mTimeAdapter.getItem(maxTime).selectBg = 4
        }
    }

    private fun getBtBookTime(
        select_time: String,
        showLoading: Boolean
    ) {

        if (showLoading) {
            rlLoading?.visibility = View.VISIBLE
        }

        // Slot query for the current technician and store; selectTime is in epoch seconds.
        val params = mutableMapOf<String, Any>()
        params["bt_id"] = bt_id
        params["bp_id"] = bpId
        params["city_name"] = city
        if (selectAppCode.isNotEmpty()) {
            params["appcode"] = selectAppCode
        }
        if (select_time.isNotEmpty()) {
            params["selectTime"] = select_time
        } else {
            // Default day in seconds: with dayItemSelect 2, this is now plus 172800000 ms, divided
            // by 1000.
            params["selectTime"] = (System.currentTimeMillis() + (dayItemSelect * 86400000L)) / 1000
        }
        HttpUtilV2.getBtBookTime(params)
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<BtBookTimeBean?>>() {

                override fun onFinish(code: Int, msg: String?, data: Any?) {
                    super.onFinish(code, msg, data)
                    rlLoading?.visibility = View.GONE
                }

                override fun onSuccess(t: BaseEntity<BtBookTimeBean?>?) {
                    if (t?.data == null) {
                        return
                    }

                    // unit and timeSelect are stored for the commit callback and its range check.
                    postUnit = t.data!!.unit ?: ""

                    timeSelect = t.data!!.timeSelect ?: 0

                    // Builds days + 1 entries, since the range is inclusive: days 6 gives 7 tabs
                    // at now, now + 1 day, …, now + 6 days, each at the current time of day.
                    val daysList = arrayListOf<Long>()
                    val currentTimeMillis = System.currentTimeMillis()
                    val days = t.data!!.day!!
                    for (i in 0..days) {
                        daysList.add((86400000L * i) + currentTimeMillis)
                    }
                    // selectDay is filled only while unset, using dayItemSelect as an index into
                    // the new day list.
                    if (selectDay < 1) {
                        selectDay = daysList[dayItemSelect]
                    }
                    // Both lists are replaced, so earlier slot clicks are not carried over; only
                    // the first response restores a range.
                    mDayAdapter.setList(daysList)
                    mTimeAdapter.setList(t.data!!.dateList)
                    if (firstSetTime) {
                        firstSetTime = false
                        setDefTimeList()
                    }
                }
            }))
    }


    /**
     * The tapped slot is toggled, then one pass finds the first (min) and last (maxItem) clicked
     * indexes; isFirst stays true when nothing is clicked.
     */
    private fun clickTimeList(position: Int) {
        val mutableList = mTimeAdapter.data
        mutableList[position].clickItem = !mutableList[position].clickItem
        var min = 0
        var maxItem = 0
        var isFirst = true
        for ((index) in mutableList.withIndex()) {
            if (mutableList[index].clickItem) {
                if (isFirst) {
                    min = index
                    isFirst = false
                }
                maxItem = index
            }
        }

        var max = maxItem

        // Tapping inside the current range, other than its first slot, cuts the range to end
        // there. With slots 2..5 selected, tapping 4 gives min 2, maxItem 5, max 4, so the range
        // becomes 2..4 and slot 4 is re-marked.
        if (min + 1 <= position && maxItem > position) {
            max = position
        }

        // Range case: every slot from min to max must have status "yes". At the first one that
        // does not, the tapped slot's toggle is reverted, a message is shown, and minTime and
        // maxTime keep their old values.
        if (min != max) {
            for (i in mutableList.indices) {
                if (min <= i && max >= i) {
                    if (mutableList[i].status == "yes") {
                        mutableList[i].clickItem = min <= i && max >= i
                        mutableList[i].selectBg = if (min <= i && max >= i)
                            3 else 0
                    } else {
                        mutableList[position].clickItem = !mutableList[position].clickItem
                        T.s("必须选择两个连续时间段进行预约服务")
                        return
                    }
                } else {
                    mutableList[i].selectBg = 0
                    mutableList[i].clickItem = false
                }
            }
            // Endpoints get start and end backgrounds; for example, taps on 1 then 3 give 2, 3, 4
            // and selectTime "t1~t3" from each slot's times.
            mutableList[min].selectBg = 2
            mutableList[max].selectBg = 4
            val startTime = mutableList[min].times
            val endTime = mutableList[max].times
            selectTime = "$startTime~$endTime"
        } else {
            if (mutableList[position].clickItem) {
                mutableList[position].selectBg = 1
            } else {
                mutableList[position].selectBg = 0
            }
            if (!isFirst) {
                mutableList[min].selectBg = 1
            }
            val startTime = mutableList[min].times
            selectTime = if (isFirst) "" else "$startTime"
        }

        mTimeAdapter.notifyDataSetChanged()

        // Stored for the commit callback; with nothing selected, both are 0.
        minTime = min
        maxTime = max
    }


    /**
     * Used to hide the picker views when the technician request is empty or fails.
     */
    private fun setViewState(visibility: Int) {
        rvUser?.visibility = visibility
        tv_time?.visibility = visibility
        rvTimeTab?.visibility = visibility
        rvTimeTab?.visibility = visibility
        rvTimeList?.visibility = visibility
        btnCommit?.visibility = visibility
    }

    /**
     * Receives the final choice: technician, day millis, time text, day tab index, slot index
     * range, unit and the JSON list of slot times.
     */
    interface OnSelectListener {
        fun selectCallBack(
            selectUserBean: BeauticianBean,
            select_day: Long,
            select_time: String,
            select_day_item: Int,
            min_time: Int,
            max_time: Int,
            post_unit: String,
            reserve_time: String
        )
    }


    /**
     * Returns the dialog, so it can be chained after newInstance.
     */
    fun setOnSelectListener(selectListener: OnSelectListener): TechnicianTimeDialog {
        this@TechnicianTimeDialog.selectListener = selectListener
        return this@TechnicianTimeDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TECHNICIAN_BT_ID = "TECHNICIAN_BT_ID"
        const val TECHNICIAN_CITY = "TECHNICIAN_CITY"
        const val TECHNICIAN_BTTYPE = "TECHNICIAN_BTTYPE"
        const val TECHNICIAN_BPID = "TECHNICIAN_BPID"
        const val TECHNICIAN_SERVICEIDS = "TECHNICIAN_SERVICEIDS"
        const val TECHNICIAN_DAY_SELECT = "TECHNICIAN_DAY_SELECT"
        const val TECHNICIAN_DAY_SELECT_MIN = "TECHNICIAN_DAY_SELECT_MIN"
        const val TECHNICIAN_DAY_SELECT_MAX = "TECHNICIAN_DAY_SELECT_MAX"

        /**
         * All values travel through the arguments Bundle. A null appcode is read back as "", and
         * minTime and maxTime of -1 mean no earlier range to restore.
         */
        fun newInstance(
            appcode: String?,
            bt_id: String,
            city: String,
            btType: String,
            bpId: String,
            serId: ArrayList<String>?,
            daySelect: Int,
            minTime: Int,
            maxTime: Int
        ) = TechnicianTimeDialog().apply {
            arguments = Bundle()
            arguments?.putString("STORE_BP_APPCODE", appcode)
            arguments?.putString(TECHNICIAN_BT_ID, bt_id)
            arguments?.putString(TECHNICIAN_CITY, city)
            arguments?.putString(TECHNICIAN_BTTYPE, btType)
            arguments?.putString(TECHNICIAN_BPID, bpId)
            arguments?.putStringArrayList(TECHNICIAN_SERVICEIDS, serId)
            arguments?.putInt(TECHNICIAN_DAY_SELECT, daySelect)
            arguments?.putInt(TECHNICIAN_DAY_SELECT_MIN, minTime)
            arguments?.putInt(TECHNICIAN_DAY_SELECT_MAX, maxTime)
        }
    }
}
