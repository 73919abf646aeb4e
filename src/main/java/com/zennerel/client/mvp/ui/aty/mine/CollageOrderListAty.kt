/*
 * Lets the user switch between two lists of CollageCampaignFrag, a normal one and a lottery one,
 * held in one container and chosen by a two-tab ExTabLayout. initFragment builds the tabs,
 * registers the selection listener and shows index 0. showFragment then hides every fragment that
 * exists and shows or creates the chosen one, all in a single transaction. Since fragments are
 * hidden rather than replaced, each keeps its state across switches. fm is set in initFragment, so
 * showFragment must not run before it.
 */
package com.zennerel.client.mvp.ui.aty.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.frag.collage.CollageCampaignFrag
import com.zennerel.client.view.tablayout.ExTabLayout

class CollageOrderListAty : BaseTitleAty() {
    /**
     * 普通订单
     */
    private var mNormal: CollageCampaignFrag? = null

    /**
     * 抽奖订单
     */
    private var mLottery: CollageCampaignFrag? = null
    /**
     * Tab order must match showFragment: index 0 is the normal list and index 1 the lottery list.
     */
    private var mTabList: Array<String>? = null

    private var fm: FragmentManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_collage_order_list)
        StatusBarManager.newBuilder(this)
            .darkRes(R.color.white)
            .build()
        // Runs after setContentView because it looks up the tab layout, and it ends by showing the
        // first fragment.
        initFragment()
        findViewById<ImageView>(R.id.order_IvBack)?.setOnClickListener{
            finish()
        }
    }

    /**
     * Only adds hide operations to the caller's transaction; the caller commits it.
     */
    fun hideFragments(transaction: FragmentTransaction) {
        if (null != mNormal) {
            transaction.hide(mNormal!!)
        }
        if (null != mLottery) {
            transaction.hide(mLottery!!)
        }
    }

    fun initFragment() {
        fm = supportFragmentManager
        mNormal = fm!!.findFragmentByTag("normal") as CollageCampaignFrag?
        mLottery = fm!!.findFragmentByTag("lottery") as CollageCampaignFrag?
        mTabList = arrayOf("普通团", "抽奖团")
        for (title in mTabList!!) {
            findViewById<ExTabLayout>(R.id.order_tabLayout)?.newTab()?.setText(title)?.let {
                findViewById<ExTabLayout>(R.id.order_tabLayout)?.addTab(it)
            }
        }
        // The listener is registered after the tabs are added, so no callback fires for the first
        // tab. That is why showFragment(0) is called explicitly below.
        findViewById<ExTabLayout>(R.id.order_tabLayout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { showFragment(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        showFragment(0)
    }

    fun showFragment(index: Int) {
        val transaction = fm!!.beginTransaction()
        hideFragments(transaction)
        // Any index other than 0 or 1 leaves every fragment hidden.
        when (index) {
            // The first selection creates and adds the fragment. Later selections show the
            // existing instance, keeping its loaded data.
            0 -> if (null != mNormal) {
                if (mNormal!!.isAdded) {
                    transaction.show(mNormal!!)
                } else {
                    transaction.remove(mNormal!!)
                    mNormal = CollageCampaignFrag.newInstanceNormal()
                    transaction.add(R.id.fragment, mNormal!!, "normal")
                }
            } else {
                mNormal = CollageCampaignFrag.newInstanceNormal()
                transaction.add(R.id.fragment, mNormal!!, "normal")
            }
            1 -> if (null != mLottery) {
                if (mLottery!!.isAdded) {
                    transaction.show(mLottery!!)
                } else {
                    transaction.remove(mLottery!!)
                    mLottery = CollageCampaignFrag.newInstanceLottery()
                    transaction.add(R.id.fragment, mLottery!!, "lottery")
                }
            } else {
                mLottery = CollageCampaignFrag.newInstanceLottery()
                transaction.add(R.id.fragment, mLottery!!, "lottery")
            }
        }
        transaction.commit()
    }

    companion object{
        /**
         * Convenience launcher; the activity takes no extras.
         */
        fun start(mCoxt:Context){
            val intent = Intent(mCoxt, CollageOrderListAty::class.java)
            mCoxt.startActivity(intent)
        }
    }
}
