/*
 * Shows diary photo thumbnails, one per row, at a fixed width and height set in the constructor,
 * loading each through ImageHelper.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class DiaryItemPicAdapter extends BaseQuickAdapter<IDiaryListEntity.IPhotoBeanEntity, BaseViewHolder> {

    /**
     * Pixel sizes applied to every row's image, set once in the constructor.
     */
    private int mItemWidth, mItemHeight;

    public DiaryItemPicAdapter(@Nullable List<IDiaryListEntity.IPhotoBeanEntity> data, int itemWidth, int itemHeight) {
        super(R.layout.item_diary_pic, data);
        this.mItemWidth = itemWidth;
        this.mItemHeight = itemHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, IDiaryListEntity.IPhotoBeanEntity item) {
        ImageView imageView = helper.getView(com.zennerel.jlfty001.android.client.R.id.iv_pic);
        // Uses the generic layout parameters, so no particular parent type is assumed, then
        // overrides both sizes before the image loads.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = mItemWidth;
        layoutParams.height = mItemHeight;
        imageView.setLayoutParams(layoutParams);

        // Only the thumbnail source is loaded, not a full-size photo.
        ImageHelper.display(imageView, item.getPhotoThumb());
    }
}
