/*
 * Wraps a content view in a FrameLayout that takes the content's place in its parent, then stacks
 * state pages over the content inside that layout. A page is built on its first show from the
 * shared Callback instance of its class and then cached; showing one hides the others and makes
 * the content invisible, while showSuccess hides every page. A delayed success is a Runnable
 * posted on the main looper, and any later state call cancels it.
 */
package com.zennerel.baselib.views.loadsir.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennerel.baselib.views.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Switches one registered view between its content (success) and the state pages.
 * Starts on the content.
 */
public class LoadService {

    private final FrameLayout mLoadLayout;
    private final View mContent;
    private final List<Callback> mCallbacks;
    private final Callback.OnReloadListener mListener;
    /**
     * Filled lazily by showCallback; pages stay in mLoadLayout and are only hidden, never removed.
     */
    private final Map<Class<? extends Callback>, View> mPages = new HashMap<>();
    /**
     * Bound to the main looper, so the delayed success runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mShowSuccess = new Runnable() {
        @Override
        public void run() {
            showSuccess();
        }
    };

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener listener) {
        mContent = target;
        mCallbacks = callbacks;
        mListener = listener;
        mLoadLayout = new FrameLayout(target.getContext());

        // The wrapper takes the content's index and layout params, so it sits where the content
        // was; a target without a parent only hands its params to the wrapper.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = 0;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeViewAt(index);
        }
        mLoadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            parent.addView(mLoadLayout, index, params);
        } else if (params != null) {
            mLoadLayout.setLayoutParams(params);
        }
    }

    /**
     * The layout holding the content and the state pages.
     */
    public FrameLayout getLoadLayout() {
        return mLoadLayout;
    }

    public void showSuccess() {
        // Drops a pending delayed success so it does not run again later.
        mHandler.removeCallbacks(mShowSuccess);
        for (View page : mPages.values()) {
            page.setVisibility(View.GONE);
        }
        mContent.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the content after delay milliseconds, unless another state is shown first.
     */
    public void showSuccessDelayed(long delay) {
        mHandler.removeCallbacks(mShowSuccess);
        mHandler.postDelayed(mShowSuccess, delay);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        showCallback(callbackClass, null);
    }

    /**
     * Shows the state page of this class over the content; info is handed to the page's
     * {@code onShow}. The class must have been added to LoadSir.
     */
    public void showCallback(Class<? extends Callback> callbackClass, String info) {
        // Cancels a pending delayed success so it cannot hide this page when it fires.
        mHandler.removeCallbacks(mShowSuccess);
        Callback callback = find(callbackClass);
        View page = mPages.get(callbackClass);
        if (page == null) {
            page = createPage(callback);
            mPages.put(callbackClass, page);
        }
        // INVISIBLE rather than GONE keeps the content measured, so a wrap-content wrapper keeps
        // the content's size.
        mContent.setVisibility(View.INVISIBLE);
        for (View other : mPages.values()) {
            other.setVisibility(other == page ? View.VISIBLE : View.GONE);
        }
        callback.show(page, info);
    }

    private Callback find(Class<? extends Callback> callbackClass) {
        for (Callback callback : mCallbacks) {
            if (callback.getClass() == callbackClass) {
                return callback;
            }
        }
        // An unregistered class fails here, before any page is created or any visibility changes.
        throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
    }

    private View createPage(Callback callback) {
        View page = callback.createPage(mLoadLayout, mListener);
        mLoadLayout.addView(page, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }
}
