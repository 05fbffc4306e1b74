package app.conf.display;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AcceptConfResultInfo;

import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;

/**
 * Result of accepting an incoming conference. The video flag chooses between the video and the
 * audio setup.
 */
public class AcceptConfCallback implements RemindableSdkCallback<AcceptConfResultInfo> {
    public final InMeetingPresenter presenter;
    public final boolean video;

    public AcceptConfCallback(InMeetingPresenter presenter, boolean isVideo) {
        this.presenter = presenter;
        video = isVideo;
    }

    @Override
    public void onSuccess(AcceptConfResultInfo info) {
        CrashReporter.reportInfo(InMeetingPresenter.getTag(), " acceptConf Success ");
        // The render manager is set up even when the view is already gone. All the remaining steps
        // need the view.
        InMeetingPresenter.initRenderManagerStatic(presenter);
        if (InMeetingPresenter.getInMeetingView(presenter) != null) {
            InMeetingPresenter.setVideoConf(presenter, video);
            // Video attaches the current role helper to the view. Audio goes to page 0, opens the
            // more menu and shows the current audio route.
            if (video) {
                ConfRoleHelperRegistry.getCurrentRoleHelper().attachView(InMeetingPresenter.getInMeetingView(presenter));
            } else {
                InMeetingView inMeetingView3 = InMeetingPresenter.getInMeetingView(presenter);
                inMeetingView3.setPageIndex(0);

                InMeetingView inMeetingView4 = InMeetingPresenter.getInMeetingView(presenter);
                inMeetingView4.showMoreMenu();

                InMeetingView inMeetingView5 = InMeetingPresenter.getInMeetingView(presenter);
                inMeetingView5.setAudioRoute(NativeSDK.getDeviceMgrApi().getAudioRoute());
            }
            // P2P and multi-party conferences set different view properties.
            if (ConfUIConfig.getInstance().isP2PConf()) {
                InMeetingView inMeetingView6 = InMeetingPresenter.getInMeetingView(presenter);
                inMeetingView6.setLayoutMode(8);
            } else {
                InMeetingView inMeetingView7 = InMeetingPresenter.getInMeetingView(presenter);
                inMeetingView7.setLabelIndex(8);
            }
            InMeetingView inMeetingView8 = InMeetingPresenter.getInMeetingView(presenter);
            inMeetingView8.setVideoQuality(0);

            InMeetingView inMeetingView9 = InMeetingPresenter.getInMeetingView(presenter);
            inMeetingView9.setFlashEnabled(false);

            InMeetingPresenter.getInMeetingHelper(presenter).onConfAccepted();

            InMeetingView inMeetingView11 = InMeetingPresenter.getInMeetingView(presenter);
            inMeetingView11.setScreenOrientation(4);
        }
    }

    @Override
    public void onFailed(SDKERR error) {
        // The failure is reported with the SDK error value and description.
        Injection.getNotificationProvider().addJoinConf("", 4, String.valueOf(error.getValue()), error.getDescription());
        // 接听p2p会议，接听失败,恢复标志位
        if (ConfUIConfig.getInstance().isP2PConf()) {
            ConfUIConfig.getInstance().setAcceptingP2PConf(false);
        }
    }


    /**
     * Reminders produce no prompt for this call.
     */
    @Override
    public void onRemind(@NonNull SDKERR sDKERR) {

    }
}
