package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * One diary entry with its author.
 */
public interface IDiaryDetailEntity {
    String getNickname();

    String getMobile();

    String getHeaderImg();

    /**
     * Creation time in Unix seconds.
     */
    String getCreatetime();

    String getDiaryContent();

    /**
     * Photo URLs.
     */
    List<String> getPhotoList();
}
