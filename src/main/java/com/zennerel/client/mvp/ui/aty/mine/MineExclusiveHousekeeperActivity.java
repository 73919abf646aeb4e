/*
 * Shows the user's dedicated managers in a list filled by MineExclusiveManagePresenter, with a
 * call dialog and a feedback overlay for each manager. A tap on a row's child view stores that
 * row's manager id and its two numbers in fields. tv_call_me opens a bottom dialog for those
 * numbers. tv_phone_me shows the feedback overlay, and its submit sends the text with the stored
 * manager id. Presenter results come back through the IMineExclusiveManageView callbacks: the list
 * is filled, the response message goes to T.s, and the feedback field is cleared.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zennerel.baselib.utils.CallPhoneUtil;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.IActionListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IExclusiveManagerEntity;
import com.zennerel.client.mvp.presenter.impl.MineExclusiveManagePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IMineExclusiveManagePresenter;
import com.zennerel.client.mvp.ui.adapter.MineExclusiveHouseAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderBuyPhoneAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IMineExclusiveManageView;
import com.zennerel.client.mvp.ui.listener.SimpleTextWatcher;
import com.zennerel.client.utils.CloseKeyBoardUtil;
import com.zennerel.jlfty001.android.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 专属管家
 */
public class MineExclusiveHousekeeperActivity extends BaseStateTitleAty implements IMineExclusiveManageView {


    //###################### Properties #######################
    @BindView(R.id.iv_back)
    ImageView   ivBack;
    @BindView(R.id.recyclerView_list)
    RecyclerView mRvList;
    @BindView(R.id.edit_feedback)
    EditText     editFeedback;
    @BindView(R.id.ib_true)
    TextView     ibTrue;
    @BindView(com.zennerel.client.R.id.ll_layout_feedback)
    LinearLayout llLayoutFeedback;
    /**
     * The feedback overlay. tv_phone_me shows it; tapping ll_layout_feedback or sending a remark
     * hides it.
     */
    @BindView(R.id.rl_layout_feedback_dialog)
    RelativeLayout rlLayoutFeedbackDialog;
    private MineExclusiveHouseAdapter mHouseAdapter;
    private IMineExclusiveManagePresenter managePresenter;
    private String        mManageId;
    /**
     * mobile and mBpTel are set on each row tap. mBpTel is shown as the dialog's main number, and
     * mobile is the only entry in the dialog's list.
     */
    private String        mobile;
    private String        mBpTel;
    /**
     * Each showBtPhoneDialog call replaces this field. The dialog's click listeners dismiss
     * whatever dialog the field holds when they run.
     */
    private AlertDialog   mBtPhoneDialog;
    private void getFeedBack()
    {
        // Submit is enabled only when the feedback text is not empty, so deleting every character
        // turns it off again.
        editFeedback.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                if (TextUtil.isEmpty(editable.toString())) {
                    ibTrue.setEnabled(false);
                } else {
                    ibTrue.setEnabled(true);
                }
            }
        });
    }

    private void initData()
    {
        managePresenter = new MineExclusiveManagePresenter(this);
    }

    private void initRecyclerView()
    {

        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mHouseAdapter = new MineExclusiveHouseAdapter(new ArrayList<>());
        // The adapter sends onItemChildClick only for view ids registered here, so both tappable
        // row views have to be listed.
        mHouseAdapter.addChildClickViewIds(com.zennerel.client.R.id.tv_phone_me,com.zennerel.client.R.id.tv_call_me);
        mRvList.setAdapter(mHouseAdapter);
        mHouseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stores the tapped row's ids. sendContactRemark later sends feedback with
                // mManageId, so feedback goes to the manager whose row was tapped last.
                mManageId= mHouseAdapter.getManageId(position);
                mobile= mHouseAdapter.getMobile(position);
                mBpTel = mHouseAdapter.getBpTel(position);


                switch (view.getId())
                {
                    case com.zennerel.client.R.id.tv_call_me:
                        showBtPhoneDialog(mBpTel,mobile);
                        break;
                    case com.zennerel.client.R.id.tv_phone_me:
                        // The overlay is made visible first, then the watcher is attached that
                        // keeps ibTrue in step with the text.
                        rlLayoutFeedbackDialog.setVisibility(View.VISIBLE);
                        getFeedBack();
                        break;
                }

            }
        });
    }

    private void initStatusBar()
    {
        StatusBarManager.newBuilder(this)
                .darkRes(com.zennerel.client.R.color.white)
                .build();
    }

    private void initView()
    {
        // Submit starts disabled until feedback text is typed.
        ibTrue.setEnabled(false);
    }

    private void loadData()
    {
        // The loading view stays until bingExclusiveManagerSuccess calls showDataView, or until
        // onCreate calls it at its end.
        showLoadingView();
        if (managePresenter != null)
        {
            managePresenter.getExclusiveManager(UserInfoManager.Companion.getInstance().getInfo().getUserId());
        }
    }
    private void sendContactRemark(String manageRemark)
    {
        if (managePresenter != null)
        {
            // The remark goes out with mManageId, the manager of the last row tapped. Until a row
            // has been tapped, mManageId is null.
            managePresenter.getContactExclusiveManage(UserInfoManager.Companion.getInstance().getInfo().getUserId(),
                    mManageId,manageRemark);
        }
    }

    /**
     * 电话号码提示
     */
    private void showBtPhoneDialog(String phone,String mobile) {

        // The second assignment replaces the first inflater. The layout is inflated with a null
        // root, so the size comes from the window attributes set below.
        LayoutInflater inflater = getLayoutInflater();
        inflater = LayoutInflater.from(this);
        View view = inflater.inflate(com.zennerel.client.R.layout.item_exclusive_phone_dialog, null, false);

        //得到dialog
        mBtPhoneDialog = new AlertDialog.Builder(this).create();
        //显示dialog
        mBtPhoneDialog.show();

        //得到dialog的窗口
        Window window = mBtPhoneDialog.getWindow();
        //设置窗口背景图片
        //设置dialog弹出框的位置
        window.setBackgroundDrawable(null);
        // AlertDialog sets up its own content during show(), so the window is given the custom
        // layout and bottom gravity only after show().
        window.getAttributes().gravity = Gravity.BOTTOM;
        //将xml设置到dialog
        window.setContentView(view);
        //设置dialog的宽度为充满全屏
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The width is the full display width in pixels. setAttributes then applies the changed
        // width and gravity again.
        window.getAttributes().width = display.getWidth();
        window.setAttributes(window.getAttributes());


        // This local ibTrue hides the field of the same name. Here it is the dialog's close image,
        // not the feedback submit view.
        ImageView ibTrue = view.findViewById(R.id.ib_true);

        RecyclerView recyclerViewPhone = view.findViewById(com.zennerel.client.R.id.recyclerView_phone);
        TextView tvPhoneNumber = view.findViewById(com.zennerel.client.R.id.tv_phone_number);
        LinearLayout llLayoutPhone = view.findViewById(com.zennerel.client.R.id.ll_layout_photo);
        // The text shows mBpTel, while the list holds only mobile, so the dialog shows one number
        // as text and one row.
        tvPhoneNumber.setText(phone);
        List<String> phoneList = new ArrayList<>();
        phoneList.add(mobile);
        ibTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBtPhoneDialog.dismiss();
            }
        });
        llLayoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the number area dials the mBpTel number that was passed in as phone.
                CallPhoneUtil.toCall(MineExclusiveHousekeeperActivity.this, phone);
                mBtPhoneDialog.dismiss();
            }
        });
        recyclerViewPhone.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        OrderBuyPhoneAdapter orderBuyPhoneAdapter = new OrderBuyPhoneAdapter(phoneList);
        orderBuyPhoneAdapter.addChildClickViewIds(com.zennerel.client.R.id.ll_layout_phone);
        recyclerViewPhone.setAdapter(orderBuyPhoneAdapter);
        orderBuyPhoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case com.zennerel.client.R.id.ll_layout_phone:
                        // A list row dials the number the adapter returns for that position, which
                        // here is mobile.
                        CallPhoneUtil.toCall(MineExclusiveHousekeeperActivity.this, orderBuyPhoneAdapter.getBtPhone(position));
                        mBtPhoneDialog.dismiss();
                        break;
                }
            }

        });
    }


    /**
     * 跳转到本页面
     *
     * @param context
     */
    public static void start(Context context)
    {
        Intent intent = new Intent(context, MineExclusiveHousekeeperActivity.class);
        context.startActivity(intent);
    }



    @Override
    public void bingContactExclusiveManageSuccess(BaseEntity result) {
        T.s(result.getRespContent());
    }

    @Override
    public void bingExclusiveManagerSuccess(List<IExclusiveManagerEntity> entities) {
        // A null list leaves the screen as it is. An empty list still switches to the data view.
        if (entities != null)
        {
                if (mHouseAdapter != null)
                {
                    mHouseAdapter.setList(entities);
                }
                showDataView();
        }
    }



    /**
     * These refresh and action-list callbacks of the view interface are left empty, so the
     * presenter's calls to them change nothing here.
     */
    @Override
    public void refreshEmpty(int requestCode, String requestMsg) {

    }



    @Override
    public void refreshSuccess(int currentPage, int totalNum) {

    }

    @Override
    public void refreshSuccess() {

    }

    @Override
    public void refreshFail(int requestCode, String requestMsg) {

    }

    @Override
    protected void onRetry(View view)
    {
        // Unlike loadData, a retry requests the list again without showing the loading view first.
        if (managePresenter != null)
        {
            managePresenter.getExclusiveManager(UserInfoManager.Companion.getInstance().getInfo().getUserId());
        }
    }

    @Override
    public void bingActionList(int requestCode, List<IActionListEntity> entities)
    {

    }

    @Override
    public void refreshFail()
    {

    }


    //###################### Life cycle #######################
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(com.zennerel.client.R.layout.activity_exclusive_housekeeper, "");
        // bind runs after setContentView because it looks the views up in the layout that was just
        // set.
        ButterKnife.bind(this);
        titleBar.setBackgroundAlpha(0);
        titleBar.setLeftImg(com.zennerel.client.R.drawable.nav_back);
        initView();
        initData();
        // loadData runs before initRecyclerView, so the null check in bingExclusiveManagerSuccess
        // covers a reply that comes before the adapter exists.
        loadData();
        initRecyclerView();
        showDataView();
    }


    @OnClick({R.id.iv_back,com.zennerel.client.R.id.ll_layout_feedback,R.id.ib_true})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case com.zennerel.client.R.id.ll_layout_feedback:
                rlLayoutFeedbackDialog.setVisibility(View.GONE);
                CloseKeyBoardUtil.CloseKeyBoard(this);
                break;
            case R.id.ib_true:
                // Only non-empty text is sent. The overlay and the keyboard close at once, while
                // the text stays until onContactSuccess clears it.
                if (editFeedback.getText().length()>0)
                {
                    ibTrue.setEnabled(true);
                    sendContactRemark(editFeedback.getText().toString());
                    rlLayoutFeedbackDialog.setVisibility(View.GONE);
                    CloseKeyBoardUtil.CloseKeyBoard(this);
                }

                break;


        }
    }

    @Override
    public void onContactSuccess()
    {
        // Once a feedback watcher is attached, clearing the text here also disables submit again.
        editFeedback.setText("");
    }
}
