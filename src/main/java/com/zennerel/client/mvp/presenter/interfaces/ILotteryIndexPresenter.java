package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

/**
 * 领取助力抽奖次数
 */
public interface ILotteryIndexPresenter extends IBasePresenter{
    /**
     * Claims extra lottery draws for a lottery, crediting the given user's id.
     */
    void lotteryAdditionalNum(String lotteryId, int type, String userId, int source);
}
