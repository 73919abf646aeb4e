/*
 * Shows a dialog with a two-column grid of beauticians that are fetched page by page from the
 * server, filtered by values passed in the fragment arguments. newInstance packs the filters into
 * a Bundle, and initView unpacks them, builds the adapter and requests page 0 through getBtList.
 * Each load-more event increments btListPage and calls getBtList again. The callbacks read
 * btListPage to choose between the empty or error stub (first page) and the adapter's load-more
 * state (later pages). Tapping an item toggles its mark, passes it to the listener set by
 * setOnSelectUserListener and closes the dialog.
 */
package com.zennerel.client.mvp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BeauticianBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.dialog.adapter.SelectUserAdapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

import rx.android.schedulers.AndroidSchedulers

/**
 * 美容师选择
 */
class PurchaseTechnicianDialog : BaseDialogFragment() {
    private lateinit var mUserAdapter: SelectUserAdapter
    private var userListener: OnSelectUserListener? = null

    /**
     * These filter fields are filled from the arguments in initView and hold an empty string or
     * empty list when an argument is absent.
     */
    private var bs_type = ""
    private var bp_id = ""
    private var bt_id = ""
    private var ser_id = arrayListOf<String>()
    private var city_name = ""
    private var selectAppCode = ""

    interface OnSelectUserListener {
        fun onSelect(bean: BeauticianBean)
    }

    /**
     * Zero-based page index; 0 means the first load, which fills the grid or the state stub.
     */
    private var btListPage = 0//列表页码

    /**
     * Builds the query map from the filter fields and sends it. ser_id and appcode are added only
     * when non-empty, while brandcode and industryId are always sent as empty strings.
     */
    private fun getBtList() {
        val map = mutableMapOf<String, Any>()
        val info = UserInfoManager.getInstance().info
        val userId = info?.userId ?: ""
        map["user_id"] = userId
        map["city_name"] = city_name
        map["bs_type"] = bs_type
        map["bp_id"] = bp_id
        if (ser_id.isNotEmpty()) {
            map["ser_id"] = ser_id
        }
        map["brandcode"] = ""
        map["industryId"] = ""
        if (selectAppCode.isNotEmpty()) {
            map["appcode"] = selectAppCode
        }

        // 分页参数
        map["pages"] = btListPage
        // Each request asks for 6 items per page.
        map["nums"] = 6

        HttpUtilV2.getBtList(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter<BaseEntity<MutableList<BeauticianBean>?>?>(object :
                SimpleAbsCallback<BaseEntity<MutableList<BeauticianBean>?>?>() {
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    // 分页
                    if (btListPage == 0){
                        // An empty first page shows the empty state stub, and an empty later page
                        // ends load-more. Once inflated, a ViewStub leaves the view hierarchy, so
                        // a second lookup returns null and the safe call skips it.
                        view?.findViewById<ViewStub>(R.id.svState)?.inflate() //空数据状态
                    } else {
                        mUserAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    // 分页
                    if (btListPage == 0) {
                        view?.findViewById<ViewStub>(R.id.svState)?.inflate()
                        // The error message goes into tvStateMsg, which is looked up after the
                        // stub is inflated.
                        view?.findViewById<TextView>(R.id.tvStateMsg)?.text = msg //错误状态
                    } else {
                        // Rolls the page back so that a retry asks for the same page again. For
                        // example, if page 1 fails, the index returns to 0, and the next load-more
                        // raises it to 1 again.
                        btListPage--
                        mUserAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(t: BaseEntity<MutableList<BeauticianBean>?>?) {
                    // When data is null, neither the list nor the load-more state changes.
                    var userList = t?.data
                    if (userList != null) {
                        // 分页
                        if (btListPage == 0) {
                            userList.forEach {
                                // Marks the item whose btId equals the bt_id passed in. This runs
                                // only on the first page, so a match on a later page stays
                                // unmarked.
                                it.select = if (it.btId == bt_id) 1 else 0
                            }
                            mUserAdapter.setList(userList)
                        } else {
                            mUserAdapter.addData(userList)
                        }

                        mUserAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }))
    }

    override fun initView() {
        super.initView()
        // Hides tv_user in this dialog's layout.
        requireView().findViewById<TextView?>(R.id.tv_user)?.visibility = View.GONE
        bs_type = arguments?.getString(TECHNICIAN_BS_TYPE).orEmpty()
        bp_id = arguments?.getString(TECHNICIAN_BP_ID).orEmpty()
        bt_id = arguments?.getString(TECHNICIAN_BT_ID).orEmpty()
        ser_id = arguments?.getStringArrayList(TECHNICIAN_SER_ID) ?: arrayListOf()
        city_name = arguments?.getString(TECHNICIAN_CITY_NAME).orEmpty()
        selectAppCode = arguments?.getString(CITY_CODE_VALUE).orEmpty()
        mUserAdapter = SelectUserAdapter(R.layout.item_select_technician)
        requireView().findViewById<RecyclerView?>(R.id.rvUser)?.layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView?>(R.id.rvUser)?.addItemDecoration(
            GridDividerItemDecoration(
                context,
                10f,
                0f,
                Color.WHITE
            )
        )
        requireView().findViewById<RecyclerView?>(R.id.rvUser)?.adapter = mUserAdapter
        // Requests the first page only after the adapter is attached to the RecyclerView.
        getBtList()

        requireView().findViewById<ImageView?>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }

        mUserAdapter.setOnItemClickListener { _, _, position ->
            val select = mUserAdapter.getItem(position).select
            // Toggles the mark, so tapping an item that is already marked delivers it to the
            // listener with select set to 0.
            mUserAdapter.getItem(position).select = if (select == 1) 0 else 1
            mUserAdapter.notifyItemChanged(position)
            userListener?.onSelect(mUserAdapter.getItem(position))
            dismiss()
        }

        mUserAdapter.loadMoreModule.setOnLoadMoreListener {
            btListPage++
            getBtList()
        }
    }

    /**
     * Returns the dialog so this call can be chained after newInstance.
     */
    fun setOnSelectUserListener(listener: OnSelectUserListener): PurchaseTechnicianDialog {
        this.userListener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_technician_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TECHNICIAN_BS_TYPE = "TECHNICIAN_BS_TYPE"
        const val TECHNICIAN_BP_ID = "TECHNICIAN_BP_ID"
        const val TECHNICIAN_BT_ID = "TECHNICIAN_BT_ID"
        const val TECHNICIAN_SER_ID = "TECHNICIAN_SER_ID"
        const val TECHNICIAN_CITY_NAME = "TECHNICIAN_CITY_NAME"
        const val CITY_CODE_VALUE = "CITY_CODE_VALUE"

        /**
         * Stores every filter in the arguments. A null ser_id or appCode is read back in initView
         * as an empty list or an empty string.
         */
        fun newInstance(
            bs_type: String, bt_id: String, bp_id: String,
            ser_id: ArrayList<String>?,
            city_name: String, appCode: String?
        ): PurchaseTechnicianDialog {
            return PurchaseTechnicianDialog().apply {
                arguments = Bundle().apply {
                    putString(TECHNICIAN_BS_TYPE, bs_type)
                    putString(TECHNICIAN_BP_ID, bp_id)
                    putString(TECHNICIAN_BT_ID, bt_id)
                    putStringArrayList(TECHNICIAN_SER_ID, ser_id)
                    putString(TECHNICIAN_CITY_NAME, city_name)
                    putString(CITY_CODE_VALUE, appCode)
                }
            }
        }
    }
}
