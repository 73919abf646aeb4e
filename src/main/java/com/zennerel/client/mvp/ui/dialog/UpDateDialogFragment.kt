/*
 * Shows an app update prompt that downloads an APK and then installs it. newInstance stores the
 * download URL, force flag, version and release notes in the arguments. initView styles the
 * progress bar, reads those values and wires the two buttons. The first tap on the update button
 * starts a download through the appupdate DownloadManager. Its listener callbacks update the
 * button text and progress, and keep the downloaded file in installApk, so the next tap installs
 * it instead of downloading again. When the fragment is destroyed while a download is still
 * running, a toast says the download continues in the background.
 */
package com.zennerel.client.mvp.ui.dialog

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.utils.ApkUtil
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity
import java.io.File

/**
 * 更新弹窗
 */
class UpDateDialogFragment : BaseDialogFragment() {

    /**
     * Log tag used by the download listener callbacks.
     */
    private var TAG : String= "--->update"

    private var isForce: Boolean = false
    private var appName: String = ""
    private var version: String = ""
    private var updateUrl: String = ""
    /**
     * Stays null until the download finishes; the update button uses it to choose between
     * installing and downloading.
     */
    private var installApk: File? = null


    private fun initData() {
        updateUrl = arguments?.getString(update_url) ?: ""
        version = arguments?.getString(update_version) ?: ""
        isForce = arguments?.getBoolean(update_force, false) ?: false
        // The file name joins the app name, "_v", the version, a fixed segment and the current
        // time in milliseconds. For version "1.2" it looks like "<app>_v1.2_..._<millis>.apk". The
        // name is fixed once per initView call.
        appName = getString(R.string.app_name) + "_v" + version  + "_Z_RY000001DZ029_" + System.currentTimeMillis() +".apk"
    }

    private fun initProgressBar() {
        val pgBg = GradientDrawable()
        // Both layers use a 22dp corner radius, converted by the dp extension reached through
        // OrderServiceDetailActivity's companion.
        pgBg.cornerRadius = with(OrderServiceDetailActivity) { (22f).dp }
        pgBg.setColor(ContextCompat.getColor(requireContext(), R.color.color_d1))

        val pgFg = GradientDrawable()
        pgFg.cornerRadius = with(OrderServiceDetailActivity) { (22f).dp }
        pgFg.setColor(ContextCompat.getColor(requireContext(), R.color.c_main))
        // The foreground is clipped horizontally from the left, so the ProgressBar's level reveals
        // the coloured fill in proportion to progress.
        val pgClip = ClipDrawable(pgFg, Gravity.LEFT, ClipDrawable.HORIZONTAL)

        val progress = LayerDrawable(arrayOf(pgBg, pgClip))
        // The standard background and progress ids let ProgressBar find which layer to clip.
        progress.setId(0, android.R.id.background)
        progress.setId(1, android.R.id.progress)
        requireView().findViewById<ProgressBar>(R.id.pbUpdateBar)?.progressDrawable = progress
    }

    private fun update() {
        try {
            val configuration: UpdateConfiguration = UpdateConfiguration()
                .setUsePlatform(false)
                .setOnDownloadListener(object : OnDownloadListener {
                    override fun cancel() {
                        Log.e(TAG, "   cancel")
                    }

                    override fun done(apk: File?) {
                        Log.e(TAG, "   done")
                        // Callbacks can arrive after the dialog's view is gone, so UI updates are
                        // skipped then.
                        if (view == null) return
                        requireView().findViewById<TextView>(R.id.tvUpData)?.text = "更新完成"
                        // Storing the file and re-enabling the button turns the next tap into an
                        // install.
                        installApk = apk
                        requireView().findViewById<TextView>(R.id.tvUpData)?.isClickable = true
                        requireView().findViewById<TextView>(R.id.tvUpData)?.isEnabled = true

                    }

                    override fun downloading(max: Int, progress: Int) {
                        if (view == null) return
                        requireView().findViewById<TextView>(R.id.tvUpData)?.text = "正在更新"
                        requireView().findViewById<TextView>(R.id.tvUpDataNo)?.text = "在后台更新"
                        // The product is computed as Long, so large byte counts don't overflow
                        // Int. For progress 512 and max 2048 this gives 25.
                        val curr = (progress * 100L / max).toInt()
                        requireView().findViewById<ProgressBar>(R.id.pbUpdateBar)?.progress = curr
                    }

                    override fun error(e: Exception?) {
                        Log.e(TAG, "  error ")
                        if (view == null) return
                        // Re-enabling the button lets the user tap again, which starts a new
                        // download because installApk is still null.
                        requireView().findViewById<TextView>(R.id.tvUpData)?.text = "更新失败"
                        requireView().findViewById<TextView>(R.id.tvUpData)?.isClickable = true
                        requireView().findViewById<TextView>(R.id.tvUpData)?.isEnabled = true
                    }

                    override fun start() {
                        Log.e(TAG, "   start")
                        // Disabling the button while the download runs stops repeated taps from
                        // starting another download.
                        requireView().findViewById<TextView>(R.id.tvUpData)?.isClickable = false
                        requireView().findViewById<TextView>(R.id.tvUpData)?.isEnabled = false
                    }
                })
                .setShowBgdToast(false)
                .setForcedUpgrade(isForce)

            DownloadManager.getInstance(context)
                .setApkName(appName)
                .setApkUrl(updateUrl)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setConfiguration(configuration)
                .download()
        } catch (e: Exception) {
            // Any exception while configuring or starting the download is only printed; the dialog
            // stays open with the button unchanged.
            e.printStackTrace()
        }
    }

    override fun initView() {
        super.initView()

        initProgressBar()

        // The bar starts full, so it shows as a solid bar until downloading callbacks set real
        // progress.
        requireView().findViewById<ProgressBar>(R.id.pbUpdateBar)?.progress = 100

        // initData must run before the version and force flag are read below, since both start
        // empty or false.
        initData()

        requireView().findViewById<TextView>(R.id.tvVersion)?.text = version

        requireView().findViewById<TextView>(R.id.tvContent)?.text =
            arguments?.getString(update_content)

        // For a forced update the dismiss option is hidden, leaving only the update button.
        requireView().findViewById<TextView>(R.id.tvUpDataNo)?.visibility =
            if (isForce) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvUpDataNo)?.setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvUpData)?.setOnClickListener {
            requireView().findViewById<ProgressBar>(R.id.pbUpdateBar)?.visibility = View.VISIBLE
            // After a finished download the tap installs the stored file through the
            // "<package>.fileProvider" authority; otherwise it starts the download.
            if (installApk != null)
                ApkUtil.installApk(
                    context,
                    "${context?.packageName}.fileProvider",
                    installApk
                )
            else
                update()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // DownloadManager is fetched by getInstance, so this is the same manager that update()
        // used to start the download.
        val manager: DownloadManager = DownloadManager.getInstance(context)
        if (manager.isDownloading) {
            T.s("正在后台下载新版本")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val update_url = "update_url"
        const val update_force = "update_force"
        const val update_version = "update_version"
        const val update_content = "update_content"

        @JvmStatic
        fun newInstance(
            upUrl: String?, isForce: Boolean?, version: String?, upContent: String?
        ): UpDateDialogFragment {
            return UpDateDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(update_url, upUrl)
                    // With a null flag the key is left out, and initData then reads the default
                    // false.
                    if (isForce != null) {
                        putBoolean(update_force, isForce)
                    }
                    putString(update_version, version)
                    putString(update_content, upContent)
                }
            }
        }
    }
}
