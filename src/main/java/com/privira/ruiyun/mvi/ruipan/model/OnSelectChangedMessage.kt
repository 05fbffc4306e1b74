/*
 * Carries one file record, which may be null, and its new selection state.
 */
package com.privira.ruiyun.mvi.ruipan.model

import bean.DownloadFileBean

data class OnSelectChangedMessage(val downloadFileBean: DownloadFileBean?, val selected: Boolean)
