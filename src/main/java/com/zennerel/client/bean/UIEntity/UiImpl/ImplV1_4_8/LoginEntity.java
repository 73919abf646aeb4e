/*
 * Holds a signed-in user's id, mobile number, image link and nickname, and exposes them through
 * the ILoginEntity UI getters, each of which maps one to one onto a stored field.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ILoginEntity;

/**
 * 用户信息实体
 */
public class LoginEntity extends BaseEntity implements ILoginEntity {

    private String uid;
    private String mobile;
    private String imgUrl;
    private String nickname;

    public String getUid() {
        return uid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String getUserIdUI() {
        return uid;
    }

    @Override
    public String getPhoneUI() {
        return mobile;
    }

    /**
     * No password field exists, so this returns a fixed empty string rather than any stored value.
     */
    @Override
    public String getUserPwd() {
        return "";
    }

    @Override
    public String getUserNameUI() {
        return nickname;
    }

    @Override
    public String getImageUrlUI() {
        return imgUrl;
    }

}
