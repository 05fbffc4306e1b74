/*
 * Builds camera capture-request keys by reflection and packs stream settings into byte and int
 * arrays that serve as values for those keys. createKey calls the Key(String, Class) constructor
 * reflectively and returns null on any failure, so each static key field can be null.
 * buildIntParams, buildStreamParams and buildTagParams each produce a Byte array made of a small
 * header followed by per-stream entries. filterEnabled removes null and disabled configs before
 * tag packing. createIntTagsByMethod calls a named no-argument getter on each config and collects
 * (streamIndex, value) pairs behind a count.
 */
package app.camera2;

import android.hardware.camera2.CaptureRequest;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.trace.Logger;

public class CaptureRequestExKeyUtils {

    /**
     * Keys are created once, at class initialization; if the reflective lookup fails the field
     * stays null, and callers that set it on a request have to allow for that.
     */
    public static final CaptureRequest.Key h264SvcKey = createKey("com.camera.capture.metadata.h264svc", Integer[].class);
    public static final CaptureRequest.Key iframeIntervalKey = createKey("com.camera.capture.metadata.iframeInterval", Integer[].class);
    public static final CaptureRequest.Key encodeBitrateKey = createKey("com.camera.capture.metadata.encodeBitrate", Integer[].class);
    public static final CaptureRequest.Key requestIFrameKey = createKey("com.camera.capture.metadata.requestIFrame", Byte[].class);
    public static final CaptureRequest.Key elementaryStreamResolutionKey = createKey("com.camera.capture.metadata.elementaryStreamResolution", Integer[].class);
    public static final CaptureRequest.Key odmMetaKey = createKey("com.camera.capture.metadata.odmMeta", byte[].class);
    public static final CaptureRequest.Key dynamicFpsKey = createKey("com.camera.capture.metadata.dynamicFps", Byte[].class);
    public static final CaptureRequest.Key dynamicFormatKey = createKey("com.camera.capture.metadata.dynamicFormat", Integer[].class);

    public static final CaptureRequest.Key bitrateModeKey = createKey("com.camera.capture.metadata.bitrateMode", Integer[].class);


    /**
     * Layout is [flag, count, v0, op0, v1, op1, ...]. The flag is 1 when forTag is false and 0
     * otherwise, and op is 1 for "add" (any case) and 0 for any other method. Example: values {5,
     * 7}, "add", forTag false gives {1, 2, 5, 1, 7, 1}. Count and values are cast to byte, so only
     * their low 8 bits are kept.
     */
    public static Byte[] buildIntParams(String method, Integer[] values, boolean forTag) {
        int valueLen = values.length;
        Byte[] params = new Byte[valueLen * 2 + 2];
        params[0] = !forTag ? (byte) 1 : (byte) 0;
        params[1] = (byte) valueLen;
        for (int i = 0; i < valueLen; i++) {
            params[i * 2 + 2] = (byte) values[i].intValue();
            if ("add".equalsIgnoreCase(method)) {
                params[i * 2 + 3] = 1;
            } else {
                params[i * 2 + 3] = 0;
            }
        }
        return params;
    }

    /**
     * Returns a fixed three-byte array {0, value, op}, where op is 1 for "add" (any case) and 0
     * otherwise; for example ("remove", 2) gives {0, 2, 0}.
     */
    public static Byte[] buildStreamParams(String method, int value) {
        Byte[] params = new Byte[3];
        params[0] = 0;
        params[1] = (byte) value;
        if ("add".equalsIgnoreCase(method)) {
            params[2] = (byte) 1;
        } else {
            params[2] = (byte) 0;
        }
        return params;
    }

    /**
     * Packs the enabled configs as [count, index0, type0, index1, type1, ...]. Null input or no
     * enabled configs returns an empty array. Two enabled streams (0,1) and (2,3) give {2, 0, 1,
     * 2, 3}.
     */
    public static Byte[] buildTagParams(List<StreamConfig> configs) {
        List<StreamConfig> validList = filterEnabled(configs);
        if (validList == null || validList.isEmpty()) {
            return new Byte[0];
        }
        int validSize = validList.size();
        Byte[] tagParams = new Byte[validSize * 2 + 1];
        tagParams[0] = (byte) validSize;
        int index = 0;
        for (int i = 0; i < validSize; i++) {
            StreamConfig config = validList.get(i);
            if (config != null) {
                // The pre-increment starts writing at slot 1, just after the count byte, and index
                // moves forward two slots per config.
                tagParams[++index] = (byte) config.getStreamIndex();
                tagParams[++index] = (byte) config.getStreamType();
            }

        }
        return tagParams;
    }

    /**
     * Uses getDeclaredMethod, so only a method declared directly on the config's runtime class is
     * found, not an inherited one. A non-null return value is cast to Integer. Returns null for an
     * empty list, or as soon as any lookup or invocation fails.
     */
    public static int[] createIntTagsByMethod(String methodName, List<StreamConfig> configs) {
        if (configs.size() < 1) {
            return null;
        }
        List<Integer> dataList = new ArrayList<>();
        // 用于记录个数
        dataList.add(configs.size());
        int trueCount = 0;
        for (StreamConfig config : configs) {
            Class mClass = config.getClass();
            Object fpsObj;
            try {
                Method method = mClass.getDeclaredMethod(methodName);
                fpsObj = method.invoke(config);
            } catch (Exception e) {
                Logger.error("CaptureRequestExKeyUtils", "createIntTagsByMethod failed: " + e.toString());
                return null;
            }
            if (fpsObj != null) {
                trueCount += 1;
                dataList.add(config.getStreamIndex());
                dataList.add((Integer) fpsObj);
            }
        }
        // 封装返回值
        int[] result = new int[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            result[i] = dataList.get(i);
        }
        // The count covers only configs whose getter returned non-null. For example, three configs
        // where one returns null give {2, i0, v0, i1, v1}.
        result[0] = trueCount;
        Logger.info("CaptureRequestExKeyUtils", methodName + " result: " + Arrays.toString(result));
        return result;
    }

    /**
     * 获取开启分辨率流
     *
     * @param configs 码流配置
     * @return 开启分辨率
     */
    public static List<StreamConfig> filterEnabled(List<StreamConfig> configs) {
        // Returns a new non-null list that keeps the input order; it is empty when the input is
        // null or empty.
        List<StreamConfig> result = new ArrayList<>();
        if (configs != null && !configs.isEmpty()) {
            for (StreamConfig config : configs) {
                if (config != null && config.isEnabled()) {
                    result.add(config);
                }
            }
        }
        return result;
    }

    /**
     * Loads CaptureRequest$Key by name and invokes its (String, Class) constructor; any reflective
     * exception is logged and the method returns null.
     */
    public static CaptureRequest.Key createKey(String name, Class type) {
        try {
            Class keyClass = Class.forName("android.hardware.camera2.CaptureRequest$Key");
            Constructor keyConstructor = keyClass.getConstructor(String.class, Class.class);
            return (CaptureRequest.Key) keyConstructor.newInstance(name, type);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Logger.error("CaptureRequestExKeyUtils", "create key failed: " + e.toString());
            return null;
        }
    }
}
