/*
 * Holds one order's detail as raw fields filled through setters and serves them to the UI through
 * IOrderDetailDrEntity, turning stored strings into display text. Amounts get a "¥" prefix, with
 * "¥0.00" when empty or "0". Coupon fields get fallback labels, and the integer state decides
 * which action buttons show and what they say. The nested StateListBean, ServiceListBean (with
 * GiftListBean) and DiscountArrBean hold list entries, and the top-level list getters pass them
 * through ListParseUtil.parseList as the interface types the UI reads. stateList, serviceList and
 * discountArr must be set before their list getters run, since each getter calls size() on its
 * list first.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;
import com.zennerel.client.bean.UIEntity.interfaces.ITrackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Many interface getters have a plain bean twin, such as getOrderBtName and getBtName, and both
 * return the same field. Members this order type has no data for return null or false.
 */
public class Net_OrderDetailDrEntity implements IOrderDetailDrEntity {

    private String orderId;
    /**
     * The raw integer order state. It drives the left and right handler methods and
     * isShowOrderBottom, and getState exposes it as text.
     */
    private int state;
    private String stateName;
    private String orderNumber;
    /**
     * Money values stay raw strings here and are only formatted on the way out. A value such as
     * "0.00" is not equal to "0", so it goes through the prefix path and comes out as "¥0.00".
     */
    private String orderPrice;
    private String orderPaidAmount;
    private String couponPrice;
    private String userName;
    private String userMobile;
    private String reserveTime;
    private String bpName;
    private String bpAddress;
    private String telphone;
    private String btName;
    private String btTel;
    private String btAvatar;
    /**
     * Only the state 4 branches of the handler methods read this, by comparing it with "1". It
     * must be non-null whenever state is 4, or those methods throw NullPointerException.
     */
    private String isComment;
    /**
     * isCoupon calls equals on this field, so it must be set before isCoupon is called.
     */
    private String coupon;
    private String isReply;
    private String isRefund;
    private String serExpiry;
    private String isPackage;
    private String isDeposit;
    private String isFinalPayment;
    private String depositPrice;
    private String canCoupon;
    private String balance;
    private String depositOrderState;
    /**
     * getOrderCuponId returns this id only when it is non-empty and couponPrice is not "0".
     */
    private String couponId;
    private String couponName;
    private String remind;
    private String servicePhone;
    private String orderRefundUrl;
    /**
     * isFreePay is true only for 1, so the default 0 and any other value give false.
     */
    private int freePay;
    private String remainTime;
    private String overTime;
    private int payMethodState;
    private String payMethod;
    private String orderTime;
    private String deductPrice;
    private String oldReserveTime;
    /**
     * Any non-empty value other than "0" turns on showChangeAmount, which in turn hides the order
     * price through showOrderPrice.
     */
    private String isChange;
    private String changePrice;
    /**
     * Each entry is exposed as DiscountArrEntity through getDiscountArrList.
     */
    private List<DiscountArrBean> discountArr;
    /**
     * One list backs both getOrderServiceList and getServiceList, each viewed through a different
     * interface type.
     */
    private List<ServiceListBean> serviceList;
    /**
     * One list backs both getOrderStateList and getOrderTrackList, since StateListBean implements
     * both interfaces.
     */
    private List<StateListBean> stateList;

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public int getOrderState() {
        // Returns the raw int, while getState returns the same value converted by
        // ConvertUtil.intToString for callers that want text.
        return state;
    }

    @Override
    public String getOrderStateName() {
        return stateName;
    }

    public String getStateName() {
        return stateName;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderPrice() {
        // Example: "128" becomes "¥128", and both null and "0" become "¥0.00". The empty check
        // runs first, so a null value never reaches equals.
        if (TextUtil.isEmpty(orderPrice) || orderPrice.equals("0")) {
            return "¥0.00";
        }
        return "¥" + orderPrice;
    }

    @Override
    public String getOrderAmount() {
        // Formats the paid amount the same way as getOrderPrice. getOrderPaidAmount returns the
        // same field unformatted.
        if (TextUtil.isEmpty(orderPaidAmount) || orderPaidAmount.equals("0")) {
            return "¥0.00";
        }
        return "¥" + orderPaidAmount;
    }

    @Override
    public String getOrderPayWay() {
        return payMethod;
    }

    public String getPayMethod() {
        return payMethod;
    }

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getCouponPrice() {
        return couponPrice;
    }

    @Override
    public String getOrderUserName() {
        return userName;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String getOrderUserPhone() {
        return userMobile;
    }

    public String getUserMobile() {
        return userMobile;
    }

    @Override
    public String getOverTime() {
        return overTime;
    }

    @Override
    public String getState() {
        return ConvertUtil.intToString(state);
    }

    @Override
    public String getReserveTime() {
        return reserveTime;
    }

    public String getRemainTime() {
        return remainTime;
    }

    @Override
    public String getOrderBpName() {
        return bpName;
    }

    public String getBpName() {
        return bpName;
    }

    @Override
    public String getOrderBpAddress() {
        return bpAddress;
    }

    public String getBpAddress() {
        return bpAddress;
    }

    @Override
    public String getTelphone() {
        return telphone;
    }

    @Override
    public String getOrderBtName() {
        return btName;
    }

    public String getBtName() {
        return btName;
    }

    @Override
    public String getOrderBtPhone() {
        return btTel;
    }

    @Override
    public String getBtPhone() {
        return btTel;
    }

    public String getBtTel() {
        return btTel;
    }

    @Override
    public String getOrderBtImage() {
        return btAvatar;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    @Override
    public String getIsComment() {
        return isComment;
    }

    @Override
    public boolean isCoupon() {
        // Only the exact string "1" counts as true. A null coupon throws NullPointerException.
        return coupon.equals("1");
    }

    public String getCoupon() {
        return coupon;
    }

    @Override
    public String getCanCoupon() {
        return canCoupon;
    }

    @Override
    public String getCouponName() {
        return couponName;
    }

    @Override
    public String getCouponNum() {
        // Example: "3" gives "有3张可用券" ("3 usable coupons") and "0" gives "没有可用的优惠券" ("no usable
        // coupons"). A null count throws NullPointerException, because equals is called on the
        // field.
        if (couponNum.equals("0")) {
            return "没有可用的优惠券";
        } else {
            return "有" + couponNum + "张可用券";
        }
    }

    /**
     * Declared among the methods rather than with the other fields. In Java this changes nothing,
     * and only getCouponNum and setCouponNum use it.
     */
    private String couponNum;

    @Override
    public String getCouponId() {
        return couponId;
    }

    public String getIsReply() {
        return isReply;
    }

    @Override
    public String getIsRefund() {
        return isRefund;
    }

    @Override
    public String getBalance() {
        return balance;
    }

    @Override
    public String getRemind() {
        return remind;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    @Override
    public boolean showOrderPrice() {
        // The order price and the changed amount are shown one at a time. Example: isChange "1"
        // shows the changed amount and hides the price, while isChange null or "0" shows the
        // price.
        return !showChangeAmount();
    }

    public List<StateListBean> getStateList() {
        return stateList;
    }

    @Override
    public List<IStateListBean> getOrderStateList() {
        // Passes a new IStateListBean array sized to the list, along with the list itself, to
        // ListParseUtil.parseList, so the UI gets interface-typed entries. A null stateList throws
        // NullPointerException at size() before parseList runs.
        return ListParseUtil.parseList(new IStateListBean[stateList.size()], stateList);
    }

    @Override
    public String getOrderSubStateName() {
        return null;
    }

    @Override
    public String getIsChangePrice() {
        return null;
    }

    @Override
    public String getChangeAmount() {
        // Formats changePrice the same way as the order price. showChangeAmount, not this method,
        // decides whether the value is shown.
        if (TextUtil.isEmpty(changePrice) || changePrice.equals("0")) {
            return "¥0.00";
        }
        return "¥" + changePrice;
    }

    @Override
    public List<DiscountArrEntity> getDiscountArrList() {
        // Uses the same array-plus-list call to parseList as the other list getters. discountArr
        // must be non-null here.
        return ListParseUtil.parseList(new DiscountArrEntity[discountArr.size()], discountArr);
    }

    @Override
    public List<IOrderServiceBean> getOrderServiceList() {
        // Exposes serviceList as IOrderServiceBean. getServiceList below wraps the same list as
        // IServiceListEntity.
        return ListParseUtil.parseList(new IOrderServiceBean[serviceList.size()], serviceList);
    }

    @Override
    public List<IServiceListEntity> getServiceList() {
        // Uses the same serviceList as getOrderServiceList, viewed through a different interface.
        return ListParseUtil.parseList(new IServiceListEntity[serviceList.size()], serviceList);
    }

    @Override
    public String getOrderCoupon() {
        return null;
    }

    @Override
    public String getOrderReductPrice() {
        return null;
    }

    @Override
    public String getOrderIsReduct() {
        return null;
    }

    @Override
    public String getOrderIsReserve() {
        return null;
    }

    @Override
    public String getOrderLastPaidAmount() {
        return null;
    }

    @Override
    public String getOrderAllGoodsPrice() {
        return null;
    }

    @Override
    public String getPayState() {
        return null;
    }

    @Override
    public int getOrderPayMethodState() {
        // Returns the raw pay method state as an int. getPayMethodState returns it converted to a
        // string.
        return payMethodState;
    }

    @Override
    public String getPayMethodState() {
        return ConvertUtil.intToString(payMethodState);
    }

    @Override
    public String getPayStateName() {
        return null;
    }

    @Override
    public String getIsDeposit() {
        return isDeposit;
    }

    @Override
    public String getIsFinalPayment() {
        return isFinalPayment;
    }

    @Override
    public String getReservePrice() {
        return null;
    }

    @Override
    public String getDepositPrice() {
        return depositPrice;
    }

    public String getIsPackage() {
        return isPackage;
    }

    @Override
    public String getDepositOrderState() {
        return depositOrderState;
    }

    public String getSerExpiry() {
        return serExpiry;
    }

    @Override
    public boolean isFreePay() {
        // Turns the integer flag into a boolean, with only 1 counting as free pay.
        return freePay == 1;
    }

    public int getFreePay() {
        return freePay;
    }

    @Override
    public String getOrderSellType() {
        return null;
    }

    @Override
    public String getDeductPrice() {
        return deductPrice;
    }

    @Override
    public boolean canChangeOrder() {
        // Order changes are never offered from this entity, whatever isChange holds.
        return false;
    }

    @Override
    public String getOrderPayType() {
        return null;
    }

    @Override
    public String getBargainPrice() {
        return null;
    }

    @Override
    public String getCollageStateName() {
        return null;
    }

    @Override
    public String getOrderRemainTime() {
        // Returns the same remainTime field that getRemainTime returns.
        return remainTime;
    }

    public String getOldReserveTime() {
        return oldReserveTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getIsChange() {
        return isChange;
    }

    @Override
    public List<IPayActionBean> getIPayActionList() {
        return null;
    }

    @Override
    public boolean isShowLeftHandler() {
        // Goes with getOrderLeftHandler: every state that returns true here gets a non-empty label
        // there. Example: state 4 with isComment "1" shows "删除" (delete). State 4 with any other
        // isComment hides the button and gets an empty label.
        switch (state) {
            case 0:
            case 2:
            case 8:
            case 13:
                return true;
            case 4:
                // Only a commented order in state 4 gets the left button.
                return isComment.equals("1");
            case 5:
                return true;
        }
        return false;
    }

    @Override
    public String getOrderLeftHandler() {
        // Labels: "删除" (delete) for states 0, 8, 5 and commented 4, and "取消订单" (cancel order) for
        // states 2 and 13. Every other state gets an empty string.
        switch (state) {
            case 0:
            case 8:
                return "删除";
            case 2:
            case 13:
                return "取消订单";
            case 4:
                return isComment.equals("1") ? "删除" : "";
            case 5:
                return "删除";

        }
        return "";
    }

    @Override
    public boolean isShowRightHandler() {
        // Shows the right button only for states 2, 4, 7 and 8. State 8 shows it next to the left
        // "删除" button.
        switch (state) {
            case 2:
            case 4:
            case 7:
            case 8:
                return true;
        }
        return false;
    }

    @Override
    public String getOrderRightHandler() {
        // Labels: "退款详情" (refund details) for states 7 and 8, and "去支付" (go pay) for state 2.
        // State 4 gets "查看评价" (view review) when isComment is "1", otherwise "去评价" (write a
        // review).
        switch (state) {
            case 7:
            case 8:
                return "退款详情";
            case 2:
                return "去支付";
            case 4:
                return isComment.equals("1") ? "查看评价" : "去评价";
        }
        return "";
    }

    @Override
    public boolean showChangeAmount() {
        // Returns false for a null, empty or "0" isChange. The empty check keeps equals from ever
        // running on null.
        return !TextUtil.isEmpty(isChange) && !isChange.equals("0");
    }

    @Override
    public String getOrderSerPhone() {
        return servicePhone;
    }

    @Override
    public String getOrderCuponId() {
        // The id is blanked when it is empty or when the coupon price is "0", so a zero-value
        // coupon is not reported as applied.
        if (TextUtil.isEmpty(couponId) || "0".equals(couponPrice)) return "";
        // A null couponPrice does not blank the id, because the comparison is written with the
        // constant first.
        return couponId;
    }

    @Override
    public String getOrderCuponPrice() {
        // Example: "15" gives "-¥15", and an empty value or "0" gives "未使用" (not used).
        if (TextUtil.isEmpty(couponPrice) || couponPrice.equals("0")) {
            return "未使用";
        }
        return "-¥" + couponPrice;
    }

    @Override
    public String getOrderCuponName() {
        // A coupon name of "0" is treated the same as no name and returns an empty string.
        if (TextUtil.isEmpty(couponName) || couponName.equals("0")) return "";
        return couponName;
    }

    @Override
    public boolean isShowOrderBottom() {
        // The true states, 0, 2, 4, 5, 7, 8 and 13, are exactly the states where the left or the
        // right handler can show. The false states are listed out, and any state outside both
        // lists also falls to false.
        switch (state) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 7:
            case 8:
            case 13:
                return true;
            case 1:
            case 3:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
                return false;
        }
        return false;
    }

    @Override
    public String getOrderBottomTip() {
        // Returns the same remind text as getRemind.
        return remind;
    }

    @Override
    public String getOrderRefundUrl() {
        return orderRefundUrl;
    }

    public String getChangePrice() {
        return changePrice;
    }

    @Override
    public String getReserveOrderId() {
        return null;
    }

    /**
     * Implements ITrackBean and IStateListBean so one stateList can back both the state list and
     * the track list. The track name and time map onto stateName and actionTime.
     */
    public static class StateListBean implements ITrackBean, IStateListBean {
        private String actionTime;
        private String stateName;

        @Override
        public String getActionTime() {
            return actionTime;
        }

        @Override
        public String getStateName() {
            return stateName;
        }

        @Override
        public String getTrackName() {
            return stateName;
        }

        @Override
        public String getTrackTime() {
            return actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * One service line of the order, with its gifts, sub-services and included products.
     */
    public static class ServiceListBean implements IOrderServiceBean {
        private String serId;
        private String serType;
        private String serCoverPic;
        private String serTypeTag;
        private String serName;
        private String sellingPrice;
        private String orderNums;
        private String isChange;
        private String changePrice;
        private String expiryTime;
        private List<GiftListBean> giftList;
        private List<SubServiceListBean> subServiceList;
        private String serExpiry;

        @Override
        public String getSerId() {
            return serId;
        }

        @Override
        public String getSerType() {
            return serType;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public String getSerName() {
            return serName;
        }

        @Override
        public String getSerExpiry() {
            return serExpiry;
        }

        @Override
        public boolean isPack() {
            // Only the exact tag "Y" counts as a package. A null serTypeTag throws
            // NullPointerException.
            return serTypeTag.equals("Y");
        }

        @Override
        public String getSerTypeTag() {
            return serTypeTag;
        }

        @Override
        public int getTagDrawable() {
            // Picks the label first from a numeric serType: 0 is service, 3 is buy, 4 is package
            // and 5 is course. When serType is empty or another number, it falls back to
            // serTypeTag: "Y" gives package, "N" gives service, and any other tag leaves 0.
            // Example: serType "2" with tag "N" returns label_item_service.
            int resDraw = 0;
            if (!TextUtil.isEmpty(serType)) {
                // serType must be a decimal integer here, or Integer.parseInt throws
                // NumberFormatException.
                int type = Integer.parseInt(serType);
                switch (type) {
                    case 0:
                        return R.drawable.label_item_service;
                    case 3:
                        return R.drawable.label_item_buy;
                    case 4:
                        return R.drawable.label_item_package;
                    case 5:
                        return R.drawable.label_item_course;
                }
            }
            // Other service types fall back to the package tag
            if (serTypeTag.equals("Y")) {
                // The fallback calls equals on serTypeTag, so the tag must be non-null whenever
                // serType is empty or outside 0, 3, 4 and 5.
                resDraw = R.drawable.label_item_package;
            } else if (serTypeTag.equals("N")) {
                resDraw = R.drawable.label_item_service;
            }
            return resDraw;
        }

        @Override
        public String getOrderSerImage() {
            return serCoverPic;
        }

        @Override
        public boolean showOrderSerChange() {
            // Per-service form of showChangeAmount, applied to this line's own isChange.
            return !TextUtil.isEmpty(isChange) && !isChange.equals("0");
        }

        @Override
        public String getOrderSerChangePrice() {
            // Example: "30" gives "¥30", and empty or "0" gives "¥0.00".
            if (TextUtil.isEmpty(changePrice) || changePrice.equals("0")) {
                return "¥0.00";
            }
            return "¥" + changePrice;
        }

        @Override
        public String getOrderSerName() {
            return serName;
        }

        @Override
        public String getOrderSerNum() {
            // Prefixes the count with the letter X, so "2" becomes "X2". Gift counts use the ×
            // sign instead.
            return "X" + orderNums;
        }

        @Override
        public String getOrderSerPirce() {
            // Formats the selling price the same way as the other amounts.
            if (TextUtil.isEmpty(sellingPrice) || sellingPrice.equals("0")) {
                return "¥0.00";
            }
            return "¥" + sellingPrice;
        }

        /*
        * 包含产品列表
        * */
        private List<Net_ServiceIncludeProEntity> salProductList;

        @Override
        public List<IServiceIncludeProductEntity> getOrderSubProList() {
            // Returns an empty list instead of null when no included products are present.
            if(salProductList == null){
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
        }

        @Override
        public String getOrderSerEffectTime() {
            // Returns an empty string for null, empty, "0" or "-1", so those values all mean no
            // effect time. Any other value passes through unchanged.
            if (TextUtil.isEmpty(expiryTime) || expiryTime.equals("0") || expiryTime.equals("-1")) {
                return "";
            }
            return expiryTime;
        }

        @Override
        public List<IGiftEntity> getOrderSerGiftList() {
            // Unlike the product and sub-service getters, this one returns null rather than an
            // empty list when there are no gifts, so callers must check for null.
            if (giftList == null) return null;
            return ListParseUtil.parseList(new IGiftEntity[giftList.size()], giftList);
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getNums() {
            return orderNums;
        }

        public String getEffectTime() {
            return expiryTime;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public String getIsChange() {
            return isChange;
        }

        public String getChangePrice() {
            return changePrice;
        }


        public void setSerId(String serId) {
            this.serId = serId;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public void setIsChange(String isChange) {
            this.isChange = isChange;
        }

        public void setChangePrice(String changePrice) {
            this.changePrice = changePrice;
        }

        public void setEffectTime(String effectTime) {
            // Writes the same expiryTime field as setExpiryTime, so whichever is called last wins.
            expiryTime = effectTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        public List<SubServiceListBean> getSubServiceList() {
            return subServiceList;
        }

        @Override
        public String getCardCount() {
            return null;
        }

        @Override
        public String getCardPrice() {
            return null;
        }

        @Override
        public String getRechargePrice() {
            return null;
        }

        @Override
        public String getGoodsType() {
            return null;
        }

        @Override
        public String getRemainTime() {
            return null;
        }

        @Override
        public String getIsReserve() {
            return null;
        }

        @Override
        public String getEffect() {
            return null;
        }

        @Override
        public String getSerTime() {
            return null;
        }

        @Override
        public String getPayMethod() {
            return null;
        }

        @Override
        public String getCardTypeName() {
            return null;
        }

        @Override
        public String getSerSubType() {
            return null;
        }

        @Override
        public List<IOrderDetailDrEntity.ISubServiceBean> getOrderSubServiceList() {
            // Returns a new empty list when no sub-services are set, so callers can loop over it
            // without a null check.
            if (subServiceList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IOrderDetailDrEntity.ISubServiceBean[subServiceList.size()], subServiceList);
        }

        @Override
        public List<IObtainCouponEntity> getIObtainCouponList() {
            return null;
        }

        /**
         * A gift attached to a service line. The IGiftEntity getters format the raw name, count
         * and price for display.
         */
        public static class GiftListBean implements IGiftEntity {
            private String giftName;
            private String giftNum;
            private String giftPrice;

            public String getGiftName() {
                return giftName;
            }

            public String getGiftNum() {
                return giftNum;
            }

            public String getGiftPrice() {
                return giftPrice;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setGiftNum(String giftNum) {
                this.giftNum = giftNum;
            }

            public void setGiftPrice(String giftPrice) {
                this.giftPrice = giftPrice;
            }

            @Override
            public String getGiftsId() {
                return null;
            }

            @Override
            public String getGiftsName() {
                return giftName;
            }

            @Override
            public String getGiftsNum() {
                // Example: "2" becomes "×2".
                return "×" + giftNum;
            }

            @Override
            public String getGiftsPrice() {
                // Wraps the price in brackets. Example: "5" gives "(¥5)", and empty or "0" gives
                // "(¥0.00)".
                if (TextUtil.isEmpty(giftPrice) || giftPrice.equals("0")) {
                    return String.format("(¥%s)", "0.00");
                }
                return String.format("(¥%s)", giftPrice);
            }
        }
    }

    /**
     * One discount entry: a tag, a discount amount and the id of the service it belongs to.
     */
    public static class DiscountArrBean implements DiscountArrEntity {
        private String discountTag;
        private String osDiscountPrice;
        private String serId;

        @Override
        public String getDiscountTag() {
            return discountTag;
        }

        @Override
        public String getOsDiscountPrice() {
            return osDiscountPrice;
        }

        @Override
        public String getSerId() {
            return serId;
        }

        public void setDiscountTag(String discountTag) {
            this.discountTag = discountTag;
        }

        public void setOsDiscountPrice(String osDiscountPrice) {
            this.osDiscountPrice = osDiscountPrice;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }
    }

    @Override
    public List<ITrackBean> getOrderTrackList() {
        // Wraps the same stateList as getOrderStateList, typed as ITrackBean for the track view. A
        // null stateList throws NullPointerException at size().
        return ListParseUtil.parseList(new ITrackBean[stateList.size()], stateList);
    }

    @Override
    public String getStaffMobile() {
        return null;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Setting the state changes which action buttons the handler methods show and what they say.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setBtTel(String btTel) {
        this.btTel = btTel;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public void setIsDeposit(String isDeposit) {
        this.isDeposit = isDeposit;
    }

    public void setIsFinalPayment(String isFinalPayment) {
        this.isFinalPayment = isFinalPayment;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setCanCoupon(String canCoupon) {
        this.canCoupon = canCoupon;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setOrderRefundUrl(String orderRefundUrl) {
        this.orderRefundUrl = orderRefundUrl;
    }

    public void setFreePay(int freePay) {
        this.freePay = freePay;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setPayMethodState(int payMethodState) {
        this.payMethodState = payMethodState;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setDeductPrice(String deductPrice) {
        this.deductPrice = deductPrice;
    }

    public void setOldReserveTime(String oldReserveTime) {
        this.oldReserveTime = oldReserveTime;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setStateList(List<StateListBean> stateList) {
        this.stateList = stateList;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    /**
     * Declared after its setter and before its getter. Java allows this, and only setSerTime and
     * getSerTime use the field.
     */
    private String serTime;

    public String getSerTime() {
        return serTime;
    }
}
