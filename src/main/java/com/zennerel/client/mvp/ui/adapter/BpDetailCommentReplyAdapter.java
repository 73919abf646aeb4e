/*
 * Shows one reply per row, with the replier's avatar, name, reply text and reply time, taken from
 * a store comment's reply entries; BpDetailCommentAdapter creates one for each comment that has
 * replies. It implements LoadMoreModule, so the list can take further pages through the library's
 * load-more support.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpUserCommentsEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class BpDetailCommentReplyAdapter extends BaseQuickAdapter<IBpUserCommentsEntity.BpReplyListEntity, BaseViewHolder> implements LoadMoreModule {

    public BpDetailCommentReplyAdapter(@Nullable List<IBpUserCommentsEntity.BpReplyListEntity> data) {
        // Rows use the same reply layout as CommentDetailReplyListAdapter, so both adapters rely
        // on the same view ids.
        super(R.layout.item_service_comment_reply_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBpUserCommentsEntity.BpReplyListEntity item) {
        ImageHelper.displayUser((ImageView) helper.getView(R.id.comment_detail_list_SRIvBtc),item.getCommBtImageUrl());
        helper.setText(R.id.item_comment_list_TvBtcName,item.getCommBtName())
                .setText(R.id.item_comment_list_TvRepComment,item.getCommReplyContent())
                .setText(R.id.comment_detail_TvReplyTime,
                item.getCommReplyCreatetime());
    }
}
