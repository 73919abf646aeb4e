/*
 * Binds read-only sub-service rows, each with a cover image, a name and a duration, used as the
 * nested list inside ServiceUsabelProjectAdapter. It shares its row layout with
 * ServiceUsableSubNewAdapter but hides the ll_layout_box view, and it binds no check box.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.SubServiceBean;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * @名称：ServiceUasbelExpireAdapter
 * @描述：项目列表适配器
 */
public class ServiceUasbelExpireAdapter extends BaseQuickAdapter<SubServiceBean, BaseViewHolder> {


    public ServiceUasbelExpireAdapter(@Nullable List<SubServiceBean> data) {
        super(R.layout.item_service_new_choose_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubServiceBean item) {
        //头像
        ImageView coverImage = holder.getView(R.id.date_chose_SrivHead);
        ImageHelper.display1Vs1(coverImage, item.getSerCoverPic());
        // The duration is the raw getSerTime value in minutes, so 60 gives 服务时长：60分钟.
        holder.setText(R.id.tv_server_name, item.getSerName())
                .setGone(R.id.ll_layout_box,true)
                .setText(R.id.tv_service_time, "服务时长：" + item.getSerTime() + "分钟");
    }


}
