/*
 * Shows a technician's detail page: getData fetches the technician's profile, scores, tags, store,
 * comments, services, certificates and works, and setViewData writes each part into its views,
 * hiding sections whose data is empty. initView shows the loading state, creates the four list
 * adapters, binds them to their RecyclerViews and wires every click handler. setViewData only
 * fills those adapters, so if they are still null the ?. calls skip the lists. Fields such as
 * bpBean, mBpId, longitude and latitude are set from the response and read later by the store, map
 * and booking handlers. Until a response arrives, those handlers see their empty or null defaults.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zennerel.baselib.utils.html.HtmlUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BpDataList
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.bean.NetEntity.TechnicianDetailBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.CertificateAdapter
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectCommentAdapter
import com.zennerel.client.mvp.ui.adapter.detail.WorkAdapter
import com.zennerel.client.mvp.ui.aty.AppraiseListActivity
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity
import com.zennerel.client.mvp.ui.aty.reservation.ReserveActivity
import com.zennerel.client.mvp.ui.aty.search.adapter.SearchHotAdapter
import com.zennerel.client.mvp.ui.dialog.MapListDialog
import com.zennerel.client.mvp.ui.dialog.SimpleDialog
import com.zennerel.client.mvp.ui.frag.HomeProductFragment
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.constants.RespCode
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.flowlayout.FlowLayout
import com.zennerel.client.view.flowlayout.TagAdapter
import com.zennerel.client.view.flowlayout.TagFlowLayout
import com.zennerel.client.view.stateview.StateView
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

/**
 * @desc 技师详情
 */
class TechnicianDetailActivity : DetailsBaseActivity() {
    private var mCertificateAdapter // 证书文凭
            : CertificateAdapter? = null
    private var mWorkAdapter // 作品
            : WorkAdapter? = null
    private var commodityAdapter // 商品
            : SearchHotAdapter? = null
    private var commentAdapter: DetailProjectCommentAdapter? = null
    /**
     * Server result code that checkQuickType's onEmpty and onError treat as "no service project",
     * showing a dialog instead of the plain tip.
     */
    private val QUICK_START_ERROR_NO_PROJECT = RespCode.CODE_NO_STORE
    /**
     * Store data handed to ReserveActivity. setViewData builds it with "1", "1" as the last two
     * arguments, and checkQuickType rebuilds it with the server's values before use.
     */
    private var iBpBean: QuickAuthorityBean? = null
    /**
     * Kept so a second call to showNoMemberDataDialog can see whether a dialog is already on
     * screen.
     */
    private var mNoMemberDialog: SimpleDialog? = null
    /**
     * Store block of the last detail response; null until data arrives or when the technician has
     * no store.
     */
    private var bpBean: BpDataList? = null


    /**
     * Location comes from UserInfoManager's stored location, and the user id is null when nobody
     * is logged in. A success whose data is null leaves the views untouched, but the state view
     * still leaves the loading state.
     */
    override fun getData() {
        val longitude = UserInfoManager.getInstance().location.longitude
        val latitude = UserInfoManager.getInstance().location.latitude
        HttpUtilV2.getBtcDetail(mBtID, UserInfoManager.getInstance().info?.userId, longitude, latitude)
                .subscribe(SimpleNetSubscriberAdapter(object :
                        SimpleAbsCallback<BaseEntity<TechnicianDetailBean>>() {
                    override fun onSuccess(t: BaseEntity<TechnicianDetailBean>?) {
                        t?.data?.let { setViewData(it) }
                        findViewById<StateView>(R.id.stateView)?.showContent()
                    }
                }))
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(bean: TechnicianDetailBean) {
        // Only btCollect == 1 counts as collected; null or any other value gives false.
        // setFavoriteViewImage must run after this so the icon and label match.
        collectTag = bean.btCollect == 1
        setFavoriteViewImage()
        findViewById<TextView>(R.id.tvTitle)?.text = bean.btName
        ImageHelper.displayUser(findViewById<SelectableRoundedImageView>(R.id.ivAvatar), bean.btAvatar)
        findViewById<TextView>(R.id.tvBtName)?.text = bean.btName
        // A null score falls back to "5", giving a full 5.0 rating; "4.5" becomes 4.5f.
        findViewById<RatingBar>(R.id.ratingBarBt)?.rating = (bean.btScore ?: "5").toFloat()
        findViewById<TextView>(R.id.tvSpecialty)?.text = bean.btProfessionalScore
        findViewById<TextView>(R.id.tvPunctual)?.text = bean.btPunctualityScore
        findViewById<TextView>(R.id.tvProfessional)?.text = bean.btPunctualityScore
        findViewById<TextView>(R.id.tvOrderNum)?.text = bean.btReserveNum
        // An empty or null description hides both the intro label and its text.
        if (bean.staffDesc.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_introduce)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvIntroduce)?.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvIntroduce)?.text = bean.staffDesc
        // The same empty check also hides the surrounding intro container.
        if (bean.staffDesc.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_introduce)?.visibility = View.GONE
        }

        // 标签
        if (bean.btTag.isNullOrEmpty()) {
            findViewById<TagFlowLayout>(R.id.tabLayout)?.visibility = View.GONE
        } else {
            // Each tag string becomes its own inflated TextView with orange text on a rounded
            // background. The view is inflated with attachToRoot false, so the layout attaches it
            // itself.
            findViewById<TagFlowLayout>(R.id.tabLayout)?.adapter = object : TagAdapter<String>(bean.btTag) {
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                    val view = LayoutInflater.from(this@TechnicianDetailActivity)
                            .inflate(
                                    R.layout.tag_layout_textview1,
                                    findViewById<TagFlowLayout>(R.id.tabLayout), false
                            ) as TextView
                    view.text = s
                    view.setTextColor(Color.parseColor("#ff8000"))
                    view.setBackgroundResource(R.drawable.shape_bg_ff8000_or_fff6eb_radius_8)
                    return view
                }
            }
        }

        // 门店信息
        bpBean = bean.bpInfo
        // An empty string rather than null when there is no store; the store-row click passes this
        // value on.
        mBpId = bpBean?.bpId ?: ""
        iBpBean = QuickAuthorityBean(bpBean?.bpAddress, bpBean?.bpId, bpBean?.bpAppcode, bpBean?.cityName, bpBean?.bpName, "1", "1")
        // The store row appears only when the response carries a non-empty store id; otherwise the
        // whole block stays hidden.
        if (bpBean?.bpId.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_bp_main)?.visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_bp_main)?.visibility = View.VISIBLE
            ImageHelper.displayDef(findViewById<SelectableRoundedImageView>(R.id.ivStoreLogo), bpBean?.bpCoverPic, R.drawable.list_store)
            findViewById<TextView>(R.id.tvStoreName)?.text = bpBean?.bpName
            findViewById<TextView>(R.id.tvBpAddress)?.text = "门店地址：${bpBean?.bpAddress}"
            findViewById<TextView>(R.id.tvDiTie)?.text = bpBean?.subwayAddress
            val score = bpBean?.bpScore
            // A null or empty store score shows as 5 stars, the same fallback as the technician
            // score.
            findViewById<RatingBar>(R.id.bpRatingBar)?.rating = if (score.isNullOrEmpty()) 5f else score.toFloat()
            findViewById<TextView>(R.id.tvBpDistance)?.text = bpBean?.bpDistance
        }

        // 经纬度
        longitude = bean.longitude ?: ""
        // Kept as strings with "" as the fallback; the distance click passes them to
        // MapListDialog.
        latitude = bean.latitude ?: ""

        // 用户评价
        val hasComment = !bean.cmntList.isNullOrEmpty()
        // One flag drives the title, list and "more" link together, so they are never partly
        // visible. The title still shows the count, e.g. cmntCount 12 gives "用户评价  (12)".
        val commentVisibility = if (hasComment) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvComment)?.text = "用户评价  (" + bean.cmntCount + ")"
        commentAdapter?.setList(bean.cmntList)
        findViewById<TextView>(R.id.tvComment)?.visibility = commentVisibility
        findViewById<RecyclerView>(R.id.rvUserComment)?.visibility = commentVisibility
        findViewById<TextView>(R.id.tvCommentMore)?.visibility = commentVisibility


        // 所有商品
        var shopVisibility = View.GONE
        // The services header and grid are shown only when serList has at least one entry.
        if (!bean.serList.isNullOrEmpty()) {
            shopVisibility = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.ll_all_shop)?.visibility = shopVisibility
        findViewById<RecyclerView>(R.id.rvCommodity)?.visibility = shopVisibility
        commodityAdapter?.setList(bean.serList)

        // 个人状态
        if (bean.staffDesc.isNullOrEmpty()) {
            // The personal-state section reads the same staffDesc as the intro text, but renders
            // it as HTML in the WebView.
            findViewById<WebView>(R.id.webUserState).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_user_state).visibility = View.GONE
        } else {
            HtmlUtil.loadData(findViewById<WebView>(R.id.webUserState), bean.staffDesc)
        }

        // 证书文凭
        mCertificateAdapter?.setList(bean.btCertificateList)
        // 作品
        mWorkAdapter?.setList(bean.btWorkList)

        if (bean.btCertificateList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_book)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvBook)?.visibility = View.GONE
        }
        if (bean.btWorkList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_work)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvWork)?.visibility = View.GONE
        }
    }

    /**
     * 预约-检测预约模式
     */
    fun checkQuickType() {
        // Reached only from the booking button after a login check. The call sends the user id,
        // the city name and an empty third argument. Results are observed on the main thread
        // because every callback opens a screen, a dialog or a tip.
        HttpUtilV2.checkRevType(
                UserInfoManager.getInstance().info?.userId,
                UserInfoManager.getInstance().cityName,
                ""
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object :
                        SimpleAbsCallback<BaseEntity<QuickAuthorityBean>>() {
                    override fun onSuccess(t: BaseEntity<QuickAuthorityBean>?) {
                        // Keeps address, id and app code from the detail response's store, and
                        // takes the city name and the setBp and isChangeBp flags from this reply.
                        iBpBean = QuickAuthorityBean(
                                bpBean?.bpAddress, bpBean?.bpId, bpBean?.bpAppcode, bpBean?.bpName, t?.data?.cityName,
                                t?.data?.setBp, t?.data?.isChangeBp
                        )
                        ReserveActivity.start(mCxt, iBpBean, null, 2, null, "")
                        // Saves the "1" reserve flag right after the reservation screen is
                        // launched.
                        UserInfoManager.getInstance().saveReserve("1")
                    }

                    // An empty result and an error are handled the same way after the default
                    // handling: code 6022 gets the no-project dialog, and any other code shows the
                    // server message.
                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        if (code == QUICK_START_ERROR_NO_PROJECT)
                            showNoMemberDataDialog("未检测到店内项目", "很抱歉！您还未有服务项目\n请先购买再预约")
                        else
                            showTips(msg)
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        if (code == QUICK_START_ERROR_NO_PROJECT)
                            showNoMemberDataDialog("未检测到店内项目", "很抱歉！您还未有服务项目\n请先购买再预约")
                        else
                            showTips(msg)
                    }
                }))
    }

    override fun initView() {
        // Loading stays visible until getData's success callback calls showContent.
        findViewById<StateView>(R.id.stateView)?.showLoading()
        mWorkAdapter = WorkAdapter()
        commodityAdapter = SearchHotAdapter(R.layout.item_search_recommend_list)
        mCertificateAdapter = CertificateAdapter()
        commentAdapter = DetailProjectCommentAdapter(R.layout.item_user_comment, false, false)

        // Services appear as a two-column grid with the home page's item spacing; certificates
        // scroll horizontally.
        findViewById<RecyclerView>(R.id.rvCommodity)?.run {
            layoutManager = GridLayoutManager(this@TechnicianDetailActivity, 2)
            addItemDecoration(HomeProductFragment.GridLayoutItemDeco())
        }
        findViewById<RecyclerView>(R.id.rvBook)?.run {
            layoutManager = LinearLayoutManager(this@TechnicianDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        }

        findViewById<RecyclerView>(R.id.rvUserComment)?.adapter = commentAdapter
        findViewById<RecyclerView>(R.id.rvCommodity)?.adapter = commodityAdapter
        findViewById<RecyclerView>(R.id.rvBook)?.adapter = mCertificateAdapter
        findViewById<RecyclerView>(R.id.rvWork)?.adapter = mWorkAdapter

        // Posts the go-home event before finishing, so whichever screen listens for it can react
        // once this page closes.
        findViewById<TextView>(R.id.tv_go_home)?.setOnClickListener(View.OnClickListener {
            EventBus.getDefault().post(EventMsg("TECHNICIAN_DETAIL_GO_HOME", true))
            finish()
        })
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }

        // The collection label and the heart icon behave the same way. Logged-in users toggle the
        // collection for mBtID; others are sent to login.
        findViewById<TextView>(R.id.tvCollection)?.setOnClickListener {
            if (UserInfoManager.getInstance().isLogin)
                setCollect(mBtID)
            else
                LoginActivity.start(this)
        }
        // 收藏
        findViewById<ImageView>(R.id.ivFavorite)?.setOnClickListener {
            if (UserInfoManager.getInstance().isLogin)
                setCollect(mBtID)
            else
                LoginActivity.start(this)
        }

        // 分享
        findViewById<ImageView>(R.id.ivShare)?.setOnClickListener {
            // The first tap only requests share content for this technician. Later taps reuse the
            // dialog once one exists.
            if (shareDialog == null) {
                getShareContent(mBtID)
            } else {
                shareDialog?.show(supportFragmentManager, TAG)
            }
        }

        findViewById<RelativeLayout>(R.id.rl_bp_main)?.setOnClickListener(View.OnClickListener {
            //店铺详情
            StoreDetailActivity.start(this, mBpId)
        })
        // 查看全部评价
        findViewById<TextView>(R.id.tvCommentMore)?.setOnClickListener(View.OnClickListener {
            // Opens the full comment list with the "bt" type and this technician's id.
            AppraiseListActivity.start(this, "bt", mBtID)
        })

        findViewById<TextView>(R.id.tvBpDistance)?.setOnClickListener(View.OnClickListener {
            // Opens the map picker only when the store logo is not GONE. It passes latitude first,
            // then longitude, with the displayed store name.
            val isStoreShown = findViewById<SelectableRoundedImageView>(R.id.ivStoreLogo)?.visibility != View.GONE
            if (isStoreShown) {
                val bpLatitude = latitude
                val bpLongitude = longitude
                val bpName = findViewById<TextView>(R.id.tvStoreName)?.text
                val mapList = MapListDialog.newInstance(bpLatitude, bpLongitude, bpName.toString())
                mapList.show(supportFragmentManager, TAG)
            }
        })
        // Booking needs a logged-in user; checkQuickType then decides whether the reservation
        // screen opens.
        findViewById<TextView>(R.id.tvSubscribe)?.setOnClickListener(View.OnClickListener {
            if (UserInfoManager.getInstance().isLogin)
                checkQuickType()
            else
                LoginActivity.start(this)
        })

        // The scroll listener is attached only if the title starts hidden. The title stays hidden
        // while scrollY is below the value getDp returns for 130f, and appears once scrolling
        // reaches it.
        if (findViewById<TextView>(R.id.tvTitle)?.visibility == View.GONE) {
            findViewById<NestedScrollView>(R.id.mScrollView)?.setOnScrollChangeListener { scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                // 顶部标题栏显示隐藏
                if (with(OrderServiceDetailActivity) { (130f).dp } > scrollY) findViewById<TextView>(R.id.tvTitle)?.visibility = View.GONE
                else findViewById<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
            }
        }

        // A tapped service opens its detail page using that item's serId.
        commodityAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            DetailProjectActivity.start(this, commodityAdapter?.getItem(position)?.serId)
        }
    }

    /**
     * Runs the base behaviour first, then syncs the heart icon, the "已收藏"/"收藏" label and the
     * label's selected state with collectTag.
     */
    override fun setFavoriteViewImage() {
        super.setFavoriteViewImage()
        findViewById<ImageView>(R.id.ivFavorite)?.setImageResource(
                if (collectTag)
                    R.drawable.details_favorited_b
                else
                    R.drawable.details_favorite_b
        )
        findViewById<TextView>(R.id.tvCollection)?.text =
                if (collectTag)
                    "已收藏"
                else
                    "收藏"
        findViewById<TextView>(R.id.tvCollection)?.isSelected = collectTag

    }

    override fun getLayout(): Int {
        return R.layout.activity_technician_detail
    }

    /**
     * Applies a white status bar. After the base onCreate, the personal-state, certificate and
     * work sections start hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        findViewById<LinearLayout>(R.id.ll_user_state)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_book)?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvBook)?.visibility = View.GONE

        findViewById<TextView>(R.id.tv_work)?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvWork)?.visibility = View.GONE
    }

    /**
     * Supplies "beautician" as the type string the base class asks for when collecting;
     * setShareType returns the same value for sharing.
     */
    override fun setCollectType(): String {
        return "beautician"
    }

    override fun setShareType(): String {
        return "beautician"
    }

    /**
     * Returns at once if an earlier dialog is still showing, so repeated taps never stack dialogs.
     * Otherwise it builds a new right-button-only dialog whose button calls toNull on it.
     */
    fun showNoMemberDataDialog(title: String?, content: String?) {
        if (mNoMemberDialog != null) {
            if (mNoMemberDialog?.isShowing!!) return
        }
        mNoMemberDialog = SimpleDialog.getInstance(this)
        mNoMemberDialog?.setTitle(title)
        mNoMemberDialog?.setContent(content)
        mNoMemberDialog?.setRightmsg("我知道了")
        mNoMemberDialog?.showRightOnly()
        mNoMemberDialog?.setImageCheck(true)
        mNoMemberDialog?.setOnDialogClick(object : SimpleDialog.OnDialogClickListener {
            override fun SimDialogRightClick() {
                mNoMemberDialog?.toNull()
            }

            override fun SimDialogLeftClick() {}
        })
        mNoMemberDialog?.show()
    }

    /**
     * Puts btId under "DETAIL_BT_ID" and starts this activity from the given context. A null id is
     * passed through as is.
     */
    companion object {
        @JvmStatic
        fun start(mCxt: Context, btId: String?) {
            val intent = Intent(
                    mCxt,
                    TechnicianDetailActivity::class.java
            )
            intent.putExtra("DETAIL_BT_ID", btId)
            mCxt.startActivity(intent)
        }
    }
}
