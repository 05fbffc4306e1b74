/*
 * Runs attendance clock-in: intents from actionFlow reach ResultCollector, which calls
 * queryStatus, checkIn or imgUpload, and these call OfficeApi off the main thread and publish
 * ClockResultState values on mutableStateFlow. queryStatus may first load the required clock time,
 * then fetches status through status(), which keeps retrying on socket timeouts. checkIn posts the
 * location and device UUID, appends a log entry through saveCheckInLog whether the request
 * succeeds or fails, and emits a success or failure state. State is shared through PrefsStore log
 * keys and LocationManager's lastLocation, which queryStatus sets and check-in intents read.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.FlagIntent
import androidx.lifecycle.viewModelScope
import app.checkin.CheckInLog
import com.baidu.location.BDLocation
import com.google.gson.Gson
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.ClockStatus
import com.privira.ruiyun.mvi.attendance.model.ClockTime
import com.privira.ruiyun.mvi.attendance.request.ClockParams
import com.privira.ruiyun.mvi.attendance.request.DoClockParam
import app.error2.ErrorHandler
import app.location.LocationManager
import app.location.LocationUtilsKt.describeLocation
import java.io.File
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.AppLog
import top.zibin.luban.Luban
import office.api.OfficeApi
import app.di2.UserSession
import attendance.state2.ClockResultState
import app.logupload.FilePartFactory
import app.util.AppManager
import app.util.DeviceUuid
import app.util.PrefsStore

class CheckInViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<ClockResultState, FlagIntent>() {

    init {
        viewModelScope.launch {
            // Collecting inside init means intents are handled for as long as viewModelScope
            // lives; collect suspends here until the scope is cancelled.
            actionFlow.collect(ResultCollector(this@CheckInViewModel))
        }
    }

    /**
     * 打卡日志记录
     */
    fun saveCheckInLog(log: CheckInLog) {
        // Rebuilds the stored history by reading the count under "check_in_logs" + "size" and each
        // entry under "check_in_logs" plus its index.
        val list = ArrayList<CheckInLog>()
        val count = PrefsStore.mmkv?.getInt("check_in_logs" + "size", 0)
        // A null store yields a null count, so only the new log ends up in the list that is
        // written.
        if (count != null && count >= 1) {
            for (i in 0 until count) {
                if (PrefsStore.mmkv?.getString("check_in_logs" + i, null) != null) {
                    try {
                        list.add(
                            Gson().fromJson(
                                PrefsStore.mmkv?.getString("check_in_logs" + i, null),
                                CheckInLog::class.java
                            )
                        )
                    } catch (e: Exception) {
                        // An entry that fails to parse is dropped, so the rewritten list can be
                        // shorter than the stored count.
                        e.printStackTrace()
                    }
                }
            }
        }
        list.add(log)
        // Keeps only the newest 200: with 200 stored entries plus the new one, the oldest is
        // discarded and 200 are written.
        val lastLogs = list.takeLast(200)
        PrefsStore.putList("check_in_logs", lastLogs)
    }

    /**
     * 获取打卡状态，异常重试接口
     * @param clockParams ClockParams
     * @param outClock Boolean
     * @return BaseResult<ClockStatus>?
     */
    private suspend fun status(
        clockParams: ClockParams,
        outClock: Boolean? = false
    ): BaseResult<ClockStatus>? {
        // Returns a BaseResult in every case except cancellation; callers still null-check it.
        return try {
            if (outClock == true) {
                api.getOutClockStatus(clockParams)
            } else {
                api.getClockStatus(clockParams)
            }
        } catch (cause: Throwable) {
            // Only a socket timeout waits 5 s and calls status again recursively, repeating until
            // a call returns or fails some other way. Other errors become a failed result with
            // code -1 and the mapped message or a fallback text.
            if (cause is SocketTimeoutException) {
                delay(5000L)
                status(clockParams, outClock)
            } else {
                BaseResult(
                    false,
                    -1,
                    ErrorHandler.mapError(cause).message ?: "打卡状态获取失败",
                    null
                )
            }
        }
    }


    fun checkIn(location: BDLocation, filePath: String?, outClock: Boolean?) {
        viewModelScope.launch {
            // Any exception from building the parameters or from the request lands in onFailure,
            // not in the success branch.
            runCatching {
                withContext(Dispatchers.IO) {
                    AppLog.e("--checkInFragment--:外出outClock:$outClock checkIn api request: ${location.latitude} ${location.longitude}")
                    if (outClock == true) {
                        api.doOutClock(
                            DoClockParam(
                                UserSession.getLoginUserInfo()?.code ?: "",
                                describeLocation(location),
                                if (location.city.isNullOrEmpty()) {
                                    location.district
                                } else {
                                    location.city
                                },
                                location.latitude.toString(),
                                location.longitude.toString(),
                                DeviceUuid.UuidFactory().getOrCreateUuid(AppManager.getContext())
                            )
                        )
                    } else {
                        api.doClock(
                            DoClockParam(
                                UserSession.getLoginUserInfo()?.code ?: "",
                                describeLocation(location),
                                if (location.city.isNullOrEmpty()) {
                                    location.district
                                } else {
                                    location.city
                                },
                                location.latitude.toString(),
                                location.longitude.toString(),
                                DeviceUuid.UuidFactory().getOrCreateUuid(AppManager.getContext())
                            )
                        )
                    }
                }
            }.onSuccess { checkIn ->
                saveCheckInLog(CheckInLog(System.currentTimeMillis(), "打卡数据请求（成功）"))
                // Both the success flag and non-null data are required; a successful response
                // without data is reported as CheckInFailed with the server message or an empty
                // string.
                if (checkIn.success && checkIn.data != null) {
                    // filePath is passed through unchanged into the success state together with
                    // the returned id.
                    mutableStateFlow.emit(
                        ClockResultState.CheckInSuccess(
                            checkIn.data?.clockPlace ?: "",
                            checkIn.data?.clockTime ?: "",
                            checkIn.data?.isGoOutClock,
                            checkIn.data?.clockMsg,
                            checkIn.data?.id,
                            filePath
                        )
                    )
                } else {
                    mutableStateFlow.emit(ClockResultState.CheckInFailed(checkIn.message ?: ""))
                }
                AppLog.e("--checkInFragment--:checkIn api request onSuccess: isSuccess:${checkIn.success} - ${checkIn.data}")

            }.onFailure { e ->
                saveCheckInLog(CheckInLog(System.currentTimeMillis(), "打卡数据请求（失败）"))
                // Transport or parsing failures show the mapped error message, or a retry prompt
                // when it has none.
                mutableStateFlow.emit(
                    ClockResultState.CheckInFailed(
                        ErrorHandler.mapError(e).message ?: "打卡失败，请重试"
                    )
                )
                AppLog.e("--checkInFragment--:checkIn api request onFailure: ${e}}")
            }
        }
    }


    /**
     * Files over 1 MB (1,048,576 bytes) go through Luban first. If that throws, returns nothing, or
     * its first file does not exist, the original path is uploaded instead.
     */
    fun imgUpload(id: String, path: String) {
        // Runs on GlobalScope, so the upload continues after the view model is cleared;
        // runCatching swallows any upload error without reporting it.
        GlobalScope.launch(Dispatchers.IO) {
            val file = File(path)
            var zip: File? = null
            runCatching {
                // 超过 1MB 的图片先压缩再上传
                if (file.exists() && file.length() > 1024 * 1024) {
                    val result: List<File>? = try {
                        Luban.with(AppManager.getApplication())
                            .load(path)
                            .get()
                    } catch (_: Exception) {
                        null
                    }
                    if (result.isNullOrEmpty() || !result[0].exists()) {
                        api.fileUpload(id, FilePartFactory.createPart(path))
                    } else {
                        // Remembered so the compressed copy can be deleted after the upload.
                        zip = result[0]
                        api.fileUpload(id, FilePartFactory.createPart(result[0]))
                    }
                } else {
                    api.fileUpload(id, FilePartFactory.createPart(path))
                }
            }
            // The original photo is deleted after the upload attempt, whether or not the attempt
            // succeeded.
            try {
                file.delete()
            } catch (_: Exception) {
            }
            try {
                // Removes the compressed copy, if one was made.
                zip?.delete()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * @param staffId String?
     * @param location BDLocation?
     * @param forceStatus Boolean?
     * @param outClock Boolean?
     */
    fun queryStatus(
        staffId: String?,
        location: BDLocation?,
        forceStatus: Boolean?,
        outClock: Boolean?
    ) {
        // Every step below, including the state emissions, runs on the IO dispatcher.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                //获取规定的打卡时间
                if (forceStatus == false) {
                    var clockTime: BaseResult<ClockTime>? = null
                    // A failed request leaves clockTime null, so no time state is emitted and no
                    // error is reported for this step.
                    runCatching {
                        clockTime = api.getClockTime(UserSession.getLoginUserInfo()?.code ?: "")
                    }
                    if (clockTime != null && clockTime!!.success && clockTime!!.data != null) {
                        mutableStateFlow.emit(ClockResultState.CheckTimeLoaded(clockTime!!.data!!))
                    }
                }
                //获取打卡状态
                val status = status(
                    ClockParams(
                        staffId,
                        location?.city,
                        location?.longitude?.toString(),
                        location?.latitude?.toString()
                    ),
                    outClock
                )
                if (status != null && status.success && status.data != null) {
                    // An in-scope result stores this location as lastLocation, which later
                    // check-in intents read.
                    if (status.data!!.inScope == 1) {
                        LocationManager.getInstance().lastLocation = location
                    }
                    // outClock selects both the endpoint used in status() and the kind of state
                    // emitted here.
                    if (outClock == true) {
                        mutableStateFlow.emit(ClockResultState.OutClockStatusLoaded(status.data!!))
                    } else {
                        mutableStateFlow.emit(ClockResultState.ClockStatusLoaded(status.data!!))
                    }
                } else {

                    // Covers both a failed result and a successful one without data.
                    mutableStateFlow.emit(ClockResultState.CheckStatusFailed(status?.message ?: "打卡状态获取失败"))

                }

            }
        }
    }


}
