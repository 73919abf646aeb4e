/*
 * Forwards one help-centre request to a HelperModel and maps its three outcomes onto the view. The
 * loaded entity goes to helper, an empty result goes to empty, and a failure goes to error, each
 * with the server message.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.model.callback.AbsHelperCallback;
import com.zennerel.client.mvp.model.impl.HelperModel;
import com.zennerel.client.mvp.model.interfaces.IHelperModel;
import com.zennerel.client.mvp.presenter.interfaces.IMineHelperPresenter;
import com.zennerel.client.mvp.ui.interfaces.IHelperView;

public class MineHelperPresenter implements IMineHelperPresenter {
    /**
     * This field is final and set only in the constructor, so the null checks below matter only if
     * the constructor was given null.
     */
    private final IHelperView mHelperView;
    private final IHelperModel mHelperModel;

    public MineHelperPresenter(final IHelperView helperView) {
        this.mHelperView  = helperView;
        this.mHelperModel = new HelperModel();
    }

    @Override
    public void getHelper() {
        mHelperModel.getHelper(new AbsHelperCallback() {
            @Override
            public void onSuccess(HelpCentreEntity entity) {
                if (mHelperView != null) {
                    mHelperView.helper(entity);
                }
            }

            @Override
            public void onEmpty(int code, String message, Object data) {
                // The base onEmpty runs before the view is told, the same order as in the error
                // branch.
                super.onEmpty(code, message, data);
                if (mHelperView != null) {
                    mHelperView.empty(message);
                }
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (mHelperView != null) {
                    mHelperView.error(message);
                }
            }
        });
    }
}
