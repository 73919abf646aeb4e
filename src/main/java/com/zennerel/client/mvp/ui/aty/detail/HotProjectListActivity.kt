/*
 * Paged list of hot service projects for one industry. The base list class drives paging and calls
 * getData, which sends the industry, the city, the user and the page to HttpUtilV2. Tapping a row
 * opens DetailProjectActivity with that row's service ID.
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

class HotProjectListActivity : BaseListActivity<ServiceProjectList>() {
    private var industryId: String = ""

    override fun setTitle(): String {
        return "热门项目"
    }

    override fun loadMore(): Boolean {
        return true
    }

    override fun initAdapter() {
        mAdapter = ServicePurchaseAdapter(false)
        // Falls back to "1" when the extra is missing or was stored as null by start.
        industryId = intent.getStringExtra(KEY_INDUSTRY_ID) ?: "1"
    }

    /**
     * Assumes mAdapter was set in initAdapter and the row is non-null; otherwise the !! operator
     * throws.
     */
    override fun clickItemView(position: Int) {
        val item = mAdapter!!.getItem(position)
        val serId = item!!.serId
        DetailProjectActivity.Companion.start(this@HotProjectListActivity, serId)
    }

    /**
     * Each call asks for one page: pageNum from the base class with a fixed size of 15. A
     * logged-out user sends an empty user_id, and the LinkedHashMap keeps the parameters in
     * insertion order.
     */
    override fun getData() {
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        val user_id = UserInfoManager.getInstance().info?.userId ?: ""
        params["user_id"] = user_id
        params["city_name"] = UserInfoManager.getInstance().cityName
        params["industryId"] = industryId
        params["ser_type"] = "all"
        params["pages"] = pageNum
        params["nums"] = 15
        HttpUtilV2.getServiceProjectList(params)
            .subscribe(httpCallBack())
    }

    companion object {
        const val KEY_INDUSTRY_ID = "KEY_INDUSTRY_ID"
        const val KEY_SER_TITLE = "KEY_SER_TITLE"
        const val KEY_ACTIVE_NAME = "KEY_ACTIVE_NAME"
        /**
         * JvmStatic lets Java callers write HotProjectListActivity.start directly, without going
         * through Companion.
         */
        @JvmStatic
        fun start(mCxt: Context, industryId: String?, serTitle: String?, actName: String?) {
            val intent = Intent(mCxt, HotProjectListActivity::class.java)
            intent.putExtra(KEY_INDUSTRY_ID, industryId)
            intent.putExtra(KEY_SER_TITLE, serTitle)
            intent.putExtra(KEY_ACTIVE_NAME, actName)
            mCxt.startActivity(intent)
        }
    }
}
