/*
 * Combines the title-bar layout building of BaseTitleFrag with LoadSir state switching, and
 * exposes the service to subclasses as loadService. The titled setContentView overloads inflate
 * the layout and keep it as mOldContentView. They wrap it with a title bar, store the wrapper as
 * mNewContentView, and pass it to setContentView(View). That method lets the parent install the
 * view, then registers LoadSir on the untitled layout whenever a wrapper exists, so the state
 * views replace only the content under the bar. The plain resource overload instead registers the
 * inflated layout and gives the parent its load layout.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.loadSir.callback.EmptyCallback;
import com.zennerel.client.view.loadSir.callback.ErrorCallback;
import com.zennerel.client.view.loadSir.callback.LoadingCallback;
import com.zennerel.client.view.titlebar.TitleBar;

import java.util.List;

/**
 * @description：基础带标题，状态切换的Frag
 */

public abstract class BaseStateTitleFrag extends BaseTitleFrag implements Callback.OnReloadListener{
    private TitleBar mTitleBar;
    /**
     * Title wrapper from a titled overload, or null otherwise; initLoadSir and getContentView both
     * branch on it.
     */
    private View mNewContentView;
    /**
     * The inflated layout without the title bar; LoadSir registers this one once a wrapper exists.
     */
    private View mOldContentView;
    //提供给子类使用，切换状态页面
    protected LoadService loadService;

    /**
     * The argument is ignored when a wrapper exists. After setContentView(layout, "Title"), for
     * example, this receives the wrapper but registers the inner layout.
     */
    private void initLoadSir(View view) {
        if (mNewContentView == null) {
            loadService = LoadSir.getDefault().register(view, this);
        } else {
            loadService = LoadSir.getDefault().register(mOldContentView, this);
        }

    }


    /**
     * Returns the container that holds the title bar. When no title-taking overload was used, it
     * returns the view installed by the parent.
     */
    @Override
    public View getContentView() {
        // BaseTitleFrag binds ButterKnife against getContentView(), so in the titled path the
        // binding root is the wrapper, which includes the title bar.
        return mNewContentView != null ? mNewContentView : super.getContentView();
    }

    public View getContentViewNoTitle() {
        return mOldContentView;
    }


    /**
     * 重新加载：显示加载中并回调加载数据
     */
    @Override
    public void onReload(View v) {
        // Shows the loading state first, then asks the subclass to fetch again through loadData.
        loadService.showCallback(LoadingCallback.class);
        loadData(v);
    }


    @Override
    public void setContentView(View view) {
        // The parent installs the view and binds ButterKnife before LoadSir registers anything.
        // The parent therefore holds the wrapper while LoadSir takes over only the inner layout.
        super.setContentView(view);
        initLoadSir(view);
    }

    /**
     * 加载数据
     */
    protected abstract void loadData(View v) ;

    /**
     * 加载成功数据
     */
    public void showDataView() {
        loadService.showSuccess();
    }

    /**
     * 加载空数据
     */
    public void showEmptyView(String info) {
        loadService.showCallback(EmptyCallback.class, info);
    }

    /**
     * 加载错误显示
     */
    public void showErrorView(String info) {
        loadService.showCallback(ErrorCallback.class, info);
    }

    /**
     * 网络事件
     */
    public void showLoadingView() {
        loadService.showCallback(LoadingCallback.class);
    }

    /**
     * 延时切换到成功状态
     * delay 延时
     */
    public void showDataView(long delay) {
        loadService.showSuccessDelayed(delay);
    }

    /**
     * 加载List数据处理
     */
    public void showListViewDef(List listDatas, List listNewsItem, String errMsg) {
        // Non-empty listDatas shows content and toasts errMsg if present. Otherwise a non-null
        // listNewsItem still shows content. With neither, a non-blank errMsg picks the empty view
        // and a blank one picks a fixed error text.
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


    @Override
    public void setContentView(int layoutResId) {
        // LoadSir wraps the inflated layout; its load layout is what the parent installs.
        View view = mInflater.inflate(layoutResId, mContainer, false);
        // Only this overload registers before the parent installs anything. mNewContentView stays
        // null here, so getContentView returns the load layout the parent receives.
        initLoadSir(view);
        super.setContentView(loadService.getLoadLayout());
    }

    @Override
    public void setContentView(int layoutResId, @StringRes int titleId) {
        // Inflated with a null parent, so the layout root's own layout params are dropped;
        // createContentView gives it match-parent params instead.
        mOldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(mOldContentView, getResources().getString(titleId), TitleBar.Gravity.CENTER);
        // Must be stored before setContentView(View) runs, so that initLoadSir and getContentView
        // see the wrapper.
        mNewContentView = newContentView;
        setContentView(newContentView);
    }

    @Override
    public void setContentView(int layoutResId, String title) {
        mOldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(mOldContentView, title, TitleBar.Gravity.CENTER);
        mNewContentView = newContentView;
        setContentView(newContentView);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId, @StringRes int titleId, TitleBar.Gravity gravity) {
        mOldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(mOldContentView, getResources().getString(titleId), gravity);
        mNewContentView = newContentView;
        setContentView(newContentView);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId, String title, TitleBar.Gravity gravity) {
        // Same sequence as the other titled overloads, with the title text and gravity chosen by
        // the caller.
        mOldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(mOldContentView, title, gravity);
        mNewContentView = newContentView;
        setContentView(newContentView);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId, TitleBar titleBar) {
        // This overload leaves mOldContentView and mNewContentView unchanged. Unless an earlier
        // titled call set them, LoadSir therefore registers the whole wrapper, title bar included.
        View oldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(oldContentView, titleBar);
        setContentView(newContentView);
    }

}
