/*
 * Lists product entries, one row per item with a placeholder icon, name, standard, count and
 * price. A package item shows a nested list of its sub-items through a fresh
 * PackageIncludeProductItemAdapter. An assembled item shows its getMealDesc text. setShowItemCount
 * can cap the number of rows shown, and that cap also decides which row hides its divider.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.List;

public class BargainIncludeProAdapter extends BaseQuickAdapter<IServiceIncludeProductEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * 当前展示个数
     */
    private int mShowItemCount = -1;

    /**
     * 是否是套装
     */
    public boolean isPackage = false;

    public boolean isAssemble = false;

    public BargainIncludeProAdapter(@Nullable List<IServiceIncludeProductEntity> data) {
        super(R.layout.item_package_include_product, data);
    }

    /**
     * -1 means no cap, so the full data size is reported; otherwise the cap is the row count, e.g.
     * a cap of 3 on 10 items shows only the first 3.
     */
    @Override
    public int getItemCount() {
        if (mShowItemCount == -1) {
            return super.getItemCount();
        }
        return mShowItemCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceIncludeProductEntity item) {
        ImageView imageView = helper.getView(R.id.item_package_include_product_IvIcon);
        // Resets the icon to a fixed drawable on every bind; no image is loaded from the item.
        imageView.setBackground(getContext().getResources().getDrawable(R.drawable.item_picture_made));
        helper
                .setText(R.id.item_package_include_product_TvName, item.getName())
                .setText(R.id.item_package_include_product_TvStandard, item.getStandard())
                .setText(R.id.item_package_include_product_TvNumber, item.getNumber())
                .setText(R.id.item_package_include_product_TvPrice, item.getPrice())
                .setGone(R.id.item_package_include_product_RvSubProductList, !item.isPackage())
                .setGone(R.id.item_package_include_product_TvAssembleContent, !item.isAssemble())
                .setText(R.id.item_package_include_product_TvAssembleContent, item.getMealDesc())
                .setGone(R.id.item_package_include_product_VLine, helper.getAdapterPosition() == getItemCount() - 1)
        ;
        // Non-package rows only hide the nested list, and any adapter a recycled view held stays
        // attached.
        if (item.isPackage()) {
            ExRecyclerView mRvSubProductList = helper.getView(R.id.item_package_include_product_RvSubProductList);
            PackageIncludeProductItemAdapter mPackageIncludeProductItemAdapter = new PackageIncludeProductItemAdapter(item.getSubListItemList());
            mRvSubProductList.setAdapter(mPackageIncludeProductItemAdapter);
        }
    }


    /**
     * Fills name, a fixed standard label and count, and shows the meal text only for assembled
     * items. The price and nested list are left untouched.
     */
    private void setProductTypeTwoHolder(BaseViewHolder helper, IServiceIncludeProductEntity item) {
        helper
                .setText(R.id.item_package_include_product_TvName, item.getName())
                .setText(R.id.item_package_include_product_TvStandard, "套装")
                .setText(R.id.item_package_include_product_TvNumber, item.getNumber())
                .setGone(R.id.item_package_include_product_TvAssembleContent, !item.isAssemble())
                .setText(R.id.item_package_include_product_TvAssembleContent, item.getMealDesc())
        ;
    }

    /**
     * Besides filling the row, sets the adapter-wide isPackage flag and attaches a
     * CollageIncludeProductItemAdapter to the hidden nested list.
     */
    private void setProductTypeThreeHolder(BaseViewHolder helper, IServiceIncludeProductEntity item) {
        helper
                .setText(R.id.item_package_include_product_TvName, item.getName())
                .setText(R.id.item_package_include_product_TvStandard, "套装")
                .setText(R.id.item_package_include_product_TvNumber, item.getNumber())
                .setGone(R.id.item_package_include_product_RvSubProductList, true)
        ;
        isPackage = true;
        ExRecyclerView mRvSubProductList = helper.getView(R.id.item_package_include_product_RvSubProductList);
        CollageIncludeProductItemAdapter adapter = new CollageIncludeProductItemAdapter(item.getSubListItemList());
        mRvSubProductList.setAdapter(adapter);
    }

    /**
     * -1 restores the full list. A full rebind is needed because both the row count and the
     * divider row change.
     */
    public void setShowItemCount(int showItemCount) {
        this.mShowItemCount = showItemCount;
        this.notifyDataSetChanged();
    }
}
