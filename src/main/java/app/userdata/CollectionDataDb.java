/*
 * Reads and writes the user's collection data as one entry in a private config database opened for
 * the user's UUID. Both directions first wait for the UUID from LoginInfoCache and then open
 * PrivateDb for it. Reading queries the ConfigKey.COLLECTION_DATA key and uses parseCollectionData
 * to pick that key's value out of the "_userconfiglist" array. Writing adds the JSON string under
 * the same key. Failures come back as values, "" for a read and false for a write, rather than as
 * errors.
 */
package app.userdata;

import android.app.Application;

import com.huawei.hwmbiz.collectiondata.CollectionDataDBApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config5.ConfigKey;
import app.database.PrivateDb;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import apihook.ApiFactory;
import tuple.TupResult;

public class CollectionDataDb implements CollectionDataDBApi {
    private static final String TAG = "CollectionDataDBImpl";

    public final Application application;

    public CollectionDataDb(Application application) {
        this.application = application;
        CrashReporter.reportInfo(TAG, " new CollectionDataDBImpl " + this);
    }

    public static synchronized CollectionDataDb getInstance(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(CollectionDataDb.class, application, false);
    }


    @Override
    public Observable<String> getCollectionData() {
        CrashReporter.reportInfo(TAG, "getCollectionData from DB start");
        return Observable.create(this::fetchFromDb);
    }

    /**
     * Each TupResult from the query gives one string on the emitter, and an error gives an empty
     * string. Neither path completes the emitter; CollectionDataCache completes its own emitter
     * after the first value.
     */
    private void fetchFromDb(ObservableEmitter<String> emitter) throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
                .flatMap(this::queryCollectionConfig)
                .subscribe(tupResult -> emitParsedData(emitter, tupResult),
                        error -> {
                            CrashReporter.reportWarning(TAG, " getDeviceAccountInfo error : " + error);
                            emitter.onNext("");
                        });
    }

    private void emitParsedData(ObservableEmitter<String> emitter, TupResult tupResult) throws Throwable {
        String accountList = parseCollectionData(tupResult);
        emitter.onNext(accountList);
    }

    /**
     * Returns "" when the list is absent, empty or lacks the collection key. Any exception,
     * including a NullPointerException from a null result or parameter, is logged and also yields
     * "". Scanning stops at the first matching entry, so a duplicate key later in the array is
     * ignored.
     */
    public final String parseCollectionData(TupResult tupResult) {
        String current = "";
        try {
            // isNull covers both missing and JSON-null keys; getJSONArray on a non-array value
            // throws and lands in the catch.
            boolean hasValue = !tupResult.getParam().isNull("_userconfiglist")
                    && tupResult.getParam().getJSONArray("_userconfiglist").length() > 0;
            if (hasValue) {
                JSONArray array = tupResult.getParam().getJSONArray("_userconfiglist");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    if (object != null) {
                        boolean hasKey = object.has("strkey") && !object.isNull("strkey");
                        boolean hasStrValue = object.has("strvalue") && !object.isNull("strvalue");
                        if (hasKey && hasStrValue) {
                            String key = object.getString("strkey");
                            String value = object.getString("strvalue");
                            if (key.equals(ConfigKey.COLLECTION_DATA.getKey())) {
                                current = value;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " getCollectionDataFromDB error : " + e);
        }
        return current;
    }

    @Override
    public Observable<Boolean> saveCollectionData(String collectionData) {
        return Observable.create(emitter -> saveToDb(collectionData, emitter));
    }

    /**
     * Any emitted result maps to true and any error to false; the value itself is not inspected
     * and the emitter is not completed.
     */
    private void saveToDb(String collectionData, ObservableEmitter<Boolean> emitter) throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
                .flatMap(uuid -> addCollectionConfig(collectionData, uuid))
                .subscribe(result -> emitter.onNext(true), error -> emitter.onNext(false));
    }

    /**
     * Opens the private database for this UUID and queries it for the collection data key.
     */
    private ObservableSource<TupResult> queryCollectionConfig(String uuid) throws Throwable {
        return PrivateDb.createInstance(application, uuid)
                .queryUserConfig(1, ConfigKey.COLLECTION_DATA.getKey());
    }

    /**
     * Returns a raw ObservableSource, so the result lambda in saveToDb gets an untyped value,
     * which it ignores.
     */
    private ObservableSource addCollectionConfig(String collectionData, String uuid) throws Throwable {
        return PrivateDb.createInstance(application, uuid)
                .addUserConfig(ConfigKey.COLLECTION_DATA.getKey(), collectionData);
    }
}
