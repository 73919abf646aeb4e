/*
 * Asks the server whether a newer app version exists and shows the update to the user when the
 * reply carries data. checkUpdate sends the installed version code, the version name and the
 * platform string "android". It receives the reply on the main thread and passes any non-null
 * payload to showUpdataDialog. That method chooses between a web page and a dialog. One shared
 * instance is reached through the lazily created companion property.
 */
package com.zennerel.client.mvp.ui.manager

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.zennerel.baselib.utils.AppUtil
import com.zennerel.baselib.utils.T
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.AppUpDataBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.WebAty
import com.zennerel.client.mvp.ui.dialog.UpDateDialogFragment
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import rx.android.schedulers.AndroidSchedulers

/**
 * 檢查更新檢測類
 */
class AppVersionUpdateManager {
    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers all get the same
         * object.
         */
        val instance: AppVersionUpdateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            AppVersionUpdateManager()
        }
    }


    /**
     * showError only decides whether a network error is toasted; a null reply or null data ends
     * silently either way.
     */
    fun checkUpdate(activity:Activity,manager: FragmentManager,showError:Boolean=false){
        val observable = HttpUtilV2.getCheckAppVerUp(AppUtil.getAppVersionCode().toString(), AppUtil.getAppVersionName(), "android")

        // The callbacks toast, start an activity or show a fragment, so they are moved to the main
        // thread first.
        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<AppUpDataBean>?>() {

                override fun onFinish(code: Int, msg: String?, data: Any?) {
                    super.onFinish(code, msg, data)

                }

                override fun onSuccess(t: BaseEntity<AppUpDataBean>?) {
                    if(t==null || t.data==null){
                        return
                    }

                    showUpdataDialog(t.data,activity,manager)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    if(showError){
                        T.s(msg)
                    }
                }
            }))
    }



    fun showUpdataDialog(data: AppUpDataBean,activity: Activity,manager:FragmentManager) {
        // Only isNative "N" opens WebAty with nativeUrl; any other value, null included, shows the
        // dialog. For both, isImportant counts as true only when it is exactly "Y".
        if("N" == data.isNative){
            WebAty.startFromUpdate(activity,data.nativeUrl, "Y" == data.isImportant,data.updateUrl,data.versionName)
        }else{
            UpDateDialogFragment.newInstance(data.updateUrl, "Y" == data.isImportant,data.versionName,data.updateContent).show(manager,"111")
        }
    }
}
