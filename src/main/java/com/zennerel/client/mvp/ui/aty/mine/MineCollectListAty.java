/*
 * Presents the user's saved items as three tabs, service items, technicians and stores, each a
 * fragment in a ViewPager linked to a tab strip. This activity does not load the fragments when it
 * creates them. The pager's scroll callback calls getSubNetData the first time a page's position
 * is reported and clears that fragment's isFirstOpen flag, so this activity triggers each fetch at
 * most once.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.base.BaseStateFrag;
import com.zennerel.client.mvp.ui.frag.mine.collect.CollectBeauticianFrag;
import com.zennerel.client.mvp.ui.frag.mine.collect.CollectBeautyparlorFrag;
import com.zennerel.client.mvp.ui.frag.mine.collect.CollectServiceFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

public class MineCollectListAty extends BaseTitleAty implements ViewPager.OnPageChangeListener
{
    @BindView(R.id.collect_ctablayout)
    ExTabLayout mTabLayout;
    @BindView(R.id.collect_ViewPage)
    ViewPager mViewPage;

    public static void start(Context context)
    {
        Intent starter = new Intent(context, MineCollectListAty.class);
        context.startActivity(starter);
    }

    private ArrayList<Fragment> fragmentList;

    /**
     * 初始化UI
     */
    private void initView()
    {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        titleBar.showBottomLine();
    }

    /**
     * 初始化数据
     */
    private void initData()
    {
        // Tab titles are matched to fragmentList by index, so adding a tab means adding to both at
        // the same position.
        String[] tabTitle = new String[]{"服务项目", "技师", "门店"};
        fragmentList = new ArrayList<>();
        fragmentList.add(CollectServiceFrag.newInstance());
        fragmentList.add(CollectBeauticianFrag.newInstance());
        fragmentList.add(CollectBeautyparlorFrag.newInstance());

        FragmentPageAdapter mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, tabTitle);
        mViewPage.setAdapter(mAdapter);
        // With three pages this evaluates to 2, so all fragments stay alive whichever tab is shown
        // and none loses its loaded data.
        mViewPage.setOffscreenPageLimit(fragmentList.size() - 1);
        mTabLayout.setupWithViewPager(mViewPage);
        mViewPage.addOnPageChangeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect_list, "我的收藏");
        initView();
        initData();
    }

    /**
     * Called repeatedly during scrolling, with i as the leftmost visible page; the isFirstOpen
     * flag limits each fetch to one call. For example, a jump from tab 0 to tab 2 passes through
     * position 1, so the technician list may be fetched on the way. Every page is cast to
     * BaseStateFrag.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        //页面首次显示时加载数据
        if (((BaseStateFrag) fragmentList.get(i)).isFirstOpen){
            ((BaseStateFrag) fragmentList.get(i)).getSubNetData();
            ((BaseStateFrag) fragmentList.get(i)).isFirstOpen = false;
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
