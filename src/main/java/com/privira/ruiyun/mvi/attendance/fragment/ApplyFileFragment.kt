/*
 * Shows a five-column grid of attachments that can be previewed and, while the picker button is
 * shown, added to from the system document picker. onViewCreated builds the adapter, loads the
 * "fileEntitys" argument list, registers the picker and wires item clicks. refreshUi then shows or
 * hides the limit tip and the button according to editable. Item clicks take one of two paths:
 * entries with a fileKey and bucket fetch a URL from the API before routing to the preview screen,
 * while others route there directly with their stored path. The picker callback and refreshUi both
 * read the size and count limits.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.error2.ApiClient
import app.error2.ApiService
import app.util.FileUtils
import app.toast.AppToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.DownloadFileParams
import com.privira.ruiyun.databinding.ItemApplyFileBinding
import com.privira.ruiyun.mvi.main.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class ApplyFileFragment : Fragment() {
    lateinit var binding: ItemApplyFileBinding
    var adapter: UpFileAdapter? = null
        private set
    /**
     * Reads return the adapter's items, not the backing field. The setter submits the list and
     * then hides the whole view when the adapter has no items, which includes the case where the
     * adapter is still null.
     */
    var attachments: List<Attachment>? = null
        get() = adapter?.items
        set(value) {
            field = value
            value?.let {
                adapter?.submitList(it)
                if (adapter?.items.isNullOrEmpty()) {
                    binding.root.visibility = View.GONE
                } else {
                    binding.root.visibility = View.VISIBLE
                }
            }
        }

    /**
     * Every assignment reruns refreshUi, which reads the lateinit binding, so this must not be set
     * before onCreateView has inflated the view.
     */
    var editable = false
        set(value) {
            field = value
            refreshUi()
        }

    /**
     * Registered in onViewCreated and null until then, so a button click before registration does
     * nothing.
     */
    private var filePicker: ActivityResultLauncher<Array<String>>? = null

    //文件大小策略
    var maxFileSizeMb = 20
        private set

    //文件个数策略
    var maxFileCount = 20
        private set


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ItemApplyFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before attachments is assigned on the next line, because that
        // setter submits through the adapter; with a null adapter it would only hide the view.
        adapter = UpFileAdapter(editable)
        attachments = arguments?.getParcelableArrayList("fileEntitys")
        // The OpenDocument contract receives the MIME array passed to launch in refreshUi and
        // returns a null uri when the user backs out, which the let skips.
        filePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                val file = File(
                    FileUtils.getPathFromUri(binding.fileRecycler.context, it)
                )
                // The limit is in bytes, so 20 MB gives 20 * 1024 * 1024 = 20971520. A
                // 20971521-byte file is rejected and an exactly 20 MB file is accepted. A path
                // that does not resolve to an existing file skips the check and is still added.
                if (file.exists() && file.length() > maxFileSizeMb * 1024 * 1024) {
                    AppToastUtils.showMessage("单个附件大小不得超过${maxFileSizeMb}M")
                    return@registerForActivityResult
                }

                // The path is resolved again from the uri and only fileFullUrl is set, so picked
                // entries have no fileKey or bucket and later open through the direct preview
                // path.
                adapter?.add(
                    Attachment(
                        fileFullUrl = FileUtils.getPathFromUri(
                            binding.fileRecycler.context, it
                        )
                    )
                )
            }
        }
        // The adapter already has editable from its constructor, so setReadOnly here changes nothing.
        refreshUi()
        attachments?.let { adapter?.items = it }
        binding.fileRecycler.layoutManager = GridLayoutManager(context, 5)
        binding.fileRecycler.adapter = adapter
        // Entries with both fileKey and bucket non-empty first need a URL from the API; any other
        // entry is previewed from its own fileFullUrl.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val attachment = adapter.items[position] as Attachment
            //云端文件预览
            if (!attachment.fileKey.isNullOrEmpty() && !attachment.bucket.isNullOrEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val result =
                            ApiClient.instance.create(ApiService::class.java).getFileAccessInfo(
                                attachment.fileKey,
                                attachment.bucket
                            )
                        // A failed result or a missing URL ends silently; only a thrown exception
                        // produces the toast.
                        if (result.success && result.data != null) {
                            val url = result.data?.url
                            if (url != null) {
                                // The preview name is the last path segment of the returned URL,
                                // e.g. "docs/2/report.pdf" gives "report.pdf".
                                ARouter.getInstance().build("/App/file_preview")
                                    .withObject(
                                        "file_preview",
                                        DownloadFileParams(
                                            url.split("/").last(),
                                            url
                                        )
                                    )
                                    .withBoolean("file_is_encryty", false)
                                    .withBoolean("file_is_local", false)
                                    .withString(
                                        "title",
                                        result.data?.fileName ?: ""
                                    ).navigation(context)
                            }
                        }
                    } catch (t: Throwable) {
                        AppToastUtils.showMessage("获取文件地址失败")
                    }
                }
            } else {
                // The name falls back from fileName to the name taken from fileFullUrl, and then
                // to "offical_temp" plus the current milliseconds, so the preview never gets an
                // empty name.
                var fileName = attachment.fileName
                if (TextUtils.isEmpty(fileName)) {
                    fileName = FileUtils.getFileNameFromPath(attachment.fileFullUrl)
                    if (fileName.isNullOrEmpty()) fileName =
                        "offical_temp${System.currentTimeMillis()}"
                }
                // file_is_local is true unless fileFullUrl starts with "http"; a null URL counts
                // as "" and is therefore treated as local.
                ARouter.getInstance().build("/App/file_preview")
                    .withObject("file_preview", DownloadFileParams(fileName, attachment.fileFullUrl))
                    .withBoolean("file_is_encryty", false).withBoolean(
                        "file_is_local",
                        !(attachment.fileFullUrl ?: "").startsWith("http")
                    ).navigation(context)
            }
        }
    }


    /**
     * When editable is false, the limit tip and picker button are shown and the click handler is
     * installed again. When it is true, both are hidden, the title is set and the adapter redraws.
     * Adapter calls are skipped while the adapter is null.
     */
    fun refreshUi() {
        if (!editable) {
            binding.limitTip.visibility = View.VISIBLE
            binding.limitTip.text =
                "单个附件大小不得超过${maxFileSizeMb}M，文件个数限制${maxFileCount}个"
            binding.fileButton.setOnClickListener {
                // The test size > maxFileCount - 1 equals size >= maxFileCount. With 20 files
                // already listed, the picker does not open for a 21st.
                if ((adapter?.items?.size ?: 0) > (maxFileCount - 1)) {
                    AppToastUtils.showTip("最多上传${maxFileCount}个文件")
                    return@setOnClickListener
                }
                // Only images, Word, Excel and PDF MIME types are offered in the picker.
                filePicker?.launch(
                    arrayOf(
                        "image/*",
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/pdf"
                    )
                )
            }
            binding.fileButton.visibility = View.VISIBLE
        } else {
            binding.limitTip.visibility = View.GONE
            binding.fileTitle.text = "附件"
            binding.fileButton.visibility = View.GONE
            adapter?.setReadOnly(editable)
            adapter?.notifyDataSetChanged()
        }
    }

    companion object
}
