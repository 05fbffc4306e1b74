/*
 * Single-method callback that hands a String result back to whoever registered it.
 */
package callback2;

/**
 * @describe
 * 通用回调
 */
public interface ResultCallback {
    void onResult(String result);
}
