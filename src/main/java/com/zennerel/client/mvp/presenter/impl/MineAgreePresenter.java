/*
 * Loads an agreement for a token and an int type, and passes it to the agreement view. It uses
 * AbsAgreeCallback, whose onSuccess already receives an AgreementEntity, so no unwrapping happens
 * here. The empty and error cases run the base handling first, then forward the message when a
 * view is present.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.model.callback.AbsAgreeCallback;
import com.zennerel.client.mvp.model.impl.AgreeModel;
import com.zennerel.client.mvp.model.interfaces.IAgreeModel;
import com.zennerel.client.mvp.presenter.interfaces.IMineAgreePresenter;
import com.zennerel.client.mvp.ui.interfaces.IAgreeView;

public class MineAgreePresenter implements IMineAgreePresenter {

	private final IAgreeView mAgreeView;
	private final IAgreeModel mAgreeModel;

	public MineAgreePresenter(IAgreeView agreeView) {
		this.mAgreeView = agreeView;
		this.mAgreeModel = new AgreeModel();
	}

	@Override
	public void getAgree(String token, int type) {
	    // token and type are passed to the model unchanged.
	    mAgreeModel.getAgree(token, type, new AbsAgreeCallback() {

			@Override
            public void onSuccess(AgreementEntity data) {
				if(mAgreeView != null ){
					// The entity goes straight to the view with no conversion.
					mAgreeView.agree(data);
				}
			}

			@Override
            public void onEmpty(int errorCode, String message,  Object extra) {
				super.onEmpty(errorCode, message, extra);
				if(mAgreeView != null ){
					mAgreeView.empty(message);
				}
			}

			@Override
            public void onError(int errorCode, String message,  Object extra) {
				super.onError(errorCode, message, extra);
				if(mAgreeView != null ){
					mAgreeView.error(message);
				}
			}
		});
	}
}
