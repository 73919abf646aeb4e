/*
 * Shows the user's orders in ten tabs. Each tab pages to an OrderListFragment created for one
 * state key. The starting Intent gives the tab to open and an optional push message. When the
 * message has both content and a link, a tappable top banner opens that link in WebAty. The screen
 * listens on the default EventBus between onCreate and onDestroy, and closes when a refund-modify
 * event carries false.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_0_0.UserPushMsgBean;
import com.zennerel.client.event.EventMsg;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.mine.order.OrderListFragment;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineOrderListActivity extends BaseTitleAty {

    /**
     * This id is taken from a different R class than the other two bindings.
     */
    @BindView(com.zennerel.jlfty001.android.client.R.id.order_tabLayout)
    ExTabLayout tabLayout;
    @BindView(R.id.order_viewpager)
    ViewPager mViewPage;
    @BindView(R.id.rl_click)
    View topView;

    /**
     * Set from the Intent with -1 as default; it is used directly as the page and tab index, so
     * start callers must pass 0 to 9.
     */
    private int mIndex = 0;
    private final static String TAG_INDEX = "index";
    private final static String ORDER_MSG = "order_msg";

    private ArrayList<Fragment> fragmentList;
    private UserPushMsgBean msgBean = null;

    /**
     * 初始化视图
     */
    private void initView() {
        // The titles and state keys are paired by position, for example index 6 pairs "待付款" with
        // "no_pay". Both arrays must keep the same length and order.
        String[] title = {"全部订单","待服务", "已服务", "邀约待确定","待评论", "已评论", "待付款", "已付款", "已取消", "退款"};
        String[] state = {"all","no_served", "served","no_confirmed","no_commented", "commented", "no_pay", "paid", "cancel", "refund"};
        fragmentList = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            // The loop counts titles, so a state array shorter than the title array would throw
            // ArrayIndexOutOfBoundsException.
            fragmentList.add(OrderListFragment.Companion.newInstance(state[i]));
        }

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, title);
        mViewPage.setAdapter(adapter);
        // 切换页标
        mViewPage.setCurrentItem(mIndex);
        // 缓存页数
        mViewPage.setOffscreenPageLimit(fragmentList.size() - 1);

        tabLayout.setupWithViewPager(mViewPage);
        // Selects the tab explicitly after setupWithViewPager so the tab highlight matches mIndex.
        tabLayout.getTabAt(mIndex).select();
    }

    public static void start(Context context, int index, UserPushMsgBean msgBean) {
        Intent intent = new Intent(context, MineOrderListActivity.class);
        intent.putExtra(TAG_INDEX, index);
        intent.putExtra(ORDER_MSG, msgBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
        // Registered before the layout is set and paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_mine_order_list);
        mIndex = getIntent().getIntExtra(TAG_INDEX, -1);
        msgBean = getIntent().getParcelableExtra(ORDER_MSG);
        // The banner appears only when the message and both its content and link are non-null;
        // otherwise it stays hidden.
        if (msgBean != null && msgBean.getMsgContent() != null & msgBean.getMsgLinkUrl() != null){
           topView.setVisibility(View.VISIBLE);
           topView.setOnClickListener(view -> {
               WebAty.start(MineOrderListActivity.this, msgBean.getMsgLinkUrl());
           });
        }else {
            topView.setVisibility(View.GONE);
        }
        initView();
    }

    @OnClick(com.zennerel.jlfty001.android.client.R.id.order_IvBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        if ("MODIFY_ORDER_REFUND_SUCCESS".equals(msg.getKey())) {
            boolean isChange = (Boolean) msg.getObj();
            // Only false closes this screen; true leaves the list open.
            if (!isChange) {
                finish();
            }
        }
    }
}
