/*
 * Forwards end-to-end encryption notifications for audio and video, each carrying a media frame
 * buffer as JSON, to every registered listener. All four methods follow the same path. They parse
 * the string, take the nested "buffer" object, turn it into a MediaFrameBuffer with GsonUtil, and
 * post a task through MainThreadHandler that calls the matching listener method. Parsing happens
 * under the instance lock, while the listener loop runs in the posted task and reads the callbacks
 * field at that time. Delivery is skipped with a warning when the JSON is malformed or no buffer
 * object is present.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateE2EENotifyCallback;
import com.huawei.hwmsdk.model.result.MediaFrameBuffer;

import java.util.List;

import app.dao.holder.MainThreadHandler;
import app.log3.CrashReporter;
import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class IPrivateE2EENotifyCallback extends BaseCallback {
    /**
     * Listeners are called in list order, once per posted task, and this list is the same object
     * the constructor received.
     */
    public List<IHwmPrivateE2EENotifyCallback> callbacks;

    public IPrivateE2EENotifyCallback(List<IHwmPrivateE2EENotifyCallback> callbacks) {
        // Passes the listener interface's simple name to BaseCallback and keeps the given list
        // without copying it.
        super(IHwmPrivateE2EENotifyCallback.class.getSimpleName());
        this.callbacks = callbacks;
    }

    /**
     * Example: {"buffer":{...}} yields a MediaFrameBuffer. {"buffer":5} or {} yields none, because
     * optJSONObject returns null for a missing or non-object value.
     */
    public synchronized void onE2EEAudioDecryptNotify(String data) {
        boolean hasJsonException = false;
        MediaFrameBuffer buffer = null;
        try {
            JSONObject json = new JSONObject(data);
            // optJSONObject is called twice on the same key. The first call only guards against a
            // missing or non-object value, and the second supplies the object, which is turned
            // back into a string for GsonUtil.
            if (json.optJSONObject("buffer") != null) {
                buffer = GsonUtil.fromJsonString(json.optJSONObject("buffer")
                        .toString(), MediaFrameBuffer.class);
            }
        } catch (JSONException err) {
            // Only JSONException is caught here. The flag tells the posted task to report and
            // return without calling listeners.
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        final boolean finalHasJsonException = hasJsonException;
        final MediaFrameBuffer finalBuffer = buffer;
        // The task captures only the final copies, so later calls on this object cannot change
        // what an already posted task delivers.
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Reached when parsing succeeded but there was no buffer object, or when GsonUtil
            // produced null. Listeners never receive a null buffer.
            if (finalBuffer == null) {
                CrashReporter.reportWarning("SDK", "buffer is null ");
                return;
            }
            for (IHwmPrivateE2EENotifyCallback callback : callbacks) {
                callback.onE2EEAudioDecryptNotify(finalBuffer);
            }
        });
    }

    /**
     * Same flow as the audio decrypt handler, dispatching to onE2EEAudioEncryptNotify instead.
     */
    public synchronized void onE2EEAudioEncryptNotify(String data) {
        boolean hasJsonException = false;
        MediaFrameBuffer buffer = null;
        try {
            JSONObject json = new JSONObject(data);
            if (json.optJSONObject("buffer") != null) {
                buffer = GsonUtil.fromJsonString(json.optJSONObject("buffer")
                        .toString(), MediaFrameBuffer.class);
            }
        } catch (JSONException err) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        final boolean finalHasJsonException = hasJsonException;
        final MediaFrameBuffer finalBuffer = buffer;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalBuffer == null) {
                CrashReporter.reportWarning("SDK", "buffer is null ");
                return;
            }
            for (IHwmPrivateE2EENotifyCallback callback : callbacks) {
                callback.onE2EEAudioEncryptNotify(finalBuffer);
            }
        });
    }

    /**
     * Video decryption counterpart, with the same parse and null rules as the audio handlers.
     */
    public synchronized void onE2EEVideoDecryptNotify(String data) {
        boolean hasJsonException = false;
        MediaFrameBuffer buffer = null;
        try {
            JSONObject json = new JSONObject(data);
            if (json.optJSONObject("buffer") != null) {
                buffer = GsonUtil.fromJsonString(json.optJSONObject("buffer")
                        .toString(), MediaFrameBuffer.class);
            }
        } catch (JSONException err) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        final boolean finalHasJsonException = hasJsonException;
        final MediaFrameBuffer finalBuffer = buffer;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalBuffer == null) {
                CrashReporter.reportWarning("SDK", "buffer is null ");
                return;
            }
            for (IHwmPrivateE2EENotifyCallback callback : callbacks) {
                callback.onE2EEVideoDecryptNotify(finalBuffer);
            }
        });
    }

    /**
     * Video encryption counterpart. A payload without a "buffer" object is dropped after a "buffer
     * is null" warning.
     */
    public synchronized void onE2EEVideoEncryptNotify(String data) {
        boolean hasJsonException = false;
        MediaFrameBuffer buffer = null;
        try {
            JSONObject json = new JSONObject(data);
            if (json.optJSONObject("buffer") != null) {
                buffer = GsonUtil.fromJsonString(json.optJSONObject("buffer")
                        .toString(), MediaFrameBuffer.class);
            }
        } catch (JSONException err) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        final boolean finalHasJsonException = hasJsonException;
        final MediaFrameBuffer finalBuffer = buffer;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalBuffer == null) {
                CrashReporter.reportWarning("SDK", "buffer is null ");
                return;
            }
            for (IHwmPrivateE2EENotifyCallback callback : callbacks) {
                callback.onE2EEVideoEncryptNotify(finalBuffer);
            }
        });
    }
}
