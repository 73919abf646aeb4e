/*
 * Detail of one pick-up confirmation record. It inherits the record id, order number, creation
 * time, state and bed name from Net_ProductPickUpListEntity, and adds the confirmation time and
 * the items the record covers. Each ListBean maps one item onto IProductListEntity and uses
 * stockType to mark it as a package (type 3 with sub-items) or an assembled item (type 2). A
 * package's contents are StockListBean rows served as IProductItemEntity. Both list getters
 * convert the concrete lists through ListParseUtil using an array sized to the source list, so the
 * lists must be set first.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.TimeUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;

import java.util.List;

/**
 * 物品领取确认单详情
 */

public class Net_ProductPickUpDetailEntity extends Net_ProductPickUpListEntity implements IProductPickUpDetailEntity {

    /**
     * suretime : 1529664000
     * list : [{"stockName":"美白","stockNum":"1","stockModel":"250ml","stockSn":"xx","stockType":"1","stockList":[]},{"stockName":"面膜","stockNum":"1","stockModel":"套","stockSn":"xxx11","stockType":"2","stockList":[]},{"stockName":"洗面奶","stockNum":"1","stockModel":"50ml","stockSn":"xxxxx","stockType":"3","stockList":[{"subStockName":"防晒霜","subStockNum":"1","subStockModel":"50ml"}]}]
     */

    private String suretime;//确认时间
    private List<ListBean> list;//确认包含物品

    @Override
    public String getConfirmTime() {
        // An empty confirmation time gives an empty string instead of reaching the number parse.
        if (TextUtil.isEmpty(suretime)){
            return "";
        }
        // suretime holds seconds, and multiplying by 1000 turns it into milliseconds for
        // TimeUtils.millis2String; for example, 1529664000 becomes 1529664000000. Text that is not
        // a number makes Long.parseLong throw NumberFormatException.
        return TimeUtils.millis2String(Long.parseLong(suretime)*1000);
    }

    public String getSuretime() {
        return suretime;
    }

    public void setSuretime(String suretime) {
        this.suretime = suretime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public List<IProductListEntity> getPackageProductList() {
        // list must be non-null, because its size is read before the conversion.
        IProductListEntity[] array = new IProductListEntity[list.size()];
        return ListParseUtil.parseList(array, list);
    }

    /**
     * One confirmed item, mapping stock name, quantity, specification and code onto
     * IProductListEntity, plus package contents when its type is 3.
     */
    public static class ListBean implements IProductListEntity {
        /**
         * stockName : 美白
         * stockNum : 1
         * stockModel : 250ml
         * stockSn : xx
         * stockType : 1
         * stockList : []
         */

        private String stockName;//物品名称
        private String stockNum;//物品数量
        private String stockModel;//规格
        private String stockSn;//条形码
        private String stockType;//1=原始物品 2=组合物品 3=套餐项目
        private List<StockListBean> stockList;//套餐项目原始物品清单
        private String stockMealDesc;//套餐详情

        @Override
        public String getName() {
            return stockName;
        }

        @Override
        public String getAmount() {
            return stockNum;
        }

        @Override
        public String getStandard() {
            return stockModel;
        }

        @Override
        public String getCode() {
            return stockSn;
        }

        @Override
        public String getStockMealDesc() {
            // Any value that TextUtil.isEmpty rejects is replaced by "", unlike
            // Net_ProductListEntity.getStockMealDesc, which returns its field unchanged.
            return TextUtil.isEmpty(stockMealDesc)?"":stockMealDesc;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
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

        public String getStockSn() {
            return stockSn;
        }

        public void setStockSn(String stockSn) {
            this.stockSn = stockSn;
        }

        public String getStockType() {
            return stockType;
        }

        @Override
        public boolean isPackage() {
            // A type "3" item counts as a package only when stockList has at least one entry. For
            // example, type "3" with one sub-item gives true, while type "3" with [] gives false.
            return !TextUtil.isEmpty(stockType) && stockType.equals("3")
                    && stockList!=null && !stockList.isEmpty();
        }

        @Override
        public boolean isAssemble() {
            // Type "2" is enough on its own; no sub-items are required.
            return !TextUtil.isEmpty(stockType) && stockType.equals("2");
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public List<StockListBean> getStockList() {
            return stockList;
        }

        @Override
        public List<IProductItemEntity> getProductItemList() {
            // stockList must be non-null because its size is read first; isPackage() returning
            // true guarantees that.
            IProductItemEntity[] list = new IProductItemEntity[stockList.size()];
            return ListParseUtil.parseList(list, stockList);
        }

        /**
         * The caller's list itself is stored, unlike Net_ProductListEntity.setStockList, which
         * copies and casts each element.
         */
        public void setStockList(List<StockListBean> stockList) {
            this.stockList = stockList;
        }

        /**
         * One original item inside a package, served as an IProductItemEntity row with name,
         * quantity and specification.
         */
        public static class StockListBean implements IProductItemEntity {
            /**
             * subStockName : 防晒霜
             * subStockNum : 1
             * subStockModel : 50ml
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
