/*
 * Pairs SDK recurring-conference parameters with the base conference settings, both as public
 * fields that have getters only.
 */
package app.confinfo;

import com.huawei.hwmsdk.model.param.CycleConfParam;

public class CycleConfInfo {

    public CycleConfParam cycleParam;//循环会议参数
    public ConfBaseParam confParam;

    public CycleConfParam getCycleParam() {
        return cycleParam;
    }

    public ConfBaseParam getConfParam() {
        return confParam;
    }
}
