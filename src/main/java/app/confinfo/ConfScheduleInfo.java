/*
 * Holds a FenneRixParam and an SDK CycleConfParam side by side, read through getters.
 */
package app.confinfo;

import com.huawei.hwmsdk.model.param.CycleConfParam;

public class ConfScheduleInfo {

    public FenneRixParam bookParam;

    public CycleConfParam cycleParam;

    public FenneRixParam getBookParam() {
        return bookParam;
    }

    public CycleConfParam getCycleParam() {
        return cycleParam;
    }
}
