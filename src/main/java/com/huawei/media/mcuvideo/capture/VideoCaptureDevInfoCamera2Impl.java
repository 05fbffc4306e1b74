/*
 * Enumerates the device's Camera2 cameras into descriptors with display names, orientation and
 * capture sizes, and answers lookups from the native video engine by list position or by name.
 * updateCameras rebuilds both deviceList, in enumeration order, and the static deviceMap, keyed by
 * camera id string, from getCaptureDevice, which names each camera from a vendor type byte
 * classified by getCameraDeviceTypeByValue. Query methods call init lazily when deviceList is
 * null, and init sets it back to null if no camera qualifies, so every later query retries
 * enumeration. An availability callback, run on the main looper and synchronized on the instance,
 * rebuilds the lists on hotplug and reports insert or removal through JNIBridge with the context
 * stored by allocateCamera.
 */
package com.huawei.media.mcuvideo.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;

import com.huawei.media.mcuvideo.CaptureCapabilityAndroid;
import com.huawei.media.mcuvideo.JNIBridge;
import com.huawei.media.mcuvideo.VideoCapture;
import com.huawei.media.mcuvideo.VideoCaptureDeviceInfo;

import app.trace.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoCaptureDevInfoCamera2Impl implements VideoCaptureDeviceInfo {
    /**
     * Event codes passed to JNIBridge.notifyDeviceChanged by the availability callback: 1 for a
     * new or changed camera, 2 for a removed one.
     */
    public static final int HME_V_CAMERA_INSERT = 1;
    public static final int HME_V_CAMERA_UNPULGGED = 2;
    public static final String TAG = "hme_engine_java[camD2][mcu]";
    /**
     * Vendor characteristics key built once at class load; it holds null if reflection fails,
     * because instance returns null then.
     */
    public static final CameraCharacteristics.Key CAMERA_DEVICE_TYPE;

    public Context context;

    /**
     * Descriptors in enumeration order; the number given to getDeviceUniqueName is a position in
     * this list, not a camera id. Null means not yet enumerated or no camera found.
     */
    public List<CaptureDeviceDescriptor> deviceList = null;
    /**
     * Keyed by camera id string. Static, so it is shared across instances and is what isVirtual
     * reads, while deviceList belongs to each instance.
     */
    public static Map<String, CaptureDeviceDescriptor> deviceMap;

    public CameraManager cameraManager;

    /**
     * Set by registerCameraHotplugListener and unregistered in finalize.
     */
    public CameraManager.AvailabilityCallback mAvailabilityCallback = null;

    /**
     * Native context passed back in every hotplug notification; it stays 0 until allocateCamera
     * records one.
     */
    public long videoCaptureAndroidContext = 0L;

    static {
        CAMERA_DEVICE_TYPE = instance("com.camera.device.capabilities.cameraDeviceType", Byte.class);
    }

    // Builds a vendor characteristics key through reflection, since the Key constructor is hidden
    public static CameraCharacteristics.Key instance(String key, Class type) {
        try {
            Class keyClass = Class.forName("android.hardware.camera2.CameraCharacteristics$Key");
            Constructor constructor = keyClass.getConstructor(String.class, Class.class);
            return (CameraCharacteristics.Key) constructor.newInstance(key, type);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Logger.error(TAG, "Camera2Characteristic.Key create failed: " + e.toString());
            return null;
        }
    }

    /**
     * Reads LENS_FACING for the id; any exception, such as an unknown id, or a missing facing
     * value yields false.
     */
    public static boolean isFaceFront(CameraManager cameraManager, String cameraId) {
        boolean ret = false;
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing != null) {
                ret = (facing == CameraCharacteristics.LENS_FACING_FRONT);
            } else {
                Logger.info(TAG, "facing is null");
            }
        } catch (Exception e) {
            Logger.error(TAG, "get facing exception!" + e.toString());
        }
        return ret;
    }

    /**
     * Matches the substring Virtual in the stored name, so ids added by
     * addAndroidVideoCaptureDevice without characteristics and the HDMI, Type-C and Wireless names
     * from getCaptureDevice all count; an id absent from deviceMap gives false.
     */
    public static boolean isVirtual(String deviceUniqueIdUTF8) {
        CaptureDeviceDescriptor device = deviceMap.get(deviceUniqueIdUTF8);
        if (device != null) {
            return device.deviceUniqueName.contains("Virtual");
        }
        return false;
    }

    /**
     * Enumerates cameras before registering the listener, so the callback starts with filled
     * lists. Without a camera service it returns early, leaving deviceList null and no listener
     * registered.
     */
    public VideoCaptureDevInfoCamera2Impl(Context context) {
        this.context = context;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            Logger.error(TAG, "VideoCaptureDevInfoCamera2Impl create failed cameraManager = null!");
            return;
        }
        init();
        registerCameraHotplugListener();
    }

    // Registers a device with a single fixed capability; ids without characteristics get a virtual descriptor
    @Override
    public int addAndroidVideoCaptureDevice(int deviceId, int width, int height, int maxFPS) {
        Logger.error(TAG, "@@@ addAndroidVideoCapture:" + deviceId);
        // Enumeration must succeed first; with no real camera at all the call returns -1 and no
        // virtual device can be added.
        if (deviceList == null) {
            Logger.info(TAG, "GetDeviceUniqueName  is not initinitDeviceList");
            init();
            if (deviceList == null) {
                return -1;
            }
        }

        // A real id gets a freshly built descriptor; an id without characteristics gets a virtual
        // one, e.g. deviceId 7 becomes Camera 7, Virtual Camera, Orientation 0.
        CaptureDeviceDescriptor dev = getCaptureDevice(deviceId + "");
        if (dev == null) {
            dev = new CaptureDeviceDescriptor();
            dev.deviceUniqueName = "Camera " + deviceId + ", " + "Virtual Camera" + ", Orientation " + 0;
            dev.orientation = 0;
            dev.deviceId = deviceId;
        }

        // Only one capability is kept, the size and rate given by the caller. For a real camera
        // getCapabilityArray later replaces it through addDeviceInfo, while a virtual id keeps it
        // because that lookup fails.
        dev.capabilityArray = new CaptureCapabilityAndroid[1];
        dev.capabilityArray[0] = new CaptureCapabilityAndroid();
        dev.capabilityArray[0].width = width;
        dev.capabilityArray[0].height = height;
        dev.capabilityArray[0].maxFPS = maxFPS;
        dev.capabilityArray[0].VRawType = -1;

        synchronized (this) {
            // The map entry for this id is replaced. The list entry for this id is replaced too,
            // or a new element is appended when the id is not listed yet.
            CaptureDeviceDescriptor oldDev = deviceMap.put(String.valueOf(deviceId), dev);
            // Looking up the old descriptor lets the replacement keep its list position, so the
            // position seen by getDeviceUniqueName stays stable.
            int index = oldDev == null ? -1 : deviceList.indexOf(oldDev);
            if (index >= 0) {
                deviceList.set(index, dev);
            } else {
                deviceList.add(dev);
            }
        }
        return 0;
    }

    /**
     * deviceNumber is the numeric camera id, matching deviceId values. An unknown id is caught
     * and gives -1, and dev keeps its previous capabilities.
     */
    public final int addDeviceInfo(CaptureDeviceDescriptor dev, int deviceNumber) {
        CameraCharacteristics cameraCharacteristics = null;
        try {
            cameraCharacteristics = cameraManager.getCameraCharacteristics(String.valueOf(deviceNumber));
        } catch (Exception e) {
            Logger.error(TAG, "get camera characteristics exception!" + e.toString());
        }
        if (null == cameraCharacteristics) {
            Logger.error(TAG, "not support this resolution");
            return -1;
        }
        // Becomes the highest upper bound across all AE target ranges; e.g. ranges [15,30] and
        // [7,60] give 60.
        int supportMaxFps = 0;

        Range<Integer>[] fpsList = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (fpsList == null) {
            Logger.error(TAG, "fpsList is null");
            return -1;
        }
        for (Range<Integer> integerRange : fpsList) {
            if (integerRange.getUpper() > supportMaxFps) {
                supportMaxFps = integerRange.getUpper();
            }
        }

        StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            Logger.error(TAG, "map is null");
            return -1;
        }

        // Sizes are those the camera can output to a SurfaceTexture.
        android.util.Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
        if (sizes == null) {
            Logger.error(TAG, "size is null");
            return -1;
        }

        // Every output size gets the same maxFPS; the earlier capability array is discarded only
        // after all characteristics were read successfully.
        dev.capabilityArray = new CaptureCapabilityAndroid[sizes.length];

        int i = 0;
        for (final android.util.Size size : sizes) {
            dev.capabilityArray[i] = new CaptureCapabilityAndroid();
            dev.capabilityArray[i].height = size.getHeight();
            dev.capabilityArray[i].width = size.getWidth();
            dev.capabilityArray[i].maxFPS = supportMaxFps;
            dev.capabilityArray[i].VRawType = -1;
            i++;
        }
        return 0;
    }

    @Override
    public VideoCapture allocateCamera(int id, long context, int deviceId, String deviceUniqueIdUTF8) {
        // Only records the native context used in later hotplug notifications; no capture object
        // is created here.
        this.videoCaptureAndroidContext = context;
        Logger.error(TAG, "allocateCamera videoCaptureAndroidContext:" + videoCaptureAndroidContext);
        return null;
    }

    @Override
    public void finalize() throws Throwable {
        // The callback exists only if construction found a CameraManager, so cameraManager is
        // non-null here.
        if (mAvailabilityCallback != null) {
            cameraManager.unregisterAvailabilityCallback(mAvailabilityCallback);
        }
        Logger.info(TAG, "VideoCaptureDevInfoCamera2Impl finalize");
        super.finalize();
    }

    // Maps the vendor device type byte onto its range category
    public final CameraDeviceType getCameraDeviceTypeByValue(Byte value) {
        // Unknown is the result for null and for any value outside the listed bands.
        CameraDeviceType cameraDeviceType = CameraDeviceType.CAMERA_DEVICE_TYPE_UNKNOWN;
        if (value == null) {
            return cameraDeviceType;
        }
        // Bands are inclusive; e.g. 0x00 gives USB, 0x15 falls in 0x14..0x17 and gives
        // WIRED_HDMI_PC, and 0x0e or 0x24 gives Unknown. Byte is signed, so values from 0x80 up
        // compare as negative and end as Unknown.
        if (value == CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_USB.value) {
            cameraDeviceType = CameraDeviceType.CAMERA_DEVICE_TYPE_USB;
        } else if (value >= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_INTERNAL_START.value
                && value <= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_INTERNAL_END.value) {
            cameraDeviceType = CameraDeviceType.CAMERA_DEVICE_TYPE_INTERNAL;
        } else if (value >= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_WIRED_HDMI_PC_START.value
                && value <= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_WIRED_HDMI_PC_END.value) {
            cameraDeviceType = CameraDeviceType.CAMERA_DEVICE_TYPE_WIRED_HDMI_PC;
        } else if (value >= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_WIRED_HDMI_CAMERA_START.value
                && value <= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_WIRED_HDMI_CAMERA_END.value) {
            cameraDeviceType = CameraDeviceType.CAMERA_DEVICE_TYPE_WIRED_HDMI_CAMERA;
        } else if (value >= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_WIRED_TYPEC_START.value
                && value <= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_WIRED_TYPEC_END.value) {
            cameraDeviceType = CameraDeviceType.CAMERA_DEVICE_TYPE_WIRED_TYPEC;
        } else if (value >= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_WIRELESS_START.value
                && value <= CameraDeviceTypeValue.CAMERA_DEVICE_TYPE_WIRELESS_END.value) {
            cameraDeviceType = CameraDeviceType.CAMERA_DEVICE_TYPE_WIRELESS;
        }
        return cameraDeviceType;
    }

    @Override
    public CaptureCapabilityAndroid[] getCapabilityArray(String deviceUniqueId) {
        Logger.info(TAG, "camera2 getCapabilityArray deviceUniqueId: " + deviceUniqueId);

        synchronized (this) {
            // An empty array, not null, is returned when nothing matches or no camera is
            // enumerated.
            CaptureCapabilityAndroid[] result = new CaptureCapabilityAndroid[0];
            if (deviceList == null) {
                init();
                if (deviceList == null) {
                    return result;
                }
            }

            final Iterator<CaptureDeviceDescriptor> iterator = deviceList.iterator();
            while (iterator.hasNext()) {
                final CaptureDeviceDescriptor device = iterator.next();
                // Matched by the full unique name string, as returned by getDeviceUniqueName.
                if (device.deviceUniqueName.equals(deviceUniqueId)) {
                    // Capabilities are reread from characteristics on each call; the return value
                    // of addDeviceInfo is ignored, so on failure the descriptor's earlier array is
                    // returned.
                    addDeviceInfo(device, device.deviceId);
                    return device.capabilityArray;
                }
            }
            return result;
        }
    }

    /**
     * Returns null on any exception and the camera is skipped. Such exceptions include a missing
     * SENSOR_ORIENTATION or a non-numeric id. A missing vendor type key gives an Unknown device.
     */
    public final CaptureDeviceDescriptor getCaptureDevice(String cameraId) {
        try {
            CaptureDeviceDescriptor device = new CaptureDeviceDescriptor();
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);

            // A camera without the vendor entry gives a null value, which classifies as Unknown.
            Byte value = (Byte) cameraCharacteristics.get(CAMERA_DEVICE_TYPE);
            CameraDeviceType deviceType = getCameraDeviceTypeByValue(value);
            // The type picks the name label; the raw value is appended to the names of every
            // non-internal type, e.g. Camera 3, External USB, value:0.
            if (deviceType == CameraDeviceType.CAMERA_DEVICE_TYPE_USB) {
                device.deviceUniqueName = "Camera " + cameraId + ", "
                        + "External USB" + ", value:" + value;
            } else if (deviceType == CameraDeviceType.CAMERA_DEVICE_TYPE_WIRED_HDMI_PC) {
                device.deviceUniqueName = "Camera " + cameraId + ", "
                        + "Virtual HDMI" + ", value:" + value;
            } else if (deviceType == CameraDeviceType.CAMERA_DEVICE_TYPE_WIRED_TYPEC) {
                device.deviceUniqueName = "Camera " + cameraId + ", "
                        + "Virtual Type-C" + ", value:" + value;

            } else if (deviceType == CameraDeviceType.CAMERA_DEVICE_TYPE_WIRELESS) {
                device.deviceUniqueName = "Camera " + cameraId + ", "
                        + "Virtual Wireless" + ", value:" + value;
            } else if (deviceType == CameraDeviceType.CAMERA_DEVICE_TYPE_WIRED_HDMI_CAMERA) {
                device.deviceUniqueName = "Camera " + cameraId + ", "
                        + "Virtual HDMI" + ", value:" + value;
            } else if (deviceType == CameraDeviceType.CAMERA_DEVICE_TYPE_INTERNAL) {
                // Internal cameras are labelled by lens facing instead of the raw value.
                Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    device.deviceUniqueName = "Camera " + cameraId + ", "
                            + "Internal Facing Front";
                } else if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    device.deviceUniqueName = "Camera " + cameraId + ", "
                            + "Internal Facing Back";
                } else {
                    device.deviceUniqueName = "Camera " + cameraId + ", "
                            + "Internal";
                }
            } else {
                device.deviceUniqueName = "Camera " + cameraId + ", "
                        + "Unknown" + ", value:" + value;
            }

            device.orientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // The numeric id parsed here is what addDeviceInfo later uses to read characteristics
            // again.
            device.deviceId = Integer.valueOf(cameraId);
            Logger.info(TAG, "camera:" + cameraId + ",name:" + device.deviceUniqueName);
            return device;
        } catch (Exception e) {
            Logger.error(TAG, "fail to get camera list: " + e.toString());
        }
        return null;
    }

    @Override
    public String getDeviceUniqueName(int deviceNumber) {
        Logger.info(TAG, "getDeviceUniqueName deviceNumber: " + deviceNumber);

        synchronized (this) {
            if (deviceList == null || deviceMap == null) {
                Logger.info(TAG,"getDeviceUniqueName deviceList or deviceMap is not init.");
                init();
                if (deviceList == null || deviceMap == null) {
                    return null;
                }
            }

            // deviceNumber is a list position in enumeration order, not a camera id; e.g. with ids
            // 0 and 2 listed, position 1 names camera 2.
            if (deviceNumber < 0 || deviceNumber >= deviceList.size()) {
                return null;
            }
            return deviceList.get(deviceNumber).deviceUniqueName;
        }
    }

    @Override
    public int getOrientation(String deviceUniqueIdUTF8) {
        synchronized (this) {
            if (deviceList == null) {
                Logger.error(TAG, "getOrientation  is not init DeviceList");
                init();
                if (deviceList == null) {
                    return -1;
                }
            }

            final Iterator<CaptureDeviceDescriptor> iterator = deviceList.iterator();
            while (iterator.hasNext()) {
                final CaptureDeviceDescriptor device = iterator.next();
                // -1 is returned both when the name is unknown and when enumeration finds no
                // camera.
                if (device.deviceUniqueName.equals(deviceUniqueIdUTF8)) {
                    Logger.debug(TAG, "java_GetOrientation device.orientation: " + device.orientation);
                    return device.orientation;
                }
            }
            return -1;
        }
    }

    public final void init() {
        synchronized (this) {
            // Fresh collections replace any previous ones before updateCameras fills them.
            deviceList = new ArrayList<>();
            deviceMap = new HashMap<>();
            updateCameras();

            // Resetting to null makes each query method call init again on its next use, so
            // cameras attached later can still be found; deviceMap stays as an empty map.
            if (deviceList.size() == 0) {
                Logger.error(TAG, "no valid Camera!");
                deviceList = null;
            }
        }
    }

    @Override
    public int numberOfDevices() {
        synchronized (this) {
            if (deviceList == null) {
                Logger.info(TAG, "NumberOfDevices  is not initDeviceList");
                init();
                if (deviceList == null) {
                    return 0;
                }
            }

            Logger.info(TAG, "@@@ camera2 numberOfDevices " + deviceList.size());
            return deviceList.size();
        }
    }

    public final void registerCameraHotplugListener() {
        // Android also reports each currently available camera to this callback right after
        // registration.
        mAvailabilityCallback = new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAvailable(String cameraId) {
                super.onCameraAvailable(cameraId);
                // Enumerates first if no list exists; if still none is found the event is dropped
                // without notification.
                if (deviceList == null) {
                    init();
                    if (deviceList == null) {
                        Logger.error(TAG, "onCameraAvailable: no valid Camera!");
                        return;
                    }
                }
                // The lookup and rebuild hold the instance lock, serializing them with the query
                // methods, which take the same lock.
                synchronized (VideoCaptureDevInfoCamera2Impl.this) {
                    CaptureDeviceDescriptor device = getCaptureDevice(cameraId);
                    if (device == null) {
                        return;
                    }
                    CaptureDeviceDescriptor oldDevice = deviceMap.get(cameraId);
                    // Notification is skipped only when the map already holds a descriptor equal
                    // to the fresh one; otherwise both collections are rebuilt and an insert event
                    // goes out with the new descriptor's id and name.
                    if(oldDevice != null && device.equals(oldDevice)) {
                        Logger.info(TAG,"onCameraAvailable: device "+cameraId+ " is exist,not need notify");
                    } else {
                        updateCameras();
                        Logger.info(TAG,"onCameraAvailable: device "+cameraId+ " is not exist,need notify");
                        JNIBridge.notifyDeviceChanged(device.deviceId, device.deviceUniqueName, HME_V_CAMERA_INSERT, videoCaptureAndroidContext);
                    }
                }
            }

            @Override
            public void onCameraUnavailable(String cameraId) {
                super.onCameraUnavailable(cameraId);
                synchronized (VideoCaptureDevInfoCamera2Impl.this) {
                    // Rebuilding first keeps the id in deviceMap while CameraManager still lists
                    // it, so removal is reported only for an id that left the camera list, not for
                    // one that is merely unavailable.
                    updateCameras();
                    if(!deviceMap.containsKey(cameraId)) {
                        Logger.info(TAG, "onCameraUnavailable device:" + cameraId + "is removed, need notify");
                        try {
                            // A non-numeric id makes parseInt throw; the event is then only
                            // logged.
                            JNIBridge.notifyDeviceChanged(Integer.parseInt(cameraId), "", HME_V_CAMERA_UNPULGGED, videoCaptureAndroidContext);
                        } catch (Exception e) {
                            Logger.info(TAG, "onCameraUnavailable error is " + e.getMessage());
                        }
                    }
                }
            }
        };

        // Callbacks run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        cameraManager.registerAvailabilityCallback(mAvailabilityCallback, handler);
    }

    public final void updateCameras() {
        synchronized (this) {
            // Both collections are cleared and refilled together from the same descriptors; a
            // camera for which getCaptureDevice returns null is left out of both.
            if (deviceList == null) {
                deviceList = new ArrayList<>();
            } else {
                deviceList.clear();
            }

            if (deviceMap == null) {
                deviceMap = new HashMap<>();
            } else {
                deviceMap.clear();
            }
            try {
                // If listing the ids throws, both collections stay empty.
                String[] cameraIdList = cameraManager.getCameraIdList();
                for (String cameraId : cameraIdList) {
                    CaptureDeviceDescriptor deviceDescriptor = getCaptureDevice(cameraId);
                    if (deviceDescriptor != null) {
                        deviceList.add(deviceDescriptor);
                        deviceMap.put(cameraId, deviceDescriptor);
                    }
                }
            } catch (Exception e) {
                Logger.error(TAG, "fail to get camera list: " + e.toString());
            }
        }
    }

    /**
     * Raw values of the vendor type byte; each START and END pair bounds an inclusive band of four
     * values, and USB is the single value 0.
     */
    public enum CameraDeviceTypeValue {
        CAMERA_DEVICE_TYPE_USB((byte) 0x0),
        CAMERA_DEVICE_TYPE_INTERNAL_START((byte) 0x10),
        CAMERA_DEVICE_TYPE_INTERNAL_END((byte) 0x13),
        CAMERA_DEVICE_TYPE_WIRED_HDMI_PC_START((byte) 0x14),
        CAMERA_DEVICE_TYPE_WIRED_HDMI_PC_END((byte) 0x17),
        CAMERA_DEVICE_TYPE_WIRED_HDMI_CAMERA_START((byte) 0x18),
        CAMERA_DEVICE_TYPE_WIRED_HDMI_CAMERA_END((byte) 0x1b),
        CAMERA_DEVICE_TYPE_WIRED_TYPEC_START((byte) 0x1c),
        CAMERA_DEVICE_TYPE_WIRED_TYPEC_END((byte) 0x1f),
        CAMERA_DEVICE_TYPE_WIRELESS_START((byte) 0x20),
        CAMERA_DEVICE_TYPE_WIRELESS_END((byte) 0x23),

        ;
        public final byte value;

        CameraDeviceTypeValue(byte value) {
            this.value = value;
        }
    }

    /**
     * Categories produced by getCameraDeviceTypeByValue; UNKNOWN covers null and unmatched values.
     */
    public enum CameraDeviceType {
        CAMERA_DEVICE_TYPE_USB,
        CAMERA_DEVICE_TYPE_INTERNAL,
        CAMERA_DEVICE_TYPE_WIRED_HDMI_PC,
        CAMERA_DEVICE_TYPE_WIRED_HDMI_CAMERA,
        CAMERA_DEVICE_TYPE_WIRED_TYPEC,
        CAMERA_DEVICE_TYPE_WIRELESS,
        CAMERA_DEVICE_TYPE_UNKNOWN
    }
}
