/*
 * Builds the member profile screen: avatar, nickname, WeChat binding, membership level and a list
 * of store memberships. onCreate sets the layout, attaches the adapter and then calls loadData.
 * loadData fetches the current user's detail, fills the views and sets the bindWeChat and editName
 * flags that the click handlers and result handling rely on. Picking an avatar crops and
 * compresses an image, shows it at once and uploads it. Renaming opens MineResetNameAty, and its
 * result is read back in onActivityResult. Binding WeChat asks for authorization and posts the
 * returned code together with the user and city fields.
 */
package com.zennerel.client.mvp.ui.aty.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.MemberShip
import com.zennerel.client.bean.NetEntity.LoginWechatBean
import com.zennerel.client.bean.UserInfoBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineResetNameAty
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.GlideEngine
import com.zennerel.client.utils.WxLoginUtil
import com.zennerel.client.utils.wxlogin.IWxLogin

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers

class UserInfoActivity : BaseStateTitleAty() {
    /**
     * Assigned in onCreate before loadData runs, because the success callback calls
     * mAdapter.setList, and reading a lateinit field before it is set throws.
     */
    lateinit var mAdapter: UserInfoAdapter
    /**
     * Becomes true when the server reports isWechat == 1 or when a bind request succeeds. Once it
     * is true, the WeChat click handler returns before starting authorization.
     */
    private var bindWeChat = false
    /**
     * Set to true by loadData when the fetched userName is null or empty, and cleared after a
     * successful return from the rename screen.
     */
    private var editName = true

    /**
     * Each row shows the store name and the industry name in brackets. The bracketed tag is hidden
     * when industryName is empty, so an empty industry shows only the store name.
     */
    class UserInfoAdapter : BaseQuickAdapter<MemberShip, BaseViewHolder>(R.layout.item_user_info_member_identity) {
        override fun convert(holder: BaseViewHolder, item: MemberShip) {
            holder.setText(R.id.item_user_info_TvStore, item.bpName)
                    .setText(R.id.item_user_info_TvTag,"【${item.industryName}】")
                    .setGone(R.id.item_user_info_TvTag, TextUtil.isEmpty(item.industryName))
        }
    }

    /**
     * Opens the picker in single-selection mode with a circular crop and compression at quality
     * 60. The chosen image is handled in onResult, and cancelling does nothing.
     */
    private fun gotoPickPhoto() {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .circleDimmedLayer(true)
                .isEnableCrop(true)
                .setCircleStrokeWidth(6)
                .synOrAsy(false)
                .minimumCompressSize(1024)
                .isCompress(true)
                .compressQuality(60)
                .showCropFrame(false)
                .showCropGrid(false)
                .isDragFrame(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // An empty selection returns without touching the avatar or calling the
                        // server.
                        if (result?.isEmpty() == true) {
                            return
                        }
                        // Picks the first path that is not null, in the order compressed, cropped,
                        // real, original. For example, if compression gave no file but cropping
                        // did, cutPath is displayed and uploaded.
                        var localMedia = result!![0]
                        var avatarPath = localMedia.compressPath
                        if (null == avatarPath) {
                            avatarPath = localMedia.cutPath
                        }
                        if (null == avatarPath) {
                            avatarPath = localMedia.realPath
                        }
                        if (null == avatarPath) {
                            avatarPath = localMedia.path
                        }
                        // The picked image is shown before the upload finishes, so the avatar
                        // changes even if the upload later fails; onError only shows a tip.
                        Glide.with(this@UserInfoActivity.baseContext)
                                .load(avatarPath)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(findViewById<ImageView>(R.id.ivUserLogo))
                        var info = UserInfoManager.getInstance().info
                        // userId is passed as null when UserInfoManager holds no info.
                        HttpUtilV2.postAvatar(info?.userId, avatarPath)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {
                                            override fun onError(code: Int, msg: String?, data: Any?) {
                                                showTips(msg)
                                            }

                                            override fun onSuccess(t: BaseEntity<*>?) {
                                                showTips("上传成功")
                                                // Broadcasts the "up_load_avatar" event so other
                                                // EventBus subscribers can react to the new avatar.
                                                EventBus.getDefault().post(EventMsg("up_load_avatar", null))
                                            }
                                        })
                                )
                    }

                    override fun onCancel() {}
                })
    }

    /**
     * Shows the loading state, then either the data view or an error view with the server message.
     * onReload calls this again from the error state.
     */
    private fun loadData() {
        showLoadingView()

        var info = UserInfoManager.getInstance().info
        HttpUtilV2.getMineMemberDetail(info?.userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<UserInfoBean>>() {
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        showErrorView(msg)
                    }

                    override fun onSuccess(t: BaseEntity<UserInfoBean>?) {
                        showDataView()
                        // A null response body still switches to the data view but leaves every
                        // field unchanged.
                        t?.let {
                            mAdapter.setList(it.data.memberShip)
                            // Only the value 1 counts as bound; null or any other number leaves
                            // bindWeChat false.
                            bindWeChat = it.data.isWechat == 1

                            editName = it.data.userName.isNullOrEmpty()

                            // An empty nickname shows a hint prompt in the hint colour instead of
                            // a blank field.
                            if (TextUtil.isEmpty(it.data.userName)) {
                                var color = resources.getColor(R.color.txt_hint)
                                var tvNickName = findViewById<TextView>(R.id.tvNickName)
                                tvNickName.setTextColor(color)
                                tvNickName.setText("请填写昵称")
                            } else {
                                var color = resources.getColor(R.color.color_222)
                                var tvNickName = findViewById<TextView>(R.id.tvNickName)
                                tvNickName.setTextColor(color)
                                findViewById<TextView>(R.id.tvNickName)?.setText(it.data.userName)
                            }

                            // Loads the server avatar as a circle and falls back to the default
                            // drawable while loading or on error.
                            Glide.with(this@UserInfoActivity.baseContext)
                                    .load(it.data.userAvatar)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .error(R.drawable.ic_beautician_def)
                                    .placeholder(R.drawable.ic_beautician_def)
                                    .into(findViewById<ImageView>(R.id.ivUserLogo))
                            findViewById<TextView>(R.id.tvAccount)?.setText(it.data.userMobile)
                            // When bound, the WeChat name is shown in dark text and the compound
                            // drawables are removed. Otherwise a lighter colour and a prompt to
                            // bind are shown.
                            if (it.data.isWechat != null && it.data.isWechat == 1) {
                                var textColor = Color.parseColor("#222222")
                                findViewById<TextView>(R.id.tvBindWeChat).setTextColor(textColor)
                                var tvMicroMsg = findViewById<TextView>(R.id.tvMicroMsg)
                                tvMicroMsg?.setText(it.data.wechatName)
                                findViewById<TextView>(R.id.tvMicroMsg).setCompoundDrawables(null, null, null, null)
                            } else {
                                var textColor = Color.parseColor("#d1d1d1")
                                findViewById<TextView>(R.id.tvBindWeChat).setTextColor(textColor)
                                var tvMicroMsg = findViewById<TextView>(R.id.tvMicroMsg)
                                tvMicroMsg?.setText("点击绑定微信号")
                            }

                            findViewById<TextView>(R.id.tvVipName)?.setText(it.data.tagName)
                            // Missing star or percent values fall back to 0, so a star of 3 gives
                            // a rating of 3.0 and a null percent gives an empty bar.
                            findViewById<RatingBar>(R.id.user_RbStarts)?.rating = (it.data.star ?: 0).toFloat()
                            findViewById<ProgressBar>(R.id.progressBar)?.progress = it.data.percent ?: 0
                            // Builds text such as "积分值：120/500" from interg = 120 and nextLevel =
                            // 500.
                            findViewById<TextView>(R.id.tvValue)?.setText("积分值：" + it.data.interg + "/" + it.data.nextLevel)
                            findViewById<TextView>(R.id.tvLevelremark)?.setText(it.data.levelRemark)

                            // A tag of 1 picks the routine banner. A tag of 2, and any other
                            // value, picks the svip banner.
                            findViewById<RelativeLayout>(R.id.rl_banner_routine).setBackground(when (it.data.tag) {
                                1 -> {
                                    resources.getDrawable(R.drawable.vip_banner_routine)
                                }
                                2 -> {
                                    resources.getDrawable(R.drawable.vip_banner_svip)
                                }
                                else -> {
                                    resources.getDrawable(R.drawable.vip_banner_svip)
                                }
                            })
                        }
                    }
                }))
    }

    override fun onReload(v: View?) {
        loadData()
    }

    /**
     * The rename request code with RESULT_OK is treated as a finished rename. The new name is read
     * from UserInfoManager, not from the returned Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MineResetNameAty.REQUEST_CODE_RESET_NAME && RESULT_OK == resultCode) {
            editName = false
            val info = UserInfoManager.getInstance().info
            if (info != null) {
                // An empty stored name leaves the nickname view as it was.
                if (!info.userName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvNickName).apply {
                        setText(info.userName)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar from the white colour resource before the content view is attached.
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build()

        setContentView(R.layout.activity_user_info1, "会员信息")

        mAdapter = UserInfoAdapter()
        findViewById<RecyclerView>(R.id.rvMembershipList)?.adapter = mAdapter

        // Runs after mAdapter is assigned and attached, because the success path fills it.
        loadData()

        findViewById<RelativeLayout>(R.id.rvSelectImage)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                gotoPickPhoto()
            }
        })

        // Opens the rename screen; its result comes back through onActivityResult.
        findViewById<TextView>(R.id.tvNickName)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MineResetNameAty.start(this@UserInfoActivity)
            }

        })

        findViewById<TextView>(R.id.tvMicroMsg)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Builds the request parameters before the bindWeChat check. user_id becomes an
                // empty string when no user info is stored.
                val params = mutableMapOf<String, Any>()
                var info = UserInfoManager.getInstance().info
                params["user_id"] = info?.userId ?: ""
                params["city_name"] = UserInfoManager.getInstance().cityName
                params["city_id"] = UserInfoManager.getInstance().cityID

                // An account that is already bound never starts authorization again.
                if (bindWeChat) {
                    return
                }
                // Only the first successful authorization triggers the bind request
                var auth = true
                WxLoginUtil.requestAuth(this@UserInfoActivity, object : IWxLogin.Callback {
                    override fun onCancel() {
                        T.s("授权被取消")
                    }

                    override fun onError(errcode: Int) {
                        T.s("授权被拒绝")
                    }

                    override fun onSuccess(code: String?) {
                        // auth is a new local per click, so repeated onSuccess calls from one
                        // authorization send only one request, while a later click can try again.
                        if (auth) {
                            auth = false
                            // A null authorization code is sent as an empty string.
                            params["code"] = code ?: ""
                            // Sends user_id, city_name, city_id and the authorization code
                            // together in a single map.
                            HttpUtilV2.wechatLogin(params)
                                    .subscribe(
                                            SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<LoginWechatBean>>() {
                                                override fun onError(code: Int, msg: String?, data: Any?) {
                                                    super.onError(code, msg, data)
                                                    T.s(msg)
                                                }

                                                // Marks the account as bound, which blocks later
                                                // clicks, and shows the nickname returned by the
                                                // bind response instead of reloading the profile.
                                                override fun onSuccess(t: BaseEntity<LoginWechatBean>?) {
                                                    T.s("绑定成功")
                                                    bindWeChat = true

                                                    findViewById<TextView>(R.id.tvMicroMsg).setText(t?.data?.user_info?.nickname)
                                                    findViewById<TextView>(R.id.tvMicroMsg).setCompoundDrawables(null, null, null, null)
                                                }
                                            })
                                    )
                        }
                    }
                })
            }

        })

    }
}
