/*
 * Shows level-three service categories as tags with single selection and load-more support.
 * selectSingle replaces the selected list with one entry and refreshes the old and new rows.
 * convert then styles a tag as selected when its non-empty goods_cat_id equals that of a listed
 * entry. mGoodsCatId is set only through setCatId or setGoodsCatId and is not linked to the tag
 * selection, so getGoodCatId and getSelectTag can return different categories.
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
 * @名称： ServiceUsableThreeTypeAdapter
 * @描述： 项目大类
 */
public class ServiceUsableThreeTypeAdapter extends BaseQuickAdapter<IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Empty until one of the setters runs; selectSingle never changes it.
     */
    private String mGoodsCatId = "";    //服务三级类目ID
    /**
     * -1 means no row has been marked as selected yet, so the first selectSingle refreshes only
     * the new row.
     */
    private int mSelectedPos = -1; //当前选中下标


    /**
     * 选中的标签列表
     */
    private List<IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity> mSelectedTagList = new ArrayList<>();

    public ServiceUsableThreeTypeAdapter(@Nullable List<IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity> data) {
        super(R.layout.item_comment_list_tag_list, data);
    }

    /**
     * Matches by ID rather than identity, so an entity with an equal ID from a reloaded list still
     * counts as selected. Null entities and empty IDs on either side never match.
     */
    private boolean inSelectList(IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity entity) {
        boolean isSelect = false;
        if (entity != null) {
            if (mSelectedTagList != null && mSelectedTagList.size() > 0) {
                for (IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity bean : mSelectedTagList) {
                    if (!TextUtil.isEmpty(entity.getGoods_cat_id()) && !TextUtil.isEmpty(bean.getGoods_cat_id()))
                        if (bean.getGoods_cat_id().equals(entity.getGoods_cat_id())) {
                            isSelect = true;
                            break;
                        }
                }
            }

        }
        return isSelect;
    }


    /**
     * 获取服务三级类目ID
     *
     * @return
     */
    public String getGoodCatId() {
        return mGoodsCatId;
    }

    /**
     * selectSingle must have run first; otherwise the list is empty and get(0) throws
     * IndexOutOfBoundsException.
     */
    public IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity getSelectTag() {
        return mSelectedTagList.get(0);
    }


    @Override
    protected void convert(BaseViewHolder holder, IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity item) {
        holder.setText(R.id.comment_detail_TvTag, item.getGoodsCatName());
        TextView tag_name = holder.getView(R.id.comment_detail_TvTag);
        // Rows with an empty ID never count as selected and get the normal style and background.
        if (!TextUtil.isEmpty(item.getGoods_cat_id()))
            tag_name.setTextAppearance(getContext(), inSelectList(item) ? R.style.service_parlor_tag_style : R.style.service_tag_style_normal);
        else
            tag_name.setTextAppearance(getContext(), R.style.service_tag_style_normal);

        // The background follows the same rule as the text style: the selected drawable is used
        // only for a non-empty ID found in the selected list.
        if (!TextUtil.isEmpty(item.getGoods_cat_id())) {
            holder.setBackgroundResource(R.id.comment_detail_TvTag, inSelectList(item) ? R.drawable.bg_shape_type_cff3535_radius11 : R.drawable.bg_shape_type_ce5e5ee_radius11);
        } else {
            holder.setBackgroundResource(R.id.comment_detail_TvTag, R.drawable.bg_shape_type_ce5e5ee_radius11);
        }
    }


    /**
     * 单选
     *
     * @param position
     */
    public void selectSingle(int position) {

        // 当单选的时候
        IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity bean = null;

        // A negative position selects the first item, and mSelectedPos then stores 0.
        if (position >= 0) {
            bean = getItem(position);
        } else {
            bean = getItem(0);

        }

        // Clearing first keeps at most one tag selected; selecting row 2 after row 4 leaves only
        // row 2's entry.
        mSelectedTagList.clear();
        mSelectedTagList.add(bean);

        int oldSelectedPos = mSelectedPos;
        mSelectedPos = position >= 0 ? position : 0;
        // Example: with row 4 selected, selectSingle(2) refreshes row 4 back to its normal style
        // and then row 2.
        if (oldSelectedPos > -1) {
            notifyItemChanged(oldSelectedPos);
        }
        // This refreshes the row that got selected, which is row 0 for a negative position.
        notifyItemChanged(mSelectedPos);
    }

    public void setCatId(String catId) {
        mGoodsCatId = catId;
    }

    public void setGoodsCatId(String goodsCatId) {
        mGoodsCatId = goodsCatId;
    }
}
