/*
 * Holds one row of an order list from the server: store and technician details, amounts,
 * reservation time, state and the ordered items, all as strings. It implements MultiItemEntity
 * from BaseRecyclerViewAdapterHelper so it can feed that library's multi-type adapters, but
 * getItemType returns 0 for every row. Each ordered item is a ServiceListBean, which exposes its
 * fields to the UI through ICustomServiceListEntity.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;

import java.util.List;

public class Net_OrderNoCommentListEntity implements MultiItemEntity {

    /**
     * The order-state codes run from 1 to 13: unpaid outcomes (1–3), paid (4–5) and the
     * awaiting-service branches (6–13). The state field is a String, so it has to be parsed before
     * it can be compared with these int values.
     */
    public static final int KEY_CANCEL = 1; // 未支付-> 已取消
    public static final int KEY_PAY_TIME_OUT = 2; // 未支付-> 支付超时
    public static final int KEY_NO_PAY = 3; // 未支付 待支付
    public static final int KEY_HAS_PAY = 4; // 已支付
    public static final int KEY_NO_SERVICE = 5; // 已支付-> 待服务
    public static final int KEY_NO_SERVICE_CHANGED = 6; // 待服务-> 待服务（已改期）
    public static final int KEY_NO_SERVICE_FROZEN = 7; // 待服务-> 待服务（被冻结）
    public static final int KEY_NO_SERVICE_TIME = 8; // 已预约时间
    public static final int KEY_IN_SERVICE = 9; // 待服务-> 服务中
    public static final int KEY_HAS_SERVICE = 10; // 待服务-> 已服务
    public static final int KEY_INVITE_CONFIRN = 11; // 待服务-> 邀约确认中（待门店确认）
    public static final int KEY_IN_REFUND = 12; // 待服务-> 退款审核中
    public static final int KEY_HAS_REFUND = 13; // 待服务-> 已退款

    private String bpAddress;  //  订单的技师地址
    private String bpName;    // 所属技师的门店名称
    private String btAvatar;   // 所属技师的门店头像
    private String btName;
    private String isChangePrice;
    private String orderId;       //  订单id
    private String orderPaidAmount;   // 订单实际支付金额
    private String orderType;   // 订单产品类型
    private String reserveDay;  //  预约日期
    private String reserveTime;   // 上钟时间
    /**
     * Each element is one ordered item. The list is returned as held, with no null handling.
     */
    private List<ServiceListBean> serviceList;   //  订单产品
    /**
     * Raw state code from the server; stateName carries the text to show for it.
     */
    private String state;   //  订单状态
    private String stateName;    //  订单状态名

    public String getBpAddress() {
        return bpAddress;
    }

    public String getBpName() {
        return bpName;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public String getBtName() {
        return btName;
    }

    public String getIsChangePrice() {
        return isChangePrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getReserveDay() {
        return reserveDay;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setIsChangePrice(String isChangePrice) {
        this.isChangePrice = isChangePrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setReserveDay(String reserveDay) {
        this.reserveDay = reserveDay;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }


    /**
     * Returns 0 for every instance, so a multi-type adapter puts all rows in a single view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * One ordered item. serId is returned by three getters: getSerId, getServiceId and
     * getOrderSerId.
     */
    public static class ServiceListBean implements ICustomServiceListEntity {
        private String sellingPrice;
        private String serCoverPic;
        private String serId;
        private String serName;
        private String serNums;
        private String type;
        private String typeName;

        /**
         * Returns serId, the same value as getServiceId and getSerId.
         */
        @Override
        public String getOrderSerId() {
            return serId;
        }

        @Override
        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public String getSerId() {
            return serId;
        }

        @Override
        public String getSerName() {
            return serName;
        }

        public String getSerNums() {
            return serNums;
        }

        @Override
        public String getServiceId() {
            return serId;
        }

        @Override
        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public void setSerNums(String serNums) {
            this.serNums = serNums;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * The label checks below all return false, so no good, service or card label is reported
         * for these items.
         */
        @Override
        public boolean hasGoodLabel() {
            return false;
        }

        @Override
        public boolean hasSerLabel() {
            return false;
        }

        @Override
        public boolean hasCardLabel() {
            return false;
        }

        @Override
        public String getSerTime() {
            return null;
        }

        @Override
        public String getOrderNums() {
            return null;
        }

        @Override
        public String getOrderTypeName() {
            return null;
        }

        @Override
        public String getOrderSerCoverPic() {
            return null;
        }

        @Override
        public String getOrderSerNums() {
            return null;
        }

        @Override
        public String getSource() {
            return null;
        }

        @Override
        public String getExpiryTime() {
            return null;
        }

        /**
         * Returns 0 for every item.
         */
        @Override
        public int getCustomTag() {
            return 0;
        }

    }
}
