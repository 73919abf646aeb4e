/*
 * Turns a downward drag on content that cannot scroll up into an offset, mSpinner, applied as
 * translationY to both the content and the header, which is laid out just above the top padding so
 * the offset slides it into view. Every state change goes through notifyState, which also informs
 * the header. A pull moves from None through PullDownToRefresh/ReleaseToRefresh, then either to
 * PullDownCanceled and back to None, or to RefreshReleased, Refreshing, RefreshFinish and finally
 * None. All movement without a finger uses one shared ValueAnimator; starting a new animation
 * cancels the running one, whose end action is then skipped.
 */
package com.zennerel.baselib.views.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.zennerel.baselib.views.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshHeader;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshKernel;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh layout around one content view. Pulling the content down (when it cannot
 * scroll up any more) moves it and the header above it down; letting go after the header's
 * height starts a refresh: the header stays open and the OnRefreshListener is called until
 * finishRefresh. The header is a {@link RefreshHeader} child from the layout file, one set with
 * setRefreshHeader, or else one made by the default creator (setDefaultRefreshHeaderCreater).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * Shared by all instances and read only in onAttachedToWindow, so setting it affects layouts
     * attached afterwards that still have no header.
     */
    private static DefaultRefreshHeaderCreater sHeaderCreater;

    /** Header height used while there is no header (or it measured 0). */
    private static final int DEFAULT_HEADER_HEIGHT_DP = 60;
    /** How far beyond its height the header can be pulled, as a multiple of its height. */
    private static final float EXTEND_RATE = 1.5f;
    /**
     * Milliseconds for every animated move: opening, settling at header height and closing.
     */
    private static final int ANIMATION_DURATION = 250;

    private RefreshHeader mRefreshHeader;
    private int mHeaderHeight;
    /**
     * Current offset in px of header and content; 0 at rest. Written only by moveSpinner and used
     * as the start value of each animation.
     */
    private int mSpinner;
    /**
     * Changed only through notifyState. canPull and autoRefresh need None, so nothing new starts
     * until a closing animation has finished.
     */
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore;
    private boolean mEnableAutoLoadmore;
    private OnRefreshListener mRefreshListener;
    private int[] mPrimaryColors;
    private ValueAnimator mAnimator;

    /**
     * Distance a finger must move before a pull starts; it is also added to mDownY when the pull
     * starts, so the offset begins at 0.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * True from the move that starts a pull until up or cancel. onInterceptTouchEvent returns it,
     * so once set the layout takes the gesture from its children.
     */
    private boolean mDragging;

    /**
     * Handed to the header in onInitialized as its way back to this layout.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Sets the maker of headers for layouts that have none.
     */
    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first RefreshHeader child becomes the header; its height stays 0 until onMeasure, so
        // headerHeight() uses the default until then.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
                applyPrimaryColors();
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, but once a header exists no further one is created.
        if (mRefreshHeader == null && sHeaderCreater != null) {
            setRefreshHeader(sHeaderCreater.createRefreshHeader(getContext(), this));
        }
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            // Removing the old view keeps exactly one header child.
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        // Reset so onMeasure sees a changed height and calls onInitialized for the new header,
        // even if it matches the old one's height.
        mHeaderHeight = 0;
        View view = header.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params that are not MarginLayoutParams are converted through checkLayoutParams and
        // generateLayoutParams(LayoutParams), which the casts in onMeasure and onLayout rely on.
        // Explicit WRAP_CONTENT height is given because the default params would be MATCH_PARENT.
        addView(view, 0, params != null ? params
                : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A header set during a pull starts at the current offset, level with the content.
        view.setTranslationY(mSpinner);
        applyPrimaryColors();
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        // Stored as passed and reapplied whenever a header is set later.
        mPrimaryColors = colors;
        applyPrimaryColors();
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            // An id that does not name a colour resource makes ContextCompat.getColor throw.
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delay) {
        return finishRefresh(delay, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /**
     * After delay ms, if a refresh is running: tells the header (which shows the result for the
     * time it returns) and then closes it. Does nothing when no refresh is running.
     */
    @Override
    public SmartRefreshLayout finishRefresh(int delay, final boolean success) {
        // The state is checked when the runnable runs, not now. A call that comes before the
        // layout reaches Refreshing, or a second call after RefreshFinish, does nothing. A
        // negative delay counts as 0.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                // Leaving Refreshing first also blocks any other pending finishRefresh from
                // closing twice.
                notifyState(RefreshState.RefreshFinish);
                int wait = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Closing uses opening=false, so the header hears onReleasing; None is set
                        // only if this close is not cancelled by a later animation.
                        animateSpinner(0, false, new Runnable() {
                            @Override
                            public void run() {
                                notifyState(RefreshState.None);
                            }
                        });
                    }
                }, Math.max(0, wait));
            }
        }, Math.max(0, delay));
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // Checked now for the return value and again inside the posted runnable, because a touch
        // pull may start before it runs.
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!mEnableRefresh || mState != RefreshState.None) {
                    return;
                }
                notifyState(RefreshState.PullDownToRefresh);
                // opening=true feeds the header onPullingDown as in a real pull. The end step then
                // goes through ReleaseToRefresh and startRefresh, so the header sees the same
                // state sequence as the touch path.
                animateSpinner(headerHeight(), true, new Runnable() {
                    @Override
                    public void run() {
                        notifyState(RefreshState.ReleaseToRefresh);
                        startRefresh();
                    }
                });
            }
        });
        return true;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---------------------------------------------------------------- layout

    private View headerView() {
        return mRefreshHeader != null ? mRefreshHeader.getView() : null;
    }

    /** The first child that is not the header. */
    private View content() {
        // A header from XML may sit at any index. Only this one other child is measured and laid
        // out.
        View header = headerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                return child;
            }
        }
        return null;
    }

    private int headerHeight() {
        // Example: density 3.0 gives 60*3+0.5 = 180.5, cast to 180 px; density 1.5 gives 90 px.
        return mHeaderHeight > 0 ? mHeaderHeight
                : (int) (DEFAULT_HEADER_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int extendHeight() {
        // Example: a 180 px header gives 270 px of extra pull.
        return (int) (headerHeight() * EXTEND_RATE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes from padding plus content and its margins; the header is left out because it
        // lies above the top edge.
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));

        View header = headerView();
        if (header != null) {
            MarginLayoutParams lp = (MarginLayoutParams) header.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            // Only a positive explicit height is exact. WRAP_CONTENT, MATCH_PARENT (negative
            // constants) or 0 leave the height unspecified, so the header takes its natural
            // height.
            int heightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            // onInitialized fires only when the measured height changes, not on every pass. A
            // header measuring 0 from the start never gets it, and headerHeight() keeps the 60 dp
            // fallback.
            if (header.getMeasuredHeight() != mHeaderHeight) {
                mHeaderHeight = header.getMeasuredHeight();
                mRefreshHeader.onInitialized(mKernel, headerHeight(), extendHeight());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            // Layout ignores mSpinner; pulling moves children only by translation.
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View header = headerView();
        if (header != null) {
            MarginLayoutParams lp = (MarginLayoutParams) header.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int bottom = getPaddingTop();
            // The header's bottom edge is at the top padding line. At rest it lies outside the
            // padded area, and a translation of mSpinner reveals that many px of it.
            header.layout(left, bottom - header.getMeasuredHeight(), left + header.getMeasuredWidth(), bottom);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill this layout both ways.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---------------------------------------------------------------- touch

    private boolean canPull() {
        // Blocks a new pull during any animation, refresh or finish, and when there is no content.
        return isEnabled() && mEnableRefresh && mState == RefreshState.None && content() != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down only records the start and does not intercept, so children get the touch
                // first.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Returning true mid-gesture sends the child a cancel and routes further events to
        // onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // If a pull is possible, returning true keeps the following moves coming here;
                // otherwise the gesture goes back up the tree.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev);
                }
                if (mDragging) {
                    // Runs on the same move that started the pull, so the header moves at once.
                    drag(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up without a started pull changes nothing.
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Starts pulling on a downward, mostly vertical move past the touch slop, if the content
     * under the finger cannot scroll up.
     */
    private void startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        // Only downward and mostly vertical moves count. Example: slop 24, dy 30, dx 20 starts a
        // pull; dx 35 does not.
        if (canPull() && dy > mTouchSlop && dy > Math.abs(dx)) {
            View content = content();
            // Uses the down point relative to the content, so a scrollable child under the finger
            // can keep the gesture.
            if (!canScrollUp(content, mDownX - content.getLeft(), mDownY - content.getTop())) {
                mDragging = true;
                // Example: down at y 100, slop 24, finger at 130. mDownY becomes 124 and the first
                // offset is 6, not 30.
                mDownY += mTouchSlop;
                if (getParent() != null) {
                    // Stops scrolling or paging ancestors from taking the gesture mid-pull.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    }

    /** Whether view, or the view under (x, y) inside it, can still scroll towards its top. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Adds the group's scroll to get coordinates in its content space.
            float localX = x + group.getScrollX();
            float localY = y + group.getScrollY();
            // Searched from last to first, so the topmost child under the point wins. Only that
            // child is descended into; no hit means false.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = localX - child.getLeft() - child.getTranslationX();
                float childY = localY - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()) {
                    return canScrollUp(child, childX, childY);
                }
            }
        }
        return false;
    }

    private void drag(MotionEvent ev) {
        // Moving back above the start point gives offset 0, but the pull stays active until up or
        // cancel.
        float dy = Math.max(0, ev.getY() - mDownY);
        int height = headerHeight();
        int extend = extendHeight();
        // Damped: the header follows the finger at first and approaches height + extend.
        int max = height + extend;
        // Example: height 180 and extend 270 give max 450. dy 180 gives 450*(1-e^-0.4) = 148; dy
        // 450 gives 284. The offset never reaches 450, and ReleaseToRefresh needs dy of about 230.
        int spinner = (int) (max * (1 - Math.exp(-dy / max)));
        moveSpinner(spinner);
        // notifyState ignores repeats, so the header hears only real flips between the two states.
        notifyState(spinner >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        if (mRefreshHeader != null) {
            // Example: offset 148 with height 180 gives percent 0.82.
            mRefreshHeader.onPullingDown(spinner / (float) height, spinner, height, extend);
            // percentX runs from 0 at the left edge to 1 at the right; a width of 0 is skipped to
            // avoid dividing by zero.
            if (mRefreshHeader.isSupportHorizontalDrag() && getWidth() > 0) {
                mRefreshHeader.onHorizontalDrag(ev.getX() / getWidth(), (int) ev.getX(), getWidth());
            }
        }
    }

    private void release() {
        // Decided by the state the last drag step left.
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else {
            notifyState(RefreshState.PullDownCanceled);
            animateSpinner(0, false, new Runnable() {
                @Override
                public void run() {
                    notifyState(RefreshState.None);
                }
            });
        }
    }

    // ---------------------------------------------------------------- refresh

    private void startRefresh() {
        // The settle animation runs from the current offset, e.g. 284 down to 180. From
        // autoRefresh the offset is already 180, so it stays in place for the animation's
        // duration.
        notifyState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onRefreshReleased(this, headerHeight(), extendHeight());
        }
        animateSpinner(headerHeight(), false, new Runnable() {
            @Override
            public void run() {
                // Refreshing is set before the listener runs, so a finishRefresh made from
                // onRefresh finds Refreshing when its posted check runs.
                notifyState(RefreshState.Refreshing);
                if (mRefreshHeader != null) {
                    mRefreshHeader.onStartAnimator(SmartRefreshLayout.this, headerHeight(), extendHeight());
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            // Header and content move by the same amount, so the header stays attached to the
            // content's top.
            content.setTranslationY(spinner);
        }
        View header = headerView();
        if (header != null) {
            header.setTranslationY(spinner);
        }
    }

    /**
     * Moves the header and content to the offset; the header hears onPullingDown on the way
     * when opening, onReleasing otherwise. end runs when the offset is reached.
     */
    private void animateSpinner(final int to, final boolean opening, final Runnable end) {
        if (mAnimator != null) {
            // A cancelled animator's end action never runs, so only the latest animation's end
            // step takes effect.
            mAnimator.cancel();
        }
        // Starts from the current offset, so a move interrupted midway continues smoothly.
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int spinner = (Integer) animation.getAnimatedValue();
                moveSpinner(spinner);
                if (mRefreshHeader != null) {
                    // percent is offset/height, e.g. 90/180 = 0.5 halfway through closing.
                    int height = headerHeight();
                    if (opening) {
                        mRefreshHeader.onPullingDown(spinner / (float) height, spinner, height, extendHeight());
                    } else {
                        mRefreshHeader.onReleasing(spinner / (float) height, spinner, height, extendHeight());
                    }
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // One flag per animator, since each animateSpinner call adds a new listener.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel too, so this flag is what
                // keeps a cancelled animation's end step from running.
                if (!mCanceled) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private void notifyState(RefreshState state) {
        RefreshState old = mState;
        // Each transition reaches the header once; setting the same state again is ignored.
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private void applyPrimaryColors() {
        // Called both when colours are set and when a header arrives, so whichever comes second
        // applies them.
        if (mRefreshHeader != null && mPrimaryColors != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
        }
    }
}
