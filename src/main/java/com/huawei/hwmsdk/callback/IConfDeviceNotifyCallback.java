/*
 * Each public method takes a JSON string, reads one field from it as an enum code, a boolean, an
 * int or a nested object, and then posts a task to the main thread that hands the value to every
 * listener in callbacks. Parsing runs on the calling thread while holding this object's monitor.
 * Delivery runs later on the main thread, after the lock is released. When the JSON cannot be
 * parsed, the posted task only logs a warning and notifies nobody. The three methods that map a
 * nested object also skip delivery when that object is absent.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.enums.AlgoAbility;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.BgTypeErr;
import com.huawei.hwmsdk.enums.CameraStartErrorType;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.HowlStatus;
import com.huawei.hwmsdk.enums.LowNetWorkType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.TMMBRMsgType;
import com.huawei.hwmsdk.jni.callback.IHwmConfDeviceNotifyCallback;
import com.huawei.hwmsdk.model.result.DeviceVolumeInfo;
import com.huawei.hwmsdk.model.result.MediaCapControlResult;
import com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo;

import java.util.List;

import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

/**
 * Dispatches device notifications, such as howling, network quality, audio route, camera, mic and
 * speaker state, to registered IHwmConfDeviceNotifyCallback listeners on the main thread. Every
 * method follows the same two-phase pattern: parse now, deliver later.
 */
public class IConfDeviceNotifyCallback extends BaseCallback {

    /**
     * Holds the list reference given to the constructor, not a copy, so adding or removing
     * listeners elsewhere changes who is notified. Main-thread tasks read it without taking this
     * object's lock.
     */
    public List<IHwmConfDeviceNotifyCallback> callbacks;

    /**
     * Passes the listener interface name to BaseCallback and keeps the caller's list as the live
     * set of listeners.
     */
    public IConfDeviceNotifyCallback(List<IHwmConfDeviceNotifyCallback> list) {
        super("IHwmConfDeviceNotifyCallback");
        callbacks = list;
    }

    /**
     * synchronized makes parsing in all methods of one instance take turns, but it does not cover
     * the posted task, which runs after this method returns.
     */
    public synchronized void onDevicesHowlStatusNotify(String json) {

        boolean hasJsonException = false;
        HowlStatus result = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt returns 0 when the key is missing or not numeric, so {"howlstate":1} becomes
            // enumOf(1) while {} becomes enumOf(0) and raises no exception.
            result = HowlStatus.enumOf(jsonObject.optInt("howlstate"));

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }

        // These final copies exist because the lambda below can capture only effectively final
        // locals, and both result and hasJsonException are reassigned in the try and catch blocks.
        final HowlStatus finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        // Delivery is queued rather than run inline, so listeners always run on the main thread,
        // and this method returns before any of them is called.
        MainThreadHandler.getInstance().post(() -> {

            // When parsing failed, result is still null. Returning here keeps listeners from ever
            // receiving that null and logs the skip a second time from the main thread.
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // Listeners are called in list order with the same value. A listener that throws stops
            // the loop, so the ones after it are not called.
            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onDevicesHowlStatusNotify(finalResult);
            }
        });
    }

    public synchronized void onPoorNetworkQualityNotify(String json) {

        LowNetWorkType result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing lowNetWorkType key yields enumOf(0), the same as an explicit 0.
            result = LowNetWorkType.enumOf(jsonObject.optInt("lowNetWorkType"));

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());

        }

        final LowNetWorkType finalLowNetWorkType = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onPoorNetworkQualityNotify(finalLowNetWorkType);
            }
        });
    }

    /**
     * Unlike the enum-based methods, this one can leave result null without any parse error, so
     * the posted task needs two guards.
     */
    public synchronized void onPoorNetworkQualityInfoNotify(String json) {

        boolean hasJsonException = false;
        PoorNetWorkQualityInfo result = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optJSONObject returns null when poorNetWorkInfo is missing or is not a JSON object,
            // for example a string or number. In that case result stays null and no exception is
            // raised.
            if (jsonObject.optJSONObject("poorNetWorkInfo") != null) {
                // The nested object is turned back into text and mapped onto
                // PoorNetWorkQualityInfo by Gson, so its field names must match that class.
                result = GsonUtil.fromJsonString(jsonObject.optJSONObject("poorNetWorkInfo").toString(),
                        PoorNetWorkQualityInfo.class);
            }

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }

        final PoorNetWorkQualityInfo finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // This guard covers the case where the JSON parsed but poorNetWorkInfo was absent.
            // Listeners therefore never receive a null PoorNetWorkQualityInfo.
            if (finalResult == null) {
                CrashReporter.reportWarning("SDK", "poorNetWorkInfo is null ");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onPoorNetworkQualityInfoNotify(finalResult);
            }
        });

    }

    public synchronized void onAudioRouteChanged(String json) {

        boolean hasJsonException = false;
        AudioRouteType result = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Reads audioRouteType as an int code. {} gives enumOf(0).
            result = AudioRouteType.enumOf(jsonObject.optInt("audioRouteType"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }

        final AudioRouteType finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onAudioRouteChanged(finalResult);
            }
        });
    }

    public synchronized void onAudioStateChanged(String json) {

        AudioState result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The field is named state here, not audioState. {"state":2} gives
            // AudioState.enumOf(2).
            result = AudioState.enumOf(jsonObject.optInt("state"));

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }

        final AudioState finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onAudioStateChanged(finalResult);
            }
        });

    }

    public synchronized void onCameraStateChanged(String json) {

        DeviceStatus result = null;
        boolean hasJsonException = false;
        try {

            JSONObject jsonObject = new JSONObject(json);
            // The camera state is read from the status key and mapped through DeviceStatus rather
            // than a camera-specific enum.
            result = DeviceStatus.enumOf(jsonObject.optInt("status"));

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;

        }

        final DeviceStatus finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onCameraStateChanged(finalResult);
            }
        });
    }

    public synchronized void onNorneRioErrorNotify(String json) {

        BgTypeErr result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Reads the same cameraStartErrorType key as onCameraStartErrorNotify but maps it
            // through BgTypeErr, so the same number can produce different constants in the two
            // methods.
            result = BgTypeErr.enumOf(jsonObject.optInt("cameraStartErrorType"));

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final BgTypeErr finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onNorneRioErrorNotify(finalResult);
            }
        });
    }

    /**
     * Same two-guard shape as onPoorNetworkQualityInfoNotify, but the nested object sits under the
     * key result and is mapped to MediaCapControlResult.
     */
    public synchronized void onCloudNorneRioErrorNotify(String json) {

        MediaCapControlResult mediaCapResult = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A result value that is a number rather than an object makes optJSONObject return
            // null, and delivery is then skipped at the null check below.
            if (jsonObject.optJSONObject("result") != null) {
                mediaCapResult = GsonUtil.fromJsonString(jsonObject.optJSONObject("result").toString(),
                        MediaCapControlResult.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final MediaCapControlResult finalResult = mediaCapResult;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // Stops delivery when the JSON parsed but held no result object, so listeners never
            // get a null MediaCapControlResult.
            if (finalResult == null) {
                CrashReporter.reportWarning("SDK", "result is null ");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onCloudNorneRioErrorNotify(finalResult);
            }
        });

    }

    public synchronized void onAlgoAbilityChanged(String json) {

        AlgoAbility result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // {"algoAbility":3} becomes AlgoAbility.enumOf(3). A missing key becomes enumOf(0).
            result = AlgoAbility.enumOf(jsonObject.optInt("algoAbility"));

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final AlgoAbility finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onAlgoAbilityChanged(finalResult);
            }
        });
    }

    /**
     * Takes no payload, so there is nothing to parse. hasJsonException is always false inside the
     * task, so each listener is always called.
     */
    public synchronized void onVoiceDetectNotify() {

        MainThreadHandler.getInstance().post(() -> {

            boolean hasJsonException = false;
            if (hasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onVoiceDetectNotify();
            }
        });
    }

    /**
     * Like onVoiceDetectNotify, the posted task always reaches the loop, because its local flag is
     * fixed at false.
     */
    public synchronized void onGetDataConfQosInfoNotify() {

        MainThreadHandler.getInstance().post(() -> {

            boolean hasJsonException = false;
            if (hasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onGetDataConfQosInfoNotify();
            }
        });
    }

    public synchronized void onRestoreSpkOpenNotify(String json) {

        SDKERR result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The result code is mapped through SDKERR. A missing key gives SDKERR.enumOf(0),
            // which listeners cannot tell apart from a real code of 0.
            result = SDKERR.enumOf(jsonObject.optInt("result"));

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final SDKERR finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onRestoreSpkOpenNotify(finalResult);
            }
        });
    }

    public synchronized void onRestoreMicOpenNotify(String json) {

        boolean hasJsonException = false;
        SDKERR result = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Same key and mapping as onRestoreSpkOpenNotify. Only the listener method that
            // receives the value differs.
            result = SDKERR.enumOf(jsonObject.optInt("result"));

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;

        }

        final SDKERR finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onRestoreMicOpenNotify(finalResult);
            }
        });
    }

    /**
     * The primitive boolean defaults to false, so the value passed on is well defined even though
     * the parse-error path never delivers it.
     */
    public synchronized void onMicStateChanged(String json) {

        boolean isOn = false;
        boolean hasJsonException = false;
        try {

            JSONObject jsonObject = new JSONObject(json);
            // optBoolean returns false when isOn is missing or cannot be read as a boolean, so {}
            // reports the mic as off rather than failing.
            isOn = jsonObject.optBoolean("isOn");

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        // finalOn is copied the same way as the other results so the lambda can capture it.
        final boolean finalOn = isOn;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onMicStateChanged(finalOn);
            }
        });
    }

    public synchronized void onSpeakStateChanged(String json) {

        boolean isOn = false;
        boolean hasJsonException = false;
        try {

            JSONObject jsonObject = new JSONObject(json);
            // {"isOn":true} delivers true. {"isOn":"true"} also delivers true, because optBoolean
            // accepts the string form. {} delivers false.
            isOn = jsonObject.optBoolean("isOn");

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }

        final boolean finalOn = isOn;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onSpeakStateChanged(finalOn);
            }
        });
    }

    /**
     * Maps the nested volumeInfo object with Gson. When the object is missing, delivery is skipped
     * at the null check instead of passing null.
     */
    public synchronized void onDeviceVolumeChanged(String json) {

        boolean hasJsonException = false;
        DeviceVolumeInfo volumeInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Only a JSON object under volumeInfo is accepted. An array or scalar there leaves
            // volumeInfo null.
            if (jsonObject.optJSONObject("volumeInfo") != null) {
                volumeInfo = GsonUtil.fromJsonString(jsonObject.optJSONObject("volumeInfo").toString(),
                        DeviceVolumeInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        // The captured name is info rather than a final-prefixed name, but it works the same way
        // as the other captured copies.
        final DeviceVolumeInfo info = volumeInfo;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // Listeners never receive a null DeviceVolumeInfo. A parse error and a missing object
            // each log their own warning.
            if (info == null) {
                CrashReporter.reportWarning("SDK", "volumeInfo is null ");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onDeviceVolumeChanged(info);
            }
        });
    }

    public synchronized void onCameraStartErrorNotify(String json) {

        CameraStartErrorType result = null;
        boolean hasJsonException = false;

        try {

            JSONObject jsonObject = new JSONObject(json);
            // {"cameraStartErrorType":5} becomes CameraStartErrorType.enumOf(5). A missing key
            // becomes enumOf(0).
            result = CameraStartErrorType.enumOf(jsonObject.optInt("cameraStartErrorType"));

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }

        final CameraStartErrorType finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onCameraStartErrorNotify(finalResult);
            }
        });
    }

    public synchronized void onCameraStartResult(String json) {
        // The result is not forwarded to any listener.
        MainThreadHandler.getInstance().post(() -> {

        });
    }

    /**
     * Same parse-then-post shape as the other enum methods, using netJitterTMMBRMsgType as the
     * key.
     */
    public synchronized void onNetJitterTMMBRNotify(String json) {

        TMMBRMsgType result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing netJitterTMMBRMsgType key gives TMMBRMsgType.enumOf(0), not an error.
            result = TMMBRMsgType.enumOf(jsonObject.optInt("netJitterTMMBRMsgType"));

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());

        }
        // These copies are made after the catch block, so a parse failure is seen by the task as
        // null plus a true flag.
        final TMMBRMsgType finalResult = result;
        final boolean finalHasJsonException = hasJsonException;

        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onNetJitterTMMBRNotify(finalResult);
            }
        });

    }

    /**
     * Passes the raw int level to listeners without mapping it to an enum or checking its range.
     */
    public synchronized void onMicInputLevelNotify(String json) {

        int result = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // {"result":42} delivers 42. {} or a non-numeric value delivers 0, which looks the
            // same as a real level of 0.
            result = jsonObject.optInt("result");

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;

        }

        final int finalInputLevel = result;
        final boolean finalHasJsonException = hasJsonException;

        // As in the other methods, the level reaches listeners only after this task runs on the
        // main thread, so it can arrive after later notifications have already been parsed.
        MainThreadHandler.getInstance().post(() -> {

            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmConfDeviceNotifyCallback callback : callbacks) {
                callback.onMicInputLevelNotify(finalInputLevel);
            }
        });
    }
}
