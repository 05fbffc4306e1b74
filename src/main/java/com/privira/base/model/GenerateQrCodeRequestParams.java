/*
 * Immutable set of device fields for a QR-code generation request. The no-argument constructor
 * fills in defaults and takes the device id from DeviceUuid's provider, using the context returned
 * by AppManager.
 */
package com.privira.base.model;

import app.util.AppManager;
import app.util.DeviceUuid;

public final class GenerateQrCodeRequestParams {
    private final String macAddress;

    public final String getMacAddress() {
        return this.macAddress;
    }

    private final int clientType;

    public final int getClientType() {
        return this.clientType;
    }

    private final String deviceId;

    public final String getDeviceId() {
        return this.deviceId;
    }

    private final int deviceType;

    public final int getDeviceType() {
        return this.deviceType;
    }

    private final String remark;

    public final String getRemark() {
        return this.remark;
    }

    private final String ipAddress;

    public final String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * The arguments run deviceType, deviceId, clientType, remark, ipAddress, macAddress. This
     * differs from the order the fields are declared in, so positional callers must follow this
     * list.
     */
    public GenerateQrCodeRequestParams(int deviceType, String deviceId, int clientType, String remark, String ipAddress, String macAddress) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.clientType = clientType;
        this.remark = remark;
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
    }

    public GenerateQrCodeRequestParams() {
        // Defaults are deviceType 1, clientType 1, and empty remark, IP and MAC strings.
        // AppManager.getContext() is read at construction time, so AppManager must already be
        // usable by then.
        this(1, DeviceUuid.provider.getOrCreateUuid(AppManager.getContext()), 1/*clientType*/, "", "", "");
    }
}
