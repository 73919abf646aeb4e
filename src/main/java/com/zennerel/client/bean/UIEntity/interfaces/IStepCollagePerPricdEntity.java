package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Group-buy prices by group size.
 */
public interface IStepCollagePerPricdEntity {
    String getServiceCover();

    String getPriceMin();

    String getPriceMax();

    List<IListBean> getList();

    /**
     * Price for one group size.
     */
    interface IListBean {
        String getCppId();

        String getPerson_nums();

        String getReservePrice();
    }
}
