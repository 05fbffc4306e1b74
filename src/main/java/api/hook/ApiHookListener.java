/*
 * Callback contract that ApiHookRegistry invokes when a hooked call succeeds, fails or is
 * cancelled.
 */
package api.hook;

import com.huawei.hwmfoundation.hook.model.Api;

public interface ApiHookListener {

    void onSuccess(Api api, long timecost, Object output);

    void onError(Api api, long timecost, Object output);

    void onCancel(Api api);
}
