/*
 * Shows a bottom popup listing group-buy entries for one campaign, then walks a chosen entry
 * through server checks to the purchase screen. Callers first pass the activity and ids to start
 * on the shared instance, then call showPop, which builds the popup, list and close button and
 * calls loadData. Replies flow from loadData to bindData. An entry whose action reports canBuy "1"
 * goes through checkCollage, bunCheckData and checkService to collageService, which opens
 * PurchaseActivity; canBuy "2" opens login instead. Each request reads the current user id and
 * mCollageActId, and empty or failed replies toast the server message.
 */
package com.zennerel.client.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CheckCollageBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.bean.NetEntity.StepCollageMoreBean
import com.zennerel.client.bean.order.CollageIntentBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.PopGroupingNewListAdapter
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity
import com.zennerel.client.mvp.ui.popwindow.PopUtil
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import rx.android.schedulers.AndroidSchedulers

/**
 * 拼团活动聚合提示
 */
class GroupingCampaignPopupWindow  {
    /**
     * Set by start; nothing here clears it, so the shared instance keeps referencing the last
     * activity passed in.
     */
    private var mActivity: Activity? = null
    /**
     * bindData parses this with toInt, so a non-numeric value throws there, while null passes null
     * to the adapter.
     */
    private var mCollageType:String?=""
    private var mCollageActId:String?=""
    private var mSerType:String?=""

    /**
     * Rebuilt on every showPop call, and the view fields below are looked up again from its
     * content view each time.
     */
    private var popupWindow: PopupWindow?=null
    private var mListAdapter:PopGroupingNewListAdapter?=null
    private var ivClose: ImageView?=null
    private var rlHead:RelativeLayout?=null
    private var rvCampaignList:RecyclerView?=null
    companion object {
        val instance: GroupingCampaignPopupWindow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            GroupingCampaignPopupWindow()
        }
    }
    /**
     * @param activity 页面
     * @param collageType:拼团类型
     * @param collageId 活动id
     */
    fun  start(activity: Activity, collageType: String?, collageId: String?,serType:String?) {
        this.mActivity = activity
        this.mCollageType = collageType
        this.mCollageActId = collageId
        this.mSerType =serType
    }

    /**
     * 弹窗
     */
    fun showPop(rootView: View){
        // start must have run before this, since the popup, the layout manager and later the
        // adapter all use mActivity.
        popupWindow=PopUtil.createPop_Bottom(mActivity, R.layout.pop_choose_grouping, rootView,true )
        rlHead=popupWindow?.getContentView()?.findViewById(R.id.rl_head)
        rvCampaignList=popupWindow?.getContentView()?.findViewById(R.id.rv_grouping_campaign)
        rvCampaignList?.layoutManager=LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false)
        mListAdapter=PopGroupingNewListAdapter()
        rvCampaignList?.adapter=mListAdapter

        // Closing only dismisses the popup; the stored ids and adapter stay set.
        ivClose=popupWindow?.contentView?.findViewById(R.id.iv_pop_close)
        ivClose?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                popupWindow?.dismiss()
            }
        })
        // The list stays empty until the reply arrives and bindData fills it.
        loadData()
    }

    fun loadData(){

        // The user id is null when no user info is stored, and it is sent as is.
        val observable = HttpUtilV2.stepCollageMoreNew( UserInfoManager.getInstance().info?.userId,mCollageActId)

        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<StepCollageMoreBean>>?>() {
                override fun onSuccess(t: BaseEntity<List<StepCollageMoreBean>>?) {
                    // A reply with null data is ignored without a message, unlike the empty and
                    // error cases.
                    t?.data?.let { bindData(it) }
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    T.s(msg);
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg);
                }

            }))
    }

    /**
     * Configures the adapter for the campaign type, gives it the list and action handler, then
     * reveals the header and lets the popup size to its content.
     */
    fun bindData(bean:List<StepCollageMoreBean>){
        // mActivity!! throws if start was never called.
        mListAdapter?.setListType(mCollageType?.toInt(),mActivity!!)
        mListAdapter?.setList(bean)
        mListAdapter?.setOnActionClickListener(object :PopGroupingNewListAdapter.OnActionClickListener{
            // Any canBuy value other than "1" or "2" does nothing.
            override fun doJoningCollage(currentCollageId: String?, canBuy: String?) {
                //canBuy:购买状态,1可购买，2需登录
                if("1" == canBuy){
                    checkCollage(currentCollageId)
                }else if("2" == canBuy){
                    LoginActivity.start(mActivity)
                    popupWindow?.dismiss()
                }
            }

        })
        rlHead?.visibility= View.VISIBLE
        // Height becomes wrap content only after data arrives, so an empty or failed reply leaves
        // the height set when the popup was created.
        popupWindow!!.height=ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun checkCollage(currentColage:String?){

        // Sends the campaign id together with the entry chosen in the list.
        val observable = HttpUtilV2.checkCollageNew( UserInfoManager.getInstance().info?.userId,mCollageActId, currentColage)

        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<CheckCollageBean>?>() {
                override fun onSuccess(t: BaseEntity<CheckCollageBean>?) {
                    // The chosen entry id is passed on so the later steps act on the same entry.
                    t?.data?.let { bunCheckData(it,currentColage) }
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    T.s(msg);
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg);
                }

            }))
    }

    fun  bunCheckData(bean: CheckCollageBean, collageId: String?){
        // Only join "1" continues; any other value ends the flow without a message.
        if("1"==bean?.join){
            checkService(collageId)
        }
    }


    fun checkService(collageId:String?){
        // Sends the user id, the stored city name, the campaign id, an empty string and the chosen
        // entry id.
        val observable = HttpUtilV2.collageService(  UserInfoManager.getInstance().info?.userId,UserInfoManager.getInstance().cityName, mCollageActId, "",collageId)

        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<ServiceProjectList>?>() {
                override fun onSuccess(t: BaseEntity<ServiceProjectList>?) {
                    // The campaign id is read from the field at reply time, so a start call made
                    // in between would change it.
                    t?.data?.let { collageService(it,collageId,mCollageActId) }
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    T.s(msg);
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg);
                }

            }))
    }

    fun collageService(bean:ServiceProjectList,collageId: String?,collageActId:String?){
        // selectNum is set to 1 on the returned project before it reaches the purchase screen.
        bean?.selectNum=1
        var collageList= arrayListOf<CollageIntentBean>()
        // collageActId!! throws if the campaign id is null, while a null entry id or serId becomes
        // "". For example, a null entry id with serId "S1" gives CollageIntentBean("", "S1",
        // campaign id, "0").
        collageList.add(CollageIntentBean( collageId?:"", bean.serId?:"",collageActId!!,"0"))
        // The service id goes both inside the project and in a one-item list. The popup is not
        // dismissed on this path.
        PurchaseActivity.start(mActivity,null,bean,5, arrayListOf(bean.serId?:""),null,"","","",0,"",collageList)
    }
}
