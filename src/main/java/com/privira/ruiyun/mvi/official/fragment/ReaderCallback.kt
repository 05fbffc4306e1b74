/*
 * Reader callback that ignores every action the TBS reader reports.
 */
package com.privira.ruiyun.mvi.official.fragment

import com.tencent.tbs.reader.ITbsReaderCallback

class ReaderCallback: ITbsReaderCallback {
    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {

    }

}
