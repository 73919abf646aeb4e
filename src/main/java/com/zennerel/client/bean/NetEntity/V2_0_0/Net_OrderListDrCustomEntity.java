/*
 * Represents one row of an order list as deserialized fields and exposes it through
 * IOrderListDrCustomEntity. Rows enter the UI through parList, which converts a list of these
 * entities to the interface type with ListParseUtil.parseList. Each row does the same for its
 * service lines in getServiceList. Each nested service line turns its string type code into label
 * checks and a drawable resource for its tag. State is kept as a string here, and only "2" is
 * tested, by hasPay.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrCustomEntity;

import java.util.List;

public class Net_OrderListDrCustomEntity implements IOrderListDrCustomEntity {
    /**
     * Item type returned by addItemType for every instance, so all rows of this class share view
     * type 0.
     */
    private final static int KEY_ORDER_CANCLE = 0;
    private String bpAddress;
    private String bpId;
    private String bpName;
    private String btAvatar;
    private String btName;
    private String cardName;
    private String cardPrice;
    private String isCard;
    private String isChangePrice;
    private String orderId;
    private String orderNumber;
    private String orderPaidAmount;
    private String orderType;
    private String reserveDay;
    private String reserveTime;
    private List<ServiceListBean> serviceList;
    /**
     * Status kept as text; hasPay treats only "2" as paid.
     */
    private String state;
    private String stateName;

    /**
     * One line inside an order row; getOrderSerId and getServiceId both return serId, and the
     * other getOrder* methods return serNums, serCoverPic and typeName under interface names.
     */
    public static class ServiceListBean implements ICustomServiceListEntity {

        private String expiryTime;  //到期时间
        private String orderNums;   //订单数量
        private String sellingPrice;    //商品购买金额
        private String serCoverPic; //商品封面
        private String serId;       //商品ID
        private String serName;     //项目名称
        private String serNums;     //商品数量
        private String serTime;
        private String source;      //来源
        private String type;        //类型 项目/特色/卡项 1=项目 2=商品 3=卡项
        private String typeName;


        public String getOrderNums() {
            return orderNums;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerNums() {
            return serNums;
        }

        public void setSerNums(String serNums) {
            this.serNums = serNums;
        }

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        @Override
        public String getOrderSerId() {
            return serId;
        }

        @Override
        public String getOrderSerNums() {
            return serNums;
        }

        @Override
        public String getOrderSerCoverPic() {
            return serCoverPic;
        }

        @Override
        public String getOrderTypeName() {
            return typeName;
        }

        @Override
        public String getServiceId() {
            return serId;
        }

        /**
         * Card lines are those whose type is exactly "3"; the type is compared as a string, so
         * "03" does not match.
         */
        @Override
        public boolean hasCardLabel() {
            return type.equals("3");
        }

        /**
         * Checks card, then goods, then item, and returns the first matching drawable. The three
         * codes are distinct, so at most one can match, and an unknown type returns -1 for the
         * caller to treat as no tag. For example, type "2" fails the card check and returns
         * R.drawable.label_item_goods.
         */
        @Override
        public int getCustomTag() {
            if (hasCardLabel()) return R.drawable.label_item_card; //卡项
            if (hasGoodLabel()) return R.drawable.label_item_goods; //商品
            if (hasSerLabel()) return R.drawable.label_item_item; //项目
            return -1;
        }

        @Override
        public boolean hasSerLabel() {
            return type.equals("1");
        }

        @Override
        public boolean hasGoodLabel() {
            return type.equals("2");
        }
    }

    /**
     * Converts a whole page of entities to the interface type by passing an array sized to the
     * list, so list must not be null; an empty list gives a zero-length array.
     */
    public static List<IOrderListDrCustomEntity> parList(List<Net_OrderListDrCustomEntity> list) {
        return ListParseUtil.parseList(new IOrderListDrCustomEntity[list.size()], list);
    }

    public String getBpAddress() {
        return this.bpAddress;
    }

    public String getBpId() {
        return this.bpId;
    }

    public String getBpName() {
        return this.bpName;
    }

    public String getBtAvatar() {
        return this.btAvatar;
    }

    public String getBtName() {
        return this.btName;
    }

    public String getIsChangePrice() {
        return this.isChangePrice;
    }

    public String getOrderBpAddress() {
        return this.bpAddress;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns the same isChangePrice value as getIsChangePrice, under the interface name.
     */
    public String getOrderIsChangePrice() {
        return this.isChangePrice;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getOrderPaidAmount() {
        return this.orderPaidAmount;
    }

    public String getOrderReserveDay() {
        return this.reserveDay;
    }

    public String getOrderReserveTime() {
        return this.reserveTime;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getReserveDay() {
        return this.reserveDay;
    }

    public String getReserveTime() {
        return this.reserveTime;
    }

    /**
     * Builds a new interface-typed list from serviceList on every call, using an array of the
     * list's size; serviceList must be set first because its size is read directly.
     */
    public List<ICustomServiceListEntity> getServiceList() {
        return ListParseUtil.parseList(new ICustomServiceListEntity[this.serviceList.size()], this.serviceList);
    }

    public String getState() {
        return this.state;
    }

    public String getStateName() {
        return this.stateName;
    }

    /**
     * Paid means state equals "2" exactly; any other status string counts as unpaid.
     */
    public boolean hasPay() {
        return this.state.equals("2");
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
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

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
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
     * Returns the constant type 0 for every row, whatever its state or orderType.
     */
    @Override
    public int addItemType() {
        return KEY_ORDER_CANCLE;
    }
}
