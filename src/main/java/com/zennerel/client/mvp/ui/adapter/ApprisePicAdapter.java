/*
 * Displays each picked media item as an image loaded from the item's path, in a list that can page
 * in more items.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.zennerel.client.R;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class ApprisePicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> implements LoadMoreModule {
    public ApprisePicAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.item_apprise_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Only the image view is bound, and the item's path is the sole source for the picture.
        ImageHelper.display1Vs1((ImageView) helper.getView(R.id.apprise_IvPic), item.getPath());
    }
}
