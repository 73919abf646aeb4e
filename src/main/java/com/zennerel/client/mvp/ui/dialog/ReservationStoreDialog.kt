/*
 * Shows a dialog listing stores fetched over the network, checks the store chosen earlier, and
 * reports the store the user taps, plus any city picked here, before closing. newInstance packs
 * the filters into the arguments Bundle. initView reads them back, builds the adapter, wires the
 * clicks and makes the first request for the user's current city. Picking a city in
 * SelectCityDialog stores that city, updates the label and requests again with its appcode. Each
 * response replaces the adapter's list and switches the StateView between content, empty and
 * error.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BeautyParlorBean
import com.zennerel.client.bean.NetEntity.CityBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.stateview.StateView

class ReservationStoreDialog : BaseDialogFragment() {

    /**
     * Returns this so it can be chained after newInstance; the listener lives only in this field,
     * not in the arguments Bundle.
     */
    fun setOnSelectListener(listener:OnStoreSelectListener):ReservationStoreDialog{
        this.onStoreSelectListener = listener
        return this
    }

    interface OnStoreSelectListener{
        /**
         * cityBean is null unless the user picked a city inside this dialog.
         */
        fun onSelect(selectBean:BeautyParlorBean,cityBean: CityBean?)
    }

    /**
     * Request filters filled in initView; an empty string or empty list means the caller gave no
     * value.
     */
    private var ser_id:ArrayList<String> = arrayListOf()
    private var cid:String=""
    private var bs_type:String=""
    private var bp_appCode :String = ""
    private var onStoreSelectListener: OnStoreSelectListener?=null
    private var selectBpId:String=""
    private lateinit var mAdapter:ReservationSelectShopAdapter
    /**
     * Set only from the SelectCityDialog callback and passed on with every selection.
     */
    private var cityBean: CityBean?=null
    companion object{
        const val STORE_SELECT_BPID="STORE_SELECT_BPID"
        const val STORE_SER_ID="STORE_SER_ID"
        const val STORE_CID = "STORE_CID"
        const val STORE_BS_TYPE = "STORE_BS_TYPE"
        const val STORE_BP_APPCODE = "STORE_BP_APPCODE"
        /**
         * Null arguments are stored as given; initView turns a missing or null value into "" or an
         * empty list.
         */
        fun newInstance(selectBpId:String? ,ser_id:ArrayList<String>?,cid:String?,bs_type:String?,bp_appCode:String?):ReservationStoreDialog{
            val fragment = ReservationStoreDialog()
            fragment.arguments = Bundle()
            fragment.arguments?.putString(STORE_SELECT_BPID,selectBpId)
            fragment.arguments?.putString(STORE_CID,cid)
            fragment.arguments?.putStringArrayList(STORE_SER_ID,ser_id)
            fragment.arguments?.putString(STORE_BS_TYPE,bs_type)
            fragment.arguments?.putString(STORE_BP_APPCODE,bp_appCode)

            return fragment
        }
    }

    /**
     * selectBpId is a var so a tap can move the check mark; every bind compares it with the row's
     * bpId.
     */
    class ReservationSelectShopAdapter(var selectBpId: String?) : BaseQuickAdapter<BeautyParlorBean, BaseViewHolder>(R.layout.item_reservation_select_shop_list) {

        override fun convert(holder: BaseViewHolder, item: BeautyParlorBean) {

            // Only the row whose bpId equals selectBpId gets the selected icon; every other row
            // gets the default one.
            val checkId = if(selectBpId==item.bpId){
                R.drawable.icon_chb_sel
            }else{
                R.drawable.icon_chb_def
            }
            holder.setText(com.zennerel.jlfty001.android.client.R.id.tv_project_name,item.bpName)
                .setText(R.id.tv_reservation_number,"预约 ${item.bpReserveNum}人")
                .setText(R.id.tv_good_comment,"好评 ${item.bpGoodScore}%")
                .setText(R.id.tv_location_name,item.bpAddress)
                .setImageResource(R.id.check_box,checkId)
            // An empty score shows zero stars; otherwise the text is parsed with toFloat.
            holder.getView<RatingBar>(R.id.service_detail_BpRating).rating = if (TextUtil.isEmpty(item.bpScore)) 0F else item.bpScore!!.toFloat()
            ImageHelper.display1Vs1(holder.getView<ImageView>(com.zennerel.jlfty001.android.client.R.id.iv_pic),item.bpCoverPic)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_reservation_store
    }

    override fun initView() {
        super.initView()
        selectBpId=arguments?.getString(STORE_SELECT_BPID) ?: ""
        ser_id = arguments?.getStringArrayList(STORE_SER_ID) ?: arrayListOf()
        cid=arguments?.getString(STORE_CID) ?: ""
        bs_type=arguments?.getString(STORE_BS_TYPE) ?: ""
        // Types 5 through 9 are all sent as "1"; any other value is sent unchanged.
        if(bs_type == "5" || bs_type == "6" || bs_type == "7" || bs_type == "8" || bs_type == "9"){
            bs_type = "1"
        }
        bp_appCode=arguments?.getString(STORE_BP_APPCODE) ?: ""
        requireView().findViewById<TextView>(R.id.tvCity)?.text = UserInfoManager.getInstance().cityName
        mAdapter = ReservationSelectShopAdapter(selectBpId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        // Only a tap on the sl_service child view fires the listener below.
        mAdapter.addChildClickViewIds(R.id.sl_service)
        // Moves the check mark, redraws, reports the tapped item with the current city, then
        // closes.
        mAdapter.setOnItemChildClickListener { _, _, i ->
            mAdapter.selectBpId = (mAdapter.getItem(i)).bpId
            mAdapter.notifyDataSetChanged()
            if (onStoreSelectListener != null) {
                onStoreSelectListener!!.onSelect(mAdapter.getItem(i),cityBean)
            }
            dismiss()
        }
        // Tapping the outer frame or the close icon closes the dialog without calling the
        // listener.
        requireView().findViewById<FrameLayout>(R.id.fl_main)?.setOnClickListener {  dismiss() }
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {  dismiss() }
        requireView().findViewById<RelativeLayout>(R.id.rlCity)?.setOnClickListener {
            // Opens with the city chosen earlier, or else the user's city name; the id stays null
            // until a city has been chosen.
            SelectCityDialog.newInstance(cityBean?.cityName?:UserInfoManager.getInstance().cityName,cityBean?.cityId)
                .setOnSelectCityListener(object : SelectCityDialog.OnSelectCityListener{

                    override fun onSelect(bean: CityBean) {
                        cityBean = bean
                        requireView().findViewById<TextView>(R.id.tvCity)?.text = bean.cityName
                        // The new request uses the picked city's appcode instead of the bp_appCode
                        // from the arguments; bs_type and ser_id stay the same.
                        getListData(bean.cityName?:UserInfoManager.getInstance().cityName,bean.appcode)
                    }

                })
                .show(childFragmentManager,"")
        }

        // Must run after mAdapter is assigned, because the response callbacks write to it.
        getListData(UserInfoManager.getInstance().cityName,bp_appCode)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The bp_appCode parameter shadows the field, so a city's appcode can replace it for a single
     * request.
     */
    private fun getListData(cityName:String,bp_appCode:String?) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Sends an empty user_id when no user info is stored.
        map["user_id"] = UserInfoManager.getInstance().info?.userId ?: ""
        map["city_name"] = cityName
        map["bs_type"] = bs_type
        map["longitude"] = UserInfoManager.getInstance().location.longitude
        map["latitude"] = UserInfoManager.getInstance().location.latitude
        // ser_id is left out when it is empty, and appcode is left out when it is null or empty.
        if(!ser_id.isNullOrEmpty()){
            map["ser_id"] = ser_id
        }
        if (bp_appCode != null && bp_appCode.isNotEmpty()) {
            map["appcode"] = bp_appCode
        }
        HttpUtilV2.getBpList(map)
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<BeautyParlorBean>>>() {
                // Both the empty and error paths clear the list, so rows from an earlier city do
                // not stay on screen.
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    mAdapter!!.setList(arrayListOf())
                    view?.findViewById<StateView>(R.id.stateView)
                        ?.showEmpty()
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    mAdapter!!.setList(arrayListOf())
                        view?.findViewById<StateView>(R.id.stateView)
                            ?.showError()
                }

                override fun onSuccess(t: BaseEntity<List<BeautyParlorBean>>?) {
                    // view is null once the dialog's view is gone; the state change is then
                    // skipped, but the list is still set.
                    view?.findViewById<StateView>(R.id.stateView)
                        ?.showContent()
                    mAdapter?.setList(t?.data)
                }}))
    }

}
