/*
 * Pages a fixed list of fragments, each with a reload flag. When a page's flag is set,
 * instantiateItem swaps the fragment the manager returns for the one in the list, under the same
 * tag. Every flag starts false, and positions wrap modulo the list size.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentVpAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;
    FragmentManager fragmentManager;
    /**
     * One flag per fragment, indexed like fragments.
     */
    List<Boolean> reloadFlags = new ArrayList<>();

    public FragmentVpAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        fragmentManager = fm;
        this.fragments = list;
        if (fragments != null){
            // 每个tab初始reload都不需要刷新
            for (int index = 0; index < fragments.size(); index++) {
                reloadFlags.add(false);
            }
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position % fragments.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back a fragment the manager already holds. Its tag is kept so
        // the replacement is added under the same tag.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        if (reloadFlags.get(position % reloadFlags.size())) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 移除旧的fragment
            transaction.remove(fragment);
            // 换成新的fragment
            fragment = fragments.get(position % fragments.size());
            // 添加新fragment时必须用前面获得的tag，否则定位置错乱
            transaction.add(container.getId(), fragment, tag);
            transaction.attach(fragment);
            transaction.commit();
            // 复位更新标志
            reloadFlags.set(position % reloadFlags.size(), false);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, which sends
        // each page back through the reload check.
        return POSITION_NONE;
    }
}
