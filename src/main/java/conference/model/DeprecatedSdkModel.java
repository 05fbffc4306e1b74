/*
 * Snapshot of a deprecated-SDK check result. The policy, hint frequency and English and Chinese
 * descriptions are copied at construction. The hint state and enabled flag are local state,
 * starting as UNKNOWN and true.
 */
package conference.model;

import com.huawei.hwmsdk.enums.DeprecatedSDKPolicy;
import com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult;

/**
 * Deprecated SDK DTO
 *
 */

public class DeprecatedSdkModel {

    // 提示状态
    public HintState hintState = HintState.UNKNOWN;

    public boolean enabled = true;

    // Deprecated SDK策略
    public DeprecatedSDKPolicy policy;

    // 版本号提示频率
    public int frequency;

    // 弹窗展示的英文描述
    public String descriptionEn;

    // 弹窗展示的中文描述
    public String descriptionZh;

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDescriptionZh() {
        return descriptionZh;
    }

    public int getFrequency() {
        return frequency;
    }

    /**
     * Reads all four values from result once, so later changes to that object are not reflected
     * here. A null result throws NullPointerException.
     */
    public DeprecatedSdkModel(DeprecatedSDKCheckResult result) {
        this.policy = result.getPolicy();
        this.frequency = result.getFrequency();
        this.descriptionEn = result.getDescriptionEn();
        this.descriptionZh = result.getDescriptionZh();
    }

    /**
     * Hint states with ids -1, 0 and 1; there is no lookup from an id back to a constant.
     */
    public enum HintState {
        HIDE_HINT(-1, "隐藏提示"), UNKNOWN(0, "未收到提示"), SHOW_HINT(1, "显示提示");

        public final int id;
        public final String description;

        HintState(int id, String description) {
            this.id = id;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }
    }

    public DeprecatedSDKPolicy getPolicy() {
        return policy;
    }

    public HintState getHintState() {
        return hintState;
    }

    /**
     * Apart from direct field access, this is the only way to move the state away from its initial
     * UNKNOWN.
     */
    public void setHintState(HintState state) {
        this.hintState = state;
    }
}
