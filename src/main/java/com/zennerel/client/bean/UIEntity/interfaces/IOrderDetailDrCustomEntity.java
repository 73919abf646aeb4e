package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * UI订单的详情界面的接口类
 */
public interface IOrderDetailDrCustomEntity {
    /**
     * One card used in a payment. It is returned both by IPayActionListBean.getCardList() and by
     * IOrderDetailDrEntity.IPayActionBean.getICardInfoList(), so changing it affects both order
     * detail screens. getCardTypeDrawable() is chosen from the card type, so a new card type also
     * needs a drawable.
     */
    interface ICardListBean {
        /**
         * 根据此字段判断是否显示充值折扣 是否是充值折扣卡,1:充值折扣卡
         *
         * @return boolean
         */
        boolean isRechargeDiscountCard();

        /**
         * 卡类型名字，比如：虚拟储值卡，实物服务卡，折扣卡
         *
         * @return String
         */
        String getCardTypeName();

        /**
         * 根据cardType的值去获取相应的drawable
         *
         * @return drawable
         */
        @DrawableRes
        int getCardTypeDrawable();

        /**
         * 卡名字
         *
         * @return String
         */
        String getCardName();

        /**
         * 折扣卡的折扣强度，比如：85折
         *
         * @return String
         */
        String getDiscountStrength();

        /**
         * 卡所支付的金额
         *
         * @return String
         */
        String getCardPaidAmount();
    }

    /**
     * One payment record in the order detail. getCardList() holds the cards behind this record and
     * is meant to be read when isCard() is true. getPaidAmount() is preformatted text such as
     * "-￥100", not a number.
     */
    interface IPayActionListBean {
        /**
         * 根据支付类型选择不同的卡去显示
         *
         * @return List<ICardListBean>
         */
        List<ICardListBean> getCardList();

        /**
         * 支付方式名字
         *
         * @return String
         */
        String getPayName();

        /**
         * 所支付的金额，比如：-￥100
         *
         * @return String
         */
        String getPaidAmount();

        /**
         * 支付时间
         *
         * @return String
         */
        String getPayTime();

        /**
         * 卡上面的价格
         *
         * @return String
         */
        String getPrice();

        /**
         * 是否为卡支付
         *
         * @return boolean
         */
        boolean isCard();
    }

    /**
     * One purchased item in the order detail. isCard() is derived from serType, so the codes
     * accepted by getSerType() and the card check must be kept in step. When isCard() is true, the
     * item is laid out as a card.
     */
    interface IServiceListBean {
        /**
         * 根据serType判断是否显示赠送礼品
         * <p>
         * 赠送礼品
         *
         * @return List<IGiftListBean>
         */
        List<IGiftListBean> getGiftList();

        /**
         * 买的商品的封面
         *
         * @return String
         */
        String getSerCoverPic();

        /**
         * 买的商品的订单标签(注意:会员订单没有该标签)
         *
         * @return boolean
         */
        boolean hasSerLabel();

        /**
         * 类型,是否为会员卡
         * 0:普通服务 1:商品 2:礼品 5:课程 (套餐)6:实物卡 7:虚拟卡 8:升级卡(合并到4中) 9:折扣卡
         *
         * @return String
         */
        String getSerType();

        /**
         * 商品名字
         *
         * @return String
         */
        String getSerName();

        /**
         * 判断标签,好评单
         *
         * @return boolean
         */
        boolean hasGoodLabel();

        /**
         * 标签drawable
         *
         * @return drawable
         */
        @DrawableRes
        int getCustomTagDrawable();

        /**
         * 商品时间
         *
         * @return String
         */
        String getSerTime();

        /**
         * 商品id
         *
         * @return String
         */
        String getSerId();

        /**
         * 原价
         *
         * @return String
         */
        String getSellingPrice();

        /**
         * 根据serType去判断是否为卡,如果是卡,改为卡的布局解析
         * 5次卡,6实物卡,7虚拟卡,9折扣卡,4升级卡
         *
         * @return boolean
         */
        boolean isCard();


        /**
         * 赠送礼品信息
         */
        interface IGiftListBean {
            /**
             * 赠送礼品的id
             *
             * @return String
             */
            String getGiftId();

            /**
             * 礼品名称
             *
             * @return String
             */
            String getGiftName();

            /**
             * 礼品金额
             *
             * @return String
             */
            String getGiftPrice();

            /**
             * 礼品数量
             *
             * @return String
             */
            String getGiftNum();

        }

        /**
         * 赠送次卡信息
         */
        List<ISubServiceListBean> getSubServiceList();

        /**
         * One count card given with a purchased item, listed by getSubServiceList(). getSerTotal()
         * is its quantity and getSerTime() its validity period.
         */
        interface ISubServiceListBean {

            /**
             * 次卡id
             *
             * @return String
             */
            String getSerId();

            /**
             * 赠送次卡图片
             *
             * @return String
             */
            String getSerCoverPic();

            /**
             * 次卡名称
             *
             * @return String
             */
            String getSerName();

            /**
             * 次卡有效期
             *
             * @return String
             */
            String getSerTime();
            /**
             * 次卡数量
             *
             * @return String
             */
            String getSerTotal();

        }

        /**
         * 获取过期时间
         *
         * @return String
         */
        String getExpiryTime();

        /**
         * 商品购买数量
         *
         * @return String
         */
        String getOrderNums();

        /**
         * 订单改价之前的价格
         *
         * @return String
         */
        String getChangePrice();

        /**
         * 是否可以改价
         *
         * @return String
         */
        String getIsChange();
    }

    /**
     * 支付记录列表
     *
     * @return List<IPayActionListBean>
     */
    List<IPayActionListBean> getPayAction();

    /**
     * 获取支付送信息
     * 抵扣金额
     *
     * @return String
     */
    String getPayGiveMsg();

    /**
     * 支付金额信息,实际支付
     *
     * @return String
     */
    String getPayMsg();

    /**
     * 退款规则链接
     *
     * @return String
     */
    String getOrderRefundUrl();

    /**
     * 获取支付  2微信 1余额 3混合
     *
     * @return String
     */
    String getPayMethodState();

    /**
     * 品牌联系电话
     */
    String getBrandPhone();

    /**
     * 用户名
     */
    String getUserName();

    /**
     * 用户电话
     */
    String getUserMobile();

    /**
     * 服务次卡信息
     *
     * @return List<IServiceListBean>
     */
    List<IServiceListBean> getServiceList();


    /**
     * 订单是否可以改价
     */
    String getIsChange();

    /**
     * 改价状态
     *
     * @return String
     */
    String getChangeState();

    /**
     * 改价后的价格
     *
     * @return String
     */
    String getChangePrice();

    /**
     * 是否显示支付时间和支付方式
     * 是否已支付否
     *
     * @return String
     */
    String getIsRefund();

    /**
     * 是否可评论
     *
     * @return String
     */
    String getIsComment();

    /**
     * 显示标签根据标签去选择drawable
     *
     * @return type_tag
     * 0:便宜卡, 1:套餐, 2:次卡, 3:礼品, 4:商品
     */
    String getSerTypeTag();


    /**
     * 是否显示服务时间
     * 美疗时间
     */
    String getSerTime();

    /**
     * 订单状态名,直接显示该名字即可,不需要做解析等
     *
     * @return String
     */
    String getStateName();

    /**
     * 当前订单处于订单的那种状态,0表示待支付,1表示待享受,2表示待评价,3表示退款,详见显示请参看显示逻辑
     * 订单状态
     */
    String getState();

    /**
     * 订单状态信息列表
     */
    List<IStateListBean> getStateList();

    /**
     * 提醒状态,是否已提醒,0为未提醒,1为已提醒
     */
    int getRemindState();

    /**
     * 是否提醒
     *
     * @return String
     */
    String getIsReply();

    /**
     * 订单号
     * 订单编码
     */
    String getOrderNumber();

    /**
     * 美容师联系电话,如果服务进行中,再显示
     */
    String getBtTel();

    /**
     * 获取美容师图片
     *
     * @return String
     */
    String getBtAvatar();

    /**
     * 美容师名字
     *
     * @return String
     */
    String getBtName();

    /**
     * 订单id
     */
    String getOrderId();

    /**
     * 是否已支付
     *
     * @return boolean
     */
    boolean hasPay();

    /**
     * 是否有支付状态
     *
     * @return boolean
     */
    boolean hasPayState();

    /**
     * 提醒
     */
    String getRemind();

    /**
     * 剩余时间
     *
     * @return String
     */
    String getRemainTime();

    /**
     * 线下服务结束时间
     */
    String getReserveTimeEnd();

    /**
     * 优惠劵价格
     *
     * @return String
     */
    String getCouponPrice();

    /**
     * 优惠劵名字
     *
     * @return String
     */
    String getCouponName();

    /**
     * 赠品券信息布局
     *
     * @return String
     */
    String getCoupon();

    /**
     * 时间
     *
     * @return String
     */
    String getOldReserveTime();

    /**
     * 用户实际支付金额
     *
     * @return String
     */
    String getOrderPaidAmount();

    /**
     * 订单金额
     *
     * @return String
     */
    String getOrderPrice();

    /**
     * 卡支付金额
     *
     * @return String
     */
    String getCardPrice();

    /**
     * 卡名称
     *
     * @return String
     */
    String getCardName();

    /**
     * 优惠劵id
     *
     * @return String
     */
    String getCouponId();

    /**
     * 优惠劵数量
     *
     * @return String
     */
    String getCouponNum();

    /**
     * 下单时间
     *
     * @return String
     */
    String getOrderTime();


    /**
     * 是否免费支付
     *
     * @return boolean
     */
    boolean isFreePay();

    /**
     * 美容院地址
     */
    String getBpAddress();

    /**
     * 美容院名字(商品信息)
     */
    String getBpName();

    /**
     * 客服电话
     */
    String getServicePhone();

    /**
     * 是否支付(商品信息)
     *
     * @return String
     */
    String getPayState();

    /**
     * 支付状态文字
     */
    String getPayStateString();


    /**
     * 支付方式
     *
     * @return String
     */
    String getPayMethod();

    /**
     * 预约时间
     * 预定时间
     */
    String getReserveTime();

}
