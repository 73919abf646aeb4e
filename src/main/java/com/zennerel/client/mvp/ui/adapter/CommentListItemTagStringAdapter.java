/*
 * Binds plain tag strings, one row per tag, each followed by a divider. The divider is hidden on
 * the row whose adapter position equals the last data index.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;

import java.util.List;

public class CommentListItemTagStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {


    public static final int TAG_SPACE = 5;

    public CommentListItemTagStringAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_list_tag_list_2_10_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.comment_detail_TvTag, item);
        // With three tags, positions 0 and 1 show the divider and position 2 hides it, so no
        // divider follows the final tag.
        helper.setGone(R.id.comment_detail_TvTagDivider, helper.getAdapterPosition() == getData().size() - 1);
    }
}
