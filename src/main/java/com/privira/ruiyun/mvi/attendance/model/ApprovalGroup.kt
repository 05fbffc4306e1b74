package com.privira.ruiyun.mvi.attendance.model

/**
 * One group of the approval menu on the workbench: the kind of app it belongs to, the client mark
 * its waiting items are counted under, and that count (the tab's red point).
 */
class ApprovalGroup(
    var appIdType: String? = null,
    var clientMark: String? = null,
    var count: Int? = null
)
