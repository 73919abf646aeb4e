package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Reply of the extra lottery draws request.
 */
public interface ILotteryAdditionalNum {
    boolean isSuccess();

    String getMsg();

    String getData();
}
