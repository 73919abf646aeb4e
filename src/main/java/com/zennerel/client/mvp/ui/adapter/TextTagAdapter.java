package com.zennerel.client.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;

/**
 * A row of text tags; each item is one tag whose layout root is the TextView.
 */
public class TextTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextTagAdapter() {
        super(R.layout.item_product_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}
