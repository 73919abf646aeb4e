/*
 * Loads pages of two pack lists, the normal one and the used one, from a PackOnlineModel into one
 * view. Each public method passes its model request the same kind of callback from getCallback.
 * The two lists therefore share identical empty, error and success handling and differ only in
 * which model method runs.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListOlEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.PackOnlineModel;
import com.zennerel.client.mvp.model.interfaces.IPackOnlineModel;
import com.zennerel.client.mvp.presenter.interfaces.IPackOnlinePresenter;
import com.zennerel.client.mvp.ui.interfaces.IPackOnlineView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

public class PackOnlinePresenter implements IPackOnlinePresenter {
	private final IPackOnlineModel mMinePackOnlineModel;;
	private final IPackOnlineView mMinePakcOnlineView;

	public PackOnlinePresenter(IPackOnlineView view) {
		this.mMinePakcOnlineView = view;
		this.mMinePackOnlineModel = new PackOnlineModel();
	}

	/**
	 * 未使用的卡包列表
	 *
	 * @param token
	 * @param page
	 */
	@Override
	public void getPackOlNormal(String token, final int page) {
		// A new callback is built for each request, so the page it captures belongs to this call;
		// overlapping requests for different pages each report their own page.
		mMinePackOnlineModel.getPackOlNormal(token, page, getCallback(page));
	}

	/**
	 * 已使用卡包列表
	 *
	 * @param token
	 * @param page
	 */
	@Override
	public void getPackOlUsed(String token, final int page) {
		mMinePackOnlineModel.getPackOlUsed(token, page,getCallback(page));
	}

	private SimpleAbsCallback<BaseEntity<List<Net_PackListOlEntity>>> getCallback(
			final int page) {
		return new SimpleAbsCallback<BaseEntity<List<Net_PackListOlEntity>>>() {
			@Override
			public void onEmpty(int code, String msg, Object data) {
				super.onEmpty(code, msg, data);
				if (mMinePakcOnlineView == null) return;
				mMinePakcOnlineView.refreshEmpty(page,msg);
			}

			@Override
			public void onError(int code, String msg, Object data) {
				super.onError(code, msg, data);
				if (mMinePakcOnlineView == null) return;
				mMinePakcOnlineView.refreshFail(page,msg);
			}

			@Override
			public void onSuccess(BaseEntity<List<Net_PackListOlEntity>> result) {
				// Rows go to bundData after parList conversion, then refreshSuccess gets the page
				// and the default page size.
				if (mMinePakcOnlineView == null) return;
				mMinePakcOnlineView.bundData(page,Net_PackListOlEntity.parList(result.getData()));
				mMinePakcOnlineView.refreshSuccess(page, HttpUtilV2.PAGE_SIZE_DEF);
			}
		};
	}

}
