package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

/**
 * 领取助力抽奖次数
 */
public interface ILotteryIndexPresenter extends IBasePresenter{
    /**
     * Claims extra lottery draws for an activity, crediting the sharing user's id.
     */
    void lotteryAdditionalNum(String token, int activityId, String activityCode, int shareUserId);
}
