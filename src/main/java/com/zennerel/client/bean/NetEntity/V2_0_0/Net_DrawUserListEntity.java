package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.NetEntity.UserListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IDrawUserListEntity;

import java.util.List;

/**
 * Reply of Collage/drawUserList: the draw's state and times and its members. Same JSON keys as
 * {@link com.zennerel.client.bean.NetEntity.DrawUserListBean}, whose member bean is reused.
 */
public class Net_DrawUserListEntity implements IDrawUserListEntity {
    private String personNums;
    private String finalPersonNums;
    private String state;
    private String endtime;
    private String drawtime;
    private List<UserListBean> userList;

    public String getPersonNums() {
        return personNums;
    }

    public String getFinalPersonNums() {
        return finalPersonNums;
    }

    public String getState() {
        return state;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }
}
