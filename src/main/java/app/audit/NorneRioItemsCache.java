/*
 * Keeps the user's custom background items in an in-memory cache backed by one string per account
 * in shared preferences. Reads go through getBackgroundList, which parses the stored JSON and
 * keeps only user-customized entries. createSource wraps that read so the base cache can load it,
 * and gives a UUID to any item that lacks one. Writes go through setNorneRioItems, which updates
 * the cached value at once and then persists on a sub-thread scheduler via setBackgroundList. Both
 * paths build the preference key from the current account ID, with a fixed fallback ID when it is
 * empty.
 */
package app.audit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import apihook.ApiFactory;
import app.conference.util.AppUtils;
import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.rx.CachedDataSource;
import app.util3.GsonUtil;
import app.util3.PreferenceUtils;
import app.util3.StringUtil;
import com.huawei.velsaren.presentation.model.NorneRioItem;
import conference.model.NorneRioType;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 虚拟背景项缓存
 *
 */
public class NorneRioItemsCache extends CachedDataSource<List<NorneRioItem>> {

    public final Application app;

    public NorneRioItemsCache(Application app) {
        super("NorneRioItemsCache");
        this.app = app;
    }

    /**
     * 获取 NorneRioItemsCache 的全局唯一实例。
     *
     * @return NorneRioItemsCache 单例
     */
    public static synchronized NorneRioItemsCache obtain(Application application) {
        return ApiFactory.getInstance().getScopedApi(NorneRioItemsCache.class, application);
    }

    /**
     * Emits the stored list once and then completes; an exception thrown while reading reaches
     * subscribers as an error through Observable.create. UUIDs added here exist only in memory
     * until the list is saved again.
     */
    private void loadItemsWithUuid(ObservableEmitter<List<NorneRioItem>> emitter) throws Throwable {
        List<NorneRioItem> itemList = getBackgroundList();
        for (NorneRioItem item : itemList) {
            if (TextUtils.isEmpty(item.getUuid())) {
                item.setUuid(UUID.randomUUID().toString());
            }
        }
        emitter.onNext(itemList);
        emitter.onComplete();
    }

    private void saveItems(List<NorneRioItem> norneRioItemList,
                           ObservableEmitter<Boolean> emitter) throws Throwable {
        setBackgroundList(norneRioItemList);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    @Override
    public Observable<List<NorneRioItem>> createSource() {
        CrashReporter.reportInfo("NorneRioItemsCache", "forceLoad start, get NorneRioItems from SP");
        return Observable.create(this::loadItemsWithUuid);
    }

    @NonNull
    public final List<NorneRioItem> getBackgroundList() {
        CrashReporter.reportInfo("NorneRioItemsCache", " getBackgroundList start.");
        String accountID = ConfUIConfig.getInstance().getAccountID();
        if (TextUtils.isEmpty(accountID)) {
            CrashReporter.reportInfo("NorneRioItemsCache", " getBackgroundList accountID = null, so anonymous conf!");
            // Every empty account ID maps to this one fixed ID, so such sessions share a stored
            // list; setBackgroundList applies the same fallback so reads and writes use the same
            // key.
            accountID = "anonymous_account_id";
        }
        // The key is the account ID followed by a fixed suffix, e.g. account "u1" reads
        // "u1virtual_background_list"; a missing key yields the empty default.
        String backgroundListStr = PreferenceUtils.getString("mjet_preferences",
            accountID + "virtual_background_list", "",
            AppUtils.getApplication());

        if (StringUtil.isBlankOrNull(backgroundListStr)) {
            CrashReporter.reportInfo("NorneRioItemsCache", " getBackgroundList list is null!");
            return new ArrayList<>();
        }

        Type type = new TypeToken<List<NorneRioItem>>() {}.getType();
        List<NorneRioItem> list = GsonUtil.fromJsonStringType(backgroundListStr, type);

        // 只保留用户自定义的背景
        if (list != null) {
            Iterator<NorneRioItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                NorneRioItem item = iterator.next();
                // Entries of any other type are dropped even though they were stored, so the
                // result only holds user-customized items.
                if (item.getType() != NorneRioType.BACKGROUND_USER_CUSTOMIZE.getType()) {
                    iterator.remove();
                }
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    @NonNull
    public List<NorneRioItem> getBackgroundListOrEmpty() {
        // When the base cache's getValue2 returns null, the caller gets a new empty list that is
        // not put into the cache.
        List<NorneRioItem> value = getValue2();
        if (value == null) {
            return new ArrayList<>();
        }
        return value;
    }

    public final void setBackgroundList(List<NorneRioItem> list) {
        if (list == null) {
            CrashReporter.reportInfo("NorneRioItemsCache", " setBackgroundList list check invalid!");
            return;
        }

        String accountID = ConfUIConfig.getInstance().getAccountID();
        if (TextUtils.isEmpty(accountID)) {
            CrashReporter.reportInfo("NorneRioItemsCache", " setBackgroundStatus accountID = null, so anonymous conf!");
            accountID = "anonymous_account_id";
        }

        Gson gson = new Gson();
        List<NorneRioItem> saved = new ArrayList<>();

        for (NorneRioItem item : list) {
            try {
                // Each item is cloned so that replacing its audit state below changes only the
                // stored copy, not the objects held in the cache.
                NorneRioItem copy = item.clone();
                AuditState state = copy.getAuditStateEnum();
                copy.setAuditState(AuditState.persistenceState(state));
                saved.add(copy);
            } catch (CloneNotSupportedException e) {
                // An item that cannot be cloned is left out, so the saved list can be shorter than
                // the input.
                CrashReporter.reportWarning("NorneRioItemsCache", "setBackgroundList CloneNotSupportedException " + e);
            }
        }

        // 序列化并存入 SharedPreferences 作为缓存
        String listString = gson.toJson(saved);
        PreferenceUtils.saveStringValue("mjet_preferences",
            accountID + "virtual_background_list", listString,
            AppUtils.getApplication());
    }

    @SuppressLint("CheckResult")
    public void setNorneRioItems(List<NorneRioItem> norneRioItemList) {
        if (norneRioItemList == null) {
            CrashReporter.reportInfo("NorneRioItemsCache", "setNorneRioItems failed, norneRioItemList is null");
            return;
        }

        // The cache is updated synchronously before persistence starts, so readers see the new
        // list even if the later write fails.
        setValue(norneRioItemList);

        CrashReporter.reportInfo("NorneRioItemsCache", "setNorneRioItems to SP start");
        // The returned Disposable is discarded, hence the CheckResult suppression; success and
        // failure are only logged.
        Observable.<Boolean>create(emitter -> saveItems(norneRioItemList, emitter))
            .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(
                result -> CrashReporter.reportWarning("NorneRioItemsCache",
                    "setNorneRioItems to SP success"),
                throwable -> CrashReporter.reportWarning("NorneRioItemsCache",
                    "setNorneRioItems to SP failed")
            );
    }

    @Override
    public void beforeValueChange(List<NorneRioItem> value) {

    }

    public void resaveItems() {
        // Writes the current cached list back through the full save path, re-applying persistence
        // states; with nothing cached this stores an empty list, replacing what was saved for the
        // account.
        setNorneRioItems(getBackgroundListOrEmpty());
    }

}
