/*
 * Holds one row of an order list as strings filled by setters and exposes it through
 * IBargainOrderListEntity, mostly by returning the same field under a second, underscore-style
 * name. No getter changes its value, so prices and times reach the caller exactly as they were
 * set.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;

public class Net_BargainOrderListEntity implements IBargainOrderListEntity{

    private String buttonTxt;
    /**
     * invalidTimestamp and payTimestamp have plain getters only, and no interface method returns
     * them.
     */
    private String invalidTimestamp;
    private String marketPrice;
    private String operatState;
    private String orderId;
    private String overTime;
    private String payTimestamp;
    private String remainTime;
    private String reservePrice;
    private String serCoverPic;
    private String serName;
    private String state;
    private String stateName;
    private String url;

    @Override
    public String getButtonTxt() {
        return buttonTxt;
    }

    public String getInvalidTimestamp() {
        return invalidTimestamp;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    @Override
    public String getOperatState() {
        return operatState;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrder_id() {
        // getOrder_id and getOrderId both read orderId, so either name sees the one value set
        // through setOrderId.
        return orderId;
    }

    public String getOverTime() {
        return overTime;
    }

    @Override
    public String getOver_time() {
        return overTime;
    }

    public String getPayTimestamp() {
        return payTimestamp;
    }

    @Override
    public String getPay_over_time() {
        // The interface's pay-over-time value comes from remainTime, not overTime; overTime goes
        // out separately through getOver_time.
        return remainTime;
    }

    @Override
    public String getPrice() {
        // getPrice reports marketPrice, while reservePrice has its own getReserve_price, and the
        // two are never combined.
        return marketPrice;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    @Override
    public String getReserve_price() {
        return reservePrice;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getService_cover() {
        return serCoverPic;
    }

    @Override
    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    @Override
    public String getStateTxt() {
        // getStateTxt is the interface name for stateName, the same value getStateName returns.
        return stateName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setInvalidTimestamp(String invalidTimestamp) {
        this.invalidTimestamp = invalidTimestamp;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setOperatState(String operatState) {
        this.operatState = operatState;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setPayTimestamp(String payTimestamp) {
        this.payTimestamp = payTimestamp;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
