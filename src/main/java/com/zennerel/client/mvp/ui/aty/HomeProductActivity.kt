/*
 * Shows a paged product list, headed by an image carousel, fetched from the product-banner
 * endpoint with the current user's id and city. The base list activity supplies pageNum, pageSize
 * and mAdapter. initAdapter inflates the carousel as the list header, initView wires its adapter
 * and click routing, and getData fills both from each response. The first page (pageNum 0)
 * replaces the carousel and the list, later pages only append products, and each callback drives
 * the load-more footer.
 */
package com.zennerel.client.mvp.ui.aty

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BannerBean
import com.zennerel.client.bean.NetEntity.BannerHotGood
import com.zennerel.client.bean.NetEntity.HomeBannerListBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.ProductListHomeAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseListActivity
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.stateview.StateView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class HomeProductActivity : BaseListActivity<BannerHotGood>() {
    private var intentPurchaseBean: ServiceProjectList?=null
    /**
     * Assigned in initAdapter from the inflated header; initView reads it, so initAdapter must
     * already have run or the lateinit access throws.
     */
    private lateinit var mBannerView: Banner<BannerBean,BannerImageAdapter<BannerBean>>
    /**
     * Starts with an empty list; each first-page response replaces its contents.
     */
    private lateinit var mBannerAdapter: BannerImageAdapter<BannerBean>

    override fun setTitle(): String {
        return "家居产品"
    }

    override fun getData() {
        val map = mutableMapOf<String, Any?>()
        // A signed-out user still sends the user_id key, with an empty string.
        val user_id=UserInfoManager.getInstance().info?.userId?:""
        map["user_id"]=user_id
        map["city_name"] = UserInfoManager.getInstance().cityName
        map["pages"] = pageNum
        map["nums"] = pageSize
        HttpUtilV2.getProBanner(map)
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<HomeBannerListBean>>() {
                override fun onSuccess(t: BaseEntity<HomeBannerListBean>?) {
                    t?.data?.let {
                        // Page 0 is a fresh load or refresh, so banners and products replace what
                        // is shown; any other page appends products only.
                        if (pageNum==0){
                            // The carousel is hidden when the first page has no banners, and
                            // setDatas below still receives that empty or null list.
                            if (it.bannerList.isNullOrEmpty()) {
                                mBannerView.visibility = View.GONE
                            } else {
                                mBannerView.visibility = View.VISIBLE
                            }
                            mBannerAdapter.setDatas(it.bannerList)
                            mBannerAdapter.notifyDataSetChanged()
                            mAdapter.setList(it.proList)
                        }else{
                            it.proList?.let {
                                mAdapter.addData(it)
                            }
                        }
                    }
                    // An empty or missing product list ends paging. On page 0 the state view also
                    // shows empty; on a later page only the footer switches to its end state, so
                    // no further page is requested.
                    if (t?.data?.proList.isNullOrEmpty()) {
                        if (pageNum==0){
                            findViewById<StateView>(R.id.stateView)?.showEmpty()
                        }
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }else{
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFinish(code: Int, msg: String?, data: Any?) {
                    super.onFinish(code, msg, data)
                    if (pageNum==0){
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                    }
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    // A failed request marks load-more as failed and shows the error state,
                    // whichever page was asked for.
                    mAdapter.loadMoreModule.loadMoreFail()
                    findViewById<StateView>(R.id.stateView)?.showError()
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                    findViewById<StateView>(R.id.stateView)?.showEmpty()
                }

            }))
    }

    override fun loadMore(): Boolean {
        return true
    }

    override fun clickItemView(position: Int) {
        // The adapter item is a BannerHotGood, and its serId opens the detail screen.
        DetailProjectActivity.start(this@HomeProductActivity,mAdapter.getItem(position).serId)
    }

    override fun initView() {
        super.initView()
        mBannerAdapter = object : BannerImageAdapter<BannerBean>(
            ArrayList<BannerBean>()
        ) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                // FIT_XY stretches each banner image to the carousel's bounds, ignoring its aspect
                // ratio; list_store is the default image passed to displayDef.
                holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
                ImageHelper.displayDef(holder?.imageView, data?.imgUrl, R.drawable.list_store)
            }
        }
        mBannerView.setAdapter(mBannerAdapter)
        mBannerView.setIndicator(CircleIndicator(this))
        mBannerAdapter.setOnBannerListener(object : OnBannerListener<BannerBean>{
            override fun OnBannerClick(data: BannerBean?, position: Int) {
                // Looks the banner up by position in the adapter's data rather than using the data
                // argument.
                val model=mBannerAdapter.getData(position)
                val bannerType=model?.bannerType
                if(model!=null&&bannerType!=null){
                    // Only "url" (opens WebAty with bannerUrl) and "service" (opens the project
                    // detail with serId) react; any other or null bannerType is ignored.
                    when(bannerType){
                        "url" -> {
                            WebAty.start(this@HomeProductActivity,model?.bannerUrl)
                        }
                        "service" -> {
                            DetailProjectActivity.start(this@HomeProductActivity,model?.serId)
                        }
                    }
                }
            }
        })
    }

    override fun initAdapter() {
        mAdapter = ProductListHomeAdapter()
        // Inflated with the refresh layout as parent for layout params but not attached, because
        // addHeaderView below adds it to the list.
        val bannerview = LayoutInflater.from(this).inflate(R.layout.include_home_product_banner_view, findViewById<SmartRefreshLayout>(R.id.refreshLayout), false)
        mBannerView = bannerview.findViewById<View>(R.id.mBannerView) as Banner<BannerBean, BannerImageAdapter<BannerBean>>
        mAdapter.addHeaderView(bannerview)
    }

    companion object{
        @JvmStatic
        fun start(mCxt: Context){
            val intent: Intent = Intent(mCxt,HomeProductActivity::class.java)
            mCxt.startActivity(intent)
        }
    }

}
