/*
 * Binds top-level service category tags to a list and draws a tag as selected when its goods
 * category id matches the single entry kept in mSelectedTagList. selectSingle sets or clears that
 * entry and refreshes the affected rows so convert restyles them. select and setGoodsCatId store a
 * goods category id that getGoodsCatId() returns, apart from the drawn selection. setShowItemCount
 * can fix the row count at a set number.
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
 * UI-服务-分类标签适配
 */
public class ServiceUsableTypeAdapter extends BaseQuickAdapter<IAppServiceCategoryEntity, BaseViewHolder> implements LoadMoreModule {
    private String mSelectedServiceId = "";
    private int mShowItemCount = -1;
    /**
     * Set by select from the chosen item or directly by setGoodsCatId; the later call wins.
     */
    private String mGoodsCatId = "";
    /**
     * -1 means no row has been selected yet, so no previous row needs a refresh.
     */
    private int mSelectedPos = -1;
    private List<IAppServiceCategoryEntity> mSelectedTagList = new ArrayList<>();

    public ServiceUsableTypeAdapter(@Nullable List<IAppServiceCategoryEntity> data) {
        super(R.layout.item_service_list_type_list, data);
    }

    /**
     * Reads from the data list, so pos must be a valid index.
     */
    public String getGoodsCatId(int pos) {
        return getData().get(pos).getGoodsCatId();
    }

    /**
     * Matches by goods category id string; a null entity, an empty list, or an empty id on either
     * side is never a match.
     */
    private boolean inSelectList(IAppServiceCategoryEntity categoryOneEntity) {
        if (categoryOneEntity != null && mSelectedTagList != null && mSelectedTagList.size() > 0) {
            for (IAppServiceCategoryEntity categoryItem : mSelectedTagList) {
                if (!TextUtil.isEmpty(categoryOneEntity.getGoodsCatId())) {
                    if (!TextUtil.isEmpty(categoryItem.getGoodsCatId())) {
                        if (categoryItem.getGoodsCatId().equals(categoryOneEntity.getGoodsCatId())) {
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
        // -1 hands the count to the base adapter; any other value is returned unchanged, so
        // setShowItemCount(3) on eight categories shows three rows.
        if (mShowItemCount == -1) {
            return super.getItemCount();
        } else {
            return mShowItemCount;
        }
    }

    /**
     * Precondition: a category must be selected, since get(0) on an empty list throws
     * IndexOutOfBoundsException; selectSingle(-1) leaves the list empty.
     */
    public IAppServiceCategoryEntity getSelectTag() {
        return mSelectedTagList.get(0);
    }

    public String getServiceId() {
        return mSelectedServiceId;
    }

    @Override
    protected void convert(BaseViewHolder holder, IAppServiceCategoryEntity categoryOneEntity) {
        holder.setText(R.id.comment_detail_TvTag, categoryOneEntity.getGoodsCatName());
        TextView textView = holder.getView(R.id.comment_detail_TvTag);
        // Rows whose category id is empty get only their name, and their style and background stay
        // as the view already had them.
        if (!TextUtil.isEmpty(categoryOneEntity.getGoodsCatId())) {
            textView.setTextAppearance(getContext(), inSelectList(categoryOneEntity) ? R.style.service_parlor_tag_style : R.style.service_tag_style_normal);
            holder.setBackgroundResource(R.id.comment_detail_TvTag, inSelectList(categoryOneEntity) ?
                    R.drawable.bg_shape_type_cff3535_radius11 : R.drawable.bg_shape_type_ce5e5ee_radius11);
        }
    }

    public void select(int pos) {
        // Positions at or past the end of the data are ignored.
        if (pos >= getData().size()) return;
        IAppServiceCategoryEntity data = getData().get(pos);
        mGoodsCatId = data.getGoodsCatId();

        int mLastPos = mSelectedPos;
        mSelectedPos = pos;
        // The previous row is refreshed too, so convert can redraw it with its current state.
        if (mLastPos > -1) notifyItemChanged(mLastPos);
        notifyItemChanged(mSelectedPos);
    }

    /**
     * Unlike the sub-tag adapter, a position at or past the end is ignored. A negative pos clears
     * the selection.
     */
    public void selectSingle(int pos) {
        if (pos >= getData().size()) return;
        IAppServiceCategoryEntity data = pos < 0 ? null : getItem(pos);
        // Single selection: the list is emptied before the new tag is added, so it holds at most
        // one entry.
        mSelectedTagList.clear();
        if (data != null) mSelectedTagList.add(data);

        int mLastPos = mSelectedPos;
        mSelectedPos = pos;
        if (mLastPos > -1) notifyItemChanged(mLastPos);
        // With a negative pos row 0 is refreshed, and mSelectedPos stays negative, so the next
        // call skips the old-row refresh.
        notifyItemChanged(mSelectedPos < 0 ? 0 : mSelectedPos);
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

    public void setGoodsCatId(String catId) {
        mGoodsCatId = catId;
    }

    public String getGoodsCatId() {
        return mGoodsCatId;
    }

}
