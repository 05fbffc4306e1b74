package com.huawei.velsaren.sdk.dao;

import com.huawei.velsaren.sdk.dao.model.CallRecordDaoModel;
import com.huawei.velsaren.sdk.dao.model.ConfListDaoModel;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

/**
 * Store of the logged-in user's call records and conference list. Every operation is asynchronous
 * and delivers its result through the returned Observable.
 */
public interface ConfUserDaoApi extends UnClearableApi {

    /**
     * 保存通话记录
     */
    Observable<Boolean> saveCallRecord(CallRecordDaoModel callRecord);

    /**
     * 保存会议记录
     */
    Observable<Boolean> saveConfList(ConfListDaoModel confListDaoModel);

    /**
     * 查询会议记录
     */
    Observable<ConfListDaoModel> queryConfList();

    /**
     * 删除会议记录
     */
    Observable<Boolean> deleteConfList();
}
