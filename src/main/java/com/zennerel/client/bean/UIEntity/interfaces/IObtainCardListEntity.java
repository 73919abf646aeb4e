package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 可获取卡劵信息UI
 */
public interface IObtainCardListEntity {

  /**
   * 次卡id
   *
   * @return String
   */
  String getCardId();

  /**
   * 卡类型： 10折扣卡
   *
   * @return String
   */
  String getCardType();

  /**
   * 卡名称
   *
   * @return String
   */
  String getCardName();

  /**
   * 卡上价格
   *
   * @return String
   */
  String getCardPrice();
}
