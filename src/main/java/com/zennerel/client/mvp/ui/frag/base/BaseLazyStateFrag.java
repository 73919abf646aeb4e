/*
 * Wraps a LazyFragment's content in a LoadSir load layout so the fragment can switch among
 * loading, empty, error and content states. setContentView binds ButterKnife to the raw view and
 * registers that view with LoadSir, with this fragment as the reload listener. It then hands the
 * load layout to the parent, and every show method relies on that registration having happened. A
 * reload tap shows the loading state and calls the subclass's loadData2.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.fragment.LazyFragment;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.loadSir.callback.EmptyCallback;
import com.zennerel.client.view.loadSir.callback.ErrorCallback;
import com.zennerel.client.view.loadSir.callback.LoadingCallback;

import java.util.List;

/**
 * @描述 具有状态切换的LazyFragment
 */

public abstract class BaseLazyStateFrag extends LazyFragment implements Callback.OnReloadListener {

    /**
     * Set in setContentView(View) and released in onDestroy before the parent's own teardown.
     */
    private Unbinder mUnBinder;

    /**
     * Null until setContentView runs; onReload and the show methods use it without a null check.
     */
    private LoadService mLoadService;

    private void initLoadSir(View view) {
        mLoadService = LoadSir.getDefault().register(view, this);
    }

    /**
     * 销毁各种需要的回收的资源
     */
    @Override
    public void onDestroy() {
        if(mUnBinder!=null){
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 重新加载：显示加载中并回调加载数据
     */
    @Override
    public void onReload(View view) {
        mLoadService.showCallback(LoadingCallback.class);
        loadData2(view);
    }

    @Override
    public void setContentView(View view) {
        // Binding uses the unwrapped view, so injected fields point into the inflated layout
        // rather than into the LoadSir wrapper.
        mUnBinder = ButterKnife.bind(this, view);
        initLoadSir(view);
        //绝对不能删掉，否则添加不进来mLoadService
        super.setContentView(mLoadService.getLoadLayout());
    }

    @Override
    public void setContentView(int resId) {
        // Inflated against mContainer so its layout params resolve, but not attached, because
        // LoadSir has to wrap it first.
        View contentView = mInflater.inflate(resId, mContainer, false);
        setContentView(contentView);
    }

    /**
     * 加载数据
     */
    protected abstract void loadData2(View view) ;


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
        mLoadService.showCallback(LoadingCallback.class);
    }

    /**
     * 延时切换到成功状态
     * delay 延时
     */
    public void showDataView(long delay) {
        mLoadService.showSuccessDelayed(delay);
    }

    /**
     * 加载List数据处理
     */
    public void showListViewDef(List listDatas, List listNewsItem, String errMsg) {
        // Non-empty listDatas shows content and toasts errMsg if present. Null or empty listDatas
        // with a non-null listNewsItem still shows content. When both are absent, a non-blank
        // errMsg gives the empty view and a blank one gives a fixed error text. For example,
        // (empty list, null, "none") shows the empty view with "none".
        if (listDatas != null && listDatas.size() > 0) {
            showDataView();
            if (!TextUtil.isEmpty(errMsg)) {
                T.s(errMsg);
            }
        } else if (listNewsItem != null) {
            showDataView();
        } else {
            if (!TextUtil.isEmpty(errMsg)) {
                showEmptyView(errMsg);
            } else {
                showErrorView("请求失败");
            }
        }
    }
}
