/*
 * Applies NorneRio settings to the local device through the device manager API and remembers
 * whether the last request closed it. Only the mode and the image path reach the device; the image
 * name and the enable flag in the parameter are not read here.
 */
package nornerio;

import com.huawei.hwmsdk.enums.VirtualBackgroundMode;
import com.huawei.hwmsdk.model.result.VirtualBackgroundInfo;

import app.conf.PrivateApiFactory;
import app.log3.CrashReporter;

/**
 * @Desc Local Virtual Background Impl
 */
public class LocalNorneRioImpl implements NorneRio {
    public boolean closed;

    public LocalNorneRioImpl() {
        CrashReporter.reportInfo("LocalNorneRioImpl", "new NorneRioImpl:" + this);
    }

    @Override
    public void close() {
        CrashReporter.reportInfo("LocalNorneRioImpl", " closeNorneRio.");
        VirtualBackgroundInfo info = new VirtualBackgroundInfo();
        info.setMode(VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_CLOSE);
        PrivateApiFactory.getDeviceMgrApi().setNorneRio(info);
        closed = true;
    }

    @Override
    public void setParam(NorneRioParam norneRioParam) {
        if (norneRioParam == null) {
            CrashReporter.reportNotice("LocalNorneRioImpl", " setNorneRio param is null!");
            return;
        }
        CrashReporter.reportInfo("LocalNorneRioImpl", " setNorneRio:" + norneRioParam.toString());
        VirtualBackgroundInfo info = new VirtualBackgroundInfo();
        info.setMode(norneRioParam.getMode());
        info.setImagePath(norneRioParam.getImagePath());
        PrivateApiFactory.getDeviceMgrApi().setNorneRio(info);

        // A parameter with a null mode leaves closed false.
        closed = norneRioParam.getMode() == VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_CLOSE;
    }

    @Override
    public boolean isEnabled() {
        // Returns true once close has run or the last parameter had the close mode; a fresh
        // instance reports false.
        return closed;
    }
}
