/*
 * Turns each ImageLoadEvent from the ViewModel's actionFlow into a call: LoadImage starts
 * loadImage with its video flag and id, and every other event is ignored.
 */
package com.privira.ruiyun.mvi.chatimagelist.viewmodel

import app.imageload.ImageLoadEvent
import kotlinx.coroutines.flow.FlowCollector

class ViewActionCollector constructor(
   private val model: ChatImageListViewModel
) : FlowCollector<ImageLoadEvent> {

    override suspend fun emit(value: ImageLoadEvent) {
        when (value) {
            is ImageLoadEvent.LoadImage -> {
                model.loadImage(value.isVideo,value.id)
            }
            else -> {

            }
        }
    }

}
