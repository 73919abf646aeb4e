package com.zennerel.client.mvp.ui.aty.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.view.stateview.StateView;

/**
 * Screen whose content can be swapped for a loading, empty or error page (a {@link StateView}).
 * <p>
 * The screen starts on its content. The first show*View call that needs a page puts a StateView
 * in the content's place (below a title bar, if one is attached): a FrameLayout holding the
 * content and the StateView. While a page is shown the content is hidden. A tap on the empty or
 * error page shows the loading page and calls {@link #onRetry(View)}.
 * <p>
 * Retry hooks: onRetry calls onReload, which calls reloadData, then retry, onRetryClick,
 * onContentReady, loadFirstPage and reloadFirstPage in turn; a screen overrides whichever one it
 * uses (each does nothing else here).
 */
public abstract class BaseStateAty extends BaseTitleAty {

    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    private StateView mStateView;
    /** The content view the StateView was put next to. */
    private View mStateContent;
    private int mState = STATE_CONTENT;

    private final Runnable mShowData = new Runnable() {
        @Override
        public void run() {
            showDataView();
        }
    };

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewReady(view);
    }

    /**
     * 加载成功数据
     */
    public void showDataView() {
        cancelDelayedData();
        mState = STATE_CONTENT;
        if (mStateView != null) {
            mStateView.showContent();
            mStateContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 延时切换到成功状态，除非此前已切换到其它状态
     */
    public void showDataView(long delay) {
        cancelDelayedData();
        if (getWindow() != null) {
            getWindow().getDecorView().postDelayed(mShowData, delay);
        }
    }

    /**
     * 加载中
     */
    public void showLoadingView() {
        if (ensureStateView()) {
            mState = STATE_LOADING;
            mStateView.showLoading();
        }
    }

    /**
     * 空数据，tips为空时显示默认提示
     */
    public void showEmptyView(String tips) {
        if (ensureStateView()) {
            mState = STATE_EMPTY;
            mStateView.showEmpty();
            setEmptyTips(tips);
        }
    }

    /**
     * 加载错误，tips为空时显示默认提示
     */
    public void showErrorView(String tips) {
        if (ensureStateView()) {
            mState = STATE_ERROR;
            mStateView.showError(tips);
        }
    }

    /**
     * Called after a content view is set, with that view.
     */
    protected void onContentViewReady(View view) {
    }

    /**
     * Called once the StateView has been placed, with the StateView.
     */
    protected void onStateViewReady(View view) {
    }

    /** 所有状态页点击重试 */
    protected void onRetry(View view) {
        onReload(view);
    }

    protected void onReload(View view) {
        reloadData(view);
    }

    protected void reloadData(View view) {
        retry(view);
    }

    protected void retry(View view) {
        onRetryClick(view);
    }

    protected void onRetryClick(View view) {
        onContentReady(view);
    }

    protected void onContentReady(View view) {
        loadFirstPage(view);
    }

    protected void loadFirstPage(View view) {
        reloadFirstPage(view);
    }

    protected void reloadFirstPage(View view) {
    }

    @Override
    protected void onDestroy() {
        cancelDelayedData();
        super.onDestroy();
    }

    private void cancelDelayedData() {
        if (getWindow() != null) {
            getWindow().getDecorView().removeCallbacks(mShowData);
        }
    }

    /**
     * Puts the StateView next to the current content view, once per content view. False while no
     * content is set.
     */
    private boolean ensureStateView() {
        cancelDelayedData();
        View content = getContentView();
        if (content == null) {
            return false;
        }
        if (mStateView != null && mStateContent == content) {
            mStateContent.setVisibility(View.INVISIBLE);
            return true;
        }
        FrameLayout frame = new FrameLayout(this);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(frame, index, params);
        }
        frame.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mStateView = new StateView(this);
        frame.addView(mStateView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mState == STATE_EMPTY || mState == STATE_ERROR) {
                    showLoadingView();
                    onRetry(v);
                }
            }
        });
        mStateContent = content;
        mStateContent.setVisibility(View.INVISIBLE);
        onStateViewReady(mStateView);
        return true;
    }

    /**
     * The empty page is the StateView's page now visible; its message goes in view_state_tvMsg,
     * whose tag holds the page's own text.
     */
    private void setEmptyTips(String tips) {
        for (int i = 0; i < mStateView.getChildCount(); i++) {
            View page = mStateView.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE) {
                TextView tvMsg = page.findViewById(R.id.view_state_tvMsg);
                if (tvMsg != null) {
                    tvMsg.setText(TextUtil.isEmpty(tips) ? (CharSequence) tvMsg.getTag() : tips);
                }
            }
        }
    }
}
