/*
 * Shows locally picked media as pictures of a fixed size given to the constructor, loading each
 * one from its path with Glide.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.zennerel.client.R;

import java.util.List;

public class DiaryAddPicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> implements LoadMoreModule {
    /**
     * Pixel sizes applied to every row's image, set once in the constructor.
     */
    private int mItemWidth, mItemHeight;

    public DiaryAddPicAdapter(@Nullable List<LocalMedia> data, int itemWidth, int itemHeight) {
        super(R.layout.item_diary_pic, data);
        this.mItemWidth = itemWidth;
        this.mItemHeight = itemHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView imageView = helper.getView(com.zennerel.jlfty001.android.client.R.id.iv_pic);
        // The cast holds only when the image view's layout parameters come from a RecyclerView,
        // that is, when it is the row's root view; otherwise it throws ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = mItemWidth;
        layoutParams.height = mItemHeight;
        imageView.setLayoutParams(layoutParams);

        // Glide loads the file at the media path into this view and ties the request to the
        // adapter's context.
        Glide.with(getContext()).load(item.getPath()).into(imageView);
    }
}
