/*
 * Mutable holder for a NorneRio request with chaining setters. The manager keeps one instance that
 * both implementations read: the cloud side uses the image name and enable flag, and the local
 * side uses the mode and image path.
 */
package nornerio;

import com.huawei.hwmsdk.enums.VirtualBackgroundMode;

/**
 * @Desc 自带虚拟背景参数
 */
public class NorneRioParam {
    public VirtualBackgroundMode mode;
    public String imagePath;
    public String imageName;
    /**
     * Starts false, and mode starts null, so an unset parameter takes the local path in the
     * manager and sends a null mode to the device.
     */
    public boolean enableNorneRio;

    public String getImageName() {
        return imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public VirtualBackgroundMode getMode() {
        return mode;
    }

    public boolean isEnableNorneRio() {
        return enableNorneRio;
    }

    public NorneRioParam setEnableNorneRio(boolean enableNorneRio) {
        this.enableNorneRio = enableNorneRio;
        return this;
    }

    public NorneRioParam setImageName(String imageName) {
        this.imageName = imageName;
        return this;
    }

    public NorneRioParam setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public NorneRioParam setMode(VirtualBackgroundMode mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public String toString() {
        return "NorneRioParam{" +
                "mode=" + mode +
                ", imagePath='" + imagePath + '\'' +
                ", imageName='" + imageName + '\'' +
                ", enableNorneRio=" + enableNorneRio +
                '}';
    }
}
