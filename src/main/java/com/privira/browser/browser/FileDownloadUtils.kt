package com.privira.browser.browser

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.storage.StoragePaths
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a file the web page names into the download folder, reporting (status, bytes so far)
 * as it goes: [DOWNLOADING] for each chunk, then [COMPLETED] with the file's size or [FAILED].
 * With showProgress a loading popup stays up until the end.
 */
object FileDownloadUtils {
    const val DOWNLOADING = 0
    const val COMPLETED = 1
    const val FAILED = -1

    private val client by lazy { OkHttpClient() }

    fun downloadFile(
        context: Context,
        url: String,
        fileName: String,
        showProgress: Boolean,
        progress: (Int, Long) -> Unit
    ) {
        val main = Handler(Looper.getMainLooper())
        var loading: LoadingPopupView? = null
        if (showProgress) {
            loading = XPopup.Builder(context).asLoading("下载中")
            loading.show()
        }
        Thread {
            var current = 0L
            val status = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) error("HTTP ${response.code}")
                    val target = File(StoragePaths.downloadDir(), File(fileName).name)
                    target.parentFile?.mkdirs()
                    response.body!!.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                current += read
                                main.post { progress(DOWNLOADING, current) }
                            }
                        }
                    }
                }
                COMPLETED
            } catch (e: Exception) {
                FAILED
            }
            val done = current
            main.post {
                loading?.dismiss()
                progress(status, done)
            }
        }.start()
    }
}
