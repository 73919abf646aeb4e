/*
 * Carries one order's fields, almost all as strings, with a setter for each and getters that
 * return the stored value unchanged. Only getOrderId, getOrderNumber and getPaidAmount implement
 * IPostOrderEntity; the other getters are reached only through this concrete type. Two pairs
 * overlap. orderNumber and order_number are stored separately, while the single paid_amount field
 * is read by two getters.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IPostOrderEntity;

public class Net_PostOrderEntity implements IPostOrderEntity {
    private String app_type;
    private String app_version;
    private String appcode;
    private String beautician_id;
    private String beautician_mobile;
    private String bp_id;
    /**
     * The time fields here and below are stored as raw strings with no format checking, so
     * whatever format is set comes back unchanged from the matching getter.
     */
    private String createtime;
    private String expire_time;
    private String invalid_time;
    /**
     * is_package and is_refund are strings, not booleans, and this class never interprets them.
     * isFreePay in Net_PostPayOrderEntity, by contrast, compares its field against "1".
     */
    private String is_package;
    private String is_refund;
    private String mobile;
    private String nickname;
    /**
     * An int, unlike the String identifiers around it, so an order whose id is never set reports 0
     * rather than null.
     */
    private int orderId;
    /**
     * Separate from order_number below, and setting one leaves the other untouched. Only this
     * field is returned through the interface's getOrderNumber.
     */
    private String orderNumber;
    /**
     * Read only by getOrder_number. The interface getter getOrderNumber never looks at it.
     */
    private String order_number;
    /**
     * Kept as text. Nothing in this class parses or rounds it, so a decimal amount passes through
     * exactly as it was set.
     */
    private String paid_amount;
    /**
     * Independent of paid_amount, and nothing here derives one from the other.
     */
    private String price;
    private String reserve_time;
    private String service_address;
    private String service_id;
    private String service_name;
    private String service_time;
    private String service_type;
    private String state;
    private String type;
    private String upackage_id;
    private String user_id;
    private String user_mobile;

    public String getApp_type() {
        return app_type;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getAppcode() {
        return appcode;
    }

    public String getBeautician_id() {
        return beautician_id;
    }

    public String getBeautician_mobile() {
        return beautician_mobile;
    }

    public String getBp_id() {
        return bp_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getInvalid_time() {
        return invalid_time;
    }

    public String getIs_package() {
        return is_package;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrder_number() {
        return order_number;
    }

    /**
     * Returns the same paid_amount value as getPaid_amount below, so both report whatever
     * setPaid_amount last stored.
     */
    @Override
    public String getPaidAmount() {
        return paid_amount;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getPrice() {
        return price;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public String getService_address() {
        return service_address;
    }

    public String getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_time() {
        return service_time;
    }

    public String getService_type() {
        return service_type;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUpackage_id() {
        return upackage_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public void setBeautician_id(String beautician_id) {
        this.beautician_id = beautician_id;
    }

    public void setBeautician_mobile(String beautician_mobile) {
        this.beautician_mobile = beautician_mobile;
    }

    public void setBp_id(String bp_id) {
        this.bp_id = bp_id;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setInvalid_time(String invalid_time) {
        this.invalid_time = invalid_time;
    }

    public void setIs_package(String is_package) {
        this.is_package = is_package;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Takes an int to match the field. There is no String overload, so a caller holding the id as
     * text must convert it first.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Writes orderNumber only; order_number is changed only through setOrder_number.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    /**
     * The only writer of paid_amount, so this is the value seen by both getPaidAmount and
     * getPaid_amount.
     */
    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReserve_time(String reserve_time) {
        this.reserve_time = reserve_time;
    }

    public void setService_address(String service_address) {
        this.service_address = service_address;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpackage_id(String upackage_id) {
        this.upackage_id = upackage_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
}
