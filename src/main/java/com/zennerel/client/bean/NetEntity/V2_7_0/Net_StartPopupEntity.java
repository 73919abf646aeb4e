/*
 * Describes a startup popup entry: id, display type code, title, three image URLs, a target URL
 * and a target code, all kept as strings. The static parse method takes a BaseEntity wrapping a
 * list of these entries and returns them as IStartPopupEntity for callers.
 */
package com.zennerel.client.bean.NetEntity.V2_7_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;

import java.util.List;

public class Net_StartPopupEntity implements IStartPopupEntity {

    /**
     * {"popId":1,"type":1,"title":"用户隐私政策更新","imgShow":"http:\/\/img.example\/upload\/20200617\/3b896c08ccd811d4a74f7e22c611637e.jpg","imgButton":"http:\/\/img.example\/upload\/20200617\/857562ed91eec3f67b043341500baa0e.jpeg","imgIndex":"http:\/\/img.example\/upload\/20200617\/857562ed91eec3f67b043341500baa0e.jpeg","gourl":"http:\/\/api.example\/h5\/private.html","appcode":""}
     */


    private String popId;// "string" //广告id
    /**
     * Kept as a string even though the note calls it a number; no code here checks it against the
     * listed values 1 to 3.
     */
    private String type;// “number” //1：仅展示，2：点击跳转，3：仅关闭
    private String title;// "string" //标题
    private String imgShow;// "string" //弹窗展示图片
    private String imgButton;// "string" //按钮图片
    private String imgIndex;// "string" //主页图片
    private String gourl;// "string" //跳转路径
    private String appcode;// "string" //跳转编号

    public static List<IStartPopupEntity> parse(BaseEntity<List<Net_StartPopupEntity>> baseEntity) {
        // The data list is read once to size the array and again for the call, so a null
        // baseEntity or a null data list makes this line or the next throw NullPointerException.
        List<Net_StartPopupEntity> startPopupEntities = baseEntity.getData();
        // An empty data list gives a zero-length array.
        return ListParseUtil.parseList(new IStartPopupEntity[startPopupEntities.size()],
                baseEntity.getData());
    }

    public String getAppcode() {
        return appcode;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public String getPopId() {
        return popId;
    }

    public void setPopId(String popId) {
        this.popId = popId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgShow() {
        return imgShow;
    }

    public void setImgShow(String imgShow) {
        this.imgShow = imgShow;
    }

    public String getImgButton() {
        return imgButton;
    }

    public void setImgButton(String imgButton) {
        this.imgButton = imgButton;
    }

    public String getImgIndex() {
        return imgIndex;
    }

    public void setImgIndex(String imgIndex) {
        this.imgIndex = imgIndex;
    }

    public String getGourl() {
        return gourl;
    }

    public void setGourl(String gourl) {
        this.gourl = gourl;
    }
}
