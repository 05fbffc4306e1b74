/*
 * Shows a bottom sheet where the user enters a reason and attaches up to 20 files, then submits
 * them through the view model and reacts to the result. onViewCreated registers the document
 * picker, wires the buttons and the reason field, and starts collecting the view model's state
 * flow into ConfirmStateCollector. Picked files are size-checked and appended to
 * attachmentAdapter. Submitting validates the reason, copies the text and attachments into the
 * "params" argument and dispatches LeaderConfirmSubmit; the collector then closes the sheet on
 * success or shows the returned message.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.attendance.action.LeaderConfirmAction
import app.util.FileUtils
import attendance.state2.LeaderConfirmState
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privira.base.model.DownloadFileParams
import com.privira.base.ui.BaseActivity
import com.privira.ruiyun.databinding.FragmentConfirmNormalBinding
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmParams
import com.privira.ruiyun.mvi.attendance.viewmodel.LineManagerViewModel
import com.privira.ruiyun.mvi.main.model.Attachment
import com.huawei.hwmsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.error2.ApiClient
import app.error2.ApiService
import app.toast.AppToastUtils
import java.io.File

class ConfirmNormalDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentConfirmNormalBinding

    private val viewModel: LineManagerViewModel by viewModel()

    /**
     * The adapter's items are the single list of attachments; both the 20-file limit and the
     * submitted attachmentList read from it.
     */
    private val attachmentAdapter = UpFileAdapter(false)

    /**
     * Assigned in onViewCreated; until then it is null and onAddAttachmentClicked opens no picker.
     */
    private var filePickerLauncher: ActivityResultLauncher<Array<String>>? = null

    class AttachmentTextWatcher(private val binding: FragmentConfirmNormalBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Shows the current length against the 500-character cap set by the LengthFilter, for
            // example "42/500"; a null sequence renders as "null/500".
            binding.characterCount.text = "${s?.length}/500"
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun getTheme(): Int = R.style.Theme_Design_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmNormalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the dialog is not a BottomSheetDialog or has no behavior, leaving the
        // default sheet layout.
        val dialog = dialog as? BottomSheetDialog ?: return
        val behavior = dialog.behavior ?: return
        // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
        // stopping at a collapsed height; max height is 90% of the screen, so 2000 px gives 1800
        // px.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.maxHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filePickerLauncher = registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri ->
            uri?.let {
                val file = File(
                    FileUtils.getPathFromUri(requireContext(), uri)
                )
                // 20 * 1024 * 1024 is 20971520 bytes; a file of exactly that size is accepted and
                // one byte more is rejected. A missing file skips the check and is added with size
                // "0", because File.length returns 0 for it.
                if (file.exists() && file.length() > 20 * 1024 * 1024) {
                    AppToastUtils.show("单个附件大小不得超过20M")
                    return@registerForActivityResult
                }
                val filePath = FileUtils.getPathFromUri(requireContext(), uri)
                // The size is stored as a string of the byte count.
                val fileSize = file.length().toString()
                attachmentAdapter.add(
                    Attachment(
                        fileFullUrl = filePath,
                        fileSize = fileSize,
                    )
                )
            }
        }

        binding.closeButton.setOnClickListener(::onCancelClicked)
        binding.etReason.filters = arrayOf(
            InputFilter.LengthFilter(500)
        )
        binding.etReason.addTextChangedListener(AttachmentTextWatcher(binding))

        // Attachments are laid out five per row.
        binding.fileRecycler.layoutManager = GridLayoutManager(context, 5)
        binding.fileRecycler.adapter = attachmentAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                onAttachmentClicked(adapter, view, position)
            }
        }
        binding.fileButton.setOnClickListener(::onAddAttachmentClicked)
        binding.commitButton.setOnClickListener(::onSubmitClicked)

        // The collection runs in lifecycleScope, so it stops when the fragment is destroyed, and
        // each state it collects goes to ConfirmStateCollector.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(
                ConfirmStateCollector(
                    fragment = this@ConfirmNormalDialogFragment
                )
            )
        }
    }

    fun onCancelClicked(view: View) {
        dismiss()
    }

    fun onAttachmentClicked(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val attachment = baseQuickAdapter.items[i] as Attachment
        // An attachment that has both fileKey and bucket is stored on the server, so a viewable
        // URL must be fetched first; any other attachment is previewed from its own path.
        if (!attachment.fileKey.isNullOrEmpty() && !attachment.bucket.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val apiService = ApiClient.instance.createService(ApiService::class.java)
                    val result = apiService.getFileAccessInfo(attachment.fileKey, attachment.bucket)

                    if (result.success && result.data != null) {
                        val url = result.data?.url
                        if (url != null) {
                            val urlArray = url.split("/")
                            val fileName = result.data?.fileName.orEmpty()

                            ARouter.getInstance()
                                .build("/App/file_preview")
                                .withObject("file_preview", DownloadFileParams(urlArray.last(), url))
                                .withBoolean("file_is_encryty", false)
                                .withBoolean("file_is_local", false)
                                .withString("title", fileName)
                                .navigation(requireContext())
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, whether from the request or from navigation, ends here with a
                    // single toast.
                    AppToastUtils.show("获取文件地址失败")
                }
            }
        } else {
            // The name falls back in order: the stored fileName, then the name taken from
            // fileFullUrl, then "offical_temp" plus the current time in milliseconds.
            var fileName = attachment.fileName
            if (TextUtils.isEmpty(fileName)) {
                fileName = FileUtils.getFileNameFromPath(attachment.fileFullUrl)
                if (fileName.isNullOrEmpty()) {
                    fileName = "offical_temp" + System.currentTimeMillis()
                }
            }
            ARouter.getInstance()
                .build("/App/file_preview")
                .withObject("file_preview", DownloadFileParams(fileName, attachment.fileFullUrl))
                .withBoolean("file_is_encryty", false)
                .withBoolean("file_is_local", !((attachment.fileFullUrl ?: "").startsWith("http")))
                .navigation(context)
        }
    }

    fun onAddAttachmentClicked(view: View) {
        // The check runs before picking, so with 19 items one more file can still be added, for a
        // maximum of 20.
        if (attachmentAdapter.items.size >= 20) {
            AppToastUtils.showMessage("最多上传20个文件")
            return
        }
        // The picker shows only images, Word, Excel and PDF documents.
        filePickerLauncher?.launch(
            arrayOf(
                "image/*",
                "application/msword", // .doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                "application/vnd.ms-excel", // .xls
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
                "application/pdf" // pdf
            )
        )
    }

    fun onSubmitClicked(view: View) {
        if (!validateReason()) {
            return
        }
        submitConfirm()
    }

    private fun submitConfirm() {
        (requireActivity() as? BaseActivity<*, *>)?.loading()
        // If no "params" argument was passed, loading is still shown but nothing is dispatched.
        val params = arguments?.getParcelable<LeaderConfirmParams>("params")
        if (params != null) {
            params.confirmReason = binding.etReason.text.toString()
            // Each attachment is rebuilt with only fileFullUrl and fileSize, so the other fields,
            // such as fileKey and bucket, are not sent.
            params.attachmentList = attachmentAdapter.items.map {
                Attachment(
                    fileFullUrl = it.fileFullUrl,
                    fileSize = it.fileSize,
                )
            }

            // The outcome returns through stateFlow and is handled by ConfirmStateCollector.
            viewModel.dispatch(LeaderConfirmAction.LeaderConfirmSubmit(params))
        }
    }

    private fun validateReason(): Boolean {
        val reasonText = binding.etReason.text
        // A reason of only whitespace is rejected the same way as an empty one.
        if (reasonText == null || reasonText.isBlank()) {
            AppToastUtils.show("请输入无异常原因")
            return false
        }
        return true
    }

    /**
     * Holds the fragment so it can show toasts, hide the host activity's loading indicator and
     * dismiss the sheet.
     */
    class ConfirmStateCollector(
        private val fragment: ConfirmNormalDialogFragment
    ) : FlowCollector<LeaderConfirmState> {

        override suspend fun emit(value: LeaderConfirmState) {
            handleResult(value)
        }

        private fun handleResult(value: LeaderConfirmState) {
            when (value) {
                is LeaderConfirmState.LeaderConfirmCompleted -> {
                    // An empty msg means success: the state is posted on the default EventBus for
                    // other subscribers, loading is hidden and the sheet closes. A non-empty msg
                    // hides loading and shows the message but leaves the sheet open, so the user
                    // can edit and resubmit.
                    if (value.msg.isEmpty()) {
                        AppToastUtils.show("操作成功")
                        EventBus.getDefault().post(value)
                        (fragment.requireActivity() as? BaseActivity<*, *>)?.dismissLoadding()
                        fragment.dismiss()
                    } else {
                        (fragment.requireActivity() as? BaseActivity<*, *>)?.dismissLoadding()
                        AppToastUtils.show(value.msg)
                    }
                }
                else -> {}
            }
        }
    }

}
