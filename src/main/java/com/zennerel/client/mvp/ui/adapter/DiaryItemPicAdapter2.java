/*
 * Shows diary pictures from string sources, one per row, in a zoomable image view, loading each
 * through ImageHelper with the adapter's context.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zennerel.client.R;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class DiaryItemPicAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public DiaryItemPicAdapter2(@Nullable List<String> data) {
        super(R.layout.item_diary_pic2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SubsamplingScaleImageView albumIv = helper.getView(R.id.imageView);
        // The string item is passed unchanged as the image source.
        ImageHelper.display(albumIv, getContext(), item);
    }
}
