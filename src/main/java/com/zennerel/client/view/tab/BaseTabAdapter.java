package com.zennerel.client.view.tab;

import android.view.View;
import android.view.ViewGroup;

/**
 * 底部导航适配器
 *
 */
public abstract class BaseTabAdapter {

    /**
     * Set only through bingTabLayout. Until then, the count is 0 and notifications do nothing.
     */
    private BottomTabLayout mTabLayout;

    public abstract View getView(int position, View convertView, ViewGroup viewGroup);

    public void bingTabLayout(BottomTabLayout tabLayout){
        mTabLayout = tabLayout;
    }

    /**
     * The item count is the bound layout's child count, not a value the adapter holds itself.
     */
    public int getItemCount(){
        int count = 0;
        if(mTabLayout != null){
            count = mTabLayout.getChildCount();
        }
        return count;
    }

    public void notifyDataSetChanged(){
        if(mTabLayout != null){
            mTabLayout.updateView();
        }
    }
}
