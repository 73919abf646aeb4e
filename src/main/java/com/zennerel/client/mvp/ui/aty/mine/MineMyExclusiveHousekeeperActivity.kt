/*
 * Shows the signed-in user's dedicated managers in a list loaded from the network, and lets the
 * user either send a written message to one of them or phone them. onCreate disables the submit
 * view, issues the list request, then wires the list and the back and submit listeners. A tap on
 * either row button first stores that row's manage id in mManageId. The message button reveals the
 * feedback panel, and loadFeedMessage later sends the text under that stored id. The call button
 * opens a bottom dialog offering bpTel and the mobile number.
 */
package com.zennerel.client.mvp.ui.aty.mine

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.CallPhoneUtil
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.ExclusiveManagerBean
import com.zennerel.client.bean.NetEntity.LoginBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.MineExclusiveHouseNewAdapter
import com.zennerel.client.mvp.ui.adapter.OrderBuyPhoneAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.listener.SimpleTextWatcher
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.CloseKeyBoardUtil
import com.zennerel.client.view.stateview.StateView
import rx.android.schedulers.AndroidSchedulers

class MineMyExclusiveHousekeeperActivity : BaseStateAty() {

    /**
     * Created in initRecyclerView and filled by loadData's success callback, which is delivered
     * later on the main thread after onCreate has built the adapter.
     */
    private var mHouseNewAdapter: MineExclusiveHouseNewAdapter? = null
    /**
     * Holds the latest call dialog; each showBtPhoneDialog call replaces it, and every dismiss
     * path in that dialog acts on this field.
     */
    private var mBtPhoneDialog: AlertDialog? = null
    /**
     * Manage id of the row whose button was tapped last, or empty when that item or its id is
     * null; loadFeedMessage sends it with the text.
     */
    private var mManageId: String = ""

    companion object {
        /**
         * No extras are passed; the screen finds the user through UserInfoManager and loads its
         * own data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MineMyExclusiveHousekeeperActivity::class.java))
        }
    }

    /**
     * Runs every time a row's message button is tapped, so each tap attaches one more watcher to
     * the same field; all of them apply the same enable rule to ib_true.
     */
    fun getFeedBack() {
        val mEdFeedBack: EditText? = findViewById (R.id.edit_feedback)
        if (mEdFeedBack != null){
            mEdFeedBack.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    val mTvFeedBack: TextView? = findViewById (R.id.ib_true)
                    if (mTvFeedBack!= null){
                        // For example, typing "a" enables the submit view, and deleting back to ""
                        // disables it again.
                        mTvFeedBack.isEnabled = !TextUtil.isEmpty(s.toString())
                    }
                }
            })
        }

    }

    /**
     * Retry only repeats the network request; the adapter and listeners set up in onCreate stay in
     * place.
     */
    override fun onRetry(view: View?) {
        loadData()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exclusive_housekeeper)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        // Starts disabled so the submit view cannot be tapped until a watcher from getFeedBack
        // sees text.
        val mFeedTruth: TextView? = findViewById (R.id.ib_true)
        if (mFeedTruth!= null){
            mFeedTruth.isEnabled = false
        }

        // The request is issued before the adapter exists; its result is observed on the main
        // thread, so it arrives after onCreate returns.
        loadData()
        initRecyclerView()
        initListener()
        // Shows the content at once; the error and empty callbacks switch the StateView later if
        // the request fails or returns nothing.
        showDataView()
    }

    fun initListener() {
        val mIvBack : ImageView? = findViewById(R.id.iv_back)
        if (mIvBack != null){
            mIvBack.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    finish()
                }

            })
        }

        val mTvGetFeedBack: TextView? = findViewById (R.id.ib_true)
        if (mTvGetFeedBack != null){
            mTvGetFeedBack.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    val mFeedBack: EditText? = findViewById (R.id.edit_feedback)
                    // Only non-empty text is submitted; a tap with an empty field does nothing and
                    // leaves the panel open.
                    if (mFeedBack?.text?.length!! > 0){
                        val mFeedBackTrue: TextView? = findViewById (R.id.ib_true)
                        if (mFeedBackTrue != null){
                            mFeedBackTrue.isEnabled = true
                        }
                        // The message goes to whichever manager's row set mManageId most recently.
                        loadFeedMessage(findViewById<EditText?>(R.id.edit_feedback)?.getText()?.toString())

                        // The panel is hidden and the keyboard closed without waiting for the
                        // reply; the reply only produces a tip.
                        val mFeedBackDialog: RelativeLayout? = findViewById (R.id.rl_layout_feedback_dialog)
                        if (mFeedBackDialog != null){
                            mFeedBackDialog.visibility = View.GONE
                        }

                        CloseKeyBoardUtil.CloseKeyBoard(this@MineMyExclusiveHousekeeperActivity);
                    }
                }

            })
        }

    }

    fun initRecyclerView() {
        val mRecyclerView : RecyclerView? = findViewById(R.id.recyclerView_list)
        if (mRecyclerView != null){
            mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }

        mHouseNewAdapter = MineExclusiveHouseNewAdapter()
        // Only these two child views report clicks to the listener below; other taps in a row are
        // not delivered here.
        mHouseNewAdapter?.addChildClickViewIds(R.id.tv_phone_me)
        mHouseNewAdapter?.addChildClickViewIds(R.id.tv_call_me)

        val mRecycleView: RecyclerView? = findViewById (R.id.recyclerView_list)
        mRecycleView?.adapter = this.mHouseNewAdapter

        mHouseNewAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val mItem : ExclusiveManagerBean? = mHouseNewAdapter?.getItem(position)

                mManageId = if (mItem != null && mItem.manageId != null) mItem.manageId.toString() else ""
                when (view.id){
                    R.id.tv_phone_me ->{

                        // Reveals the feedback panel and arms the watcher that controls the submit
                        // view.
                        val mFeedDialog: RelativeLayout? = findViewById (R.id.rl_layout_feedback_dialog)
                        if (mFeedDialog != null){
                            mFeedDialog.visibility = View.VISIBLE
                        }
                        getFeedBack()

                    }

                    R.id.tv_call_me ->{
                        // Null numbers are passed as "", so the dialog always receives strings:
                        // bpTel as its heading number and mobile as its single list entry.
                        showBtPhoneDialog(if (mItem != null && mItem.bpTel != null)(mItem.bpTel) else "",
                            if (mItem != null && mItem.mobile != null)mItem.mobile else "")

                    }

                }
            }

        })

    }

    /**
     * Requests the managers for the current user's id, which is null when UserInfoManager has no
     * login info.
     */
    fun loadData() {
        val mLoginBean: LoginBean? = UserInfoManager.Companion.getInstance().info
        HttpUtilV2.getExclusiveManagerNew(mLoginBean?.userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<MutableList<ExclusiveManagerBean>>>() {
                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    val mStateView: StateView? = findViewById (R.id.stateView)
                    if (mStateView != null){
                        mStateView.showError()
                    }

                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    val mStateView: StateView? = findViewById (R.id.stateView)
                    if (mStateView != null){
                        mStateView.showEmpty()
                    }
                }

                override fun onSuccess(t: BaseEntity<MutableList<ExclusiveManagerBean>>?) {
                    val mData: MutableList<ExclusiveManagerBean>? = t?.data
                    // Only a non-empty list replaces the adapter's contents; otherwise the rows
                    // already shown stay as they are.
                    if (mData?.size!! > 0){
                        mHouseNewAdapter?.setList(mData)
                    }

                }
            }))

    }

    /**
     * Every outcome ends in a tip: the server message on empty or error, and respContent on
     * success.
     */
    fun loadFeedMessage(feedBack: String?) {
        val mLoginBean: LoginBean? = UserInfoManager.Companion.getInstance().info
        HttpUtilV2.getContactExclusiveManage(mLoginBean?.userId, this.mManageId, feedBack)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    showTips(msg)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    showTips(msg)
                }

                override fun onSuccess(t: BaseEntity<*>?) {
                    showTips(t?.respContent)
                }
            }))
    }

    /**
     * bpTel is shown in tv_phone_number and dialed when ll_layout_photo is tapped; mobile becomes
     * the only row of the inner list.
     */
    fun showBtPhoneDialog(bpTel: String?, mobile: String?){
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.item_exclusive_phone_dialog, null, false);
        mBtPhoneDialog = AlertDialog.Builder(this).create()
        // The content view and layout attributes are applied to the window after show(), so
        // mDialogView replaces the dialog's default content.
        mBtPhoneDialog?.show()
        val window = mBtPhoneDialog?.getWindow()
        // Removing the background drawable lets the inflated layout draw its own background.
        window!!.setBackgroundDrawable(null)
        val params = window.getAttributes()
        // Anchors the dialog to the bottom edge; the width is set below to the display width, for
        // example 1080 px on a 1080 px wide screen.
        params.gravity = Gravity.BOTTOM
        window.setContentView(mDialogView)

        val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = manager.getDefaultDisplay()
        params.width = display.getWidth()
        // Reassigning the attributes applies the gravity and width changes to the shown window.
        window.attributes = params

        val ivCancel : ImageView = mDialogView.findViewById(com.zennerel.jlfty001.android.client.R.id.ib_true)
        val mRecyclerView : RecyclerView = mDialogView.findViewById(R.id.recyclerView_phone)
        val mPhoneNumber : TextView = mDialogView.findViewById(R.id.tv_phone_number)
        val mLayoutPhone: LinearLayout = mDialogView.findViewById(R.id.ll_layout_photo)
        mPhoneNumber.text = bpTel
        // A one-item list, so the adapter shows exactly one row holding mobile.
        val phones : ArrayList<String?> = ArrayList()
        phones.add(mobile!!)

        ivCancel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (mBtPhoneDialog != null)
                    mBtPhoneDialog?.dismiss()
            }

        })
        mLayoutPhone.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Dials the heading number bpTel, then closes the dialog.
                CallPhoneUtil.toCall(this@MineMyExclusiveHousekeeperActivity, bpTel)
                if (mBtPhoneDialog != null)
                    mBtPhoneDialog?.dismiss()
            }

        })
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        val orderPhoneAdapter = OrderBuyPhoneAdapter(phones)
        orderPhoneAdapter.addChildClickViewIds(R.id.ll_layout_phone)
        mRecyclerView.adapter = orderPhoneAdapter
        // Tapping the row dials the number that getBtPhone returns for that position and closes
        // the dialog.
        orderPhoneAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_layout_phone) {
                CallPhoneUtil.toCall(this, orderPhoneAdapter.getBtPhone(position))
                if (mBtPhoneDialog != null)
                    mBtPhoneDialog?.dismiss()
            }
        })

    }
}
