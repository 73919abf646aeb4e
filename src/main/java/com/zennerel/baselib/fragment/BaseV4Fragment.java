package com.zennerel.baselib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.zennerel.baselib.manager.LoadManager;
import com.zennerel.baselib.utils.T;

/**
 * Fragment base: subclasses build their view in {@link #onCreateView(Bundle)} with
 * setContentView, and get toasts and the loading dialog.
 */
public abstract class BaseV4Fragment extends Fragment {

    protected Context mContext;
    /** Inflater and container of the current onCreateView call, for setContentView(int). */
    protected LayoutInflater mInflater;
    protected ViewGroup mContainer;

    private View mContentView;
    private LoadManager mLoadManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        onCreateView(savedInstanceState);
        return mContentView;
    }

    /**
     * Builds the content: call setContentView here.
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResId) {
        mContentView = mInflater.inflate(layoutResId, mContainer, false);
    }

    public void setContentView(View view) {
        mContentView = view;
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Finds a view in the content set by setContentView (usable inside onCreateView(Bundle),
     * before getView() is available).
     */
    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    /**
     * A state page (error, empty) was clicked; by default reloads through reloadData.
     */
    protected void onReload(View v) {
        reloadData(v);
    }

    /**
     * Loads the page's data again.
     */
    protected void reloadData(View v) {
    }

    public void showTips(String tips) {
        T.s(tips);
    }

    public void showTips(@StringRes int resId) {
        T.s(getString(resId));
    }

    /**
     * Shows the loading dialog unless dismissDialog follows within a short delay.
     */
    public void showLoadDialog() {
        if (loadManager() != null) {
            mLoadManager.showLoadDialog();
        }
    }

    public void showLoadDialogNow() {
        if (loadManager() != null) {
            mLoadManager.showLoadDialogNow();
        }
    }

    /** Created on first use; null while the fragment has no activity. */
    private LoadManager loadManager() {
        if (mLoadManager == null && getActivity() != null) {
            mLoadManager = new LoadManager(getActivity());
        }
        return mLoadManager;
    }

    public void dismissDialog() {
        if (mLoadManager != null) {
            mLoadManager.dismissDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (mLoadManager != null) {
            mLoadManager.onDestroy();
            mLoadManager = null;
        }
        super.onDestroy();
    }
}
