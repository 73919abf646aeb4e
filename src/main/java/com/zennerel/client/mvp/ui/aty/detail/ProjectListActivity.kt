/*
 * Paged list of all services for one store, identified by the bp_id passed in through the Intent.
 * The base list class calls getData for each page, and the request goes through HttpUtilV2.
 * Tapping a row opens DetailProjectActivity for that service.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.content.Context
import android.content.Intent

import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.mvp.ui.aty.base.BaseListActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.adapter.ServicePurchaseAdapter
import com.zennerel.client.netwrok.HttpUtilV2

import java.util.LinkedHashMap

class ProjectListActivity : BaseListActivity<ServiceProjectList>() {
    private var bp_id = ""

    override fun setTitle(): String {
        return "全部商品"
    }

    override fun loadMore(): Boolean {
        return true
    }

    override fun initAdapter() {
        mAdapter = ServicePurchaseAdapter(false)
        // Reads the same DETAIL_BP_ID key that start writes, and is empty when the extra is absent
        // or null.
        bp_id = intent.getStringExtra(DetailsBaseActivity.DETAIL_BP_ID)?:""

    }

    /**
     * Needs a non-null adapter and row, otherwise the !! operator throws.
     */
    override fun clickItemView(position: Int) {
        val item = mAdapter!!.getItem(position)
        val serId = item!!.serId
        DetailProjectActivity.Companion.start(this@ProjectListActivity, serId)
    }

    /**
     * Same request shape as the hot project list, but filtered by bp_id instead of industryId,
     * with the page size taken from the base class's pageSize.
     */
    override fun getData() {
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        val user_id = UserInfoManager.getInstance().info?.userId ?: ""
        params["user_id"] = user_id
        params["city_name"] = UserInfoManager.getInstance().cityName
        params["ser_type"] = "all"
        params["bp_id"] = bp_id
        params["pages"] = pageNum
        params["nums"] = pageSize
        HttpUtilV2.getServiceProjectList(params)
            .subscribe(httpCallBack())
    }

    companion object {
        /**
         * A null bp_id is stored as a null extra and later read back in initAdapter as an empty
         * string.
         */
        fun start(mCxt: Context, bp_id: String?) {
            val intent = Intent(mCxt, ProjectListActivity::class.java)
            intent.putExtra(DetailsBaseActivity.DETAIL_BP_ID, bp_id)
            mCxt.startActivity(intent)
        }
    }
}
