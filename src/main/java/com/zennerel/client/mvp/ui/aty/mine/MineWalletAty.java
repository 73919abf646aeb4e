/*
 * Shows the user's wallet screen, with the balance, a pay-password action, and income and expense
 * records in two tabs. onCreate creates the presenter, builds the two record fragments in a
 * ViewPager linked to the tab layout, then requests the wallet. The presenter answers through
 * mineWallet, which fills in the balance and pay-password label, or through error. The entry rows
 * open child screens. On success, recharge and exchange results trigger a new wallet request, and
 * the reset-password result only updates the label text.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IWalletEntity;
import com.zennerel.client.mvp.presenter.impl.WalletPresenter;
import com.zennerel.client.mvp.ui.adapter.FragmentVpAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.mine.balance.ConsumeRecordFrag;
import com.zennerel.client.mvp.ui.frag.mine.balance.RechargeRecordFrag;
import com.zennerel.client.mvp.ui.interfaces.IWalletView;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

/**
 * 我的钱包
 */
public class MineWalletAty extends BaseStateTitleAty implements IWalletView {

    /**
     * Request codes that tell onActivityResult which child screen has returned.
     */
    private static final int REQUEST_CODE_EXCHANGE = 996;
    private static final int REQUEST_CODE_RESETPSW = 997;
    private static final int REQUEST_CODE_RECHARGE = 998;

    @BindView(R.id.wallet_tvMoney)
    TextView mTvMoney;//余额
    
    @BindView(R.id.wallet_rlRecharge)
    RelativeLayout mRlRecharge;//充值
    @BindView(R.id.wallet_rlExchange)
    RelativeLayout mRlExchange;//兑换卡密
    @BindView(R.id.wallet_rlBalance)
    RelativeLayout mRlBalance;//余额增加或者支出记录查看

    @BindView(R.id.wallet_VpMain)
    ViewPager mVpMain;
    @BindView(R.id.wallet_TLBalanceRecord)
    ExTabLayout mTlBalanceRecord;

    @BindView(R.id.wallet_rlSetpass)
    RelativeLayout mRlSetpass;
    @BindView(R.id.wallet_tvSetPayPsw)
    TextView mTvSetPayPsw;
    /**
     * Whether a pay password is already set, as reported by the last mineWallet response. It is
     * passed to the reset-password screen.
     */
    private boolean mSetPayPsw = false;

    private ArrayList<Fragment> mFragments;
    private RechargeRecordFrag mRechargeRecordFrag;
    private ConsumeRecordFrag mConsumeRecordFrag;

    /**
     * Titles are looked up by pager position, so their order must match mFragments: 0 is
     * RechargeRecordFrag and 1 is ConsumeRecordFrag.
     */
    private String[] balanceTitles = {"收入记录", "支出记录"};
    private WalletPresenter mWalletPresenter;


    private void initData() {
        mWalletPresenter = new WalletPresenter(this);
    }

    private void initMenu() {
        mFragments = new ArrayList<>();
        // Fragments that already exist are reused, and only missing ones are created.
        if (mRechargeRecordFrag == null) {
            mRechargeRecordFrag = RechargeRecordFrag.newInstance();
        }
        if (mConsumeRecordFrag == null) {
            mConsumeRecordFrag = ConsumeRecordFrag.newInstance();
        }

        mFragments.add(mRechargeRecordFrag);
        mFragments.add(mConsumeRecordFrag);

        FragmentVpAdapter fragmentVpAdapter = new FragmentVpAdapter(getSupportFragmentManager(), mFragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                return balanceTitles[position];
            }

        };
        mVpMain.setAdapter(fragmentVpAdapter);
        // With two fragments the limit is 1, so the page that is not showing is kept alive too.
        mVpMain.setOffscreenPageLimit(mFragments.size() - 1);
        mTlBalanceRecord.setupWithViewPager(mVpMain);
    }

    private void initView() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        titleBar.showBottomLine();

    }

    private void loadData() {
        showLoadingView();
        // The presenter is dereferenced without a null check, so initData must run before this in
        // onCreate.
        mWalletPresenter.getMineWallet(UserInfoManager.Companion.getInstance().getInfo().getUserId());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineWalletAty.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wallet, "我的钱包");

        initView();
        initData();
        initMenu();
        loadData();
    }


    @OnClick({R.id.wallet_rlRecharge, R.id.wallet_rlExchange, R.id.wallet_rlBalance, R.id.wallet_rlSetpass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_rlRecharge: //充值账号
                MineRechargeAty.start(this, REQUEST_CODE_RECHARGE);//充值
                break;
            case R.id.wallet_rlExchange://兑换卡密
                MineExchangeAty.start(this, REQUEST_CODE_EXCHANGE);
                break;
            case R.id.wallet_rlBalance: //余额记录
                MineBalanceRecordAty.start(this);
                break;
            case R.id.wallet_rlSetpass: //设置密码
                MineResetPayPassAty.start(this, mSetPayPsw, REQUEST_CODE_RESETPSW);
                break;
            default:break;
        }
    }

    @Override
    protected void onRetry(View view) {
        if (mWalletPresenter != null) {
            // Unlike loadData, this requests the wallet without calling showLoadingView first.
            mWalletPresenter.getMineWallet(UserInfoManager.Companion.getInstance().getInfo().getUserId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled child screen, are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_RECHARGE:
                    case REQUEST_CODE_EXCHANGE:
                        //充值或兑换成功之后重新请求
                        if (mWalletPresenter != null) {
                            mWalletPresenter.getMineWallet(UserInfoManager.Companion.getInstance().getInfo().getUserId());
                        }
                        break;
                    case REQUEST_CODE_RESETPSW:
                        //重置支付密码成功
                        mTvSetPayPsw.setText("重置支付密码");
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void mineWallet(IWalletEntity entity) {
        mTvMoney.setText(entity.getBalance());
        mTvSetPayPsw.setText(entity.isSetPayPsw() ? "重置支付密码" : "设置支付密码");
        // Stored so that the next tap on the set-password row passes the current state to
        // MineResetPayPassAty.
        mSetPayPsw = entity.isSetPayPsw();
        showDataView();
    }

    @Override
    public void error(String msg) {
        showErrorView(msg);
    }
}
