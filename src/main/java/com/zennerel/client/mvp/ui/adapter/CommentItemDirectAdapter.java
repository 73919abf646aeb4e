/*
 * Shows comment pictures as square images, one URL per row; BpDetailCommentAdapter uses it for
 * each comment's horizontal thumbnail strip.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * 功能概要：定单-评论列表-评论内容，直装适配器： item -> item
 */

public class CommentItemDirectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentItemDirectAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_direct_iv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageHelper.display1Vs1(helper.getView(R.id.comment_item_IvPic),item);
    }
}
