/*
 * Lets the user pick one group from a list passed in the arguments, loads that group's services
 * from the network, and on confirm opens PurchaseActivity with them. initView reads the arguments,
 * fills the header with the picture and price, and wires up the list, the close button and the
 * confirm button. A tap on a group updates the header, clears the loaded flag and calls
 * getGroupServiceDe. Its callbacks run on the main thread. When a reply belongs to the group that
 * is still selected, they rebuild mBeanEntity through saveSelectShopList and set mServicesLoaded.
 * The confirm button reads mSelectItem, mServicesLoaded and mBeanEntity, so it goes on only after
 * that sequence has finished for the current group.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.GroupBean
import com.zennerel.client.bean.NetEntity.GroupServiceBean
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.SelectShopAdapter
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import rx.android.schedulers.AndroidSchedulers

class SelectMakeUpDialog : BaseDialogFragment() {

    /**
     * Groups shown in the list, taken from the arguments; null when the bundle has none.
     */
    private var mGroupBean: List<GroupBean>? = null
    private var mSerId = ""
    private var mSelectAdapter: SelectShopAdapter? = null
    /**
     * Group last tapped; it stays null until the first tap, and the confirm button checks for
     * that.
     */
    private var mSelectItem: GroupBean? = null
    private var mBpBean: QuickAuthorityBean? = null
    private var mPurchaseBean: ServiceProjectList? = null
    private var mSerImgUrl = ""
    private var mPrice = ""
    /**
     * Services of the selected group, converted for PurchaseActivity; an accepted reply replaces
     * the whole list, and an accepted empty reply leaves it empty.
     */
    private var mBeanEntity: ArrayList<ServiceProjectList> = ArrayList()
    /**
     * Becomes true only after a success or empty reply arrives for the current mSelectItem; a tap
     * sets it back to false and an error leaves it false, so confirm keeps refusing until a later
     * tap loads.
     */
    private var mServicesLoaded = false

    override fun getLayoutId(): Int = R.layout.service_detail_shop_dialog

    override fun initView() {
        super.initView()
        mGroupBean = arguments?.getParcelableArrayList(SELECT_SHOP_DATA)
        mBpBean = arguments?.getParcelable(SERVICE_BP_DATA)
        mPurchaseBean = arguments?.getParcelable(SERVICE_PROJECT_DATA)
        // Calling toString on a missing string gives the text "null", not an empty string; the
        // same holds for mPrice and mSerId below.
        mSerImgUrl = arguments?.getString(SELECT_SER_IMG_URL).toString()
        mPrice = arguments?.getString(SELECT_PRICE).toString()
        mSerId = arguments?.getString(SELECT_SERVICE_ID).toString()
        ImageHelper.displayDef(
            requireView().findViewById<SelectableRoundedImageView?>(R.id.iv_pic),
            mSerImgUrl,
            R.drawable.list_store
        )
        requireView().findViewById<TextView?>(R.id.tv_shop_sale_number)?.text = mPrice
        // The serial number stays blank until a group is tapped, and then shows that group's
        // number.
        requireView().findViewById<TextView?>(R.id.tv_serial_number)?.text = ""
        mSelectAdapter = SelectShopAdapter()
        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.adapter = mSelectAdapter
        mSelectAdapter?.setList(mGroupBean)
        mSelectAdapter?.addChildClickViewIds(R.id.tv_shop_name)
        // Each tap starts a new request for that group's services. Replies can arrive out of
        // order, so only a reply for the group now selected is kept in mBeanEntity.
        mSelectAdapter?.setOnItemClickListener { _, _, position: Int ->
            mSelectItem = mSelectAdapter?.getItem(position)
            // Cleared before the request starts, so confirm cannot send services left over from
            // the previously selected group.
            mServicesLoaded = false
            getGroupServiceDe(mSelectItem?.groupId)

            mSelectAdapter?.select(position)
            requireView().findViewById<TextView?>(R.id.tv_serial_number)?.text =
                "编号：" + mSelectItem?.groupNumber
            requireView().findViewById<TextView?>(R.id.tv_shop_sale_number)?.text =
                mSelectItem?.groupPrice
        }
        requireView().findViewById<ImageButton?>(R.id.ib_close)?.setOnClickListener { dismiss() }
        // Read with the same key that newInstance writes with putInt; it is 0 when there are no
        // arguments and is passed unchanged to PurchaseActivity.
        val is_deposit = arguments?.getInt("IS_DEPOSIT_KEY") ?: 0
        requireView().findViewById<TextView?>(R.id.tv_true)?.setOnClickListener {
            // A group must be picked first, and its services must have been loaded.
            if (null != mSelectItem && mServicesLoaded) {
                if (UserInfoManager.getInstance().isLogin) {
                    // Sends the single service id in a list, the converted services and the
                    // selected group's id; a logged-out user is sent to LoginActivity instead, and
                    // the dialog stays open.
                    PurchaseActivity.start(
                        context,
                        mBpBean,
                        null,
                        7,
                        arrayListOf(mSerId),
                        mBeanEntity,
                        "",
                        "",
                        mSelectItem!!.groupId,
                        is_deposit
                    )
                    dismiss()
                } else {
                    LoginActivity.start(
                        context
                    )
                }
            } else {
                T.s("选择商品后再确定")
            }
        }

    }

    /**
     * Fetches one group's services for the user's current city and handles the reply on the main
     * thread, where mSelectItem and mBeanEntity are read and written. The callback captures
     * group_id so each reply can be matched against the selection at the time it arrives. For
     * example, if the user taps group A and then group B, a late reply for A fails the check and
     * is dropped.
     */
    private fun getGroupServiceDe(group_id: String?) {
        HttpUtilV2.getGroupServiceDe(
            UserInfoManager.getInstance().cityName,
            UserInfoManager.getInstance().cityID,
            group_id
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<GroupServiceBean>>>() {
                override fun onSuccess(t: BaseEntity<List<GroupServiceBean>>?) {
                    if (group_id != mSelectItem?.groupId) return
                    saveSelectShopList(t?.data as ArrayList<GroupServiceBean>)
                    mServicesLoaded = true
                }

                // An empty reply for the current group still counts as loaded: the list is
                // cleared, and confirm then opens PurchaseActivity with no services.
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    T.s(msg)
                    if (group_id == mSelectItem?.groupId) {
                        mBeanEntity.clear()
                        mServicesLoaded = true
                    }
                }

                // Only shows the message; mServicesLoaded stays false, so confirm keeps refusing
                // for this group.
                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg)
                }
            })
        )
    }

    /**
     * Rebuilds mBeanEntity from the server items in the same order, one ServiceProjectList per
     * item. Prices are copied as text through toString, and the remaining constructor slots get
     * fixed values. An empty input leaves mBeanEntity empty.
     */
    private fun saveSelectShopList(item: ArrayList<GroupServiceBean>) {
        mBeanEntity.clear()
        for (i in 0 until item.size) {
            val serBean: ServiceProjectList = ServiceProjectList(
                false,
                1,
                1,
                0,
                item[i].serId,
                item[i].serName,
                item[i].serCoverPic,
                item[i].marketPrice.toString(),
                item[i].sellingPrice.toString(),
                item[i].serType,
                "",
                item[i].serTypeTag,
                item[i].serSubType,
                item[i].serShow,
                item[i].serReserveNum,
                item[i].serConsumeNum,
                "99",
                item[i].purchasePop,
                item[i].isReserve,
                item[i].isMselectN,
                item[i].mMumber,
                item[i].nNumber,
                item[i].isMselectNPro,
                item[i].mMumberPro,
                item[i].nNumberPro,
                item[i].cardCount,
                item[i].rechargePrice,
                "",
                item[i].saleNum,
                item[i].serExpiry,
                item[i].saleNumType,
                "",
                item[i].serTag,
                item[i].subServiceList,
                item[i].salProductList,
                null,
                item[i].giftList,
                item[i].groupList
            )
            mBeanEntity.add(serBean)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val SELECT_SHOP_DATA = "SELECT_SHOP_DATA"
        const val SELECT_SER_IMG_URL = "SELECT_SER_IMG_URL"
        const val SERVICE_BP_DATA = "SERVICE_BP_DATA"
        const val SELECT_PRICE = "SELECT_PRICE"
        const val SERVICE_PROJECT_DATA = "SERVICE_PROJECT_DATA"
        const val SELECT_SERVICE_ID = "SERVICE_ID"

        /**
         * Builds the dialog with its arguments, using the keys that initView reads back; the
         * groups are copied into an ArrayList because putParcelableArrayList takes that type.
         */
        fun newInstance(
            groupBean: List<GroupBean>?,
            serImgUrl: String,
            price: String,
            bpBean: QuickAuthorityBean?,
            serId: String?,
            is_deposit: Int
        ): SelectMakeUpDialog {
            return SelectMakeUpDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(SELECT_SHOP_DATA, ArrayList(groupBean))
                    putString(SELECT_SER_IMG_URL, serImgUrl)
                    putString(SELECT_PRICE, price)
                    putParcelable(SERVICE_BP_DATA, bpBean)
                    putString(SELECT_SERVICE_ID, serId)
                    putInt("IS_DEPOSIT_KEY", is_deposit)
                }
            }
        }
    }
}
