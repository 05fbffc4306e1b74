package app.hms5g;

import com.huawei.hms5gkit.agentservice.interaction.controller.IInteractionResProcess;
import com.huawei.velsaren.presentation.hms5gkit.Hms5GKitUtil;

/**
 * 5G Kit 交互资源处理。
 *
 */
public final class HmsResProcess implements IInteractionResProcess {
    /**
     * Only keeps the given Hms5GKitUtil. The class adds no behaviour of its own.
     */
    public final Hms5GKitUtil presenter;

    /**
     * 构造器
     *
     * @param presenter 5G Kit 业务对象
     */
    public HmsResProcess(Hms5GKitUtil presenter) {
        this.presenter = presenter;
    }
}
