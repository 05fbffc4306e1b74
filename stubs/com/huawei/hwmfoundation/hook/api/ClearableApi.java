// Stand-in for the meeting SDK foundation type com.huawei.hwmfoundation.hook.api.ClearableApi (not served by any registry): an API instance that ApiFactory drops, after onClear, when the session ends.
package com.huawei.hwmfoundation.hook.api;

public interface ClearableApi {
    void onClear();
}
