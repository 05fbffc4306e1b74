/*
 * Caches the external contact list, first from the local database and then from the remote USG
 * source, and mirrors the remote list into the corporate contact database. createSource emits the
 * database list when it is non-empty, then always runs the remote load, so subscribers may receive
 * two lists. A remote result goes through saveToCropContactDb. That method deletes the matching
 * external rows, saves the new ones, updates the cached value, converts each contact to a
 * corporate record and saves those. A ContactChangedEvent is posted on success, on failure and for
 * an empty result.
 */
package app.contact.cache;

import android.app.Application;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;

import app.event.ContactChangedEvent;

import apihook.ApiFactory;

import app.contact3.ExternalContactInfoImpl;
import app.contact4.CorporateContactInfoDbImpl;
import app.contact4.ExternalContactInfoDBImpl;
import app.log3.CrashReporter;
import app.rx.CachedDataSource;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExternalContactsCache  extends CachedDataSource<List<ExternalContactInfoModel>> {

    /**
     * 日志Tag
     */
    public static final String TAG = ExternalContactsCache.class.getSimpleName();
    public Application application;

    public ExternalContactsCache(Application application) {
        super("ExternalContactsCache");
        this.application = application;
    }

    @Override
    public Observable<List<ExternalContactInfoModel>> createSource() {
        CrashReporter.reportInfo(TAG, "forceload");
        return Observable.create(emitter -> forceLoad(emitter));
    }

    @Override
    public void beforeValueChange(List<ExternalContactInfoModel> oldValue) {
        CrashReporter.reportInfo(TAG, "update ExternalContactsCache.");
    }

    /**
     * 立即加载最新数据
     * 先从数据库加载，然后从USG加载并保存到数据库
     *
     * @param emitter 发射器
     */
    private void forceLoad(ObservableEmitter<List<ExternalContactInfoModel>> emitter) {
        createDbObservable().flatMap(list -> {
            // An empty database list is held back rather than sent as a result; the chain still
            // goes on to the remote load.
            if (list.isEmpty()) //如果数据库中没数据，不发射到前端
            {
                return Observable.just(false);
            }
            //将数据库数据更新发送到前端
            emitter.onNext(list);
            return Observable.just(true);
        }).flatMap(result -> loadUsgAfterDb(result)).subscribe(emitter::onNext, throwable -> {
            CrashReporter.reportInfo(TAG, "forceLoad failed. reason:" + throwable.toString());
            emitter.onError(throwable);
        });
    }

    private void loadFromDb(ObservableEmitter<List<ExternalContactInfoModel>> emitter) {
        ExternalContactInfoDBImpl.getInstance(application).queryAllExternalContact().subscribe(list -> {
            CrashReporter.reportInfo(TAG, "loadFromDB success. size:" + list.size());
            emitter.onNext(list);
        }, throwable -> {
            CrashReporter.reportInfo(TAG, "loadFromDB failed:" + throwable.toString());
            // A database failure becomes an empty list, so forceLoad still continues to the remote
            // load instead of failing.
            emitter.onNext(new ArrayList<>());
        });
    }

    private ObservableSource<List<ExternalContactInfoModel>> loadUsgAfterDb(Boolean result) {
        return createUsgObservable();
    }

    public Observable<List<ExternalContactInfoModel>> createUsgObservable() {
        return Observable.create(this::loadFromUsg);
    }

    private void loadFromUsg(ObservableEmitter<List<ExternalContactInfoModel>> emitter) {
        // A failure here ends the createSource emitter with an error, even if a database list was
        // already emitted.
        ExternalContactInfoImpl.getInstance(application).queryAllExternalContact().subscribe(list -> onUsgLoaded(emitter, list), throwable -> {
            emitter.onError(throwable);
            CrashReporter.reportWarning(TAG, "[loadFromUSG] failed " + throwable.toString());
        });
    }

    private void onUsgLoaded(ObservableEmitter<List<ExternalContactInfoModel>> emitter, List<ExternalContactInfoModel> result) {
        CrashReporter.reportInfo(TAG, "[loadFromUSG] succeed. size:" + result.size());
        saveToCropContactDb(result, emitter);
    }

    /**
     * 将获取的外部联系人
     * 更新到手机数据库中。
     */
    public final void saveToCropContactDb(List<ExternalContactInfoModel> externalContacts, Emitter emitter) {
        // Null or empty input skips all database writes; the corporate contact count is queried
        // only so it can be logged.
        if (externalContacts == null || externalContacts.size() == 0) {
            CrashReporter.reportInfo(TAG, "[reloadAllDbExternal] empty externalContacts");
            EventBus.getDefault().post(new ContactChangedEvent());
            emitter.onNext(externalContacts);
            CorporateContactInfoDbImpl.getInstance(application).getCorporateContactCount().subscribe(num -> CrashReporter.reportInfo(TAG, "[reloadAllDbExternal] deleteCorpDbExternalContact result : " + num), throwable -> CrashReporter.reportWarning(TAG, "[reloadAllDbExternal] deleteCorpDbExternalContact throwable ：" + throwable.toString()));
            return;
        }
        // Filled by buildCorporateContacts and then read by deleteCorpContacts, so those two steps
        // must keep this order.
        List<CorporateContactInfoModel> corporateContacts = new ArrayList<>();
        // Ids of the incoming contacts, passed to deleteExternalContact so that each one is
        // removed before being saved again.
        List<String> ids=new ArrayList<>();
        for (ExternalContactInfoModel model : externalContacts) {
            ids.add(model.getId());
        }
        // Steps run in order: delete by id, save external rows when the delete reported true,
        // cache and convert, then save corporate rows.
        ExternalContactInfoDBImpl.getInstance(application).deleteExternalContact(ids)
                .flatMap(delResult -> saveToDb(externalContacts, delResult))
                .flatMap(saveResult -> buildCorporateContacts(externalContacts, corporateContacts, saveResult))
                .flatMap(num -> deleteCorpContacts(corporateContacts, num))
                .subscribe(saveResult -> {
                    CrashReporter.reportInfo(TAG, "[saveToCropContactDb] save to db result:" + saveResult);
                    EventBus.getDefault().post(new ContactChangedEvent());
                    emitter.onNext(externalContacts);
                }, throwable -> {
                    emitter.onError(throwable);
                    EventBus.getDefault().post(new ContactChangedEvent());
                    CrashReporter.reportWarning(TAG, "[reloadAllDbExternal] save to db failed:" + throwable.toString());
                });
    }

    private ObservableSource<Boolean> saveToDb(List<ExternalContactInfoModel> externalContacts, Boolean delResult) {
        // A false delete result skips the save and passes false down the chain, which still
        // continues to the corporate step.
        if (delResult) {
            return ExternalContactInfoDBImpl.getInstance(application).saveExternalContacts(externalContacts);
        }
        return Observable.just(false);
    }

    private ObservableSource<Integer> buildCorporateContacts(List<ExternalContactInfoModel> externalContacts, List<CorporateContactInfoModel> corporateContacts, Boolean saveResult) {
        CrashReporter.reportInfo(TAG, "[reloadAllDbExternal] save to external db result:" + saveResult);
        // The cached value is replaced whatever the external save result was.
        setValue(externalContacts);
        for (ExternalContactInfoModel model : externalContacts) {
            CorporateContactInfoModel contact = toCorporateContact(model);
            corporateContacts.add(contact);
        }
        // The count this yields only feeds deleteCorpContacts, which does not read it.
        return CorporateContactInfoDbImpl.getInstance(application).getCorporateContactCount();
    }

    private ObservableSource<Boolean> deleteCorpContacts(List<CorporateContactInfoModel> corporateContacts, Integer num) {
        // Saves the converted corporate contacts; its Boolean result is what the final subscriber
        // logs.
        return CorporateContactInfoDbImpl.getInstance(application).saveCorporateContacts(corporateContacts);
    }

    /**
     * Maps one external contact to a corporate record. The single department name fills the plain,
     * Cn and En fields, phone becomes mobile, position becomes title and id becomes contactId. The
     * record is flagged external, with type 0, and collected.
     */
    public final CorporateContactInfoModel toCorporateContact(ExternalContactInfoModel externalContact) {
        CorporateContactInfoModel contact = new CorporateContactInfoModel();
        contact.setAddress(externalContact.getAddress());
        contact.setCorpName(externalContact.getCorpName());
        contact.setDeptName(externalContact.getDeptName());
        contact.setDeptNameCn(externalContact.getDeptName());
        contact.setDeptNameEn(externalContact.getDeptName());
        contact.setEmail(externalContact.getEmail());
        contact.setMobile(externalContact.getPhone());
        contact.setName(externalContact.getName());
        contact.setTitle(externalContact.getPosition());
        contact.setContactId(externalContact.getId());
        contact.setExternalContact(true);
        contact.setExternalType(0);
        contact.setCollected(true);
        return contact;
    }

    public final Observable<List<ExternalContactInfoModel>> createDbObservable() {
        return Observable.create(this::loadFromDb);
    }

    /**
     * Returns the instance ApiFactory keeps for this class and application.
     */
    public static synchronized ExternalContactsCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(ExternalContactsCache.class, application);
    }
}
