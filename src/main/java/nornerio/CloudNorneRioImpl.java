/*
 * Drives the conference-side NorneRio through the SDK's conference manager. setParam derives the
 * closed flag from the mode and pushes the image name and the effective enable flag as a media
 * capability. It then calls applyCloudEnable, which reaches the SDK and updates the enabled flag
 * only while a conference is active. close is setParam with the close mode, followed by a second
 * disable call, and isEnabled reads the two flags together.
 */
package nornerio;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.VirtualBackgroundMode;
import com.huawei.hwmsdk.model.param.MediaCapbilityParam;

import app.log3.CrashReporter;

public class CloudNorneRioImpl implements CloudNorneRio {
    public boolean cloudSupported;
    public boolean closed;
    public boolean enabled;

    public CloudNorneRioImpl() {
        CrashReporter.reportInfo("CloudNorneRioImpl", "new CloudNorneRioImpl:" + this);
    }


    @Override
    public void close() {
        CrashReporter.reportInfo("CloudNorneRioImpl", " close CloudNorneRio.");
        NorneRioParam param = new NorneRioParam();
        param.setMode(VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_CLOSE);
        param.setEnableNorneRio(false);
        setParam(param);
        applyCloudEnable(false);
    }

    @Override
    public void setParam(NorneRioParam norneRioParam) {
        if (norneRioParam == null) {
            CrashReporter.reportNotice("CloudNorneRioImpl", " setNorneRio param is null!");
            return;
        }

        closed = norneRioParam.getMode() == VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_CLOSE;

        MediaCapbilityParam param = new MediaCapbilityParam();
        param.setNorneRioImageName(norneRioParam.getImageName());
        // For example, mode OPEN with the enable flag true gives true, while mode CLOSE gives
        // false whatever the flag says.
        boolean enable = !closed && norneRioParam.isEnableNorneRio();
        param.setEnableNorneRio(enable);
        NativeSDK.getConfMgrApi().setMediaCapbility(param);
        applyCloudEnable(param.getEnableNorneRio());
        CrashReporter.reportInfo("CloudNorneRioImpl", "setCloudNorneRio, setMediaCapbility norneRioImageName:"
                + param.getNorneRioImageName() + ", isCloudNorneRioClosed:" + closed);

    }

    @Override
    public void setCloudSupported(boolean cloudSupported) {
        CrashReporter.reportInfo("CloudNorneRioImpl", " setSupportCloudNorneRio:" + cloudSupported);
        this.cloudSupported = cloudSupported;
    }

    public void applyCloudEnable(boolean enable) {
        // Outside a conference nothing is sent, and enabled keeps its previous value.
        if (NativeSDK.getConfMgrApi().isInConf()) {
            CrashReporter.reportInfo("CloudNorneRioImpl", "start enableCloudNorneRio:" + enable);
            NativeSDK.getConfMgrApi().enableCloudNorneRio(enable);
            enabled = enable;
        }
    }

    @Override
    public boolean isCloudSupported() {
        return cloudSupported;
    }

    @Override
    public boolean isEnabled() {
        // True means off. With closed false and enabled true the result is false, and a
        // never-applied instance, whose enabled is false, reports true.
        return closed || !enabled;
    }
}
