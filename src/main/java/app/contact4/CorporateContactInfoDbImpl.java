/*
 * Wraps the user's private database in reactive calls that read, save and delete corporate
 * contacts. Every public operation does its work inside Observable.create, so nothing runs until a
 * subscriber arrives. Inside, LoginInfoCache supplies the user uuid, which is flatMapped into a
 * PrivateDb for that id, and the TupResult answer is turned into models, booleans or integers.
 * Queries all pass through queryContactInfoList with a numeric search type and a key, while
 * deletes and both count methods pass through deleteContactRemote. fromJson and toJson map
 * CorporateContactInfoModel to and from the JSON field names the database uses.
 */
package app.contact4;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import app.util3.StringUtil;
import app.util3.UrlUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.login2.LoginInfoCache;

import app.database.PrivateDb;

import contact.cache.CorporateContactApi;

import tuple.TupResult;

import app.log3.CrashReporter;

import app.event.ContactChangedEvent;

import apihook.ApiFactory;

/**
 * 联系人 数据库增删改查实现类
 */
public class CorporateContactInfoDbImpl implements CorporateContactApi {
    public static final String LOG_TAG = "CorporateContactInfoDBImpl";

    /**
     * Static, so every instance shares one Application, and each new construction replaces it;
     * every database path reads it through LoginInfoCache and PrivateDb.
     */
    public static Application application;

    /**
     * Sets the shared static Application rather than a per-instance field.
     */
    public CorporateContactInfoDbImpl(Application application) {
        CorporateContactInfoDbImpl.application = application;
    }

    /**
     * Hands back the object ApiFactory keeps for this class, built with the given Application;
     * synchronized so concurrent first callers are serialized.
     */
    public static synchronized CorporateContactApi getInstance(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(CorporateContactInfoDbImpl.class, application, false);
    }

    @Override
    public Observable<CorporateContactInfoModel> queryCorporateContact(String uuid) {
        // The uuid is masked before logging so the raw id does not reach the log.
        CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfoByUuid] start. uuid:" + StringUtil.maskGeneric(uuid));
        return Observable.create(emitter -> queryFirstByUuid(uuid, emitter));
    }

    /**
     * Runs search type 40 with the uuid as key and emits only the first match. A zero _retlen
     * arrives here as an error from handleContactListResponse, so the blank-model branch is
     * reached only when the count is positive but the array holds no entries.
     */
    private void queryFirstByUuid(String uuid, final ObservableEmitter emitter) throws Throwable {
        queryContactInfoList(40, uuid).subscribe(contactInfoList -> {
            CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfoByUuid] succeed: " + contactInfoList.size());
            if (contactInfoList.size() > 0) {
                emitter.onNext(contactInfoList.get(0));
            } else {
                emitter.onNext(new CorporateContactInfoModel());
            }
        }, error -> {
            CrashReporter.reportWarning(LOG_TAG, "[queryCorporateContactInfoByUuid] " + error.toString());
            // Query failures are passed on as errors, unlike the key search, which turns them into
            // an empty list.
            emitter.onError(error);
        });
    }

    @Override
    public Observable<List<CorporateContactInfoModel>> queryAllCorporateContacts() {
        // Same search type as the uuid query, with an empty key.
        return queryContactInfoList(40, "");
    }

    @Override
    public Observable<Integer> getCorporateContactCount() {
        // Delegates to deleteContactRemote with 49 and "1" and emits the Integer that the
        // PrivateDb response reports.
        return deleteContactRemote(49, "1");
    }

    @Override
    public Observable<Integer> getCorporateContactTotal() {
        // Uses 40 with an empty key and emits the Integer from the delete response.
        return deleteContactRemote(40, "");
    }

    @Override
    public Observable<Boolean> saveCorporateContact(CorporateContactInfoModel corporateSingleContact) {
        // A null model gives an observable that completes without emitting anything, not false.
        if (null == corporateSingleContact) {
            return Observable.empty();
        }
        CrashReporter.reportInfo(LOG_TAG, "[saveCorporateContactInfo]: " +
                StringUtil.maskGeneric(corporateSingleContact.getAccount()));
        return Observable.create(emitter -> saveContactRemote(corporateSingleContact, emitter));
    }

    /**
     * Resolves the user uuid, writes through addContactRemote, and reads a "reason" key in the
     * response as a refusal.
     */
    private void saveContactRemote(CorporateContactInfoModel corporateSingleContact, final ObservableEmitter emitter)
            throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(
                tenantId -> addContactRemote(corporateSingleContact, tenantId)
        ).subscribe(responseParam -> {
            if (responseParam.has("reason")) {
                CrashReporter.reportNotice(LOG_TAG, "[saveCorporateContactInfo] result: "
                        + responseParam.getString("reason"));
                // A refusal is an error carrying the reason text, while a transport failure below
                // yields false, so callers must handle both outcomes.
                emitter.onError(new Throwable(responseParam.getString("reason")));
            } else {
                CrashReporter.reportInfo(LOG_TAG, "[saveCorporateContactInfo] result: succeed.");
                // The change event is posted before true is emitted, so EventBus listeners are
                // notified even if the subscriber reacts at once.
                EventBus.getDefault().post(new ContactChangedEvent());
                emitter.onNext(true);
            }
        }, error -> {
            CrashReporter.reportWarning(LOG_TAG, "[saveCorporateContactInfo] failed: " + error.toString());
            emitter.onNext(false);
        });
    }

    /**
     * Wraps the serialized contact under "_contactinfo", the single-record key that addContact
     * receives.
     */
    private ObservableSource<TupResult> addContactRemote(CorporateContactInfoModel corporateSingleContact, String tenantId)
            throws Throwable {
        return PrivateDb.createInstance(application, tenantId)
                .addContact(new JSONObject().put("_contactinfo", toJson(corporateSingleContact)));
    }

    @Override
    public Observable<List<CorporateContactInfoModel>> queryCorporateContacts(String searchKey) {
        CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfoByKey] start.");
        return Observable.create(emitter -> queryByKey(searchKey, emitter));
    }

    private void queryByKey(String searchKey, final ObservableEmitter emitter) throws Throwable {
        // The key is URL-decoded as UTF-8 before running search type 41, so callers pass it in its
        // encoded form.
        queryContactInfoList(41, UrlUtils.decodeUrlSafe(searchKey, "utf-8"))
                .subscribe(contactInfoList -> {
                    CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfoByKey] succeed: " + contactInfoList.size());
                    // An empty result list emits nothing at all.
                    if (contactInfoList.size() > 0) {
                        emitter.onNext(contactInfoList);
                    }
                }, error -> {
                    CrashReporter.reportWarning(LOG_TAG, "[queryCorporateContactInfoByKey] " + error.toString());
                    // Failures reach the subscriber as an empty list, not as an error.
                    emitter.onNext(new ArrayList<>());
                });
    }

    @Override
    public Observable<List<CorporateContactInfoModel>> queryCorporateContactsByIds(List<String> ids) {
        // Ids are joined by commas for search type 3; for example ["12","15"] becomes "12,15", and
        // an empty list becomes "".
        return queryContactInfoList(3, TextUtils.join(",", ids));
    }

    @Override
    public Observable<CorporateContactInfoModel> queryCorporateContactByAccount(String account) {
        CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfoByContactId] start.");
        return Observable.create(emitter -> queryByContactId(account, emitter));
    }

    /**
     * Runs search type 1 with the account; like the uuid query, it emits the first match or a
     * blank model and passes on errors.
     */
    private void queryByContactId(String account, ObservableEmitter emitter) throws Throwable {
        queryContactInfoList(1, account).subscribe(contactInfoList -> {
            CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfoByContactId] succeed: " + contactInfoList.size());
            if (contactInfoList.size() > 0) {
                emitter.onNext(contactInfoList.get(0));
            } else {
                emitter.onNext(new CorporateContactInfoModel());
            }
        }, error -> {
            CrashReporter.reportWarning(LOG_TAG, "[queryCorporateContactInfoByContactId] " + error.toString());
            emitter.onError(error);
        });
    }

    /**
     * Delete type 0 with the contact id; the Integer is the count reported by PrivateDb.
     */
    public Observable<Integer> deleteContactByContactId(String contactId) {
        return deleteContactRemote(0, contactId);
    }

    @Override
    public Observable<List<CorporateContactInfoModel>> queryCorporateContactsByTenant(String tenantId) {
        CrashReporter.reportInfo(LOG_TAG, "[queryAllCorporateContactInfoByUuid] start. uuid:" +
                StringUtil.maskGeneric(tenantId));
        return Observable.create(emitter -> queryAllByUuid(tenantId, emitter));
    }

    /**
     * Search type 40 keyed by tenantId, emitting the whole list. A zero _retlen still comes
     * through as an error, not as an empty list.
     */
    private void queryAllByUuid(String tenantId, final ObservableEmitter emitter) throws Throwable {
        queryContactInfoList(40, tenantId).subscribe(contactInfoList -> {
            CrashReporter.reportInfo(LOG_TAG, "[queryAllCorporateContactInfoByUuid] succeed: " + contactInfoList.size());
            if (contactInfoList.size() > 0) {
                emitter.onNext(contactInfoList);
            } else {
                emitter.onNext(new ArrayList<>());
            }
        }, error -> {
            CrashReporter.reportWarning(LOG_TAG, "[queryAllCorporateContactInfoByUuid] " + error.toString());
            emitter.onError(error);
        });
    }

    @Override
    public Observable<Boolean> saveCorporateContacts(List<CorporateContactInfoModel> corporateContacts) {
        // A null list gives false at once, unlike the single save, which completes with no
        // emission.
        if (null == corporateContacts) {
            return Observable.just(false);
        }
        CrashReporter.reportInfo(LOG_TAG, "[saveCorporateContactInfo] list: " + corporateContacts.size());
        return Observable.create(emitter -> saveContactListRemote(corporateContacts, emitter));
    }

    private void saveContactListRemote(List<CorporateContactInfoModel> corporateContacts, ObservableEmitter emitter)
            throws Throwable {
        // Each model is serialized with toJson into one array so the whole batch goes in a single
        // addContactList call.
        JSONArray arr = new JSONArray();
        for (CorporateContactInfoModel res : corporateContacts) {
            arr.put(toJson(res));
        }
        // "_arraylen" repeats the array size for the database; for example three models give 3.
        JSONObject param = new JSONObject()
                .put("_contactinfolist", arr)
                .put("_arraylen", arr.length());
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(tenantId ->
                PrivateDb.createInstance(application, tenantId).addContactList(param)
        ).subscribe(tupTupResult -> {
            CrashReporter.reportInfo(LOG_TAG, "[saveCorporateContactInfo] list: succeed.");
            emitter.onNext(true);
        }, error -> {
            CrashReporter.reportWarning(LOG_TAG, "[saveCorporateContactInfo] list: failed: " + error.toString());
            emitter.onNext(false);
        });
    }

    @Override
    public Observable<Boolean> deleteCorporateContact(@NonNull String tenantId) {
        CrashReporter.reportInfo(LOG_TAG, "[deleteCorporateContactFriend] start.");
        List<String> accountList = new ArrayList<>();
        accountList.add(tenantId);

        return Observable.create(emitter -> deleteCorporateContactFriend(tenantId, emitter));
    }

    /**
     * Loads every contact for tenantId, then hands the list to deleteFriendsFromList; a failed
     * load emits false.
     */
    private void deleteCorporateContactFriend(String tenantId, ObservableEmitter emitter) throws Throwable {
        queryCorporateContactsByTenant(tenantId).subscribe(contacts ->
                deleteFriendsFromList(emitter, contacts), throwable -> {
            CrashReporter.reportWarning(LOG_TAG, "deleteCorporateContactFriend failed " + throwable);
            emitter.onNext(false);
        });

    }

    /**
     * A null list returns without emitting. If no contact has a contactId, nothing is emitted
     * either.
     */
    private void deleteFriendsFromList(ObservableEmitter emitter, List<CorporateContactInfoModel> contacts)
            throws Throwable {
        if (contacts == null) {
            return;
        }

        for (CorporateContactInfoModel contact : contacts) {
            // Contacts without a contactId are skipped; the first that has one is deleted by its
            // numeric id, converted to a string by concatenation.
            if (TextUtils.isEmpty(contact.getContactId())) {
                continue;
            }
            // 只处理第一个带 contactId 的联系人
            deleteContactByContactId(contact.getId() + "").
                    flatMap(result -> clearContactIdAndSave(contact, result)).
                    subscribe(result -> emitter.onNext(result),
                            throwable -> emitter.onNext(false));
            // Stops after the first such contact, so one call clears one record.
            break;
        }

    }

    /**
     * 删除成功后清除 contactId 和收藏状态，并重新保存该联系人
     */
    private ObservableSource clearContactIdAndSave(
            CorporateContactInfoModel corporateContactInfoModel, Integer result) throws Throwable {
        // A delete result of 1 counts as success. The model then loses its contactId and collected
        // flag and is saved again, and the save's Boolean becomes the result. Any other count,
        // such as 0, gives false.
        if (result == 1) {
            corporateContactInfoModel.setContactId("");
            corporateContactInfoModel.setCollected(false);
            return saveCorporateContact(corporateContactInfoModel);
        }
        return Observable.just(false);
    }

    /**
     * Shared query entry: each search type and key reaches PrivateDb.queryContact here. Only the
     * type is logged, not the key.
     */
    public final Observable<List<CorporateContactInfoModel>> queryContactInfoList(int searchType, String searchKey) {
        CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfo] type: " + searchType);
        return Observable.create(emitter -> queryContactRemote(searchType, searchKey, emitter));
    }

    /**
     * Subscribes to the uuid observable, opens PrivateDb for that id and sends the TupResult to
     * handleContactListResponse; stream errors are forwarded unchanged.
     */
    private void queryContactRemote(int searchType, String searchKey, ObservableEmitter emitter) throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(
                tenantId -> PrivateDb.createInstance(application, tenantId).queryContact(searchType, searchKey)
        ).subscribe(responseParam -> handleContactListResponse(emitter, responseParam), error -> {
            CrashReporter.reportWarning(LOG_TAG, "[queryCorporateContactInfo] " + error.toString());
            emitter.onError(error);
        });
    }

    private void handleContactListResponse(ObservableEmitter emitter, TupResult responseParam) throws Throwable {
        // A "reason" key marks a database-side failure, and it becomes an error carrying that
        // text.
        if (responseParam.has("reason")) {
            CrashReporter.reportWarning(LOG_TAG, "[queryCorporateContactInfo] result: "
                    + responseParam.getString("reason"));
            emitter.onError(new Throwable(responseParam.getString("reason")));
            return;
        }

        List<CorporateContactInfoModel> contacts = new ArrayList<>();

        JSONObject tupResultParam = responseParam.getParam();
        // Only a positive _retlen leads to parsing. Each element of "_contactinfolist" is cast to
        // JSONObject, so any other entry type throws and ends the stream with an error.
        if (tupResultParam.getInt("_retlen") > 0) {
            JSONArray webLinkerInfoList = tupResultParam.getJSONArray("_contactinfolist");
            for (int i = 0; i < webLinkerInfoList.length(); i++) {
                JSONObject jsonObject = (JSONObject) webLinkerInfoList.get(i);
                contacts.add(fromJson(jsonObject));
            }

            CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfo] succeed: " + contacts.size());
            emitter.onNext(contacts);
        } else {
            CrashReporter.reportInfo(LOG_TAG, "[queryCorporateContactInfo] failed: tupResultParam _retLen <= 0");
            // Zero results are reported as an error, not an empty list; callers such as
            // queryAllByUuid therefore see onError when nothing matches.
            emitter.onError(new Throwable("tupResultParam _retLen <= 0"));
        }
    }

    /**
     * getString and getInt throw JSONException when a key is missing, so most fields are required.
     * address, officephone, isCollect, deptIdList and contactType use opt calls and default to ""
     * or 0. Integer flags map 1 to true, so isCollect 0 or absent gives false.
     */
    public final CorporateContactInfoModel fromJson(JSONObject jsonObject) throws JSONException {
        CorporateContactInfoModel corporateEntity = new CorporateContactInfoModel();
        corporateEntity.setAccount(jsonObject.getString("account"));
        corporateEntity.setAddress(jsonObject.optString("address"));
        corporateEntity.setBindNum(jsonObject.getString("bindno"));
        corporateEntity.setCorpName(jsonObject.getString("corpname"));
        corporateEntity.setDeptName(jsonObject.getString("deptname"));
        corporateEntity.setDeptNameCn(jsonObject.getString("deptnamecn"));
        corporateEntity.setDeptNameEn(jsonObject.getString("deptnameen"));
        corporateEntity.setDeptFullName(jsonObject.getString("deptFullName"));
        corporateEntity.setDescription(jsonObject.getString("desc"));
        corporateEntity.setEmail(jsonObject.getString("email"));
        corporateEntity.setEnglishName(jsonObject.getString("foreignname"));
        corporateEntity.setHardTerminal(jsonObject.getInt("isHardTerminal"));
        corporateEntity.setIsRestrictedUser(jsonObject.getInt("isRestrictedUser"));
        corporateEntity.setMobile(jsonObject.getString("mobilephone"));
        corporateEntity.setName(jsonObject.getString("name"));
        corporateEntity.setOfficePhone(jsonObject.optString("officephone"));
        corporateEntity.setPinYin(jsonObject.getString("qpinyin"));
        corporateEntity.setShortPhone(jsonObject.getString("shortphone"));
        corporateEntity.setShowAccount(jsonObject.getString("showaccount"));
        corporateEntity.setSignature(jsonObject.getString("signature"));
        corporateEntity.setTimeStamp(jsonObject.getString("timestamp"));
        corporateEntity.setTitle(jsonObject.getString("title"));
        corporateEntity.setVmrId(jsonObject.getString("vmrid"));
        corporateEntity.setContactId(jsonObject.getString("contactid"));
        corporateEntity.setExternalContact(jsonObject.getInt("isExternalContact") == 1);
        corporateEntity.setExternalType(jsonObject.getInt("externalType"));
        corporateEntity.setId(jsonObject.getInt("id"));
        corporateEntity.setCollected(jsonObject.optInt("isCollect") == 1);
        // deptIdList is stored as a JSON array in string form and parsed back into a JSONArray
        // only when it is not empty.
        if (!TextUtils.isEmpty(jsonObject.optString("deptIdList"))) {
            corporateEntity.setDeptCodes(new JSONArray(jsonObject.optString("deptIdList")));
        }
        corporateEntity.setType(jsonObject.optString("contactType"));
        return corporateEntity;
    }

    /**
     * Builds the record the database expects. bindno falls back to the office phone when the bind
     * number is empty; for example bindNum "" and office phone "5501" store "5501". Fields the
     * model does not carry are written as "" or 0, booleans become 1 or 0, and deptIdList is the
     * array's string form, or "" when there are no codes.
     */
    public final JSONObject toJson(CorporateContactInfoModel corporateEntity) throws JSONException {
        JSONObject json = new JSONObject()
                .put("account", corporateEntity.getAccount())
                .put("address", corporateEntity.getAddress())
                .put("bindno", TextUtils.isEmpty(corporateEntity.getBindNum()) ? corporateEntity.getOfficePhone() : corporateEntity.getBindNum())
                .put("corpname", corporateEntity.getCorpName())
                .put("deptid", "")
                .put("deptname", corporateEntity.getDeptName())
                .put("deptnamecn", corporateEntity.getDeptNameCn())
                .put("deptnameen", corporateEntity.getDeptNameEn())
                .put("deptFullName", corporateEntity.getDeptFullName())
                .put("desc", corporateEntity.getDescription())
                .put("email", corporateEntity.getEmail())
                .put("espacenumber", "")
                .put("etag", "")
                .put("exparam", "")
                .put("externalType", corporateEntity.getExternalType())
                .put("fax", "")
                .put("foreignname", corporateEntity.getEnglishName())
                .put("gender", 0)
                .put("homephone", "")
                .put("imageid", "")
                .put("imagesynctime", "")
                .put("imno", "")
                .put("ipphone", "")
                .put("isExternalContact", corporateEntity.isExternalContact() ? 1 : 0)
                .put("isHardTerminal", corporateEntity.getHardTerminal())
                .put("isRestrictedUser", corporateEntity.getIsRestrictedUser())
                .put("issecurity", 0)
                .put("mobileCountry", 0)
                .put("mobilephone", corporateEntity.getMobile())
                .put("modifytime", "")
                .put("name", corporateEntity.getName())
                .put("nativename", "")
                .put("nickname", "")
                .put("officephone", "")
                .put("officePhoneCountry", 0)
                .put("oldaccount", "")
                .put("otherphone", "")
                .put("otherphone2", "")
                .put("qpinyin", corporateEntity.getPinYin())
                .put("shortphone", "")
                .put("showaccount", corporateEntity.getShowAccount())
                .put("signature", corporateEntity.getSignature())
                .put("staffid", 0)
                .put("staffno", "")
                .put("timestamp", corporateEntity.getTimeStamp())
                .put("title", corporateEntity.getTitle())
                .put("vmrid", corporateEntity.getVmrId())
                .put("contactid", corporateEntity.getContactId())
                .put("voip", "")
                .put("website", "")
                .put("zip", "")
                .put("isCollect", corporateEntity.isCollected() ? 1 : 0)
                .put("deptIdList", corporateEntity.getDeptCodes() == null ? "" :
                        corporateEntity.getDeptCodes().toString())
                .put("contactType", corporateEntity.getType())
                .put("countryInfo", "")
                .put("externalType", corporateEntity.getExternalType());
        return json;
    }

    /**
     * Shared delete path: the first argument goes to delContact as its type and the second as its
     * key. It emits the Integer from getResult, and stream errors are passed on as errors.
     */
    public final Observable<Integer> deleteContactRemote(int count, String param) {
        CrashReporter.reportInfo(LOG_TAG, "[deleteCorporateContactInfo] start.");
        return Observable.create(emitter ->
                LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(
                        tenantId -> PrivateDb.createInstance(application, tenantId).delContact(count, param)
                ).subscribe(deleteResult -> {
                    CrashReporter.reportInfo(LOG_TAG, "[deleteCorporateContactInfo] succeed.");
                    emitter.onNext(deleteResult.getResult());
                }, error -> {
                    CrashReporter.reportWarning(LOG_TAG, "[deleteCorporateContactInfo] failed: " + error.toString());
                    emitter.onError(error);
                })
        );
    }
}
