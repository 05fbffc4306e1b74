/*
 * Camera query and allocation methods exposed to native code. DeviceDescriptor bundles one
 * device's name, model, capability list, orientation and mode.
 */
package com.huawei.media.oldvideo;

/**
 * VideoCaptureDeviceInfo interface is used to provide camera info methods to JNI.
 *
 */
public interface VideoCaptureDeviceInfo
{

    /**
     * A new descriptor starts with model None and mode 0; capabilities stays null until set.
     */
    class DeviceDescriptor
    {
        public String deviceName;
        public DeviceModel model = DeviceModel.None;
        public CaptureCapabilityAndroid[] capabilities;
        public int orientation;
        public int mode = 0;
    }

    enum DeviceModel
    {
        None, GalaxyS, HTCEvo, Android23
    }

    String getDeviceUniqueName(int deviceUniqueId);

    /**
     * Devices are looked up by integer id here but by unique-name string in the two capability
     * queries below.
     */
    VideoCapture allocateCamera(int captureId, long context , int deviceUniqueId, String deviceName);

    int numberOfDevices();

    CaptureCapabilityAndroid[] getCapabilityArray(String deviceUniqueId);

    int getOrientation(String deviceUniqueId);

    int addAndroidVideoCaptureDevice(int deviceType, int width, int height, int fmt);
}
