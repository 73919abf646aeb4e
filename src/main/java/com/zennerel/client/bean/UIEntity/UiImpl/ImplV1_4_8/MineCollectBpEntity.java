/*
 * Holds a list of ListBean records, each a bp entry with identity, location, counts and scores,
 * all kept as strings. The outer class only stores and returns the list. Each record is likewise
 * filled and read through plain setters and getters, with no parsing or validation, so a value
 * read back is exactly the value that was set, null included.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class MineCollectBpEntity extends BaseEntity {

    /**
     * Null until setList is called, and the getter returns the stored reference rather than a
     * copy, so callers should check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each getter sits beside its matching setter, and neither side transforms the value.
     */
    public static class ListBean {

        private String bpId;
        private String name;
        /**
         * A single String; if it holds several tags, splitting them is left to the caller.
         */
        private String tags;
        private String serviceTotal;
        private String commentTotal;
        /**
         * scores and the three specific scores below are separate strings; no average or total is
         * computed from them here.
         */
        private String scores;
        private String image;
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * Longitude and latitude are text, so a distance or map position needs both parsed, and a
         * null or malformed value is not caught here.
         */
        private String longitude;
        private String latitude;
        private String professionalScore;
        private String punctualityScore;
        private String communicationScore;

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getServiceTotal() {
            return serviceTotal;
        }

        public void setServiceTotal(String serviceTotal) {
            this.serviceTotal = serviceTotal;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        public void setCommentTotal(String commentTotal) {
            this.commentTotal = commentTotal;
        }

        public String getScores() {
            return scores;
        }

        public void setScores(String scores) {
            this.scores = scores;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getProfessionalScore() {
            return professionalScore;
        }

        public void setProfessionalScore(String professionalScore) {
            this.professionalScore = professionalScore;
        }

        public String getPunctualityScore() {
            return punctualityScore;
        }

        public void setPunctualityScore(String punctualityScore) {
            this.punctualityScore = punctualityScore;
        }

        public String getCommunicationScore() {
            return communicationScore;
        }

        public void setCommunicationScore(String communicationScore) {
            this.communicationScore = communicationScore;
        }
    }
}
