/*
 * Holds the user's private configuration model, fetched through ConfigHolder's API, and offers
 * typed reads, per-key watchers and write-backs. Each observe method wraps observe() in a new
 * Observable that maps every model to one key's value on the sub-thread scheduler, with a fixed
 * fallback for a null model. Each save method takes models from observe(), changes them in place
 * and returns what savePrivateConfig reports, or false with no model. beforeValueChange posts a
 * sticky FlagHolderW event when "is_receive_mobile_message" first arrives or differs, and sets
 * "is_show_not_wifi_remind" to true on every non-null model.
 */
package config.cache;

import android.app.Application;

import app.config.PrivateConfigModel;
import app.config5.ConfigHolder;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.rx.CachedDataSource;

import apihook.ApiFactory;

import feedback2.FlagHolderW;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Private configuration cache
 */

public class PrivateConfigCache extends CachedDataSource<PrivateConfigModel> {
    public static final String TAG = "PrivateConfigCache";
    /**
     * Synchronized so that concurrent callers go through ApiFactory's scoped lookup one at a time,
     * keyed by this class and the application.
     */
    public static synchronized PrivateConfigCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(PrivateConfigCache.class, application);
    }

    public PrivateConfigCache( Application application) {
        super("loadPrivateConfig");
    }


    @Override
    public void beforeValueChange(PrivateConfigModel newData) {
        // A sticky event is posted in two cases: getValue2 returns null and a new model is given,
        // logging the flag too, or both models exist and their flags differ. With a null new model
        // neither branch posts.
        if (getValue2() == null && newData != null) {
            Boolean status = newData.getBoolean("is_receive_mobile_message");
            CrashReporter.reportWarning(TAG, "IsReceiveMobileMessage: "+ status);
            EventBus.getDefault().postSticky(new FlagHolderW(status));
        } else  if (newData != null &&
                newData.getBoolean("is_receive_mobile_message") != getValue2().getBoolean("is_receive_mobile_message")) {
            EventBus.getDefault().postSticky(new FlagHolderW(newData.getBoolean("is_receive_mobile_message")));
        }
        // The "is_show_not_wifi_remind" flag is overwritten with true on each non-null incoming
        // model, whatever the source returned; a null model is only logged.
        boolean notWifi = true;
        if (newData != null) {
            newData.setBoolean("is_show_not_wifi_remind", notWifi);
        }else {
            CrashReporter.reportWarning(TAG, "newData is null");
        }
    }

    @Override
    public Observable<PrivateConfigModel> createSource() {
        return ConfigHolder.getApi().queryPrivateConfig();
    }

    /**
     * With no model held, this returns false for any key. Otherwise it reads from the held model.
     * The watcher built by observeBoolean is not subscribed to or returned, so it has no effect
     * here.
     */
    public Boolean getBoolean(String key) {
        PrivateConfigModel v = getValue2();
        if (v == null) {
            return false;
        }
        Boolean ret = v.getBoolean(key);
        observeBoolean(key);
        return ret;
    }

    private void emitBoolean(String key, ObservableEmitter<Boolean> emitter) throws Throwable {
        // Subscribes to observe() on the sub-thread scheduler and hands the subscription to the
        // emitter, so disposing the returned Observable also ends this inner one. Errors are only
        // logged and never passed on, so subscribers see no onError from this path.
        emitter.setDisposable(observe().
                subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).
                subscribe(model -> {
            if (model == null) {
                // A null model is reported as false instead of being skipped.
                emitter.onNext(false);
            } else {
                emitter.onNext(model.getBoolean(key));
            }
        }, ex -> {
            CrashReporter.reportWarning(TAG, ex.toString());
        }));
    }

    /**
     * Nothing is subscribed until a caller subscribes; each subscriber gets its own inner
     * subscription to observe().
     */
    public Observable<Boolean> observeBoolean(String key) {
        return Observable.create(emitter -> emitBoolean(key, emitter));
    }

    private void emitInt(String key, ObservableEmitter<Integer> emitter) throws Throwable {
        emitter.setDisposable(observe().
                subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).
                subscribe(model -> {
            if (model == null) {
                // A null model is reported as 0.
                emitter.onNext(0);
            } else {
                emitter.onNext(model.getInt(key));
            }
        }, ex -> {
                    CrashReporter.reportWarning(TAG, ex.toString());
        }));
    }

    public Observable<Integer> observeInt(String key) {
        return Observable.create(emitter -> emitInt(key, emitter));
    }

    private void emitString(String key, ObservableEmitter<String> emitter) throws Throwable {
        emitter.setDisposable(observe().
                subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).
                subscribe(model -> {
            if (model == null) {
                // A null model is reported as an empty string.
                emitter.onNext("");
            } else {
                emitter.onNext(model.getString(key));
            }
        }, ex -> {
                    CrashReporter.reportWarning(TAG, ex.toString());
        }));
    }

    public Observable<String> observeString(String key) {
        return Observable.create(emitter -> emitString(key, emitter));
    }



    public Observable<Boolean> saveBoolean(String key, boolean value) {
        // Each model observe() emits is changed in place and sent to savePrivateConfig. No
        // subscribeOn is set, so the work runs on the caller's subscription scheduler.
        return observe().flatMap(model -> {
            if (model != null) {
                model.setBoolean(key, value);
                return ConfigHolder.getApi().savePrivateConfig(model);
            } else {
                return Observable.just(false);
            }
        });
    }

    /**
     * Both keys are set on the same model before a single save request.
     */
    public Observable<Boolean> saveTwoBooleans(String key1, boolean value1, String key2, boolean value2) {
        return observe().flatMap(model -> {
            if (model != null) {
                model.setBoolean(key1, value1);
                model.setBoolean(key2, value2);
                return ConfigHolder.getApi().savePrivateConfig(model);
            } else {
                return Observable.just(false);
            }
        });
    }

    /**
     * Unlike saveBoolean, the subscription is moved onto the sub-thread scheduler.
     */
    public Observable<Boolean> saveInt(String key, int value) {
        return observe().
                subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).
                flatMap(model -> {
            if (model != null) {
                model.setInt(key, value);
                return ConfigHolder.getApi().savePrivateConfig(model);
            } else {
                return Observable.just(false);
            }
        });
    }

    public Observable<Boolean> saveString(String key, String value) {
        return observe().
                subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).
                flatMap(model -> {
            if (model != null) {
                model.setString(key, value);
                return ConfigHolder.getApi().savePrivateConfig(model);
            } else {
                return Observable.just(false);
            }
        });
    }

    /**
     * Only array entries carrying both "strkey" and "strvalue" as non-null values are applied, and
     * all of them go out in one save. For [{"strkey":"a","strvalue":"1"},{"strkey":"b"}] only "a"
     * is set. An element that is not a JSON object makes getJSONObject throw, which ends the
     * stream with that error.
     */
    public Observable<Boolean> setConfigArray(JSONArray array) {
        return observe().
                subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).
                flatMap(model -> {
            if (model != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject mObject = array.getJSONObject(i);
                    if (mObject == null) {
                        continue;
                    }
                    boolean strKeyValid = mObject.has("strkey") && !mObject.isNull("strkey");
                    boolean strValueValid = mObject.has("strvalue") && !mObject.isNull("strvalue");
                    if (strKeyValid && strValueValid) {
                        model.setConfigItem(mObject.getString("strkey"), mObject.getString("strvalue"));
                    }
                }
                return ConfigHolder.getApi().savePrivateConfig(model);
            } else {
                return Observable.just(false);
            }
        });
    }

}
