/*
 * Holds a service's price range, cover and id, together with a list of tiers, and exposes them
 * through IStepCollagePerPricdEntity. Each tier gives an id, a person count and a price. getList
 * adapts the nested ListBean entries to IListBean.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_StepCollagePerPricdEntity implements IStepCollagePerPricdEntity{

    /**
     * priceMax : 15.00
     * priceMin : 15.00
     * serId : Y2345678LMNQSTUWXBC12345
     */

    private String priceMax;
    private String priceMin;
    private String serCoverPic;
    private String serId;

    private List<ListBean> list;

    @Override
    public List<IListBean> getList() {
        // A null tier list gives a new empty ArrayList; otherwise ListParseUtil receives an
        // IListBean array sized to the list.
        if(list == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IListBean[list.size()], list);
    }

    @Override
    public String getPriceMax() {
        return priceMax;
    }

    @Override
    public String getPriceMin() {
        return priceMin;
    }

    @Override
    public String getServiceCover() {
        // Returns serCoverPic under the interface's cover name.
        return serCoverPic;
    }


    public String getServiceId() {
        return serId;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }


    public static class ListBean implements IListBean{
        private String cppId;
        private String personNums;
        private String sellingPrice;

        @Override
        public String getCppId() {
            return cppId;
        }

        @Override
        public String getPerson_nums() {
            return personNums;
        }

        @Override
        public String getReservePrice() {
            return sellingPrice;
        }

        public void setCppId(String cppId) {
            this.cppId = cppId;
        }

    }
}
