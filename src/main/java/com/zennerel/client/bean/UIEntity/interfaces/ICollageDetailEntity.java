package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * A group-buy (collage) and the members who joined it.
 */
public interface ICollageDetailEntity {
    String getCollageId();

    String getCollageActName();

    String getServiceCover();

    String getServicePrice();

    String getServiceTime();

    String getReservePrice();

    String getReduceMoney();

    String getPersonNums();

    String getPeopleJoin();

    String getLackPersonNum();

    String getRemainTime();

    String getState();

    List<ICurrentCollPersHeaderArrBean> getCurrentCollPersHeaderArr();

    /**
     * Avatar of one member of the group.
     */
    interface ICurrentCollPersHeaderArrBean {
        String getHeaderimg();

        String getGrouper();

        boolean getIsMember();
    }
}
