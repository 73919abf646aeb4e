/*
 * Holds the profile of one beautician as nineteen String fields on top of BaseEntity, each with a
 * plain getter and setter and no other logic. Because scores, counts, coordinates and the collect
 * flag are all text, any arithmetic, comparison or map use has to parse them first, and that
 * parsing can fail on null or non-numeric text. Setters store whatever they receive, including
 * null, and getters return it unchanged.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

public class BeauticianBaseEntity extends BaseEntity {
    private String address;
    private String beauticianName;
    private String beauticianTag;
    private String beautyName;
    private String bp_id;
    private String commentTotal;
    private String imageUrl;
    /**
     * A String rather than a boolean, so callers must compare its text instead of testing it
     * directly; it reads null until set.
     */
    private String isCollect;
    /**
     * Kept separate from telphone; each has its own getter and setter, and neither falls back to
     * the other when null.
     */
    private String mobile;
    private String professionalScore;
    private String punctualityScore;
    /**
     * Stored independently of professionalScore, punctualityScore, communicationScore and
     * beautyScore. The class never derives one from the others, so the values can disagree.
     */
    private String scores;
    private String serviceCount;
    private String telphone;
    private String beautyImage;
    private String beautyScore;
    private String communicationScore;
    /**
     * Longitude and latitude are two separate String fields with no shared setter, so one can be
     * set while the other stays null; check both before using them together.
     */
    private String longitude;
    private String latitude;

    public String getAddress() {
        return address;
    }

    public String getBeauticianName() {
        return beauticianName;
    }

    public String getBeauticianTag() {
        return beauticianTag;
    }

    public String getBeautyImage() {
        return beautyImage;
    }

    public String getBeautyName() {
        return beautyName;
    }

    public String getBeautyScore() {
        return beautyScore;
    }

    public String getBp_id() {
        return bp_id;
    }

    public String getCommentTotal() {
        return commentTotal;
    }

    public String getCommunicationScore() {
        return communicationScore;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfessionalScore() {
        return professionalScore;
    }

    public String getPunctualityScore() {
        return punctualityScore;
    }

    public String getScores() {
        return scores;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeauticianName(String beauticianName) {
        this.beauticianName = beauticianName;
    }

    public void setBeauticianTag(String beauticianTag) {
        this.beauticianTag = beauticianTag;
    }

    public void setBeautyImage(String beautyImage) {
        this.beautyImage = beautyImage;
    }

    public void setBeautyName(String beautyName) {
        this.beautyName = beautyName;
    }

    public void setBeautyScore(String beautyScore) {
        this.beautyScore = beautyScore;
    }

    public void setBp_id(String bp_id) {
        this.bp_id = bp_id;
    }

    public void setCommentTotal(String commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setCommunicationScore(String communicationScore) {
        this.communicationScore = communicationScore;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProfessionalScore(String professionalScore) {
        this.professionalScore = professionalScore;
    }

    public void setPunctualityScore(String punctualityScore) {
        this.punctualityScore = punctualityScore;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
}
