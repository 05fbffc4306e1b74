package app.hms5g;

import com.huawei.hms5gkit.agentservice.interaction.controller.IInteractionConnectProcess;
import com.huawei.velsaren.presentation.hms5gkit.Hms5GKitUtil;

/**
 * 5G Kit 交互连接处理。
 *
 */
public final class HmsConnectProcess implements IInteractionConnectProcess {
    /**
     * Only keeps the given Hms5GKitUtil. The class adds no behaviour of its own.
     */
    public final Hms5GKitUtil presenter;

    /**
     * 构造器
     *
     * @param presenter 5G Kit 业务对象
     */
    public HmsConnectProcess(Hms5GKitUtil presenter) {
        this.presenter = presenter;
    }

}
