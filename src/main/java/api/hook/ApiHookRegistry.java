/*
 * Keeps one static, process-wide list of ApiHookListener objects and passes each success, error or
 * cancel event to every one of them, in the order they were added. Success and error events also
 * compute elapsed time as the current wall-clock milliseconds minus the Api's start time. The Api
 * must therefore hold its start time before any notify call.
 */
package api.hook;

import com.huawei.hwmfoundation.hook.model.Api;

import java.util.ArrayList;
import java.util.List;

public class ApiHookRegistry {
    public static final List<ApiHookListener> listeners = new ArrayList<>();

    public static void addListener(ApiHookListener listener) {
        listeners.add(listener);
    }


    public static void notifySuccess(Api api, Object output) {
        if (api == null) {
            return;
        }
        int k = 0;
        if (listeners != null && listeners.size() > 0) {
            // The size is re-read on every pass, so a listener added by another listener during
            // this loop is also called. Elapsed time is recomputed for each listener: with start
            // 1000 and now 1250, a listener sees 250 ms, and later ones may see slightly more.
            while(k < listeners.size()) {
                listeners.get(k).onSuccess(api, System.currentTimeMillis() - api.getStartTime(), output);
                k++;
            }
        }
    }

    public static void notifyError(Api api, Object output) {
        if (api == null) {
            return;
        }
        int k = 0;
        if (listeners != null && listeners.size() > 0) {
            while(k < listeners.size()) {
                listeners.get(k).onError(api,  System.currentTimeMillis() - api.getStartTime(), output);
                k++;
            }
        }
    }

    /**
     * Unlike the other two, a null api is not filtered out here and goes to listeners as is, with
     * no elapsed time.
     */
    public static void notifyCancel(Api api) {
        int k = 0;
        if (listeners != null && listeners.size() > 0) {
            while(k < listeners.size()) {
                listeners.get(k).onCancel(api);
                k++;
            }
        }
    }
}
