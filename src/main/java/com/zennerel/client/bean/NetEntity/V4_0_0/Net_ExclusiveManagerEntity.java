/*
 * Holds one staff contact record's fields as strings, filled through setters and read through the
 * IExclusiveManagerEntity getters. Each getter returns its field unchanged. The static parseList
 * turns a list of these records into a list of the interface type.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IExclusiveManagerEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_ExclusiveManagerEntity implements IExclusiveManagerEntity {

    private String bpName; //所属部门
    private String bpTel;  //部门电话
    private String manageId; //美导id
    private String manageType; //美导类型名称：美导,咨询,导医
    private String manageTypeName; //标签名称
    private String mobile; //美导手机号码
    private String profileImg; //头像 http 则不需拼接参数
    private String staffName;  //名称

    /**
     * A null list gives a new empty ArrayList rather than null. Otherwise an array sized to the
     * input list is passed to ListParseUtil.parseList together with the list.
     */
    public static List<IExclusiveManagerEntity> parseList(List<Net_ExclusiveManagerEntity> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        IExclusiveManagerEntity[] array = new IExclusiveManagerEntity[list.size()];
        return ListParseUtil.parseList(array, list);
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public String getBpTel() {
        return bpTel;
    }

    @Override
    public String getManageId() {
        return manageId;
    }

    @Override
    public String getManageType() {
        return manageType;
    }

    @Override
    public String getManageTypeName() {
        return manageTypeName;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getProfileImg() {
        return profileImg;
    }

    @Override
    public String getStaffName() {
        return staffName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBpTel(String bpTel) {
        this.bpTel = bpTel;
    }

    public void setManageId(String manageId) {
        this.manageId = manageId;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public void setManageTypeName(String manageTypeName) {
        this.manageTypeName = manageTypeName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
