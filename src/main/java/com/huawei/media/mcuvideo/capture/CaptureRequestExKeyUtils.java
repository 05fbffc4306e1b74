/*
 * Builds capture-request keys with non-standard metadata names and packs per-stream settings from
 * StreamConfig lists into flat arrays for those keys. Each array starts with an entry count,
 * followed by per-stream records that each begin with the stream id; an empty list gives null.
 * createIntTagsByMethod and constructByteTags find the value getter by name through reflection.
 * The string passed must therefore match a no-argument method declared on the config's runtime
 * class.
 */
package com.huawei.media.mcuvideo.capture;

import android.hardware.camera2.CaptureRequest;

import app.trace.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CaptureRequestExKeyUtils {
    public static final String TAG = "CaptureRequestExKeyUtils";

    /**
     * Each key comes from instance(), which returns null when reflection fails, so any of these
     * constants can be null.
     */
    public static final CaptureRequest.Key H264_SVC =
            instance("com.camera.capture.metadata.h264svc", Integer[].class);

    public static final CaptureRequest.Key VIDEO_AUTO_IFRAMEINTERVAL =
            instance("com.camera.capture.metadata.iframeInterval", Integer[].class);

    public static final CaptureRequest.Key VIDEO_AUTO_ENCODEBITRATE =
            instance("com.camera.capture.metadata.encodeBitrate", Integer[].class);

    public static final CaptureRequest.Key VIDEO_AUTO_REQUESTIFRAME =
            instance("com.camera.capture.metadata.requestIFrame", Byte[].class);

    public static final CaptureRequest.Key VIDEO_AUTO_STREAMRESOLUTION =
            instance("com.camera.capture.metadata.elementaryStreamResolution", Integer[].class);

    public static final CaptureRequest.Key VIDEO_MAXSTREAMLEN =
            instance("com.camera.capture.metadata.maxStreamLen", Integer[].class);

    public static final CaptureRequest.Key ODM_META =
            instance("com.camera.capture.metadata.odmMeta", byte[].class);

    public static final CaptureRequest.Key VIDEO_BITRATEMODE =
            instance("com.camera.capture.metadata.bitrateMode", Integer[].class);

    /**
     * Packs [count, id, width, height] for each stream. For example, configs {0, 1280x720} and {1,
     * 640x360} give [2, 0, 1280, 720, 1, 640, 360].
     */
    public static int[] constructResolutionTags(List<StreamConfig> configs) {
        if (configs.size() < 1) {
            return null;
        }
        List<Integer> tags = new ArrayList<>();
        int count = 0;
        tags.add(configs.size());
        for (StreamConfig config : configs) {
            count++;
            tags.add(config.getStreamId());
            tags.add(config.getCaptureWidth());
            tags.add(config.getCaptureHeight());
        }

        int[] ret = new int[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            ret[i] = tags.get(i);
        }
        ret[0] = count;
        Logger.info(TAG, "constructResolutionTags result: " + Arrays.toString(ret));
        return ret;
    }

    public static int[] createIntTagsByMethod(String methodname, List<StreamConfig> configs) {
        if (configs.size() < 1) {
            return null;
        }
        List<Integer> tags = new ArrayList<>();
        int count = 0;
        tags.add(configs.size());
        for (StreamConfig config : configs) {
            Class<?> c = config.getClass();
            Method method = null;
            Object ret = null;
            try {
                // getDeclaredMethod only sees methods declared on the runtime class itself, so a
                // getter inherited by a subclass of StreamConfig is not found. Any lookup or
                // invoke failure makes the whole result null.
                method = c.getDeclaredMethod(methodname);
                ret = method.invoke(config);
            } catch (Exception e) {
                Logger.error(TAG, "createIntTagsByMethod failed: " + e.toString());
                return null;
            }

            // Null values are skipped and not counted, so result[0] is the number of id/value
            // pairs. For example, getBitrate over ids 0 and 1 with bitrates 2000 and 500 gives [2,
            // 0, 2000, 1, 500]. The Integer cast is outside the try, so a getter that does not
            // return an int throws to the caller.
            if (null == ret) {
                continue;
            }
            count++;
            tags.add(config.getStreamId());
            tags.add((Integer) ret);
        }

        int[] result = new int[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            result[i] = tags.get(i);
        }
        result[0] = count;

        Logger.info(TAG, methodname + " result: " + Arrays.toString(result));
        return result;
    }

    /**
     * Same layout as createIntTagsByMethod but in bytes: the count and stream ids are narrowed to
     * byte, and the getter must return a byte value such as getRequestIFrame.
     */
    public static Byte[] constructByteTags(String methodname, List<StreamConfig> configs) {
        byte count = 0;
        if (configs.size() < 1) {
            return null;
        }
        List<Byte> tags = new ArrayList<>();
        tags.add((byte) configs.size());
        for (StreamConfig config : configs) {
            Class<?> c = config.getClass();
            Method method = null;
            Object ret = null;

            try {
                method = c.getDeclaredMethod(methodname);
                ret = method.invoke(config);
            } catch (Exception e) {
                Logger.error(TAG, "constructByteTags failed: " + e.toString());
                return null;
            }

            if (null == ret) {
                continue;
            }
            count++;
            tags.add((byte) config.getStreamId());
            tags.add((Byte) ret);
        }

        Byte[] result = new Byte[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            result[i] = tags.get(i);
        }
        result[0] = count;
        Logger.info(TAG, methodname + " result: " + Arrays.toString(result));
        return result;
    }

    /**
     * Returns [0, (byte) streamId, 1] when operator equals "add" ignoring case, and [0, (byte)
     * streamId, 0] otherwise; for example, ("ADD", 3) gives [0, 3, 1].
     */
    public static Byte[] constructTargetTags(String operator, int streamId) {
        byte targetCount = 0;
        byte isAdd = 0;
        Byte[] target = new Byte[3];
        target[0] = targetCount;
        target[1] = (byte) streamId;
        if ("add".equalsIgnoreCase(operator)) {
            isAdd = 1;
        }
        target[2] = isAdd;
        return target;
    }

    /**
     * Calls the Key(String, Class) constructor reflectively; any listed failure is logged and
     * yields null instead of an exception.
     */
    public static CaptureRequest.Key instance(String tags, Class<?> classOrPrimitiveClass) {
        try {
            return (CaptureRequest.Key)
                    (Class.forName("android.hardware.camera2.CaptureRequest$Key")
                            .getConstructor(String.class, Class.class).
                            newInstance(tags, classOrPrimitiveClass));
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InstantiationException | InvocationTargetException e) {
            Logger.error(TAG, "create key failed: " + e.toString());
            return null;
        }

    }
}
