/*
 * Binds each offline custom order row: technician avatar, name, shop, state, paid total, a "more"
 * label, a pay label and a nested list of its services. Taps on a nested service call
 * MineOrderDetailDrCustomAty.start with the stored fragment, the row's order id and the request
 * code given at construction.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrCustomEntity;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrCustomAty;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * 线下订单，定制项目适配器
 */
public class OrderDirectSubCustomAdapter extends BaseQuickAdapter<IOrderListDrCustomEntity,
        BaseViewHolder> implements LoadMoreModule {
    /**
     * Request code handed to MineOrderDetailDrCustomAty.start together with mFragment on every
     * service tap.
     */
    private int mReqCode;
    private Fragment mFragment;

    public OrderDirectSubCustomAdapter(Fragment fragment, @Nullable List<IOrderListDrCustomEntity> data, int reqCode) {
        super(R.layout.item_order_direct_sub_custom, data);
        mReqCode = reqCode;
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, IOrderListDrCustomEntity item) {
        ImageHelper.display((ImageView) holder.getView(R.id.custom_IvBeacicanIvar), item.getBtAvatar());
        holder
                .setText(R.id.custom_TvBeacicanName, item.getBtName())
                .setText(R.id.custom_TvBpName, item.getBpName())
                .setText(R.id.custom_TvStateName, item.getStateName())
                .setText(R.id.custom_TvPrice, "¥" + item.getOrderPaidAmount());
        // getServiceList must not return null, since size() is called on it directly.
        List<ICustomServiceListEntity> serviceList = item.getServiceList();
        // The more label shows only from four services up: three services hide it, four show it.
        holder.setGone(R.id.custom_TvMore, serviceList.size() <= 3);
        // The pay label is hidden when hasPay is true.
        holder.setGone(R.id.custom_Tvpay, item.hasPay());

        RecyclerView serList_RecyclerView = holder.getView(R.id.custom_FlService);
        // A fresh vertical LinearLayoutManager and child adapter are set on each bind, so the
        // nested list always shows this item's services.
        serList_RecyclerView.setLayoutManager(new LinearLayoutManager(mFragment.getContext()));
        BaseQuickAdapter<ICustomServiceListEntity, BaseViewHolder> adapter = new OrderDrSubCustomItemAdapter(serviceList);
        serList_RecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // item is captured per bind, so each nested row opens its own order.
                MineOrderDetailDrCustomAty.start(mFragment, item.getOrderId(), mReqCode);
            }
        });
    }
}
