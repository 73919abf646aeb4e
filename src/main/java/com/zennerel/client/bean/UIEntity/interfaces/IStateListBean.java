package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One step of an order's progress.
 */
public interface IStateListBean {
    String getStateName();

    String getActionTime();
}
