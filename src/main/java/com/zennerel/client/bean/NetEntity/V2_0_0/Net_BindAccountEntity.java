package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBindAccountEntity;

/**
 * Reply of binding a WeChat user to an existing account (collage/login/binding_account). Same
 * JSON keys as {@link com.zennerel.client.bean.NetEntity.BindAccountBean}.
 */
public class Net_BindAccountEntity implements IBindAccountEntity {
    private String userMobile;
    private String nickname;
    private String headerimg;
    private String userPsw;

    public String getUserMobile() {
        return userMobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public String getUserPsw() {
        return userPsw;
    }
}
