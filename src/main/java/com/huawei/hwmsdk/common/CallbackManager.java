/*
 * Keeps the callbacks registered for each action name and delivers a native JSON reply to them.
 * Callers register with putCallback. Later, one of the doCallback methods parses the reply string,
 * picks the callbacks, converts the JSON through ApiCallbackType and calls the matching callback
 * interface. For actions in WHITE_LIST, a reply goes only to the oldest registered callback. For
 * every other action, all pending callbacks are drained and notified at once, so each registration
 * is answered at most once. List changes are synchronized on the manager, but callbacks run
 * outside that lock: failure replies and the two-data path are posted to the main thread, and the
 * other paths run on the caller's thread.
 */
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.callback.ApiCallbackType;
import com.huawei.hwmsdk.enums.SDKERR;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

import com.huawei.hwmsdk.common.ApiCallback;

/**
 * CallbackManager
 */
public class CallbackManager {

    public static final String TAG = CallbackManager.class.getSimpleName();

    /**
     * This is the "result" value that handleCallWithTwoSuccessResult treats as success. optInt
     * also returns 0 when the field is absent or not numeric, so a reply without "result" counts
     * as success.
     */
    public static final int SUCCESS = 0;

    /**
     * Created eagerly when the class loads; getInstance returns this same object.
     */
    public static CallbackManager instance = new CallbackManager();

    /**
     * Maps each action name to its pending callbacks in registration order. A key stays after its
     * list is drained, so the containsKey checks in the doCallback methods still pass and find an
     * empty list. Only removeCallbacks deletes a key.
     */
    public final Map<String, List<ApiCallback>> callBacks = new ConcurrentHashMap<>();
    // Actions whose callbacks are consumed one at a time, in registration order
    public final List<String> WHITE_LIST = Arrays.asList("queryActiveQrCode",
            "sendChatMessage", "uploadAuditFile");

    /**
     * Appends callBack to the action's list and creates the list on first use. A null callback is
     * ignored. A callback already in the list (compared with equals) is reported and not added
     * again, so it is notified only once per drain.
     */
    public synchronized void putCallback(final String action, final ApiCallback callBack) {
        if (null == callBack) {
            return;
        }
        List<ApiCallback> callbackList = callBacks.get(action);
        if (null == callbackList) {
            callbackList = new LinkedList<>();
            callBacks.put(action, callbackList);
        }

        if (!callbackList.contains(callBack)) {
            callbackList.add(callBack);
        } else {
            CrashReporter.reportInfo(TAG, "used same callback : " + callBack);
        }
    }

    /**
     * Removes one registration of callBack from the action's list. The key stays even when the
     * list becomes empty.
     */
    public synchronized void removeCallback(ApiCallback callBack, final String action) {
        if (null != callBack && null != action && callBacks.containsKey(action)) {
            List<ApiCallback> callbackList = callBacks.get(action);
            if (null != callbackList) {
                callbackList.remove(callBack);
            }
        } else {
            CrashReporter.reportInfo(TAG, "removeCallback callback null or no key found");
        }
    }

    /**
     * Drops the action's key together with its list, so later doCallback calls for that action
     * return early without notifying anyone.
     */
    public synchronized void removeCallbacks(String action) {
        if (null != action && callBacks.containsKey(action)) {
            CrashReporter.reportInfo(TAG, "removeCallbacks " + action);
            callBacks.remove(action);
        } else {
            CrashReporter.reportInfo(TAG, "removeCallbacks no key found");
        }
    }

    /**
     * Takes the oldest callback out of the action's list and returns it, or returns null when
     * there is no list or it is empty. Used for WHITE_LIST actions, so two queued sendChatMessage
     * callbacks are answered in order by two separate replies.
     */
    public final synchronized ApiCallback getHeadCallback(String action) {
        List<ApiCallback> callbackList = callBacks.get(action);
        if (null != callbackList && callbackList.size() > 0) {
            ApiCallback callback = callbackList.get(0);
            callbackList.remove(0);
            return callback;
        } else {
            return null;
        }
    }

    /**
     * Copies the list and empties the original under the lock, so a callback registered while the
     * copy is being notified waits for the next reply. Returns null only when the action has no
     * key; a drained key yields an empty list.
     */
    public final synchronized List<ApiCallback> getCallbacksAndClear(String action) {
        List<ApiCallback> callbackList = callBacks.get(action);
        if (null != callbackList) {
            LinkedList<ApiCallback> result = new LinkedList<>(callbackList);

            callbackList.clear();

            return result;
        }

        return null;
    }

    /**
     * Returns early with only a log when the action has no key. Otherwise it delivers
     * synchronously on the calling thread.
     */
    public void doCallbackSuccess(final String action, final String data, final ActionRunnable preCallable,
                                  final ActionRunnable afterCallable) {
        if (!callBacks.containsKey(action)) {
            CrashReporter.reportInfo(TAG, "doCallbackSuccess callbacks no key" + action);
            return;
        }
        callbackSuccess(action, data, preCallable, afterCallable);
    }

    public final void callbackSuccess(String action, String data, final ActionRunnable preCallable,
                                      final ActionRunnable afterCallable) {
        try {
            // The reply is parsed before any callback is taken, so malformed JSON is logged and
            // leaves every registration queued.
            JSONObject JsonData = new JSONObject(data);

            // Only the head callback is answered here; the rest stay queued for later replies.
            if (WHITE_LIST.contains(action)) {
                ApiCallback callback = getHeadCallback(action);
                if (null == callback) {
                    CrashReporter.reportNotice(TAG, "callbackSuccess callback is null");
                    return;
                }

                notifySuccess(action, preCallable, afterCallable, JsonData, callback);

            } else {
                // Every pending callback is notified, and the list is left empty for the next
                // round of registrations.
                List<ApiCallback> callbackList = getCallbacksAndClear(action);
                if (null == callbackList) {
                    CrashReporter.reportInfo(TAG, "callbackSuccess callbackList null");
                    return;
                }
                for (ApiCallback callback : callbackList) {
                    notifySuccess(action, preCallable, afterCallable, JsonData, callback);
                }
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " doCallbackSuccess error " + e.toString());
        }
    }

    /**
     * Only SdkCallbackWithErrorData instances are notified here. Other callback types are already
     * removed from the list and are dropped silently. preCallable runs once per callback, with the
     * converted object, before onSuccess, and afterCallable, when given, after it.
     */
    private void notifySuccess(String action, ActionRunnable preCallable, ActionRunnable afterCallable,
                               JSONObject JsonData, ApiCallback callback) {
        if (!(callback instanceof SdkCallbackWithErrorData)) {
            return;
        }

        // The conversion runs once per callback rather than once per reply.
        Object successObject = ApiCallbackType.getCallbackSuccessObject(action, JsonData);
        if (null != preCallable) {
            preCallable.run(successObject);
        }

        ((SdkCallbackWithErrorData) callback).onSuccess(successObject);

        if (null != afterCallable) {
            afterCallable.run(successObject);
        }
    }

    /**
     * The key is checked on the calling thread, and delivery is then posted to the main thread.
     * Registrations added or removed between the post and its run therefore change who is
     * notified.
     */
    public void doCallbackFailed(final String action, final String err, final ActionRunnable preCallable,
                                 final ActionRunnable afterCallable) {
        if (!callBacks.containsKey(action)) {
            CrashReporter.reportInfo(TAG, "doCallbackFailed callbacks no key" + action);
            return;
        }

        ActionRunnable finalPreCallable = preCallable;
        // For joinBreakoutConfById the preCallable is dropped, so only the callbacks see the
        // failure.
        if (null != action && action.equals("joinBreakoutConfById")) {
            finalPreCallable = null;
        }

        // A second effectively final copy is needed because finalPreCallable is reassigned, and an
        // anonymous Runnable can only capture effectively final locals.
        ActionRunnable finalPreCallable1 = finalPreCallable;
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                callbackFailed(action, err, finalPreCallable1, afterCallable);
            }
        });
    }

    public final void callbackFailed(String action, String err, final ActionRunnable preCallable,
                                     final ActionRunnable afterCallable) {
        try {
            JSONObject JsonData = new JSONObject(err);
            // optInt returns 0 when "result" is missing or not numeric.
            int errCode = JsonData.optInt("result");

            if (WHITE_LIST.contains(action)) {
                ApiCallback callback = getHeadCallback(action);
                if (null == callback) {
                    CrashReporter.reportNotice(TAG, "callbackFailed callback is null");
                    return;
                }

                handleCallbackFailed(action, err, preCallable, JsonData, errCode, callback);

            } else {
                List<ApiCallback> callbackList = getCallbacksAndClear(action);
                if (null == callbackList) {
                    CrashReporter.reportInfo(TAG, "callbackFailed callbackList null");
                    return;
                }

                for (ApiCallback callback : callbackList) {
                    handleCallbackFailed(action, err, preCallable, JsonData, errCode, callback);
                }
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " doCallbackFailed error " + e.toString());
        }
    }

    /**
     * Only SdkCallbackWithErrorData callbacks are told; other types were already taken from the
     * list and are dropped. preCallable receives the raw error string, not a converted object.
     * onFailed then gets the code mapped through SDKERR.enumOf plus the payload converted by
     * ApiCallbackType.
     */
    public final void handleCallbackFailed(String action, String err, ActionRunnable preCallable,
                                           JSONObject JsonData, int errCode, ApiCallback callback) {
        if (callback instanceof SdkCallbackWithErrorData) {
            if (null != preCallable) {
                preCallable.run(err);
            }

            ((SdkCallbackWithErrorData) callback).onFailed(SDKERR.enumOf(errCode), ApiCallbackType
                    .getCallbackFailedObject(action, JsonData));
        }
    }

    /**
     * Delivers on the calling thread to SdkCallback instances and chooses success or failure from
     * the reply's result code.
     */
    public void doCallbackWithResult(final String action, final String result, final ActionRunnable preCallable,
                                     final ActionRunnable afterCallable) {
        if (!callBacks.containsKey(action)) {
            CrashReporter.reportInfo(TAG, "doCallbackWithResult callbacks no key" + action);
            return;
        }
        callWithResult(action, result, preCallable, afterCallable);
    }

    /**
     * For example, {"result":0,...} is converted and sent to onSuccess, while {"result":5} goes to
     * onFailed with SDKERR.enumOf(5) and no payload.
     */
    public final void callWithResult(String action, String result, ActionRunnable preCallable,
                                     ActionRunnable afterCallable) {
        try {
            JSONObject resultJson = new JSONObject(result);
            int errCode = resultJson.optInt("result");

            if (WHITE_LIST.contains(action)) {
                ApiCallback callback = getHeadCallback(action);
                if (null == callback) {
                    CrashReporter.reportNotice(TAG, "callWithResult callback is null");
                    return;
                }

                handleCallWithTwoSuccessResult(action, preCallable, afterCallable, resultJson, errCode, callback);

            } else {
                List<ApiCallback> callbackList = getCallbacksAndClear(action);
                if (null == callbackList) {
                    CrashReporter.reportInfo(TAG, "callWithResult callbackList null");
                    return;
                }
                for (ApiCallback callback : callbackList) {
                    handleCallWithTwoSuccessResult(action, preCallable, afterCallable, resultJson, errCode, callback);
                }

            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " doCallbackWithResult error " + e.toString());
        }
    }

    /**
     * Serves SdkCallback only; other types are dropped. preCallable and afterCallable run around
     * onSuccess only. When the code is nonzero, onFailed gets the mapped code and neither runnable
     * runs.
     */
    public final void handleCallWithTwoSuccessResult(String action, ActionRunnable preCallable,
                                                     ActionRunnable afterCallable, JSONObject resultJson,
                                                     int errCode, ApiCallback callback) {
        if (!(callback instanceof SdkCallback)) {
            return;
        }

        if (errCode == SUCCESS) {
            Object successObject = ApiCallbackType.getCallbackSuccessObject(action, resultJson);
            if (null != preCallable) {
                preCallable.run(successObject);
            }

            ((SdkCallback) callback).onSuccess(successObject);

            if (null != afterCallable) {
                afterCallable.run(successObject);
            }

        } else {
            ((SdkCallback) callback).onFailed(SDKERR.enumOf(errCode));
        }
    }

    /**
     * Entry point for SdkCallbackWithTwoSuccessData callbacks. The reply is parsed and the
     * callbacks are chosen on the calling thread, while each notification is posted to the main
     * thread.
     */
    public void doCallbackWithTwoSuccessResult(final String action, final String result, final ActionRunnable
            preCallable, final ActionRunnable afterCallable) {
        if (!callBacks.containsKey(action)) {
            CrashReporter.reportInfo(TAG, "doCallbackWithTwoSuccessResult callbacks no key" + action);
            return;
        }
        callbackWithTwoSuccessResult(action, result, preCallable, afterCallable);
    }

    public final void callbackWithTwoSuccessResult(String action, String result, final ActionRunnable preCallable,
                                                   final ActionRunnable afterCallable) {
        try {
            JSONObject resultJson = new JSONObject(result);
            final int errCode = resultJson.optInt("result");

            if (WHITE_LIST.contains(action)) {
                ApiCallback callback = getHeadCallback(action);
                if (null == callback) {
                    CrashReporter.reportNotice(TAG, "callbackWithTwoSuccessResult callback is null");
                    return;
                }
                // The four-argument overload serves SdkCallbackWithTwoSuccessData. The
                // six-argument overload with the same name serves SdkCallback.
                handleCallWithTwoSuccessResult(action, resultJson, errCode, callback);

            } else {
                List<ApiCallback> callbackList = getCallbacksAndClear(action);
                if (null == callbackList) {
                    CrashReporter.reportInfo(TAG, "callbackWithTwoSuccessResult callbackList null");
                    return;
                }
                for (final ApiCallback callback : callbackList) {
                    handleCallWithTwoSuccessResult(action, resultJson, errCode, callback);
                }
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " doCallbackWithTwoSuccessResult error " + e.toString());
        }
    }

    /**
     * The type is checked and the code captured on the calling thread. Then one main-thread task
     * is posted per callback, which either splits the success JSON through
     * ApiCallbackType.doCallbackSuccessWithTwoData or calls onFailed with the mapped code.
     */
    public final void handleCallWithTwoSuccessResult(String action, JSONObject result, final int errCode,
                                                     ApiCallback callback) {
        if (!(callback instanceof SdkCallbackWithTwoSuccessData)) {
            return;
        }

        final SdkCallbackWithTwoSuccessData callbackWithErrorData = (SdkCallbackWithTwoSuccessData) callback;
        final JSONObject jsonObject = result;
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (errCode == SUCCESS) {
                    ApiCallbackType.doCallbackSuccessWithTwoData(callbackWithErrorData, action, jsonObject);
                } else {
                    callbackWithErrorData.onFailed(SDKERR.enumOf(errCode));
                }
            }
        });
    }

    public static synchronized CallbackManager getInstance() {
        return instance;
    }
}
