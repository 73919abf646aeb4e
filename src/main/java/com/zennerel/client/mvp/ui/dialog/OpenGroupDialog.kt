/*
 * Shows a dialog where the user picks a group size for a group-buy service and then starts the
 * purchase flow. newInstance puts the ids into the arguments. initView reads them into fields,
 * calls getData to load the size options, cover image and price range, and wires up the grid and
 * buttons. Tapping a size stores its position in OpenGroupAdapter, which repaints the highlighted
 * cell. Submit sends that option's cppId to collageService, which opens PurchaseActivity on
 * success and then dismisses the dialog.
 */
package com.zennerel.client.mvp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ToastUtils
import com.zennerel.baselib.utils.AppUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.DialogGroupBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.bean.OpenGroupBean
import com.zennerel.client.bean.order.CollageIntentBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.recyclerView.divider.GridSpacingItemDecoration

import java.util.ArrayList

import rx.android.schedulers.AndroidSchedulers

/**
 *  打开时调用上团
 */
class OpenGroupDialog : BaseDialogFragment() {
    /**
     * Created in initView. getData's success callback fills it with the size options, and the
     * submit button reads the selected row from it.
     */
    private lateinit var mAdapter: OpenGroupAdapter
    private var selectBean: DialogGroupBean? = null
    /**
     * Holds the OPEN_GROUP_ID argument, which is sent as the service id in both the price request
     * and the order check.
     */
    private var postSerID = ""
    private var intentPurchaseBean: ServiceProjectList? = null
    /**
     * Filled from the price response's serId, or empty when that is null. It is passed to
     * PurchaseActivity as a one-item list.
     */
    private var intentSerID = ""
    private var mSerId = ""

    companion object {
        const val OPEN_GROUP_ID = "OPEN_GROUP_ID"
        const val OPEN_COLLAGE_ID = "OPEN_COLLAGE_ID"
        const val OPEN_PROJECT_DATA = "OPEN_PROJECT_DATA"
        const val OPEN_SER_ID = "OPEN_SER_ID"
        /**
         * collage_act_id is stored under OPEN_GROUP_ID and later becomes postSerID; a null
         * collageId or serId is stored as null.
         */
        fun newInstance(collage_act_id: String, collageId: String?, serId:String?): OpenGroupDialog{
            val fragment = OpenGroupDialog()
            fragment.arguments = Bundle().apply {
                //找到适合传递的参数格式 传过去
                putString(OPEN_GROUP_ID, collage_act_id)
                putString(OPEN_COLLAGE_ID, collageId)
                putString(OPEN_SER_ID, serId)
            }
            return fragment
        }
    }

    private fun getData(){
        // Loads the per-size price options for postSerID; on success it fills the adapter, the
        // cover image and the price range text.
        HttpUtilV2.stepCollagePerPricd(postSerID).subscribe(SimpleNetSubscriberAdapter(object: SimpleAbsCallback<BaseEntity<OpenGroupBean?>>(){
            override fun onSuccess(t: BaseEntity<OpenGroupBean?>?) {
                // Stops if the response arrives after the view is gone, because requireView would
                // throw at that point.
                if (this@OpenGroupDialog.view == null) return
                t?.apply {
                    // data!! throws when the response entity carries no data.
                    mAdapter.setList(data!!.list)
                    ImageHelper.displayDef(requireView().findViewById<SelectableRoundedImageView>(R.id.ivLogo), data!!.serCoverPic, R.drawable.list_store)
                    // For example, priceMin 99 and priceMax 199 show as "￥99~￥199".
                    requireView().findViewById<TextView>(R.id.tv_price)?.text = "￥${data!!.priceMin}~￥${data!!.priceMax}"
                    intentSerID = data!!.serId?:""
                }
            }
            override fun onError(code: Int, msg: String?, data: Any?) {
                super.onError(code, msg, data)
            }
        }))
    }

    /**
     * 验证订单
     */
    fun collageService(cppId: String?, collageId: String?) {

        // Sends the user id, city name, postSerID, the selected cppId and collageId, and handles
        // the result on the main thread.
        HttpUtilV2.collageService(
            UserInfoManager.getInstance().info?.userId,
            UserInfoManager.getInstance().cityName,
            postSerID, cppId, collageId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<ServiceProjectList?>>() {


                // Both the empty and error outcomes only show the server message and leave the
                // dialog open for another try.
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    T.s(msg)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg)

                }

                override fun onSuccess(t: BaseEntity<ServiceProjectList?>?) {
                    val bean: ServiceProjectList? = t?.data
                    // Sets the quantity to one before the project is handed to the purchase
                    // screen.
                    bean?.selectNum = 1
                    val list: ArrayList<CollageIntentBean> = ArrayList()
                    // cppId!! throws if the chosen option had no cppId; a null collageId or serId
                    // becomes an empty string.
                    list.add(CollageIntentBean(collageId ?: "", t?.data?.serId ?: "", postSerID, cppId!!))
                    // intentSerID is still empty here if getData has not succeeded yet.
                    PurchaseActivity.start(
                        context, null,
                        bean,
                        5,
                        arrayListOf(intentSerID),
                        null, "", "", "", 0, "",
                        list, postSerID, collageId, cppId
                    )
                     // The dialog closes only after the purchase screen has been started, so a
                     // failed check keeps the current selection.
                     this@OpenGroupDialog.dismiss()
                }
            }))
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_open_group
    }


    override fun initView() {
        super.initView()
        // Each missing argument falls back to an empty string, except the parcelable, which stays
        // null.
        postSerID = arguments?.getString(OPEN_GROUP_ID)?:""
        intentPurchaseBean = arguments?.getParcelable(OPEN_PROJECT_DATA)
        mSerId = arguments?.getString(OPEN_SER_ID)?:""

        getData()
        requireView().findViewById<TextView>(R.id.tvAmount)?.text = "请选择参团人数"
        mAdapter = OpenGroupAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvAmount)?.layoutManager = GridLayoutManager(context,5)
        requireView().findViewById<RecyclerView>(R.id.rvAmount)?.addItemDecoration(GridSpacingItemDecoration(5, AppUtil.dip2px(8f), false))
        requireView().findViewById<RecyclerView>(R.id.rvAmount)?.adapter = mAdapter
        // A tap turns submit red and stores the position; notifyDataSetChanged rebinds every cell,
        // so the previous highlight is cleared.
        mAdapter.setOnItemClickListener { _, _, position ->
            requireView().findViewById<TextView>(R.id.tvSubmit).setBackgroundColor(Color.parseColor("#FF4D4D"))
            selectBean = mAdapter.getItem(position)
            mAdapter.setClickPosition(position)
            mAdapter.notifyDataSetChanged()
        }
        // Read once here and captured by the submit listener below.
        var collageId = arguments?.getString(OPEN_COLLAGE_ID)
        requireView().findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener {
            // -1 means no size has been picked yet, so only a toast is shown.
            if(mAdapter.getClickPosition() != -1) {
                val cppId = mAdapter.data[mAdapter.getClickPosition()]?.cppId
                collageService(cppId,collageId)
            }else{
                ToastUtils.s(context, "请选择参团人数")
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * clickPosition starts at -1, meaning no cell is selected.
     */
    class OpenGroupAdapter(private var clickPosition: Int = -1) : BaseQuickAdapter<DialogGroupBean, BaseViewHolder>(R.layout.item_group_creating_member_amount) {

        fun getClickPosition(): Int {
            return clickPosition
        }

        fun setClickPosition(clickPosition: Int) {
            this.clickPosition = clickPosition
        }

        /**
         * Compares against layoutPosition, so only the tapped cell gets white text on the red
         * background; every other cell gets #333333 text on the light background.
         */
        override fun convert(holder: BaseViewHolder, item: DialogGroupBean) {
            holder.setText(R.id.tv_item_campaign_amount, item.personNums)
                .setTextColor(R.id.tv_item_campaign_amount, if(clickPosition == holder.layoutPosition){Color.WHITE}else{Color.parseColor("#333333")})
                .setBackgroundResource(R.id.tv_item_campaign_amount, if(clickPosition == holder.layoutPosition){ R.drawable.bg_all_radius_5_ff4d4d }else{ R.drawable.bg_all_radius_5_f5f5f5 })
        }
    }
}
