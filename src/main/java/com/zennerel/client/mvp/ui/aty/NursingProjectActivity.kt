/*
 * Builds a tabbed screen of product columns: getData fetches the column list, and initViewPager
 * turns each column into a HomeProductFragment page plus a tab title. The MagicIndicator tabs and
 * the ViewPager2 stay in step both ways: tab clicks set the pager's page, and the pager's scroll
 * callbacks are forwarded to the indicator. The back button closes the screen, and both the search
 * text and the search field open SearchActivity. If any column lacks an id, no pages are built and
 * the state view shows an error.
 */
package com.zennerel.client.mvp.ui.aty

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.ColumnBean
import com.zennerel.client.bean.NetEntity.ColumnListBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.search.SearchActivity
import com.zennerel.client.mvp.ui.aty.search.adapter.HomeProductAdapter
import com.zennerel.client.mvp.ui.frag.HomeProductFragment
import com.zennerel.client.mvp.ui.frag.home.adapter.MyViewPager2Adapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.BoldBadgePagerTitleView
import com.zennerel.client.view.BoldSimplePagerTitleView
import com.zennerel.client.view.stateview.StateView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * 护理项目
 */
class NursingProjectActivity : BaseTitleAty() {
    /**
     * Created after getData starts the request; here it is used only to mark load-more complete
     * when that request finishes.
     */
    private lateinit var mAdapter: HomeProductAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nursing_project)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        getData()
        mAdapter= HomeProductAdapter()
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.tvSearch)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SearchActivity.start(this@NursingProjectActivity)
            }
        })

        findViewById<EditText>(R.id.et_search)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SearchActivity.start(this@NursingProjectActivity)
            }
        })
    }
    private fun getData(){
        val maps = mutableMapOf<String, Any?>()
        // The column request is sent with an empty parameter map.
        HttpUtilV2.getColumnList(maps)
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<ColumnListBean?>>() {
                override fun onSuccess(t: BaseEntity<ColumnListBean?>?) {
                    t?.let {
                        // A response whose data is null throws here because of !!, while a null
                        // columnList just skips building the pager.
                        it.data!!.columnList?.let { it1 -> initViewPager(it1) }
                    }
                }
                override fun onFinish(code: Int, msg: String?, data: Any?) {
                    super.onFinish(code, msg, data)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }

            }))
    }
    private fun initViewPager(columns: List<ColumnBean>) {
        val homeProductFragments = ArrayList<HomeProductFragment>()
        // One missing cId abandons the whole pager. So whenever tabs are built, columns.size equals
        // the number of fragments, e.g. 4 columns give 4 tabs and 4 pages.
        var hasNullIds = false
        for (i in columns.indices) {
            val cId = columns[i].cId
            if (cId.isNullOrEmpty()) {
                hasNullIds = true
                continue
            }
            // The fragment receives the column id as a string template of cId.
            homeProductFragments.add(HomeProductFragment.newInstance(cId.let {
                "${it}"
            }))
        }
        if (hasNullIds) {
            findViewById<StateView>(R.id.stateView)?.showError("-系统错误-")
            return
        }
        findViewById<StateView>(R.id.stateView)?.showContent()
        val commonNavigator = CommonNavigator(this)
        // The navigator asks this adapter for one tab per column, in the same order as the
        // fragments, so tab index and page index match.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return columns.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    setColors(Color.parseColor("#e4390c"))
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    yOffset = 20f
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each tab is a badge container wrapping a bold simple title, and the navigator
                // receives the wrapper.
                val badgePagerTitleView: BadgePagerTitleView = BoldBadgePagerTitleView(
                    context
                )
                val simplePagerTitleView: BoldSimplePagerTitleView = BoldSimplePagerTitleView(context)
                simplePagerTitleView.setNormalColor(Color.BLACK)
                // Normal and selected colors are both black, so only the red underline marks the
                // selected tab.
                simplePagerTitleView.setSelectedColor(Color.BLACK)
                simplePagerTitleView.text = columns[index].title
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // Clicking a tab scrolls the pager to the matching page with animation.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager2>(R.id.viewPager2)?.setCurrentItem(index, true) }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }
        }
        findViewById<MagicIndicator>(R.id.miTabs).navigator = commonNavigator

        // 创建ViewPagerAdapter
        val myPagerAdapter = MyViewPager2Adapter(this, homeProductFragments)
        findViewById<ViewPager2>(R.id.viewPager2)?.adapter = myPagerAdapter

        // 懒加载时，若设置了ViewPager2的显示数目，则达到数目的Fragment不会再销毁
        if (columns.isNotEmpty()) {
            // Keeps every page alive once created, so switching tabs never recreates a fragment;
            // the isNotEmpty guard matters because ViewPager2 rejects a limit of 0.
            findViewById<ViewPager2>(R.id.viewPager2)?.offscreenPageLimit=columns.size
        }
        findViewById<ViewPager2>(R.id.viewPager2)?.requestDisallowInterceptTouchEvent(false)
        // Forwards pager events to the indicator so the underline follows a swipe and the selected
        // tab changes with the page.
        findViewById<ViewPager2>(R.id.viewPager2)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                findViewById<MagicIndicator>(R.id.miTabs).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                findViewById<MagicIndicator>(R.id.miTabs).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.miTabs).onPageSelected(position)
            }
        })
    }

    companion object{
        @JvmStatic
        fun start(mCxt: Context){
            val intent: Intent = Intent(mCxt,NursingProjectActivity::class.java)
            mCxt.startActivity(intent)
        }
    }
}
