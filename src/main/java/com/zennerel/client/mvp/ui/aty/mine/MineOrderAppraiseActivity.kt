/*
 * Collects a review for one order and uploads it. The order id and type arrive as Intent extras;
 * the score faces, the tag chips, the optional per-aspect ratings, the picked images and the text
 * all feed shared fields. The commit button turns those fields into one parameter map for
 * HttpUtilV2.upLoadComment. onCreate runs initData before initView, because initView attaches the
 * adapters that initData creates. Tags load asynchronously and are shown for the current score
 * index through setTagViewData. On success, a list-refresh event is posted, the review is opened
 * in CommentSeeActivity and this screen closes.
 */
package com.zennerel.client.mvp.ui.aty.mine

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.AppEntity.AppriseEntity
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CommentTagListBean
import com.zennerel.client.bean.NetEntity.TagBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.AppriseAdapter
import com.zennerel.client.mvp.ui.adapter.ApprisePicAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.CommentSeeActivity
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.AfterTextChangedListener
import com.zennerel.client.utils.GlideEngine
import com.zennerel.client.view.flowlayout.FlowLayout
import com.zennerel.client.view.flowlayout.TagAdapter
import com.zennerel.client.view.flowlayout.TagFlowLayout

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers

class MineOrderAppraiseActivity : BaseStateTitleAty() {

    /**
     * Holds the three per-aspect ratings; they are read at submit only when mOrderType is 2.
     */
    private lateinit var appraiseAdapter:AppraiseAdapter
    private  lateinit var imageAdapter: ApprisePicAdapter
    private lateinit var scoreAdapter:AppriseAdapter
    /**
     * Tag ids of the currently selected chips. The list is rebuilt from the full selection on
     * every change and sent as the "tag" parameter.
     */
    val postTag: MutableList<String> = java.util.ArrayList<String>()
    /**
     * Null until loadTagData succeeds; while null, setTagViewData does nothing.
     */
    private var mTagBean: CommentTagListBean? = null
    private var mOrderId: String = ""
    /**
     * Starts as "5" to match the initial all-good state. Once a face is clicked it holds a float
     * string such as "3.0".
     */
    private var mAvgScore = "5"
    private var imageList: MutableList<String> = ArrayList()
    /**
     * 1 hides the per-aspect rating section; other values show it. Only 2 adds the sub-scores to
     * the upload.
     */
    private var mOrderType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_appraise, "发布评价")
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        initData()
        initView()
        // The request is asynchronous, so faces clicked before it returns have no tags to show.
        // When it returns, the top-score tags are shown.
        loadTagData()

        // 图片选择
        findViewById<ImageView?>(R.id.ivAddImages)?.let {
            it.setOnClickListener{
                selectImages()
            }
        }

        // 评分和提交
        findViewById<RatingBar?>(R.id.ratingBar)?.let {
            // Only changes the user makes count here. The touched value is stored in mAvgScore.
            it.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if(fromUser){
                    mAvgScore = rating.toString()
                }
            }
        }

        findViewById<TextView>(R.id.btnCommit)?.let {
            // The button starts disabled. The text watcher below and the tag listener in
            // setTagViewData turn it on and off.
            it.isEnabled = false
        }
        findViewById<EditText>(R.id.etContent)?.let {
            it.addTextChangedListener(object :AfterTextChangedListener(){
                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length, e.g. 12 typed characters give "12/500".
                    findViewById<TextView>(R.id.tvCount).text = "${s?.length}/500"
                    // The button is disabled only when there is no text and no tag selected.
                    // Either one alone enables it.
                    if(s.isNullOrEmpty() && postTag.isEmpty()){
                        findViewById<TextView>(R.id.btnCommit)?.let {
                            it.isEnabled = false
                        }
                        findViewById<TextView>(R.id.btnCommit)?.let {
                            it.setBackgroundResource(R.drawable.bg_shape_d1d1d1_radius24)
                        }
                    }else{
                        findViewById<TextView>(R.id.btnCommit)?.let {
                            it.isEnabled = true
                        }
                        findViewById<TextView>(R.id.btnCommit)?.let {
                            it.setBackgroundResource(R.drawable.bg_shape_button_enable_radius24)
                        }
                    }
                }
            })
        }
        findViewById<TextView>(R.id.btnCommit)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                //上传图片
                imageList.clear()
                if (imageAdapter.data.size > 0) {
                    for (media in imageAdapter.data ) {
                        val compressPath = media.compressPath
                        // Prefers the compressed file the picker produced and falls back to the
                        // original path when none exists.
                        if (compressPath.isNotEmpty()) {
                            imageList.add(media.compressPath)
                        } else {
                            imageList.add(media.path)
                        }
                    }
                }

                val info = UserInfoManager.instance.info
                // An absent user sends an empty user_id rather than failing here.
                val userId = info?.userId ?: ""
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["user_id"] = userId
                params["order_id"] = mOrderId
                params["avg_score"] = mAvgScore
                // The sub-scores are floats that default to 5f, from AppraiseAdapter's rating
                // bars.
                if (mOrderType == 2) {
                    params["professional_score"] = appraiseAdapter.position0
                    params["punctuality_score"] = appraiseAdapter.position1
                    params["communication_score"] = appraiseAdapter.position2
                }
                params["cmnt_content"] = findViewById<EditText>(R.id.etContent)?.text.toString().trim()
                params["tag"] = postTag
                // The map and the image paths go up in one call. The button is disabled while
                // the request is in flight.
                p0?.isEnabled = false
                HttpUtilV2.upLoadComment(params, imageList).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SimpleNetSubscriberAdapter<BaseEntity<*>>(object :SimpleAbsCallback<BaseEntity<*>>(){
                        override fun onSuccess(t: BaseEntity<*>?) {
                            // Other screens listening on EventBus get this message so they can
                            // reload their order lists before this screen finishes.
                            EventBus.getDefault().post(EventMsg("MODIFY_ORDER_LIST_DATA", true))
                            CommentSeeActivity.start(mCxt, mOrderId, mOrderType)
                            finish()
                        }

                        // After an error, the screen stays open with all input intact, so the user
                        // can commit again.
                        override fun onError(code:Int,msg: String?, data: Any?) {
                            super.onError(code,msg,data)
                            findViewById<TextView>(R.id.btnCommit)?.isEnabled = true
                            showTips(msg)
                        }
                    }))
            }

        })
    }

    override fun onViewClick(view: View?) {

    }

    private fun refreshCommitButton() {
        val enabled = postTag.isNotEmpty() ||
            !findViewById<EditText>(R.id.etContent)?.text.isNullOrEmpty()
        findViewById<TextView>(R.id.btnCommit)?.let {
            it.isEnabled = enabled
            it.setBackgroundResource(if (enabled) R.drawable.bg_shape_button_enable_radius24
                else R.drawable.bg_shape_d1d1d1_radius24)
        }
    }

    private fun initData() {
        // A missing order id becomes "", and a missing type defaults to 1, which hides the aspect
        // section.
        mOrderId = intent.getStringExtra(INTENT_ID) ?: ""
        mOrderType = intent.getIntExtra(INTENT_TYPE, 1)
        findViewById<TextView>(R.id.tvAppraise)?.visibility =
            if (mOrderType == 1) View.GONE else View.VISIBLE
        findViewById<RecyclerView>(R.id.rvAppraise)?.visibility =
            if (mOrderType == 1) View.GONE else View.VISIBLE
        appraiseAdapter = AppraiseAdapter()
        // All adapters are created here, before initView assigns them to their RecyclerViews.
        scoreAdapter = AppriseAdapter(java.util.ArrayList())
        imageAdapter = ApprisePicAdapter(java.util.ArrayList())

        // The five faces are listed from worst to best, so a list index plus one is the score. The
        // same index selects the tag group in setTagViewData.
        val list: MutableList<AppriseEntity> = java.util.ArrayList<AppriseEntity>()
        val entity1 = AppriseEntity()
        entity1.drawable = R.drawable.selecte_apprise_worst
        entity1.setTxt("差")
        val entity2 = AppriseEntity()
        entity2.drawable = R.drawable.selecte_apprise_ordinary
        entity2.setTxt("一般")
        val entity3 = AppriseEntity()
        entity3.drawable = R.drawable.selecte_apprise_satisfaction
        entity3.setTxt("满意")
        val entity4 = AppriseEntity()
        entity4.drawable = R.drawable.selecte_apprise_good
        entity4.setTxt("很满意")
        val entity5 = AppriseEntity()
        entity5.drawable = R.drawable.selecte_apprise_best
        entity5.setTxt("非常满意")
        list.add(entity1)
        list.add(entity2)
        list.add(entity3)
        list.add(entity4)
        list.add(entity5)
        scoreAdapter!!.setList(list)
        scoreAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                scoreAdapter!!.setPosition(position)
                // Int plus Float gives a Float. For example, position 2 sets the bar to 3.0 and
                // mAvgScore to "3.0".
                findViewById<RatingBar>(R.id.ratingBar).rating =
                    (position + 1.toFloat())
                mAvgScore = (position + 1.toFloat()).toString()
                // Swaps the chip set to the group for this face and discards the previous
                // adapter's selection UI and selected tag ids.
                postTag.clear()
                refreshCommitButton()
                setTagViewData(position)
            }
        })

        // The rows' order fixes which field each rating writes to: row 0 goes to position0, and so
        // on.
        val list2 = arrayListOf<String>("手法技巧：","礼仪流程：","专业程度：")
        appraiseAdapter.setList(list2)

    }

    private fun initView() {
        showDataView()
        findViewById<RecyclerView>(R.id.rvScore)?.layoutManager =
            LinearLayoutManager(mCxt, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvImages)?.layoutManager =
            LinearLayoutManager(mCxt, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvScore)?.adapter = scoreAdapter
        findViewById<RecyclerView>(R.id.rvImages)?.adapter = imageAdapter
        findViewById<RecyclerView>(R.id.rvAppraise)?.adapter = appraiseAdapter
    }

    private fun loadTagData() {
        HttpUtilV2.getCommentTagListNew()
            .subscribe(SimpleNetSubscriberAdapter<BaseEntity<CommentTagListBean>>(
              object :  SimpleAbsCallback<BaseEntity<CommentTagListBean>>(){
                  override fun onError(code:Int,msg: String?, data: Any?) {
                      showTips(msg)
                  }

                  override fun onSuccess(t: BaseEntity<CommentTagListBean>?) {

                      val data = t?.data
                      findViewById<TextView>(R.id.tvTopHint)?.text = data?.tips
                      mTagBean = data
                      // Index 4 is the top group, which matches the default score of 5.
                      setTagViewData(4)
                  }

              }
            ))
    }

    private fun selectImages() {
        // Images only, at most 3, with compression on and cropping off.
        val pictureSelectionModel =
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(LanguageConfig.CHINESE)
                .isPageStrategy(true)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .isGif(false)
                .isOpenClickSound(true)
        pictureSelectionModel
            .selectionData(imageAdapter.data)
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Replaces the thumbnails that the commit button reads with whatever the
                    // picker returns.
                    imageAdapter.setList(result)
                }

                override fun onCancel() {}
            })
    }

    private fun setTagViewData(position: Int) {
        if (mTagBean != null) {
            var tagList: List<TagBean>? = null
            // 0 to 3 map to the lower face groups. Any other index, including 4, uses perfect.
            when (position) {
                0 -> tagList = mTagBean!!.bad
                1 -> tagList = mTagBean!!.general
                2 -> tagList = mTagBean!!.satisfaction
                3 -> tagList = mTagBean!!.verySatisfied
                else -> tagList = mTagBean!!.perfect
            }
            // With no tags for this score, the chip area is hidden and the previous adapter and
            // listener are left as they were.
            if (tagList == null || tagList.isEmpty()) {
                findViewById<TagFlowLayout>(R.id.tagLayout)?.visibility = View.GONE
                return
            }

            val tagList2 = tagList
            // A fresh adapter is built on every call, so earlier chip selections are not carried
            // over to the new group.
            val flowAdapter: TagAdapter<TagBean> = object : TagAdapter<TagBean>(tagList2) {
                override fun getView(parent: FlowLayout?, position: Int, bean: TagBean?): View {

                    val inflate = LayoutInflater.from(mCxt).inflate(R.layout.tag_layout_appraise,
                            findViewById<TagFlowLayout>(R.id.tagLayout), false)

                   return (inflate as TextView).apply {
                        this.text = bean?.content
                    }
                }
            }
            findViewById<TagFlowLayout>(R.id.tagLayout)?.adapter = flowAdapter
            findViewById<TagFlowLayout>(R.id.tagLayout)?.visibility = View.VISIBLE
            findViewById<TagFlowLayout>(R.id.tagLayout)?.setOnSelectListener(object : TagFlowLayout.OnSelectListener {
                // Rebuilds postTag from the whole selection. A chip without an id contributes "".
                override fun onSelected(selectPosSet: List<Int>?) {
                    postTag.clear()
                    for (position1 in selectPosSet!!) {
                        postTag.add(tagList2!![position1].tagId ?: "")
                    }

                    // Like the text watcher, this check looks at both the text and the tag selection.
                    if(postTag.isEmpty() && findViewById<EditText>(R.id.etContent)?.text.isNullOrEmpty()){
                        findViewById<TextView>(R.id.btnCommit)?.let {
                            it.isEnabled = false
                        }
                        findViewById<TextView>(R.id.btnCommit)?.let {
                            it.setBackgroundResource(R.drawable.bg_shape_d1d1d1_radius24)
                        }
                    }else{
                        findViewById<TextView>(R.id.btnCommit)?.let {
                            it.isEnabled = true
                        }
                        findViewById<TextView>(R.id.btnCommit)?.let {
                            it.setBackgroundResource(R.drawable.bg_shape_button_enable_radius24)
                        }
                    }
                }
            })
        }
    }

    /**
     * Gives each of the three aspect rows a rating bar. The last value a user sets for each row is
     * kept in a matching field.
     */
    class AppraiseAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_min_appraise_top) {
        var position0 = 5f
        var position1  = 5f
        var position2  = 5f
        override fun convert(
            holder: BaseViewHolder,
            item: String
        ) {
            holder.setText(R.id.tvName,item)
            holder.getView<RatingBar>(R.id.ratingBar).let {
                // Every bind resets the bar to 5, the same as the field defaults.
                it.rating = 5f
                it.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    when(holder.layoutPosition){
                        0 -> position0 = rating
                        1 -> position1 = rating
                        2 -> position2 = rating
                    }
                }
            }

        }

    }

    companion object {
        private const val INTENT_ID = "INTENT_ORDER_ID"
        private const val INTENT_TYPE = "INTENT_ORDER_TYPE"
        @JvmStatic
        fun start(mCxt: Context, orderId: String?, orderType: Int) {
            val intent = Intent(mCxt, MineOrderAppraiseActivity::class.java)
            intent.putExtra(INTENT_ID, orderId)
            intent.putExtra(INTENT_TYPE, orderType)
            mCxt.startActivity(intent)
        }
    }
}
