/*
 * Turns adapter items into tags. onChanged, called by setAdapter and by the adapter's
 * notifyDataChanged, removes all children and wraps each view from getView in a TagView. It also
 * restores the adapter's preselected positions into mSelected and rebinds clicks. bindClicks
 * attaches a handler to each tag whenever either listener is set. mSelected, a sorted set of
 * positions, is the selection state shared by the click handlers and the listener callbacks, and
 * every rebuild drops selections made by taps.
 */
package com.zennerel.client.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.zennerel.client.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * A {@link FlowLayout} of tags made by a {@link TagAdapter}. Each tag view is wrapped in a
 * checkable frame whose checked state the tag view takes over (so state_checked selectors show
 * the selection). Tags react to taps only while a listener is set: with an
 * {@link OnSelectListener} a tap selects or unselects the tag (any number can be selected, or at most
 * max_select: with 1 a tap moves the selection) and the listener gets the selected positions in
 * ascending order; then the {@link OnTagClickListener} is told.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(List<Integer> selectPosSet);
    }

    private TagAdapter<?> mAdapter;
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;
    /**
     * A sorted set, so onSelected receives positions in ascending order and pollFirst finds the
     * single selected tag when max_select is 1.
     */
    private final TreeSet<Integer> mSelected = new TreeSet<>();
    private final int mMaxSelect;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // -1 when the attribute is absent, meaning no limit; 0 or any value below it acts the same
        // in the click rules.
        mMaxSelect = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (mAdapter != null) {
            // Detaches the old adapter, so its later notifyDataChanged calls no longer rebuild
            // this layout.
            mAdapter.setOnDataChangedListener(null);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        // Builds the tags at once; a null adapter just empties the layout.
        onChanged();
    }

    public TagAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
        // Rebinding is needed because each tag's click handler is set up here, not on each tap.
        // With both listeners null, tags become non-clickable.
        bindClicks();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
        bindClicks();
    }

    @Override
    public void onChanged() {
        removeAllViews();
        // Selections made by taps before a rebuild are lost; only the adapter's preselected
        // positions come back.
        mSelected.clear();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View tag = makeTag(mAdapter, i);
            TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            // The tag's own layout params, margins included, move to the wrapper, because the
            // wrapper is what FlowLayout measures and places.
            tagView.setLayoutParams(tagParams != null ? generateLayoutParams(tagParams) : generateDefaultLayoutParams());
            // The tag view takes the wrapper's checked and pressed states, so its state_checked
            // selector shows the selection.
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAdapter.getPreSelected().contains(i)) {
                mSelected.add(i);
                tagView.setChecked(true);
            }
            addView(tagView);
        }
        bindClicks();
    }

    /**
     * This generic helper captures the adapter's type parameter, so getItem's result can go to
     * getView without a cast.
     */
    private <T> View makeTag(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void bindClicks() {
        boolean listening = mOnTagClickListener != null || mOnSelectListener != null;
        for (int i = 0; i < getChildCount(); i++) {
            final TagView tagView = (TagView) getChildAt(i);
            // Position equals the child index, which holds because onChanged adds tags in adapter
            // order.
            final int position = i;
            if (!listening) {
                tagView.setOnClickListener(null);
                tagView.setClickable(false);
                continue;
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSelectListener != null) {
                        // A tap on a selected tag always unselects it, whatever the limit.
                        if (mSelected.remove(position)) {
                            tagView.setChecked(false);
                        } else if (mMaxSelect == 1 && mSelected.size() == 1) {
                            ((TagView) getChildAt(mSelected.pollFirst())).setChecked(false);
                            mSelected.add(position);
                            tagView.setChecked(true);
                        } else if (mMaxSelect > 0 && mSelected.size() >= mMaxSelect) {
                            // At the limit (for example, max_select 3 with 3 selected), a tap on
                            // an unselected tag does nothing and neither listener is called.
                            return;
                        } else {
                            mSelected.add(position);
                            tagView.setChecked(true);
                        }
                        // The listener receives a copy, so it cannot change mSelected.
                        mOnSelectListener.onSelected(new ArrayList<>(mSelected));
                    }
                    if (mOnTagClickListener != null) {
                        // The listener gets the adapter's view, not the wrapper, and is called
                        // after the selection has changed.
                        mOnTagClickListener.onTagClick(tagView.getChildAt(0), position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    /**
     * Checkable frame around one tag view.
     */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                // Only a real change rebuilds the drawable state, which the duplicating child then
                // picks up.
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved for state_checked, which mergeDrawableStates needs room
            // for.
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(state, CHECKED_STATE_SET);
            }
            return state;
        }
    }
}
