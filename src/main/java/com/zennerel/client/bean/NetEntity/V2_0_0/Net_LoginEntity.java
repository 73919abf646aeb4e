package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.ILoginEntity;

/**
 * Login reply (Reg/postQuickLogin, Reg/postLogin). Same data and JSON keys as
 * {@link com.zennerel.client.bean.NetEntity.LoginBean}, which the login screen uses.
 */
public class Net_LoginEntity implements ILoginEntity {
    private String userId;
    private String userMobile;
    private String userName;
    private String userAvatar;

    @Override
    public String getUserIdUI() {
        return userId;
    }

    @Override
    public String getPhoneUI() {
        return userMobile;
    }

    @Override
    public String getUserNameUI() {
        return userName;
    }

    @Override
    public String getImageUrlUI() {
        return userAvatar;
    }

    /**
     * The reply carries no password, so this is always empty; UserInfoManager keeps the MD5 of
     * the one the user typed.
     */
    @Override
    public String getUserPwd() {
        return "";
    }
}
