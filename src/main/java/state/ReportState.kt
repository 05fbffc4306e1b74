package state

import com.privira.ruiyun.mvi.bi.model.ReportsAndFormsPageBean

/** What the data report screen shows: a page of reports, a downloaded report file, nothing, or a failed download. */
sealed class ReportState {
    data class PageLoaded(val bean: ReportsAndFormsPageBean?) : ReportState()

    data class FileReady(val path: String?) : ReportState()

    object Empty : ReportState()

    object Error : ReportState()
}
