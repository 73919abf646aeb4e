/*
 * Shows the stores of the user's current city as a list, filtered by district and ordered by a
 * sort option chosen from a header bar. At start, initAdapter registers the activity on EventBus,
 * loads the district and sort choices through getDistrict and installs StoreAdapter. initView
 * inflates the header that holds the two selector labels. Picking an entry in either selector
 * updates district or order_type, and getData then sends both, along with user, city and location,
 * to reload the list. A TECHNICIAN_DETAIL_GO_HOME event closes the screen, and onDestroy
 * unregisters from EventBus.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.activity.BasePermissionAty
import com.zennerel.baselib.utils.AppUtil
import com.zennerel.baselib.utils.ConvertUtil
import com.zennerel.baselib.utils.DeviceUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BeautyParlorBean
import com.zennerel.client.bean.NetEntity.DistrictList
import com.zennerel.client.bean.NetEntity.SearchCriteria
import com.zennerel.client.bean.NetEntity.SearchSort
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseListActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity
import com.zennerel.client.mvp.ui.dialog.SingleSelectDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreListActivity : BaseListActivity<BeautyParlorBean>() {

    /**
     * Returns false for load-more; getData sends no page parameter, so each request asks for the
     * whole filtered list.
     */
    override fun loadMore(): Boolean {
        return false
    }

    //区域
    private val mRegionList: MutableList<DistrictList> = ArrayList()
    /**
     * Kept index-aligned with showSortList, so a position picked in the dialog maps straight back
     * to its order_type here.
     */
    private val mSortList: MutableList<SearchSort> = ArrayList()
    /**
     * Labels shown in the two dialogs; both stay empty until getDistrict succeeds, and the header
     * clicks refuse to open a dialog while the list is empty.
     */
    private val showRegionList = ArrayList<String>()
    private val showSortList = ArrayList<String>()

    /**
     * Both filters start as empty strings and are sent that way until the user picks an entry;
     * order_type is also compared to skip reloading when the same sort is picked again.
     */
    private var order_type = ""
    private var district = ""

    private fun getDistrict() {
        //接口搜索
        val map = mutableMapOf<String, Any>()

        map["city_name"] = UserInfoManager.instance.cityName

        HttpUtilV2.getDistrict(map).subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<SearchCriteria?>?>() {
            override fun onSuccess(content: BaseEntity<SearchCriteria?>?) {
                // All four lists are cleared before refilling, so a repeated call does not
                // duplicate entries; a null sortList or districtList just leaves that pair empty.
                mSortList.clear()
                mRegionList.clear()
                showSortList.clear()
                showRegionList.clear()

                mSortList.addAll(content?.data?.sortList ?: emptyList())
                content?.data?.sortList?.forEach {
                    showSortList.add(it.order_name)
                }

                mRegionList.addAll(content?.data?.districtList ?: emptyList())
                content?.data?.districtList?.forEach {
                    // A null district becomes an empty label rather than being skipped, so
                    // showRegionList keeps the same indexes as mRegionList.
                    showRegionList.add(it.district ?: "")
                }
            }
        }))

    }

    /**
     * 单选弹框封装
     */
    private fun showSingDialog(anchor: TextView, options: ArrayList<String>, isDistrict: Boolean) {
        val array = IntArray(2)
        anchor.getLocationOnScreen(array)
        val rect = Rect()
        anchor.getGlobalVisibleRect(rect)
        // The dialog is anchored at the label's visible left edge, and its top is moved up by the
        // status bar height because the rect is in screen coordinates; e.g. top 300 with a 60 px
        // bar gives 240.
        val top = rect.top - AppUtil.getStatusBarHeight(this).toFloat()
        SingleSelectDialog.newInstance(options, anchor.text.toString(), rect.left.toFloat(), top, anchor.width)
            .setOnSelectListener(object : SingleSelectDialog.OnSelectListener {
                override fun onSelect(position: Int) {
                    anchor.text = options[position]
                    // When isDistrict is true the list is the region one: district takes the chosen
                    // text and the list always reloads. Otherwise position indexes mSortList, and
                    // the list reloads only when the order_type changes.
                    if (isDistrict) {
                        district = options[position]
                        getData()
                    } else if (order_type != mSortList[position].order_type) {
                        order_type = mSortList[position].order_type
                        getData()
                    }
                }
            }).show(supportFragmentManager, BasePermissionAty.TAG)
    }

    override fun clickItemView(position: Int) {
        // Opens the store detail for the tapped row, using that row's bpId.
        StoreDetailActivity.start(this, mAdapter.getItem(position).bpId)
    }

    override fun setTitle(): String {
        return UserInfoManager.instance.cityName + "门店"
    }

    override fun getData() {
        val mUserInfoEntity = UserInfoManager.instance.info
        val map = mutableMapOf<String, Any>()
        // A user who is not signed in is sent with an empty user_id.
        map["user_id"] = (mUserInfoEntity?.userId ?: "")
        map["city_name"] = UserInfoManager.instance.cityName
        map["bs_type"] = 3
        map["district"] = district
        map["order_type"] = order_type
        map["longitude"] = UserInfoManager.instance.location.longitude
        map["latitude"] = UserInfoManager.instance.location.latitude

        HttpUtilV2.getBpList(map).subscribe(httpCallBack())
    }

    override fun initAdapter() {
        // Registered here and unregistered in onDestroy, so onEventMsg only gets events while the
        // activity exists.
        EventBus.getDefault().register(this)

        getDistrict()
        mAdapter = StoreAdapter()
    }

    private lateinit var headView: View

    override fun initView() {
        super.initView()
        // The refresh layout is passed only to resolve layout params (attach is false); the header
        // is added to ll_view at the end of this method.
        headView = LayoutInflater.from(this).inflate(R.layout.include_address_selector_layout, findViewById<SmartRefreshLayout>(R.id.refreshLayout), false)

        val areaView: TextView? = headView.findViewById(R.id.tv_address)
        val sortView: TextView? = headView.findViewById(R.id.tv_sort)

        areaView?.setOnClickListener {
            if (showRegionList.isEmpty()) {
                T.s("系统错误")
            } else {
                showSingDialog(areaView, showRegionList, true)
            }
        }

        sortView?.setOnClickListener {
            if (showSortList.isEmpty()) {
                T.s("系统错误")
            } else {
                showSingDialog(sortView, showSortList, false)
            }
        }

        findViewById<LinearLayout>(R.id.ll_view)?.addView(headView)
    }


    companion object {
        @JvmStatic
        fun start(mCxt: Context) {
            val intent = Intent(mCxt,
                StoreListActivity::class.java)
            mCxt.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        // Events with a null or empty key are dropped before the key is matched.
        if (msg.key == "" || msg.key == null) return
        when (msg.key) {
            "TECHNICIAN_DETAIL_GO_HOME" -> {
                finish()
            }
        }
    }

    class StoreAdapter : BaseQuickAdapter<BeautyParlorBean, BaseViewHolder>(R.layout.item_store_item_layout), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: BeautyParlorBean) {
            holder.setText(com.zennerel.jlfty001.android.client.R.id.tvName, item.bpName)
                .setText(com.zennerel.jlfty001.android.client.R.id.tvAddress, "地址：${item.bpAddress}")
                .setText(com.zennerel.jlfty001.android.client.R.id.tvComment, "${item.bpCommentNum}条")
                .setText(com.zennerel.jlfty001.android.client.R.id.tvDistance, item.bpDistance)
                .setText(R.id.tv_comment, "累计评价")

            val ivLogo = holder.getView<ImageView>(com.zennerel.jlfty001.android.client.R.id.ivLogo)
            val layoutParams = ivLogo.layoutParams as RelativeLayout.LayoutParams
            // The logo height is three fifths of the device width minus getDp(30), truncated to
            // Int; e.g. a width of 1080 gives 648 minus that value.
            layoutParams.height =
                (DeviceUtil.getDeviceWidth(context) * 3 / 5 - with(OrderServiceDetailActivity) { (30.0f).dp }).toInt()
            ivLogo.layoutParams = layoutParams

            ImageHelper.display1Vs1(ivLogo, item.bpCoverPic)

            val ratingBar: RatingBar = holder.getView(com.zennerel.jlfty001.android.client.R.id.ratingBar)
            // bpScore arrives as a string and is converted to a float for the star count.
            ratingBar.rating = ConvertUtil.stringToFloat(item.bpScore)
        }

    }
}
