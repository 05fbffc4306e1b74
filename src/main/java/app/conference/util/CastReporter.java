/*
 * Collects details of a screen-cast session in shared fields and, on request, turns them into a
 * JSON user-track event sent through the utils API. Callers fill fields through chained setters,
 * then call report with an event type; report builds a payload whose contents depend on that type
 * and writes a matching log line. Reporting is gated by isCasting, which a STOP event clears.
 * Public methods and buildResult synchronize on the single instance, so one report sees one
 * consistent set of values.
 */
package app.conference.util;

import android.text.TextUtils;
import android.util.Size;

import com.huawei.hwmsdk.enums.CastType;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.conf.PrivateApiFactory;
import app.conference.share.CastShareSource;
import app.confinfo.ConfStartTrigger;
import app.event.EventModule;
import app.log3.CrashReporter;

public class CastReporter {

    /**
     * The class loader creates the single instance once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final CastReporter INSTANCE = new CastReporter();

        public static CastReporter getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }


    private CastReporter() {
    }

    public static CastReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * While false, report drops every event; appendStopInfo sets it to false after a STOP payload
     * is built.
     */
    private volatile boolean isCasting;

    /**
     * Starts at -1 and is the one field written into every event's payload.
     */
    private volatile int castActionId = -1;
    private volatile ConfStartTrigger castStartType;
    private volatile String confId;
    private volatile CastType castType;

    private volatile String cameraId;
    private volatile Size optimalSize;
    /**
     * Maps camera id to camera type text; only ERROR events include it.
     */
    private final Map<String, String> cameraMap = new ConcurrentHashMap<>();

    private volatile int fps;

    private volatile String errorMsg;
    private volatile int errorCode;

    /**
     * Copy-on-write list, so the loop in appendShareSourceInfo walks a snapshot and cannot fail
     * with a concurrent modification.
     */
    private final List<CastShareSource> shareSources = new CopyOnWriteArrayList<>();

    public enum CastEventType {
        TYPE_ERROR,
        TYPE_START,
        TYPE_FIRST_FRAME,
        TYPE_FPS,
        TYPE_STOP,
        TYPE_CAST_SOURCE
    }

    /**
     * Starts the payload with castActionId, then adds the fields of the given event type. A
     * JSONException is logged and the partly filled object is still returned, and the log line is
     * written in either case.
     */
    private synchronized JSONObject buildResult(CastEventType castEventType) {
        JSONObject result = new JSONObject();
        StringBuilder loggerBuilder = new StringBuilder();
        try {
            result.put("castActionId", castActionId);
            loggerBuilder.append(" cast action id : ").append(castActionId);

            if (castEventType == CastEventType.TYPE_ERROR) {
                appendErrorInfo(result, loggerBuilder, CastEventType.TYPE_ERROR);
            } else if (castEventType == CastEventType.TYPE_START) {
                appendStartInfo(result, loggerBuilder, CastEventType.TYPE_START);
            } else if (castEventType == CastEventType.TYPE_FIRST_FRAME) {
                appendFirstFrameInfo(result, loggerBuilder);
            } else if (castEventType == CastEventType.TYPE_FPS) {
                appendFpsInfo(result, loggerBuilder);
            } else if (castEventType == CastEventType.TYPE_STOP) {
                appendStopInfo(result, loggerBuilder);
            } else if (castEventType == CastEventType.TYPE_CAST_SOURCE) {
                appendShareSourceInfo(result, loggerBuilder);
            }

        } catch (JSONException e) {
            CrashReporter.reportWarning("UTHandleForCast", " buildResult error : " + e);
        }
        CrashReporter.reportInfo("UTHandleForCast", loggerBuilder.toString());
        return result;
    }

    /**
     * Both checks return without building or logging anything; buildResult takes the same monitor
     * again, which Java's reentrant locks allow.
     */
    public synchronized void report(CastEventType castEventType) {
        if (!isCasting) {
            return;
        }

        if (castEventType == null) {
            return;
        }
        JSONObject result = buildResult(castEventType);
        UtilSpecialParam param = new UtilSpecialParam();
        param.setEventId(EventModule.UI.getEventId());
        param.setArg1("ut_event_common_cast");
        param.setArg2(castEventType.name());
        param.setArgs(result.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(param);
    }

    /**
     * Writes each source as "[ name_TYPE ]" and counts wired HDMI ones; two sources of which one
     * has type CAST_TYPE_WIRED_HDMI give a count of 1, and an empty list yields an empty string
     * and a count of 0.
     */
    private void appendShareSourceInfo(JSONObject result, StringBuilder loggerBuilder)
            throws JSONException {
        loggerBuilder.append(" , cast share source list : ");
        StringBuilder shareSourceBuilder = new StringBuilder();
        int hdmiShareCount = 0;
        if (shareSources.size() != 0) {
            for (CastShareSource castShareSource : shareSources) {
                shareSourceBuilder.append("[ ").append(castShareSource.getName());
                shareSourceBuilder.append("_").append(castShareSource.getCastType().name());
                shareSourceBuilder.append(" ]");

                if (castShareSource.getCastType() == CastType.CAST_TYPE_WIRED_HDMI) {
                    hdmiShareCount++;
                }
            }
        }
        loggerBuilder.append(shareSourceBuilder);

        loggerBuilder.append(" , hdmi cast source count : ").append(hdmiShareCount);

        result.put("castShareSourceList", shareSourceBuilder);
        result.put("hdmiCastShareSourceCount", hdmiShareCount);

    }

    /**
     * Shared by ERROR and START events: null or empty values are written as empty strings so every
     * key is present, and the camera map is added only for ERROR.
     */
    private void appendCommonInfo(JSONObject result, StringBuilder loggerBuilder, CastEventType castEventType) throws JSONException {
        loggerBuilder.append(" , cast start type : ").append(castStartType == null ? "" : castStartType.name());
        String startType = castStartType == null ? "" : castStartType.name();
        result.put("castStartType", startType);

        loggerBuilder.append(" , conf id : ").append(TextUtils.isEmpty(confId) ? "" : confId);
        result.put("confId", TextUtils.isEmpty(confId) ? "" : confId);

        loggerBuilder.append(" , cast type : ").append(castType == null ? "" : castType.name());
        result.put("castType", castType == null ? "" : castType.name());

        if (castEventType == CastEventType.TYPE_ERROR) {
            loggerBuilder.append(" , camera map : ");

            StringBuilder cameraMapBuilder = new StringBuilder();
            if (cameraMap.size() != 0) {
                for (String key : cameraMap.keySet()) {
                    cameraMapBuilder.append("[ id ").append(key).append(" , type ")
                            .append(cameraMap.get(key)).append(" ]");
                }
            }
            loggerBuilder.append(cameraMapBuilder);
            result.put("cameraMap", cameraMapBuilder);
        }

        loggerBuilder.append(" , camera id : ").append(TextUtils.isEmpty(cameraId) ? "" : cameraId);
        result.put("cameraId", TextUtils.isEmpty(cameraId) ? "" : cameraId);

        loggerBuilder.append(" , optimal size : ").append(optimalSize == null ? "" : optimalSize.toString());
        result.put("optimalSize", optimalSize == null ? "" : optimalSize.toString());

    }

    /**
     * Adds only a log phrase, so a FIRST_FRAME payload holds castActionId alone.
     */
    private void appendFirstFrameInfo(JSONObject result, StringBuilder loggerBuilder) {
        loggerBuilder.append(" , has got first frame ");
    }

    private void appendFpsInfo(JSONObject result, StringBuilder loggerBuilder) throws JSONException {
        loggerBuilder.append(" , fps : ").append(fps);
        loggerBuilder.append(" , is casting ");
        result.put("FPS", fps);
    }

    /**
     * Error details follow the common fields, so an ERROR payload holds every START key plus
     * cameraMap and the error fields.
     */
    private void appendErrorInfo(JSONObject result, StringBuilder loggerBuilder, CastEventType castEventType) throws JSONException {
        appendCommonInfo(result, loggerBuilder, castEventType);

        loggerBuilder.append(" , error code : ").append(errorCode);
        result.put("errorCode", errorCode);

        loggerBuilder.append(" , error msg : ").append(TextUtils.isEmpty(errorMsg) ? "" : errorMsg);
        result.put("errorMsg", TextUtils.isEmpty(errorMsg) ? "" : errorMsg);

        loggerBuilder.append(" , cast start failed ");
    }

    private void appendStartInfo(JSONObject result, StringBuilder loggerBuilder, CastEventType castEventType) throws JSONException {
        appendCommonInfo(result, loggerBuilder, castEventType);
        loggerBuilder.append(" , is started ");
    }

    /**
     * Clearing isCasting here, inside the report call, means the STOP event itself is still sent
     * while every later report returns early.
     */
    private void appendStopInfo(JSONObject result, StringBuilder loggerBuilder) throws JSONException {
        loggerBuilder.append(" , is stopped ");
        isCasting = false;
    }

    /**
     * Setters are synchronized and return this so values can be chained before one report call,
     * e.g. setCastType(t).setFps(30) then report(TYPE_FPS).
     */
    public synchronized CastReporter setCastType(CastType castType) {
        this.castType = castType;
        return this;
    }

    public synchronized CastReporter setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public synchronized CastReporter setFps(int fps) {
        this.fps = fps;
        return this;
    }

    public synchronized CastReporter setOptimalSize(Size optimalSize) {
        this.optimalSize = optimalSize;
        return this;
    }

}
