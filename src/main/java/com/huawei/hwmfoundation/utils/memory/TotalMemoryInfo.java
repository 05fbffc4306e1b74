/*
 * Plain holder for memory figures, stored as public int fields with a getter and setter for each.
 * Nothing here computes, converts or checks a value: every figure, including total, is kept
 * exactly as the caller sets it.
 */
package com.huawei.hwmfoundation.utils.memory;

import com.huawei.hwmfoundation.base.BaseModel;

/**
 * Setters do not validate, and every field is public, so values can also be written directly
 * without going through the setters.
 */
public class TotalMemoryInfo extends BaseModel {
    public int code;
    public int deviceMaxMemory;
    public int deviceAvailMemory;
    public int vmMaxMemory;
    public int nativeHeap;
    public int javaHeap;
    public int stack;
    public int graphics;
    /**
     * Stored independently of the breakdown fields; nothing here sums nativeHeap, javaHeap, stack,
     * graphics, system and other into it, so callers must keep it consistent themselves.
     */
    public int total;
    public int system;
    public int other;

    public int getCode() {
        return code;
    }

    public int getDeviceAvailMemory() {
        return deviceAvailMemory;
    }

    public int getDeviceMaxMemory() {
        return deviceMaxMemory;
    }

    public int getGraphics() {
        return graphics;
    }

    public int getJavaHeap() {
        return javaHeap;
    }

    public int getNativeHeap() {
        return nativeHeap;
    }

    public int getOther() {
        return other;
    }

    public int getStack() {
        return stack;
    }

    public int getSystem() {
        return system;
    }

    public int getTotal() {
        return total;
    }

    public int getVmMaxMemory() {
        return vmMaxMemory;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDeviceAvailMemory(int deviceAvailMemory) {
        this.deviceAvailMemory = deviceAvailMemory;
    }

    public void setDeviceMaxMemory(int deviceMaxMemory) {
        this.deviceMaxMemory = deviceMaxMemory;
    }

    public void setGraphics(int graphics) {
        this.graphics = graphics;
    }

    public void setJavaHeap(int javaHeap) {
        this.javaHeap = javaHeap;
    }

    public void setNativeHeap(int nativeHeap) {
        this.nativeHeap = nativeHeap;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public void setStack(int stack) {
        this.stack = stack;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVmMaxMemory(int vmMaxMemory) {
        this.vmMaxMemory = vmMaxMemory;
    }
}
