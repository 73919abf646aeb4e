/*
 * Base screen for service detail pages. In onCreate it reads the technician, store and service IDs
 * from the Intent, then calls the subclass's initView and getData, and it listens on EventBus
 * until onDestroy. It also holds the shared request helpers for toggling favourites, loading
 * coupons, loading collocation offers and loading share content. Each helper sends one HttpUtilV2
 * request and, on success, opens a dialog or updates state. Subclasses provide the layout, the
 * collect and share type strings, and the service fields that the collocation dialog reads.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.os.Bundle

import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.GroupBean
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.bean.NetEntity.ServiceCouponBean
import com.zennerel.client.bean.NetEntity.ServiceDiscountBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.bean.NetEntity.ShareContentBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.dialog.CollectCouponDialog
import com.zennerel.client.mvp.ui.dialog.DiscountCollocationDialog
import com.zennerel.client.mvp.ui.dialog.SelectMakeUpDialog
import com.zennerel.client.mvp.ui.dialog.ShareDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class DetailsBaseActivity : BaseTitleAty() {
    /**
     * These three IDs are filled from the launching Intent in onCreate before initView and getData
     * run, and they become empty strings when the extra is absent.
     */
    var mBtID: String = ""  // 技师ID
    var mBpId: String = ""  //店铺ID
    var serviceID: String = ""  //服务ID
    var mGroupBean: List<GroupBean>? = null
    var deposit: Int = 0//押金
    var shareDialog: ShareDialog? = null
    /**
     * Used as the fragment tag for every dialog this class shows: coupon, collocation and share.
     */
    val TAG = "DetailsBaseActivity"

    //服务ID
    var mSerId = ""

    //服务图
    var serCoverPic = ""

    //服务 标题
    var serName: String = ""

    //显示的服务价格
    var sellingPrice: String = ""

    //服务方地址
    var longitude: String = ""
    var latitude: String = ""
    //暂存店铺信息
    var bpSelectBean: QuickAuthorityBean? = null

    //搭配购弹窗
    var discoutDialog: DiscountCollocationDialog? = null

    //优惠券弹窗
    var mCollectCouponDialog: CollectCouponDialog? = null

    var selectDialog: SelectMakeUpDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        StatusBarManager.newBuilder(this)
            .darkRes(R.color.color_f7f7f7)
            .build()
        // The activity registers here and unregisters in onDestroy, so onEventMsg receives
        // messages only while the activity exists.
        EventBus.getDefault().register(this)
        // The extras are read before initView and getData so that subclasses can use the IDs in
        // both.
        mBtID = intent.getStringExtra(DETAIL_BT_ID) ?: ""
        mBpId = intent.getStringExtra(DETAIL_BP_ID) ?: ""
        serviceID = intent.getStringExtra(DETAIL_SERVICE_ID) ?: ""
        initView()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun canShowDialog(): Boolean =
        !isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved

    abstract fun getLayout(): Int

    abstract fun initView()

    abstract fun getData()

    /**
     * Hook called after a favourite toggle succeeds; subclasses override it to redraw the icon
     * from collectTag.
     */
    open fun setFavoriteViewImage() {

    }

    /**
     * Delivered on the main thread. Only the TECHNICIAN_DETAIL_GO_HOME key is handled, by closing
     * this screen, and all other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        when (msg.key) {
            "TECHNICIAN_DETAIL_GO_HOME" -> {
                finish()
            }
        }
    }

    abstract fun setShareType(): String

    abstract fun setCollectType(): String

    /**
     * True when the item counts as collected. It chooses between cancel and add in setCollect and
     * flips only after the server reports success, so a failed request leaves it unchanged.
     */
    var collectTag: Boolean = false

    //点击收藏 或者 取消收藏接口
    fun setCollect(id: String) {

        // For example, with collectTag false the request is sent with type add; on success a toast
        // shows respContent and collectTag becomes true.
        val type: String = if (collectTag) "cancel" else "add"
        HttpUtilV2.collect(
            UserInfoManager.getInstance().info?.userId,
            id,
            type,
            setCollectType()
        )
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {
                override fun onSuccess(t: BaseEntity<*>?) {
                    T.s(t?.respContent)
                    collectTag = !collectTag
                    setFavoriteViewImage()
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg)
                }
            }))
    }

    /**
     * Intent extra keys. DETAIL_BP_ID is also read and written by ProjectListActivity to pass the
     * store ID.
     */
    companion object {
        const val DETAIL_SERVICE_TYPE = "DETAIL_SERVICE_TYPE"

        const val DETAIL_SERVICE_ID = "DETAIL_SERVICE_ID"

        const val DETAIL_BT_ID = "DETAIL_BT_ID"

        const val DETAIL_BP_ID = "DETAIL_BP_ID"
    }

    /*
   查询优惠券列表
    */
    fun getCouponList(serId: String) {

        // Every success builds a new CollectCouponDialog from the returned list, which may be
        // null, plus the argument serId, and replaces the previous reference. Errors go to
        // SimpleAbsCallback's own onError.
        HttpUtilV2.getServiceCouponListNew(
            serId,
            UserInfoManager.getInstance().info?.userId,

            )
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<ServiceCouponBean>>>() {
                override fun onSuccess(t: BaseEntity<List<ServiceCouponBean>>?) {
                    if (!canShowDialog()) return
                    mCollectCouponDialog = CollectCouponDialog.newInstance(t?.data, serId)
                    mCollectCouponDialog?.show(supportFragmentManager, TAG)
                }

            }))
    }


    /**
     * Besides the fetched list, the dialog gets bpSelectBean, mSerId, serCoverPic, serName and
     * sellingPrice, which subclasses must set before calling; otherwise it receives null and empty
     * strings.
     */
    fun getDiscountService(serId: String, purchaseBean: ServiceProjectList?, withId: String?) {
        HttpUtilV2.getServiceWithListNew(
            UserInfoManager.getInstance().cityName,
            UserInfoManager.getInstance().info?.userId,

            serId,
        )
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<List<ServiceDiscountBean>>>() {
                override fun onSuccess(t: BaseEntity<List<ServiceDiscountBean>>?) {
                    if (!canShowDialog()) return
                    discoutDialog =
                        DiscountCollocationDialog.newInstance(
                            t?.data,
                            purchaseBean,
                            bpSelectBean,
                            mSerId,
                            serCoverPic,
                            serName,
                            sellingPrice,
                            withId
                        )
                    discoutDialog?.let {
                        it.show(
                            supportFragmentManager,
                            TAG
                        )
                    }
                }
            }))
    }

    /*
    获取分享内容
     */
    fun getShareContent(id: String) {
        // The share type comes from the subclass through setShareType, so each detail screen asks
        // for its own kind of content. The dialog is rebuilt on every success.
        HttpUtilV2.getShareContent(
            setShareType(),
            id,
            UserInfoManager.getInstance().cityName
        )
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<ShareContentBean>>() {
                override fun onSuccess(t: BaseEntity<ShareContentBean>?) {
                    if (!canShowDialog()) return
                    shareDialog = ShareDialog.newInstance(t?.data)
                    shareDialog?.let {
                        it.show(supportFragmentManager, TAG)
                    }
                }
            }))
    }

}
