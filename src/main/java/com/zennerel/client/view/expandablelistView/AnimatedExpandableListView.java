/*
 * Animates group expand and collapse by replacing a group's children, while it animates, with one
 * ChildrenBox that holds fresh copies of them and reports a height driven by a ValueAnimator.
 * setAdapter links the list and the adapter. The expand and collapse methods register a box in the
 * adapter's mAnimating map, and the list's next getChildView call starts that box. When the
 * animator ends, endAnimation drops the box, collapses the group if it was closing, and refreshes
 * the list so the real children come back.
 */
package com.zennerel.client.view.expandablelistView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

/**
 * ExpandableListView whose groups can open and close with their children sliding in and out.
 * Needs an {@link AnimatedExpandableListAdapter}. While a group animates, the adapter shows its
 * children stacked in one clipped view whose height runs between 0 and their full height.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /**
     * Milliseconds that each grow or shrink animation lasts.
     */
    private static final long ANIMATION_DURATION = 300;

    /**
     * Null when the adapter is not an AnimatedExpandableListAdapter; the animated methods then
     * fall back to plain expand and collapse.
     */
    private AnimatedExpandableListAdapter mAdapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof AnimatedExpandableListAdapter) {
            mAdapter = (AnimatedExpandableListAdapter) adapter;
            // The adapter uses this link to get a Context for new boxes and to collapse the group
            // when a shrink ends.
            mAdapter.mListView = this;
        } else {
            mAdapter = null;
        }
    }

    /**
     * Expands the group, its children growing from nothing to full height.
     */
    public boolean expandGroupWithAnimation(int groupPos) {
        // The box is registered before expandGroup, so when the list rebuilds for the newly opened
        // group, getChildrenCount already reports the single box. A group that is already expanded
        // gets no animation.
        if (mAdapter != null && !isGroupExpanded(groupPos)) {
            mAdapter.startAnimation(groupPos, true);
        }
        return expandGroup(groupPos);
    }

    /**
     * Collapses the group after its children shrank to nothing.
     */
    public boolean collapseGroupWithAnimation(int groupPos) {
        // Without the animated adapter, or when the group is already closed, this is an ordinary
        // collapseGroup call.
        if (mAdapter == null || !isGroupExpanded(groupPos)) {
            return collapseGroup(groupPos);
        }
        // The group stays expanded while it shrinks. notifyDataSetChanged makes the list swap its
        // children for the box, and collapseGroup runs only when the animation ends, in
        // endAnimation. The method returns true at once.
        mAdapter.startAnimation(groupPos, false);
        mAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Adapter for {@link AnimatedExpandableListView}: implement getRealChildrenCount and
     * getRealChildView instead of getChildrenCount and getChildView.
     */
    public abstract static class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Maps a group position to the box that currently stands in for its children; a group
         * present here shows exactly one child.
         */
        private final SparseArray<ChildrenBox> mAnimating = new SparseArray<>();
        private AnimatedExpandableListView mListView;

        public abstract int getRealChildrenCount(int groupPosition);

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        @Override
        public final int getChildrenCount(int groupPosition) {
            // Example: a group with 4 real children reports 1 while it animates and 4 otherwise.
            return mAnimating.get(groupPosition) != null ? 1 : getRealChildrenCount(groupPosition);
        }

        @Override
        public final int getChildTypeCount() {
            // One extra type for the animation box, so it is never handed to getRealChildView.
            return 2;
        }

        @Override
        public final int getChildType(int groupPosition, int childPosition) {
            // Type 1 is the box and type 0 a real child, so the list recycles the two kinds
            // separately.
            return mAnimating.get(groupPosition) != null ? 1 : 0;
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            ChildrenBox box = mAnimating.get(groupPosition);
            if (box == null) {
                // A box passed as convertView is dropped, so getRealChildView is never handed a
                // view of the wrong kind.
                return getRealChildView(groupPosition, childPosition, isLastChild,
                        convertView instanceof ChildrenBox ? null : convertView, parent);
            }
            // The box builds its children and starts animating only on first display, when the
            // parent's width is known; later calls just return it.
            if (!box.mStarted) {
                box.start(this, groupPosition, parent);
            }
            return box;
        }

        void startAnimation(int groupPosition, boolean expanding) {
            // A second tap during an animation cancels the running one, whose end listener then
            // does nothing, and a new box replaces it.
            ChildrenBox old = mAnimating.get(groupPosition);
            if (old != null) {
                old.cancel();
            }
            mAnimating.put(groupPosition, new ChildrenBox(mListView.getContext(), expanding));
        }

        void endAnimation(int groupPosition, boolean expanding) {
            // The box is removed first, so notifyDataSetChanged brings the real children back; for
            // a collapse, collapseGroup hides them before that.
            mAnimating.remove(groupPosition);
            if (!expanding) {
                mListView.collapseGroup(groupPosition);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The children of one animating group, stacked; it reports the animated height and clips the
     * rest.
     */
    private static class ChildrenBox extends LinearLayout {
        /**
         * mStarted guards against a second start. mShownHeight is the height reported to the list,
         * running between 0 and the children's summed height.
         */
        private final boolean mExpanding;
        private boolean mStarted;
        private int mShownHeight;
        private ValueAnimator mAnimator;

        ChildrenBox(Context context, boolean expanding) {
            super(context);
            mExpanding = expanding;
            setOrientation(VERTICAL);
            setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void start(final AnimatedExpandableListAdapter adapter, final int groupPosition, ViewGroup parent) {
            mStarted = true;
            // Children are made fresh, with a null convertView, and measured at the parent's exact
            // width with unlimited height. fullHeight is therefore the sum of their natural
            // heights; for example, three 48-pixel rows give 144.
            int count = adapter.getRealChildrenCount(groupPosition);
            int widthSpec = MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int fullHeight = 0;
            for (int i = 0; i < count; i++) {
                View child = adapter.getRealChildView(groupPosition, i, i == count - 1, null, this);
                addView(child);
                child.measure(widthSpec, heightSpec);
                fullHeight += child.getMeasuredHeight();
            }
            // The first frame must already match the animation's start value, or an expanding box
            // would flash at full height.
            mShownHeight = mExpanding ? 0 : fullHeight;
            mAnimator = mExpanding ? ValueAnimator.ofInt(0, fullHeight) : ValueAnimator.ofInt(fullHeight, 0);
            mAnimator.setDuration(ANIMATION_DURATION);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mShownHeight = (Integer) animation.getAnimatedValue();
                    // Each tick requests a new measure, which onMeasure answers with the updated
                    // height.
                    requestLayout();
                }
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                // Set on cancel so that onAnimationEnd, which also runs after a cancel, does not
                // end an animation that has been replaced.
                private boolean mCancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!mCancelled) {
                        adapter.endAnimation(groupPosition, mExpanding);
                    }
                }
            });
            mAnimator.start();
        }

        void cancel() {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Children are laid out at their full natural height, and only the reported height is
            // cut to mShownHeight, so the parent clips the rest.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(getMeasuredWidth(), mShownHeight);
        }
    }
}
