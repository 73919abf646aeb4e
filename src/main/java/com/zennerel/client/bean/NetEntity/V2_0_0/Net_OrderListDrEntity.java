/*
 * Adapts one order record from the network layer to the IOrderListDrEntity view interface, turning
 * raw fields into display values. Plain setters and getters hold the fields. The interface methods
 * derive UI choices from them: the bottom action text and its visibility from state and isComment,
 * a "¥"-prefixed price, and a free-pay flag. The nested ServiceListBean adapts each service line
 * in the same way and chooses a tag drawable. parList and getOrderServiceList convert whole lists
 * to the interface types through ListParseUtil.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrEntity;

import java.util.List;

public class Net_OrderListDrEntity implements IOrderListDrEntity {

    private String bpName;
    private String btAvatar;
    private String btName;
    /**
     * Read only by showChangePrice, which calls equals on it, so it must be non-null there; only
     * "1" means true.
     */
    private String isChange;
    /**
     * Consulted only when state is 4, to choose between the two review labels in getOrderHandler.
     */
    private String isComment;
    private String isReply;
    private String orderId;
    private String orderNumber;
    private String orderPaidAmount;
    private List<ServiceListBean> serviceList;
    /**
     * Numeric order status code that drives the bottom action text and whether the action bar is
     * shown.
     */
    private int state;
    private String stateName;

    /**
     * Only the value 1 counts as free pay; 0 or any other number makes isFreePay false.
     */
    private int freePay;

    /**
     * The target array is sized from srcList before ListParseUtil runs, so a null list throws
     * NullPointerException here.
     */
    public static List<IOrderListDrEntity> parList(List<Net_OrderListDrEntity> srcList) {
        return ListParseUtil.parseList(new IOrderListDrEntity[srcList.size()], srcList);
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }


    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    @Override
    public String getOrderBpName() {
        return bpName;
    }

    @Override
    public String getOrderBtImageUrl() {
        return btAvatar;
    }

    @Override
    public String getOrderBtName() {
        return btName;
    }

    @Override
    public boolean showChangePrice() {
        return isChange.equals("1");
    }

    @Override
    public String getOrderHandler() {
        // For example, state 2 gives "去支付"; state 4 with isComment "1" gives "查看评价", and with any
        // other value gives "去评价"; states 7 and 8 give "退款详情"; state 3 gives "". At state 4 a null
        // isComment throws NullPointerException.
        return state == 2 ? "去支付"
                : (state == 4 ? (isComment.equals("1") ? "查看评价" : "去评价")
                : ((state == 7 || state == 8) ? "退款详情" : ""));
    }

    @Override
    public boolean showBottomHandler() {
        // True for exactly the states for which getOrderHandler returns non-empty text, so a new
        // state must be added to both methods together.
        return state == 2 || state == 4 || state == 7 || state == 8;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderPrice() {
        // Plain concatenation with no number formatting: "12.50" becomes "¥12.50", and a null
        // amount becomes "¥null".
        return "¥" + orderPaidAmount;
    }

    @Override
    public List<ISerListBean> getOrderServiceList() {
        // The array is sized from serviceList, so a null list throws NullPointerException rather
        // than returning an empty list.
        return ListParseUtil.parseList(new ISerListBean[serviceList.size()], serviceList);
    }

    @Override
    public int getOrderState() {
        return state;
    }

    @Override
    public String getOrderStateName() {
        return stateName;
    }

    @Override
    public boolean isFreePay() {
        return freePay == 1;
    }

    /**
     * One service line within the order. Its flag fields are Strings compared against literal
     * codes.
     */
    public static class ServiceListBean implements ISerListBean {

        private String expiryTime;

        private String isGift;
        private String orderNums;
        private String sellingPrice;
        private String serCoverPic;
        private String serId;

        private String serName;
        private String serTypeTag;
        private String serType;

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public String getIsGift() {
            return isGift;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }

        public String getNums() {
            return orderNums;
        }

        public void setNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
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

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        @Override
        public String getSerName() {
            return serName;
        }

        @Override
        public String getSerImageUrl() {
            return serCoverPic;
        }

        @Override
        public boolean isPack() {
            // Calls equals on serTypeTag, so a null tag throws here. getTagDrawable uses
            // "Y".equals instead and returns 0 for a null tag.
            return serTypeTag.equals("Y");
        }

        @Override
        public String getSerNums() {
            // Prefixes the count for display: "2" becomes "X2".
            return "X" + orderNums;
        }

        @Override
        public String getSerEffeTime() {
            return expiryTime;
        }

        @Override
        public String getSerPrice() {
            return "¥" + sellingPrice;
        }

        @Override
        public boolean showGift() {
            // Only "1" marks a gift; a null isGift throws NullPointerException.
            return isGift.equals("1");
        }

        @Override
        public int getTagDrawable() {

            // serType takes precedence; otherwise fall back to the package flag
            if (!TextUtil.isEmpty(serType)) {
                // serType must parse as an int, or parseInt throws NumberFormatException. For
                // example, "5" returns the course label, while "9" matches no case and falls
                // through to the serTypeTag check below.
                switch (Integer.parseInt(serType)) {
                    case 0: {
                        return R.drawable.label_item_service;
                    }
                    case 5: {
                        return R.drawable.label_item_course;
                    }
                    case 4: {
                        return R.drawable.label_item_package;
                    }
                    case 3: {
                        return R.drawable.label_item_buy;
                    }
                }
            }

            // 0 means no tag drawable, also when serTypeTag is null and serType is empty or has an
            // unlisted code.
            return "Y".equals(serTypeTag) ? R.drawable.label_item_package
                    : ("N".equals(serTypeTag) ? R.drawable.label_item_service : 0);
        }
    }

}
