/*
 * Contract that native code uses to count cameras, read their names, orientation and capability
 * lists, register devices, and allocate a capture object for one of them. CaptureDeviceDescriptor
 * bundles the data kept for one device; its equality rests on the id and name only.
 */
package com.huawei.media.mcuvideo;

import java.util.Objects;

public interface VideoCaptureDeviceInfo {

    /**
     * Marks device-specific handling; a descriptor starts as None until it is set.
     */
    public enum DeviceQuirk {
        None,
        GalaxyS,
        HTCEvo,
        Android23
    }

    public int getOrientation(String deviceUniqueName);

    public int addAndroidVideoCaptureDevice(int in_index,int in_front, int facing, int orientation);

    public String getDeviceUniqueName(int deviceNunber);

    public VideoCapture allocateCamera(int id, long context, int index, String deviceUniqueId);

    public CaptureCapabilityAndroid[] getCapabilityArray(String deviceUniqueId);

    public static class CaptureDeviceDescriptor {
        public String deviceUniqueName;
        public CaptureCapabilityAndroid[] capabilityArray;
        public int orientation;
        public DeviceQuirk deviceQuirk = DeviceQuirk.None;
        public int deviceId = 0;

        @Override
        public boolean equals(Object arg) {
            if (this == arg)
                return true;

            if (arg == null || getClass() != arg.getClass()) {
                return false;
            }

            CaptureDeviceDescriptor other = (CaptureDeviceDescriptor)arg;
            // Equal only when ids match and both names are non-null and equal, so a descriptor
            // with a null name equals nothing but itself.
            return other.deviceId == deviceId
                    && (deviceUniqueName != null)
                    && deviceUniqueName.equals(other.deviceUniqueName);
        }

        @Override
        public int hashCode() {
            // Hashes the id alone, which keeps hashing consistent with equals because equal
            // descriptors share an id; descriptors that differ only by name land in the same
            // bucket.
            return Objects.hash(deviceId);
        }
    }

    public int numberOfDevices();
}
