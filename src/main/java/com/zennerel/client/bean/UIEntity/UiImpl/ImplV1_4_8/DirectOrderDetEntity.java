/*
 * Holds the detail of one direct-purchase order as a flat set of string fields plus three lists:
 * payment options, service lines and a wildcard-typed state list. Data comes in only through
 * setters and goes out through getters. There is no validation, defaulting or computation, so each
 * field is null until set and otherwise holds exactly the text supplied. The nested PayMethodBean
 * and ServiceinfoBean are static, so they can be built without an outer instance and attached
 * through setPayMethod and setServiceinfo.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * 直购订单详情
 */
public class DirectOrderDetEntity extends BaseEntity {

    /**
     * A String, not a numeric duration, so a countdown built on it must parse it and handle null
     * or non-numeric text itself.
     */
    private String remainTime;
    private String state;
    private String stateName;
    /**
     * money, paidAmount, change_price and price are four separate strings, and none is derived
     * from another here. Any difference between them is the caller's to compute after parsing.
     */
    private String money;
    private String paidAmount;
    private String change_price;
    private String isComment;
    private String isReply;
    private String coupon;
    /**
     * Order-level flag. ServiceinfoBean has its own is_change and change_price, and this class
     * never synchronises the two levels.
     */
    private String is_change;
    private String bp_address;
    private String nickname;
    private String shareUrl;
    private String couponNum;
    /**
     * Capitalised field name. Its accessors are getRemind and setRemind, and because the setter's
     * parameter shadows the field, the assignment needs the this qualifier.
     */
    private String Remind;
    private String beauticianName;
    private String beauticianImage;
    private String beauticianMobile;
    private String bpName;
    private String mobile;
    private String bpId;
    private String brandPhone;
    private String orderId;
    private String orderNumber;
    private String price;
    /**
     * redUrl and openRed are independent strings, and this class never checks one against the
     * other.
     */
    private String redUrl;
    private String openRed;
    /**
     * The element type is left open, so reading it yields Object values that must be cast, and a
     * list of any element type may be stored.
     */
    private List<?> stateList;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getPayMethod, and the reverse also holds.
     */
    private List<PayMethodBean> payMethod;
    private List<ServiceinfoBean> serviceinfo;

    public String getRemainTime() {
        return remainTime;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getMoney() {
        return money;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getChange_price() {
        return change_price;
    }

    public String getIsComment() {
        return isComment;
    }

    public String getIsReply() {
        return isReply;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getIs_change() {
        return is_change;
    }

    public String getBp_address() {
        return bp_address;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getRemind() {
        return Remind;
    }

    public String getBeauticianName() {
        return beauticianName;
    }

    public String getBeauticianImage() {
        return beauticianImage;
    }

    public String getBeauticianMobile() {
        return beauticianMobile;
    }

    public String getBpName() {
        return bpName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBpId() {
        return bpId;
    }

    public String getBrandPhone() {
        return brandPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPrice() {
        return price;
    }

    public String getRedUrl() {
        return redUrl;
    }

    public String getOpenRed() {
        return openRed;
    }



    public List<?> getStateList() {
        return stateList;
    }

    public List<PayMethodBean> getPayMethod() {
        return payMethod;
    }

    public List<ServiceinfoBean> getServiceinfo() {
        return serviceinfo;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setChange_price(String change_price) {
        this.change_price = change_price;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setIs_change(String is_change) {
        this.is_change = is_change;
    }

    public void setBp_address(String bp_address) {
        this.bp_address = bp_address;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setRemind(String Remind) {
        this.Remind = Remind;
    }

    public void setBeauticianName(String beauticianName) {
        this.beauticianName = beauticianName;
    }

    public void setBeauticianImage(String beauticianImage) {
        this.beauticianImage = beauticianImage;
    }

    public void setBeauticianMobile(String beauticianMobile) {
        this.beauticianMobile = beauticianMobile;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBrandPhone(String brandPhone) {
        this.brandPhone = brandPhone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRedUrl(String redUrl) {
        this.redUrl = redUrl;
    }

    public void setOpenRed(String openRed) {
        this.openRed = openRed;
    }



    public void setStateList(List<?> stateList) {
        this.stateList = stateList;
    }

    public void setPayMethod(List<PayMethodBean> payMethod) {
        this.payMethod = payMethod;
    }

    public void setServiceinfo(List<ServiceinfoBean> serviceinfo) {
        this.serviceinfo = serviceinfo;
    }

    /**
     * One payment option holding its state, way and display name, all as strings; nothing here
     * interprets payState or pay_way.
     */
    public static class PayMethodBean {

        private String payState;
        private String pay_way;
        private String payName;

        public String getPayState() {
            return payState;
        }

        public String getPay_way() {
            return pay_way;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }
    }

    /**
     * One service line of the order. price, change_price and nums are all text, and no line total
     * is computed here, so a caller must parse them before doing any arithmetic.
     */
    public static class ServiceinfoBean {

        private String service_cover;
        private String is_change;
        private String nums;
        private String service_name;
        private String id;
        private String price;
        private String change_price;
        private String effect;
        /**
         * A list of strings here, unlike the single-string field of the same name on the
         * direct-purchase list entry.
         */
        private List<String> dir_pur_type;
        /**
         * Wildcard-typed like stateList, so whoever reads it must cast its elements.
         */
        private List<?> uplist;

        public String getService_cover() {
            return service_cover;
        }

        public String getIs_change() {
            return is_change;
        }

        public String getNums() {
            return nums;
        }

        public String getService_name() {
            return service_name;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getChange_price() {
            return change_price;
        }

        public String getEffect() {
            return effect;
        }

        public List<String> getDir_pur_type() {
            return dir_pur_type;
        }

        public List<?> getUplist() {
            return uplist;
        }

        public void setService_cover(String service_cover) {
            this.service_cover = service_cover;
        }

        public void setIs_change(String is_change) {
            this.is_change = is_change;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setChange_price(String change_price) {
            this.change_price = change_price;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setDir_pur_type(List<String> dir_pur_type) {
            this.dir_pur_type = dir_pur_type;
        }

        public void setUplist(List<?> uplist) {
            this.uplist = uplist;
        }
    }
}
