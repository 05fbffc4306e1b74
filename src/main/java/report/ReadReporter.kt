package report

import app.burial.BurialSiteReporter

/**
 * 阅读上报：经埋点的系统日志上报，type 为内容类型，state 为阅读状态，id 为内容 id
 */
object ReadReporter {

    fun report(type: Int, state: Int, id: String?, extra: Any? = null) {
        BurialSiteReporter.instance.reportSystemLog("", type.toString(), id ?: "", "", "", state, extra)
    }
}
