/*
 * Fetches the banner list from the view model's API for one fixed position.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.BannerApp

class BannerLoader(private val model: WorkViewModel) {

    suspend fun fetch(): BaseResult<ArrayList<BannerApp>> {
        return model.api.listBanners(BANNER_POSITION)
    }

    companion object{
        /**
         * Position code sent to listBanners on every fetch.
         */
        private const val BANNER_POSITION = 2
    }
}
