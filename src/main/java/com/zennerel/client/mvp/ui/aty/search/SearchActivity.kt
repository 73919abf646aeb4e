/*
 * Searches service projects: it loads a search setup (hint keyword, a grid of hot goods, suggested
 * tags), keeps a tag list of past queries and shows paged results with pull-to-refresh and
 * load-more. onCreate calls initView before initListener and getSearchConfig because both use the
 * lateinit adapters that initView creates. Every search goes through postSearchData, which reads
 * the shared fields inputContent, defaultKwd and page; page 0 replaces the result list and later
 * pages append to it. History is merged from two MMKV keys on open and written back to one key in
 * onStop.
 */
package com.zennerel.client.mvp.ui.aty.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.zennerel.baselib.utils.KeyBoardUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.SearchHotGoodBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.search.adapter.SearchHotAdapter
import com.zennerel.client.mvp.ui.aty.search.adapter.SearchResultAdapter
import com.zennerel.client.mvp.ui.frag.HomeProductFragment
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.AfterTextChangedListener
import com.zennerel.client.view.flowlayout.FlowLayout
import com.zennerel.client.view.flowlayout.TagAdapter
import com.zennerel.client.view.flowlayout.TagFlowLayout
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_search.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers

/**
 * @desc 服务项目搜索
 */
class SearchActivity : BaseTitleAty() {

    /**
     * True while the history tags are expanded past the two-line cap; flipped by the
     * tv_open_or_down click handler.
     */
    private var mOpenOrDown = false
    /**
     * Zero-based page index sent as "pages"; 0 means a fresh search whose results replace the
     * list.
     */
    private var page = 0
    private lateinit var resultAdapter: SearchResultAdapter
    private lateinit var mHotAdapter: SearchHotAdapter
    private var saveBean: SearchListBean? = null
    /**
     * The same instance is wrapped by historyTagAdapter, so it is only changed in place (clear,
     * add) and never reassigned; it holds no duplicates.
     */
    private var historyList = ArrayList<String>()
    /**
     * Wrapped by findTagAdapter in the same way, so it is refilled in place.
     */
    private var findList = ArrayList<String>()
    private lateinit var historyTagAdapter: TagAdapter<*>
    private lateinit var findTagAdapter: TagAdapter<*>
    /**
     * Trimmed text of the search box; when empty, searches fall back to defaultKwd.
     */
    private var inputContent = ""
    private var defaultKwd: String? = null
    /**
     * Suffix of the logged-in history key; empty when no user info exists.
     */
    private var userID = ""

    /**
     * 获取搜索配置（默认关键词、热门商品、发现关键词）
     */
    private fun getSearchConfig() {
        val map = mutableMapOf<String, Any?>()
        map["city_name"] = UserInfoManager.getInstance().cityName
        HttpUtilV2.getHotGoods(map)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<SearchHotGoodBean>>() {
                override fun onSuccess(t: BaseEntity<SearchHotGoodBean>?) {
                    // The default keyword becomes the hint, and an empty box still searches it
                    // through the fallback in postSearchData.
                    defaultKwd = t?.data?.defaultKwd
                    et_search?.hint = defaultKwd
                    mHotAdapter.setList(t?.data?.hotGoods)
                    // Cleared first so a repeated config load does not duplicate the tags.
                    findList.clear()
                    t?.data?.kwdList?.let {
                        findList.addAll(it)
                        findTagAdapter.notifyDataChanged()
                    }
                    // The scroll view holds the history, suggestion and hot sections, and it is
                    // revealed only once the config has arrived.
                    scroll_view?.visibility = View.VISIBLE
                }
            }))
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // History lives under two keys: the base key for anonymous use and the base key plus
        // userID for a logged-in user.
        val list =
            MMKV.defaultMMKV().decodeParcelable(SAVE_SEARCH_HISTORY_DATA, SearchListBean::class.java)
        val loginList = MMKV.defaultMMKV()
            .decodeParcelable(SAVE_SEARCH_HISTORY_DATA + userID,
                SearchListBean::class.java)
        historyList.clear()
        if ((list?.data.isNullOrEmpty()) && (loginList?.data.isNullOrEmpty())) {
            setHistoryViewState()
            return
        }
        // Anonymous entries come first, then user entries that are not already present; anonymous
        // ["a","b"] plus user ["b","c"] gives ["a","b","c"].
        list?.data?.forEach {
            if (!historyList.contains(it)) historyList.add(it)
        }
        loginList?.data?.forEach {
            if (!historyList.contains(it)) historyList.add(it)
        }
        // The clear-all icon is turned on only when some history was found.
        iv_delete?.visibility = View.VISIBLE
    }

    /**
     * 初始化监听
     */
    private fun initListener() {

        iv_back?.setOnClickListener {
            finish()
        }

        et_search?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                // The clear-text icon is shown only while the box has text.
                iv_del?.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                // A value of "  tea " is stored as "tea", and whitespace-only input counts as
                // empty.
                inputContent = s.toString().trim()
            }
        })

        btn_search?.setOnClickListener { searchData() }

        // Hides the history section, empties the list in place and removes both keys; onStop later
        // stores the empty list under the current key.
        iv_delete?.setOnClickListener {
            setHistoryViewState()
            historyList.clear()
            historyTagAdapter.notifyDataChanged()
            MMKV.defaultMMKV().remove(SAVE_SEARCH_HISTORY_DATA)
            MMKV.defaultMMKV().remove(SAVE_SEARCH_HISTORY_DATA + userID)
        }

        // Collapsing restores the two-line cap; expanding passes -1 in place of that cap.
        tv_open_or_down?.setOnClickListener {
            if (mOpenOrDown) {
                tv_open_or_down?.text = "展开全部历史"
                tagHistory?.setMaxLines(2)
            } else {
                tv_open_or_down?.text = "收起全部历史"
                tagHistory?.setMaxLines(-1)
            }
            mOpenOrDown = !mOpenOrDown
            historyTagAdapter.notifyDataChanged()  //  全部展开或收起后需刷新一下
        }

        //搜索历史点击事件
        tagHistory?.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            // A history tag fills the box, moves the cursor to the end and searches from page 0
            // directly, so the history order is not changed and the keyboard is not hidden.
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?) {
                page = 0
                inputContent = historyList[position]
                et_search?.setText(inputContent)
                et_search?.setSelection(inputContent.length)
                postSearchData()
            }
        })
        tagFind?.setOnTagClickListener { view, position, parent ->
            page = 0
            inputContent = findList[position]
            et_search?.setText(inputContent)
            et_search?.setSelection(inputContent.length)
            postSearchData()
        }

        // A pull-to-refresh always reloads from the first page.
        refreshLayout?.setOnRefreshListener {
            page = 0
            postSearchData()
        }

        // The page is incremented before the request, so the response is handled as an append.
        resultAdapter.loadMoreModule.setOnLoadMoreListener {
            page += 1
            postSearchData()
        }

        // Hot items and result items both open the detail screen by their serId.
        mHotAdapter.setOnItemClickListener { adapter, view, position ->
            DetailProjectActivity.start(
                this,
                mHotAdapter.getItem(position).serId
            )
        }

        resultAdapter.setOnItemClickListener { adapter, view, position ->
            DetailProjectActivity.start(
                this,
                resultAdapter.getItem(position).serId
            )
        }

        //删除文本搜索
        iv_del?.setOnClickListener { et_search?.setText("") }
    }

    /**
     *  通过网络请求搜索数据
     */
    private fun postSearchData() {
        // Each request asks for 10 items of every service type for the user's city.
        val map = mutableMapOf<String, Any>()
        map["city_name"] = UserInfoManager.getInstance().cityName
        map["city_id"] = UserInfoManager.getInstance().cityID
        map["user_id"] = UserInfoManager.getInstance().info?.userId ?: ""
        map["ser_type"] = "all"
        // Empty input with defaultKwd "X" sends "X"; if both are missing, an empty keyword is
        // sent.
        map["keyword"] = if (inputContent.isEmpty()) defaultKwd ?: "" else inputContent
        val reqPage = page
        map["pages"] = reqPage
        map["nums"] = 10
        HttpUtilV2.getServiceProjectList(map)
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<ServiceProjectList>>>() {
                override fun onSuccess(t: BaseEntity<List<ServiceProjectList>>?) {
                    // The first page replaces the list; later pages append and end the load-more
                    // spinner.
                    if (reqPage == 0) {
                        scroll_view?.visibility = View.GONE
                        resultAdapter.setList(t?.data)
                    } else {
                        t?.data?.let { resultAdapter.addData(it) }
                        resultAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // Any successful page switches the screen from the sections to the result
                    // list.
                    scroll_view?.visibility = View.GONE
                    rl_state?.visibility = View.GONE
                    refreshLayout?.visibility = View.VISIBLE
                }

                // An empty first page shows the empty state over the sections, scrolled to the
                // top, and clears old results; an empty later page marks the end of the data.
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    if (reqPage == 0) {
                        rl_state?.visibility = View.VISIBLE
                        refreshLayout?.visibility = View.GONE
                        scroll_view?.visibility = View.VISIBLE
                        scroll_view?.smoothScrollTo(0, 0)
                        resultAdapter.setList(arrayListOf())
                    } else {
                        resultAdapter.loadMoreModule.loadMoreEnd()
                    }
                }

                // Only a first-page request can come from pull-to-refresh, so only then is the
                // refresh indicator stopped.
                override fun onFinish(code: Int, msg: String?, data: Any?) {
                    super.onFinish(code, msg, data)
                    if (reqPage == 0) refreshLayout?.finishRefresh()
                }

                // A failed later page ends load-more so the footer stops spinning; a failed first
                // page leaves the views as they were.
                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    if (reqPage > 0) resultAdapter.loadMoreModule.loadMoreEnd()
                }
            }))
    }

    /**
     *  搜索数据
     */
    private fun searchData() {
        //隐藏键盘
        KeyBoardUtil.hideKeybrd(et_search)
        // With nothing typed and no default keyword, the sections stay visible and no request is
        // made.
        if (inputContent.isEmpty() && defaultKwd.isNullOrEmpty()) {
            refreshLayout?.visibility = View.GONE
            scroll_view?.visibility = View.VISIBLE
            return
        }
        page = 0
        postSearchData()
        // Only typed text is saved to history, never the default keyword.
        if (inputContent.isNotEmpty()) {
            var isNew = true
            historyList.forEach {
                if (it == inputContent) isNew = false
            }
            if (isNew) {
                rl_search_history?.visibility = View.VISIBLE
                tagHistory?.visibility = View.VISIBLE
                // New queries go to the front, and the history views are unhidden in case initData
                // hid them.
                historyList.add(0, inputContent)
                historyTagAdapter.notifyDataChanged()
            }
            // showMore is checked again because the added tag may now overflow the line cap.
            tv_open_or_down?.visibility =
                if (tagHistory?.showMore == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置初始搜索的历史布局
     */
    private fun setHistoryViewState() {
        rl_search_history?.visibility = View.GONE
        tagHistory?.visibility = View.GONE
        tv_open_or_down?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun start(mCox: Context) {
            mCox.startActivity(Intent(mCox, SearchActivity::class.java))
        }

        /**
         * Base MMKV key; the logged-in variant appends userID.
         */
        const val SAVE_SEARCH_HISTORY_DATA = "search_history"
    }

    fun initView() {
        //初始化列表View
        resultAdapter = SearchResultAdapter()
        rvSearch?.adapter = resultAdapter
        tagHistory?.setMaxLines(2)
        // The sort runs before the adapter wraps the list, so tags open in natural String order
        // rather than the newest-first order that searchData builds.
        historyList.sort()
        // Both tag adapters render each String as an inflated item_search_tag TextView and read
        // the live lists on notifyDataChanged.
        historyTagAdapter = object : TagAdapter<String>(historyList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(mCxt)
                    .inflate(R.layout.item_search_tag, tagHistory, false) as TextView
                view.text = t
                return view
            }
        }
        tagHistory?.setAdapter(historyTagAdapter)
        findTagAdapter = object : TagAdapter<String>(findList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(mCxt)
                    .inflate(R.layout.item_search_tag, tagFind, false) as TextView
                view.text = t
                return view
            }
        }
        tagFind?.setAdapter(findTagAdapter)
        mHotAdapter = SearchHotAdapter(R.layout.item_search_recommend_list)
        // Hot goods are shown in a two-column grid.
        rvHot?.layoutManager = GridLayoutManager(this, 2)
        rvHot?.addItemDecoration(HomeProductFragment.GridLayoutItemDeco())
        rvHot?.adapter = mHotAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view reference is used.
        setContentView(R.layout.activity_search)
        // Registered here and unregistered in onDestroy so the event subscription lasts as long as
        // the screen.
        EventBus.getDefault().register(this)
        StatusBarManager
            .newBuilder(this)
            .darkRes(R.color.home_title_message)
            .build()
        et_search?.inputType = EditorInfo.TYPE_CLASS_TEXT
        et_search?.requestFocus()
        // Read before initData because it forms the per-user history key.
        userID = UserInfoManager.getInstance().info?.userId ?: ""
        initData()
        initView()
        initListener()
        getSearchConfig()
        //判断 历史遗漏  布局是否展示
        tagHistory?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // After the first layout the tag layout knows whether the tags overflow; the listener
            // then removes itself so the check runs only once.
            override fun onGlobalLayout() {
                tv_open_or_down?.visibility =
                    if (tagHistory?.showMore == true) View.VISIBLE else View.GONE
                tagHistory.viewTreeObserver.removeOnGlobalLayoutListener(this) // 为了避免多次调用，将监听删除
            }
        })
        // The keyboard's search action does the same as the search button and consumes the event.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(msg: EventMsg) {
        // A payment or refund success event closes the search screen.
        if ("PAY_SUCCESS" == msg.key ||
            "MODIFY_ORDER_REFUND_SUCCESS" == msg.key
        ) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // The merged history is saved each time the screen stops, under the user key when logged
        // in and otherwise under the base key; entries that came from the base key are copied into
        // the user key.
        saveBean = SearchListBean(historyList)
        val key = if (UserInfoManager.getInstance()
                .isLogin
        ) SAVE_SEARCH_HISTORY_DATA + userID else SAVE_SEARCH_HISTORY_DATA
        MMKV.defaultMMKV().encode(key, saveBean)
    }
}
