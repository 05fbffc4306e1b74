/*
 * Wraps one ConfEndInfo conference-end result in a public field, readable directly or through
 * getConfEndInfo.
 */
package feedback2;

import com.huawei.hwmsdk.model.result.ConfEndInfo;

public class ConfEndHolder {
    public ConfEndInfo confEndInfo;

    public ConfEndHolder(ConfEndInfo confEndInfo) {
        this.confEndInfo = confEndInfo;
    }

    public ConfEndInfo getConfEndInfo() {
        return confEndInfo;
    }
}
