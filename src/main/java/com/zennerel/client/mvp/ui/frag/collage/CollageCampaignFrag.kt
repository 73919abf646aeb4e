/*
 * Builds a three-tab pager of group-buying or lottery record pages, chosen by an int type that the
 * two factories put in the arguments. onCreateView inflates the layout, finds the tab layout and
 * pager, reads the type, then calls initView. initView fills the titles and sub-fragments, binds
 * them through FragmentPageAdapter and links the tabs and pager in both directions.
 */
package com.zennerel.client.mvp.ui.frag.collage

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zennerel.client.R
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter
import com.zennerel.client.mvp.ui.frag.base.BaseTitleFrag
import com.zennerel.client.view.tablayout.ExTabLayout

/**
 * Collage campaign page, shows group-buying or lottery records in tabs
 */
class CollageCampaignFrag : BaseTitleFrag() {
    private var mTabLayout: ExTabLayout? = null
    private var mTitleList: Array<String>? = null
    private var mFragmentList = ArrayList<Fragment>()
    private var mViewPage: ViewPager? = null
    private var mCollageType: Int? = 0
    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        setContentView(R.layout.fragment_collage_normal_campaign)
        // This cast is non-null, so a missing tab view throws here, while the pager cast tolerates
        // null.
        mTabLayout = findViewById(R.id.collage_normal_ctablayout) as ExTabLayout
        mViewPage = findViewById(R.id.collage_normal_viewpager) as ViewPager?
        mCollageType = arguments?.getInt(COLLAGE_TYPE, -1)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    fun initView() {
        val mFragmentAdapter: FragmentPageAdapter
        // Clearing first keeps a repeated initView from appending duplicate pages.
        mFragmentList.clear()
        if (mCollageType != null && mCollageType == 1) {
            // Each title pairs by position with the sub-fragment built from the same index, 0 to
            // 2.
            mTitleList = arrayOf("拼团中", "拼团失败", "拼团成功")
            mFragmentList?.add(CollageCampaignSubFrag.newInstanceNormal(0))
            mFragmentList?.add(CollageCampaignSubFrag.newInstanceNormal(1))
            mFragmentList?.add(CollageCampaignSubFrag.newInstanceNormal(2))
        } else if (mCollageType != null && mCollageType == 2) {
            mTitleList = arrayOf("抽奖中", "已中奖", "未中奖")
            mFragmentList.add(CollageCampaignSubFrag.newInstanceLottery(0))
            mFragmentList.add(CollageCampaignSubFrag.newInstanceLottery(1))
            mFragmentList.add(CollageCampaignSubFrag.newInstanceLottery(2))
        }
        mFragmentAdapter = FragmentPageAdapter(childFragmentManager, mFragmentList, mTitleList)
        mViewPage?.adapter = mFragmentAdapter

        mTabLayout?.setupWithViewPager(mViewPage) //将TabLayout和ViewPager关联起来。

        // With three pages, the limit is 3, so every page stays alive once created.
        mViewPage?.offscreenPageLimit = mFragmentList.size // 预加载
        mViewPage?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mTabLayout))
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab makes the !! throw a NullPointerException.
                mViewPage?.currentItem = tab?.position!!
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
    companion object {
        const val COLLAGE_TYPE: String = "COLLAGE_TYPE"
        /**
         * Type 1 selects the group-buying tabs in initView.
         */
        fun newInstanceNormal(): CollageCampaignFrag {
            val fragment = CollageCampaignFrag()
            fragment.arguments = Bundle()
            fragment.arguments?.putInt(COLLAGE_TYPE, 1)
            return fragment
        }
        /**
         * Type 2 selects the lottery tabs in initView.
         */
        fun newInstanceLottery(): CollageCampaignFrag {
            val fragment = CollageCampaignFrag()
            fragment.arguments = Bundle()
            fragment.arguments?.putInt(COLLAGE_TYPE, 2)
            return fragment
        }
    }
}
