/*
 * Binds one SerComment per row of a paged comment list that also supports load-more. Each bind
 * fills in the user, scores and text, attaches a new reply adapter and a horizontal image strip,
 * and shows tags either as a flow layout or as one joined line. The body opens at its layout's
 * line limit. A one-shot layout listener decides whether the expand link shows, and tapping the
 * link raises the limit to 20 lines. Tapping an image opens a PictureSelector preview of all the
 * comment's images.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zennerel.client.bean.NetEntity.Reply
import com.zennerel.client.bean.NetEntity.SerComment
import com.zennerel.client.utils.GlideEngine
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.flowlayout.FlowLayout
import com.zennerel.client.view.flowlayout.TagAdapter
import com.zennerel.client.view.flowlayout.TagFlowLayout
import com.zennerel.jlfty001.android.client.R

/**
 * The caller's layout must hold every view id that convert looks up. Both flags default to true,
 * which shows tags as a flow layout and hides replies.
 */
class DetailProjectCommentAdapter(
    layout: Int,
    showTagView: Boolean = true,
    hideReply: Boolean = true
) :
    BaseQuickAdapter<SerComment, BaseViewHolder>(layout), LoadMoreModule {

    /**
     * True shows a tagged comment's TagFlowLayout; false shows the same tags as one joined
     * TextView.
     */
    val showTagView: Boolean
    /**
     * True always hides the reply list and its icon; false shows them only when the comment has
     * replies.
     */
    val hideReply: Boolean

    init {
        this.showTagView = showTagView
        this.hideReply = hideReply
    }

    override fun convert(holder: BaseViewHolder, item: SerComment) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val tagFo = holder.getView<TagFlowLayout>(R.id.tagView)
        val tvFo = holder.getView<TextView>(R.id.tvTagView)
        val rvImages = holder.getView<RecyclerView>(R.id.rvImages)
        val rvReplace = holder.getView<RecyclerView>(R.id.rvReplace)
        val ratingBar = holder.getView<RatingBar>(R.id.ratingBarUser)
        // The score views show only when orderType equals 2; for null or any other value they are
        // hidden, though their text is still set.
        holder.setVisible(R.id.tvUser1, item.orderType != null && item.orderType.equals(2))
            .setVisible(R.id.tvUser1, item.orderType != null && item.orderType.equals(2))
            .setVisible(R.id.tvVocational, item.orderType != null && item.orderType.equals(2))
            .setVisible(R.id.tvUser2, item.orderType != null && item.orderType.equals(2))
            .setVisible(R.id.tvPunctual, item.orderType != null && item.orderType.equals(2))
            .setVisible(R.id.tvUser3, item.orderType != null && item.orderType.equals(2))
            .setVisible(R.id.tvCommunication, item.orderType != null && item.orderType.equals(2))
            .setText(R.id.tvUser, item.userName)
            .setText(R.id.tvVocational, item.professionalScore)
            .setText(R.id.tvPunctual, item.punctualityScore)
            .setText(R.id.tvCommunication, item.communicationScore)
            .setText(R.id.tvContent, item.cmntContent)
            .setText(R.id.tvTime, item.cmntCreatetime)
        // A new reply adapter on every bind keeps a recycled row from showing another comment's
        // replies.
        val replyAdapter: BaseQuickAdapter<Reply, BaseViewHolder> = ReplaceAdapter()
        replyAdapter.setList(item.replyList)
        rvReplace.adapter = replyAdapter
        val textView = holder.getView<TextView>(R.id.tvContent)
        // This tag keeps the line limit the view had on its first bind. Restoring it on each bind
        // undoes a tv_all expansion, so a recycled row starts collapsed.
        if (textView.getTag(R.id.tvContent) == null) {
            textView.setTag(R.id.tvContent, textView.maxLines)
        }
        textView.maxLines = textView.getTag(R.id.tvContent) as Int
        // The listener removes itself on its first call, so the check runs once, after this bind's
        // text has been laid out.
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lineCount = textView.lineCount
                // Before layout exists the ellipsis count is taken as 0, so tv_all hides when
                // at most 3 lines show; e.g. 3 lines with nothing cut off gives no expand link.
                val length = if (null == textView.layout) 0 else textView.layout
                    .getEllipsisCount(lineCount - 1)
                holder.setGone(R.id.tv_all, lineCount <= 3 && length == 0)
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        holder.getView<TextView>(R.id.tv_all).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Expanding sets a fixed limit of 20 lines, then hides the link.
                textView.maxLines = 20
                textView.postInvalidate()
                holder.setGone(R.id.tv_all, true)
            }
        })
        holder.setGone(R.id.rvImages, item.cmntThumb == null || item.cmntThumb.isEmpty())
            .setGone(R.id.tvContent, item.cmntContent == null || item.cmntContent.length == 0)
        // With no tags both views are gone, whatever showTagView says; otherwise exactly one of
        // them shows.
        if (item.cmntTag == null || item.cmntTag.isEmpty()) {
            tagFo.visibility = View.GONE
            tvFo.visibility = View.GONE
        } else {
            if (showTagView) {
                tagFo.visibility = View.VISIBLE
                tvFo.visibility = View.GONE
            } else {
                tagFo.visibility = View.GONE
                tvFo.visibility = View.VISIBLE
            }
        }
        val adapter = AppraiseImageAdapter()
        // context is cast to Activity below, so this adapter must be built with an Activity context.
        rvImages.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvImages.adapter = adapter
        adapter.setList(item.cmntThumb)
        // The preview gets all of this comment's images and starts at i; e.g. tapping the second
        // of three thumbnails opens index 1 of a three-item list.
        adapter.setOnItemClickListener { imgAdapter: BaseQuickAdapter<*, *>, imgView: View, i: Int ->
            val selectList = ArrayList<LocalMedia>()
            if (item.cmntThumb != null) {
                for (url in item.cmntThumb) {
                    val localMedia = LocalMedia()
                    localMedia.path = url
                    selectList.add(localMedia)
                }
            }
            val externalFilesDir = context.getExternalFilesDir(
                null
            )
            val outPath = externalFilesDir?.absolutePath + "/images/"
            PictureSelector.create(context as Activity)
                .themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .compressSavePath(outPath)
                .openExternalPreview(i, selectList)
        }
        // Each tag becomes its own TextView, inflated with tagFo supplying the layout params but
        // not attached to it.
        tagFo.adapter = object : TagAdapter<String>(item.cmntTag) {
            override fun getView(parent: FlowLayout?, position: Int, tag: String?): View {
                val tv = LayoutInflater.from(context)
                    .inflate(R.layout.tag_layout_textview1, tagFo, false) as TextView
                tv.text = tag
                return tv
            }
        }
        // Each tag is followed by a full-width semicolon, so tags a and b give "a；b；", trailing
        // separator included.
        var showTag = ""
        if (item.cmntTag != null) {
            for (tag in item.cmntTag) {
                showTag += "$tag；"
            }
        }
        tvFo.text = showTag
        // A null average score shows a rating of 5.
        ratingBar.rating = (if (item.avgScore == null) 5f else item.avgScore.toFloat())
        ImageHelper.displayDef(ivAvatar, item.userAvatar, R.drawable.list_store)
        // E.g. with hideReply false, a two-entry replyList shows both views, while a null or empty
        // list hides them.
        holder.setGone(
            R.id.rvReplace, if (!hideReply) item.replyList == null || item
                .replyList.isEmpty() else true
        )
            .setGone(
                R.id.ivReplace, if (!hideReply) item.replyList == null || item
                    .replyList.isEmpty() else true
            )
    }
}
