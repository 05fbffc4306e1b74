/*
 * Carries out the leave sequence as a DataConfLocker task. It stops at once when the service has
 * no conference. Otherwise it deletes any current whiteboard document, leaves, waits 50 ms if
 * asked, and exits the SDK, which releases the instance and resets service state.
 */
package app.dataconf;

import app.log3.CrashReporter;

public class LeaveTask implements DataConfLocker.LockedTask {

    private final boolean isNeedDelayExit;

    private final DataConfService service;

    @Override
    public String getTaskName() {
        return "leaveDataConf";
    }

    @Override
    public void run() {
        CrashReporter.reportInfo(DataConfService.getTag(),"enter leaveDataConf ");
        if (DataConfService.getConf(service) == null) {
            CrashReporter.reportInfo(DataConfService.getTag(),"leaveDataConf conf == null, no need to exit!! ");
            return;
        }

        // 删除文档
        if (DataConfService.getCurrentDocId(service) != 0) {
            DataConfService.delWbDocStatic(service,DataConfService.getCurrentDocId(service));
        }

        // 离开会议
        DataConfService.confLeaveStatic(service);

        // The pause runs only for a full leave; rejoin passes false.
        if (isNeedDelayExit) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                CrashReporter.reportInfo(DataConfService.getTag(),"InterruptedException");
            }
        }

        // 退出SDK
        DataConfService.exitSdkStatic(service);
    }

    public LeaveTask(DataConfService service, boolean isNeedDelayExit) {
        this.service = service;
        this.isNeedDelayExit = isNeedDelayExit;
    }
}
