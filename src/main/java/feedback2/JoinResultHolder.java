/*
 * Wraps one JoinConfResultInfo join-conference result in a public, mutable field.
 */
package feedback2;

import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

public class JoinResultHolder {
    public JoinConfResultInfo joinResult;

    public JoinResultHolder(JoinConfResultInfo joinResult) {
        this.joinResult = joinResult;
    }
}
