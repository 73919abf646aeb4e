/*
 * Loads paged service lists for the current user's city and hands each page to IServiceListView.
 * The flash-sale, direct and online entry points filter by brand code and industry id. Each reads
 * the city name and id from UserInfoManager, passes an empty string after the city id and uses the
 * default page size. Each also passes a callback that carries the view and the requested page
 * index. The callbacks send a success to the view's bind method and refreshSuccess, an empty
 * result to refreshEmpty and an error to refreshFail, each tagged with that page index.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ServiceProjectListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.ServiceListModel;
import com.zennerel.client.mvp.model.interfaces.IServiceListModel;
import com.zennerel.client.mvp.presenter.interfaces.IServiceListPresenter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IServiceListView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

/**
 * 闪购列表
 */
public class ServiceListPresenter implements IServiceListPresenter {

    /**
     * Given to every new callback at request time; the callbacks keep their own copy of the
     * reference rather than reading this field later.
     */
    private IServiceListView mMoreOnlineView;
    private IServiceListModel mMoreOnlineModel;

    public ServiceListPresenter(IServiceListView view) {
        this.mMoreOnlineView = view;
        this.mMoreOnlineModel = new ServiceListModel();
    }

    @Override
    public void getServiceListOnline(int pageIndex) {

    }

    @Override
    public void getServiceListCheckMore(int pageIndex, String date) {

    }

    /**
     * 按服务类型加载闪购列表，城市取自当前用户信息
     *
     * @param brandCode   品牌编码
     * @param industryId  服务类型 id
     * @param pageIndex   分页
     */
    @Override
    public void getServiceListFlashSaleWithIndustryId(String brandCode, String industryId, int pageIndex) {

        // City values are read from the shared user info on every call, so a city change takes
        // effect on the next request without rebuilding the presenter.
        String cityName = UserInfoManager.Companion.getInstance().getCityName();
        String cityId = UserInfoManager.Companion.getInstance().getCityID();
        // Only the flash-sale request uses MoreSpikeServiceListCallback, whose payload is a single
        // Net_MoreSpikeEntity rather than a list.
        mMoreOnlineModel.getServiceListFlashSaleWithIndustryId(cityName, cityId, "", brandCode, industryId, pageIndex, HttpUtilV2.PAGE_SIZE_DEF, new MoreSpikeServiceListCallback(mMoreOnlineView, pageIndex));
    }

    @Override
    public void getServiceListDirectWithIndustryId(String brandCode, String industryId, int pageIndex) {
        String cityName = UserInfoManager.Companion.getInstance().getCityName();
        String cityId = UserInfoManager.Companion.getInstance().getCityID();
        // Direct and online requests take one extra empty-string argument after the page size and
        // share ServiceListCallback with its list payload.
        mMoreOnlineModel.getServiceListDirectWithIndustryId(cityName, cityId, "", brandCode, industryId, pageIndex, HttpUtilV2.PAGE_SIZE_DEF, "", new ServiceListCallback(mMoreOnlineView, pageIndex));
    }

    @Override
    public void getServiceProjectListDirectWithIndustryId(String branch_id, String status, int page, String keyword) {

    }

    @Override
    public void getServiceListDirect(int pageIndex) {

    }

    @Override
    public void getServiceListBpAllWares(String industry_id, int pageIndex) {

    }

    @Override
    public void getServiceListAllWares(String industry_id, final int pageIndex) {

    }

    @Override
    public void getServiceListOnlineWithIndustryId(String brandCode, String industryId, int pageIndex) {
        String cityName = UserInfoManager.Companion.getInstance().getCityName();
        String cityId = UserInfoManager.Companion.getInstance().getCityID();
        mMoreOnlineModel.getServiceListOnlineWithIndustryId(cityName, cityId, "", brandCode, industryId, pageIndex, HttpUtilV2.PAGE_SIZE_DEF, "", new ServiceListCallback(mMoreOnlineView, pageIndex));
    }

    /**
     * 服务列表 Callback
     */
    static class ServiceListCallback extends SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> {
        /**
         * The view and page index are fixed per request. A slow response for page 1 still reports
         * page 1, even if page 2 was requested in the meantime.
         */
        IServiceListView view;
        int pageIndex;

        ServiceListCallback(IServiceListView view, int pageIndex) {
            this.view = view;
            this.pageIndex = pageIndex;
        }

        @Override
        public void onSuccess(BaseEntity<List<Net_ServiceListEntity>> bean) {
            if (view == null) {
                return;
            }
            // The raw list is converted with Net_ServiceListEntity.parse before binding, and
            // refreshSuccess then gets the page index and the default page size used for the
            // request.
            view.bundData(pageIndex, Net_ServiceListEntity.parse(bean.getData()));
            view.refreshSuccess(pageIndex, HttpUtilV2.PAGE_SIZE_DEF);
        }

        @Override
        public void onEmpty(int code, String message, Object bean) {
            // Base empty handling runs before the null check, so it happens even when no view is
            // attached; the error path below follows the same order.
            super.onEmpty(code, message, bean);
            if (view == null) {
                return;
            }
            view.refreshEmpty(pageIndex, message);
        }

        @Override
        public void onError(int code, String message, Object bean) {
            super.onError(code, message, bean);
            if (view == null) {
                return;
            }
            view.refreshFail(pageIndex, message);
        }
    }

    /**
     * 闪购服务列表 Callback
     */
    static class MoreSpikeServiceListCallback extends SimpleAbsCallback<BaseEntity<Net_MoreSpikeEntity>> {
        /**
         * Same per-request capture of view and page index as ServiceListCallback; only the payload
         * type differs.
         */
        IServiceListView view;
        int pageIndex;

        MoreSpikeServiceListCallback(IServiceListView view, int pageIndex) {
            this.view = view;
            this.pageIndex = pageIndex;
        }

        @Override
        public void onSuccess(BaseEntity<Net_MoreSpikeEntity> bean) {
            if (view == null) {
                return;
            }
            // The entity goes straight to bundData with no parse step, unlike the list callback.
            view.bundData(pageIndex, bean.getData());
            view.refreshSuccess(pageIndex, HttpUtilV2.PAGE_SIZE_DEF);
        }

        @Override
        public void onEmpty(int code, String message, Object bean) {
            super.onEmpty(code, message, bean);
            if (view == null) {
                return;
            }
            view.refreshEmpty(pageIndex, message);
        }

        @Override
        public void onError(int code, String message, Object bean) {
            super.onError(code, message, bean);
            if (view == null) {
                return;
            }
            view.refreshFail(pageIndex, message);
        }
    }

    /**
     * 服务项目列表 Callback
     */
    class ServiceBuyProjectList extends SimpleAbsCallback<BaseEntity<List<Net_ServiceProjectListEntity>>> {
        IServiceListView view;
        int pageIndex;

        @Override
        public void onSuccess(BaseEntity<List<Net_ServiceProjectListEntity>> bean) {
            if (view == null) {
                return;
            }
            view.bingData(pageIndex, Net_ServiceProjectListEntity.parse(bean.getData()));
            view.refreshSuccess(pageIndex, HttpUtilV2.PAGE_SIZE_DEF);
        }
    }
}
