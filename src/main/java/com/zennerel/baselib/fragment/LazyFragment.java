package com.zennerel.baselib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment whose content is built only when it is first shown to the user (first resume while
 * visible, or when a pager or show() makes it visible), e.g. for the pages of a ViewPager.
 * Until then the fragment's view is an empty container.
 */
public abstract class LazyFragment extends BaseV4Fragment {

    private FrameLayout mRoot;
    private Bundle mSavedInstanceState;
    private boolean mContentCreated;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = new FrameLayout(inflater.getContext());
        mSavedInstanceState = savedInstanceState;
        mContentCreated = false;
        super.onCreateView(inflater, container, savedInstanceState);
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        createContentIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            createContentIfVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            createContentIfVisible();
        }
    }

    @Override
    public void onDestroyView() {
        mRoot = null;
        super.onDestroyView();
    }

    private void createContentIfVisible() {
        if (!mContentCreated && mRoot != null && getUserVisibleHint() && !isHidden()) {
            mContentCreated = true;
            onCreateContent(mSavedInstanceState);
        }
    }

    /**
     * Builds the content on first show (call setContentView here); by default runs
     * {@link #initContent(Bundle)} and then {@link #onInitViews(Bundle)}.
     */
    protected void onCreateContent(Bundle savedInstanceState) {
        initContent(savedInstanceState);
        onInitViews(savedInstanceState);
    }

    /**
     * First step of {@link #onCreateContent(Bundle)}.
     */
    protected void initContent(Bundle savedInstanceState) {
    }

    /**
     * Second step of {@link #onCreateContent(Bundle)}.
     */
    protected void onInitViews(Bundle savedInstanceState) {
    }

    /**
     * Puts the view into the fragment's container, replacing earlier content.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mRoot.removeAllViews();
        mRoot.addView(view);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(mInflater.inflate(layoutResId, mRoot, false));
    }
}
