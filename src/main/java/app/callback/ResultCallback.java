/*
 * Callback contract that hands a single CallbackResult to onResult.
 */
package app.callback;

/**
 * 结果回调接口
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
