package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A comment filter tag with its count.
 */
public interface ICommentTagEntity {
    String getTypeId();

    String getTagName();

    String getCount();
}
