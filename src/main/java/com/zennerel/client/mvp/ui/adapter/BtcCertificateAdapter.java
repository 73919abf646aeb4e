/*
 * Shows certificate images, one image URL per row.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class BtcCertificateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BtcCertificateAdapter(@Nullable List<String> data) {
        super(R.layout.item_btc_info_zhengshu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // displayDef is given R.drawable.details_beautician_document as the default image for each
        // row.
        ImageHelper.displayDef(helper.getView(R.id.btc_zhengshu_IvImg), item,
                R.drawable.details_beautician_document);
    }
}
