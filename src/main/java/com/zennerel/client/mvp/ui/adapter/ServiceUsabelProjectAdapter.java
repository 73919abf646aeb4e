/*
 * Shows purchased service items in a grayed-out style, each row with added time, duration,
 * remaining and total counts, expiry date and cover image. Status "2" or "3" overlays a label
 * image on the row. A row whose item has sub-services gets a nested vertical list built with a
 * fresh ServiceUasbelExpireAdapter on each bind. The shared recyclerView and subAdapter fields
 * point at the most recently bound row's list. The check box and the check-project label are
 * hidden in every case, so rows offer no selection.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.SubServiceBean;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * @名称：ServiceUsabelProjectAdapter
 * @描述：项目列表适配器
 */
public class ServiceUsabelProjectAdapter extends BaseQuickAdapter<ServiceUserListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Overwritten with the current holder's child list in every convert; showSubServiceList depends
     * on it being set first.
     */
    private RecyclerView recyclerView;
    /**
     * Child adapter created for the most recently bound row that has sub-services.
     */
    private ServiceUasbelExpireAdapter subAdapter;

    public ServiceUsabelProjectAdapter(@Nullable List<ServiceUserListBean> data) {
        super(R.layout.item_service_usable_list, data);
    }

    /**
     * Gives the current row's nested list a vertical layout manager and a new child adapter over
     * the sub-service list, so a recycled row never keeps the previous item's children.
     */
    private void showSubServiceList(List<SubServiceBean> subServiceList) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false)); //服务列表
        subAdapter = new ServiceUasbelExpireAdapter(subServiceList);
        recyclerView.setAdapter(subAdapter);

    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceUserListBean item) {

        // Every text is recolored with color_d1, and counts render as, for example, remaining 3 →
        // "3次" and total 10 → "（10次）".
        holder.setText(R.id.tv_add_time, "添加时间：" + item.getSerCreateTime())
                .setTextColor(R.id.tv_add_time,getContext().getResources().getColor(R.color.color_d1))
                .setText(R.id.tv_service_time, "服务时长：" + item.getSerTime() + "分钟")
                .setTextColor(R.id.tv_service_time,getContext().getResources().getColor(R.color.color_d1))
                .setText(com.zennerel.jlfty001.android.client.R.id.tv_project_name, item.getSerName())
                .setTextColor(com.zennerel.jlfty001.android.client.R.id.tv_project_name,getContext().getResources().getColor(R.color.color_d1))
                .setText(R.id.tv_effective_date, "有效期至：" + item.getSerOverTime())
                .setTextColor(R.id.tv_effective_date,getContext().getResources().getColor(R.color.color_d1))
                .setText(R.id.tv_number, "" + item.getSerSurplus() + "次")
                .setTextColor(R.id.tv_number,getContext().getResources().getColor(R.color.color_d1))
                .setGone(R.id.tv_check_project,true)
                .setText(R.id.tv_all_number, "（" + item.getSerTotal() + "次）")
                .setTextColor(R.id.tv_all_number,getContext().getResources().getColor(R.color.color_d1))
        .setTextColor(R.id.tv_usable,getContext().getResources().getColor(R.color.color_d1));
        LinearLayout maskView = holder.getView(R.id.rl_layout_mask);
        ImageView maskImage = holder.getView(R.id.iv_image_mask);
        // This must be assigned before showSubServiceList is called, because that method writes
        // into this field.
        recyclerView = holder.getView(R.id.recyclerView_child);
        ImageView imageView = holder.getView(R.id.check_box);
        TextView textView = holder.getView(R.id.tv_check_project);
        // The check box is hidden here and again in both branches below, so it never shows.
        imageView.setVisibility(View.GONE);
        // State "2" shows the used label and "3" the overdue label; other states hide the mask.
        // getSerState() must not be null.
        if (item.getSerState().equals("2")){
            maskView.setVisibility(View.VISIBLE);
            maskImage.setBackground(getContext().getResources().getDrawable(R.drawable.list_label_used));
        }else if (item.getSerState().equals("3")){
            maskView.setVisibility(View.VISIBLE);
            maskImage.setBackground(getContext().getResources().getDrawable(R.drawable.list_label_overdue));
        }else {
            // Hiding the mask explicitly clears a label left over from a recycled row.
            maskView.setVisibility(View.GONE);
        }
        //头像
        ImageView coverImage = holder.getView(R.id.date_chose_SrivHead);
        ImageHelper.display1Vs1(coverImage, item.getSerCoverPic());


        /**
         * 设置是否显示子项目列表
         */
        //判断是否有子项目列表
        if (item.getSubServiceList() != null && item.getSubServiceList().size() > 0) {
            imageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            showSubServiceList(item.getSubServiceList());
        } else {
            imageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        }

    }

}
