package com.zennerel.client.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Makes the tag views of a {@link TagFlowLayout} from a list. The list is kept, not copied, so
 * after changing it call {@link #notifyDataChanged()}.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<? extends T> mTagDatas;
    private final Set<Integer> mPreSelected = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<? extends T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Rebuilds the tag views; the selection goes back to the positions given to setSelectedList.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * Selects these positions (and only these) without telling the OnSelectListener.
     */
    public void setSelectedList(int[] positions) {
        mPreSelected.clear();
        for (int position : positions) {
            mPreSelected.add(position);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreSelected() {
        return mPreSelected;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }
}
