/*
 * Holds one order's detail as strings and exposes it through the IOrderDetailDrCustomEntity view
 * interface. Nested beans cover payment actions, purchased services with their gift and
 * sub-service items, the order's state timeline and the cards used in a payment. Most getters
 * return a field unchanged; the few that derive something map a code string to a display label, a
 * boolean flag or a drawable resource id. Every list getter hands ListParseUtil.parseList an
 * interface-typed array sized from the stored list together with that list, so the matching list
 * field must be set before its getter is called. PayActionListBean holds CardInfoListBean items in
 * the same way the top-level object holds its three lists.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;

import java.util.List;

public class Net_OrderDetailDrCustomEntity implements IOrderDetailDrCustomEntity {

    private String         orderId;
    private String         orderNumber;
    private String         orderPrice;
    private String         isChange;
    private String         changeState;
    private String         oldReserveTime;
    private String         changePrice;
    private String         couponPrice;
    private String         couponNum;
    private String         isRefund;
    /**
     * Unlike the other fields this one is an int, so an order that never receives a value for it
     * reads as 0 rather than null.
     */
    private int            remindState;
    private String         remind;
    private String         reserveTime;
    private String         reserveTimeEnd;
    private String         serTypeTag;
    private String         serTime;
    private String         remainTime;
    private String         stateName;
    private String         bpName;
    private String         bpAddress;
    private String         userName;
    private String         userMobile;
    private String         brandPhone;
    private String         orderTime;
    private String         payMethod;
    private String         payMsg;
    private String         cardPrice;
    private String         orderPaidAmount;
    private String         couponName;
    private String         state;                        // "2" 表示已付款
    private String         orderRefundUrl;
    private String         isComment;
    private String         btAvatar;
    private String         btTel;
    private String         btName;                       //技师名称
    private String         cardName;
    private String         payMethodState;
    private String         coupon;
    private String         couponId;
    private String         isReply;
    private String         payState;                     //是否已付款 1是 2否
    private String         servicePhone;
    private String         freePay;                      //是否可免单：1是
    private String         payGiveMsg;
    /**
     * The three lists keep their concrete element types here; getPayAction, getServiceList and
     * getStateList expose them as lists of the matching interface types.
     */
    private List<PayActionListBean> payAction;
    private List<ServiceListBean>   serviceList;
    private List<StateListBean>     stateList;

    public String getBpAddress() {
        return bpAddress;
    }

    public String getBpName() {
        return bpName;
    }

    public String getBrandPhone() {
        return brandPhone;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public String getBtName() {
        return btName;
    }

    public String getBtTel() {
        return btTel;
    }

    public String getCardName() {
        return cardName;
    }


    public String getCardPrice() {
        return cardPrice;
    }

    public String getChangePrice() {
        return changePrice;
    }

    public String getChangeState() {
        return changeState;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getFreePay() {
        return freePay;
    }

    public String getIsChange() {
        return isChange;
    }

    public String getIsComment() {
        return isComment;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public String getIsReply() {
        return isReply;
    }

    public String getOldReserveTime() {
        return oldReserveTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderRefundUrl() {
        return orderRefundUrl;
    }


    public String getOrderTime() {
        return orderTime;
    }

    public List<IOrderDetailDrCustomEntity.IPayActionListBean> getPayAction() {
        // payAction must be non-null before this call because its size() sets the length of the
        // array passed to parseList along with the list itself.
        return ListParseUtil.parseList(new IOrderDetailDrCustomEntity.IPayActionListBean[payAction.size()], payAction);
    }

    public String getPayGiveMsg() {
        return payGiveMsg;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodState() {
        return payMethodState;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public String getPayState() {
        return payState;
    }

    /**
     * Maps payState to a fixed label: "1" gives the paid-in-full text and "2" the not-paid-in-full
     * text, following the 1 yes / 2 no note on the field. Any other value, null included, gives an
     * empty string, because each literal sits on the left of equals.
     */
    public String getPayStateString(){
        if ("1".equals(payState)) {
            return "已付清";
        }else if  ("2".equals(payState)) {
            return "未付清";
        }else{
            return "";
        }
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getRemind() {
        return remind;
    }

    public int getRemindState() {
        return remindState;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public String getSerTime() {
        return serTime;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public List<IOrderDetailDrCustomEntity.IServiceListBean> getServiceList() {
        // serviceList must already be set, since its size() sizes the ServiceListBean interface
        // array handed to parseList.
        return ListParseUtil.parseList(new IOrderDetailDrCustomEntity.IServiceListBean[serviceList.size()], serviceList);
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getState() {
        return state;
    }

    public List<IStateListBean> getStateList() {
        // Same pattern as the other list getters: stateList has to be non-null here, because its
        // size() is read before parseList runs.
        return ListParseUtil.parseList(new IStateListBean[stateList.size()], stateList);
    }

    public String getStateName() {
        return stateName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }


    /**
     * Reads state, not payState. Per the field note, "2" in state marks a paid order, while
     * payState carries its own 1/2 codes tested by hasPayState and getPayStateString. Here equals
     * is called on state itself, so state must be non-null.
     */
    public boolean hasPay(){
        return  state.equals("2");
    }

    /**
     * True exactly when getPayStateString would return a non-empty label. Callers can use it to
     * decide whether to show that label at all; a null payState gives false.
     */
    public boolean hasPayState() {
        return "1".equals(payState) || "2".equals(payState);
    }


    public boolean isFreePay() {
        // Only "1" means free pay; a null freePay gives false, like hasPayState which uses the
        // same null-tolerant "1".equals form.
        return "1".equals(freePay);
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

    public void setBtTel(String btTel) {
        this.btTel = btTel;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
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

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setOldReserveTime(String oldReserveTime) {
        this.oldReserveTime = oldReserveTime;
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

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderRefundUrl(String orderRefundUrl) {
        this.orderRefundUrl = orderRefundUrl;
    }


    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayAction(List<PayActionListBean> payAction) {
        this.payAction = payAction;
    }


    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodState(String payMethodState) {
        this.payMethodState = payMethodState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }


    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateList(List<StateListBean> stateList) {
        this.stateList = stateList;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * One payment step of the order: its time, price, amount paid and payment name, plus an isCard
     * flag and the card details held in cardInfo.
     */
    public static class PayActionListBean implements IOrderDetailDrCustomEntity.IPayActionListBean {

        private String payTime;
        private String price;
        private String isCard;
        private String paidAmount;
        private String payName;
        private List<CardInfoListBean> cardInfo;

        public List<IOrderDetailDrCustomEntity.ICardListBean> getCardList() {
            // Exposed as getCardList even though the field is named cardInfo. cardInfo must be
            // non-null, because its size() sets the length of the ICardListBean array given to
            // parseList.
            return ListParseUtil.parseList(new IOrderDetailDrCustomEntity.ICardListBean[cardInfo.size()], cardInfo);
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getPayName() {
            // An empty payName, as judged by TextUtil.isEmpty, is replaced by a fixed unpaid
            // label. Any non-empty name is returned as stored.
            return TextUtil.isEmpty(payName) ? "未支付" : payName;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPrice() {
            return price;
        }


        public boolean isCard() {
            // Only the exact string "1" counts as a card payment. isCard must be non-null here
            // because equals is called on the field rather than on the literal.
            return isCard.equals("1");
        }


        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }


    }

    /**
     * One line item of the order. Its type code (1 service, 2 goods, 3 card, per the field note)
     * drives hasGoodLabel, hasSerLabel, isCard and getCustomTagDrawable; cardType only matters
     * when type is "3".
     */
    public static class ServiceListBean implements IOrderDetailDrCustomEntity.IServiceListBean {
        private String serId;           //服务ID
        private String serName;         //服务名称
        private String serCoverPic;     //封面图片
        private String type;            //类型: 1服务 2商品 3卡
        private String cardType;        //卡类型
        private String sellingPrice;    //服务价格
        private String changePrice;     //服务差价
        private String isChange;
        private String serTime;
        private String orderNums;
        private String expiryTime;
        private String serNum;          //服务数量
        private List<GiftListBean>        giftList;
        private List<SubServiceListBean> subServiceList;

        public String getChangePrice() {
            return changePrice;
        }


        /**
         * Picks the tag icon for a line item. Card items are checked first by cardType, then goods
         * and service labels by type. For example, type "3" with cardType "6" gives
         * order_cardl_discount, type "2" gives label_item_goods, and type "1" gives
         * label_item_item.
         */
        public int getCustomTagDrawable() {
            if (isCard()){
                // This switch is reached only when type is "3". cardType "1", "2" and "6" return
                // their card drawables; any other cardType breaks out and falls through to the
                // label checks below.
                switch (cardType){
                    case "1":
                        return R.drawable.order_card_topup;
                    case "2":
                        return R.drawable.order_card_filling;
                    case "6":
                        return R.drawable.order_cardl_discount;
                    default:
                        break;
                }
            }
            // Reached by non-card items and by cards with an unlisted cardType. A card item fails
            // both checks because type "3" is neither "2" nor "1", so type "3" with cardType "4"
            // ends at the final return of 0.
            if (hasGoodLabel())
                return R.drawable.label_item_goods;
            if (hasSerLabel())
                return R.drawable.label_item_item;
            // 0 means no tag drawable here, whereas CardInfoListBean.getCardTypeDrawable uses -1
            // for its no-drawable case. A caller handling both methods has to test for each value
            // separately.
            return 0;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public List<IGiftListBean> getGiftList() {
            // giftList must be set before this call; its size() fixes the length of the
            // IGiftListBean array passed to parseList.
            return ListParseUtil.parseList(new IGiftListBean[giftList.size()], giftList);
        }

        public String getIsChange() {
            return isChange;
        }

        public String getOrderNums() {
            return orderNums;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public String getSerId() {
            return serId;
        }

        public String getSerName() {
            return serName;
        }

        public String getSerTime() {
            return serTime;
        }

        public String getSerType() {
            // Returns the raw type code, the same value that hasGoodLabel, hasSerLabel and isCard
            // compare against "2", "1" and "3".
            return type;
        }

        public List<ISubServiceListBean> getSubServiceList() {
            // subServiceList has to be non-null, since its size() sizes the ISubServiceListBean
            // array handed to parseList.
            return ListParseUtil.parseList(new ISubServiceListBean[subServiceList.size()], subServiceList);
        }

        public boolean hasGoodLabel() {
            // The three type checks below are mutually exclusive, because each compares type with
            // a different literal. An empty type makes all three false, so getCustomTagDrawable
            // returns 0 for it.
            return !TextUtil.isEmpty(type) && type.equals("2");
        }

        public boolean hasSerLabel() {
            return !TextUtil.isEmpty(type) && type.equals("1");
        }

        public boolean isCard() {
            return !TextUtil.isEmpty(type) && type.equals("3");
        }

        public void setChangePrice(String changePrice) {
            this.changePrice = changePrice;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public void setIsChange(String isChange) {
            this.isChange = isChange;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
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

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        public void setType(String type) {
            this.type = type;
        }


        /**
         * A gift attached to a service line item. Its name, price, id and count are all kept as
         * strings, exactly as they were set.
         */
        public static class GiftListBean implements IGiftListBean {

            private String giftName;
            private String giftPrice;
            private String giftId;
            private String giftNum;

            public String getGiftId() {
                return giftId;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getGiftNum() {
                return giftNum;
            }

            public String getGiftPrice() {
                return giftPrice;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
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
        }
    }

    /**
     * One entry of the order's state timeline, pairing a state name with the time of that action.
     * This stateName belongs to the entry, not to the order-level stateName field.
     */
    public static class StateListBean implements IStateListBean {
        private String stateName;
        private String actionTime;

        public String getActionTime() {
            return actionTime;
        }

        public String getStateName() {
            return stateName;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * A card used within one payment action. The same price field is returned by both getPrice and
     * getCardPaidAmount.
     */
    public static class CardInfoListBean implements ICardListBean {

        private String discountStrength;
        private String cardTypeName;
        private String price;
        private String cardType;
        private String cardName;

        public String getCardName() {
            return cardName;
        }

        @Override
        public String getCardPaidAmount() {
            // The card's paid amount is the price field, the same value getPrice returns; the
            // class has no separate paid-amount field.
            return price;
        }

        public String getCardType() {
            return cardType;
        }


        @Override
        public int getCardTypeDrawable() {
            // -1 is returned for an empty cardType and for any code other than "1", "2" or "3".
            // The codes differ from the card switch in ServiceListBean.getCustomTagDrawable, which
            // checks "1", "2" and "6": here "3" selects label_card_discount, and "6" gives -1.
            if (TextUtil.isEmpty(cardType)) return -1;
            switch (cardType) {
                case "1": // 卡类型 1代金卡 2折扣卡  3充值折扣卡
                    return R.drawable.label_card_topup;
                case "2":
                    return R.drawable.label_card_filling;
                case "3":
                    return R.drawable.label_card_discount;
                default:
                    return -1;
            }
        }


        public String getCardTypeName() {
            return cardTypeName;
        }


        public String getDiscountStrength() {
            return discountStrength;
        }


        public String getPrice() {
            return price;
        }


        @Override
        public boolean isRechargeDiscountCard() {
            // Uses the same test as case "3" in getCardTypeDrawable, so a card that gets
            // label_card_discount there returns true here. An empty cardType gives false without
            // reaching equals.
            return TextUtil.isEmpty(cardType) ? false : cardType.equals("3");
        }


        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
