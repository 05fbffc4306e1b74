/*
 * Converts the app's join-meeting parameters into the SDK's JoinConfByIdParam, copying ID,
 * password, device states, nickname and routing fields one to one. Null input and any type other
 * than JoinConfByIdModel are reported as warnings and give null.
 */
package confparam;

import com.huawei.hwmsdk.model.param.JoinConfByIdParam;

import app.log3.CrashReporter;
import params.ConfJoinParam;
import params.JoinConfByIdModel;

public class JoinConfParamMapper {
    private static final String TAG = "JoinConfParamMapper";

    /**
     * 将业务层的joinconf参数适配为sdk层参数
     *
     * @param joinConfParam ConfJoinParam
     * @return JoinConfByIdParam
     */
    public static JoinConfByIdParam transJoinConfParam(ConfJoinParam joinConfParam) {

        JoinConfByIdParam confByIdParam;
        if (joinConfParam == null) {
            CrashReporter.reportWarning(TAG, " transJoinConfParam joinConfParam is null ");
            return null;
        }
        // The password and conflict-stop flag exist only on JoinConfByIdModel, so only that
        // ConfJoinParam subtype is mapped.
        if (joinConfParam instanceof JoinConfByIdModel) {
            confByIdParam = new JoinConfByIdParam();
            confByIdParam.setConfId(joinConfParam.getConfId());
            confByIdParam.setConfPassword(((JoinConfByIdModel) joinConfParam).getConfPassword());
            confByIdParam.setIsCamOn(joinConfParam.isCamOn());
            confByIdParam.setIsMicOn(joinConfParam.isMicOn());
            // Inverted: a speaker-off request gives setIsSpkOn(false), and any other request turns
            // the speaker on.
            confByIdParam.setIsSpkOn(!joinConfParam.isSpeakerOff());
            confByIdParam.setNickname(joinConfParam.getNickname());
            confByIdParam.setCorpTrustAppId(joinConfParam.getCorpTrustAppId());
            confByIdParam.setIsStopConflictConf(((JoinConfByIdModel) joinConfParam).isStopConflictConf());
            confByIdParam.setConfPrefix(joinConfParam.getConfPrefix());
            confByIdParam.setIsCascadingMeeting(joinConfParam.isCascadingMeeting());
            return confByIdParam;
        } else {
            CrashReporter.reportWarning(TAG, " transJoinConfParam joinConfParam is invalid : " + joinConfParam);
            return null;
        }
    }
}
