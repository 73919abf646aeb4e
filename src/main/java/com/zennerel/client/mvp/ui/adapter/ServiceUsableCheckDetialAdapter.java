/*
 * Binds a simple detail list of sub-services, each row showing a name and a cover image, with
 * load-more support. Unlike the other sub-service adapters here, it loads the image with
 * ImageHelper.display instead of display1Vs1 and binds no selection or duration.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_0_0.SubServiceListBean;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * @名称：ServiceUsableCheckDetialAdapter
 * @描述：项目列表适配器
 */
public class ServiceUsableCheckDetialAdapter extends BaseQuickAdapter<SubServiceListBean, BaseViewHolder> implements LoadMoreModule {
    public ServiceUsableCheckDetialAdapter(@Nullable List<SubServiceListBean> data) {
        super(R.layout.item_service_check_detial_clid_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubServiceListBean item) {

        holder.setText(com.zennerel.jlfty001.android.client.R.id.tv_project_name, item.getSerName());
        //头像
        ImageView mRivHead = holder.getView(R.id.date_chose_SrivHead);
        // The image comes from getSerCoverPic, the same field the other sub-service rows use.
        ImageHelper.display(mRivHead, item.getSerCoverPic());
    }
}
