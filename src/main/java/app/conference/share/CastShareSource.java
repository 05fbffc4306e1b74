/*
 * Describes one screen-cast source: a display name, plus a client id and cast type fixed at
 * construction, a mutable camera device byte and a resolution. Identity comes from the client id,
 * cast type and camera byte, so instances can be compared or kept in hash collections.
 */
package app.conference.share;

import android.util.Size;

import com.huawei.hwmsdk.enums.CastType;

import java.util.Objects;

public class CastShareSource {

    public final String name;
    public final long clientId;
    public final CastType castType;
    public byte cameraDeviceType;
    /**投屏分辨率*/
    public Size resolution = new Size(0, 0);

    public CastShareSource(String name, long clientId, CastType castType, byte cameraDeviceType) {
        this.name = name;
        this.clientId = clientId;
        this.castType = castType;
        this.cameraDeviceType = cameraDeviceType;
    }

    public CastShareSource(String name, long clientId, CastType castType, byte cameraDeviceType,Size resolution) {
        this.name = name;
        this.clientId = clientId;
        this.castType = castType;
        this.cameraDeviceType = cameraDeviceType;
        this.resolution = resolution;
    }

    public CastType getCastType() {
        return castType;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientId, castType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CastShareSource castShareSource = (CastShareSource) o;
        return clientId == castShareSource.clientId && castType == castShareSource.castType && cameraDeviceType == castShareSource.cameraDeviceType;
    }

    @Override
    public String toString() {
        return "CastShareSource{" +
                "name=" + name +
                ", clientId=" + clientId +
                ", castType=" + castType +
                ", cameraDeviceType=" + cameraDeviceType +
                ", resolution=" + resolution +
                '}';
    }


}
