/*
 * Holds a result string with the AccessAddrType it applies to. Either constructor builds it, and
 * plain accessors read or change the public fields afterwards.
 */
package com.huawei.hwmbiz;

import com.huawei.hwmsdk.enums.AccessAddrType;

import com.huawei.hwmfoundation.base.BaseModel;

public class GenerateProxyResult extends BaseModel {
    public String result;

    public AccessAddrType type;

    /**
     * Leaves type null, so toString prints type=null.
     */
    public GenerateProxyResult(String result) {
        this.result = result;
    }

    public GenerateProxyResult(String result, AccessAddrType accessAddrType) {
        this.result = result;
        this.type = accessAddrType;
    }

    public String getResult() {
        return this.result;
    }

    public AccessAddrType getType() {
        return this.type;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setType(AccessAddrType accessAddrType) {
        this.type = accessAddrType;
    }

    @Override // java.lang.Object
    public String toString() {
        // For result "x" and no type, this gives GenerateProxyResult{result='x', type=null}.
        return "GenerateProxyResult{result='" + this.result + "', type=" + this.type + '}';
    }
}
