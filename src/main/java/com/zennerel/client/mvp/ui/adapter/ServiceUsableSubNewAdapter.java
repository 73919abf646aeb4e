/*
 * Binds selectable sub-service rows inside ServiceUsableNewAdapter, each with cover image, name,
 * duration and a check box. It keeps no selection state itself. The box drawable is read from each
 * bean's selectItem, which the parent adapter's click handler toggles before calling
 * notifyItemChanged.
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
 * @名称：ServiceUsableSubNewAdapter
 * @描述：项目列表子项目适配器
 */
public class ServiceUsableSubNewAdapter extends BaseQuickAdapter<SubServiceBean, BaseViewHolder> {


    public ServiceUsableSubNewAdapter(@Nullable List<SubServiceBean> data) {
        super(R.layout.item_service_new_choose_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubServiceBean item) {
        //头像
        ImageView coverImage = holder.getView(R.id.date_chose_SrivHead);
        ImageHelper.display1Vs1(coverImage, item.getSerCoverPic());
        holder.setText(R.id.tv_server_name, item.getSerName())
                .setText(R.id.tv_service_time, "服务时长：" + item.getSerTime() + "分钟");
        ImageView imageView = holder.getView(R.id.check_box);
        // Both states set an explicit background, so a recycled row always gets its drawable reset
        // here.
        imageView.setBackground(item.getSelectItem() ? getContext().getResources().getDrawable(R.drawable.icon_chb_sel) : getContext().getResources().getDrawable(R.drawable.icon_chb_def));

    }


}
