/*
 * Holds one booking-time schedule: header details plus a list of ListBean slots, each with status,
 * time and times as Strings. Nothing orders, filters or validates the slots, so they come back in
 * the order they were set, and list is null until setList is called.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class BeauticianBookTimeEntity extends BaseEntity {

    private String beauticianName;
    private String day;
    private String headerUrl;
    private String name;
    private String nowTime;
    private String scores;
    private List<ListBean> list;

    public String getBeauticianName() {
        return beauticianName;
    }

    public String getDay() {
        return day;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getScores() {
        return scores;
    }

    public void setBeauticianName(String beauticianName) {
        this.beauticianName = beauticianName;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    /**
     * Static nested slot type, written from outside as BeauticianBookTimeEntity.ListBean; it is a
     * different class from the other nested ListBean types with the same simple name.
     */
    public static class ListBean {

        private String status;
        private String time;
        /**
         * Separate from time; the class keeps both fields and never derives one from the other.
         */
        private String times;

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTimes() {
            return times;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
