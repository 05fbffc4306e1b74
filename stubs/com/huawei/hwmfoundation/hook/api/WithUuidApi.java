// Stand-in for the meeting SDK foundation type com.huawei.hwmfoundation.hook.api.WithUuidApi (not served by any registry): an API instance bound to one user, which ApiFactory rebuilds when the uuid changes.
package com.huawei.hwmfoundation.hook.api;

public interface WithUuidApi {
    String getUuid();
}
