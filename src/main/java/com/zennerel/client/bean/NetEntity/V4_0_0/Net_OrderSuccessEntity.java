/*
 * Holds the server's reply after an order is submitted: order id and number, payment method,
 * reservation order id and time, plus depositCheck and isReserve. It has only getters and setters
 * over string fields, with no logic.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

public class Net_OrderSuccessEntity {
    /**
     * 提交订单成功返回
     * 字段	类型	说明
     * content	string	服务内容或者项目名称或者卡名称
     * orderId	string	订单id号
     * orderNumber	string	订单号
     * payMethod	string	支付方式
     * reserveOrderId	string	预约订单 0-不是预约订单，非0是预约订单id号
     * reserveTime	string	预约服务时间
     *
     */

    private String content;
    private String depositCheck;
    private String isReserve;
    private String orderId ;
    private String orderNumber;
    private String payMethod;
    /**
     * Per the field table above, "0" means not a reservation order, and any other value is the
     * reservation order's id. Because it is a String, test it against "0" with equals.
     */
    private String reserveOrderId ;
    private String reserveTime;

    public String getContent() {
        return content;
    }

    public String getDepositCheck() {
        return depositCheck;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getReserveOrderId() {
        return reserveOrderId;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDepositCheck(String depositCheck) {
        this.depositCheck = depositCheck;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setReserveOrderId(String reserveOrderId) {
        this.reserveOrderId = reserveOrderId;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }
}
