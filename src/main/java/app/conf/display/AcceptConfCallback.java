/*
 * Handles the native SDK's result of accepting a conference call and updates the in-meeting
 * presenter's view to match. On success it sets up rendering and then, only when a view is
 * attached, records whether the call is video, sets up either the video role view or the audio
 * menu and route, and applies the layout or label, quality, flash and orientation settings before
 * telling the meeting helper. On failure it records a join-failure notification and clears the P2P
 * accepting flag so that a later accept can start again.
 */
package app.conf.display;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AcceptConfResultInfo;

import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;

public class AcceptConfCallback implements RemindableSdkCallback<AcceptConfResultInfo> {
    public final InMeetingPresenter presenter;
    public final boolean video;

    public AcceptConfCallback(InMeetingPresenter presenter, boolean isVideo) {
        this.presenter = presenter;
        video = isVideo;
    }

    @Override
    public void onSuccess(AcceptConfResultInfo info) {
        CrashReporter.reportInfo(InMeetingPresenter.TAG, " acceptConf Success ");
        // Runs before the view check, so the render manager is prepared even when no view is
        // attached.
        presenter.initRenderManager();
        if (presenter.view != null) {
            // Stored before the branch, so the presenter's media mode matches the call that was
            // actually accepted.
            presenter.isVideoConf = video;
            if (video) {
                ConfRoleHelperRegistry.getCurrentRoleHelper().initView(presenter.view, false);
            } else {
                presenter.view.setPageIndex(0);

                presenter.view.showMoreMenu();

                presenter.view.setAudioRoute(NativeSDK.getDeviceMgrApi().getAudioRoute());
            }
            // P2P calls get a layout mode, and other conferences get a label index, both with the
            // same value.
            if (ConfUIConfig.getInstance().isP2PConf()) {
                presenter.view.setLayoutMode(8);
            } else {
                presenter.view.setLabelIndex(8);
            }
            presenter.view.setVideoQuality(0);

            presenter.view.setFlashEnabled(false);

            presenter.inMeetingHelper.onConfAccepted();

            presenter.view.setScreenOrientation(4);
        }
    }

    @Override
    public void onFailed(SDKERR error) {
        // Records the failure with the SDK error's numeric value and its description.
        Injection.getNotificationProvider().addJoinConf("", 4, String.valueOf(error.getValue()), error.getDescription());
        // 接听p2p会议，接听失败,恢复标志位
        if (ConfUIConfig.getInstance().isP2PConf()) {
            ConfUIConfig.getInstance().setAcceptingP2PConf(false);
        }
    }


    @Override
    public void onRemind(@NonNull SDKERR sDKERR) {

    }
}
