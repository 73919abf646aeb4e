/*
 * Binds second-level service category tags to a list and draws each tag as selected when its goods
 * category id matches an entry in mSelectedTagList. selectSingle replaces that list with one tag
 * and refreshes the old and new rows, so convert restyles them, and getSelectTag reads the tag
 * back. select records the tapped item, its id and its position and refreshes the rows, but it
 * does not change the tag list that convert reads. setShowItemCount can fix the row count at a set
 * number.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IAppServiceCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * UI-服务-子标签适配
 */
public class ServiceUsableTwoTypeAdapter extends BaseQuickAdapter<IAppServiceCategoryEntity.ICategoryLevelTwoEntity, BaseViewHolder> implements LoadMoreModule {
    private String mGroupId = "";
    /**
     * Position last passed to select or selectSingle; -1 means nothing is selected yet, so no
     * previous row needs a refresh.
     */
    private int mSelectedPos = -1;
    private String mCatId = "";
    /**
     * -1 lets the base adapter report the count; any other value is returned as the count
     * unchanged.
     */
    private int mShowItemCount = -1;
    private IAppServiceCategoryEntity.ICategoryLevelTwoEntity mSelectedData;
    /**
     * Tags drawn as selected; selectSingle always leaves exactly one entry here.
     */
    private List<IAppServiceCategoryEntity.ICategoryLevelTwoEntity> mSelectedTagList = new ArrayList<>();

    public ServiceUsableTwoTypeAdapter(@Nullable List<IAppServiceCategoryEntity.ICategoryLevelTwoEntity> data) {
        super(R.layout.item_comment_list_tag_list, data);
    }

    /**
     * Matches by goods category id string: a null entity, an empty list, or an empty id on either
     * side never counts as a match.
     */
    private boolean inSelectList(IAppServiceCategoryEntity.ICategoryLevelTwoEntity categoryTwoEntity) {
        if (categoryTwoEntity != null && mSelectedTagList != null && mSelectedTagList.size() > 0) {
            for (IAppServiceCategoryEntity.ICategoryLevelTwoEntity categoryItem : mSelectedTagList) {
                if (!TextUtil.isEmpty(categoryTwoEntity.getGoods_cat_id())) {
                    if (!TextUtil.isEmpty(categoryItem.getGoods_cat_id())) {
                        if (categoryItem.getGoods_cat_id().equals(categoryTwoEntity.getGoods_cat_id())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Example: after setShowItemCount(4) on ten tags, four rows are shown;
        // setShowItemCount(-1) brings back the base count.
        if (mShowItemCount == -1) {
            return super.getItemCount();
        } else {
            return mShowItemCount;
        }
    }

    /**
     * Precondition: selectSingle must have run first, since ArrayList.get(0) on an empty list
     * throws IndexOutOfBoundsException.
     */
    public IAppServiceCategoryEntity.ICategoryLevelTwoEntity getSelectTag() {
        return mSelectedTagList.get(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, IAppServiceCategoryEntity.ICategoryLevelTwoEntity categoryTwoEntity) {
        holder.setText(R.id.comment_detail_TvTag, categoryTwoEntity.getGoodsCatName());
        TextView textView = holder.getView(R.id.comment_detail_TvTag);
        // Only tags with a non-empty id get a selected or normal style and background; other rows
        // get just their name and keep whatever style the view already had.
        if (!TextUtil.isEmpty(categoryTwoEntity.getGoods_cat_id())) {
            textView.setTextAppearance(getContext(), inSelectList(categoryTwoEntity) ? R.style.service_parlor_tag_style : R.style.service_tag_style_normal);
            holder.setBackgroundResource(R.id.comment_detail_TvTag, inSelectList(categoryTwoEntity) ?
                    R.drawable.bg_shape_type_cff3535_radius11 : R.drawable.bg_shape_type_ce5e5ee_radius11);
        }
    }

    public void select(int pos) {
        // Positions at or past the end of the data are ignored.
        if (pos >= getData().size()) return;
        IAppServiceCategoryEntity.ICategoryLevelTwoEntity data = getData().get(pos);
        mGroupId = data.getGoods_cat_id();
        System.out.println("-----4444==========" + mGroupId);
        mSelectedData = data;

        int mLastPos = mSelectedPos;
        mSelectedPos = pos;
        // Both the previous and the new rows are refreshed so convert redraws each one with its
        // current state; the previous row is skipped while nothing was selected.
        if (mLastPos > -1) notifyItemChanged(mLastPos);
        notifyItemChanged(mSelectedPos);
    }

    public void selectSingle(int pos) {
        IAppServiceCategoryEntity.ICategoryLevelTwoEntity data = null;
        // A negative pos falls back to the first item. Example: selectSingle(-1) on three tags
        // selects tag 0, stores -1 in mSelectedPos and refreshes row 0.
        if (pos >= 0) {
            data = getItem(pos);
        } else {
            data = getItem(0);
        }
        // Clearing before adding keeps the selection to one tag.
        mSelectedTagList.clear();
        mSelectedTagList.add(data);

        int mLastPos = mSelectedPos;
        mSelectedPos = pos;
        if (mLastPos > -1) notifyItemChanged(mLastPos);
        notifyItemChanged(mSelectedPos < 0 ? 0 : mSelectedPos);
    }

    public void setCatId(String catId) {
        mCatId = catId;
    }

    /**
     * 设置显示几个数据
     *
     * @param showItemCount 固定显示的个数
     */
    public void setShowItemCount(int showItemCount) {
        mShowItemCount = showItemCount;
        // The full refresh is needed because the row count itself may change.
        notifyDataSetChanged();
    }

}
