package com.zennerel.client.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

/**
 * 底部导航栏：a horizontal row of equal-width tabs made by a {@link BaseTabAdapter}, of which one
 * is checked at a time (like a RadioGroup). A tap on an unchecked tab checks it and tells the
 * {@link OnGroupCheckedChangeListener}; tabs without an id get a generated one.
 */
public class BottomTabLayout extends LinearLayout {

    public interface OnGroupCheckedChangeListener {
        void onCheckedChanged(BottomTabLayout layout, @IdRes int checkedId);
    }

    private BaseTabAdapter mTabAdapter;
    private OnGroupCheckedChangeListener mListener;
    @IdRes
    private int mCheckedId = View.NO_ID;

    private final OnClickListener mTabClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            check(v.getId(), true);
        }
    };

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces all tabs with the adapter's; nothing is checked afterwards.
     */
    public void setAdapter(BaseTabAdapter adapter) {
        mTabAdapter = adapter;
        mCheckedId = View.NO_ID;
        removeAllViews();
        if (adapter != null) {
            adapter.bingTabLayout(this);
            updateView();
        }
    }

    public BaseTabAdapter getTabAdapter() {
        return mTabAdapter;
    }

    public void setOnCheckedChangeListener(OnGroupCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * Binds every tab again through the adapter, reusing the current tab views as convert views,
     * adds or removes tabs to match the adapter's count, and keeps the checked tab checked.
     */
    public void updateView() {
        if (mTabAdapter == null) {
            return;
        }
        int count = mTabAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View item = mTabAdapter.getView(i, old, this);
            if (item != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(item, i, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            if (item.getId() == View.NO_ID) {
                item.setId(View.generateViewId());
            }
            item.setOnClickListener(mTabClick);
            setItemChecked(item, item.getId() == mCheckedId);
        }
        while (getChildCount() > count) {
            removeViewAt(count);
        }
    }

    /**
     * Checks the tab at pos; notify says whether the listener hears of it.
     */
    public void setCheckedByPos(int pos, boolean notify) {
        if (pos >= 0 && pos < getChildCount()) {
            check(getChildAt(pos).getId(), notify);
        }
    }

    /**
     * Position of the tab with this id, or -1.
     */
    public int getChildIndexById(@IdRes int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private void check(@IdRes int id, boolean notify) {
        if (id == mCheckedId) {
            return;
        }
        mCheckedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            setItemChecked(child, child.getId() == id);
        }
        if (notify && mListener != null) {
            mListener.onCheckedChanged(this, id);
        }
    }

    private static void setItemChecked(View item, boolean checked) {
        if (item instanceof Checkable) {
            ((Checkable) item).setChecked(checked);
        } else {
            item.setSelected(checked);
        }
    }
}
