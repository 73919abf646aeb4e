/*
 * Describes one product included in a service, mapping its id, name, specification, quantity,
 * price, unit, description and consumed count onto IServiceIncludeProductEntity. productType
 * decides how it is classed: type 3 with sub-products is a package, and type 2 is an assembled
 * product. A package's contents are SubListBean entries, returned as ISubListItemEntity rows
 * through ListParseUtil.
 */
package com.zennerel.client.bean.NetEntity.V2_10_2;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

/**
 * 服务包含商品
 */

public class Net_ServiceIncludeProEntity implements IServiceIncludeProductEntity {

    /**
     * subList : []
     * productId : 226
     * productNum : 2
     * productName : 假数据商品
     * productModel : 10ml
     * productPrice : --
     * productUnit : 12
     * productType : 1
     */

    private String productId;//项目ID
    private String productNum;//项目数量
    private String productName;//项目名称
    private String productModel;//项目规格
    private String productPrice;//商品价格(--表示项目属于临时项目，没有设置价格)
    private String productUnit;//商品单位
    private String productType;//项目类型 1单品、2组合商品、3套餐
    private List<SubListBean> subList;//子商品列表
    private String productDesc;//详情：puroductType=3时，是套餐包含原始商品
    private String productConsumeNum;//消耗数量（例：2次

    @Override
    public String getProductConsumeNum() {
        return productConsumeNum;
    }

    @Override
    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    @Override
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    /**
     * getId, getName, getStandard and getNumber return the same fields as the product-prefixed
     * getters, under the interface's names.
     */
    @Override
    public String getId() {
        return productId;
    }

    @Override
    public String getName() {
        return productName;
    }

    @Override
    public String getStandard() {
        return productModel;
    }

    @Override
    public String getNumber() {
        return productNum;
    }

    @Override
    public String getPrice() {
        // Price and unit are joined with a slash, so "--" and "12" give "--/12". A null part
        // appears as the text "null" because of string concatenation.
        return productPrice + "/" + productUnit;
    }

    @Override
    public String getMealDesc() {
        // Returns the same productDesc that getProductDesc returns.
        return productDesc;
    }

    @Override
    public boolean isPackage() {
        // Both conditions matter: type "3" with a null or empty subList is not a package.
        return !TextUtil.isEmpty(productType) && productType.equals("3")
                && subList != null && !subList.isEmpty();
    }

    @Override
    public boolean isAssemble() {
        // Type "2" alone decides this; subList is not examined.
        return !TextUtil.isEmpty(productType) && productType.equals("2");
    }

    @Override
    public List<ISubListItemEntity> getSubListItemList() {
        // subList must be non-null because its size is read first; isPackage() returning true
        // guarantees that.
        ISubListItemEntity[] list = new ISubListItemEntity[subList.size()];
        return ListParseUtil.parseList(list, subList);
    }

    @Override
    public String getProductUnit() {
        return productUnit;
    }

    /**
     * One sub-product of a package, exposing name, specification and quantity as a sub-list row.
     */
    public static class SubListBean implements ISubListItemEntity {
        /**
         * subProName : 如花瓶
         * subProNum : 2
         * subProModel : 250ml
         */

        private String subProName;
        private String subProNum;
        private String subProModel;

        @Override
        public String getName() {
            return subProName;
        }

        @Override
        public String getStandard() {
            return subProModel;
        }

        @Override
        public String getAmount() {
            return subProNum;
        }

        public String getSubProName() {
            return subProName;
        }

        public void setSubProName(String subProName) {
            this.subProName = subProName;
        }

        public String getSubProNum() {
            return subProNum;
        }

        public void setSubProNum(String subProNum) {
            this.subProNum = subProNum;
        }

        public String getSubProModel() {
            return subProModel;
        }

        public void setSubProModel(String subProModel) {
            this.subProModel = subProModel;
        }

    }
}
