/*
 * Detail of a single stock item that reuses every field and getter of Net_ProductListEntity. It
 * adds the list of sources the quantity came from, each with a time, an amount, a bed name and an
 * order number.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;

import java.util.List;

/**
 * 物品/套餐项目 引用明细
 */

public class Net_ProductDetailEntity extends Net_MineProductEntity.Net_ProductListEntity implements IProductDetailEntity {

    /**
     * sourceList : [{"createtime":"2019-01-12 13:23:41","stockNum":10,"bpName":"美容床","orderNumber":"x2237173428"},{"createtime":"2019-01-12 13:23:41","stockNum":5,"bpName":"美容床","orderNumber":"x2237173427"}]
     */

    private List<ProductSourceListBean> sourceList;

    /**
     * The quantity comes from the inherited stockNum through getRemainCount, so both getters
     * always return the same value.
     */
    @Override
    public String getAmount() {
        return getRemainCount();
    }

    @Override
    public List<IProductSourceListEntity> getSourceList() {
        // sourceList must be set, because its size fixes the length of the array passed to
        // ListParseUtil.
        IProductSourceListEntity[] list = new IProductSourceListEntity[sourceList.size()];
        return ListParseUtil.parseList(list, sourceList);
    }

    public void setSourceList(List<IProductSourceListEntity> sourceList) {
        // The double cast is unchecked: the elements are not inspected, and the caller's list
        // object itself is stored rather than copied.
        this.sourceList = (List<ProductSourceListBean>) (List<?>) sourceList;
    }

    public static class ProductSourceListBean implements IProductSourceListEntity{


        /**
         * createtime : 2019-01-12 13:23:41
         * stockNum : 10
         * bpName : 美容床
         * orderNumber : x2237173428
         */

        private String createtime;//日期
        private String stockNum;//数量
        private String bpName;//床位
        private String orderNumber;//订单号

        @Override
        public String getAmount() {
            return stockNum;
        }

        @Override
        public String getBpName() {
            return bpName;
        }

        @Override
        public String getOrderNumber() {
            return orderNumber;
        }

        /**
         * createtime is returned exactly as received, with no timestamp conversion, unlike the
         * pick-up list's getPickupTime.
         */
        @Override
        public String getOrderTime() {
            return createtime;
        }
    }
}
