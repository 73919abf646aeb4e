package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券(UI解析类接口)
 */
public interface IMyCouponEntity {

  /**
   * 满减类型 10:商品满减，11:品类满减，20:商品折扣，21:品类折扣
   *
   * @return String
   */
  String getCouponType();

  /**
   * 优惠券名字
   *
   * @return String
   */
  String getCouponTitle();

  /**
   * 优惠券条件
   *
   * @return String
   */
  String getCouponFullCondition();

  /**
   * 优惠券id
   *
   * @return String
   */
  String getCouponId();

  /**
   * 优惠券expiry
   *
   * @return String
   */
  String getExpiry();

  /**
   * 优惠券减掉的金额
   *
   * @return String
   */
  String getCouponMoney();

  /**
   * 获取优惠券使用条件
   *
   * @return ArrayList<String>
   */
  ArrayList<String> getCouponCondition();

  /**
   * 是否有面值限制
   */
  String getReduceMax();


  /**
   * 是否为折扣券
   */
  String getCouponEffectType();

  /**
   * 获取类型名称(兼容服务治疗卡名称)
   *
   * @return String
   */
  String getTypeName();


  /**
   * 获取服务治疗卡名称,线上使用:type_name,到店使用:coupon_type_name
   * 兼容UI
   *
   * @return String
   */
  String getCouponTypeName();


  /**
   * 美容师优惠券使用时间
   *
   * @return String
   */
  String getCouponUseTime();


  /**
   * 适用美容院类型
   */
  String getIsBeautyparlor();


  /**
   * 适用城市类型
   *
   * @return String
   */
  String getIsCity();
  /**
   * 适用商品类型
   */
  String getIsItemtype();

  /**
   * 适用类型
   *
   * @return String
   */
  String getIsService();

  /**
   * 减免金额
   *
   * @return String
   */
  String getMoneyReduce();

  /**
   * A type field separate from getCouponType(). The 10/11/20/21 codes documented there are not
   * stated to apply here, so do not treat the two as interchangeable.
   */
  String getType();
  /**
   * 最大使用金额
   *
   * @return String
   */
  String getMoneyMax();

  /**
   * 畅购卡开始时间
   *
   * @return String
   */
  String getStartTime();

  /**
   * 适用次数
   *
   * @return String
   */
  String getFreeNum();

  /**
   * 商品类型
   *
   * @return String
   */
  String getItemType();

  /**
   * Applicable items, returned as plain strings and not as IItemEntity objects. Callers get names
   * only, with no per-item fields.
   */
  List<String> getItemEntity();

  /**
   * 适用美容院
   *
   * @return List<String>
   */
  List<String> getBeautyparlorEntity();

  /**
   * Shape of one applicable item. No getter in this interface returns it, since getItemEntity()
   * yields List<String>.
   */
  interface IItemEntity {
    /**
     * 适用商品名称
     *
     * @return String
     */
    String getItemName();
  }

  /**
   * 适用城市
   *
   * @return List<String>
   */
  List<String> getCity();

  /**
   * 适用项目
   *
   * @return List<String>
   */
  List<String> getServiceEntity();

  /**
   * 适用项目实体类
   */
  interface IServiceEntity {
    /**
     * 服务项目名字
     *
     * @return String
     */
    String getServiceName();
  }

  /**
   * 美容院实体
   */
  interface IBeautyparlorEntity {
    /**
     * 美容院名字
     *
     * @return String
     */
    String getBpName();

    /**
     * City of this beauty parlor. It is held per parlor, apart from the coupon-wide getCity()
     * list.
     */
    String getCity();
  }
}
