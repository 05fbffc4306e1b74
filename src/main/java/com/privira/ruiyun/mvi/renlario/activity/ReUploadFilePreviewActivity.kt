/*
 * Turns the file preview screen into a re-upload screen. The download area is emptied and given a
 * "重新上传" label, and a click opens MediaPicker limited to PDF. The first picked file goes to the
 * view model as an upload event. The view model's state, collected from initData, hides the
 * loading indicator on each emission. On success it toasts, previews the uploaded file's URL and
 * posts a FileUploadMessage on EventBus; on failure it toasts the message. The autowired
 * previewType, disablePhoto and disableFile shape both the picker and the upload event.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.ruiyun.mvi.filepreview.activity.FilePreviewActivity
import app.download.DownloadEvent
import app.filestate.FileTaskEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.picker.MediaPicker
import app.meeting.share.FileUploadMessage
import app.toast.AppToastUtils
import visibility.ViewVisibility

@Route(path = "/App/meeting_file_preview")
class ReUploadFilePreviewActivity : FilePreviewActivity() {

    @JvmField
    @Autowired(name = "preview_type")
    var previewType: Int = 0
    @JvmField
    @Autowired(name = "disablePhoto")
    var disablePhoto: Boolean = false
    @JvmField
    @Autowired(name = "disableFile")
    var disableFile: Boolean = false
    private val filePickerHelper: MediaPicker by lazy { MediaPicker(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is cleared after super.onCreate, which drops whatever the parent put there
        // and leaves room for the label added in onPostCreate.
        mBinding.downloadBgRl.visibility = ViewVisibility.visible()
        mBinding.downloadRlContainer.removeAllViews()
        mBinding.downloadRl.setOnClickListener { v ->
            launchFilePicker(v)
        }
    }

    private fun launchFilePicker(v: View?) {
        // MediaPicker lists an option only when its flag is false: the camera never, the gallery
        // and the file unless disabled.
        filePickerHelper.showChooseOptions(
            true,
            disablePhoto,
            disableFile,
            arrayOf("application/pdf"),
            true
        ) { fileList ->
            if (fileList != null) {
                // Only the first picked path is uploaded; any further paths are ignored.
                uploadFile(fileList[0])
            }
        }
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            viewModel.state.collect(object : FlowCollector<FileTaskEvent?> {
                override suspend fun emit(value: FileTaskEvent?) {
                    // Loading is dismissed for every emission, including null and unmatched
                    // events, before the branch runs.
                    dismissLoadding()
                    when (value) {
                        is FileTaskEvent.UploadFileSuccess -> {
                            AppToastUtils.showToast("上传成功")
                            // A null fileFullUrl is passed as an empty string.
                            previewFile(value.attachment.fileFullUrl.orEmpty())
                            // The post hands the new attachment and its type to any EventBus
                            // subscriber.
                            EventBus.getDefault().post(FileUploadMessage(value.attachment, value.type))
                        }
                        is FileTaskEvent.UploadFileFail -> {
                            AppToastUtils.showToast(value.message)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The title is set only when downloadFileParams and its fileName are both non-null;
        // otherwise the parent's title stays.
        val fileName = downloadFileParams?.fileName
        if (fileName != null) {
            mBinding.titleBar.setTitle(fileName)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Posting defers the label until the container's queued work runs, which is after onCreate
        // has cleared the container.
        mBinding.downloadRlContainer.post {
            addReUploadButton()
        }
    }

    private fun addReUploadButton() {
        val layoutcontainer = mBinding.downloadRlContainer
        val textView = AppCompatTextView(this).apply {
            text = "重新上传"
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
        }
        layoutcontainer.addView(textView)
    }

    /**
     * Shows loading first; the matching dismissLoadding runs in the state collector in initData. A
     * null path is sent as an empty string, together with the autowired previewType.
     */
    fun uploadFile(file: String?) {
        loading()
        viewModel.dispatch(DownloadEvent.UploadFile(
            "office-suite",
            "meeting",
            file.orEmpty(),
            previewType
        ))
    }
}
