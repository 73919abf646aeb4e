/*
 * A read-only holder for one diary entry and its author, exposed unchanged through
 * IDiaryDetailEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IDiaryDetailEntity;

import java.util.List;

/**
 * Reply of BeautifulDiary/getDiaryDetail: the entry, its photo URLs and its author; createtime is
 * in Unix seconds.
 */
public class Net_DiaryDetailEntity implements IDiaryDetailEntity {
    private String nickname;
    private String mobile;
    private String headerImg;
    private String createtime;
    private String diaryContent;
    /**
     * Plain strings, not photo beans as in the diary list. getPhotoList returns this field as it
     * is, and it may be null.
     */
    private List<String> photoList;

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getHeaderImg() {
        return headerImg;
    }

    @Override
    public String getCreatetime() {
        return createtime;
    }

    @Override
    public String getDiaryContent() {
        return diaryContent;
    }

    @Override
    public List<String> getPhotoList() {
        return photoList;
    }
}
