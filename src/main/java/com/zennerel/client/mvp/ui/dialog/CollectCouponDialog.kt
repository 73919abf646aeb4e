/*
 * Shows a service's coupons in a dialog and lets a logged-in user claim them. newInstance packs
 * the coupon list and service id into the arguments, and initView reads them back to fill the
 * adapter. Tapping an item leads to claimCoupon. A successful claim calls getCouponList, which
 * refills the adapter from the server so the list reflects the claim. Users who are not logged in
 * are sent to the login screen instead of claiming.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.ServiceCouponBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.ServiceCouponAdapter
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import rx.android.schedulers.AndroidSchedulers

/**
 * 领取优惠卷
 */
class CollectCouponDialog : BaseDialogFragment() {

    /**
     * Created in initView and null before then, so every use goes through a null-safe call.
     */
    var mCouponAdapter: ServiceCouponAdapter? = null
    /**
     * Coupons passed in through the arguments; they only seed the adapter, and later refreshes
     * replace the adapter's list directly.
     */
    private var couponList: List<ServiceCouponBean>? = null

    /**
     * Service id read from the arguments in initView and sent with every claim request.
     */
    private var mSerId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.service_detail_coupon_dialog
    }

    override fun initView() {
        super.initView()
        // Arguments are expected from newInstance; if they are missing, the list stays null.
        couponList = arguments?.getParcelableArrayList(SERVICE_COUPON_DATA)
        mSerId = arguments?.getString(SERVICE_ID) ?: ""
        mCouponAdapter = ServiceCouponAdapter()
        mCouponAdapter?.setList(couponList)
        val recyclerview_coupon = requireView().findViewById<RecyclerView>(R.id.recyclerView_coupon)
        recyclerview_coupon?.adapter = mCouponAdapter
        mCouponAdapter?.addChildClickViewIds(R.id.tv_get_coupon)


//        相应item点击
        mCouponAdapter?.setOnItemClickListener { adapter, view, i ->
            //点击领取优惠卷
            if (UserInfoManager.getInstance().isLogin) {
                val item: ServiceCouponBean? = mCouponAdapter?.getItem(i)
                // Only items whose state equals 1 are claimed; any other state, or a null item,
                // does nothing.
                if (item?.state == 1) {
                    claimCoupon(item, i)
                }
            } else {
                // Not logged in: opens the login screen instead of claiming, and the dialog stays
                // open.
                LoginActivity.start(context, false)
            }
        }
        //关闭接口
        val ib_close = requireView().findViewById<ImageView>(R.id.ib_close)
        ib_close?.setOnClickListener { dismiss() }
    }

    /**
     *获取可领取列表
     */
    fun getCouponList(serId: String?, position: Int) {
        // Requests the coupons for serId and the current user, where the user id is null if there
        // is no user info. Results are observed on the main thread so that setList, which replaces
        // the adapter's whole list, runs on the UI thread.
        HttpUtilV2.getServiceCouponListNew(serId, UserInfoManager.getInstance().info?.userId).observeOn(AndroidSchedulers.mainThread()).subscribe(SimpleNetSubscriberAdapter(object :
            SimpleAbsCallback<BaseEntity<List<ServiceCouponBean>?>?>(){
            override fun onSuccess(t: BaseEntity<List<ServiceCouponBean>?>?) {
               mCouponAdapter?.setList(t?.data)
            }

        }))
    }

    /**
     * 领取优惠券
     */
    fun claimCoupon(item: ServiceCouponBean?, position: Int) {
        val serId = mSerId
        // Sends the service id, user id, coupon cId and createtime. On empty or error the server's
        // msg is toasted; on success the list refresh starts and then respContent is toasted.
        HttpUtilV2.getGoodsCoupon(serId, UserInfoManager.getInstance().info?.userId, item?.cId, item?.createtime).subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<Any?>>() {
            override fun onEmpty(code: Int, msg: String?, data: Any?) {
                super.onEmpty(code, msg, data)
                T.s(msg)
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
                super.onError(code, msg, data)
                T.s(msg)
            }

            override fun onSuccess(t: BaseEntity<Any?>?) {
                getCouponList(mSerId, position)
                T.s(t?.respContent)
            }

        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val SERVICE_COUPON_DATA = "SERVICE_COUPON_DATA"
        const val SERVICE_ID = "SERVICE_ID"
        fun newInstance(couponList: List<ServiceCouponBean?>?, serId: String?): CollectCouponDialog {
            val collectCouponDialog = CollectCouponDialog()
            collectCouponDialog.arguments = Bundle()
            // Copies into an ArrayList for the bundle; a null list becomes an empty one, so
            // initView gets a non-null list.
            collectCouponDialog.arguments?.putParcelableArrayList(SERVICE_COUPON_DATA, ArrayList(couponList.orEmpty()))
            collectCouponDialog.arguments?.putString(SERVICE_ID, serId)
            return collectCouponDialog
        }
    }
}
