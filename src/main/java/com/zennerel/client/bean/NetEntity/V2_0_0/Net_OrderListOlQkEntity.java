/*
 * Adapts one order record from the network layer to the IOrderListOlQkEntity view interface. Raw
 * fields set through setters are exposed through interface getters, some of which map directly to
 * a field under a different name, such as getServiceTime to serTime. Status text and the
 * visibility of the bottom action bar and price are derived from state together with remainTime,
 * so an unpaid order whose time has run out is relabelled and loses its action. getTagDrawable
 * picks a label icon from serType, with serTypeTag as the fallback.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListOlQkEntity;

import java.util.List;

public class Net_OrderListOlQkEntity implements IOrderListOlQkEntity {

    private String bpAddress;
    private String bpName;
    private String btAvatar;
    private String btName;
    private String isComment;
    private String isReply;
    private String orderId;
    private String orderPaidAmount;
    private String reserveTime;
    private String reserveTimeEnd;
    /**
     * Compared with <= 0, so both zero and negative values count as expired when state is 2.
     */
    private long remainTime;
    private String serName;
    private String serTime;
    private String serType;
    private String serTypeTag;
    private int state;
    private String stateName;

    /**
     * Same conversion as in the other order entity; a null srcList throws NullPointerException
     * when the array is sized.
     */
    public static List<IOrderListOlQkEntity> parList(List<Net_OrderListOlQkEntity> srcList) {
        return ListParseUtil.parseList(new IOrderListOlQkEntity[srcList.size()], srcList);
    }

    @Override
    public String getBeautianName() {
        return btName;
    }

    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    @Override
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

    @Override
    public String getImageUrl() {
        return btAvatar;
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

    @Override
    public String getOrderHandler() {
        // For example, state 4 with isComment "1" gives "查看评价", and state 5 gives "". This method
        // does not check remainTime; showBottomHandler is what hides the label for an expired
        // unpaid order.
        return state == 2 ? "去支付" : (state == 4 ? (isComment.equals("1") ? "查看评价" : "去评价") : ((state == 7 || state == 8) ? "退款详情" : ""));
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getOrderName() {
        return serName;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    @Override
    public String getOrderPrice() {
        // Returns the amount unformatted, without the currency prefix that the other order entity
        // adds.
        return orderPaidAmount;
    }

    @Override
    public int getOrderState() {
        return state;
    }

    @Override
    public String getOrderStateName() {
        // an unpaid order whose payment window has run out
        return state == 2 && remainTime <= 0 ? "支付超时" : stateName;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    /**
     * Returns the same field as getReserveTimeEnd; one serves the interface and the other the bean
     * accessor.
     */
    @Override
    public String getReSerTimeEnd() {
        return reserveTimeEnd;
    }

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
    }

    @Override
    public long getRemainTime() {
        return remainTime;
    }

    @Override
    public String getSerAddress() {
        return bpAddress;
    }

    @Override
    public String getReSerTime() {
        return reserveTime;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    @Override
    public String getServiceTime() {
        return serTime;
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

    @Override
    public int getTagDrawable() {
        // serType takes precedence; otherwise fall back to the package flag
        if (!TextUtil.isEmpty(serType)) {
            // serType must parse as an int, or parseInt throws NumberFormatException. An unlisted
            // code falls back to serTypeTag; a null serTypeTag gives 0.
            switch (Integer.parseInt(serType)) {
                // For example, serType "3" gives the buy label, and serType "0" gives the service
                // label whatever serTypeTag holds.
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

        return "Y".equals(serTypeTag) ? R.drawable.label_item_package
                : ("N".equals(serTypeTag) ? R.drawable.label_item_service : 0);
    }

    @Override
    public boolean isPack() {
        // Calls equals on serTypeTag, so a null tag throws NullPointerException here, while
        // getTagDrawable tolerates it.
        return serTypeTag.equals("Y");
    }

    @Override
    public boolean showBottomHandler() {
        // For example, state 2 with remainTime 0 gives false, state 2 with remainTime 30 gives
        // true, and state 4 gives true regardless of remainTime.
        return !(state == 2 && remainTime <= 0) && (state == 2 || state == 4 || state == 7 || state == 8);
    }

    @Override
    public boolean showBottomPrice() {
        // Excludes state 4 and ignores remainTime, so an expired state-2 order still shows its
        // price while its action bar is hidden.
        return state == 2 || state == 7 || state == 8;
    }
}
