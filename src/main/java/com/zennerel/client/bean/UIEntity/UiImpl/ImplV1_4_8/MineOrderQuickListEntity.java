/*
 * Carries counts, a page number and a list of order rows: the outer object keeps its totals, page
 * number and package flag as strings, and list holds one ListBean per row. Every member is a plain
 * field with a getter and a setter, so values stay null, or 0 for the two int fields, until a
 * setter runs. Nothing here checks or converts a value. Callers read rows through getList() and
 * then each row's getters.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class MineOrderQuickListEntity extends BaseEntity {

    /**
     * The four totals are kept as strings, so a caller that adds, compares or shows them as
     * numbers must parse them first and must handle null when no value was set.
     */
    private String cancelTotal;
    private String confirmTotal;
    private String finishTotal;
    /**
     * Outer-level isPackage; each ListBean row also has its own isPackage field, and the two are
     * stored independently with nothing linking them.
     */
    private String isPackage;
    private String noconfirmTotal;
    /**
     * pageNum is a String too, so any next-page arithmetic needs parsing first, e.g. "2" becomes 2
     * before adding 1 gives 3.
     */
    private String pageNum;
    /**
     * Null until setList is called, so callers should check it before iterating.
     */
    private List<ListBean> list;

    public String getCancelTotal() {
        return cancelTotal;
    }

    public String getConfirmTotal() {
        return confirmTotal;
    }

    public String getFinishTotal() {
        return finishTotal;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public String getNoconfirmTotal() {
        return noconfirmTotal;
    }

    public String getPageNum() {
        return pageNum;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this entity's rows.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setCancelTotal(String cancelTotal) {
        this.cancelTotal = cancelTotal;
    }

    public void setConfirmTotal(String confirmTotal) {
        this.confirmTotal = confirmTotal;
    }

    public void setFinishTotal(String finishTotal) {
        this.finishTotal = finishTotal;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public void setNoconfirmTotal(String noconfirmTotal) {
        this.noconfirmTotal = noconfirmTotal;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Stores the given reference without copying, so a later change to the caller's list shows up
     * here; null is accepted.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row, mostly strings, with orderStatus and isComment as ints and serviceId typed as
     * Object.
     */
    public static class ListBean {

        private String beauticianId;
        private String id;
        private String mobile;
        /**
         * As a primitive int, orderStatus reads 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int orderStatus;
        private String orderTime;
        private String payMethodType;
        /**
         * price is text, not a number; summing two rows such as "12.5" and "7.5" means parsing
         * each to get 20.0.
         */
        private String price;
        /**
         * Declared as Object rather than String, so getServiceId may return any type; callers need
         * an instanceof check or String.valueOf before treating it as text.
         */
        private Object serviceId;
        private String serviceName;
        private String serviceTime;
        private String type;
        private String beautiName;
        private String bpId;
        private String bpName;
        private String coupon;
        private String isPackage;
        private String isReply;
        /**
         * remainTime, reserveTime and reserveTimeEnd are plain strings with no parsing or ordering
         * check here, so reserveTimeEnd is not guaranteed to come after reserveTime.
         */
        private String remainTime;
        private String reserveTime;
        private String reserveTimeEnd;
        private String serviceAddress;
        private String serviceUrl;
        private String imageUrl;
        private String serviceNum;
        private String usefulTime;
        private String userName;
        /**
         * Like orderStatus, isComment defaults to 0 when never set.
         */
        private int isComment;

        public Object getServiceId() {
            return serviceId;
        }

        public void setServiceId(Object serviceId) {
            this.serviceId = serviceId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUsefulTime() {
            return usefulTime;
        }

        public void setUsefulTime(String usefulTime) {
            this.usefulTime = usefulTime;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public void setServiceNum(String serviceNum) {
            this.serviceNum = serviceNum;
        }

        public String getBeauticianId() {
            return beauticianId;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Returns the raw int; no named constants map its values here, so any meaning is up to the
         * caller.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayMethodType() {
            return payMethodType;
        }

        public String getPrice() {
            return price;
        }


        public String getServiceName() {
            return serviceName;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getType() {
            return type;
        }

        public String getBeautiName() {
            return beautiName;
        }

        public String getBpId() {
            return bpId;
        }

        public String getBpName() {
            return bpName;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getIsPackage() {
            return isPackage;
        }

        public String getIsReply() {
            return isReply;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public String getReserveTimeEnd() {
            return reserveTimeEnd;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setBeauticianId(String beauticianId) {
            this.beauticianId = beauticianId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPayMethodType(String payMethodType) {
            this.payMethodType = payMethodType;
        }

        public void setPrice(String price) {
            this.price = price;
        }


        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBeautiName(String beautiName) {
            this.beautiName = beautiName;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setIsPackage(String isPackage) {
            this.isPackage = isPackage;
        }

        public void setIsReply(String isReply) {
            this.isReply = isReply;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public void setReserveTimeEnd(String reserveTimeEnd) {
            this.reserveTimeEnd = reserveTimeEnd;
        }

        public void setServiceAddress(String serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }
    }
}
