/*
 * A read-only holder for one diary entry with its photos, exposed as IDiaryListEntity. The static
 * parse converts a page of entries, and getPhotoList converts the nested PhotoBean list to the
 * interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;

import java.util.List;

/**
 * One diary entry of BeautifulDiary/getUserDiaryList; createTime is in Unix seconds.
 */
public class Net_DiaryListEntity implements IDiaryListEntity {
    private String diaryId;
    private String userId;
    private String createTime;
    private String diaryContent;
    private List<PhotoBean> photoList;

    /**
     * list.size() is read first, so a null list throws NullPointerException.
     */
    public static List<IDiaryListEntity> parse(List<Net_DiaryListEntity> list) {
        return ListParseUtil.parseList(new IDiaryListEntity[list.size()], list);
    }

    @Override
    public String getDiaryId() {
        return diaryId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String getDiaryContent() {
        return diaryContent;
    }

    /**
     * Null when the entry has no photos.
     */
    @Override
    public List<IPhotoBeanEntity> getPhotoList() {
        // Callers must check for null here. There is no empty-list substitute as there is for
        // comment replies.
        if (photoList == null) {
            return null;
        }
        return ListParseUtil.parseList(new IPhotoBeanEntity[photoList.size()], photoList);
    }

    /**
     * One photo with its thumbnail, both as given in the reply.
     */
    public static class PhotoBean implements IPhotoBeanEntity {
        private String photo;
        private String photoThumb;

        @Override
        public String getPhoto() {
            return photo;
        }

        @Override
        public String getPhotoThumb() {
            return photoThumb;
        }
    }
}
