/*
 * Shows purchased service items that can be picked for one booking. Each row has times, counts,
 * region and either a check box or a nested list of selectable sub-services. Selection state lives
 * on the beans themselves: a tap on a sub-service toggles its selectItem, and the parent's
 * selectItem then becomes whether any of its children is selected. A tap is refused when the
 * parent's region codes share nothing with the codes common to all selected parents. It is
 * reverted when the selected children exceed the parent's total count. After a tap passes the
 * region check, the registered onLayoutClickListener is called.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.T;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.SubServiceBean;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.utils.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @名称：ServiceUsableNewAdapter
 * @描述：项目列表适配器
 */
public class ServiceUsableNewAdapter extends BaseQuickAdapter<ServiceUserListBean, BaseViewHolder> implements LoadMoreModule {

    private RecyclerView recyclerView;
    /**
     * Optional; when it is null, taps are handled inside the adapter only.
     */
    private onLayoutClickListener onLayoutClickListener;

    public ServiceUsableNewAdapter(@Nullable List<ServiceUserListBean> data) {
        super(R.layout.item_service_usable_list, data);
    }

    /**
     * Called once per bind of a row with sub-services. The click handler closes over that row's
     * item and sub-service list, so it reads and writes the beans rather than the views.
     */
    private void showSubServiceList(final List<SubServiceBean> subServiceList, ServiceUserListBean item) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false)); //服务列表
        ServiceUsableSubNewAdapter subAdapter = new ServiceUsableSubNewAdapter(subServiceList);
        recyclerView.setAdapter(subAdapter);

        subAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubServiceBean data = subAdapter.getItem(position);
            List<String> selectList = new ArrayList<>();
            // selectList ends as the region codes shared by every selected parent, the tapped
            // row's own parent included. For example, selected parents with [a,b] and [b,c] leave
            // [b].
            for (ServiceUserListBean bean : getData()) {
                if (bean.getSelectItem()) {
                    if (selectList.size() == 0) {
                        selectList.addAll(bean.getAppcode());
                    }else {
                        selectList.retainAll(bean.getAppcode());
                    }
                }
            }
            // 已选项目的共同区域中有任一与当前项目相同即可选择
            boolean isSame=true;
            for (String code:selectList){
                if (item.getAppcode().contains(code)){
                    isSame=true;
                    break;
                }else {
                    isSame=false;
                }
            }
            if (isSame) {
                data.setSelectItem(!data.getSelectItem());
                //查看是否子项目是否已经选满
                int choiceNumber = 0;
                for (SubServiceBean bean : subServiceList) {
                    if (bean.getSelectItem()) {
                        choiceNumber++;
                    }
                }
                //判断次数是否选满
                if (Integer.parseInt(item.getSerTotal()) >= choiceNumber) {
                    subAdapter.notifyItemChanged(position);
                } else {
                    data.setSelectItem(!data.getSelectItem());
                    T.s("次数卡最多可以用" + item.getSerTotal()+"次");
                }
    
                //查看是否选中
                for (SubServiceBean beans : subServiceList) {
                    if (beans.getSelectItem()) {
                        item.setSelectItem(true);
                        break;
                    } else {
                        item.setSelectItem(false);
                    }
                }
                if (onLayoutClickListener != null) {
                    // The listener receives the child row view and the child position, not the
                    // parent position. It also runs after an over-limit revert.
                    onLayoutClickListener.onLayoutClick(view, position);
                }
            }else {
                T.s("不同区域的项目不能同一单预约！");
            }


        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceUserListBean item) {

        holder.setText(R.id.tv_add_time, "添加时间：" + item.getSerCreateTime())
                .setText(com.zennerel.jlfty001.android.client.R.id.tv_project_name, item.getSerName())
                .setText(R.id.tv_effective_date, "有效期至：" + item.getSerOverTime())
                .setText(R.id.tv_number, "" + item.getSerSurplus() + "次")
                .setText(R.id.tv_all_number, "（共" + item.getSerTotal() + "次）")
                .setText(R.id.region,item.getRegion())
        ;
        TextView tvTime=holder.getView(R.id.tv_service_time);
        // Type "3" rows hide the duration line; other rows show it in minutes.
        if("3".equals(item.getType())){
            tvTime.setVisibility(View.GONE);
        }else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("服务时长：" + item.getSerTime() + "分钟");
        }

        ImageView imageView = holder.getView(R.id.check_box);
        //头像
        ImageView coverImage = holder.getView(R.id.date_chose_SrivHead);
        ImageHelper.display1Vs1(coverImage, item.getSerCoverPic());

        // Must be assigned before showSubServiceList, which attaches the child adapter to this
        // field.
        recyclerView = holder.getView(R.id.recyclerView_child);

        /**
         * 设置是否显示子项目列表
         */
        //判断是否有子项目列表
        if (item.getSubServiceList() != null && item.getSubServiceList().size() > 0) {
            imageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            showSubServiceList(item.getSubServiceList(), item);
        } else {
            // Items without sub-services show a check box instead, and its drawable follows the
            // item's own selectItem.
            imageView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
        // For parents with children, this flag is driven by child taps while the box stays hidden.
        imageView.setBackground(item.getSelectItem() ? getContext().getResources().getDrawable(R.drawable.icon_chb_sel) : getContext().getResources().getDrawable(R.drawable.icon_chb_def));
    }

    public void setOnLayoutClickListener(onLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    /**
     * Callback fired after a sub-service tap passes the region check.
     */
    public interface onLayoutClickListener {
        void onLayoutClick(View view, int position);
    }
}
