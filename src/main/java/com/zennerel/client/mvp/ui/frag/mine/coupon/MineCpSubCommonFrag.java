/*
 * Loads one coupon list for a tab, chosen by the index stored in its arguments, and moves the
 * shared state view between loading, empty, error and data. newInstance stores the index, and
 * onCreateView sets the layout and shows the loading view. The base class's getSubNetData hook and
 * the error-view retry loadData3 both run getNetData. getNetData maps the index to a request type
 * and handles the result on the main thread.
 */
package com.zennerel.client.mvp.ui.frag.mine.coupon;

import android.os.Bundle;
import android.view.View;

import com.zennerel.baselib.utils.T;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.MineCouponListEntity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseStateFrag;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.NetSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MineCpSubCommonFrag extends BaseStateFrag {

    /**
     * Bundle key under which newInstance stores the tab index that getNetData reads back.
     */
    private static final String FRAGMENTINDEX = "fragmentindex";
    private int mType;
    private int mIndex;

    public static MineCpSubCommonFrag newInstance(int fragmentIndex) {
        Bundle args = new Bundle();
        args.putInt(FRAGMENTINDEX, fragmentIndex);
        MineCpSubCommonFrag frag = new MineCpSubCommonFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void getSubNetData() {
        super.getSubNetData();
        getNetData();
    }

    private void getNetData() {
        Bundle arguments = getArguments();
        // Arguments exist only when the fragment was built through newInstance. Otherwise
        // getArguments returns null and this line throws.
        mIndex = arguments.getInt(FRAGMENTINDEX);
        // Index 0 asks for type 1 and index 1 asks for type 2. Any other index leaves mType as it
        // was, which is 0 on the first load.
        if (mIndex == 0) {
            mType = 1;
        }else if (mIndex == 1){
            mType = 2;
        }
        String userId = UserInfoManager.Companion.getInstance().getInfo().getUserId();
        // Every call here asks for the first page only.
        int pagNo = 0;
        Observable<MineCouponListEntity> mine_coupon_list = HttpUtilV2.getMineCouponList(userId, mType, pagNo);
        // Callbacks are moved to the main thread because each of them changes views.
        mine_coupon_list.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscriber<MineCouponListEntity>(){

                    @Override
                    public void onEmpty(int code, String msg, Object record) {
                        super.onEmpty(code, msg, record);
                        // The toast shows the code and message joined by two dots, and the empty
                        // view shows only the message.
                        T.s(code + ".." + msg);
                        showEmptyView(msg);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, Object record) {
                        super.onError(errorCode, errorMsg, record);
                        T.s(errorCode + ".." + errorMsg);
                        // For example, errorMsg "fail" with errorCode 404 appears in the error
                        // view as "fail(404)".
                        showErrorView(String.format("%s(%d)",errorMsg,errorCode));
                    }

                    @Override
                    public void onSuccess(MineCouponListEntity couponListEntity) {
                        T.s(couponListEntity.getRespCode());
                        showDataView();
                    }
                });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_coupon_sub_common);
        showLoadingView();
    }

    @Override
    protected void loadData3(View errorView) {
        getNetData();
    }
}
