/*
 * Shows a paged list of user comments for one group, filtered by tags fetched from the server. The
 * start helper puts the group and group id into the intent, and initView reads them back. getData
 * then loads the tag list, and when that request ends it loads the first page of comments.
 * Pull-to-refresh, load-more and tag selection all change the shared pageNum and typeId fields and
 * then call getCommentList. In getCommentList, page 0 replaces the list and any higher page is
 * appended to it.
 */
package com.zennerel.client.mvp.ui.aty

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CommentTagBean
import com.zennerel.client.bean.NetEntity.SerComment
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectCommentAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.decoration.MarginItemDecoration
import com.zennerel.client.view.flowlayout.FlowLayout
import com.zennerel.client.view.flowlayout.TagAdapter
import com.zennerel.client.view.flowlayout.TagFlowLayout
import com.zennerel.client.view.stateview.StateView

/**
 * 用户评价列表
 */
class AppraiseListActivity : BaseTitleAty() {

    /**
     * Assigned in initView and lateinit, so it must not be read before initView runs; onCreate
     * calls initView before getData to keep that order.
     */
    private lateinit var commentAdapter: DetailProjectCommentAdapter
    /**
     * Zero-based page index sent with each comment request. Refresh and tag change reset it to 0,
     * load-more raises it by one, and the callbacks read it again to choose between replacing and
     * appending.
     */
    private var pageNum = 0
    private var tagAdapter: TagAdapter<CommentTagBean?>? = null
    /**
     * Both group and groupId fall back to an empty string when the intent extra is missing, and
     * they are passed unchanged to both requests.
     */
    private var group: String = ""
    private var groupId: String = ""
    /**
     * Filter key sent with the comment request. It starts as "all" and is replaced by the typeId
     * of the tag the user picks; a missing tag typeId becomes an empty string.
     */
    private var typeId = "all"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appraise_list)

        StatusBarManager.newBuilder(this)
            .darkRes(R.color.white)
            .build()

        findViewById<ImageButton>(R.id.ib_back_title)?.setOnClickListener {
            finish()
        }

        // initView must come before getData, because the getData callbacks use commentAdapter,
        // which is only assigned in initView.
        initView()
        getData()

    }


    /**
     * 初始化view
     */
    private fun initView(){
        group = intent.getStringExtra(APPRAISE_GROUP)?:""
        groupId = intent.getStringExtra(APPRAISE_GROUP_ID)?:""
        findViewById<TextView>(R.id.tv_title_name)?.text = "用户评价"

        // Both lookups of rvAppraise are null-safe, so a layout without that view leaves the
        // adapter unattached instead of crashing.
        commentAdapter = DetailProjectCommentAdapter(R.layout.item_user_comment, false, false).apply {
            findViewById<RecyclerView>(R.id.rvAppraise)?.adapter = this
        }


        findViewById<RecyclerView>(R.id.rvAppraise)?.addItemDecoration(
            MarginItemDecoration(this, rightRes = R.dimen.dp_20)
        )

        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(layout: RefreshLayout) {
                // Refresh always restarts from page 0, so the success callback replaces the list
                // instead of appending to it.
                pageNum = 0
                getCommentList()
            }
        })

        commentAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                // The page is raised before the request: after page 0 has loaded, the first
                // load-more asks for page 1 and its items are appended.
                pageNum++
                getCommentList()
            }
        })

    }

    /**
     * 获取筛选条件
     */
    private fun getData(){
        // This loading state covers the tag request and also the first comment request chained
        // from onFinish.
        findViewById<StateView>(R.id.stateView)?.showLoading()
        HttpUtilV2.getCommentTagList(groupId,group)
            .subscribe(
                SimpleNetSubscriberAdapter(
                    object : SimpleAbsCallback<BaseEntity<List<CommentTagBean?>?>?>(){
                        override fun onSuccess(t: BaseEntity<List<CommentTagBean?>?>?) {
                            findViewById<StateView>(R.id.stateView)?.showContent()
                            t?.data?.let {
                                setTagAdapter(it)
                            }

                        }
                        override fun onEmpty(code: Int, msg: String?, data: Any?) {
                            super.onEmpty(code, msg, data)
                            // With the tag bar hidden on empty or error, no tag can be picked, so
                            // the comment request still made from onFinish uses typeId "all".
                            findViewById<RelativeLayout>(R.id.rl_tag_main)?.visibility = View.GONE
                            findViewById<StateView>(R.id.stateView)?.showEmpty()
                        }

                        override fun onError(code: Int, msg: String?, data: Any?) {
                            super.onError(code, msg, data)
                            findViewById<RelativeLayout>(R.id.rl_tag_main)?.visibility = View.GONE
                            findViewById<StateView>(R.id.stateView)?.showError()
                        }
                        override fun onFinish(code: Int, msg: String?, data: Any?) {
                            super.onFinish(code, msg, data)
                            // The comment list is loaded from here rather than after subscribe
                            // returns, so it waits until the tag request has ended, whatever its
                            // outcome.
                            getCommentList()
                        }
                    }
                )
            )
    }


    /**
     * 获取筛选后数据
     */
    private fun getCommentList(){
        HttpUtilV2.getCommentList(groupId,group,typeId,pageNum, HttpUtilV2.PAGE_SIZE_DEF)
            .subscribe(
                SimpleNetSubscriberAdapter(
                    object : SimpleAbsCallback<BaseEntity<List<SerComment>?>?>(){
                        override fun onSuccess(t: BaseEntity<List<SerComment>?>?) {
                            findViewById<StateView>(R.id.stateView)?.showContent()
                            t?.data?.let {
                                // Page 0 means a fresh load (start, refresh or tag change), so old
                                // items are replaced; any later page is appended to what is shown.
                                if (pageNum == 0) {
                                    commentAdapter.setList(it)
                                } else {
                                    commentAdapter.addData(it)
                                }
                            }
                            // Load-more is marked complete even when data is null, so the user can
                            // trigger another load-more.
                            commentAdapter.loadMoreModule.loadMoreComplete()
                            // Only page 0 can come from pull-to-refresh, so only then is the
                            // refresh spinner stopped.
                            if (pageNum == 0) findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()

                        }
                        override fun onEmpty(code: Int, msg: String?, data: Any?) {
                            super.onEmpty(code, msg, data)
                            // An empty page ends load-more. On page 0 the list is also cleared and
                            // the empty view shown, so items from a previous tag disappear.
                            commentAdapter.loadMoreModule.loadMoreEnd()
                            if (pageNum == 0){
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                                findViewById<StateView>(R.id.stateView)?.showEmpty()
                                commentAdapter.setList(ArrayList())
                            }
                        }
                        override fun onError(code: Int, msg: String?, data: Any?) {
                            super.onError(code, msg, data)
                            // On a later page only the load-more footer shows the failure and the
                            // items already shown stay; on page 0 the list is cleared and the
                            // error view shown.
                            commentAdapter.loadMoreModule.loadMoreFail()
                            if (pageNum == 0){
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                                findViewById<StateView>(R.id.stateView)?.showError()
                                commentAdapter.setList(ArrayList())
                            } else {
                                pageNum--
                            }

                        }
                    }
                )
            )
    }



    /**
     * Builds the tag chips from the server list, selects the first chip, shows the tag bar, and
     * makes a new selection reload the comments.
     */
    private fun setTagAdapter(tags: List<CommentTagBean?>){
        tagAdapter = object : TagAdapter<CommentTagBean?>(tags){
            @SuppressLint("SetTextI18n")
            override fun getView(parent: FlowLayout?, position: Int, bean: CommentTagBean?): View {
                return (LayoutInflater.from(this@AppraiseListActivity).inflate(
                    R.layout.tag_layout_appraise, findViewById<TagFlowLayout>(R.id.tag_layout), false
                ) as TextView).apply {
                    // "全部" and "最新" show their bare name; every other tag shows its name followed
                    // by its count, for example a count of 12 gives name(12).
                    text = if ("全部" == bean?.tagName || "最新" == bean?.tagName) bean.tagName else "${bean?.tagName}(${bean?.count})"
                }
            }
        }

        findViewById<TagFlowLayout>(R.id.tag_layout)?.adapter = tagAdapter
        // The first chip is selected before the listener is attached below, so this selection does
        // not go through onSelected and typeId keeps its current value.
        tagAdapter?.setSelectedList(intArrayOf(0))

        findViewById<RelativeLayout>(R.id.rl_tag_main)?.visibility = View.VISIBLE

        findViewById<TagFlowLayout>(R.id.tag_layout)?.setOnSelectListener(object : TagFlowLayout.OnSelectListener{
            override fun onSelected(list: MutableList<Int>?) {
                list?.let {
                    // Only the first selected position counts. An empty list, or a tag whose
                    // typeId already matches, sends no request. Moving from "all" to a tag with a
                    // different typeId resets pageNum to 0 and reloads the first page.
                    if (it.size > 0 && typeId != tags[it[0]]?.typeId.orEmpty()){
                            pageNum = 0
                            this@AppraiseListActivity.typeId = tags[it[0]]?.typeId.orEmpty()
                            getCommentList()
                    }
                }
            }
        })

    }




    companion object {
        const val APPRAISE_GROUP = "APPRAISE_GROUP"
        const val APPRAISE_GROUP_ID = "APPRAISE_GROUP_ID"

        /**
         * Fills the two extras that initView reads; a missing extra would become an empty string
         * there.
         */
        fun start(mCxt: Context, group: String, groupID: String){
            val intent = Intent(mCxt, AppraiseListActivity::class.java)
            intent.putExtra(APPRAISE_GROUP,group)
            intent.putExtra(APPRAISE_GROUP_ID,groupID)
            mCxt.startActivity(intent)
        }

    }








}
