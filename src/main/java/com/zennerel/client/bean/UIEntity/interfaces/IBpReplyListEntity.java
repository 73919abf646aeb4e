/*
 * Flat record for one reply: the replier's id, name and image, the text and time, a thumbnail list
 * and a flag telling whether images exist.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;

public interface IBpReplyListEntity {

    boolean isHaveCmntImg();
    String getCommBtId();
    String getCommReplyContent();
    String getCommReplyCreatetime();
    /**
     * Returns ArrayList, not List, so implementations must hand back that concrete class.
     */
    ArrayList<String> getCommReplyThumb();
    String getCommBtImageUrl();
    String getCommBtName();

}
