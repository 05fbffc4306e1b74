/*
 * Reads, saves and deletes external contacts in the per-user private database, and exposes each
 * operation as an RxJava Observable. Each public operation defers its work to subscription through
 * Observable.create. That work waits for the logged-in user's uuid, opens PrivateDb for that uuid,
 * runs one database call and passes the TupResult or error to the emitter. parseContactInfo turns
 * query rows into ExternalContactInfoModel objects and toJson turns models into rows, so the two
 * must agree on key names. The Application passed to the constructor is kept in a static field
 * that every operation reads.
 */
package app.contact4;

import android.app.Application;

import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;

import app.database.PrivateDb;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.util3.StringUtil;
import apihook.ApiFactory;
import contact.cache.ExternalContactApi;
import tuple.TupResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalContactInfoDBImpl implements ExternalContactApi {

    public static final String TAG = "ExternalContactInfoDBImpl";

    /**
     * Shared by all instances; each constructor call replaces it, and every login and database
     * lookup below uses whichever value was stored last.
     */
    public static Application application;
    public ExternalContactInfoDBImpl(Application application2) {
        application = application2;
    }

    /**
     * Delegates to ApiFactory with this class and the application; synchronized, so concurrent
     * callers enter the factory one at a time.
     */
    public static synchronized ExternalContactApi getInstance(Application application2) {
        return ApiFactory.getInstance().getUnClearableApi(ExternalContactInfoDBImpl.class, application2, false);
    }

    @Override
    public Observable<List<ExternalContactInfoModel>> queryAllExternalContact() {
        return queryContact2(49, "1");
    }

    /**
     * The start log runs when the Observable is built, not when it is subscribed; the query itself
     * runs once per subscription.
     */
    public final Observable<List<ExternalContactInfoModel>> queryContact2(final int type, String param) {
        CrashReporter.reportInfo(TAG, "[queryExternalContact] start. type:" + type
                + " param:" + param);
        return Observable.create(emitter -> queryContacts(type, param, emitter));
    }

    private void queryContacts(int type, String param, ObservableEmitter<List<ExternalContactInfoModel>> emitter) throws Throwable {
        // flatMap waits for the uuid before opening that user's database, so no query runs until
        // login info supplies one; a failure at either step reaches the error branch below.
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(userUuid -> PrivateDb.createInstance(application, userUuid).queryContact(type, param)).subscribe(tupResult -> handleQueryResult(emitter, tupResult),
                throwable -> {
                    ObservableEmitter<List<ExternalContactInfoModel>> observableEmitter = emitter;
                    CrashReporter.reportWarning(TAG, "[queryExternalContact] " + throwable.toString());
                    observableEmitter.onError(throwable);

        });
    }

    /**
     * A result that carries a "reason" key is a failure and becomes onError with that reason as
     * the message; otherwise the contacts are read from param.
     */
    private void handleQueryResult(ObservableEmitter<List<ExternalContactInfoModel>> emitter, TupResult tupResult) throws Throwable {
        if (!tupResult.has("reason")) {
            List<ExternalContactInfoModel> deptList = new ArrayList<>();
            JSONObject tupResultParams = tupResult.getParam();
            // A _retlen of zero or less skips the array, so an empty list is still emitted rather
            // than an error.
            if (tupResultParams.getInt("_retlen") > 0) {
                JSONArray array = tupResultParams.getJSONArray("_contactinfolist");
                for (int i = 0; i < array.length(); ++i) {
                    JSONObject json = (JSONObject) array.get(i);
                    deptList.add(parseContactInfo(json));
                }
            }
            // Orders the list by the model's own compareTo before it is emitted.
            Collections.sort(deptList);
            CrashReporter.reportInfo(TAG, "[queryExternalContact] succeed: " + deptList.size());
            emitter.onNext(deptList);
            return;
        }
        String reason = tupResult.getString("reason");
        CrashReporter.reportWarning(TAG, "[queryExternalContact] result: " + reason);
        emitter.onError(new Throwable(reason));
    }

    /**
     * A missing text field becomes an empty string and a missing externalType becomes "0". The
     * type is read from externalType, while toJson writes externalType as 1 for type CORP and 0
     * otherwise, so a CORP model that is saved and read back has type "1".
     */
    public final ExternalContactInfoModel parseContactInfo(JSONObject jsonObject) {
        ExternalContactInfoModel model = new ExternalContactInfoModel();
        model.setOtherNumber(jsonObject.optString("otherphone", ""));
        model.setPhone(jsonObject.optString("mobilephone", ""));
        model.setEmail(jsonObject.optString("email", ""));
        model.setCorpName(jsonObject.optString("corpname", ""));
        model.setDeptName(jsonObject.optString("deptname", ""));
        model.setId(jsonObject.optString("contactid", ""));
        model.setName(jsonObject.optString("name", ""));
        model.setType(jsonObject.optString("externalType", "0"));
        model.setCustomNumber(jsonObject.optString("bindno"));
        // A non-numeric timestamp such as "abc" is logged and leaves the update time unset on the
        // model, instead of failing the whole parse.
        try {
            model.setUpdateTime(Long.valueOf(jsonObject.optString("timestamp", "0")));
        } catch (NumberFormatException e) {
            CrashReporter.reportWarning(TAG, " NumberFormatException : " + e.toString());
        }
        // Every row parsed here is flagged as external.
        model.setExternalContact(true);
        return model;
    }

    /**
     * Emits true once the delete call returns, whatever result code it carries; only an error in
     * the chain gives onError.
     */
    public Observable<Boolean> deleteExternalContact(final String id) {
        return Observable.create(emitter -> deleteAndNotify(id, emitter));
    }

    private void deleteAndNotify(String id, ObservableEmitter<Boolean> emitter) throws Throwable {
        deleteContact(1, id)
            .subscribe(integer -> emitter.onNext(true), throwable -> emitter.onError(throwable));
    }

    /**
     * Emits the database's integer result code. Like the query, it waits for the user uuid before
     * opening that user's database.
     */
    public final Observable<Integer> deleteContact(int type, String param) {
        CrashReporter.reportInfo(TAG, "[deleteExternalContact] start. type:" + type
                + " param:" + param);
        return Observable.create(emitter -> LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(userUuid -> PrivateDb.createInstance(application, userUuid)
                .delContact(type, param)).subscribe(tupResult -> {
                    CrashReporter.reportInfo(TAG, "[deleteExternalContact] succeed.");
                    emitter.onNext(tupResult.getResult());
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "[deleteExternalContact] failed: " + throwable.toString());
                    emitter.onError(throwable);
        }));
    }

    @Override
    public Observable<Boolean> deleteExternalContact(List<String> idList) {
        return Observable.create(emitter -> deleteExternalContacts(idList, emitter));
    }

    private void deleteExternalContacts(List<String> idList, ObservableEmitter<Boolean> emitter) throws Throwable {
        // Splits the list into single ids, deletes each through deleteExternalContact, and
        // collects exactly idList.size() answers before deciding; with ids a, b and c, three true
        // values give true. Each single delete emits only true or an error, so one failed id
        // surfaces as onError. An empty list passes zero to buffer, which RxJava rejects with
        // IllegalArgumentException; Observable.create reports that through onError.
        Observable.fromArray(idList)
                .flatMap(Observable::fromIterable)
                .flatMap(this::deleteExternalContact)
                .buffer(idList.size())
                .subscribe(orgInformationList -> {
                    // Any false status clears the flag and it never returns to true, so the order
                    // in which flatMap delivers results does not matter.
                    boolean isAllSuccess = true;
                    Iterator<Boolean> it = orgInformationList.iterator();
                    while (it.hasNext()) {
                        Boolean status = it.next();
                        if (!isAllSuccess || !status) {
                            isAllSuccess = false;
                        }
                    }
                    emitter.onNext(isAllSuccess);

                }, emitter::onError);
    }

    @Override
    public Observable<Boolean> saveExternalContacts(List<ExternalContactInfoModel> list) {
        // list.size() is read when the Observable is built, so a null list fails here rather than
        // on subscription.
        CrashReporter.reportInfo(TAG, "[saveExternalContacts]: " + list.size());
        return Observable.create(emitter -> saveContacts(list, emitter));
    }

    /**
     * A JSONException from toJson stops the method before the database call and reaches
     * subscribers as an error.
     */
    private void saveContacts(List<ExternalContactInfoModel> list, ObservableEmitter<Boolean> emitter) throws Throwable {
        JSONArray contacts = new JSONArray();
        Iterator<ExternalContactInfoModel> iterator = list.iterator();

        while (iterator.hasNext()) {
            ExternalContactInfoModel contact = iterator.next();
            contacts.put(toJson(contact));
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("_contactinfolist", contacts);
        // _arraylen carries the row count alongside the array itself.
        jsonObject.put("_arraylen", contacts.length());
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(userUuid ->
                PrivateDb.createInstance(application, userUuid).addContactList(jsonObject))
                .subscribe(tupResult -> {
                    CrashReporter.reportInfo(TAG, "[saveExternalContacts] success.");
                    emitter.onNext(true);
                }, throwable -> {
                    // A failed save is reported as false through onNext, not as an error, so
                    // subscribers must check the value.
                    CrashReporter.reportWarning(TAG, "[saveExternalContacts] failed: " + throwable.toString());
                    emitter.onNext(false);
                });

    }

    /**
     * Fields the model lacks are written as fixed placeholders: empty strings, zeros and id 0.
     * Text fields checked with StringUtil become "" when null. Values put directly, such as
     * mobilephone, are dropped by org.json when null, and parseContactInfo then reads them back as
     * "". The department name fills both deptname and deptnamecn, the name fills name and
     * showaccount, and timestamp is written as a decimal string so that Long.valueOf in
     * parseContactInfo can read it.
     */
    public final JSONObject toJson(ExternalContactInfoModel externalContactInfoModel) throws JSONException {
        return new JSONObject().put("id", 0).put("account", "")
                .put("address", StringUtil.isNullOrEmpty(externalContactInfoModel.getAddress()) ? "" : externalContactInfoModel.getAddress())
                .put("bindno", externalContactInfoModel.getCustomNumber())
                .put("contactid", externalContactInfoModel.getId())
                .put("corpname", StringUtil.isNullOrEmpty(externalContactInfoModel.getCorpName()) ? "" : externalContactInfoModel.getCorpName())
                .put("deptid", "")
                .put("deptname", StringUtil.isNullOrEmpty(externalContactInfoModel.getDeptName()) ? "" : externalContactInfoModel.getDeptName())
                .put("deptnamecn", StringUtil.isNullOrEmpty(externalContactInfoModel.getDeptName()) ? "" : externalContactInfoModel.getDeptName())
                .put("deptnameen", "").put("desc", "")
                .put("email", StringUtil.isNullOrEmpty(externalContactInfoModel.getEmail()) ? "" : externalContactInfoModel.getEmail())
                .put("espacenumber", "").put("etag", "").put("exparam", "")
                .put("externalType", "CORP".equals(externalContactInfoModel.getType()) ? 1 : 0)
                .put("fax", "").put("foreignname", "").put("gender", 0).put("homephone", "")
                .put("imageid", "").put("imagesynctime", "").put("imno", "").put("ipphone", "")
                .put("isExternalContact", 1).put("isHardTerminal", 0).put("isRestrictedUser", 0)
                .put("issecurity", 0).put("mobileCountry", 0)
                .put("country", externalContactInfoModel.getCountry())
                .put("mobilephone", externalContactInfoModel.getPhone())
                .put("modifytime", "").put("name", externalContactInfoModel.getName())
                .put("nativename", "").put("nickname", "").put("officephone", "")
                .put("officephone2", "").put("officePhoneCountry", 0).put("oldaccount", "")
                .put("otherphone", StringUtil.isNullOrEmpty(externalContactInfoModel.getOtherNumber()) ? "" : externalContactInfoModel.getOtherNumber())
                .put("otherphone2", "").put("qpinyin", "")
                .put("shortphone", "")
                .put("showaccount", externalContactInfoModel.getName()).put("signature", "")
                .put("staffid", 0).put("staffno", "")
                .put("timestamp", Long.toString(externalContactInfoModel.getUpdateTime()))
                .put("title", StringUtil.isNullOrEmpty(externalContactInfoModel.getPosition()) ? "" : externalContactInfoModel.getPosition())
                .put("vmrid", "").put("voip", "").put("website", "").put("isCollect", 1)
                .put("contactType", externalContactInfoModel.getType()).put("countryInfo", "")
                .put("deptIdList", "").put("zip", "");
    }


}
