/*
 * Caches the current user's string-to-string collection map and loads it from and saves it to
 * CollectionDataDb as a JSON string. createSource, an override of CachedDataSource, wraps
 * forceLoad. forceLoad reads the stored string, decodes it with Gson through
 * CollectionDataTypeToken, and emits one map followed by completion. A read error or a null decode
 * result gives an empty map instead. saveCollectionData2 sets the in-memory value first, then asks
 * the database to store the JSON and logs the outcome.
 */
package app.userdata;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hwmfoundation.hook.api.ClearableApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import apihook.ApiFactory;

import app.log3.CrashReporter;
import app.rx.CachedDataSource;
import app.util3.GsonUtil;

public class CollectionDataCache extends CachedDataSource<Map<String, String>> implements ClearableApi {
    private static final String TAG = "CollectionDataCache";

    public final Application application;

    public CollectionDataCache(Application application) {
        super(TAG);
        this.application = application;
    }

    @Override
    public Observable<Map<String, String>> createSource() {
        CrashReporter.reportInfo(TAG, "forceLoad start, get collectionDataModel from DB");
        return Observable.create(this::forceLoad);
    }

    /**
     * A database error becomes an empty map followed by completion, so this path never signals
     * onError downstream.
     */
    private void forceLoad(ObservableEmitter<Map<String, String>> emitter) throws Throwable {
        CollectionDataDb.getInstance(application).getCollectionData()
                .subscribe(collectionDataModel -> emitLoadedData(emitter, collectionDataModel), error -> {
                    CrashReporter.reportInfo(TAG, "forceLoad end, collectionDataModel ERROR " + error.toString());
                    emitter.onNext(new HashMap<>());
                    emitter.onComplete();
                });
    }

    private void emitLoadedData(ObservableEmitter<Map<String, String>> emitter, String collectionDataModel) throws Throwable {
        CrashReporter.reportInfo(TAG, "forceLoad end, collectionDataModel isEmpty = " + TextUtils.isEmpty(collectionDataModel));
        // The TypeToken subclass keeps the generic Map<String, String> type at runtime, which Gson
        // needs to decode into that type.
        Type type = new CollectionDataTypeToken(this).getType();
        Map<String, String> collectionDataMap = GsonUtil.fromJsonStringType(collectionDataModel, type);
        // A null decode result becomes an empty map, so subscribers always receive a non-null map.
        if (collectionDataMap == null) {
            emitter.onNext(new HashMap<>());
            emitter.onComplete();
        } else {
            emitter.onNext(collectionDataMap);
            emitter.onComplete();
        }
    }

    /**
     * A null map is rejected and changes nothing. Otherwise the cached value is set before the
     * database write, so getCachedData shows the new map even if the write later fails.
     */
    public void saveCollectionData2(Map<String, String> collectionDataMap) {
        if (collectionDataMap == null) {
            CrashReporter.reportInfo(TAG, "saveCollectionData failed, collectionDataMap is null");
            return;
        }
        setValue(collectionDataMap);
        CrashReporter.reportInfo(TAG, "saveCollectionData to DB start");
        String collectionData = GsonUtil.toJson(collectionDataMap);
        CollectionDataDb.getInstance(application).saveCollectionData(collectionData)
                .subscribe(result -> CrashReporter.reportInfo(TAG, "saveCollectionData to DB end, result is " + result),
                        error -> CrashReporter.reportInfo(TAG, "saveCollectionData to DB failed " + error.toString()));
    }

    public static synchronized CollectionDataCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(CollectionDataCache.class, application);
    }

    @Override
    public void beforeValueChange(Map<String, String> collectionDataMap) {
        // nop
    }

    /**
     * Returns the base class's getValue2(), marked Nullable here, so callers must handle null.
     */
    @Nullable
    public Map<String, String> getCachedData() {
        return getValue2();
    }

    /**
     * Clearing only logs; the cached map is not reset here.
     */
    @Override
    public void onClear() {
        CrashReporter.reportInfo(TAG, "onClear");
    }
}
