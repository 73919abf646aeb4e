package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Result of a WeChat login.
 */
public interface IWechatLoginEntity {
    String getUser_id();

    String getWeixin_user_id();

    IUserInfoBean getUser_info();

    /**
     * The account the WeChat user is bound to.
     */
    interface IUserInfoBean {
        String getMobile();

        String getNickname();

        String getHeaderimg();

        String getUserPsw();
    }
}
