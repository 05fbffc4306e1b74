package com.huawei.media.data;

/**
 * The callback a multi-stream conference of the native media engine reports through, handed over
 * with confMultiNew or confSetMultiCallback; the engine defines its calls, and no Java code calls
 * any here.
 */
public interface MultiCallback {
}
