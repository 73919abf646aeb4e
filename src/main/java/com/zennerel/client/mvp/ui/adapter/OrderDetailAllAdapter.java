/*
 * Binds the combined order list, where item type 1 uses the purchase-order layout and type 2 the
 * reservation layout. Each row gets a nested service list capped at two visible rows, taps route
 * to OrderDetailActivity when the entity type is 1 and to OrderServiceDetailActivity otherwise,
 * and the action buttons and labels are chosen from the order's sell type, reserve type, state and
 * comment flag. The fragmentType given at construction is passed through to both detail screens.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.OrderAllListBean;
import com.zennerel.client.bean.OrderDetailBean;
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity;

import java.util.List;

/**
 * 全部订单适配器
 */
public class OrderDetailAllAdapter extends BaseMultiItemQuickAdapter<OrderDetailBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Passed unchanged to whichever detail screen a row opens.
     */
    private String fragmentType = "";
    /**
     * Reassigned on every bind, so it only holds the child adapter of the row bound most recently;
     * the click handlers capture the row's entity, not this field.
     */
    private BaseQuickAdapter mChildAdapter;  // 嵌套二级项目列表

    public OrderDetailAllAdapter(List<OrderDetailBean> data, String fragmentType) {
        super(data);
        this.fragmentType = fragmentType;
        addItemType(1, R.layout.include_order_nopay_list1);
        addItemType(2, R.layout.include_order_no_service_list1);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean item) {
        OrderAllListBean entity = item.getData();
        // Null state fields become -1, which matches none of the numeric checks below, so a
        // missing value falls through to the default branch instead of failing on unboxing.
        int orderSellType = entity.getOrderSellType() == null ? -1 : entity.getOrderSellType();
        int reserveType = entity.getReserveType() == null ? -1 : entity.getReserveType();
        int state = entity.getState() == null ? -1 : entity.getState();
        int isComment = entity.isComment() == null ? -1 : entity.isComment();

        RecyclerView recyclerView = holder.getView(com.zennerel.jlfty001.android.client.R.id.recyclerView);
        if (entity.getServiceList() != null && entity.getServiceList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            if (entity.getType() == 1) {
                mChildAdapter = new OrderStayPayAdapter(entity.getServiceList(), entity.getState(), entity.getOrderSellType());
                // Lists longer than two are cut to two visible rows through setShowItemCount.
                if (entity.getServiceList().size() > 2) {
                    ((OrderStayPayAdapter) mChildAdapter).setShowItemCount(2);
                }
            } else {
                mChildAdapter = new ReserveStayPayAdapter(entity.getServiceList());
                if (entity.getServiceList().size() > 2) {
                    ((ReserveStayPayAdapter) mChildAdapter).setShowItemCount(2);
                }
            }
            // Tapping any nested service row opens the order detail; for type 1 the boolean passed
            // is true only when orderSellType is 2.
            mChildAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (1 == entity.getType()) {
                    OrderDetailActivity.start(getContext(), entity.getOrderId(), 2 == entity.getOrderSellType(), fragmentType);
                } else {
                    OrderServiceDetailActivity.start(getContext(), entity.getOrderId(), fragmentType);
                }
            });
            recyclerView.setAdapter(mChildAdapter);
            // tv_project_more is hidden below three services, matching the cap above: five
            // services show two rows plus the more label, two services show both rows and no
            // label.
            holder.setGone(R.id.tv_name, false)
                    .setGone(R.id.v_lines, false)
                    .setGone(R.id.tv_project_more, entity.getServiceList().size() < 3);
        } else {
            // With no services the nested list, name, divider and more label are all hidden, so a
            // recycled row does not show a previous order's services.
            recyclerView.setVisibility(View.GONE);
            holder.setGone(R.id.tv_name, true)
                    .setGone(R.id.v_lines, true)
                    .setGone(R.id.tv_project_more, true);
        }

        if (entity.getType() == 1) {
            holder.setText(R.id.tv_user_name, entity.getBtName() + "(" + entity.getBpName() + ")")
                    .setText(R.id.tv_state_type, entity.getStateName())
                    .setText(R.id.tv_total_money, entity.getPaidAmount());
            // Branches are tested in order and the first match wins, so their order matters; for
            // example sell type 2, state 4 and comment flag 1 match none of them and both buttons
            // are hidden.
            if (1 == orderSellType && 2 == state) {
                // For deposit state "2" the pay button reads "支付尾款" and shows only when
                // isFinalPayment is "1"; otherwise it reads "去支付" and always shows.
                if ("2".equals(entity.getDepositOrderState())) {
                    holder.setText(R.id.tv_order_pay, "支付尾款");
                    holder.setGone(R.id.tv_order_pay, !"1".equals(entity.isFinalPayment()))
                            .setGone(R.id.tv_order_cancel_invite, true);
                } else {
                    holder.setText(R.id.tv_order_pay, "去支付");
                    holder.setGone(R.id.tv_order_pay, false).setGone(R.id.tv_order_cancel_invite, true);
                }
            } else if (2 == orderSellType && 2 == state) {
                holder.setText(R.id.tv_order_pay, "确认付款");
                holder.setGone(R.id.tv_order_pay, false).setGone(R.id.tv_order_cancel_invite, true);
            } else if (1 == orderSellType && 4 == state && 1 == isComment) {
                holder.setText(R.id.tv_order_cancel_invite, "查看评价");
                holder.setGone(R.id.tv_order_pay, true).setGone(R.id.tv_order_cancel_invite, false);
            } else if (4 == state && 0 == isComment) {
                holder.setText(R.id.tv_order_pay, "去评价");
                holder.setGone(R.id.tv_order_pay, false).setGone(R.id.tv_order_cancel_invite, true);
            } else if (5 == state) {
                holder.setText(R.id.tv_order_cancel_invite, "删除订单");
                holder.setGone(R.id.tv_order_pay, true).setGone(R.id.tv_order_cancel_invite, false);
            } else if (7 == state || 8 == state) {
                holder.setText(R.id.tv_order_cancel_invite, "退款详情");
                holder.setGone(R.id.tv_order_pay, true).setGone(R.id.tv_order_cancel_invite, false);
            } else {
                // Every branch sets both buttons' visibility, which keeps recycled rows from
                // showing stale buttons.
                holder.setGone(R.id.tv_order_cancel_invite, true).setGone(R.id.tv_order_pay, true);
            }
            TextView changePriceTextView = holder.getView(R.id.tv_changed_price);
            // A changed price hides the tag; otherwise it reads "定金" and is visible only for a
            // deposit order ("1") whose deposit state is not "3".
            if (1 == (entity.isChangePrice() == null ? -1 : entity.isChangePrice())) {
                changePriceTextView.setText("已改价");
                changePriceTextView.setVisibility(View.GONE);
            } else {
                changePriceTextView.setText("定金");
                if ("1".equals(entity.isDeposit())) {
                    if ("3".equals(entity.getDepositOrderState())) {
                        changePriceTextView.setVisibility(View.GONE);
                    } else {
                        changePriceTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    changePriceTextView.setVisibility(View.GONE);
                }
            }
        } else {
            // Reservation rows respond to taps on the whole ll_layout, not only on the nested
            // list.
            holder.getView(R.id.ll_layout).setOnClickListener(v -> {
                if (1 == entity.getType()) {
                    OrderDetailActivity.start(getContext(), entity.getOrderId(), 2 == entity.getOrderSellType(), fragmentType);
                } else {
                    OrderServiceDetailActivity.start(getContext(), entity.getOrderId(), fragmentType);
                }
            });
            holder.setText(R.id.tv_state_type, entity.getStateName())
                    .setText(R.id.service_time, entity.getStartTime())
                    .setText(R.id.tv_bp_name, entity.getBpName())
                    .setText(R.id.tv_bt_name, "服务技师：" + entity.getBtName())
                    .setText(R.id.tv_service_address, "门店地址：" + entity.getAddress())
                    .setText(R.id.tv_day, entity.getStartDay());
            // Again the first match wins: reserve type 2 in state 2 shows both buttons, state 4
            // shows one button chosen by isComment, and anything else hides the whole button bar
            // ll_btn.
            if (2 == reserveType && 2 == state) {
                holder.setText(R.id.tv_order_pay, "确认邀约");
                holder.setText(R.id.tv_order_cancel_invite, "取消邀约");
                holder.setGone(R.id.tv_order_pay, false).setGone(R.id.tv_order_cancel_invite, false).setGone(R.id.ll_btn, false);
            } else if (4 == state && 0 == isComment) {
                holder.setText(R.id.tv_order_pay, "去评价");
                holder.setGone(R.id.tv_order_pay, false).setGone(R.id.tv_order_cancel_invite, true).setGone(R.id.ll_btn, false);
            } else if (4 == state && 1 == isComment) {
                holder.setText(R.id.tv_order_cancel_invite, "查看评价");
                holder.setGone(R.id.tv_order_pay, true).setGone(R.id.tv_order_cancel_invite, false).setGone(R.id.ll_btn, false);
            } else {
                holder.setGone(R.id.ll_btn, true);
            }
        }
    }
}
