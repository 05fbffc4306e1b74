/*
 * Opens a remote file in an in-app preview screen. A file key and bucket are resolved through
 * ApiService into an access record that arrives via LiveData. The record's url is then routed by
 * extension to a video preview route or a generic file preview route. Both the request and the
 * observation run on the lifecycle owner found from the view tree.
 */
package app.datacleaner

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.FileUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.DownloadFileParams
import com.privira.net.model.UploadResultV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.error2.ApiClient
import app.error2.ApiService
import app.toast.AppToastUtils

object FileAccessHelper {
    val VIDEO_EXTENSIONS = listOf("mp4", "wmv", "mpg", "mov", "m4v", "3gp", "avi")

    fun openPreview(itemView: View, data: UploadResultV2) {
        data.url.let {
            if (it.isNullOrEmpty()) {
                return
            }

            // The extension is lowercased before lookup, so clip.MP4 goes to the video route; a
            // null extension never matches the list and falls through to the file preview.
            if (VIDEO_EXTENSIONS.contains(FileUtils.getExtension(it)?.lowercase())) {
                ARouter.getInstance().build("/App/video_preview")
                    .withString("preview_file_path", it)
                    .withString("title", data.fileName)
                    .navigation(itemView.context)
                return
            }

            (it.split("/").last() to it)
                .let { pair ->
                    DownloadFileParams(
                        pair.first, pair.second
                    )
                }
                .let { param ->
                    ARouter.getInstance().build("/App/file_preview")
                        .withObject("file_preview", param)
                        .withBoolean("file_is_encryty", false)
                        .withBoolean("file_is_local", false)
                        .withString("title", data.fileName)
                        .navigation(itemView.context)
                }
        }
    }

    /**
     * 获取文件访问地址
     */
    fun View.getAccessInfo(
        fileKey: String?,
        bucket: String?
    ): LiveData<UploadResultV2> {
        // Returned at once and filled later; it emits only after a successful response with
        // non-null data, so a failed request or a view without a lifecycle owner leaves it silent.
        val liveData = MutableLiveData<UploadResultV2>()
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            try {
                val response = ApiClient.instance.createService(ApiService::class.java)
                    .getFileAccessInfo(fileKey, bucket)
                if (response.success && response.data != null) {
                    liveData.postValue(response.data!!)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppToastUtils.show("获取文件地址失败")
            }
        }

        return liveData
    }

    fun View.openAccessFile(fileKey: String?, bucket: String?) {
        findViewTreeLifecycleOwner()?.let { owner ->
            getAccessInfo(fileKey, bucket).observe(owner) {
                openPreview(this, it)
            }
        }
    }
}
