/*
 * Binds offline package records with name, purchase date, total and remaining service counts,
 * validity and service time. The name's maximum width is the screen width minus a fixed 50dp
 * margin and the measured width of the duration text.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.ScreenUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListStoreEntity;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 *
 * 线下套餐
 */
public class PackOfflineAdapter extends BaseQuickAdapter<IPackListStoreEntity, BaseViewHolder> implements LoadMoreModule {


    public PackOfflineAdapter(@Nullable List<IPackListStoreEntity> data) {
        super(R.layout.item_pack_offline, data);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(BaseViewHolder helper, IPackListStoreEntity item) {
        helper.setText(R.id.offline_tvPackName, item.getPackageName())
                .setText(R.id.offline_tvAddtime, item.getPayDate())
                .setText(R.id.offline_tvTotal, item.getServiceTotal())
                .setText(R.id.offline_tvUse, item.getServiceRemain())
                .setText(R.id.offline_tvValidity, item.getEffect());
        helper.setText(R.id.offline_tvSerTime, item.getPackageTime());

        TextView offline_tvPackName = helper.getView(R.id.offline_tvPackName);
        TextView offline_tvSerTime = helper.getView(R.id.offline_tvSerTime);

        // The width is measured for the text "(%s分钟)" using the time view's paint, although the
        // time view itself is given the bare package time.
        float size = offline_tvSerTime.getPaint().measureText(String.format("(%s分钟)", item.getPackageTime()));



        // On a 1080px screen at 3x density, 50dp is 150px, and a 96.4px measure rounds up to 97,
        // giving a maximum width of 1080 - 150 - 97 = 833px.
        offline_tvPackName.setMaxWidth((int) (ScreenUtil.getScreenWidth(getContext())-AppUtil.dip2px(50)-Math.ceil(size)));

    }
}
