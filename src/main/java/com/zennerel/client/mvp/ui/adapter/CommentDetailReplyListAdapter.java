/*
 * Shows beautician replies on the comment detail screen, one row each with avatar, name, reply
 * text and reply time. It uses the same row layout as BpDetailCommentReplyAdapter but reads from
 * the comment-detail reply entity, whose getter names differ. It implements LoadMoreModule, so
 * more replies can be appended through the library's load-more support.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentDetailEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * @desc 技师回复列表适配器
 */
public class CommentDetailReplyListAdapter extends BaseQuickAdapter<ICommentDetailEntity.IReplyListBean, BaseViewHolder> implements LoadMoreModule {

    public CommentDetailReplyListAdapter(@Nullable List<ICommentDetailEntity.IReplyListBean> data) {
        super(R.layout.item_service_comment_reply_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ICommentDetailEntity.IReplyListBean item) {
        ImageHelper.displayUser((ImageView) helper.getView(R.id.comment_detail_list_SRIvBtc),item.getBtAvatar());
        helper.setText(R.id.item_comment_list_TvBtcName,item.getBtName())
                .setText(R.id.item_comment_list_TvRepComment,item.getReplyContent())
                .setText(R.id.comment_detail_TvReplyTime,
                        item.getReplyCreatetime());
    }
}
