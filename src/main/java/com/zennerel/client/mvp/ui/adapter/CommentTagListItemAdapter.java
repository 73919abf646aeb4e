/*
 * Shows comment filter tags, each as its name plus an optional count, and keeps one selected tag
 * that changes the text style and background of its row. selectSingle replaces the selection and
 * refreshes every row. convert checks the selection by type id while binding, and getSelectedTag
 * reads it back, so selectSingle must run before getSelectedTag.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;

import java.util.ArrayList;
import java.util.List;

public class CommentTagListItemAdapter extends BaseQuickAdapter<ICommentTagEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts empty and holds exactly one tag once selectSingle has run.
     */
    private List<ICommentTagEntity> mSelectedTagList = new ArrayList<>();

    public CommentTagListItemAdapter(@Nullable List<ICommentTagEntity> data) {
        super(R.layout.item_comment_list_tag_list, data);
    }

    /**
     * Matching is by type id, so a different object with the same id also counts as selected.
     */
    private boolean inSelectList(ICommentTagEntity tagEntity) {
        for (ICommentTagEntity tag : mSelectedTagList) {
            if (tag.getTypeId().equals(tagEntity.getTypeId()))
                return true;
        }
        return false;
    }

    /**
     * Throws IndexOutOfBoundsException if nothing has been selected yet.
     */
    public ICommentTagEntity getSelectedTag() {
        return mSelectedTagList.get(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ICommentTagEntity item) {
        // The count is appended only when the count and the type id are both non-empty and the id
        // is neither "all" nor "new". For example, name "Good", count "12" and id "3" give
        // "Good(12)", while id "all" gives just "Good".
        String count = !TextUtil.isEmpty(item.getCount()) &&
                !TextUtil.isEmpty(item.getTypeId()) &&
                !item.getTypeId().equals("all") && !item.getTypeId().equals("new") ? "(" + item.getCount() + ")" : "";

        helper.setText(R.id.comment_detail_TvTag, item.getTagName() + count);

        TextView commentTag = helper.getView(R.id.comment_detail_TvTag);

        // The text style and the background use the same selection test, so a row is either fully
        // selected or fully normal.
        commentTag.setTextAppearance(getContext(), inSelectList(item) ? R.style.comment_tag_style_selected : R.style.comment_tag_style_normal);
        helper.setBackgroundResource(R.id.comment_detail_TvTag, inSelectList(item) ? R.drawable.bg_shape_item_comment_tag_selected : R.drawable.bg_shape_item_comment_tag_normal);
    }

    /**
     * 单选
     *
     * @param position position
     */
    public void selectSingle(int position) {
        // A negative position falls back to the first item.
        ICommentTagEntity entity = position >= 0 ? getItem(position) : getItem(0);
        mSelectedTagList.clear();
        mSelectedTagList.add(entity);
        // All rows are refreshed, so the row selected before loses its selected look.
        notifyDataSetChanged();
    }
}
