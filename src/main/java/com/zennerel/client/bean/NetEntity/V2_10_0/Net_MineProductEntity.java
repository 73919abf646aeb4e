/*
 * Holds a user's stock items together with a flag for whether stock in/out records exist, and
 * serves them to the UI through IMineProductEntity. Each item is a Net_ProductListEntity that maps
 * its stock fields onto the generic item getters. It uses stockType to decide whether it is a
 * package (type 3 with sub-items) or an assembled item (type 2). A package's contents are
 * StockListBean entries, and each one acts as an IProductItemEntity row. The list getters turn the
 * concrete bean lists into interface-typed lists by passing ListParseUtil an array sized to the
 * source list, so those lists must be set before the getters are called.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IMineProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 - 物品
 */

public class Net_MineProductEntity implements IMineProductEntity{

    private List<Net_ProductListEntity> list;//物品清单
    private String stockPoint;//物品出入库(0=否1=是)

    @Override
    public List<IProductListEntity> getProductList() {
        // list.size() is read before the conversion, so list must be non-null; an empty list gives
        // a zero-length array.
        IProductListEntity[] array = new IProductListEntity[list.size()];
        return ListParseUtil.parseList(array, list);
    }

    @Override
    public boolean hasStockRecord() {
        // Only the exact string "1" counts as true; "0", an empty value or any other text gives
        // false.
        return !TextUtil.isEmpty(stockPoint) && stockPoint.equals("1");
    }

    /**
     * One stock entry, whose string fields carry id, name, serial code, remaining quantity,
     * specification, type and, for packages, the sub-items with a package description.
     */
    public static class Net_ProductListEntity implements IProductListEntity{

        /**
         * stockId : 82
         * stockName : 水杯
         * stockSn :  code
         * stockNum : 10
         * stockModel : 规格
         * stockType : 1
         * stockList : [{"subStockName":"面膜","subStockNum":"1","subStockModel":"10片"},{"subStockName":"乳液","subStockNum":"1","subStockModel":"150ml"}]
         */
        private String stockId;//物品id
        private String stockName;//物品名称
        private String stockSn;//序列号
        private String stockNum;//物品数量
        private String stockModel;//规格
        private String stockType;//物品或组合物品(1=物品,2=组合项目,3=套餐项目)
        private List<StockListBean> stockList;//套餐项目产品组合
        private String stockMealDesc;//套餐详情

        @Override
        public String getStockId() {
            return stockId;
        }

        @Override
        public String getName() {
            return stockName;
        }

        @Override
        public String getCode() {
            return stockSn;
        }

        @Override
        public String getRemainCount() {
            return stockNum;
        }

        @Override
        public String getStandard() {
            return stockModel;
        }

        @Override
        public boolean isPackage() {
            // Type "3" alone is not enough: a package also needs at least one sub-item. For
            // example, type "3" with one StockListBean gives true, while type "3" with a null or
            // empty stockList gives false.
            return !TextUtil.isEmpty(stockType) && stockType.equals("3")
                    && stockList!=null && !stockList.isEmpty();
        }

        @Override
        public boolean isAssemble() {
            // Unlike isPackage, type "2" needs no sub-items here, and type "1" makes both checks
            // false.
            return !TextUtil.isEmpty(stockType) && stockType.equals("2");
        }

        @Override
        public List<IProductDetailEntity.IProductItemEntity> getStockList() {
            // Nothing here checks for null, so stockList must be non-null; isPackage() returning
            // true guarantees that.
            IProductDetailEntity.IProductItemEntity[] array = new IProductDetailEntity.IProductItemEntity[stockList.size()];
            return ListParseUtil.parseList(array, stockList);
        }

        @Override
        public String getStockMealDesc() {
            return stockMealDesc;
        }

        public void setStockId(String stockId) {
            this.stockId = stockId;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public String getStockSn() {
            return stockSn;
        }

        public void setStockSn(String stockSn) {
            this.stockSn = stockSn;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getStockModel() {
            return stockModel;
        }

        public void setStockModel(String stockModel) {
            this.stockModel = stockModel;
        }

        @Override
        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        /**
         * The given items are copied into a fresh ArrayList, so later changes to the caller's list
         * are not seen here. Every element must be a StockListBean or the cast throws
         * ClassCastException, and a null argument fails as soon as the loop starts.
         */
        public void setStockList(List<IProductDetailEntity.IProductItemEntity> stockList) {
            this.stockList = new ArrayList<>();
            StockListBean stockListBean;
            for (IProductDetailEntity.IProductItemEntity itemEntity : stockList) {
                stockListBean = (StockListBean) itemEntity;
                this.stockList.add(stockListBean);
            }
        }

        public void setStockMealDesc(String stockMealDesc) {
            this.stockMealDesc = stockMealDesc;
        }

        /**
         * One component of a package item, serving sub-stock name, quantity and specification as a
         * generic item row.
         */
        public static class StockListBean implements IProductDetailEntity.IProductItemEntity{
            /**
             * subStockName : 面膜
             * subStockNum : 1
             * subStockModel : 10片
             */

            private String subStockName;//名称
            private String subStockNum;//数量
            private String subStockModel;//规格

            @Override
            public String getName() {
                return subStockName;
            }

            @Override
            public String getAmount() {
                return subStockNum;
            }

            @Override
            public String getStandard() {
                return subStockModel;
            }


            public String getSubStockName() {
                return subStockName;
            }

            public void setSubStockName(String subStockName) {
                this.subStockName = subStockName;
            }

            public String getSubStockNum() {
                return subStockNum;
            }

            public void setSubStockNum(String subStockNum) {
                this.subStockNum = subStockNum;
            }

            public String getSubStockModel() {
                return subStockModel;
            }

            public void setSubStockModel(String subStockModel) {
                this.subStockModel = subStockModel;
            }
        }
    }

}
