package com.zennerel.client.view.stateview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.zennerel.client.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Placed in a layout next to (or over) the content; shows a loading, empty or error page in its
 * own place, and hides itself again on {@link #showContent()}. Starts hidden. Each page is inflated
 * the first time it is needed and kept.
 */
public class StateView extends FrameLayout {

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private AnimatorProvider mAnimatorProvider;
    private final Map<View, Animator> mHideAnimators = new HashMap<>();

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    /**
     * Animators played on the page being shown and the page being hidden; null switches at once.
     */
    public void setAnimatorProvider(AnimatorProvider animatorProvider) {
        mAnimatorProvider = animatorProvider;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = inflatePage(R.layout.view_state_loading);
        }
        showPage(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = inflatePage(R.layout.view_state_empty);
        }
        showPage(mEmptyView);
    }

    public void showError() {
        showError(null);
    }

    /**
     * Shows the error page with msg, or with the page's own text when msg is empty.
     */
    public void showError(String msg) {
        if (mErrorView == null) {
            mErrorView = inflatePage(R.layout.view_state_error);
        }
        TextView tvMsg = mErrorView.findViewById(R.id.view_state_tvMsg);
        tvMsg.setText(TextUtils.isEmpty(msg) ? (CharSequence) tvMsg.getTag() : msg);
        showPage(mErrorView);
    }

    /**
     * Hides whatever page is shown, and this view with it.
     */
    public void showContent() {
        boolean animating = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                animating |= hide(child, true);
            }
        }
        if (!animating) {
            setVisibility(GONE);
        }
    }

    private View inflatePage(@LayoutRes int layoutId) {
        View page = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        TextView tvMsg = page.findViewById(R.id.view_state_tvMsg);
        if (tvMsg != null) {
            // The layout's text is kept as the default message.
            tvMsg.setTag(tvMsg.getText());
        }
        page.setVisibility(GONE);
        addView(page);
        return page;
    }

    private void showPage(View page) {
        setVisibility(VISIBLE);
        Animator pendingHide = mHideAnimators.remove(page);
        if (pendingHide != null) {
            pendingHide.cancel();
            page.setVisibility(GONE);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != page && child.getVisibility() == VISIBLE) {
                hide(child, false);
            }
        }
        if (page.getVisibility() != VISIBLE) {
            page.setVisibility(VISIBLE);
            if (mAnimatorProvider != null) {
                Animator animator = mAnimatorProvider.showAnimation(page);
                if (animator != null) {
                    animator.start();
                }
            }
        }
    }

    /**
     * Hides page, after its hide animation if there is one (returns true then). With hideSelf this
     * view is hidden too once the animation ends, unless another page was shown meanwhile.
     */
    private boolean hide(final View page, final boolean hideSelf) {
        Animator animator = mAnimatorProvider == null ? null : mAnimatorProvider.hideAnimation(page);
        if (animator == null) {
            page.setVisibility(GONE);
            return false;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mHideAnimators.get(page) != animation) {
                    return;
                }
                mHideAnimators.remove(page);
                page.setVisibility(GONE);
                if (hideSelf && !hasVisiblePage()) {
                    setVisibility(GONE);
                }
            }
        });
        mHideAnimators.put(page, animator);
        animator.start();
        return true;
    }

    private boolean hasVisiblePage() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }
}
