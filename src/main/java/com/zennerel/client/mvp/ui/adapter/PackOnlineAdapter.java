/*
 * Binds each online package with its name, price, purchase date, validity, cover image, service
 * name, duration and usage counts. The entry's checked flag is mirrored into a checkbox and a
 * selection marker.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 *  线上套餐列表
 */
public class PackOnlineAdapter extends BaseQuickAdapter<IPackListOlEntity, BaseViewHolder> implements LoadMoreModule {


    public PackOnlineAdapter(@Nullable List<IPackListOlEntity> data) {
        super(R.layout.item_pack_online, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IPackListOlEntity item) {
        helper.setText(R.id.online_tvTitle, item.getPackageName());
        helper.setText(R.id.online_tvMoney, "￥" + item.getPackagePrice());
        helper.setText(R.id.online_tvBuytime, item.getPayDate());
        helper.setText(R.id.online_tvValidity, item.getEffect());
        ImageHelper.display((ImageView) helper.getView(R.id.online_ivPic), item.getImageUrl());
        helper.setText(R.id.online_tvSername, item.getServiceName());
        // Values are formatted as, for example, "60分钟", "总共次数: 10" and "可用次数: 3".
        helper.setText(R.id.online_tvSertime, String.format("%s分钟", item.getPackageTime()));
        helper.setText(R.id.online_serivceTotal, String.format("总共次数: %s", item.getServiceTotal()));
        helper.setText(R.id.online_seriveUse, String.format("可用次数: %s", item.getServiceRemain()));
        CheckBox checkBox = helper.getView(R.id.check_box);
        // The checked state is reapplied at every bind so a recycled row does not keep a previous
        // entry's tick, and the choose icon hides when the entry is unchecked.
        checkBox.setChecked(item.isChecked());
        helper.setGone(R.id.online_IvChoose,!item.isChecked());
    }
}
