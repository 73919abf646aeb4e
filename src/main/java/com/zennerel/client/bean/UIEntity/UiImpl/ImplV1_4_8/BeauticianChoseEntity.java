/*
 * Holds one page of beautician results: a pageNum String and a list of ListBean rows, each
 * describing one beautician with String fields only. No logic runs here, and both pageNum and list
 * read null until set.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class BeauticianChoseEntity extends BaseEntity {

    /**
     * Kept as a String, so paging code must parse it before moving to the next page;
     * Integer.parseInt throws on null or non-digit text.
     */
    private String pageNum;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Static row type, so rows can be created without an outer instance; it is named
     * BeauticianChoseEntity.ListBean and is distinct from the same-named nested classes elsewhere
     * in this package.
     */
    public static class ListBean {

        private String beauticianName;
        private String beauticianTag;
        /**
         * beautician_id and bp_id are separate fields that nothing here links, so either can be
         * null while the other is set.
         */
        private String beautician_id;
        private String beautyName;
        private String bp_id;
        /**
         * commentGood and commentTotal are unrelated Strings. To show a share such as 8 of 10,
         * parse both to numbers and guard against a total of 0 before dividing.
         */
        private String commentGood;
        private String commentTotal;
        private String imageUrl;
        private String mobile;
        private String scores;
        private String serviceCount;

        public String getBeauticianName() {
            return beauticianName;
        }

        public String getBeauticianTag() {
            return beauticianTag;
        }

        public String getBeautician_id() {
            return beautician_id;
        }

        public String getBeautyName() {
            return beautyName;
        }

        public String getBp_id() {
            return bp_id;
        }

        public String getCommentGood() {
            return commentGood;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getScores() {
            return scores;
        }

        public String getServiceCount() {
            return serviceCount;
        }

        public void setBeauticianName(String beauticianName) {
            this.beauticianName = beauticianName;
        }

        public void setBeauticianTag(String beauticianTag) {
            this.beauticianTag = beauticianTag;
        }

        public void setBeautician_id(String beautician_id) {
            this.beautician_id = beautician_id;
        }

        public void setBeautyName(String beautyName) {
            this.beautyName = beautyName;
        }

        public void setBp_id(String bp_id) {
            this.bp_id = bp_id;
        }

        public void setCommentGood(String commentGood) {
            this.commentGood = commentGood;
        }

        public void setCommentTotal(String commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setScores(String scores) {
            this.scores = scores;
        }

        public void setServiceCount(String serviceCount) {
            this.serviceCount = serviceCount;
        }
    }
}
