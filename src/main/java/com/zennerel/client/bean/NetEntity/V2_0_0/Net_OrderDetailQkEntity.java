/*
 * Holds one order's detail as deserialized fields with plain getters and setters, and adapts it to
 * IOrderDetailQkEntity for display. Most interface getters just return a field, but several derive
 * what the screen shows. The integer state picks whether the bottom bar appears and which left and
 * right action labels it shows. A changeState of "1" swaps which reservation window is presented
 * as the original and which as the changed one. Two nested beans carry list rows, and the list
 * getters pass them to ListParseUtil.parseList with an array sized to the list, so callers get
 * interface-typed lists.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailQkEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ITrackBean;

import java.util.List;

public class Net_OrderDetailQkEntity implements IOrderDetailQkEntity {
    private String bpAddress;
    private String bpName;
    private String btAvatar;
    private String btName;
    private String btTel;
    /**
     * Only the exact string "1" counts as a changed reservation; any other value, including null,
     * leaves the current reserve times as the primary ones.
     */
    private String changeState;
    private String coupon;
    private String couponId;
    private String couponName;
    private String couponNum;
    private String couponPrice;
    /**
     * Compared with "1" only by getOrderRightHandler when state is 4, to choose between the two
     * review labels.
     */
    private String isComment;
    private String isPackage;
    /**
     * Decides left-action visibility for states 1 and 2 only, where "1" shows the action.
     */
    private String isRefund;
    private String isReply;
    /**
     * Read only when changeState is "1", where it becomes the displayed start through
     * getOrderCreateTime.
     */
    private String oldReserveTime;
    private String oldReserveTimeEnd;
    private String orderId;
    private String orderNumber;
    private String orderPaidAmount;
    private String orderPrice;
    private String orderRefundUrl;
    private String orderTime;
    private String payMethod;
    private String remainTime;
    private String remind;
    private String reserveTime;
    private String reserveTimeEnd;
    /**
     * Raw minutes value inserted into the duration label by getOrderDuration.
     */
    private String serTime;
    private List<ServiceListBean> serviceList;
    private String servicePhone;
    /**
     * Integer status code driving every visibility and label decision below; the values checked
     * are 0, 1, 2, 4, 5, 8, 9 and 10, and any other value hides the bottom area and both actions.
     */
    private int state;
    private List<StateListBean> stateList;
    private String stateName;
    private String userMobile;
    private String userName;

    public String getBpAddress() {
        return this.bpAddress;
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

    public String getBtTel() {
        return this.btTel;
    }

    public String getChangeState() {
        return this.changeState;
    }

    public String getCoupon() {
        return this.coupon;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponNum() {
        return this.couponNum;
    }

    public String getCouponPrice() {
        return this.couponPrice;
    }

    public String getIsComment() {
        return this.isComment;
    }

    public String getIsPackage() {
        return this.isPackage;
    }

    public String getIsRefund() {
        return this.isRefund;
    }

    public String getIsReply() {
        return this.isReply;
    }

    public String getOldReserveTime() {
        return this.oldReserveTime;
    }

    public String getOldReserveTimeEnd() {
        return this.oldReserveTimeEnd;
    }

    /**
     * The bottom tip reuses remind, so this getter and getRemind always return the same value.
     */
    public String getOrderBottomTip() {
        return this.remind;
    }

    public String getOrderBpAddress() {
        return this.bpAddress;
    }

    public String getOrderBpName() {
        return this.bpName;
    }

    public String getOrderBtImage() {
        return this.btAvatar;
    }

    public String getOrderBtName() {
        return this.btName;
    }

    public String getOrderBtPhone() {
        return this.btTel;
    }

    /**
     * With changeState "1" the main reservation line shows the old window and the new one moves to
     * getOrderSerChangeTime; for example oldReserveTime 10:00 and reserveTime 14:00 give 10:00
     * here and 14:00 as the change time. Otherwise reserveTime is shown directly.
     */
    public String getOrderCreateTime() {
        return "1".equals(this.changeState) ? this.oldReserveTime : this.reserveTime;
    }

    /**
     * End-time counterpart of getOrderCreateTime, using the same changeState test so start and end
     * always come from the same pair.
     */
    public String getOrderCreateTimeEnd() {
        return "1".equals(this.changeState) ? this.oldReserveTimeEnd : this.reserveTimeEnd;
    }

    /**
     * Wraps serTime in the minutes suffix without parsing it, so serTime "45" yields "(45分钟)".
     */
    public String getOrderDuration() {
        return String.format("(%s分钟)", this.serTime);
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Maps state to the left button label: 0 and 4 give "删除", 1 gives "取消预约", 9 gives "取消订单", and
     * every other state an empty string. Whether the button shows is decided separately by
     * isShowOrderLeftHandler.
     */
    public String getOrderLeftHandler() {
        return (state == 0 || state == 4) ? "删除" : state != 1 ? state != 9 ? "" : "取消订单" : "取消预约";
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getOrderPaidAmount() {
        return this.orderPaidAmount;
    }

    public String getOrderPrice() {
        return this.orderPrice;
    }

    public String getOrderRefundUrl() {
        return this.orderRefundUrl;
    }

    public String getOrderRightHandler() {
        // States 1, 9 and 10 give "预约变更"; state 4 gives "查看评价" when isComment is "1" and "去评价"
        // otherwise; all other states give an empty string. isComment is read only on the state 4
        // branch.
        return (state == 1 || state == 9 || state == 10) ? "预约变更" : state != 4 ? "" : this.isComment.equals("1") ? "查看评价" : "去评价";
    }

    /**
     * Returns the new reservation start only when changeState is "1" and an empty string
     * otherwise, matching isShowOrderSerChange.
     */
    public String getOrderSerChangeTime() {
        return "1".equals(this.changeState) ? this.reserveTime : "";
    }

    public String getOrderSerChangeTimeEnd() {
        return "1".equals(this.changeState) ? this.reserveTimeEnd : "";
    }

    /**
     * A missing service list yields null rather than an empty list, so callers must handle null; a
     * present list is converted again on every call.
     */
    public List<ISerListBean> getOrderSerList() {
        if (this.serviceList == null) {
            return null;
        }
        return ListParseUtil.parseList(new ISerListBean[this.serviceList.size()], this.serviceList);
    }

    public int getOrderState() {
        return this.state;
    }

    public String getOrderStateName() {
        return this.stateName;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    /**
     * Converts stateList into ITrackBean rows through the same helper, each StateListBean
     * supplying its track name and time.
     */
    public List<ITrackBean> getOrderTrackList() {
        return ListParseUtil.parseList(new ITrackBean[this.stateList.size()], this.stateList);
    }

    public String getOrderUserName() {
        return this.userName;
    }

    public String getOrderUserPhone() {
        return this.userMobile;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getRemainTime() {
        return this.remainTime;
    }

    public String getRemind() {
        return this.remind;
    }

    public String getReserveTime() {
        return this.reserveTime;
    }

    public String getReserveTimeEnd() {
        return this.reserveTimeEnd;
    }

    public String getSerTime() {
        return this.serTime;
    }

    public List<ServiceListBean> getServiceList() {
        return this.serviceList;
    }

    public String getServicePhone() {
        return this.servicePhone;
    }

    public int getState() {
        return this.state;
    }

    public List<StateListBean> getStateList() {
        return this.stateList;
    }

    public String getStateName() {
        return this.stateName;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * The bottom area appears for states 0, 1, 4, 9 and 10 and is hidden for every other value.
     */
    public boolean isShowOrderBottom() {
        return state == 0 || state == 1 || state == 9 || state == 4 || state == 10;
    }

    /**
     * State 0 always shows the left action; states 1 and 2 show it only when isRefund is "1";
     * states 4, 5, 8 and 9 always show it; anything else hides it. For example, state 1 with
     * isRefund "0" returns false.
     */
    public boolean isShowOrderLeftHandler() {
        if (state != 0) {
            if (state == 1 || state == 2) {
                return this.isRefund.equals("1");
            }
            return (state == 4 || state == 5 || state == 8 || state == 9) ? true : false;
        }
        return true;
    }

    /**
     * Covers the same states, 1, 4, 9 and 10, for which getOrderRightHandler returns a non-empty
     * label.
     */
    public boolean isShowOrderRightHandler() {
        return state == 1 || state == 4 || state == 9 || state == 10;
    }

    /**
     * True exactly when the change-time getters return reserveTime instead of an empty string.
     */
    public boolean isShowOrderSerChange() {
        return "1".equals(this.changeState);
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

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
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

    public void setOldReserveTimeEnd(String oldReserveTimeEnd) {
        this.oldReserveTimeEnd = oldReserveTimeEnd;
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

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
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

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setState(int state) {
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
     * One service row of the detail; the getOrderSer* methods expose serName, serNum and serTime
     * under the display interface names, alongside plain getters for the same fields.
     */
    public static class ServiceListBean implements ISerListBean {
        private String sellingPrice;
        private String serCoverPic;
        private String serId;
        private String serName;
        private String serNum;
        private String serTime;
        private String serTypeTag;
        private String serviceRemain;
        private String serviceTotal;

        public String getOrderSerName() {
            return this.serName;
        }

        public String getOrderSerNum() {
            return this.serNum;
        }

        public String getOrderSerTime() {
            return this.serTime;
        }

        public String getSellingPrice() {
            return this.sellingPrice;
        }

        public String getSerCoverPic() {
            return this.serCoverPic;
        }

        public String getSerId() {
            return this.serId;
        }

        public String getSerName() {
            return this.serName;
        }

        public String getSerNum() {
            return this.serNum;
        }

        public String getSerTime() {
            return this.serTime;
        }

        public String getSerTypeTag() {
            return this.serTypeTag;
        }

        public String getServiceRemain() {
            return this.serviceRemain;
        }

        public String getServiceTotal() {
            return this.serviceTotal;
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

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public void setServiceRemain(String serviceRemain) {
            this.serviceRemain = serviceRemain;
        }

        public void setServiceTotal(String serviceTotal) {
            this.serviceTotal = serviceTotal;
        }
    }

    /**
     * One progress entry; getTrackName and getTrackTime return stateName and actionTime, so each
     * track row pairs a state label with its time.
     */
    public static class StateListBean implements ITrackBean {
        private String actionTime;
        private String stateName;

        public String getActionTime() {
            return this.actionTime;
        }

        public String getStateName() {
            return this.stateName;
        }

        public String getTrackName() {
            return this.stateName;
        }

        public String getTrackTime() {
            return this.actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }
}
