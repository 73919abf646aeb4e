package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * One diary entry in the diary list.
 */
public interface IDiaryListEntity {
    /**
     * Id to open the entry with (DiaryDetailAty).
     */
    String getDiaryId();

    /**
     * "-1" marks the row that adds a new entry.
     */
    String getUserId();

    /**
     * Creation time in Unix seconds.
     */
    String getCreateTime();

    String getDiaryContent();

    List<IPhotoBeanEntity> getPhotoList();

    /**
     * One photo of a diary entry.
     */
    interface IPhotoBeanEntity {
        String getPhoto();

        String getPhotoThumb();
    }
}
