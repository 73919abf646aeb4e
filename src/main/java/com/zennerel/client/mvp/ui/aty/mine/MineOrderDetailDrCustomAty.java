/*
 * Shows the detail of one order and lets the user phone a contact or close the top tip. onCreate
 * reads the order id from the starting Intent, creates the presenter and three empty non-scrolling
 * lists, then asks the presenter for the detail using the logged-in user's id and that order id.
 * The answer arrives through bundData, which fills the fields, sets what is shown or hidden, hands
 * three lists to their adapters and switches to the data view. A failure arrives through error,
 * which shows the error view; its reload sends the same request again.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.baselib.utils.CallPhoneUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;
import com.zennerel.client.mvp.presenter.impl.OrderDetailDrCustomPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IOrderDetailDrCustomPresenter;
import com.zennerel.client.mvp.ui.adapter.OrderDrCustomDetailPayActionAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderDrCustomDetailSerAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderStateAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IOrderDetailDrCustomView;
import com.zennerel.client.utils.ImageHelper;
import com.zennerel.client.view.recyclerView.divider.DividerItemDecoration;
import com.zennerel.client.view.recyclerView.divider.DividerItemDecorationWithoutFirstLine;

import java.util.ArrayList;

/**
 * 定制订单详情
 */
public class MineOrderDetailDrCustomAty extends BaseStateTitleAty implements IOrderDetailDrCustomView {

    /**
     * Created in initData, so it is null until then; loadData and onReload depend on initData
     * having run first.
     */
    private IOrderDetailDrCustomPresenter mOrderDetailDrPresenter;

    /**
     * Intent extra key written by start and read by initData; both sides must use this same key.
     */
    private static final String ORDER_ID = "order_id";
    @BindView(R.id.custom_Lv_service_good)
    RecyclerView mLvSerGood;
    @BindView(R.id.custom_LvTracking)
    RecyclerView mLvTrack;
    @BindView(R.id.custom_Lv_pay_action)
    RecyclerView mLvPayAction;
    @BindView(R.id.custom_TvTopTip)
    TextView mTvTopTip;
    @BindView(R.id.custom_TvOrdernumber)
    TextView mTvOrderNumber;
    @BindView(R.id.custom_TvOrderState)
    TextView mTvOrderState;
    @BindView(R.id.custom_TvUserName)
    TextView mTvUserName;
    @BindView(R.id.custom_TvPhone)
    TextView mTvPhone;
    @BindView(R.id.custom_TvBtname)
    TextView mTvBtName;
    @BindView(R.id.custom_TvBpName)
    TextView mTvBpName;
    @BindView(R.id.custom_IvBt)
    SelectableRoundedImageView mIvBt;
    @BindView(R.id.custom_TvBpAddress)
    TextView mTvBpAddress;
    @BindView(R.id.custom_LlBottom)
    LinearLayout mLlBottom;
    @BindView(R.id.custom_Tvpay)
    TextView mTvPay;
    @BindView(R.id.custom_TvPayState)
    TextView mTvPayState;
    @BindView(R.id.custom_RlPayState)
    RelativeLayout mRlPayState;
    @BindView(R.id.custom_IvTipClose)
    ImageView mIvTipClose;

    /**
     * Read once from the Intent and reused unchanged for every request, including reloads; it is
     * null if the Intent lacks the extra.
     */
    private String mOrderId;
    /**
     * Phone number taken from the last bundData call; it stays null until the first detail
     * arrives, and the phone-row click passes whatever value it holds.
     */
    private String mMobile;
    private OrderDrCustomDetailSerAdapter mOrderDrCustomDetailSerAdapter;
    private OrderDrCustomDetailPayActionAdapter mOrderDrCustomDetailPayActionAdapter;
    private OrderStateAdapter mOrderDrCustomDetailTrackAdapter;
    /**
     * Only a RESULT_OK result that comes back with this code makes this screen finish in
     * onActivityResult.
     */
    private final int DIRECT_CUSTOM_CM_REQUEST_CODE = 992;

    /**
     * 初始化视图
     */
    private void initView() {
        titleBar.showBottomLine();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mOrderDetailDrPresenter = new OrderDetailDrCustomPresenter(this);

        // Vertical scrolling is turned off, so the list never scrolls on its own; the two lists
        // below are set up the same way.
        mLvSerGood.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mLvSerGood.addItemDecoration(new DividerItemDecorationWithoutFirstLine(this, LinearLayoutManager.VERTICAL));
        // Each adapter starts with an empty list, so the screen shows empty lists until bundData
        // supplies data through setNewData.
        mOrderDrCustomDetailSerAdapter = new OrderDrCustomDetailSerAdapter(new ArrayList<>());
        mLvSerGood.setAdapter(mOrderDrCustomDetailSerAdapter);

        mLvPayAction.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mLvPayAction.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mOrderDrCustomDetailPayActionAdapter = new OrderDrCustomDetailPayActionAdapter(new ArrayList<>());
        mLvPayAction.setAdapter(mOrderDrCustomDetailPayActionAdapter);

        mLvTrack.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Unlike the two lists above, the tracking list gets no divider decoration.
        mOrderDrCustomDetailTrackAdapter = new OrderStateAdapter(new ArrayList<>());
        mLvTrack.setAdapter(mOrderDrCustomDetailTrackAdapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The user id comes from the UserInfoManager singleton at call time, so a reload uses the
        // current user together with the stored order id.
        mOrderDetailDrPresenter.getOrderDetailDrCustom(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mOrderId);
    }

    /**
     * 启动当前Activity
     */
    public static void start(Fragment fragment, String orderId, int requestCode) {
        // The context comes from the fragment, and the result goes back to that fragment's
        // onActivityResult with the caller's requestCode.
        Intent intent = new Intent(fragment.getContext(), MineOrderDetailDrCustomAty.class);
        intent.putExtra(ORDER_ID, orderId);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void bundData(IOrderDetailDrCustomEntity entity) {
        // Kept for the phone-row click, which calls this number.
        mMobile = entity.getBtTel();
        String remind = entity.getRemind();
        // The tip is hidden when remind is null or empty, so an order with no remind text shows no
        // tip bar.
        mTvTopTip.setVisibility(remind == null || TextUtil.isEmpty(remind) ? View.GONE : View.VISIBLE);
        mTvTopTip.setText(remind);
        mTvOrderNumber.setText(entity.getOrderNumber());
        mTvOrderState.setText(entity.getStateName());
        mTvUserName.setText(entity.getUserName());
        mTvBtName.setText(entity.getBtName());
        mTvPhone.setText(entity.getUserMobile());
        ImageHelper.display(mIvBt, entity.getBtAvatar());
        mTvBpName.setText(entity.getBpName());
        mTvBpAddress.setText(entity.getBpAddress());

        // The pay-state row appears only when the entity reports a pay state; its text is set
        // either way.
        mRlPayState.setVisibility(entity.hasPayState() ? View.VISIBLE : View.GONE);
        mTvPayState.setText(entity.getPayStateString());

        // The bottom bar holding the pay button appears only when hasPay is true.
        mLlBottom.setVisibility(entity.hasPay() ? View.VISIBLE : View.GONE);

        mOrderDrCustomDetailSerAdapter.setNewData(entity.getServiceList());
        // The pay-action adapter receives the whole entity along with its action list.
        mOrderDrCustomDetailPayActionAdapter.setNewData(entity.getPayAction(), entity);
        mOrderDrCustomDetailTrackAdapter.setNewData(entity.getStateList());

        if (!entity.hasPay()) {
            mLlBottom.setVisibility(View.GONE);
        } else {
            mLlBottom.setVisibility(View.VISIBLE);
        }

        // Runs last, so the data view appears only after every field and list is filled.
        showDataView();
    }

    @Override
    public void error(String message) {
        // Shows the presenter's message on the error view; its reload control leads to onReload.
        showErrorView(message);
    }

    @Override
    protected void onReload(View v) {
        // Repeats the request with the same order id.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: a child screen returns RESULT_OK with code 992, so this screen sets RESULT_OK
        // and finishes, and the fragment that opened it sees RESULT_OK. A cancel, or any other
        // code, leaves this screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == DIRECT_CUSTOM_CM_REQUEST_CODE) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @OnClick({R.id.custom_RlPhone, R.id.custom_Tvpay, R.id.custom_IvTipClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.custom_RlPhone:
                CallPhoneUtil.toCall(this, mMobile);
                break;
            case R.id.custom_IvTipClose:
                // Hides the close icon's parent container, which takes the tip with it. The
                // instanceof check is there because a view's parent can be a ViewParent that is
                // not a View.
                if (mIvTipClose.getParent() instanceof View) {
                    ((View) mIvTipClose.getParent()).setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class takes the layout together with the title text shown in its title bar.
        setContentView(R.layout.activity_direct_custom_mine_order_detail, "订单详情");
        // Order matters: initData creates the presenter and adapters that loadData and the later
        // bundData use.
        initView();
        initData();
        loadData();
    }

}
