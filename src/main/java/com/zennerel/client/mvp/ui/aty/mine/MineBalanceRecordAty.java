/*
 * Presents balance records as two tabs, recharge and consumption, each a fragment in a ViewPager
 * linked to a tab strip. This class does not fetch data when the fragments are created. Instead,
 * the page-change listener calls a fragment's getSubNetData the first time the pager reports its
 * position, then clears that fragment's isFirstOpen flag.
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
import com.zennerel.client.mvp.ui.frag.mine.balance.ConsumeRecordFrag;
import com.zennerel.client.mvp.ui.frag.mine.balance.RechargeRecordFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

public class MineBalanceRecordAty extends BaseTitleAty implements ViewPager.OnPageChangeListener
{
    @BindView(R.id.balance_ctablayout)
    ExTabLayout mCtablayout;
    @BindView(R.id.balance_ViewPage)
    ViewPager mViewPage;

    private ArrayList<Fragment> fragmentList;

    /**
     * 初始化UI
     */
    private void initView()
    {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
    }

    /**
     * 初始化数据
     */
    private void initData()
    {
        // Titles are matched to fragmentList by index, so the two must keep the same order and
        // length.
        String[] tabTitle = new String[]{"充值记录", "消费记录"};
        fragmentList = new ArrayList<>();
        fragmentList.add(RechargeRecordFrag.newInstance());
        fragmentList.add(ConsumeRecordFrag.newInstance());
        FragmentPageAdapter mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, tabTitle);
        mViewPage.setAdapter(mAdapter);
        // With two pages this evaluates to 1, so the pager keeps both fragments alive and neither
        // loses its loaded data when the user switches tabs.
        mViewPage.setOffscreenPageLimit(fragmentList.size() - 1);
        mCtablayout.setupWithViewPager(mViewPage);
        // The listener is added after fragmentList is filled and the adapter is set, because its
        // callback indexes into that list.
        mViewPage.addOnPageChangeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_balance_record, "余额记录");
        initView();
        initData();
    }

    public static void start(Context context)
    {
        Intent starter = new Intent(context, MineBalanceRecordAty.class);
        context.startActivity(starter);
    }

    /**
     * Fires many times during a drag, with i as the leftmost visible page, so the isFirstOpen flag
     * keeps getSubNetData to one call per fragment. For example, swiping from tab 0 to tab 1
     * reports i as 0 until the pager reaches page 1, which then loads the consumption list. Pages
     * that are no BaseStateFrag (the recharge list, which loads itself) are skipped.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

        //页面首次显示时加载数据
        if (fragmentList.get(i) instanceof BaseStateFrag && ((BaseStateFrag) fragmentList.get(i)).isFirstOpen){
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
