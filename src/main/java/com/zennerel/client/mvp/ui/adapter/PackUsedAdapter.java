/*
 * Binds used or expired packages with names, pack time, finish date, validity, and total and
 * remaining counts. The tag icon and the title of the time label come from the entry's used and
 * expiry flags.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;

import java.util.List;

/**
 * 已使用的套餐列表
 */
public class PackUsedAdapter extends BaseQuickAdapter<IPackListOlEntity, BaseViewHolder> implements LoadMoreModule {


    public PackUsedAdapter(@Nullable List<IPackListOlEntity> data) {
        super(R.layout.item_pack_used, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IPackListOlEntity item) {
        // The service name fills both tv_pack_name and tv_titile, and an empty finish date or
        // validity shows "——" instead.
        helper.setText(R.id.tv_pack_name, item.getServiceName())
                .setText(R.id.tv_titile, item.getServiceName())
                .setText(R.id.tv_service_pack_time, item.getPackageTime())
                .setText(R.id.tv_add_pack_time, TextUtil.isEmpty(item.getFinishDate()) ? "——" : item.getFinishDate())
                .setText(R.id.tv_validity, !TextUtil.isEmpty(item.getEffect()) ? item.getEffect() : "——")
                .setText(R.id.offline_tvTotal, item.getServiceTotal())
                .setText(R.id.offline_tvUse, item.getServiceRemain());
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        // The checks run in order, so an entry that is both used and expired ends with the expired
        // icon and the title "添加时间". If neither flag is set, the icon and title keep whatever the
        // layout or a previously bound row left.
        if (item.isUsed()) {
            iv_tag.setImageResource(R.drawable.icon_package_used);
            helper.setText(R.id.tv_add_pack_time_title, "完成时间");
        }
        if (item.isExpiry()) {
            iv_tag.setImageResource(R.drawable.icon_package_expired);
            helper.setText(R.id.tv_add_pack_time_title, "添加时间");
        }

    }
}
