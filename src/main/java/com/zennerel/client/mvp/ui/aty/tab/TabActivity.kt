/*
 * Runs the app's bottom-tab screen. It keeps one fragment per tab action key in a map and switches
 * tabs by hiding and showing those fragments rather than replacing them. onCreate inflates the
 * layout, registers with EventBus, then initFragment adds the fragments, builds tab entities from
 * two parallel string-array resources and wires the tab listener. Home, shop and user tabs show
 * their fragment and recolor the bar. The reserve tab has no fragment; it goes through a login
 * check and a network authority check that either opens ReserveActivity or shows a dialog. A
 * sticky LOGIN_RESERVE event resumes that check.
 */
package com.zennerel.client.mvp.ui.aty.tab

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zennerel.android.ui.Injection
import com.zennerel.baselib.manager.AppManager
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.LoginBean
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.HomeBottomTabAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.ReserveActivity
import com.zennerel.client.mvp.ui.dialog.SimpleDialog
import com.zennerel.client.mvp.ui.frag.home.ShopJiaoFrag
import com.zennerel.client.mvp.ui.manager.AppVersionUpdateManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.constants.RespCode
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.tab.BottomTabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers

class TabActivity : BaseTitleAty() {
    /**
     * Keyed by the ACTION_MENU_* strings. The reserve key is stored with a null value, so looking
     * it up never yields a fragment to show.
     */
    private val listFragment: MutableMap<String?, Fragment?> = HashMap()
    private var mCurrentAction: String? = ""
    private var mTabAdapter: HomeBottomTabAdapter? = null
    private var mNoMemberDialog: SimpleDialog? = null
    private var mIndexTabEntity: ArrayList<HomeBottomTabAdapter.BottomTabEntity>? = null
    /**
     * Handed to AppManager.multiClickExitEvent on each back press and replaced with a fresh
     * two-element array once that call returns true.
     */
    var mHits = LongArray(2)

    /**
     * Skips fragments already attached, so calling initFragment again does not add the same
     * instance twice. commitAllowingStateLoss lets the add go through even after the activity
     * state has been saved.
     */
    private fun addFragment(fragment: Fragment, key: String) {
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.tab_FlContainer, fragment, key)
                .commitAllowingStateLoss()
            listFragment[key] = fragment
        }
    }

    /**
     * Does nothing for a key with no fragment, such as the reserve action. Otherwise it hides the
     * other three tab fragments and shows the requested one in a single committed transaction.
     */
    fun changeFragment(action: String?) {
        val fragment: Fragment? = listFragment[action]
        if (fragment != null) {
            mCurrentAction = action
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // All three lookups must already hold fragments, which initFragment ensures before the
            // first call.
            transaction.hide(listFragment[TabActivity.ACTION_MENU_HOME]!!)
                .hide(listFragment[TabActivity.ACTION_MENU_SHOP]!!)
                .hide(listFragment[TabActivity.ACTION_MENU_USER]!!)
                .show(fragment)
                .commit()
        }
    }

    /**
     * Only recolors the bottom tab layout's background per tab. An unrecognized action, including
     * reserve, leaves the current color unchanged.
     */
    fun changeStatusBarMode(action: String?) {
        if (action == TabActivity.ACTION_MENU_HOME) {
            findViewById<BottomTabLayout>(R.id.tab_BtlBottom)?.setBackgroundColor(
                resources.getColor(
                    R.color.home_tab_bottom
                )
            )
        } else if (action == TabActivity.ACTION_MENU_SHOP) {
            findViewById<BottomTabLayout>(R.id.tab_BtlBottom)
                ?.setBackgroundColor(resources.getColor(R.color.white))
        } else if (action == TabActivity.ACTION_MENU_USER) {
            findViewById<BottomTabLayout>(R.id.tab_BtlBottom)?.setBackgroundColor(
                resources.getColor(
                    R.color.mine_bg_main
                )
            )
        }
    }

    fun initView() {
        // Receives the fragment manager alongside the activity; the update manager's behavior is
        // defined there.
        AppVersionUpdateManager.instance.checkUpdate(this, supportFragmentManager);
        mCurrentAction = TabActivity.ACTION_MENU_HOME

    }

    /**
     * Restores mCurrentAction from the saved bundle, which overrides the home value set by
     * initView. It then fills the map, adds each non-null fragment, builds the tab entities and
     * selects the tab for the given action.
     */
    private fun initFragment(savedInstanceState: Bundle?, action: String) {
        if (savedInstanceState != null) {
            mCurrentAction = savedInstanceState.getString(TabActivity.BUNDLE_TAB_ACTION)
        }
        listFragment.put(TabActivity.ACTION_MENU_HOME, supportFragmentManager.findFragmentByTag(TabActivity.ACTION_MENU_HOME) ?: Injection.getInstance().homeFragment)
        // An explicit null entry, so the reserve lookup below is skipped and changeFragment
        // ignores this key.
        listFragment[TabActivity.ACTION_MENU_RESERVE] = null
        listFragment.put(TabActivity.ACTION_MENU_SHOP, supportFragmentManager.findFragmentByTag(TabActivity.ACTION_MENU_SHOP) ?: ShopJiaoFrag.newInstance())
        listFragment.put(TabActivity.ACTION_MENU_USER, supportFragmentManager.findFragmentByTag(TabActivity.ACTION_MENU_USER) ?: Injection.getInstance().mineFragment)

        val homeFragment = listFragment.get(TabActivity.ACTION_MENU_HOME)
        if (homeFragment != null) {
            addFragment(homeFragment, TabActivity.ACTION_MENU_HOME)
        }

        val reserveFragment = listFragment.get(TabActivity.ACTION_MENU_RESERVE)
        if (reserveFragment != null) {
            addFragment(reserveFragment, TabActivity.ACTION_MENU_RESERVE)
        }


        val shopFragment = listFragment.get(TabActivity.ACTION_MENU_SHOP)
        if (shopFragment != null) {
            addFragment(shopFragment, TabActivity.ACTION_MENU_SHOP)
        }

        val mineFragment = listFragment.get(TabActivity.ACTION_MENU_USER)
        if (mineFragment != null) {
            addFragment(mineFragment, TabActivity.ACTION_MENU_USER)
        }

        // Labels and action ids are paired by array position, so both resource arrays must have
        // matching order and length. Ids that match no ACTION_MENU_* value produce no tab.
        val tabs = resources.getStringArray(R.array.bottom_tab_item)
        val tabsId = resources.getStringArray(R.array.bottom_tab_item_index)
        val tabEntities = ArrayList<HomeBottomTabAdapter.BottomTabEntity>()
        // Tab order follows the resource array. For example, ids "1001","1003","1004" yield three
        // entities, and child index 1 then resolves to the shop action.
        for (i in tabsId.indices) {
            if (tabsId[i] == TabActivity.ACTION_MENU_HOME) {
                tabEntities.add(
                    HomeBottomTabAdapter.BottomTabEntity(
                        tabs[i],
                        R.drawable.ic_selector_tab_home,
                        TabActivity.ACTION_MENU_HOME
                    )
                )
            } else if (tabsId[i] == TabActivity.ACTION_MENU_RESERVE) {
                tabEntities.add(
                    HomeBottomTabAdapter.BottomTabEntity(
                        tabs[i],
                        R.drawable.ic_selector_tab_walk,
                        TabActivity.ACTION_MENU_RESERVE
                    )
                )
            } else if (tabsId[i] == TabActivity.ACTION_MENU_SHOP) {
                tabEntities.add(
                    HomeBottomTabAdapter.BottomTabEntity(
                        tabs[i],
                        R.drawable.ic_selector_tab_mall,
                        TabActivity.ACTION_MENU_SHOP
                    )
                )
            } else if (tabsId[i] == TabActivity.ACTION_MENU_USER) {
                tabEntities.add(
                    HomeBottomTabAdapter.BottomTabEntity(
                        tabs[i],
                        R.drawable.ic_selector_tab_user,
                        TabActivity.ACTION_MENU_USER
                    )
                )
            }
        }
        // Runs before the tab layout is configured, so the chosen fragment is visible before its
        // tab position is checked just after.
        val showAction = if (savedInstanceState != null) mCurrentAction ?: action else action
        changeFragment(showAction)
        changeStatusBarMode(showAction)
        mTabAdapter = HomeBottomTabAdapter(tabEntities)
        findViewById<BottomTabLayout>(R.id.tab_BtlBottom)?.setAdapter(mTabAdapter)
        findViewById<BottomTabLayout>(R.id.tab_BtlBottom)?.setCheckedByPos(
            tabEntities.indexOfFirst { it.action == showAction }.coerceAtLeast(0), false
        )
        findViewById<BottomTabLayout>(R.id.tab_BtlBottom)?.setOnCheckedChangeListener(object :
            BottomTabLayout.OnGroupCheckedChangeListener {
            override fun onCheckedChanged(layout: BottomTabLayout?, @IdRes checkedId: Int) {
                // Converts the checked view id into a child position, which is used as an index
                // into the adapter's entity list. This assumes views and entities share the same
                // order.
                val index = findViewById<BottomTabLayout>(R.id.tab_BtlBottom)
                    ?.getChildIndexById(checkedId)
                val tabList: ArrayList<HomeBottomTabAdapter.BottomTabEntity> =
                    (findViewById<BottomTabLayout>(R.id.tab_BtlBottom)?.tabAdapter as HomeBottomTabAdapter?)?.data as ArrayList<HomeBottomTabAdapter.BottomTabEntity>
                if (index != null) {
                    if (TabActivity.ACTION_MENU_HOME == tabList[index].action) {
                        changeFragment(tabList[index].action)
                        changeStatusBarMode(tabList[index].action)
                    } else if (TabActivity.ACTION_MENU_RESERVE == tabList[index].action) {
                        // Kept so the sticky LOGIN_RESERVE handler can run the reserve check after
                        // a login started from here.
                        mIndexTabEntity = tabList
                        if (UserInfoManager.getInstance().isLogin) {
                            checkQuickType(index, tabList)
                        } else {
                            // The selection is not reverted here; the check resumes only when a
                            // LOGIN_RESERVE event arrives.
                            LoginActivity.start(this@TabActivity, true)
                        }
                    } else if (TabActivity.ACTION_MENU_SHOP == tabList[index].action) {
                        changeFragment(tabList[index].action)
                        changeStatusBarMode(tabList[index].action)
                    } else if (TabActivity.ACTION_MENU_USER == tabList[index].action) {
                        changeFragment(tabList[index].action)
                        changeStatusBarMode(tabList[index].action)
                    }
                }
            }
        })
    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_tab)
            // Registration must happen before any sticky EventMsg can be delivered, and it is
            // undone in onDestroy.
            EventBus.getDefault().register(this)
            StatusBarManager.Theme.darkRes(this, R.color.home_tab_bottom)
            initView()
            // Must follow setContentView, because initFragment looks up R.id.tab_BtlBottom and
            // adds fragments into R.id.tab_FlContainer.
            initFragment(savedInstanceState, TabActivity.ACTION_MENU_HOME)
        }

        /**
         * Sticky delivery means an event posted before this activity registered is still handed
         * over on registration, on the main thread.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun onEvent(msg: EventMsg) {
            if (msg.key == "LOGIN_RESERVE") {
                // Only acts if the reserve tab was tapped earlier in this instance, since that tap
                // is what sets mIndexTabEntity.
                if (mIndexTabEntity != null) {
                    checkQuickType(0, mIndexTabEntity ?: ArrayList())
                }
            }
        }

        /**
         * 快速开单认证
         */
        private fun checkQuickType(
            index: Int?,
            entity: ArrayList<HomeBottomTabAdapter.BottomTabEntity>
        ) {
            // The user id may be null if no login info is stored, and it is passed to the request
            // as is.
            val loginBean: LoginBean? = (UserInfoManager.getInstance().info)
            val city = UserInfoManager.getInstance().cityName
            val location = ""
            HttpUtilV2.checkRevType(loginBean?.userId, city, location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<QuickAuthorityBean?>?>() {
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        // Error and empty responses are handled the same way: code 6022 opens the
                        // no-project dialog, and any other code shows the server message as a tip.
                        if (code == TabActivity.QUICK_START_ERROR_NO_PROJECT
                        ) {
                            showNoMemberDataDialog("未检测到店内项目", "很抱歉！您还未有服务项目\r\n请先购买再预约")
                        } else {
                            showTips(msg)
                        }
                    }

                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        if (code == TabActivity.QUICK_START_ERROR_NO_PROJECT
                        ) {
                            showNoMemberDataDialog("未检测到店内项目", "很抱歉！您还未有服务项目\r\n请先购买再预约")
                        } else {
                            showTips(msg)
                        }
                    }

                    override fun onSuccess(t: BaseEntity<QuickAuthorityBean?>?) {
                        // Re-checks position 0 before leaving, so the bar does not stay on the
                        // reserve tab, then passes the returned authority data to ReserveActivity.
                        findViewById<BottomTabLayout>(R.id.tab_BtlBottom)?.setCheckedByPos(0, false)
                        changeFragment(TabActivity.ACTION_MENU_HOME)
                        changeStatusBarMode(TabActivity.ACTION_MENU_HOME)
                        ReserveActivity.start(mCxt, t?.data, null, 2, null, "")
                    }
                }))
        }

        override fun onDestroy() {
            super.onDestroy()
            // Pairs with the registration in onCreate, so the destroyed activity no longer
            // receives events.
            EventBus.getDefault().unregister(this)
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putString(TabActivity.BUNDLE_TAB_ACTION, mCurrentAction)
        }

        override fun onNewIntent(intent: Intent?) {
            super.onNewIntent(intent)
            // Replaces the stored intent, so getIntent returns the new one instead of the one that
            // first launched the activity.
            setIntent(intent)
            val action = getIntent().getStringExtra(TabActivity.BUNDLE_TAB_ACTION)
            // A missing or empty action string rebuilds the tabs and shows the home fragment. A
            // non-empty action string leaves the current state untouched.
            if (action.isNullOrEmpty()) {
                initFragment(null, TabActivity.ACTION_MENU_HOME)
            }
        }


        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Dispatches on resultCode rather than requestCode. Code 10 returns to the home
            // fragment, and other codes fall through to the empty branch.
            when (resultCode) {
                10 -> {
                    changeFragment(TabActivity.ACTION_MENU_HOME)
                }

                11 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        changeFragment(TabActivity.ACTION_MENU_HOME)
                    }
                }

                else -> {}
            }
        }

        fun showNoMemberDataDialog(title: String?, content: String?) {
            // Returns early while a dialog is still showing, so repeated error responses do not
            // stack dialogs.
            if (null != mNoMemberDialog && mNoMemberDialog!!.isShowing) {
                return
            }
            mNoMemberDialog = SimpleDialog.getInstance(this)
            mNoMemberDialog!!.setTitle(title)
            mNoMemberDialog!!.setContent(content)
            mNoMemberDialog!!.setRightmsg("我知道了")
            mNoMemberDialog!!.showRightOnly()
            mNoMemberDialog!!.setImageCheck(true)
            mNoMemberDialog!!.setOnDialogClick(object : SimpleDialog.OnDialogClickListener {
                override fun SimDialogRightClick() {
                    // Relaunches this activity with the single-top flag, so an instance already on
                    // top gets onNewIntent instead of a new instance being created.
                    reStartTask(this@TabActivity, 0)
                    mNoMemberDialog!!.toNull()
                }

                override fun SimDialogLeftClick() {}
            })
            mNoMemberDialog!!.show()
        }

        override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
            // Only the ACTION_DOWN of the back key is consumed and always returns true, so the
            // default back handling never runs. Leaving depends on multiClickExitEvent.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (AppManager.multiClickExitEvent(mHits)) {
                        mHits = LongArray(2)
                    } else {
                        showTips("双击退出app!")
                    }
                    // Other keys and the back key's up event fall through to the default handling.
                    return true
                }
            }
            return super.onKeyDown(keyCode, event)
        }

        companion object {
            @JvmStatic
            fun start(context: Context) {
                val intent = Intent(context, TabActivity::class.java)
                context.startActivity(intent)
            }

            @JvmStatic
            fun reStartTask(context: Context, index: Int) {
                val intent = Intent(context, TabActivity::class.java)
                // With FLAG_ACTIVITY_SINGLE_TOP, an existing TabActivity at the top of the task
                // gets onNewIntent instead of a second instance being created.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra(TabActivity.BUNDLE_TAB_ACTION, index)
                context.startActivity(intent)
            }

            /**
             * 一键开单中无项目提醒标识
             */
            const val QUICK_START_ERROR_NO_PROJECT = RespCode.CODE_NO_STORE

            /**
             * 底部导航栏Action标记
             */
            const val ACTION_MENU_HOME = "1001"
            /**
             * These values serve both as listFragment keys and as the strings compared against
             * entries of the bottom_tab_item_index array.
             */
            const val ACTION_MENU_RESERVE = "1002"
            const val ACTION_MENU_SHOP = "1003"
            const val ACTION_MENU_USER = "1004"

            /**
             * Fragment跳转标识
             */
            const val BUNDLE_TAB_ACTION = "action"
        }
}
