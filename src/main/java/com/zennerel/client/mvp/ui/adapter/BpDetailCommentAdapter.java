/*
 * Binds each store comment to a row: a horizontal strip of thumbnail pictures, an optional
 * wrapping list of tags, the author's avatar and name, the service name, three sub-scores, the
 * comment text and time, a star rating from the average score, and an optional list of replies.
 * Every bind builds new child adapters for the nested lists, so a recycled row always shows the
 * current item's pictures, tags and replies. One spacing decoration instance is shared by the
 * picture strips of all rows.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpUserCommentsEntity;
import com.zennerel.client.utils.ImageHelper;
import com.zennerel.client.view.decoration.CommentPicDecoration;

import java.util.List;

/**
 * 功能概要：门店详情-评论列表
 */

public class BpDetailCommentAdapter extends BaseQuickAdapter<IBpUserCommentsEntity, BaseViewHolder> {

    /**
     * Shared by every row's picture strip; built once in the constructor with 10dp converted to
     * pixels as its first argument and 0 as its second.
     */
    private final CommentPicDecoration mDecoration;

    public BpDetailCommentAdapter(@Nullable List<IBpUserCommentsEntity> data) {
        super(R.layout.item_comment_beautician_detail_list, data);
        mDecoration = new CommentPicDecoration(AppUtil.dip2px(10.0F), 0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IBpUserCommentsEntity iBpUserCommentsEntity) {
        RecyclerView view = baseViewHolder.getView(R.id.item_detail_commment_RvPic);
        // The picture strip scrolls sideways; its layout manager is replaced on every bind.
        view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Removing before adding keeps a recycled row from holding the same decoration twice,
        // which would add its spacing again on each rebind; on a first bind the removal finds
        // nothing to remove.
        view.removeItemDecoration(mDecoration);
        view.addItemDecoration(mDecoration);
        // Thumbnail URLs from the item feed a new CommentItemDirectAdapter, which shows each one
        // as a square image.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new CommentItemDirectAdapter(iBpUserCommentsEntity.getCommCmntThumbImgUrl());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
        view.setAdapter(adapter);

        // 添加标签
        baseViewHolder.setGone(R.id.recyclerView_comment_tag,!iBpUserCommentsEntity.hasCommentTag());
        if (iBpUserCommentsEntity.hasCommentTag()){
            RecyclerView mTagRecyclerView = baseViewHolder.getView(R.id.recyclerView_comment_tag);
            // Flexbox with wrapping lays the tags left to right and starts a new line when one is
            // full; vertical scrolling is turned off so the tag list does not scroll on its own
            // inside the outer list.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(),RecyclerView.HORIZONTAL){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            CommentListItemTagStringAdapter commentListItemCmntTagAdapter = new CommentListItemTagStringAdapter(iBpUserCommentsEntity.getCommCmntTag());
            mTagRecyclerView.setAdapter(commentListItemCmntTagAdapter);
            mTagRecyclerView.setLayoutManager(layoutManager);
        }

        ImageHelper.displayUser((SelectableRoundedImageView) baseViewHolder.getView(com.zennerel.jlfty001.android.client.R.id.iv_pic), iBpUserCommentsEntity.getCommUserimgUrl());
        // Each score is shown as its raw value followed by "分", e.g. a professional score of 5
        // reads "5分"; the service name is prefixed with "服务项目：", and the content view is hidden
        // when the comment text is empty.
        baseViewHolder.setText(R.id.tv_service_project_name, "服务项目：" + iBpUserCommentsEntity.getCommSerName())
                .setText(R.id.tv_comment_user, iBpUserCommentsEntity.getCommentUserName())
                .setText(R.id.tv_major, iBpUserCommentsEntity.getCommProfessionalScore() + "分")
                .setText(R.id.tv_punctual, iBpUserCommentsEntity.getCommPunctualityScore() + "分")
                .setText(R.id.tv_connect, iBpUserCommentsEntity.getCommCommunicationScore() + "分")
                .setText(R.id.item_detail_comment_TvCommentContent, iBpUserCommentsEntity.getCommCmntContent())
                .setGone(R.id.item_detail_comment_TvCommentContent,TextUtil.isEmpty(iBpUserCommentsEntity.getCommCmntContent()))
                .setText(R.id.comment_detail_TvTime, iBpUserCommentsEntity.getCommCmntCreatetime());
        RatingBar ratingBar = baseViewHolder.getView(R.id.detail_RatingUser);
        // The average score arrives as a string and is converted with ConvertUtil.stringToFloat
        // before being set, e.g. "4.5" becomes a rating of 4.5.
        ratingBar.setRating(ConvertUtil.stringToFloat(iBpUserCommentsEntity.getCommentAvgScore()));
        View replace = baseViewHolder.getView(R.id.item_detail_comment_VReplace);
        // The reply block is shown and a new vertical reply list built only when the item has
        // replies; otherwise the whole block is hidden, so a recycled row does not show another
        // comment's replies.
        if (iBpUserCommentsEntity.isHaveReply()) {
            replace.setVisibility(View.VISIBLE);
            RecyclerView recyclerViewList = baseViewHolder.getView(com.zennerel.jlfty001.android.client.R.id.recyclerView_list);
            recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
            BpDetailCommentReplyAdapter myAdapter = new BpDetailCommentReplyAdapter(iBpUserCommentsEntity.getIReplyList());
            recyclerViewList.setAdapter(myAdapter);
        } else {
            replace.setVisibility(View.GONE);
        }

    }
}
