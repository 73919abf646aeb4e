/*
 * Declares paged service-list queries in several variants. Only the first two take a token or a
 * bp_id, and the industry variants add a brand code or keywords.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IServiceListPresenter extends IBasePresenter {

        void getServiceListAllWares(String token, int pageIndex);
        void getServiceListBpAllWares(String bp_id, int pageIndex);
        void getServiceListDirect(int pageIndex);
        void getServiceListOnline(int pageIndex);
        /**
         * These variants filter by brand code and industry, paged.
         */
        void getServiceListOnlineWithIndustryId(String brandCode, String industryId, int pageIndex);
        void getServiceListFlashSaleWithIndustryId(String brandCode, String industryId, int pageIndex);
        void getServiceListDirectWithIndustryId(String brandCode, String industryId, int pageIndex);
        /**
         * Unlike its siblings, it takes no brand code; it takes an industry id, a keyword and a
         * second keyword, with the page index between them.
         */
        void getServiceProjectListDirectWithIndustryId(String industryId, String keyword, int pageIndex, String where_key_word);
        /**
         * The only query here without a page index; it takes a check_more flag and an id instead.
         */
        void getServiceListCheckMore(int check_more, String id);
}
