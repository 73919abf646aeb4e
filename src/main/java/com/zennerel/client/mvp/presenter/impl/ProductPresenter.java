/*
 * Drives product screens through one ProductModel built in the constructor: a pick-up
 * confirmation, a paged product source detail, a paged product list, one pick-up record's detail
 * and a paged pick-up list. Each public method starts one model request with its own anonymous
 * callback, which routes success, empty and error to the matching view calls. Paged requests
 * capture the page, so list views get it back with each outcome. The pick-up detail instead
 * switches whole-view states with showDataView, showEmptyView and showErrorView.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MineProductResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.ProductModel;
import com.zennerel.client.mvp.model.interfaces.IProductModel;
import com.zennerel.client.mvp.presenter.interfaces.IProductPresenter;
import com.zennerel.client.mvp.ui.interfaces.IProductView;

import java.util.List;

public class ProductPresenter implements IProductPresenter{

    private IProductModel mProductModel;
    private IProductView mProductView;

    public ProductPresenter(IProductView view) {
        this.mProductView = view;
        mProductModel = new ProductModel();
    }

    @Override
    public void ProductPickUpConfirm(String recordId) {
        // The loading dialog is raised before the request starts and is closed in onFinish below.
        mProductView.showLoadDialog();
        mProductModel.productPickUpConfirm(recordId, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if(mProductView != null) mProductView.pickUpConfirmSuccess(baseEntity);
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                // An empty reply counts as a confirmed pick-up: the callback's data is cast to
                // BaseEntity and given to the same success method.
                if(mProductView != null) mProductView.pickUpConfirmSuccess((BaseEntity) data);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                // Only the message is shown here; closing the dialog is left to onFinish.
                mProductView.showTips(msg);
            }

            // Runs after the result callbacks. It closes the dialog and shows the response
            // content of a reply; an error (raw reply text) was shown by onError.
            @Override
            public void onFinish(int code, String msg, Object data) {
                if(mProductView != null){
                    mProductView.dismissDialog();
                    if (data instanceof BaseEntity) mProductView.showTips(((BaseEntity) data).getRespContent());
                }
            }
        });
    }

    @Override
    public void getProductDetail(String stockId, String userId, final int page) {
        // The request is keyed by the stock id, the user id and the page, and the callback reports
        // back on that same page.
        mProductModel.getProductDetail(stockId, userId, page, new SimpleAbsCallback<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>>() {

            @Override
            public void onEmpty(int code, String msg, Object data) {
                super.onEmpty(code, msg, data);
                mProductView.refreshEmpty(page,msg);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                if(mProductView != null){
                    mProductView.refreshFail(page,msg);
                }
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>> baseEntity) {
                if(mProductView != null){
                    // parseList receives an array sized to the returned list. For example, five
                    // source beans give a five-slot IProductSourceListEntity array, and the
                    // converted rows go to the view together with the page.
                    mProductView.getProductDetailSuccess(page, ListParseUtil.parseList(new IProductDetailEntity.IProductSourceListEntity[baseEntity.getData().size()], baseEntity.getData()));
                    // Unlike the pack list presenters, this refreshSuccess takes no arguments.
                    mProductView.refreshSuccess();
                }
            }
        });
    }

    @Override
    public void getProductList(int page, String token, String keyword) {
        mProductModel.getProductList(page, token, keyword, new SimpleAbsCallback<BaseEntity<MineProductResult>>() {

            @Override
            public void onEmpty(int code, String msg, Object data) {
                super.onEmpty(code, msg, data);
                mProductView.refreshEmpty(page,msg);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                if (mProductView != null) {
                    mProductView.refreshFail(page, msg);
                }
            }

            @Override
            public void onSuccess(BaseEntity<MineProductResult> baseEntity) {
                if (mProductView != null) {
                    // The whole MineProductResult goes to the view unconverted; then the refresh
                    // ends and the data view is shown.
                    mProductView.getProductListSuccess(page, baseEntity.getData());
                    mProductView.refreshSuccess();
                    mProductView.showDataView();
                }
            }
        });
    }

    @Override
    public void getProductPickUpDetail(String recordId) {
        mProductModel.getProductPickUpDetail(recordId, new SimpleAbsCallback<BaseEntity<ProductPickUpDetailResult>>() {
            @Override
            public void onSuccess(BaseEntity<ProductPickUpDetailResult> baseEntity) {
                if (mProductView != null) {
                    mProductView.getProductPickUpDetailSuccess(baseEntity.getData());
                    mProductView.showDataView();
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                if (mProductView != null) {
                    // With no paged list to refresh here, an empty reply switches the screen to
                    // the empty view with the server message; onError does the same with the error
                    // view.
                    mProductView.showEmptyView(msg);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                if (mProductView != null) {
                    mProductView.showErrorView(msg);
                }
            }
        });
    }

    @Override
    public void getProductPickUpList(final int page, String token, String keyword) {
        mProductModel.getProductPickUpList(page, token, keyword, new SimpleAbsCallback<BaseEntity<List<ProductPickUpListBean>>>() {

            @Override
            public void onSuccess(BaseEntity<List<ProductPickUpListBean>> baseEntity) {
                if (mProductView != null) {
                    // The pick-up list is passed on as returned, without conversion, and the data
                    // view is shown after it.
                    mProductView.getProductPickUpListSuccess(page, baseEntity.getData());
                    mProductView.showDataView();
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                if (mProductView != null) {
                    mProductView.refreshFail(page, msg);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                if (mProductView != null) {
                    // Empty pick-up pages go to a dedicated view method with the page, rather than
                    // to refreshEmpty, which the other paged lists here use.
                    mProductView.getProductPickUpListEmpty(page, msg);
                }
            }

        });
    }
}
