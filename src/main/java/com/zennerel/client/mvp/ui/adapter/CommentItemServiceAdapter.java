/*
 * Shows the picture of each service a comment relates to, one image URL per row in a square view.
 * It binds exactly as CommentItemDirectAdapter does but uses its own row layout and implements
 * LoadMoreModule, so more rows can be appended through the library's load-more support.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * 功能概要：美容院-评论所在的服务
 */

public class CommentItemServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public CommentItemServiceAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_service_iv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageHelper.display1Vs1(helper.getView(R.id.comment_item_IvPic),item);
    }
}
