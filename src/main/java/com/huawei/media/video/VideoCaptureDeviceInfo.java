/*
 * Contract for enumerating capture devices by index or unique name, reading their capabilities and
 * orientation, and allocating a VideoCapture for one of them. CaptureDeviceDescriptor is a mutable
 * record for one device, and its identity is defined by unique name plus numeric id.
 */
package com.huawei.media.video;

import java.util.Objects;

public interface VideoCaptureDeviceInfo {

  enum DeviceModel {
    NONE,
    GALAXY_S,
    HTC_EVO,
    ANDROID23
  }

  class CaptureDeviceDescriptor {
    public String deviceUniqueName;
    public CaptureCapabilityAndroid[] capabilityArray;
    public DeviceModel deviceModel = DeviceModel.NONE;
    public int orientation;
    public int deviceId = 0;

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      // A descriptor whose deviceUniqueName is null equals only itself, because the same-reference
      // check runs before this test.
      if (o == null || getClass() != o.getClass() || deviceUniqueName == null) {
        return false;
      }

      CaptureDeviceDescriptor that = (CaptureDeviceDescriptor) o;
      // Capabilities, model and orientation are ignored, so two descriptors with the same name and
      // the default deviceId 0 compare equal. hashCode hashes only these same two fields, and
      // Objects.hash accepts a null name.
      return this.deviceId == that.deviceId && this.deviceUniqueName.equals(that.deviceUniqueName);
    }

    @Override
    public int hashCode() {
      return Objects.hash(deviceUniqueName, deviceId);
    }
  }

  int numberOfDevices();

  CaptureCapabilityAndroid[] getCapabilityArray(String deviceUniqueName);

  int getOrientation(String deviceUniqueName);

  String getDeviceUniqueName(int index);

  VideoCapture allocateCamera(
          int camera_id, long id, int mode, String deviceUniqueId);

  public int addAndroidVideoCaptureDevice(int type, int platformSpecificDataLen, int platformSpecificDataType, int family);
}
