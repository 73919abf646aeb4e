/*
 * Holds a list of usage records, each with names, an order number, a state, a use time and a list
 * of service titles, all as strings.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class MinePackRecordEntity extends BaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String beautiName;
        private String orderNum;
        private String packageName;
        private String state;
        private String useTime;
        /**
         * One record can carry several titles; the list may be null or empty, so joining it for
         * display should handle both cases.
         */
        private List<String> serviceTitle;

        public String getBeautiName() {
            return beautiName;
        }

        public void setBeautiName(String beautiName) {
            this.beautiName = beautiName;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getServiceTitle() {
            return serviceTitle;
        }

        public void setServiceTitle(List<String> serviceTitle) {
            this.serviceTitle = serviceTitle;
        }
    }
}
