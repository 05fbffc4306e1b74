/*
 * Immutable request for an operation on a to-do item: two int codes, type and operateType, plus
 * the item id and a remark. The two codes are primitive ints and can never be null, unlike id and
 * remark.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class ConfirmOrReturnRequestParams {
    private final int type;
    // 操作类型
    private final int operateType;
    // 待办条目id
    private final String id;
    // 备注
    private final String remark;

    public ConfirmOrReturnRequestParams(int type, int operateType, String id, String remark) {
        this.type = type;
        this.operateType = operateType;
        this.id = id;
        this.remark = remark;
    }

    public final String getId() {
        return this.id;
    }

    public final int getOperateType() {
        return this.operateType;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getType() {
        return this.type;
    }

}
