/*
 * Lists services for sale: each row shows an image, name, original and selling prices, service
 * type and an optional activity label. It also shows a sales figure whose wording depends on the
 * entity's sale number type.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * UI-全部项目列表
 */
public class StoreAllWaresAdapter extends BaseQuickAdapter<IServiceListEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Keeps the list passed to the constructor; getServiceId reads through getData() instead.
     */
    private List<IServiceListEntity> list;
    public StoreAllWaresAdapter(@Nullable List<IServiceListEntity> data) {
        super(R.layout.item_service_chose_direct_new, data);
        list = data;
    }

    /**
     * 获取服务ID
     */
    public String getServiceId(int position) {
        // Reads from the data list, so position must be a valid index.
        return getData().get(position).getSerId();
    }

    @Override
    protected void convert(BaseViewHolder holder, IServiceListEntity serviceListEntity) {
        ImageView imageView = holder.getView(R.id.date_chose_SrivHead);
        ImageHelper.display1Vs1(imageView, serviceListEntity.getSerImg());
        holder.setText(R.id.direct_purchase_Tv_serviceTitle, serviceListEntity.getSerName())
                .setText(R.id.tv_price_number, "原价￥" + serviceListEntity.getMarketPrice())
                .setText(R.id.tv_total_price, "￥" + serviceListEntity.getSellingPrice())
                .setText(R.id.tv_sale_number, "累计服务" + serviceListEntity.getSerReserveNum())
                .setText(R.id.tv_project_type, serviceListEntity.getServiceType())
                .setText(com.zennerel.jlfty001.android.client.R.id.tv_project_name,serviceListEntity.getActiveUI())
                .setGone(com.zennerel.jlfty001.android.client.R.id.tv_project_name, TextUtil.isEmpty(serviceListEntity.getActiveUI()));
        LinearLayout ll_layout_box =  holder.getView(R.id.ll_layout_box);
        // This box is hidden for every row.
        ll_layout_box.setVisibility(View.GONE);
        TextView tvSaleNumber = holder.getView(R.id.tv_sale_number);
        // The sales text set above from getSerReserveNum is replaced here by type: "1" gives 累计服务,
        // "2" gives 累计销量, "3" gives 已售, each with getSaleNum. Example: type "2" with sale number
        // "35" shows "累计销量35"; any other type keeps the reserve count text.
        if(serviceListEntity.getSaleNumType().equals("1")) {
            tvSaleNumber.setText(String.format("累计服务%s", serviceListEntity.getSaleNum()));
        } else if(serviceListEntity.getSaleNumType().equals("2")) {
            tvSaleNumber.setText(String.format("累计销量%s",serviceListEntity.getSaleNum()));
        } else if (serviceListEntity.getSaleNumType().equals("3")) {
            tvSaleNumber.setText(String.format("已售%s",serviceListEntity.getSaleNum()));
        }
    }


}
