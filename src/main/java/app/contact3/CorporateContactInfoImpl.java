/*
 * Serves the corporate contact directory over HTTPS. It looks users up by account, number,
 * department or third-party account, downloads user details by id, and uploads single profile
 * fields. Each public method wraps its work in Observable.create. The private helper behind it
 * loads the server endpoint (host, port, token) through ServerEndpoint, sends a request through
 * BaseRequest and parses the JSON reply into contact models. The account and number lookups build
 * on queryUserDetail(searchKey), which fetches up to 200 matches and then picks one locally. A
 * successful field upload schedules an UpdateMyInfoTask to refresh the cached own-user info one
 * second later.
 */
package app.contact3;

import android.app.Application;
import android.util.Log;

import com.huawei.hwmbiz.aspect.CheckToken;
import com.huawei.hwmbiz.contact.api.CorporateContactInfoApi;
import com.huawei.hwmbiz.contact.cache.model.BaseContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.UserType;
import com.huawei.hwmsdk.model.param.CorpConfigParam;

import app.error.ApiException;
import app.error.ErrorCode;
import app.error.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.util3.SdkRouter;
import app.util3.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.conference.util.AppUtils;

import app.http.BaseRequest;
import app.http.error.ResponseErrorException;

import app.contact.cache.DepartmentTreeInfoCache;
import app.contact.cache.MyInfoCache;

import apihook.ApiFactory;

import contact2.ContactSearchManager;
import contact2.UserType2;

import contact3.ContactPage;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

/**
 * Its only instance field is the Application passed in. No other state is carried between calls,
 * and each request builds its own emitter chain.
 */
public class CorporateContactInfoImpl implements CorporateContactInfoApi {
    public static final String TAG = CorporateContactInfoImpl.class.getSimpleName();

    /**
     * Used to load the server endpoint and the own-info cache. UpdateMyInfoTask reads it through
     * the static getApplication accessor.
     */
    public Application application;

    public CorporateContactInfoImpl(Application application) {
        this.application = application;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor so that UpdateMyInfoTask can reach the Application of the instance that
     * scheduled it.
     */
    public static Application getApplication(CorporateContactInfoImpl contactInfoImpl) {
        return contactInfoImpl.application;
    }

    /**
     * Obtains the API instance from ApiFactory, passing this class, the Application and true. The
     * method is synchronized, so concurrent callers enter the factory one at a time.
     */
    public static synchronized CorporateContactInfoApi createApi(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(CorporateContactInfoImpl.class, application, true);
    }

    @Override
    public Observable<Boolean> uploadMobile(String mobile) {
        CrashReporter.reportInfo(TAG, "[uploadMobile] start.");
        // The server field name for the mobile number is phone. The upload goes through the same
        // uploadContactField path as the name and signature uploads.
        return uploadContactField("phone", mobile);
    }

    @Override
    @CheckToken
    public Observable<Boolean> uploadName(String name) {
        CrashReporter.reportInfo(TAG, "[uploadname] start.");
        return uploadContactField("name", name);
    }

    @Override
    @CheckToken
    public Observable<Boolean> uploadSignature(String signature) {
        CrashReporter.reportInfo(TAG, "[uploadSignature] start.");
        return uploadContactField("signature", signature);
    }

    @Override
    public Observable<CorporateContactInfoModel> queryUserDetailByAccount(String searchKey) {
        CrashReporter.reportEvent(TAG, "[queryUserDetailByAccount] start.");
        // Nothing is sent until subscription. On success the helper emits one model, which is an
        // empty CorporateContactInfoModel when no returned contact's show account equals the key.
        return Observable.create(emitter -> queryUserDetailByAccountInner(searchKey, emitter));
    }

    private void queryUserDetailByAccountInner(String searchKey, ObservableEmitter<CorporateContactInfoModel> emitter) throws Throwable {
        // A null key fails at once with an argument error, before any request is made.
        if (searchKey == null) {
            emitter.onError(new ApiException(ErrorCode.Common_Api_ArgsError));
            return;
        }
        // queryUserDetail(searchKey) asks the server for offset 0 and limit 200. Only the first
        // exact show-account match among the returned contacts is chosen.
        queryUserDetail(searchKey).subscribe(
                contactPage -> {
                    CrashReporter.reportInfo(TAG, "[queryUserDetailByAccount] response: " + contactPage.getTotal());
                    CorporateContactInfoModel targetUser = new CorporateContactInfoModel();

                    if (contactPage.getTotal() > 0) {
                        List<CorporateContactInfoModel> userList = contactPage.getContacts();
                        // The scan stops at the smaller of the reported total and the list
                        // actually returned. With a total of 3 and 5 contacts in the list, only
                        // the first 3 are checked.
                        for (int i = 0; i < Math.min(contactPage.getTotal(), userList.size()); i++) {
                            CorporateContactInfoModel item = userList.get(i);
                            if (item.getShowAccount().equals(searchKey)) {
                                targetUser = item;
                                CrashReporter.reportInfo(TAG, "[queryUserDetailByAccount] succeed, getShow_account matched.");
                                break;
                            }
                        }
                    } else {
                        CrashReporter.reportInfo(TAG, "[queryUserDetailByAccount] getTotalCount = 0.");
                    }
                    // An empty model is emitted when nothing matched, so a caller detects "not
                    // found" by inspecting the model rather than by an error.
                    emitter.onNext(targetUser);
                },
                error -> {
                    CrashReporter.reportWarning(TAG, "[queryUserDetailByAccount] failed: " + error.toString());
                    emitter.onError(error);
                });
    }

    @Override
    public Observable<CorporateContactInfoModel> queryUserDetailByNumber(String number) {
        CrashReporter.reportEvent(TAG, "[queryUserDetailByNumber] start.");
        return Observable.create(emitter -> emitUserByNumber(number, emitter));
    }

    /**
     * Searches the server with the number as the key. It returns the first contact whose bind
     * number, mobile, short phone or office phone equals the number, testing those fields in that
     * order for each contact.
     */
    private void emitUserByNumber(String number, ObservableEmitter<CorporateContactInfoModel> emitter) throws Throwable {
        if (number == null) {
            emitter.onError(new ApiException(ErrorCode.Common_Api_ArgsError));
            return;
        }
        queryUserDetail(number).subscribe(
                contactPage -> {
                    CrashReporter.reportInfo(TAG, "[queryUserDetailByNumber] response: " + contactPage.getTotal());
                    CorporateContactInfoModel targetUser = new CorporateContactInfoModel();

                    if (contactPage.getTotal() > 0) {
                        // The loop bound is the list size when the total is 200 or less, and
                        // min(200, list size) otherwise. A total of 350 with 200 returned entries
                        // scans all 200; a total of 50 with 50 entries scans all 50.
                        List<CorporateContactInfoModel> userList = contactPage.getContacts();
                        // at most the first 200 entries are checked
                        for (int i = 0; i < (contactPage.getTotal() > 200 ? Math.min(200, userList.size()) : userList.size()); i++) {
                            CorporateContactInfoModel item = userList.get(i);
                            // The first field that matches wins. A contact whose bind number
                            // equals the key is logged as a bind_no match even if its mobile also
                            // equals it.
                            if (item.getBindNum().equals(number)) {
                                CrashReporter.reportInfo(TAG, "[queryUserDetailByNumber] succeed, bind_no matched.");
                                targetUser = item;
                                break;
                            } else if (item.getMobile().equals(number)) {
                                CrashReporter.reportInfo(TAG, "[queryUserDetailByNumber] succeed, mobile matched.");
                                targetUser = item;
                                break;
                            } else if (item.getShortPhone().equals(number)) {
                                CrashReporter.reportInfo(TAG, "[queryUserDetailByNumber] succeed, short_phone matched.");
                                targetUser = item;
                                break;
                            } else if (item.getOfficePhone().equals(number)) {
                                CrashReporter.reportInfo(TAG, "[queryUserDetailByNumber] succeed, office_phone2 matched.");
                                targetUser = item;
                                break;
                            }
                        }
                    } else {
                        CrashReporter.reportInfo(TAG, "[queryUserDetailByNumber] getTotalCount = 0.");
                    }
                    // An empty model means none of the checked contacts carried the number in any
                    // of the four fields.
                    emitter.onNext(targetUser);
                },
                error -> {
                    CrashReporter.reportWarning(TAG, "[queryUserDetailByNumber] failed: " + error.toString());
                    emitter.onError(error);
                });
    }

    @Override
    public Observable<List<CorporateContactInfoModel>> queryUserDetailsByNumber(String number) {
        // The number is masked before it is logged.
        CrashReporter.reportEvent(TAG, "[queryUserDetailsByNumber] start: " + StringUtil.maskGeneric(number));
        // One-element array so that the lambda in the inner helper can store the own-user info
        // fetched from MyInfoCache.
        MyInfoModel[] myInfoModel = new MyInfoModel[1];
        return Observable.create(emitter -> queryUserDetailsByNumberInner(myInfoModel, number, emitter));
    }

    private void queryUserDetailsByNumberInner(MyInfoModel[] myInfoModel, String number,
        ObservableEmitter<List<CorporateContactInfoModel>> emitter) throws Throwable {
        // The own-user info is fetched first and the search runs only after it arrives. A failure
        // loading that info ends the stream with its error, and no search is sent.
        MyInfoCache.getInstance(application).getMyInfo()
            .flatMap(myInfo -> {
                myInfoModel[0] = myInfo;
                return queryUserDetail(number);
            })
            .subscribe(
                    contactPage -> {
                        CrashReporter.reportInfo(TAG, "[queryUserDetailsByNumber] response: " + contactPage.getTotal());
                        List<CorporateContactInfoModel> contacts = new ArrayList<>();
                        if (contactPage.getTotal() > 0) {
                            // Takes the page's own list, so the removal below edits the
                            // ContactPage's contact list in place.
                            contacts = contactPage.getContacts();
                        }
                        Iterator<CorporateContactInfoModel> iterator = contacts.iterator();
                        // Keeps only contacts whose type equals the single member type named in
                        // this check; every other type is removed.
                        while (iterator.hasNext()) {
                            if (iterator.next().getType() != CorporateContactInfoModel.UserType2.HW_VISION_MEMBER) {
                                iterator.remove();
                            }
                        }
                        // Sorts by the models' natural ordering as the model class defines it. An
                        // empty list stays empty and is still emitted.
                        Collections.sort(contacts);
                        emitter.onNext(contacts);
                    },
                    error -> {
                        CrashReporter.reportWarning(TAG, "[queryUserDetailsByNumber] failed: " + error.toString());
                        emitter.onError(error);
                    });
    }

    @Override
    public Observable<ContactPage> queryUserDetails(int offSet, int limit, String searchKey) {
        CrashReporter.reportInfo(TAG, "[queryUserDetails] offSet: " + offSet);
        return Observable.create(emitter -> queryUserDetailsInner(offSet, limit, searchKey, emitter));
    }

    /**
     * Searches the whole directory, including sub-departments and every user type. A failure is
     * logged and replaced by an empty ContactPage, so this path reports failures as an empty page
     * rather than as an error.
     */
    private void queryUserDetailsInner(int offSet, int limit, String searchKey, ObservableEmitter<ContactPage> emitter) throws Throwable {
        queryUserDetail(offSet, limit, searchKey, "", true, UserType2.ALL).subscribe(emitter::onNext,
            error -> {
                CrashReporter.reportWarning(TAG, "[queryUserDetails] failed: " + error.toString());
                emitter.onNext(new ContactPage());
            });
    }

    @Override
    public Observable<ContactPage> queryUserDetailsMyDept(int offSet, int limit) {
        return Observable.create(emitter -> queryUserDetailsMyDeptInner(offSet, limit, emitter));
    }

    /**
     * Resolves the root department code from DepartmentTreeInfoCache, then lists users of that
     * department with an empty key and querySubDept false. An error resolving the code is passed
     * on, while a failed listing yields an empty page.
     */
    private void queryUserDetailsMyDeptInner(int offSet, int limit, ObservableEmitter<ContactPage> emitter) throws Throwable {
        DepartmentTreeInfoCache.getInstance(AppUtils.getApplication()).getRootDepartmentCode()
                .subscribe(deptCode -> queryUserDetailsByDept(offSet, limit, emitter, deptCode),
                        error -> {
                            CrashReporter.reportWarning(TAG, error.toString());
                            emitter.onError(error);
                        });
    }

    private void queryUserDetailsByDept(int offSet, int limit, ObservableEmitter<ContactPage> emitter, String deptCode) throws Throwable {
        queryUserDetail(offSet, limit, "", deptCode, false, UserType2.ALL).subscribe(emitter::onNext,
            error -> {
                CrashReporter.reportWarning(TAG, "[queryUserDetails] failed: " + error.toString());
                emitter.onNext(new ContactPage());
            });
    }

    @Override
    public Observable<ContactPage> queryHardTerminal(int offSet, int limit, String searchKey) {
        CrashReporter.reportInfo(TAG, "[queryHardTerminal] offset: " + offSet);
        return Observable.create(emitter -> queryHardTerminalInner(offSet, limit, searchKey, emitter));
    }

    /**
     * Same flow as queryUserDetailsInner but with the HARD_TERMINAL search scope. Failures here
     * also become an empty page.
     */
    private void queryHardTerminalInner(int offSet, int limit, String searchKey, ObservableEmitter<ContactPage> emitter) throws Throwable {
        queryUserDetail(offSet, limit, searchKey, "", true, UserType2.HARD_TERMINAL).subscribe(emitter::onNext,
            error -> {
                CrashReporter.reportWarning(TAG, "[queryHardTerminal] failed: " + error.toString());
                emitter.onNext(new ContactPage());
            });
    }

    @Override
    public Observable<ContactPage> queryUserDetail(int offset, int limit, String searchKey) {
        CrashReporter.reportInfo(TAG, "[queryUserDetail] offset: " + offset);
        return Observable.create(emitter -> queryUserDetailPaged(offset, limit, searchKey, emitter));
    }

    /**
     * The first 200 users matching the key, the most the account and number lookups check.
     */
    @Override
    public Observable<ContactPage> queryUserDetail(String searchKey) {
        return queryUserDetail(0, 200, searchKey);
    }

    /**
     * Unlike queryUserDetailsInner, this forwards errors to the subscriber unchanged instead of
     * replacing them with an empty page.
     */
    private void queryUserDetailPaged(int offset, int limit, String searchKey, ObservableEmitter<ContactPage> emitter) throws Throwable {
        queryUserDetail(offset, limit, searchKey, "", true, UserType2.ALL).subscribe(emitter::onNext, emitter::onError);
    }

    @CheckToken
    @Override
    public Observable<ContactPage> queryUserDetail(int offset, int limit, String searchKey, String deptCode, boolean querySubDept, UserType2 searchScope) {
        // Only the key's length, or the word null, is logged, so the key text stays out of the
        // log.
        CrashReporter.reportInfo(TAG, "[queryUserDetail] from server, searchKey: " + (searchKey == null ? "null" : searchKey.length()));
        return Observable.create(emitter -> queryUserDetailFromServer(searchKey, offset, limit, deptCode, querySubDept, searchScope, emitter));
    }

    private void queryUserDetailFromServer(String searchKey, int offset, int limit, String deptCode,
                                           boolean isQueryChildDept, UserType2 searchScope,
                                           ObservableEmitter<ContactPage> emitter) throws Throwable {
        // A null key fails immediately. An empty key is sent to the server as it is, which the
        // department listing relies on.
        if (searchKey == null) {
            emitter.onError(new ApiException(ErrorCode.Common_Api_ArgsError));
            return;
        }
        // Serialized because the timeout timer and the HTTP callback can signal from different
        // threads. RxJava's create emitter also drops any signal after the first terminal one, so
        // a page arriving after the timeout error is ignored.
        ObservableEmitter<ContactPage> serialEmitter = emitter.serialize();
        // fails the query when no response arrives within 10 seconds
        Disposable d = Observable.timer(10000L, TimeUnit.MILLISECONDS).subscribe(
                z -> {
                    CrashReporter.reportInfo(TAG, "start queryUserDetail in delay call");
                    // The timeout surfaces as a plain Throwable carrying only a message, not as an
                    // ApiException with an error code.
                    serialEmitter.onError(new Throwable("queryUserDetail timeout"));
                },
                t -> {
                    CrashReporter.reportWarning(TAG, t.toString());
                }
        );

        // The loaded endpoint supplies the host, the port and the token, which is sent as the
        // X-Access-Token header.
        ServerEndpoint.loadEndpoint(this.application).subscribe(
            endpoint -> {
                String host = endpoint.getHost();
                int port = endpoint.getPort();
                String url = String.format(Locale.ENGLISH, "https://%s:%d/v1/usg/abs/users", host, port);
                CrashReporter.reportEvent(TAG, "[queryUserDetail] url " + url);

                // Offset, limit, key, department code, sub-department flag and the scope's
                // describe text all go as request parameters. The reply is fetched as a raw string
                // on the sub-thread scheduler.
                BaseRequest.newGetRequest(url).addHeader("X-Access-Token", endpoint.getToken()).addParam("offset", offset)
                    .addParam("limit", limit).addParam("searchKey", searchKey)
                    .addParam("deptCode", deptCode).addParam("querySubDept", isQueryChildDept)
                    .addParam("searchScope", searchScope.getDescribe())
                        .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
                    .<String>fetchAsString()
                    .subscribe(
                        new io.reactivex.rxjava3.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                CrashReporter.reportInfo(TAG, "[queryUserDetail] get valid response.");
                                // Expects an object with offset, limit, count and a data array.
                                // getInt and getJSONArray throw on a missing key, and RxJava then
                                // routes that exception to the error callback below, which
                                // forwards it.
                                JSONObject jsonpage = new JSONObject(s);
                                int pageIndex = jsonpage.getInt("offset");
                                int pageSize = jsonpage.getInt("limit");
                                int total = jsonpage.getInt("count");
                                List<CorporateContactInfoModel> contacts = new ArrayList<>();

                                JSONArray jsonArray = jsonpage.getJSONArray("data");
                                for (int i=0; i<jsonArray.length(); i++) {
                                    JSONObject jsonItem = (JSONObject) jsonArray.get(i);
                                    // Each entry is parsed as a BaseContactInfoModel and converted
                                    // to the corporate model, keeping the server's order.
                                    CorporateContactInfoModel item = new BaseContactInfoModel(jsonItem).toCorporateContactInfo();
                                    contacts.add(item);
                                }

                                ContactPage contactPage = new ContactPage();
                                contactPage.setPageIndex(pageIndex);
                                contactPage.setPageSize(pageSize);
                                // total is the server's count of all matches and can exceed the
                                // number of contacts in this page. The lookups above bound their
                                // loops by both values for that reason.
                                contactPage.setTotal(total);
                                contactPage.setContacts(contacts);
                                serialEmitter.onNext(contactPage);
                                // Cancels the pending timeout once a page has been emitted, so the
                                // timer cannot end the stream with an error afterwards.
                                if (!d.isDisposed()) {
                                    d.dispose();
                                }
                            }
                        },
                        error -> {
                            CrashReporter.reportWarning(TAG, "[queryUserDetail] from server, Failure: " + error.toString());
                            // HTTP error replies become a ServerException carrying the status code
                            // and the x-request-id response header. Other failures pass through
                            // unchanged.
                            if (error instanceof ResponseErrorException) {
                                ResponseErrorException responseError = (ResponseErrorException) error;
                                serialEmitter.onError(new ServerException(responseError.getStatusCode(),
                                        responseError.getResponseHeaders().get("x-request-id")));
                            } else {
                                serialEmitter.onError(error);
                            }
                            // Cancels the timeout on failure as well, so the subscriber receives
                            // only one error.
                            if (!d.isDisposed()) {
                                d.dispose();
                            }
                        }
                    );
            },
            error -> {
                // An endpoint failure is only logged here. The emitter gets no signal from this
                // branch, so the timer started above ends the stream with its timeout error after
                // 10 seconds.
                CrashReporter.reportWarning(TAG, "[queryUserDetail] from server, error message: " + error.toString());
            }
        );
    }

    @Override
    public Observable<CorporateContactInfoModel> queryUserDetailByThirdAccount(String thirdAccount) {
        // Checked eagerly, so a null account returns an error Observable without ever creating an
        // emitter.
        if (thirdAccount == null) {
            return Observable.error(new ApiException(ErrorCode.Common_Api_ArgsError));
        }
        // Only the account's length is logged.
        CrashReporter.reportInfo(TAG, "[queryUserListByThirdAccount] from server, searchKey: " + thirdAccount.length());
        return Observable.create(emitter -> queryThirdAccountUser(thirdAccount, emitter));
    }

    private void queryThirdAccountUser(String thirdAccount, ObservableEmitter<CorporateContactInfoModel> emitter) throws Throwable {
        // Proceeds only when NativeSDK reports the user as not anonymous and the corporate
        // config's user type is not USER_TYPE_REGISTERED. Otherwise the endpoint is filtered out
        // and no request is made.
        ServerEndpoint.loadEndpoint(this.application).filter(model -> {
            boolean isAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
            CorpConfigParam corpConfig = NativeSDK.getLoginApi().getCorpConfigInfo();
            // A null corporate config counts as not registered, so the lookup may still proceed.
            boolean isRegisteredUser = corpConfig != null &&
                    corpConfig.getUserType() == UserType.USER_TYPE_REGISTERED;
            CrashReporter.reportInfo(TAG, "queryUserDetailByThirdAccount getSelfIsAnonymous " +
                    isAnonymous + "; isRegisteredUser:" + isRegisteredUser);
            return !isAnonymous && !isRegisteredUser;
        }).subscribe(
                model -> queryUserDetailFromServer(thirdAccount, emitter, model),
                error -> {
                    CrashReporter.reportWarning(TAG, "[queryUserDetail] from server, error message: " + error.toString());
                    emitter.onError(error);
                });
    }

    /**
     * Overload taking an endpoint. It posts a one-element JSON array to the users/list URL with
     * idType=THIRD_ACCOUNT and hands the reply to handleUserDetailResponse.
     */
    private void queryUserDetailFromServer(String thirdAccount,
                                               ObservableEmitter<CorporateContactInfoModel> emitter,
                                           ServerEndpoint endpoint) throws Throwable {
        String host = endpoint.getHost();
        int port = endpoint.getPort();
        String url = String.format(Locale.ENGLISH, "https://%s:%d/v1/usg/abs/users/list?idType=THIRD_ACCOUNT", host, port);
        CrashReporter.reportEvent(TAG, "[queryUserDetail] url " + url);
        // The request body is [{"id": thirdAccount}].
        JSONArray jsonArray = new JSONArray();
        JSONObject item = new JSONObject();
        item.put("id", thirdAccount);
        jsonArray.put(item);

        // Sends the token as X-Access-Token, as the search request does, while the uuid-list and
        // own-info downloads send X-Auth-Token.
        BaseRequest.newJsonRequest(url).addHeader("X-Access-Token", endpoint.getToken())
                .setJsonParams(jsonArray.toString())
                .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
                .<String>fetchAsString()
                .subscribe(
                        s -> {handleUserDetailResponse(emitter, s);},
                        error -> {
                            CrashReporter.reportWarning(TAG, "[queryUserDetail] from server, Failure: " + error.toString());
                            if (error instanceof ResponseErrorException) {
                                ResponseErrorException responseError = (ResponseErrorException) error;
                                emitter.onError(new ServerException(responseError.getStatusCode(),
                                        responseError.getResponseHeaders().get("x-request-id")));
                            } else {
                                emitter.onError(error);
                            }
                        }
                );
    }

    @Override
    public Observable<CorporateContactInfoModel> downloadUserDetail(String uuid) {
        CrashReporter.reportInfo(TAG, "[downloadUserDetail] start: " + StringUtil.maskGeneric(uuid));
        // A blank or null uuid skips the server and emits an empty model at once.
        if (StringUtil.isBlankOrNull(uuid)) {
            return Observable.just(new CorporateContactInfoModel());
        }
        return Observable.create(emitter -> downloadUserDetailFromServer(uuid, emitter));
    }

    private void downloadUserDetailFromServer(String uuid, ObservableEmitter<CorporateContactInfoModel> emitter) throws Throwable {
        // Obtains the manager instance before its static downloader is used; the returned instance
        // is not stored.
        ContactSearchManager.getInstance();
        // Queries the single uuid through the shared downloader as a one-element list.
        ContactSearchManager.getDownloader().queryContacts(application, Collections.singletonList(uuid))
            .subscribe(contactModels -> {
                    // Exactly one result is required. Zero results, or several, end in an
                    // unknown-error ApiException.
                    if (contactModels.size() != 1) {
                        CrashReporter.reportInfo(TAG, "[downloadUserDetail] Failed: nothing returned.");
                        emitter.onError(new ApiException(ErrorCode.Contact_BASIC_UnknownError));
                    } else {
                        CrashReporter.reportInfo(TAG, "[downloadUserDetail] Succeed: " +
                                StringUtil.maskGeneric(uuid));
                        // The result is cast to CorporateContactInfoModel, so the downloader has
                        // to return that type for this call to succeed.
                        emitter.onNext((CorporateContactInfoModel) contactModels.get(0));
                    }
            }, error -> {
                CrashReporter.reportWarning(TAG, "[downloadUserDetail] Failed: " + error.toString());
                if (error instanceof ResponseErrorException) {
                    ResponseErrorException responseError = (ResponseErrorException) error;
                    emitter.onError(new ServerException(responseError.getStatusCode(),
                            responseError.getResponseHeaders().get("x-request-id")));
                } else {
                    emitter.onError(error);
                }
            });
    }

    @CheckToken
    @Override
    public Observable<List<CorporateContactInfoModel>> downloadUserDetailList(List<String> uuidList) {
        String tag = TAG;
        CrashReporter.reportInfo(tag, "[downloadUserDetailList] start.");
        // Null or empty input emits an empty list without making any request.
        if (uuidList == null || uuidList.size() == 0) {
            CrashReporter.reportInfo(tag, "[downloadUserDetailList] invalid uuidList.");
            return Observable.just(new ArrayList<>());
        }
        CrashReporter.reportInfo(tag, "[downloadUserDetailList] uuid count: " + uuidList.size());
        return Observable.create(emitter -> downloadUserDetailListInner(uuidList, emitter));
    }

    private void downloadUserDetailListInner(List<String> uuidList,
        ObservableEmitter<List<CorporateContactInfoModel>> emitter) throws Throwable {
        // Builds the body [{"id": uuid}, ...] in input order, plus a masked copy of each uuid for
        // the log. Duplicate uuids are sent as given.
        JSONArray jsonArray = new JSONArray();
        List<String> originalForm = new ArrayList<>();
        for (String uuid : uuidList) {
            JSONObject item = new JSONObject();
            item.put("id", uuid);
            jsonArray.put(item);
            originalForm.add(StringUtil.maskGeneric(uuid));
        }
        CrashReporter.reportInfo(TAG, "[downloadUserDetailList] uuidList: " + originalForm);

        // The anonymous state is read when the endpoint arrives. Only a non-anonymous user reaches
        // the download.
        ServerEndpoint.loadEndpoint(this.application)
            .filter(endpoint -> {
                boolean isAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
                CrashReporter.reportInfo(TAG, "downloadUserDetailList getSelfIsAnonymous " +
                        isAnonymous);
                return !isAnonymous;
            })
                .subscribe(
                    endpoint -> downloadUserDetailListFromServer(jsonArray, emitter, endpoint),
                    error -> {
                        CrashReporter.reportWarning(TAG, "[downloadUserDetailList] origin Failure:" + error.toString());
                        emitter.onError(error);
                    });
    }

    private void downloadUserDetailListFromServer(JSONArray jsonArray,
        ObservableEmitter<List<CorporateContactInfoModel>> emitter,
        ServerEndpoint endpoint) throws Throwable {
        String tag = TAG;
        // The token is logged only in masked form.
        CrashReporter.reportInfo(tag, "[downloadUserDetailList] token: " +
                StringUtil.maskLongText(endpoint.getToken()));
        String host = endpoint.getHost();
        int port = endpoint.getPort();
        CrashReporter.reportEvent(tag, "[downloadUserDetailList] host ." + host +
                "  port:" + port);
        String url = String.format(Locale.ENGLISH, "https://%s:%d/v1/usg/abs/users/list", host, port);
        // Records the URL, together with the current stack trace, through the notification
        // provider before the request goes out.
        Injection.getNotificationProvider().recordRequest(url, Log.getStackTraceString(new Throwable()));
        CrashReporter.reportEvent(tag, "[downloadUserDetailList] url " + url);

        // The reply is expected to be a JSON array, which parseUserDetailList turns into the
        // emitted list.
        BaseRequest.newJsonRequest(url).addHeader("X-Auth-Token", endpoint.getToken())
                .setJsonParams(jsonArray.toString())
                .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
                .<String>fetchAsString()
                .subscribe(
                        s -> {handleUserDetailListResponse(emitter, s);},
                        error -> {
                            CrashReporter.reportNotice(TAG,"[downloadUserDetailList] Failure:" + error.toString());
                            if (error instanceof ResponseErrorException) {
                                ResponseErrorException responseError = (ResponseErrorException) error;
                                emitter.onError(new ServerException(responseError.getStatusCode(),
                                        responseError.getResponseHeaders().get("x-request-id")));
                            } else {
                                emitter.onError(error);
                            }
                        }
                );
    }

    /**
     * Thin delegate from the response lambda to the public parser.
     */
    private void handleUserDetailResponse(ObservableEmitter<CorporateContactInfoModel> corporateContactInfoModelObservableEmitter, String responseBody) throws Throwable {
        parseUserDetail(corporateContactInfoModelObservableEmitter, responseBody);
    }

    /**
     * Emits the first array entry as a contact, and ignores any later entries. It fails with
     * Contact_CONTACT_NotExisted when the array is empty or when that entry's status code is
     * non-zero.
     */
    public final void parseUserDetail(ObservableEmitter<CorporateContactInfoModel> corporateContactInfoModelObservableEmitter, String response) throws JSONException {
        JSONArray jsonArray = new JSONArray(response);
        if (jsonArray.length() == 0) {
            CrashReporter.reportNotice(TAG, "[queryUserDetail] from server, missing returnCode.");
            corporateContactInfoModelObservableEmitter.onError(new ApiException(ErrorCode.Contact_CONTACT_NotExisted));
        } else {
            CrashReporter.reportInfo(TAG, "[queryUserDetail] get valid response.");
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            try {
                // The entry is parsed once for the status check and again for the conversion. A
                // JSONException from either parse goes to the emitter instead of being thrown.
                BaseContactInfoModel baseContact = new BaseContactInfoModel(jsonObject);
                if (baseContact.getStatusCode() != 0) {
                    corporateContactInfoModelObservableEmitter.onError(new ApiException(ErrorCode.Contact_CONTACT_NotExisted));
                } else {
                    corporateContactInfoModelObservableEmitter.onNext(new BaseContactInfoModel(jsonObject).toCorporateContactInfo());
                }
            } catch (JSONException e) {
                corporateContactInfoModelObservableEmitter.onError(e);
            }
        }
    }

    private void handleUserDetailListResponse(ObservableEmitter<List<CorporateContactInfoModel>> emitter, String responseBody) throws Throwable {
        parseUserDetailList(emitter, responseBody);
    }

    /**
     * Emits every entry whose converted name is non-blank, and drops and logs the rest. A
     * three-entry reply with one blank name yields a two-element list. A body that is not a JSON
     * array throws JSONException to the calling lambda.
     */
    public final void parseUserDetailList(ObservableEmitter<List<CorporateContactInfoModel>> emitter, String responseBody) throws JSONException {
        CrashReporter.reportInfo(TAG, "[downloadUserDetailList] get valid response.");
        List<CorporateContactInfoModel> contactList = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(responseBody);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonItem = (JSONObject) jsonArray.get(i);
            CorporateContactInfoModel contact = new BaseContactInfoModel(jsonItem).toCorporateContactInfo();
            if (StringUtil.isBlankOrNull(contact.getName())) {
                CrashReporter.reportInfo(TAG, "[downloadUserDetailList] Invalid for uuid: " +
                    contact.getAccount());
            } else {
                contactList.add(contact);
            }
        }
        CrashReporter.reportInfo(TAG, "[downloadUserDetailList] count: " + contactList.size());
        emitter.onNext(contactList);
    }

    @Override
    public Observable<CorporateContactInfoModel> downloadMyInfo() {
        CrashReporter.reportInfo(TAG, "[downloadMyInfo] start.");
        return Observable.create(emitter -> downloadMyInfoFromServer(emitter));
    }

    /**
     * Fetches the signed-in user's own record by posting the endpoint's app id as the single uuid.
     * Anonymous users are filtered out before any request is made.
     */
    private void downloadMyInfoFromServer(ObservableEmitter<CorporateContactInfoModel> emitter) throws Throwable {
        ServerEndpoint.loadEndpoint(this.application)
            .filter(endpoint -> {
                boolean isAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
                CrashReporter.reportInfo(TAG, "downloadMyInfo getSelfIsAnonymous " + isAnonymous);
                return !isAnonymous;
            })
                .subscribe(
                    endpoint -> {
                        String tag = TAG;
                        CrashReporter.reportInfo(tag, "[downloadMyInfo] token: " +
                                StringUtil.maskLongText(endpoint.getToken()));
                        String host = endpoint.getHost();
                        int port = endpoint.getPort();
                        CrashReporter.reportEvent(tag, "[downloadMyInfo] host:" + host +
                                "  port:" + port);
                        String url = String.format(Locale.ENGLISH, "https://%s:%d/v1/usg/abs/users/list", host, port);
                        CrashReporter.reportEvent(tag, "[downloadMyInfo] url:" + url);
                        // The endpoint's app id serves as the user's uuid for this lookup.
                        String uuid = endpoint.getAppId();
                        CrashReporter.reportInfo(tag, "[downloadMyInfo] uuid:" +
                                StringUtil.maskGeneric(uuid));

                        JSONArray jsonArray = new JSONArray();
                        JSONObject item = new JSONObject();
                        item.put("id", uuid);
                        jsonArray.put(item);
                        BaseRequest.newJsonRequest(url).addHeader("X-Auth-Token", endpoint.getToken())
                                .setJsonParams(jsonArray.toString())
                                .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
                                .<String>fetchAsString()
                                .subscribe(
                                        s -> {
                                            JSONArray json = new JSONArray(s);
                                            CrashReporter.reportInfo(tag, "[downloadMyInfo] get valid response.");
                                            // Only the first array entry is read. It is built
                                            // directly into a CorporateContactInfoModel, unlike
                                            // the list download, which converts through
                                            // BaseContactInfoModel.
                                            JSONObject jsonItem = (JSONObject) json.get(0);
                                            CorporateContactInfoModel contact = new CorporateContactInfoModel(jsonItem);
                                            // A record with a blank name is logged with its masked
                                            // account and is not emitted.
                                            if (StringUtil.isBlankOrNull(contact.getName())) {
                                                CrashReporter.reportInfo(tag, "[downloadMyInfo] Invalid for uuid: " +
                                                        StringUtil.maskGeneric(contact.getAccount())
                                                );
                                            } else {
                                                emitter.onNext(contact);
                                            }
                                        },
                                        error -> {
                                            CrashReporter.reportNotice(TAG,"[downloadMyInfo] Failure:" + error.getMessage());
                                            // HTTP errors become a ServerException carrying the
                                            // status code and x-request-id; other errors pass
                                            // through unchanged.
                                            if (error instanceof ResponseErrorException) {
                                                ResponseErrorException responseError = (ResponseErrorException) error;
                                                emitter.onError(new ServerException(responseError.getStatusCode(),
                                                        responseError.getResponseHeaders().get("x-request-id")));
                                            } else {
                                                emitter.onError(error);
                                            }
                                        }
                                );
                    },
                    error -> {
                        CrashReporter.reportWarning(TAG, "[downloadMyInfo] origin Failure:" + error.getMessage());
                        emitter.onError(error);
                    });
    }

    // 上传单个字段
    public final Observable<Boolean> uploadContactField(String key, String newMobile) {
        // Logs the key and the value as formatted by SdkRouter.formatNumberAlt, not the raw value.
        CrashReporter.reportInfo(TAG, "[uploadContactInfo] start. key:" + key + "value:" + SdkRouter.formatNumberAlt(newMobile));
        return Observable.create(emitter -> uploadContactInfoInner(key, newMobile, emitter));
    }

    private void uploadContactInfoInner(String key, String newMobile, ObservableEmitter<Boolean> emitter) throws Throwable {
        // An endpoint failure is logged and passed on to the emitter.
        ServerEndpoint.loadEndpoint(application).subscribe(
                endpoint -> uploadContactInfoToServer(key, newMobile, emitter, endpoint),
                error -> {
                    CrashReporter.reportWarning(TAG, error.toString());
                    emitter.onError(error);
                });
    }

    /**
     * Sends {key: value} as the JSON body to the dcs/member URL with an X-Auth-Token header.
     * Unlike the other requests, no scheduler is set here.
     */
    private void uploadContactInfoToServer(String key, String newMobile, ObservableEmitter<Boolean> emitter,
            ServerEndpoint endpoint) throws Throwable {
        String host = endpoint.getHost();
        int port = endpoint.getPort();
        String url = String.format(Locale.ENGLISH, "https://%s:%d/v1/usg/dcs/member", host, port);
        JSONObject putData = new JSONObject();
        // For uploadSignature("hi") the body is {"signature":"hi"}.
        putData.put(key, newMobile);

        BaseRequest.newStringBodyRequest(url).addHeader("X-Auth-Token", endpoint.getToken())
                .setJsonParams(putData.toString())
                .<String> fetchAsString()
                .subscribe(
                        response -> onUploadContactInfoSucceeded(emitter, response),
                        error -> {
                            CrashReporter.reportWarning(TAG, "[uploadContactInfo] failed: " + error.toString());
                            if (error instanceof ResponseErrorException) {
                                ResponseErrorException responseError = (ResponseErrorException) error;
                                // Here the ServerException takes the response's error code,
                                // whereas the other handlers pass the HTTP status code.
                                emitter.onError(new ServerException(responseError.getErrorCode(),
                                        responseError.getResponseHeaders().get("x-request-id")));
                            } else {
                                emitter.onError(error);
                            }
                        }
                );
    }

    /**
     * Emits TRUE immediately without waiting for the refresh. The cached own info is re-fetched
     * one second later on the thread of a newly created Timer.
     */
    private void onUploadContactInfoSucceeded(ObservableEmitter<Boolean> emitter, String response) throws Throwable {
        TimerTask myInfoUpdateTask = new UpdateMyInfoTask(this);
        Timer timer1 = new Timer();
        timer1.schedule(myInfoUpdateTask, 1000L);
        CrashReporter.reportInfo(TAG, "[uploadContactInfo] succeed.");
        emitter.onNext(Boolean.TRUE);
    }
};
