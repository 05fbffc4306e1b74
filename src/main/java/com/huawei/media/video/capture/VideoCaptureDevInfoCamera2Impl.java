/*
 * Enumerates camera2 devices into a static list and an id-keyed map that every instance shares,
 * and answers the native capture layer's questions about device names, orientations and supported
 * sizes from them. The constructor fills both collections and registers an availability callback
 * on its own handler thread. That callback rebuilds the collections and reports inserted or
 * removed cameras through JNIBridge, using the context last passed to allocateCamera. Rebuilds and
 * most queries lock on the class object, and most queries re-run init when the list is empty.
 * addAndroidVideoCaptureDevice can add entries, including synthetic ones whose names mark them as
 * virtual.
 */
package com.huawei.media.video.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Range;
import android.util.Size;

import app.camera2.VoPreviewSupport;
import app.trace.Logger;

import com.huawei.media.video.CaptureCapabilityAndroid;
import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.VideoCapture;
import com.huawei.media.video.VideoCaptureDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCaptureDevInfoCamera2Impl implements VideoCaptureDeviceInfo {

    public static final String TAG = "hme_engine_java[camD2]";
    public Context context;
    public static CameraManager cameraManager = null;
    public CameraManager.AvailabilityCallback mAvailabilityCallback = null;
    /**
     * Shared by all instances and guarded by the class lock. List order is the order
     * getCameraIdList returned, with entries from addAndroidVideoCaptureDevice appended.
     */
    public static List<CaptureDeviceDescriptor> deviceList;
    /**
     * Keys are camera id strings; values are the same descriptor objects held in deviceList.
     */
    public static Map<String, CaptureDeviceDescriptor> deviceMap;
    public HandlerThread availabilityThread;
    public Handler availabilityHandler;
    /** The instance whose hotplug callback is registered; only the newest one keeps its own. */
    public static VideoCaptureDevInfoCamera2Impl hotplugWatcher;
    /**
     * Event codes passed to JNIBridge.notifyDeviceChanged for an inserted or a removed camera.
     */
    public static final int HME_V_CAMERA_INSERT = 1;
    public static final int HME_V_CAMERA_UNPULGGED = 2;
    public static final String DEVICE_UNIQUE_NAME_UNKNOWN = "Unknown";
    /**
     * Native context recorded by allocateCamera and attached to every device-changed notice; it
     * stays 0 until allocateCamera has run.
     */
    public static long videoCaptureAndroidContext;

    public static boolean isVirtual(String id) {
        CaptureDeviceDescriptor device = deviceMap.get(id);
        // True only for a listed id whose name contains "Virtual", as the synthetic names built in
        // addAndroidVideoCaptureDevice do; an unlisted id gives false.
        return device != null && device.deviceUniqueName.contains("Virtual");
    }

    /**
     * Returns false both when the lens faces elsewhere and when the facing cannot be read, so a
     * caller cannot tell a read error from a non-front camera.
     */
    public static boolean isFaceFront(CameraManager manager, String cameraId) {
        boolean isFront = false;
        try {
            Integer facing =
                    manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
            if (facing != null) {
                isFront = facing == android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT;
            } else {
                Logger.info(TAG, "facing is null");
            }
        } catch (Exception e) {
            Logger.error(TAG, "get facing exception!" + e);
        }

        return isFront;
    }

    public VideoCaptureDevInfoCamera2Impl(Context context) {
        this.context = context;
        // The manager is static, so each new instance replaces the one that the static methods
        // use. Without it, the instance is left with no device list and no listener.
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            Logger.error(TAG, "VideoCaptureDevInfoCamera2Impl create failed cameraManager = null!");
            return;
        }
        init();
        registerCameraHotplugListener();
    }

    @Override
    public void finalize() throws Throwable {
        // Only an instance that built a callback releases anything; the callback is unregistered
        // before its thread is stopped.
        if (mAvailabilityCallback != null) {
            cameraManager.unregisterAvailabilityCallback(mAvailabilityCallback);
            stopAvailabilityThread();
        }
        Logger.info(TAG, "VideoCaptureDevInfoCamera2Impl finalize");
        super.finalize();
    }

    /**
     * Decides between a camera that is still present and one that is gone. If the camera service
     * still lists the id, capture failure code 3 goes to the given context and the collections are
     * left alone. Otherwise an unplugged event goes out with the static context, and the entry
     * leaves both collections.
     */
    public static void notifyCameraUnplugged(String device, long videoCaptureAndroidContext) {
        try {
            String[] cameraList = cameraManager.getCameraIdList();
            for (String id : cameraList) {
                if (device.equals(id)) {
                    //当前相机还存在
                    Logger.info(TAG, "device still exist, notify device unavailable.");
                    JNIBridge.notifyCapFail(3, videoCaptureAndroidContext);
                    return;
                }
            }
        } catch (Exception e) {
            // A failure to list ids falls through to the unplugged path.
            Logger.error(TAG, "fail to get camera list: " + e.toString());
        }
        Logger.info(TAG, "notifyCameraUnplugged device:" + device + " is removed, need notify");
        int id;
        try {
            // Native ids are integers; a non-numeric id ends the method with no notice and no
            // change to the collections.
            id = Integer.parseInt(device);
        } catch (Exception e) {
            Logger.info(TAG, "notifyCameraUnplugged error is " + e.getMessage());
            return;
        }
        JNIBridge.notifyDeviceChanged(id, "", HME_V_CAMERA_UNPULGGED,
                VideoCaptureDevInfoCamera2Impl.videoCaptureAndroidContext);
        // unplugged (hotplugged) should be removed from list
        if (deviceMap != null && deviceList != null) {
            // The descriptor is fetched before its key is removed so that the same object can then
            // be removed from the list.
            CaptureDeviceDescriptor device1 = deviceMap.get(device);
            deviceMap.remove(device);
            if (device1 != null) {
                deviceList.remove(device1);
            }
        }
    }

    public final void registerCameraHotplugListener() {
        // Both handlers run on availabilityHandler's thread and take the class lock, so they do
        // not interleave with the locked rebuilds and queries on other threads.
        mAvailabilityCallback = new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAvailable(final String device) {
                super.onCameraAvailable(device);
                synchronized (VideoCaptureDevInfoCamera2Impl.class) {
                    // Right after registration, the framework also reports cameras that are
                    // already present. The entry stored by init is therefore compared with a
                    // freshly read one, and only a difference is announced as an insertion. For
                    // example, a camera "2" attached later has no map entry, so device1 is null,
                    // the collections are rebuilt and an insert event with deviceId 2 is sent.
                    CaptureDeviceDescriptor device1 = deviceMap.get(device);
                    CaptureDeviceDescriptor device2 = getCaptureDevice(device);
                    // An id whose characteristics or numeric id cannot be read yields null and is
                    // ignored.
                    if (device2 == null || deviceList == null) {
                        Logger.info(TAG, "device == null or deviceList == null, return.");
                        return;
                    }
                    if (!device2.equals(device1)) {
                        //插入新的设备时，更新保存的相机列表
                        updateCameras();
                        Logger.info(TAG, "onCameraAvailable: device " + device + " is not " +
                                "exist,need notify");
                        // notify camera inserted use dev info from device not idList
                        JNIBridge.notifyDeviceChanged(device2.deviceId, device2.deviceUniqueName,
                                HME_V_CAMERA_INSERT, videoCaptureAndroidContext);
                    } else {
                        Logger.info(TAG, "onCameraAvailable: device " + device + " is exist,not " +
                                "need notify");
                    }
                }
            }

            //拔出设备时，更新保存的相机列表
            @Override
            public void onCameraUnavailable(final String device) {
                super.onCameraUnavailable(device);
                Logger.info(TAG, "onCameraUnavailable: " + device);
                // This handler also fires when another client opens a camera. Rebuilding first
                // means that an id still listed is not reported, while an id missing from the
                // rebuilt map is reported as unplugged.
                synchronized (VideoCaptureDevInfoCamera2Impl.class) {
                    updateCameras();
                    if (!deviceMap.containsKey(device)) {
                        Logger.info(TAG, "onCameraUnavailable device:" + device +
                                "is removed, need notify");
                        try {
                            JNIBridge.notifyDeviceChanged(Integer.parseInt(device), "", HME_V_CAMERA_UNPULGGED,
                                    videoCaptureAndroidContext);
                        } catch (Exception e) {
                            Logger.info(TAG, "onCameraUnavailable error is " + e.getMessage());
                        }
                    }
                }
            }
        };

        // Without a handler thread, no callback is registered and hotplugWatcher keeps its
        // previous value.
        if (startAvailabilityThread() == -1) {
            return;
        }
        cameraManager.registerAvailabilityCallback(mAvailabilityCallback, availabilityHandler);
        // The callback keeps its instance reachable, so finalize never releases it. Every watcher
        // does the same work on the shared lists, so the previous instance's one is released here.
        VideoCaptureDevInfoCamera2Impl previous;
        synchronized (VideoCaptureDevInfoCamera2Impl.class) {
            previous = hotplugWatcher;
            hotplugWatcher = this;
        }
        // The new callback is registered before the previous one is released, so there is no gap
        // in which no callback is registered.
        if (previous != null) {
            cameraManager.unregisterAvailabilityCallback(previous.mAvailabilityCallback);
            previous.stopAvailabilityThread();
        }
    }

    public final int startAvailabilityThread() {
        Logger.info(TAG, "start AvailabilityCallbackProcThread");
        availabilityThread = new HandlerThread("AvailabilityCallbackProcThread");
        availabilityThread.start();
        // getLooper blocks until the thread has prepared its looper, and returns null only if the
        // thread is no longer alive.
        Looper availabilityThreadLooper = availabilityThread.getLooper();
        if (availabilityThreadLooper == null) {
            stopAvailabilityThread();
            Logger.error(TAG, "AvailabilityCallbackProcThread getLooper err!");
            return -1;
        }
        availabilityHandler = new Handler(availabilityThreadLooper);
        return 0;
    }

    public final void stopAvailabilityThread() {
        Logger.info(TAG, "stop AvailabilityCallbackProcThread");
        if (availabilityThread != null) {
            // quitSafely lets messages that are already due finish, and join waits for the thread
            // to end. If the wait is interrupted, both fields keep their values.
            availabilityThread.quitSafely();
            try {
                availabilityThread.join();
                availabilityThread = null;
                availabilityHandler = null;
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Builds a fresh descriptor from the camera's characteristics. The name and related fields
     * come from VoPreviewSupport, with its fallback used when the main fill throws. Returns null
     * when the characteristics cannot be read or the id is not a number, since each throws inside
     * the outer try.
     */
    public final CaptureDeviceDescriptor getCaptureDevice(String device) {
        try {
            CaptureDeviceDescriptor result = null;
            result = new CaptureDeviceDescriptor();

            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(device);
            try {
                VoPreviewSupport.fillDeviceInfo(device, result, characteristics);
            }catch (Exception e) {
                VoPreviewSupport.fillDeviceInfoFallback(device, result, characteristics);
            }
            result.orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            result.deviceId = Integer.valueOf(device);

            Logger.info(TAG, "camera: " + device + ", name: " + result.deviceUniqueName);

            return result;
        } catch (Exception e) {
            Logger.error(TAG, "fail to get camera list: " + e.toString());
        }

        return null;
    }

    /**
     * Refills both collections in place rather than replacing them, so references held elsewhere
     * see the new content. Cameras whose descriptor cannot be built are skipped, and entries added
     * by addAndroidVideoCaptureDevice are dropped. If listing ids fails, both collections stay
     * empty.
     */
    public final void updateCameras() {
        synchronized(VideoCaptureDevInfoCamera2Impl.class) {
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
                String[] cameraList = cameraManager.getCameraIdList();

                for (String device : cameraList) {
                    CaptureDeviceDescriptor result = getCaptureDevice(device);
                    if (result != null) {
                        deviceList.add(result);
                        deviceMap.put(device, result);
                    }
                }
            } catch (Exception e) {
                Logger.error(TAG, "fail to get camera list: " + e);
            }
        }
    }

    @Override
    public int numberOfDevices() {
        synchronized(VideoCaptureDevInfoCamera2Impl.class) {
            if (deviceList == null || deviceList.isEmpty()) {
                Logger.info(TAG, "NumberOfDevices  is not initDeviceList");
                // An empty list triggers a full re-enumeration, so cameras attached after
                // construction can show up here even without the callback.
                this.init();
                if (deviceList == null || deviceList.isEmpty()) {
                    return 0;
                }
            }
            Logger.info(TAG, "@@@ camera2 numberOfDevices " + deviceList.size());
            return deviceList.size();
        }
    }

    /**
     * Fills the descriptor's capability array with one entry per SurfaceTexture output size, all
     * sharing the highest upper bound among the auto-exposure target fps ranges. For ranges
     * [15,15], [7,30] and [30,30], maxFps is 30. Returns -1 without touching the array when the
     * characteristics, fps ranges, configuration map or sizes are unavailable.
     */
    public final int addDeviceInfo(CaptureDeviceDescriptor device, int id) {
        CameraCharacteristics characteristics = null;
        try {
            characteristics = cameraManager.getCameraCharacteristics(String.valueOf(id));
        } catch (Exception e) {
            Logger.error(TAG, "get camera characteristics exception!" + e.toString());
        }

        if (characteristics == null) {
            Logger.error(TAG, "not support this resolution");
            return -1;
        }

        Range<Integer>[] fpsList =
                characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (fpsList == null) {
            Logger.error(TAG, "fpsList is null");
            return -1;
        }
        int maxFps = 0;
        for (Range<Integer> range : fpsList) {
            if (range.getUpper() > maxFps) {
                maxFps = range.getUpper();
            }
        }

        StreamConfigurationMap configs =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (configs == null) {
            Logger.error(TAG, "map is null");
            return -1;
        }
        Size[] sizes = configs.getOutputSizes(SurfaceTexture.class);
        if (sizes == null) {
            Logger.error(TAG, "size is null");
            return -1;
        }
        device.capabilityArray = new CaptureCapabilityAndroid[sizes.length];
        int i = 0;
        for (Size s : sizes) {
            device.capabilityArray[i] = new CaptureCapabilityAndroid();
            device.capabilityArray[i].height = s.getHeight();
            device.capabilityArray[i].width = s.getWidth();
            device.capabilityArray[i].maxFPS = maxFps;
            device.capabilityArray[i].videoRawType = -1;
            i++;
        }
        return 0;
    }

    public final void init() {
        synchronized(VideoCaptureDevInfoCamera2Impl.class) {
            // Unlike updateCameras, which clears the existing collections, init swaps in new ones.
            deviceList = new ArrayList<>();
            deviceMap = new HashMap<>();
        }
        updateCameras();

        if (deviceList.isEmpty()) {
            Logger.error(TAG, "no valid Camera!");
        }
    }

    @Override
    public String getDeviceUniqueName(int Index) {
        Logger.info(TAG, "getDeviceUniqueName cameraId: " + Index);
        synchronized(VideoCaptureDevInfoCamera2Impl.class) {
            if (deviceList == null || deviceList.isEmpty() || deviceMap == null) {
                Logger.info(TAG, "getDeviceUniqueName deviceList or deviceMap is not init.");
                init();
                if (deviceList == null || deviceList.isEmpty() || deviceMap == null) {
                    return null;
                }
            }
            if (Index < 0 || Index >= deviceList.size()) {
                return null;
            }

            CaptureDeviceDescriptor mCaptureDeviceDescriptor = deviceList.get(Index);
            if (mCaptureDeviceDescriptor == null || mCaptureDeviceDescriptor.deviceUniqueName == null) {
                return null;
            }
            // A name containing "Unknown" is read again from the camera service. The call returns
            // null unless the reread name is known.
            if (mCaptureDeviceDescriptor.deviceUniqueName.contains(DEVICE_UNIQUE_NAME_UNKNOWN)) {
                Logger.error(TAG, "getDeviceUniqueName cameraId: " + Index + " is unknow, need retry.");
                if (!retryCaptureDevice(mCaptureDeviceDescriptor)) {
                    return null;
                }
            }
            return mCaptureDeviceDescriptor.deviceUniqueName;
        }
    }

    /**
     * Updates only the stored name in place, so the entry keeps its list position, its map key and
     * its other fields.
     */
    public final boolean retryCaptureDevice(CaptureDeviceDescriptor mCaptureDeviceDescriptor) {
        CaptureDeviceDescriptor newCaptureDeviceDescriptor = getCaptureDevice(String.valueOf(mCaptureDeviceDescriptor.deviceId));
        if (newCaptureDeviceDescriptor != null && newCaptureDeviceDescriptor.deviceUniqueName != null
                && !newCaptureDeviceDescriptor.deviceUniqueName.contains(DEVICE_UNIQUE_NAME_UNKNOWN)) {
            mCaptureDeviceDescriptor.deviceUniqueName = newCaptureDeviceDescriptor.deviceUniqueName;
            return true;
        }
        return false;
    }

    @Override
    public int getOrientation(String deviceUniqueId) {
        synchronized(VideoCaptureDevInfoCamera2Impl.class) {
            if (deviceList == null || deviceList.isEmpty()) {
                Logger.error(TAG, "getOrientation  is not init DeviceList");
                this.init();
            }
            for (CaptureDeviceDescriptor device : deviceList) {
                if (device.deviceUniqueName.equals(deviceUniqueId)) {
                    Logger.debug(TAG, "java_GetOrientation device.orientation: " + device.orientation);
                    return device.orientation;
                }
            }
            return -1;
        }
    }

    @Override
    public CaptureCapabilityAndroid[] getCapabilityArray(String deviceUniqueId) {
        Logger.info(TAG, "camera2 getCapabilityArray deviceUniqueId: " + deviceUniqueId);
        synchronized(VideoCaptureDevInfoCamera2Impl.class) {
            CaptureCapabilityAndroid[] dummy = new CaptureCapabilityAndroid[0];
            if (deviceList == null || deviceList.isEmpty()) {
                this.init();
                if (deviceList == null || deviceList.isEmpty()) {
                    return dummy;
                }
            }

            for (CaptureDeviceDescriptor device : deviceList) {
                if (device.deviceUniqueName.equals(deviceUniqueId)) {
                    // Capabilities are recomputed from the characteristics on every call. For a
                    // real camera id, this replaces any size given to
                    // addAndroidVideoCaptureDevice. If the recomputation fails, the array is
                    // returned unchanged, which for a synthetic virtual entry is the single size
                    // it was given.
                    addDeviceInfo(device, device.deviceId);
                    return device.capabilityArray;
                }
            }
            return dummy;
        }
    }

    @Override
    public VideoCapture allocateCamera(int id, long context, int cameravideoCaptureAndroidContextFacing, String deviceUniqueName) {
        // Only records the native context for later device-changed notices; no capture object is
        // created.
        VideoCaptureDevInfoCamera2Impl.videoCaptureAndroidContext = context;
        Logger.error(TAG, "allocateCamera videoCaptureAndroidContext:" + videoCaptureAndroidContext);
        return null;
    }

    @Override
    public int addAndroidVideoCaptureDevice(int id, int w, int h, int fps) {
        Logger.error(TAG, "@@@ addAndroidVideoCapture:" + id);
        // At least one camera must be listed before an entry can be added.
        if (deviceList == null || deviceList.isEmpty()) {
            Logger.info(TAG, "GetDeviceUniqueName  is not initinitDeviceList");
            this.init();
            if (deviceList == null || deviceList.isEmpty()) {
                return -1;
            }
        }
        // An id that the camera service knows gets its real descriptor, and any other id gets a
        // synthetic one. For id 5 with no such camera, the name is "Camera 5, Virtual Camera,
        // Orientation 0", which isVirtual recognizes.
        CaptureDeviceDescriptor device = getCaptureDevice("" + id);
        if(device == null){
            device = new CaptureDeviceDescriptor();
            device.deviceUniqueName = "Camera " + id + ", Virtual Camera, Orientation " + 0;
            device.orientation = 0;
            device.deviceId = id;
        }
        // The given size and rate replace whatever capabilities the descriptor had, as its only
        // entry.
        device.capabilityArray = new CaptureCapabilityAndroid[1];
        device.capabilityArray[0] = new CaptureCapabilityAndroid();
        device.capabilityArray[0].width = w;
        device.capabilityArray[0].height = h;
        device.capabilityArray[0].maxFPS = fps;
        device.capabilityArray[0].videoRawType = -1;
        synchronized(VideoCaptureDevInfoCamera2Impl.class) {
            // An id already listed has its entry replaced, so it is not counted twice.
            CaptureDeviceDescriptor oldDevice = deviceMap.put(String.valueOf(id), device);
            int index = oldDevice == null ? -1 : deviceList.indexOf(oldDevice);
            if (index >= 0) {
                // set keeps the replaced entry's position, so index-based lookups of other devices
                // do not shift.
                deviceList.set(index, device);
            } else {
                deviceList.add(device);
            }
        }
        return 0;
    }

}
