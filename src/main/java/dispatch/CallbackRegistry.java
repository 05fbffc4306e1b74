package dispatch;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.log3.CrashReporter;

/**
 * Hands the native TUP service's messages to their listeners: an answer (rsp and sno) goes once to
 * the listener added under its request's key, a notify goes to every listener registered for its
 * id.
 */
public final class CallbackRegistry {
    public static final String TAG = "CallbackRegistry";

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private final Map<String, Callback> listeners = new ConcurrentHashMap<>();

    private final Map<Integer, List<Callback>> notifyListeners = new ConcurrentHashMap<>();

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void addListener(String key, Callback callback) {
        if (key != null && callback != null) {
            listeners.put(key, callback);
        }
    }

    public void registerById(int notifyId, Callback callback) {
        if (callback != null) {
            notifyListeners.computeIfAbsent(notifyId, id -> new CopyOnWriteArrayList<>()).add(callback);
        }
    }

    public void removeGlobalListener(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    /**
     * A message the native layer sends: JSON with rsp and sno for an answer, or notify for an
     * event. Text that is not JSON is dropped.
     */
    public void dispatch(int message, String param) {
        JSONObject json;
        try {
            json = new JSONObject(param);
        } catch (JSONException | NullPointerException e) {
            CrashReporter.reportWarning(TAG, "dispatch: not json, message " + message);
            return;
        }
        int notify = json.optInt("notify", 0);
        if (notify != 0) {
            List<Callback> callbacks = notifyListeners.get(notify);
            if (callbacks != null) {
                for (Callback callback : callbacks) {
                    callback.onCallback(notify, param);
                }
            }
            return;
        }
        String key = KeyMap.buildKey(json.optInt("rsp", 0), json.optInt("sno", 0));
        KeyMap.remove(key);
        Callback callback = listeners.remove(key);
        if (callback != null) {
            callback.onCallback(message, param);
        }
    }
}
