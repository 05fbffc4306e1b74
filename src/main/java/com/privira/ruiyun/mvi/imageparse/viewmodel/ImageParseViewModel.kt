/*
 * Turns dispatched image actions into parse results. dispatch emits each action into a flow
 * collected in init, which starts a parse job or cancels it. A parse resolves the URI to a file
 * path, decodes it on the IO dispatcher, adjusts its colors and saves it under the same file name
 * in the image-parse cache directory. It then emits Success with the saved path and begin time
 * through events, or Failure.
 */
package com.privira.ruiyun.mvi.imageparse.viewmodel

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.image.ImageAction
import app.state.ImageParseState
import app.storage.StoragePaths
import app.util.AppManager
import app.util.FileUtils
import app.util.ImageUtils
import com.privira.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

class ImageParseViewModel : BaseViewModel() {

    // 先建用于收集 action 的热流(不等待订阅)，再收集该热流
    private val actions = MutableSharedFlow<ImageAction>()
    /**
     * This has no replay or buffer, so a state emitted while nothing collects events is dropped,
     * and emit waits for the active collectors.
     */
    private val results = MutableSharedFlow<ImageParseState>()
    val events: SharedFlow<ImageParseState> get() = results

    init {
        viewModelScope.launch {
            actions.collect { value ->
                when (value) {
                    is ImageAction.ImageParse -> imageParse(value.uri, value.imageParseBeginTime)
                    is ImageAction.Idle -> cancelImageParse()
                }
            }
        }
    }

    private var imageParseJob: Job? = null

    /**
     * Cancels only the job stored by the most recent imageParse call, and does nothing if no parse
     * was started.
     */
    fun cancelImageParse() {
        viewModelScope.launch {
            imageParseJob?.cancel()
        }
    }

    fun dispatch(viewAction: ImageAction) {
        viewModelScope.launch {
            actions.emit(viewAction)
        }
    }

    fun imageParse(uri: Uri, beginTime: String) {
        // This overwrites the reference without cancelling an earlier job, so a previous parse
        // keeps running and can still emit.
        imageParseJob = viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // 解码原图、处理后保存，返回保存后的路径
                    val filePath = FileUtils.getPathFromUri(AppManager.getContext(), uri)
                    val bitmap = FileInputStream(filePath).use { BitmapFactory.decodeStream(it) }
                    val bitmapCP = ImageUtils.instance.adjustBitmapColors(bitmap)
                    FileUtils.saveBitmap(
                        bitmapCP,
                        StoragePaths.getImageParseCachePath() + File.separator + FileUtils.getFileNameFromPath(filePath)
                    )
                }
            }

            result.onSuccess {
                val filePath = it  // 获取文件路径
                results.emit(ImageParseState.Success(filePath, beginTime))  // 发射图像解析完成事件
            }

            // Any exception thrown while resolving, decoding, adjusting or saving ends here as a
            // Failure, which carries no begin time.
            if (result.isFailure) {
                results.emit(ImageParseState.Failure)
            }
        }
    }

}
