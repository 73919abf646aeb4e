/*
 * Shows a pageable list of image source strings, each displayed in the row's image view.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class BeauticianBookAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public BeauticianBookAdapter(@Nullable List<String> data) {
        super(R.layout.item_book_direct_iv, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string itself is the image source; nothing else is bound.
        ImageHelper.display1Vs1((ImageView) helper.getView(R.id.comment_item_IvPic), item);
    }
}
