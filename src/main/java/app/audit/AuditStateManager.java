/*
 * Drives each user-defined image item through a content-audit cycle: upload the file, report it as
 * an audit task, then poll for or receive the verdict, and store the resulting AuditState on the
 * item. Uploads run one at a time through a queue guarded by the uploading flag, and each upload
 * callback calls finishUpload to start the next one. Report, query, upload and
 * conference-notification callbacks all end in handlers that find the item in the shared cache by
 * uuid or file ID and update its state. Depending on the outcome, those handlers then persist the
 * cache and post a NorneRioWrapper on EventBus. Conference notifications arrive only after init
 * registers the callback, and init also resumes audits left pending in the cache.
 */
package app.audit;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.velsaren.presentation.audit.AuditTaskUTModel;
import com.huawei.velsaren.presentation.model.NorneRioItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AuditTaskOperation;
import com.huawei.hwmsdk.enums.AuditTaskResultType;
import com.huawei.hwmsdk.enums.ConfServiceUploadAuditFileType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.UploadAuditFileResultType;
import com.huawei.hwmsdk.enums.UploadAuditFileType;
import com.huawei.hwmsdk.model.result.AuditTaskResult;
import com.huawei.hwmsdk.model.result.AuditTaskResultList;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfServiceAuditTaskResult;
import com.huawei.hwmsdk.model.result.ReportAuditTaskInfo;
import com.huawei.hwmsdk.model.result.UploadAuditFileInfo;
import com.huawei.hwmsdk.model.result.UploadAuditFileResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.util3.GsonUtil;
import app.util3.SdkRouter;
import app.log3.CrashReporter;
import app.dao.holder.Injection;
import app.conf.PrivateApiFactory;

import app.conference.util.AppUtils;

import app.dialog2.ConfUIConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核状态的管理类
 */
public class AuditStateManager {
    // isBackScan: 是不是再次使用

    public final Map<String, NorneRioItem> itemsByUser = new HashMap<>();

    /**
     * FIFO of items waiting to upload. enqueueUpload adds to it and startNextUpload takes one item
     * at a time, so an item enqueued while another upload is active waits here.
     */
    public final BlockingQueue<NorneRioItem> uploadQueue = new LinkedBlockingQueue<>();
    /**
     * True from the moment startNextUpload starts an upload until finishUpload clears it in the
     * upload callback. Both methods are synchronized on this manager, so at most one upload is in
     * flight. Only finishUpload and the empty-poll path reset it, so if a callback never arrives
     * the queue stays stalled.
     */
    public boolean uploading = false;

    /**
     * 获取Manager实例
     *
     * @return AuditStateManager
     */
    public static AuditStateManager getInstance() {
        // Returns the holder's single instance, so every caller shares the same queue, flag and
        // map.
        return InstanceHolder.getInstance();
    }

    @SuppressLint("CheckResult")
    public void init() {
        // The cached item list loads on the sub-thread scheduler, and only a successful load leads
        // to onItemsLoaded and the recovery of pending audits. A load failure is only logged. The
        // notification callback is registered right away, without waiting for the load.
        NorneRioItemsCache.obtain(AppUtils.getApplication()).load().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe(this::onItemsLoaded,
                        throwable -> CrashReporter.reportInfo("AuditStateManager", "init load norneRioItems from SP ERROR"));
        // 增加会议回调
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(callback);
    }

    /**
     * The emitted list is not used; recoverPendingAudits reads the items again from the same cache
     * through getBackgroundListOrEmpty.
     */
    private void onItemsLoaded(List it) throws Throwable {
        CrashReporter.reportInfo("AuditStateManager", "init load norneRioItems from SP");
        recoverPendingAudits();
    }

    /**
     * 会议管理通知回调，处理审核任务结果
     */
    public final ConfMgrNotifyCallback callback = new ConfMgrNotifyCallback() {
        @Override
        public void onAuditTaskNotify(ConfServiceAuditTaskResult auditTaskResult) {
            if (auditTaskResult == null) {
                CrashReporter.reportWarning("AuditStateManager", "onAuditTaskResultNotify auditTaskResult is null");
                return;
            }
            // Only image-type notifications are handled, and other types are dropped silently. The
            // result and operation enums are passed as raw int values to onAuditResult, the same
            // entry point that polled query results use.
            if (auditTaskResult.getType() == ConfServiceUploadAuditFileType.CONF_SERVICE_UPLOAD_AUDIT_FILE_IMAGE) {
                dispatchAuditResult(AuditStateManager.this, auditTaskResult.getFileId(),
                        auditTaskResult.getResult().getValue(), auditTaskResult.getOperation().getValue());
            }
        }
    };

    /**
     * 上传队列轮询法处理下一个任务
     */
    public final synchronized void startNextUpload() {
        // Returns at once while an upload is active or nothing is queued. The next attempt comes
        // from finishUpload once the current callback completes.
        if (uploading || uploadQueue.isEmpty()) {
            return;
        }
        // The flag is set before polling, so a concurrent call cannot start a second upload. If
        // the poll yields nothing, the flag is reset straight away so later enqueues are not
        // blocked.
        uploading = true;
        NorneRioItem currentNorneRioItem = uploadQueue.poll();
        if (currentNorneRioItem == null) {
            uploading = false;
            return;
        }
        // The item's uuid doubles as the SDK task ID. handleUploadResult later compares it with
        // the returned task ID and uses it to find the item again.
        String taskId = currentNorneRioItem.getUuid();
        String path = currentNorneRioItem.getPath();
        UploadAuditFileInfo uploadAuditFileInfo = new UploadAuditFileInfo();
        uploadAuditFileInfo.setTaskId(taskId);
        uploadAuditFileInfo.setFilePath(path);
        uploadAuditFileInfo.setType(UploadAuditFileType.UPLOAD_AUDIT_FILE_IMAGE);
        CrashReporter.reportInfo("AuditStateManager", "UploadAuditFile " + taskId);
        PrivateApiFactory.getUtilsApi().uploadAuditFile2(uploadAuditFileInfo, new SdkCallbackWrapper<UploadAuditFileResult>(
                new RemindableSdkCallback<UploadAuditFileResult>() {
                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        CrashReporter.reportWarning("AuditStateManager", "doUpload failed " + currentNorneRioItem + " , error is " + sdkerr);
                        // A failed re-scan upload (RE_UPLOADING) falls back to AVAILABLE, so a
                        // previously accepted image stays usable. A failed first upload becomes
                        // UPLOAD_ERR, which checkAudit and isRetryable treat as retryable.
                        currentNorneRioItem.setAuditState(currentNorneRioItem.getAuditStateEnum() == AuditState.RE_UPLOADING
                                ? AuditState.AVAILABLE : AuditState.UPLOAD_ERR);
                        EventBus.getDefault().post(new NorneRioWrapper(currentNorneRioItem));
                        persistItems(AuditStateManager.this);
                        // Must run on failure too; otherwise uploading would stay true and every
                        // queued item would wait forever.
                        completeUpload(AuditStateManager.this);
                    }

                    // Reminders are ignored. Only onFailed and onSuccess release the queue.
                    @Override
                    public void onRemind(@NonNull SDKERR sdkerr) {

                    }

                    @Override
                    public void onSuccess(UploadAuditFileResult uploadAuditFileResult) {
                        // The result is applied before the queue is released. An item that needs a
                        // report therefore gets its fileId and starts its report before the next
                        // upload begins.
                        applyUploadResult(AuditStateManager.this, taskId, uploadAuditFileResult);
                        completeUpload(AuditStateManager.this);
                    }
                }
        ));
    }

    /**
     * 上传完成，结束当前任务，开始下一个任务
     */
    public final synchronized void finishUpload() {
        // Clearing the flag and starting the next item both happen under the lock on this manager,
        // so no other caller can start an upload in between.
        uploading = false;
        startNextUpload();
    }

    /**
     * 查询审核结果
     *
     * @param fileId 审核的文件ID
     */
    public void queryAuditResult(String fileId) {
        // Blank IDs are rejected with a warning. A valid ID is wrapped in a one-element list, so
        // single and batch queries share queryAuditResults.
        if (TextUtils.isEmpty(fileId)) {
            CrashReporter.reportWarning("AuditStateManager", "queryResult failed, fileId is null or empty");
            return;
        }
        List<String> fileIdList = new ArrayList<>();
        fileIdList.add(fileId);
        queryAuditResults(fileIdList);
    }

    /**
     * 查询审核结果
     *
     * @param fileIdList 审核的文件ID列表
     */
    public void queryAuditResults(@NonNull List<String> fileIdList) {
        // Nothing is queried while content audit is disabled. checkAudit and recoverPendingAudits
        // may already have set WAITING_RES before this check.
        if (!AuditAbility.isContentAuditEnabled()) {
            return;
        }
        if (fileIdList.isEmpty()) {
            return;
        }
        queryAuditTasks(fileIdList);
    }

    /**
     * 上报审核任务
     *
     * @param norneRioItem 需要上报的审核任务
     */
    public void reportItem(NorneRioItem norneRioItem) {
        if (!AuditAbility.isContentAuditEnabled()) {
            return;
        }
        // A re-scan upload (RE_UPLOADING) moves to RE_REPORTING, and any other state moves to
        // REPORTING. The isBackScan flag sent with the report is read back from that new state, so
        // it is true only on the re-scan path. Example: an AVAILABLE item re-uploaded after ten
        // minutes goes RE_UPLOADING, then RE_REPORTING, and reports with isBackScan true.
        if (AuditState.RE_UPLOADING.isEqual(norneRioItem.getAuditState())) {
            norneRioItem.setAuditState(AuditState.RE_REPORTING.getValue());
        } else {
            norneRioItem.setAuditState(AuditState.REPORTING);
        }
        reportAuditTask(norneRioItem.getFileId(), AuditState.RE_REPORTING.isEqual(norneRioItem.getAuditState()));
    }

    /**
     * 上传文件，执行审核任务
     *
     * @param norneRioItem 需要上传的文件任务
     * @param isBackScan            是否重新审核
     */
    public void uploadItem(NorneRioItem norneRioItem, boolean isBackScan) {
        if (norneRioItem == null) {
            CrashReporter.reportInfo("AuditStateManager", "norneRioItem is null");
            return;
        }
        // While audit is disabled, the item keeps its current state and is not queued.
        if (!AuditAbility.isContentAuditEnabled()) {
            return;
        }
        // The state is set before queuing, so the state predicates already see it while the item
        // waits behind another upload. The failure paths later read RE_UPLOADING to choose
        // AVAILABLE over UPLOAD_ERR.
        norneRioItem.setAuditState(isBackScan ? AuditState.RE_UPLOADING : AuditState.UPLOADING);
        enqueueUpload(norneRioItem);
    }

    /**
     * 检查会议室审核的状态，根据状态进行不同的处理
     *
     * @param uuid 会议室对应的uuid
     */
    public void checkAudit(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        // The item is found by uuid in the persisted cache, not in itemsByUser.
        NorneRioItem item = findItemByUuid(uuid);
        if (item == null) {
            CrashReporter.reportWarning("AuditStateManager", "checkAudit Not found user defined item uuid " + SdkRouter.resolveByType(uuid));
            return;
        }
        AuditState auditState = item.getAuditStateEnum();
        if (auditState == null) {
            CrashReporter.reportWarning("AuditStateManager", "auditState is null");
            return;
        }
        // Each state resumes the cycle where it stopped: before upload, before report, or awaiting
        // a verdict. States not listed, such as DISABLED, UPLOADING or WAITING_RES, are only
        // logged.
        switch (auditState) {
            case READY:
            case UPLOAD_ERR:
                uploadItem(item, false); // 初次上传文件
                break;
            case UPLOADED:
            case REPORT_ERR:
                reportItem(item); // 第一次上报文件
                break;
            case REPORTED:
            case ILLEGAL:
                // WAITING_RES is set before querying and is not saved here. It changes again when
                // onAuditResult receives the verdict.
                item.setAuditState(AuditState.WAITING_RES); // 查询结果
                queryAuditResult(item.getFileId());
                break;
            case SKIPPED: // 不检测也可以重新审核
            case AVAILABLE:// 可用 NorneRioItem 已经审核通过，检测当前时间与上次审核时间时间是不是超过10分钟
                // Re-scans only when at least 600000 ms have passed since lastAuditTime, which
                // onAuditResult stamps on every verdict. The first check blocks a re-scan when
                // lastAuditTime lies ahead of the clock. Example: with the last audit at 1,000,000
                // ms, now at 1,600,000 ms gives a 600,000 ms gap and the item re-uploads with
                // isBackScan true. At 1,599,999 ms it only logs.
                if (System.currentTimeMillis() >= item.getLastAuditTime()
                        && (System.currentTimeMillis() - item.getLastAuditTime()) >= 10 * 60 * 1000L) {
                    uploadItem(item, true);
                    break;
                }
                CrashReporter.reportInfo("AuditStateManager", "less then 10min after last audit. uuid: " + uuid);
                break;
            default:
                CrashReporter.reportInfo("AuditStateManager", "checkAudit unSupport AuditState " + auditState);
                break;
        }
    }

    /**
     * 会议室APP自动检测未审核通过的会议室VirtualBackgroundItem进行持续性审核
     */
    public void recoverPendingAudits() {
        // Unlike checkAudit, this sends SKIPPED items to a first upload rather than a timed
        // re-scan. It leaves UPLOAD_ERR, REPORT_ERR and AVAILABLE items alone, and it batches all
        // verdict queries into one SDK call.
        List<String> queryResultList = new ArrayList<>();
        List<NorneRioItem> norneRioItems =
                NorneRioItemsCache.obtain(AppUtils.getApplication()).getBackgroundListOrEmpty();
        if (norneRioItems.isEmpty()) {
            return;
        }
        for (NorneRioItem norneRioItem : norneRioItems) {
            // Items whose state enum is null are skipped.
            if (norneRioItem.getAuditStateEnum() == null) {
                continue;
            }
            switch (norneRioItem.getAuditStateEnum()) {
                case UPLOADED:
                    reportItem(norneRioItem);
                    break;
                case READY:
                case SKIPPED:
                    uploadItem(norneRioItem, false);
                    break;
                case REPORTED:
                case ILLEGAL:
                    // An item without a file ID cannot be queried, so it keeps its REPORTED or
                    // ILLEGAL state and is only logged.
                    if (TextUtils.isEmpty(norneRioItem.getFileId())) {
                        CrashReporter.reportWarning("AuditStateManager", "doInitAuditCheck queryResult failed, fileId is null or empty");
                    } else {
                        queryResultList.add(norneRioItem.getFileId());
                        norneRioItem.setAuditState(AuditState.WAITING_RES);
                    }
                    break;
                default:
                    break;
            }
        }
        // State changes made in this loop stay in memory; this method never calls saveItems.
        if (!queryResultList.isEmpty()) {
            queryAuditResults(queryResultList);
        }
    }

    /**
     * Builds one image-type ReportAuditTaskInfo for each non-blank file ID and sends them all in a
     * single queryAuditTask2 call. If every ID is blank, no call is made. It does not check
     * whether content audit is enabled; queryAuditResults does that before calling it.
     */
    public final void queryAuditTasks(@NonNull List<String> fileIdList) {
        List<ReportAuditTaskInfo> reportAuditTaskResults = new ArrayList<>();
        for (String fileId : fileIdList) {
            if (TextUtils.isEmpty(fileId)) {
                CrashReporter.reportWarning("AuditStateManager", "doQuery failed, fileId is null or empty");
                continue;
            }
            var auditInfo = new ReportAuditTaskInfo();
            auditInfo.setFileId(fileId);
            auditInfo.setType(UploadAuditFileType.UPLOAD_AUDIT_FILE_IMAGE);
            reportAuditTaskResults.add(auditInfo);
        }
        if (reportAuditTaskResults.isEmpty()) {
            return;
        }
        CrashReporter.reportInfo("AuditStateManager", "QueryAuditTask");
        PrivateApiFactory.getUtilsApi().queryAuditTask2(reportAuditTaskResults, new SdkCallbackWrapper<>(
                new RemindableSdkCallback<AuditTaskResultList>() {
                    @Override
                    public void onSuccess(AuditTaskResultList auditTaskResultList) {
                        // 获取审核状态成功，分发处理审核结果
                        for (AuditTaskResult auditTaskResult : auditTaskResultList.getList()) {
                            // Each image-type result goes through dispatchAuditResult, so polled
                            // verdicts are handled exactly like pushed notifications.
                            if (auditTaskResult.getType() == UploadAuditFileType.UPLOAD_AUDIT_FILE_IMAGE) {
                                dispatchAuditResult(AuditStateManager.this, auditTaskResult.getFileId(),
                                        auditTaskResult.getResult().getValue(),
                                        auditTaskResult.getOperation().getValue());
                            }
                        }
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        // On failure only a warning is logged and no item changes. Neither
                        // checkAudit nor recoverPendingAudits handles WAITING_RES, so they do not
                        // re-query such items.
                        CrashReporter.reportWarning("AuditStateManager", " queryAuditTask failed " + sdkerr);
                    }

                    @Override
                    public void onRemind(@NonNull SDKERR sdkerr) {

                    }
                }));
    }

    /**
     * This static forwarder and those below let the anonymous SDK callbacks call back into the
     * given manager instance.
     */
    public static void dispatchAuditResult(AuditStateManager auditStateManager,
                                           String fileId, int result, int operation) {
        auditStateManager.onAuditResult(fileId, result, operation);
    }

    public static void persistItems(AuditStateManager self) {
        self.saveItems();
    }

    public static void completeUpload(AuditStateManager self) {
        self.finishUpload();
    }

    /**
     * Sends one image file ID as an audit task. Success and failure both go to handleReportResult,
     * with success mapped to SDKERR_SUCCESS, so one handler decides the next state.
     */
    public final void reportAuditTask(String fileId, boolean isBackScan) {
        var auditInfo = new ReportAuditTaskInfo();
        auditInfo.setFileId(fileId);
        auditInfo.setType(UploadAuditFileType.UPLOAD_AUDIT_FILE_IMAGE);
        auditInfo.setIsBackScan(isBackScan);
        CrashReporter.reportInfo("AuditStateManager",
                "ReportAuditTask fileId is " + fileId + " ,isBackScan: " + isBackScan);
        PrivateApiFactory.getUtilsApi().reportAuditTask2(auditInfo, new SdkCallbackWrapper<>(
                new RemindableSdkCallback<ReportAuditTaskInfo>() {
                    @Override
                    public void onSuccess(ReportAuditTaskInfo reportAuditTaskInfo) {
                        applyReportResult(AuditStateManager.this, fileId, SDKERR.SDKERR_SUCCESS);
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        applyReportResult(AuditStateManager.this, fileId, sdkerr);
                    }

                    @Override
                    public void onRemind(@NonNull SDKERR sdkerr) {

                    }
                }));
    }

    /**
     * Null is rejected before queuing because startNextUpload reads the uuid and path of whatever
     * it polls.
     */
    public final void enqueueUpload(NorneRioItem norneRioItem) {
        if (norneRioItem == null) {
            CrashReporter.reportWarning("AuditStateManager", "doUpload failed, norneRioItem is null");
            return;
        }
        uploadQueue.add(norneRioItem);
        // 开始新的上传任务，如果有任务正在执行，直接进队列等待执行
        startNextUpload();
    }

    /**
     * 通过fileId找到对应的会议室VirtualBackgroundItem
     *
     * @param fileId 查询的ID
     * @return NorneRioItem，如果没有找到，就返回null
     */
    @Nullable
    public NorneRioItem findItemByFileId(String fileId) {
        // Linear scan that returns the first item whose fileId equals the argument.
        // TextUtils.equals treats two nulls as equal, so a null argument matches the first item
        // that has no file ID yet.
        List<NorneRioItem> norneRioItems =
                NorneRioItemsCache.obtain(AppUtils.getApplication()).getBackgroundListOrEmpty();
        if (norneRioItems.isEmpty()) {
            return null;
        }
        for (NorneRioItem norneRioItem : norneRioItems) {
            if (TextUtils.equals(fileId, norneRioItem.getFileId())) {
                return norneRioItem;
            }
        }
        return null;
    }

    /**
     * 通过uuid找到Uuid对应的VirtualBackgroundItem
     *
     * @param uuid 查询的ID
     * @return NorneRioItem，如果没有找到，就返回null
     */
    @Nullable
    public NorneRioItem findItemByUuid(String uuid) {
        // Same first-match scan as findItemByFileId, keyed on uuid. handleUploadResult calls it
        // with the SDK task ID, which equals the uuid.
        List<NorneRioItem> norneRioItems =
                NorneRioItemsCache.obtain(AppUtils.getApplication()).getBackgroundListOrEmpty();
        if (norneRioItems.isEmpty()) {
            return null;
        }
        for (NorneRioItem norneRioItem : norneRioItems) {
            if (TextUtils.equals(uuid, norneRioItem.getUuid())) {
                return norneRioItem;
            }
        }
        return null;
    }

    /**
     * Central verdict handler for pushed notifications and polled queries alike. It first adds an
     * AuditResult record through the notification provider and then stamps lastAuditTime for every
     * verdict, AUDITING included, which restarts checkAudit's ten-minute window.
     */
    public final void onAuditResult(String fileId, int result, int operation) {
        // 根据fileId查找对应的VirtualBackgroundItem
        NorneRioItem norneRioItem = findItemByFileId(fileId);
        if (norneRioItem == null) {
            CrashReporter.reportInfo("AuditStateManager", "onAuditResult, norneRioItem not found fileId is " + fileId);
            return;
        }
        AuditTaskUTModel model = new AuditTaskUTModel();
        model.setResult(result);
        model.setConfId(getConfId());
        model.setImgId(norneRioItem.getUuid());
        model.setFileId(fileId);
        // Read before any state change below, so the flag tells whether this verdict belongs to a
        // re-scan.
        model.setIsBackScan(isReUploadingOrWaiting(norneRioItem.getAuditStateEnum()));
        model.setOperation(operation);
        String json = GsonUtil.toJson(model);
        Injection.getNotificationProvider().addAuditTask("AuditResult", json);

        CrashReporter.reportInfo("AuditStateManager", "onAuditResult fileId: "
                + fileId + " ,result: " + result + " ,operation: " + operation);

        norneRioItem.setLastAuditTime(System.currentTimeMillis());
        AuditTaskResultType auditTaskResultType = AuditTaskResultType.enumOf(result);
        // This branch returns without saving, so the new lastAuditTime stays in memory only.
        if (auditTaskResultType == AuditTaskResultType.AUDIT_TASK_RESULT_AUDITING) {
            // 审核中直接返回
            return;
        } else if (auditTaskResultType == AuditTaskResultType.AUDIT_TASK_RESULT_IMAGE_FORMAT_ERROR ||
                auditTaskResultType == AuditTaskResultType.AUDIT_TASK_RESULT_IMAGE_SIZE_ERROR) {
            // 如果格式出错或者大小超标
            norneRioItem.setAuditState(AuditState.DISABLED); //设置为不可用的状态
            // 保存并发送通知
            saveItems();
            EventBus.getDefault().post(new NorneRioWrapper(norneRioItem));
            return;
        } else if (auditTaskResultType == AuditTaskResultType.AUDIT_TASK_RESULT_ACCEPT) {
            // 审核接受可用
            norneRioItem.setAuditState(AuditState.AVAILABLE);
            // 保存并发送通知
            saveItems();
            EventBus.getDefault().post(new NorneRioWrapper(norneRioItem));
            return;
        }
        // 其他审核结果根据操作处理
        AuditTaskOperation op = AuditTaskOperation.enumOf(operation);
        // REJECT, DUBIOUS and VALIDATE go to the reject handler. Every other remaining result
        // follows the operation the server sends.
        if (isRejectResult(auditTaskResultType)) {
            // 内容有问题的情况
            handleRejectOperation(norneRioItem, op);
        } else {
            handleAuditOperation(norneRioItem, op);
        }
    }

    /**
     * Groups the three verdicts treated as content problems; onAuditResult routes them to
     * handleRejectOperation.
     */
    public boolean isRejectResult(AuditTaskResultType auditTaskResultType) {
        // 不能用
        return auditTaskResultType == AuditTaskResultType.AUDIT_TASK_RESULT_REJECT
                || auditTaskResultType == AuditTaskResultType.AUDIT_TASK_RESULT_DUBIOUS
                || auditTaskResultType == AuditTaskResultType.AUDIT_TASK_RESULT_VALIDATE;
    }

    /**
     * REQUERY reports the item again. REUPLOAD uploads it again, as a re-scan only when the item
     * was in RE_REPORTING or RE_WAITING_RES. Any other operation marks AUDIT_ERR and saves without
     * posting an event. REQUERY goes through reportItem, so an item in RE_WAITING_RES becomes
     * REPORTING and is reported with isBackScan false.
     */
    public final void handleAuditOperation(NorneRioItem norneRioItem, AuditTaskOperation operation) {
        if (norneRioItem == null || operation == null) {
            CrashReporter.reportWarning("AuditStateManager", "norneRioItem or operation is null");
            return;
        }
        switch (operation) {
            case AUDIT_TASK_OPERATION_REQUERY:
                // 审核任务重新查询
                reportItem(norneRioItem);
                break;
            case AUDIT_TASK_OPERATION_REUPLOAD:
                // 重新上传
                uploadItem(norneRioItem, AuditState.RE_REPORTING.isEqual(norneRioItem.getAuditState())
                        || AuditState.RE_WAITING_RES.isEqual(norneRioItem.getAuditState()));
                break;
            default:
                // 其他情况设为审核出错
                norneRioItem.setAuditState(AuditState.AUDIT_ERR);
                saveItems();
                break;
        }
    }

    public final void handleRejectOperation(NorneRioItem norneRioItem, AuditTaskOperation operation) {
        if (norneRioItem == null || operation == null) {
            CrashReporter.reportWarning("AuditStateManager", "norneRioItem or operation is null");
            return;
        }
        // The default label comes first, but Java still matches NOOP to its own case regardless of
        // order.
        switch (operation) {
            default:
                // Any operation other than NOOP disables the item and notifies listeners. NOOP
                // only marks it RE_ILLEGAL, with no event. Only the disabling branch saves.
                norneRioItem.setAuditState(AuditState.DISABLED);
                saveItems();
                EventBus.getDefault().post(new NorneRioWrapper(norneRioItem));
                break;
            case AUDIT_TASK_OPERATION_NOOP:
                norneRioItem.setAuditState(AuditState.RE_ILLEGAL);
                break;
        }
    }

    /**
     * Maps the report outcome to the next state. Success and USG_OBS_UPLOAD_IMAGE_IS_REPETITION
     * both move to waiting, with RE_WAITING_RES for a re-scan. A repetition also queries the
     * verdict right away, which a plain success does not.
     */
    public final void handleReportResult(String fileId, SDKERR sdkerr) {
        // 根据fileId查找对应的VirtualBackgroundItem
        NorneRioItem norneRioItem = findItemByFileId(fileId);
        // 此时item有可能为空
        if (norneRioItem == null) {
            CrashReporter.reportWarning("AuditStateManager", "handleReportAuditResult failed, "
                    + "Not found user defined item fileId " + SdkRouter.resolveByType(fileId));
            return;
        }
        if (sdkerr == SDKERR.SDKERR_SUCCESS || sdkerr == SDKERR.USG_OBS_UPLOAD_IMAGE_IS_REPETITION) {
            norneRioItem.setAuditState(AuditState.RE_REPORTING.isEqual(norneRioItem.getAuditState())
                    ? AuditState.RE_WAITING_RES
                    : AuditState.WAITING_RES);
            if (sdkerr == SDKERR.USG_OBS_UPLOAD_IMAGE_IS_REPETITION) {
                queryAuditResult(norneRioItem.getFileId());
            }
        } else if (sdkerr == SDKERR.USG_OBS_UPLOAD_IMAGE_NOT_EXIST) {
            // OBS文件删除的情况重新上传
            CrashReporter.reportInfo("AuditStateManager", "OBS file deleted, reUpload fileId " + fileId);
            // The server no longer has the stored file, so the item is uploaded again and the
            // method returns early. Saving and the event are left to the upload path.
            uploadItem(norneRioItem, AuditState.RE_REPORTING.isEqual(norneRioItem.getAuditState()));
            return;
        } else {
            // For any other error, a re-scan falls back to AVAILABLE so the previously accepted
            // image stays usable. A first report becomes REPORT_ERR, which checkAudit retries.
            norneRioItem.setAuditState(AuditState.RE_REPORTING.isEqual(norneRioItem.getAuditState())
                    ? AuditState.AVAILABLE
                    : AuditState.REPORT_ERR);
        }
        saveItems();
        EventBus.getDefault().post(new NorneRioWrapper(norneRioItem));
    }

    public static void applyUploadResult(AuditStateManager self, String taskId, UploadAuditFileResult uploadAuditFileResult) {
        self.handleUploadResult(taskId, uploadAuditFileResult);
    }

    public static void applyReportResult(AuditStateManager self, String fileId, SDKERR code) {
        self.handleReportResult(fileId, code);
    }

    /**
     * Handles an SDK upload success; uuid is the task ID that startNextUpload sent. The
     * UploadResult record is added before the task-ID check, so mismatched results are recorded
     * too.
     */
    public final void handleUploadResult(String uuid, UploadAuditFileResult uploadAuditFileResult) {
        if (uploadAuditFileResult == null) {
            CrashReporter.reportWarning("AuditStateManager", "handleUploadResult uploadAuditFileResult is null, uuid is " + SdkRouter.resolveByType(uuid));
            return;
        }
        NorneRioItem norneRioItem = findItemByUuid(uuid);
        if (norneRioItem == null) {
            CrashReporter.reportWarning("AuditStateManager", "handleUploadResult failed, Not found user defined item uuid " + uuid);
            return;
        }
        AuditTaskUTModel model = new AuditTaskUTModel();
        model.setResult(uploadAuditFileResult.getResult().getValue());
        model.setConfId(getConfId());
        model.setImgId(uuid);
        model.setFileId(uploadAuditFileResult.getFileId());
        model.setIsBackScan(isReUploadingOrWaiting(norneRioItem.getAuditStateEnum()));
        String json = GsonUtil.toJson(model);
        Injection.getNotificationProvider().addAuditTask("UploadResult", json);
        // A mismatched task ID is treated like a failed upload: same fallback as onFailed, with an
        // event but no save.
        if (!TextUtils.equals(uploadAuditFileResult.getTaskId(), uuid)) {
            CrashReporter.reportNotice("AuditStateManager", "handleUploadResult ignore, taskId not equals uuid , "
                    + "taskId is " + SdkRouter.resolveByType(uploadAuditFileResult.getTaskId())
                    + " ,uuid is " + SdkRouter.resolveByType(uuid));
            norneRioItem.setAuditState(norneRioItem.getAuditStateEnum() == AuditState.RE_UPLOADING ? AuditState.AVAILABLE : AuditState.UPLOAD_ERR);
            EventBus.getDefault().post(new NorneRioWrapper(norneRioItem));
            return;
        }
        UploadAuditFileResultType uploadResultType = uploadAuditFileResult.getResult();
        String fileId = uploadAuditFileResult.getFileId();
        // NEED_AUDIT stores the server file ID and goes straight to reportItem. NOT_NEED_AUDIT
        // stores it and marks RES_SKIPPED. Any other result reuses the failure fallback. All three
        // branches fall through to saveItems.
        switch (uploadResultType) {
            case UPLOAD_RESULT_NEED_AUDIT:
                // 上传成功需要审核
                norneRioItem.setFileId(fileId);
                reportItem(norneRioItem);
                break;
            case UPLOAD_RESULT_NOT_NEED_AUDIT:
                // 上传成功不需要审核
                norneRioItem.setFileId(fileId);
                norneRioItem.setAuditState(AuditState.RES_SKIPPED);
                EventBus.getDefault().post(new NorneRioWrapper(norneRioItem));
                break;
            default:
                norneRioItem.setAuditState(norneRioItem.getAuditStateEnum() == AuditState.RE_UPLOADING
                        ? AuditState.AVAILABLE : AuditState.UPLOAD_ERR);
                EventBus.getDefault().post(new NorneRioWrapper(norneRioItem));
                break;
        }
        saveItems();
    }

    public static class InstanceHolder {
        /**
         * Created when the holder class is first initialised, which the JVM does once and
         * thread-safely.
         */
        public static final AuditStateManager INSTANCE = new AuditStateManager();

        public static AuditStateManager getInstance() {
            return INSTANCE;
        }
    }
    public static String getConfId() {
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Prefers the VMR conference ID when it is non-empty and otherwise uses the plain
        // conference ID. In this class it only tags telemetry records.
        return TextUtils.isEmpty(confBaseInfo.getVmrConfId()) ?
                confBaseInfo.getConfId() : confBaseInfo.getVmrConfId();
    }

    /**
     * 判断当前VirtualBackgroundItem是不是正在上传
     * @param auditState 当前上传的AuditState
     * @return 是否正在上传
     */
    public boolean isUploading(AuditState auditState) {
        // Like isReUploadingOrWaiting, isDisabled, isInProgress, isHashError, isAuditableState and
        // isRetryable, this returns false whenever content audit is disabled, whatever the state.
        if (!AuditAbility.isContentAuditEnabled()) {
            return false;
        }
        return auditState == AuditState.UPLOADING;
    }

    /**
     * 判断当前VirtualBackgroundItem点击后是不是再次上传
     * @param auditState 当前上传的AuditState
     * @return 是否再次点击后上传
     */
    public boolean isReUploadingOrWaiting(AuditState auditState) {
        if (!AuditAbility.isContentAuditEnabled()) {
            return false;
        }
        // RE_UPLOADING and RE_WAITING_RES count, RE_REPORTING does not. onAuditResult and
        // handleUploadResult use this for the telemetry isBackScan flag.
        return auditState == AuditState.RE_UPLOADING || auditState == AuditState.RE_WAITING_RES;
    }

    /**
     * 判断当前VirtualBackgroundItem点击后是不是再审核
     * @param norneRioItem 当前的VirtualBackgroundItem
     * @return 是否能再审核
     */
    public boolean isCurrentItemAuditable(NorneRioItem norneRioItem) {
        // Compares the item with the one stored by putItem under the current account ID. A match
        // on either uuid or path is enough.
        if (norneRioItem == null || itemsByUser == null) {
            return false;
        }
        String confId = ConfUIConfig.getInstance().getAccountID();
        NorneRioItem cachedItem = itemsByUser.get(confId);
        if (cachedItem == null) {
            return false;
        }
        if (!TextUtils.equals(cachedItem.getUuid(), norneRioItem.getUuid())
                && !TextUtils.equals(cachedItem.getPath(), norneRioItem.getPath())) {
            return false;
        }
        // Inverse of isAuditableState. It is true for states in that method's excluded ordinal
        // set, and also whenever content audit is disabled, because isAuditableState then returns
        // false.
        return !isAuditableState(norneRioItem.getAuditStateEnum());
    }

    /**
     * 判断当前VirtualBackgroundItem是不是不可用
     * @param auditState 当前上传的AuditState
     * @return 是不是不可用
     */
    public boolean isDisabled(AuditState auditState) {
        if (!AuditAbility.isContentAuditEnabled()) {
            return false;
        }
        return auditState == AuditState.DISABLED;
    }

    /**
     * 判断当前VirtualBackgroundItem状态是不是正在审核
     * @param auditState 当前上传的AuditState
     * @return 是不是正在审核
     */
    public boolean isInProgress(AuditState auditState) {
        if (!AuditAbility.isContentAuditEnabled()) {
            return false;
        }
        // The set is rebuilt on each call and includes AUDIT_ERR, so an item that
        // handleAuditOperation marked AUDIT_ERR still counts as in progress.
        List<AuditState> auditSateList = new ArrayList<>();
        auditSateList.add(AuditState.UPLOADED);
        auditSateList.add(AuditState.REPORTING);
        auditSateList.add(AuditState.REPORTED);
        auditSateList.add(AuditState.WAITING_RES);
        auditSateList.add(AuditState.AUDIT_ERR);
        return auditSateList.contains(auditState);
    }

    /**
     * 判断当前VirtualBackgroundItem校验是不是出错
     * @param auditState 当前上传的AuditState
     * @return 校验是不是出错
     */
    public boolean isHashError(AuditState auditState) {
        if (!AuditAbility.isContentAuditEnabled()) {
            return false;
        }
        return auditState == AuditState.HASH_ERR;
    }

    /**
     * 判断当前VirtualBackgroundItem是不是可以审核
     * @param auditState 当前上传的AuditState
     * @return 是不是可以审核
     */
    public boolean isAuditableState(AuditState auditState) {
        if (!AuditAbility.isContentAuditEnabled()) {
            return false;
        }
        // 按AuditState的序号判断不可审核的状态
        switch (auditState.ordinal()) {
            // The cases compare ordinals, which follow AuditState's declaration order, so adding,
            // removing or reordering constants changes the excluded set. The eight listed ordinals
            // return false and every other ordinal returns true.
            case 12:
            case 5:
            case 10:
            case 16:
            case 17:
            case 18:
            case 4:
            case 11:
                return false;
            default:
                return true;
        }
    }

    /**
     * 判断当前VirtualBackgroundItem是不是可以重审核
     * @param auditState 当前上传的AuditState
     * @return 是不是可以重新审核
     */
    public boolean isRetryable(AuditState auditState) {
        if (!AuditAbility.isContentAuditEnabled()) {
            return false;
        }
        // These are the states checkAudit answers with a fresh step: READY and UPLOAD_ERR upload
        // again, and REPORT_ERR reports again.
        return auditState == AuditState.READY || auditState == AuditState.UPLOAD_ERR
                || auditState == AuditState.REPORT_ERR;
    }

    public final void saveItems() {
        // Handlers call this after changing an item. Three state changes do not call it
        // themselves: those in recoverPendingAudits, checkAudit's WAITING_RES, and the NOOP branch
        // of handleRejectOperation.
        NorneRioItemsCache.obtain(AppUtils.getApplication()).resaveItems();
    }

    public void putItem(NorneRioItem norneRioItem) {
        // Keyed by the current account ID, so each account keeps only its latest item and a later
        // put replaces the earlier one. isCurrentItemAuditable reads it back.
        itemsByUser.put(ConfUIConfig.getInstance().getAccountID(), norneRioItem);
    }
}
