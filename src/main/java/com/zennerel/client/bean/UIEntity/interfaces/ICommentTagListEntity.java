package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * The tags a user can pick when writing a comment, per satisfaction level.
 */
public interface ICommentTagListEntity {
    String getTips();

    List<ITagBean> getVerySatisfactionTagList();

    List<ITagBean> getSatisfactionTagList();

    List<ITagBean> getGeneralTagList();

    List<ITagBean> getBadTagList();

    List<ITagBean> getPerfectTagList();

    /**
     * One comment tag.
     */
    interface ITagBean {
    }
}
