/*
 * Plain holder for one comment tag: a count, a tag name and a type id, all kept as strings,
 * exposed read-only through ICommentTagEntity and filled in through the setters.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;

/**
 * 评论tags
 */

public class Net_CommentTagEntity implements ICommentTagEntity {

    private String count;//总条数
    private String tagName;//标签名称
    private String typeId;//标签type

    @Override
    public String getCount() {
        return count;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public String getTypeId() {
        return typeId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
