/*
 * Lists service categories in rows that show a category name and a level-category name, with
 * load-more support from the adapter library. getGoodsCatId reads the ID at a position straight
 * from the backing list, so the position must be within that list.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppServiceCategoryEntity;

import java.util.List;

/**
 * @名称： ServiceCategoryListAdapter
 * @描述：服务类目列表适配器
 *
 */
public class ServiceCategoryListAdapter extends BaseQuickAdapter<AppServiceCategoryEntity, BaseViewHolder> implements LoadMoreModule {

    public ServiceCategoryListAdapter(@Nullable List<AppServiceCategoryEntity> data) {
        super(R.layout.item_service_category_list , data);
    }

    /**
     * 获取服务类目ID
     *
     * @param position
     * @return
     */
    public String getGoodsCatId(int position) {
        return getData().get(position).getGoodsCatId();
    }

    @Override
    protected void convert(BaseViewHolder holder, AppServiceCategoryEntity item) {
        // Both texts come from the bound entity; the first view ID is taken from the R class of
        // another package.
        holder.setText(com.zennerel.jlfty001.android.client.R.id.tv_type_name, item.getGoodsCatName())
                .setText(R.id.tv_type_cat_name, item.getGoodLevelCatName());
    }

}
