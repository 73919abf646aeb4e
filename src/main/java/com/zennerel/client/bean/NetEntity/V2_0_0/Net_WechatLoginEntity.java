/*
 * Holds a WeChat login response: the user id, the WeChat user id and a nested user info object,
 * all exposed through IWechatLoginEntity and returned as stored.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IWechatLoginEntity;

public class Net_WechatLoginEntity implements IWechatLoginEntity{
    private String user_id;
    private String weixin_user_id;
    private UserInfoBean user_info;

    @Override
    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns the nested UserInfoBean typed as IUserInfoBean. It is null when the response filled
     * no user_info, so callers should check before reading its fields.
     */
    @Override
    public IUserInfoBean getUser_info() {
        return user_info;
    }

    @Override
    public String getWeixin_user_id() {
        return weixin_user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWeixin_user_id(String weixin_user_id) {
        this.weixin_user_id = weixin_user_id;
    }

    /**
     * The profile part of the login response: avatar, mobile, nickname and userPsw, all plain
     * strings passed through unchanged by the getters and setters.
     */
    public static class UserInfoBean implements IUserInfoBean{

        private String headerimg;
        private String mobile;
        private String nickname;
        private String userPsw;

        @Override
        public String getHeaderimg() {
            return headerimg;
        }

        @Override
        public String getMobile() {
            return mobile;
        }

        @Override
        public String getNickname() {
            return nickname;
        }

        @Override
        public String getUserPsw() {
            return userPsw;
        }

        public void setHeaderimg(String headerimg) {
            this.headerimg = headerimg;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserPsw(String userPsw) {
            this.userPsw = userPsw;
        }
    }
}
