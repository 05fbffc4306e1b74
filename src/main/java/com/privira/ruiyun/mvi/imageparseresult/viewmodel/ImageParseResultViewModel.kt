/*
 * Runs a small action and state loop. Actions passed to dispatch travel through actionChannel to
 * ViewActionCollector, which calls downloadImageFile. That method decodes the file and reports the
 * outcome on stateFlow. Both flows are shared flows without replay, so a result emitted while
 * nothing collects is not kept for later collectors.
 */
package com.privira.ruiyun.mvi.imageparseresult.viewmodel

import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import app.util.AppManager
import app.util.ImageUtils
import com.privira.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import imageparseresult.ViewAction
import imageparseresult.ViewState

class ImageParseResultViewModel : BaseViewModel() {
    private val stateChannel = MutableSharedFlow<ViewState>()
    val stateFlow: SharedFlow<ViewState>
        get() = stateChannel

    private val actionChannel = MutableSharedFlow<ViewAction>()

    init {
        viewModelScope.launch {
            actionChannel.collect(ViewActionCollector(this@ImageParseResultViewModel))
        }
    }

    fun dispatch(viewAction: ViewAction) {
        // emit is a suspending call, so it runs in a launched coroutine, and the collector started
        // in init picks the action up.
        viewModelScope.launch {
            actionChannel.emit(viewAction)
        }
    }

    fun downloadImageFile(path: String) {
        viewModelScope.launch {
            // Decoding and the gallery write run on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                val bitmap = BitmapFactory.decodeFile(path)

                // an unreadable file yields no bitmap and counts as a failed save
                if (bitmap != null && ImageUtils.instance.saveBitmapToGallery(AppManager.getContext(), bitmap)) {
                    stateChannel.emit(ViewState.SaveSuccess)
                } else {
                    stateChannel.emit(ViewState.SaveFailure)
                }
            }
        }
    }
}
