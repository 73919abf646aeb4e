/*
 * Gives a BaseV4Fragment the LoadSir-based state switching, with reload routed to loadData3. A
 * view passed to setContentView is bound with ButterKnife and registered with LoadSir, and its
 * load layout goes to the parent. If no setContentView has run by onActivityCreated, the view from
 * getContentView is registered there instead, so the show methods have a service in either case.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.fragment.BaseV4Fragment;
import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.loadSir.callback.EmptyCallback;
import com.zennerel.client.view.loadSir.callback.ErrorCallback;
import com.zennerel.client.view.loadSir.callback.LoadingCallback;

/**
 * Description：带有状态切换的基础帧
 */

public abstract class BaseStateFrag extends BaseV4Fragment implements Callback.OnReloadListener {
    /**
     * Public flag that starts true; nothing in this class reads or changes it.
     */
    public boolean isFirstOpen = true ;
    private Unbinder mUnBinder;

    private LoadService mLoadService;

    private void initLoadSir(View view) {
        mLoadService = LoadSir.getDefault().register(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check stops a second registration from replacing the service already built in
        // setContentView.
        if(mLoadService==null){
            initLoadSir(getContentView());
        }

    }

    @Override
    public void onDestroy() {
        // The parent is torn down before the ButterKnife binding is released.
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    /**
     * 重新加载：显示加载中并回调加载数据
     */
    @Override
    public void onReload(View v) {
        mLoadService.showCallback(LoadingCallback.class);
        loadData3(v);
    }

    @Override
    public void setContentView(View view) {
        mUnBinder = ButterKnife.bind(this, view);
        // Registration has to come before the next line, which reads the load layout from the new
        // service.
        initLoadSir(view);
        //绝对不能删掉，否则添加不进来mLoadService
        super.setContentView(mLoadService.getLoadLayout());
    }

    @Override
    public void setContentView(int resId) {
        // Inflated against mContainer for layout params but left unattached, so LoadSir can wrap
        // it before the parent installs anything.
        setContentView(mInflater.inflate(resId, mContainer, false));
    }

    /**
     * 加载数据
     */
    protected abstract void loadData3(View view) ;

    public void getSubNetData() {
        // 子类按需重写
    }

    /**
     * 加载成功数据
     */
    public void showDataView() {
        mLoadService.showSuccess();
    }

    /**
     * 加载空数据
     */
    public void showEmptyView(String info) {
        mLoadService.showCallback(EmptyCallback.class, info);
    }

    /**
     * 加载错误显示
     */
    public void showErrorView(String info) {
        mLoadService.showCallback(ErrorCallback.class, info);
    }

    /**
     * 网络事件
     */
    public void showLoadingView() {
        // This is the only show method that checks for a missing service, so it can be called
        // before any content view exists.
        if (mLoadService != null) mLoadService.showCallback(LoadingCallback.class);
    }

    /**
     * 延时切换到成功状态
     * delay 延时
     */
    public void showDataView(long delay) {
        // Switches to the content state after delay, letting a caller hold the loading view a
        // little longer.
        mLoadService.showSuccessDelayed(delay);
    }
}
