/*
 * Loads a user's usable service projects, plus service detail and type lists, through
 * IServiceUsableProjectModel and forwards the results to IServiceUsableProjectView. Each request
 * gets its own anonymous callback that reads the view field set at construction. For type 2, the
 * paged project list posts a "SERVICE_USER" EventBus event instead of touching the view when an
 * empty response has code RespCode.CODE_CONTENT_NULL, and it shows no error. The type list also
 * calls showUpServiceList when its empty code is CODE_CONTENT_NULL.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceSerInfoListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceTypeListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.event.EventMsg;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.ServiceUsableProjectModel;
import com.zennerel.client.mvp.model.interfaces.IServiceUsableProjectModel;
import com.zennerel.client.mvp.presenter.interfaces.IServiceUsableProjectPresenter;
import com.zennerel.client.mvp.ui.interfaces.IServiceUsableProjectView;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.constants.RespCode;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceUsableProjectPresenter implements IServiceUsableProjectPresenter {

    private IServiceUsableProjectModel mProjectModel;
    private IServiceUsableProjectView mProjectView;

    public ServiceUsableProjectPresenter(IServiceUsableProjectView view) {
        this.mProjectView = view;
        this.mProjectModel = new ServiceUsableProjectModel();
    }

    @Override
    public void getServiceSerInfoList(String orderId, String serId, String packageId) {
        mProjectModel.getServiceSerInfo(orderId, serId, packageId, new SimpleAbsCallback<BaseEntity<New_ServiceSerInfoListEntity>>() {
            @Override
            public void onSuccess(BaseEntity<New_ServiceSerInfoListEntity> bean) {
                if (mProjectView == null) {
                    return;
                }
                // Detail results use the no-argument refreshSuccess because this request is not
                // paged.
                mProjectView.getServiceSerInfoList(bean.getData());
                mProjectView.refreshSuccess();
            }

            @Override
            public void onEmpty(int code, String message, Object bean) {
                super.onEmpty(code, message, bean);
                if (mProjectView == null) {
                    return;
                }
                // With no page index for this request, the empty state is reported as page 0.
                mProjectView.refreshEmpty(0, message);
            }

            @Override
            public void onError(int code, String message, Object bean) {
                super.onError(code, message, bean);
                mProjectView.refreshFail();
            }
        });
    }

    @Override
    public void getServiceUsableProjectList(String token, String typeId, final int pageIndex, int pageSize, final int type, String btId, String bpId) {
        mProjectModel.getServiceUsableProjectList(token, typeId, pageIndex, pageSize, type, btId, bpId, new SimpleAbsCallback<BaseEntity<List<ServiceUserListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<List<ServiceUserListBean>> bean) {
                if (mProjectView == null) {
                    return;
                }

                mProjectView.binServiceUsableList(pageIndex, bean.getData());
                mProjectView.refreshSuccess(pageIndex, HttpUtilV2.PAGE_SIZE_DEF);
            }

            @Override
            public void onEmpty(int code, String message, Object bean) {
                super.onEmpty(code, message, bean);
                // With type 2 and code CODE_CONTENT_NULL, the event is posted and the view is left
                // untouched. Type 2 with any other empty code, or any type other than 2, shows the
                // empty state for pageIndex.
                if (type != 2) {
                    if (mProjectView == null) {
                        return;
                    }
                    mProjectView.refreshEmpty(pageIndex, message);
                } else {
                    if (code == RespCode.CODE_CONTENT_NULL) {
                        // The event is posted whether or not a view is attached, because the null
                        // check exists only on the view branches.
                        EventBus.getDefault().post(new EventMsg("SERVICE_USER", null));
                    } else {
                        if (mProjectView == null) {
                            return;
                        }
                        mProjectView.refreshEmpty(pageIndex, message);
                    }
                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                super.onError(code, message, bean);

                // For type 2 the error stops after base handling, with no view update.
                if (type != 2) {
                    if (mProjectView == null) {
                        return;
                    }
                    mProjectView.refreshFail(pageIndex, message);
                }

            }
        });
    }

    @Override
    public void getServiceTypeList(String token) {
        mProjectModel.getServiceTypeList(token, new SimpleAbsCallback<BaseEntity<List<New_ServiceTypeListEntity>>>() {

            @Override
            public void onSuccess(BaseEntity<List<New_ServiceTypeListEntity>> bean) {
                if (mProjectView == null) {
                    return;
                }
                // Types are converted with parseDirect before reaching the view, then the unpaged
                // refreshSuccess is called.
                mProjectView.getServiceTypeList(New_ServiceTypeListEntity.parseDirect(bean.getData()));
                mProjectView.refreshSuccess();
            }

            @Override
            public void onEmpty(int code, String message, Object bean) {
                super.onEmpty(code, message, bean);
                if (mProjectView == null) {
                    return;
                }
                // The empty view is shown for every empty code, and CODE_CONTENT_NULL also calls
                // showUpServiceList with that code.
                mProjectView.showEmptyView(message);

                if (code == RespCode.CODE_CONTENT_NULL) {
                    mProjectView.showUpServiceList(code);
                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                super.onError(code, message, bean);
                if (mProjectView == null) {
                    return;
                }
                // Errors reuse the empty view with the error message, so a failed type list and an
                // empty one look the same on screen.
                mProjectView.showEmptyView(message);
            }
        });
    }

}
