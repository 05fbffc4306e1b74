/*
 * Plays a local video with the GSY player and, depending on the route extras, offers save, forward
 * and open-with-app actions on the file. There are two exclusive modes. With a download record id
 * and a "download" action, a share popup appears. With actions but no record id, a bottom bar
 * appears. When filePreview and actions are both present, initData asks FilePreviewViewModel to
 * download the file. Its state flow then shows loading, reports failure or stores the decrypted
 * path that every file action reads. The extras injected in initView feed initData and all the
 * click handlers.
 */
package com.privira.ruiyun.mvi.filepreview.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.model.DownloadFileParams
import com.privira.base.router.CommonApiService
import com.privira.base.ui.popupview.FileShareBottomPopup
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.databinding.ActivityVideoPreviewBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.filepreview.viewmodel.FilePreviewViewModel
import com.hyphenate.easeui.utils.EaseCompat
import com.lxj.xpopup.impl.LoadingPopupView
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import com.lxj.xpopup.XPopup
import app.util.FileUtils
import app.download.DownloadEvent
import app.filestate.FileTaskEvent
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import visibility.ViewVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/App/video_preview")
class VideoPreviewActivity : BaseVMActivity<ActivityVideoPreviewBinding, BaseViewModel>() {

    @JvmField
    @Autowired(name = "preview_file_path")
    var previewFilePath: String? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    /**
     * Recognised entries are "download", "openWithApp" and "transfer"; they control which buttons
     * appear.
     */
    @JvmField
    @Autowired(name = "operation_actions")
    var operationActions: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "file_preview")
    var filePreview: DownloadFileParams? = null

    @JvmField
    @Autowired(name = "download_record_id")
    var downloadRecordId: String? = null

    /**
     * Narrows the base class's BaseViewModel type to FilePreviewViewModel, whose state flow is
     * collected in initData.
     */
    override val viewModel: FilePreviewViewModel by viewModel()

    private var orientationUtils: OrientationUtils? = null

    private var saveFileLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Stays empty until a DownloadFileSuccess state arrives, so save, open and forward act on an
     * empty path before then.
     */
    private var decryptFilePath: String = ""

    override fun getLayoutId(): Int = R.layout.activity_video_preview

    /** ---- 初始化 ---- */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.black)
            keyboardEnable(true)
            init()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because every branch below reads the injected extras.
        ARouter.getInstance().inject(this)

        mBinding.backButton.setOnClickListener { onBackClick(it) }

        // Record mode: the top-right button opens the share popup, but only if saving ("download")
        // is allowed.
        if (!downloadRecordId.isNullOrEmpty() && operationActions?.contains("download") == true) {
            mBinding.moreButton.visibility = View.VISIBLE
            mBinding.moreButton.setOnClickListener { onShareClick(it) }
        }

        // The bottom bar needs a non-empty action list and no record id, so it never appears
        // together with the more button.
        if (!operationActions.isNullOrEmpty() && downloadRecordId.isNullOrEmpty()) {
            mBinding.controlBgLayout.visibility = View.VISIBLE
            mBinding.openFileLayout.visibility =
                if (operationActions?.contains("openWithApp") == true) View.VISIBLE else View.GONE
            mBinding.transpondLayout.visibility =
                if (operationActions?.contains("transfer") == true) View.VISIBLE else View.GONE
            mBinding.saveFileLayout.visibility =
                if (operationActions?.contains("download") == true) View.VISIBLE else View.GONE

            mBinding.saveFileLayout.setOnClickListener { onSaveClick(it) }
            mBinding.transpondLayout.setOnClickListener { onTranspondClick(it) }
            mBinding.openFileLayout.setOnClickListener { onOpenFileClick(it) }
        }
        // Activity-result launchers have to be registered before the activity reaches STARTED,
        // which is why this happens during setup rather than on click.
        saveFileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onSaveResult(result) }
    }

    override fun initData() {
        // flowWithLifecycle collects only while the activity is at least STARTED, and restarts
        // collection when it returns there.
        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    when (state) {
                        is FileTaskEvent.IdleEvent -> showLoading()
                        is FileTaskEvent.DownloadFileSuccess -> setFilePath(state.filePath)
                        is FileTaskEvent.PreviewFail -> {
                            dismissLoading()
                            AppToastUtils.showToast("文件预览失败")
                        }
                        else -> {}
                    }
                }
        }
        // Same condition as the guard in showLoading, so the loading popup is only shown when a
        // download was actually requested.
        if (filePreview != null && !operationActions.isNullOrEmpty()) {
            viewModel.dispatch(DownloadEvent.DownloadFile(filePreview!!, false, false))
            decryptFilePath = ""
        }

        // Playback is skipped entirely when no preview path was passed; setup errors are only
        // printed, leaving an unplayed player.
        previewFilePath?.let { path ->
            try {
                mBinding.videoPlayer.setUp(path, false, title ?: "")

                // Routes the player's own back button through finish and pushes it and the title
                // down 12dp.
                mBinding.videoPlayer.backButton.setOnClickListener { onBackClick(it) }
                (mBinding.videoPlayer.backButton.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                    ViewVisibility.dp(12f)
                (mBinding.videoPlayer.titleTextView.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                    ViewVisibility.dp(12f)

                mBinding.videoPlayer.startPlayLogic()
                // Created only here, so onFullscreenClick is a no-op when setup failed before this
                // line.
                orientationUtils = OrientationUtils(this, mBinding.videoPlayer)

                mBinding.videoPlayer.fullscreenButton.setOnClickListener { onFullscreenClick(it) }
                // Each override only delegates to the superclass.
                mBinding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(key: String?, vararg objects: Any?) {
                        super.onPrepared(key, *objects)
                    }

                    override fun onAutoComplete(key: String?, vararg objects: Any?) {
                        super.onAutoComplete(key, *objects)
                    }

                    override fun onQuitFullscreen(key: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(key, *objects)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** ---- 事件处理 ---- */
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onFullscreenClick(view: View) {
        orientationUtils?.resolveByClick()
    }

    private fun onShareClick(view: View) {
        // Of the listener callbacks, only download does anything; it opens the save picker for the
        // decrypted file.
        XPopup.Builder(this)
            .asCustom(
                FileShareBottomPopup(
                    this,
                    false,
                    false,
                    false,
                    true,
                    false,
                    object : FileShareBottomPopup.Listener {
                        override fun download() {
                            createDocument(decryptFilePath)
                        }

                        override fun locationMessage() {}

                        override fun openFile() {}

                        override fun shareWeChat() {}

                        override fun transpond() {}
                    }
                )
            ).show()
    }

    private fun onSaveClick(view: View) {
        createDocument(decryptFilePath)
    }

    private fun onTranspondClick(view: View) {
        transpondFile()
    }

    private fun onOpenFileClick(view: View) {
        openWithApp(decryptFilePath)
    }

    private fun onSaveResult(result: ActivityResult) {
        // A cancelled picker does nothing. The record id is only reported after the copy succeeds,
        // because an exception in copyToUri skips the dispatch.
        if (result.resultCode == RESULT_OK) {
            try {
                FileUtils.copyToUri(this, decryptFilePath, result.data?.data)
                if (!downloadRecordId.isNullOrEmpty()) {
                    viewModel.dispatch(DownloadEvent.SendRecordId(downloadRecordId.orEmpty()))
                }
                AppToastUtils.showToast("保存文件成功")
            } catch (e: Exception) {
                AppToastUtils.showToast("保存文件失败")
                e.printStackTrace()
            }
        }
    }

    /** ---- 副作用 ---- */
    private var loadingPopup: LoadingPopupView? = null

    private fun showLoading() {
        // Outside download mode an IdleEvent shows nothing. This matches the condition that
        // triggers the download in initData.
        if (filePreview != null && !operationActions.isNullOrEmpty()) {
            loadingPopup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asLoading("文件加载中", LoadingPopupView.Style.ProgressBar)
                .show() as LoadingPopupView
        }
    }

    fun dismissLoading() {
        // A no-op when no popup was ever created or it is already hidden.
        if (loadingPopup?.isShow == true) loadingPopup?.dismiss()
    }

    /** ---- 状态更新 ---- */
    private fun setFilePath(path: String) {
        dismissLoading()
        decryptFilePath = path
    }

    /** ---- 生命周期管理 ---- */
    override fun onBackPressed() {
        // Removes the player callbacks before the default back handling finishes the activity.
        mBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player, not only this one, and then detaches the orientation
        // listener.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    /** ---- 文件操作 ---- */
    private fun createDocument(path: String?) {
        // Opens the system create-document picker; the chosen Uri comes back to onSaveResult,
        // which writes decryptFilePath into it.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            // Prefers the server-side file name and otherwise derives one from the title.
            val fileName = filePreview?.fileName ?: FileUtils.getFileNameFromPath(title)
            putExtra(Intent.EXTRA_TITLE, fileName)
            putExtra(Intent.EXTRA_INITIAL_INTENTS, path)
        }
        saveFileLauncher?.launch(intent)
    }

    fun transpondFile() {
        val fileName = filePreview?.fileName ?: FileUtils.getFileNameFromPath(title)
        // The common API service is fetched by route and cast directly, so a missing route fails
        // here.
        val service = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService

        val imgSuffix = resources.getStringArray(R.array.ease_image_file_suffix)
        val videoSuffix = resources.getStringArray(R.array.ease_video_file_suffix)

        // Picks the call by the file name's suffix. Image suffixes go to uploadFile, video
        // suffixes to downloadFile, and anything else to uploadFileToPath with the name. All three
        // receive decryptFilePath as a Uri.
        when {
            EaseCompat.checkSuffix(fileName, imgSuffix) ->
                service.uploadFile(Uri.parse(decryptFilePath), null)

            EaseCompat.checkSuffix(fileName, videoSuffix) ->
                service.downloadFile(Uri.parse(decryptFilePath), null)

            else ->
                service.uploadFileToPath(Uri.parse(decryptFilePath), fileName, null)
        }
    }

    /** ---- 工具 ---- */
    fun openWithApp(path: String) {
        // Uses the application context rather than the activity to open the file.
        EaseCompat.openFile(applicationContext, path)
    }
}
