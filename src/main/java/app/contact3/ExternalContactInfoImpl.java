/*
 * Wraps the REST calls for personal and corporate external contacts in RxJava Observables: add,
 * modify, delete, paged or keyword lists, and fetch by id. Each public entry point builds an
 * AspectJ join point from one of the static descriptors and registers it with TokenAspect, then
 * returns a cold Observable. Subscribing to that Observable first loads a ServerEndpoint (host,
 * port, token) and then sends an HTTPS request with an X-Auth-Token header. List responses are
 * parsed into sorted ExternalContactInfoModel lists. Writes subscribe to
 * ExternalContactsCache.createUsgObservable and post CountListHolder events on EventBus. A
 * ResponseErrorException becomes a ServerException; any other error is passed on unchanged.
 */
package app.contact3;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmbiz.aspect.CheckToken;
import com.huawei.hwmbiz.contact.api.ExternalContactInfoApi;
import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;

import app.error.ApiException;
import app.error.ErrorCode;
import app.error.ServerException;
import app.http.error.ResponseErrorException;
import app.log3.CrashReporter;
import app.contact.cache.ExternalContactsCache;
import app.contact4.ExternalContactInfoDBImpl;
import apihook.ApiFactory;
import aspect.TokenAspect;
import feedback2.CountListHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every Observable built here is cold: its request runs once for each subscriber, and only when
 * that subscriber subscribes. The join point, however, is registered when the method is called.
 */
public class ExternalContactInfoImpl implements ExternalContactInfoApi {
    /**
     * Passed on each call to ServerEndpoint.loadEndpoint, ExternalContactsCache and
     * ExternalContactInfoDBImpl, so it must be set before any Observable is subscribed.
     */
    public Application application;
    /**
     * Prefix for every CrashReporter message, so log lines from this class can be grouped.
     */
    public static final String TAG = ExternalContactInfoImpl.class.getSimpleName();
    /**
     * Static join point descriptors, filled once by initJoinPoints from the static initializer, so
     * they are set before any instance exists. Descriptors of kind "method-execution" are used by
     * the method they describe. Descriptors of kind "method-call" are used by wrappers that
     * describe the call they are about to make.
     */
    public static JoinPoint.StaticPart addExecution;
    public static JoinPoint.StaticPart queryByIdExecution;
    public static JoinPoint.StaticPart queryCorpCall;
    public static JoinPoint.StaticPart queryCorpExecution;
    public static JoinPoint.StaticPart queryByKeyInternalCall;
    public static JoinPoint.StaticPart queryByPhoneCall;
    public static JoinPoint.StaticPart queryByKeyCall;
    public static JoinPoint.StaticPart queryAllCall;
    public static JoinPoint.StaticPart queryExecution;
    public static JoinPoint.StaticPart modifyExecution;
    public static JoinPoint.StaticPart deleteCall;
    public static JoinPoint.StaticPart deleteExecution;
    public static JoinPoint.StaticPart queryAllCorpCall;

    static {
        initJoinPoints();
    }

    /**
     * Keeps only the Application; no network or cache work happens until an Observable is
     * subscribed.
     */
    public ExternalContactInfoImpl(Application application) {
        this.application = application;
    }

    /**
     * Each makeMethodSig call records the kind, method name, declaring type name, colon-separated
     * parameter types and names, and the return type. Four descriptors describe the same
     * queryExternalContact(int,int,String) call and differ only in which wrapper uses them.
     */
    public static void initJoinPoints() {
        // One Factory, keyed to this class, produces every descriptor here.
        Factory makeJoinPoint = new Factory("ExternalContactInfoImpl.java", ExternalContactInfoImpl.class);
        addExecution = makeJoinPoint.makeSJP("method-execution", makeJoinPoint.makeMethodSig("1", "addExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel", "externalContactInfoModel", "", "io.reactivex.rxjava3.core.Observable"), 52);
        queryByIdExecution = makeJoinPoint.makeSJP("method-execution", makeJoinPoint.makeMethodSig("1", "queryExternalContactById", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "java.lang.String", "id", "", "io.reactivex.rxjava3.core.Observable"), 97);
        // queryCorpCall and queryAllCorpCall describe the same call to the page method, with the
        // same signature, from the two corp wrappers.
        queryCorpCall = makeJoinPoint.makeSJP("method-call", makeJoinPoint.makeMethodSig("2", "queryCorpExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "int:int:java.lang.String", "offset:pageSize:searchKey", "", "io.reactivex.rxjava3.core.Observable"), 319);
        queryCorpExecution = makeJoinPoint.makeSJP("method-execution", makeJoinPoint.makeMethodSig("2", "queryCorpExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "int:int:java.lang.String", "offset:pageSize:searchKey", "", "io.reactivex.rxjava3.core.Observable"), 325);
        queryByKeyInternalCall = makeJoinPoint.makeSJP("method-call", makeJoinPoint.makeMethodSig("1", "queryExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "int:int:java.lang.String", "offset:pageSize:searchKey", "", "io.reactivex.rxjava3.core.Observable"), 145);
        queryByPhoneCall = makeJoinPoint.makeSJP("method-call", makeJoinPoint.makeMethodSig("1", "queryExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "int:int:java.lang.String", "offset:pageSize:searchKey", "", "io.reactivex.rxjava3.core.Observable"), 131);
        queryByKeyCall = makeJoinPoint.makeSJP("method-call", makeJoinPoint.makeMethodSig("1", "queryExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "int:int:java.lang.String", "offset:pageSize:searchKey", "", "io.reactivex.rxjava3.core.Observable"), 137);
        queryAllCall = makeJoinPoint.makeSJP("method-call", makeJoinPoint.makeMethodSig("1", "queryExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "int:int:java.lang.String", "offset:pageSize:searchKey", "", "io.reactivex.rxjava3.core.Observable"), 159);
        queryExecution = makeJoinPoint.makeSJP("method-execution", makeJoinPoint.makeMethodSig("1", "queryExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "int:int:java.lang.String", "offset:pageSize:searchKey", "", "io.reactivex.rxjava3.core.Observable"), 167);
        modifyExecution = makeJoinPoint.makeSJP("method-execution", makeJoinPoint.makeMethodSig("1", "modifyExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel", "externalContactInfoModel", "", "io.reactivex.rxjava3.core.Observable"), 213);
        deleteCall = makeJoinPoint.makeSJP("method-call", makeJoinPoint.makeMethodSig("1", "deleteExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "java.util.List", "idList", "", "io.reactivex.rxjava3.core.Observable"), 258);
        deleteExecution = makeJoinPoint.makeSJP("method-execution", makeJoinPoint.makeMethodSig("1", "deleteExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "java.util.List", "idList", "", "io.reactivex.rxjava3.core.Observable"), 264);
        queryAllCorpCall = makeJoinPoint.makeSJP("method-call", makeJoinPoint.makeMethodSig("2", "queryCorpExternalContact", "com.huawei.hwmbiz.contact.api.impl.ExternalContactInfoImpl", "int:int:java.lang.String", "offset:pageSize:searchKey", "", "io.reactivex.rxjava3.core.Observable"), 313);
    }

    /**
     * Delegates to ApiFactory.getUnClearableApi with this class, the application and true. The
     * synchronized keyword locks the class monitor, so concurrent callers run this one at a time.
     * The returned object is whatever ApiFactory supplies.
     */
    public static synchronized ExternalContactInfoApi getInstance(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(ExternalContactInfoImpl.class, application, true);
    }

    /**
     * Registers the join point at call time. The add request itself runs later, in
     * waitDependencyThenAdd, once the Observable is subscribed.
     */
    @Override
    @CheckToken
    public Observable<Boolean> addExternalContact(ExternalContactInfoModel externalContactInfoModel) {
        JoinPoint joinPoint = Factory.makeJP(addExecution, this, this, externalContactInfoModel);
        // A new JoinPoint is built and registered on every call, even if the returned Observable
        // is never subscribed.
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return io.reactivex.rxjava3.core.Observable.create((observer) ->
                waitDependencyThenAdd(externalContactInfoModel, observer));
    }

    /**
     * Unlike add, modify checks the id inside the Observable body, so a missing id arrives as
     * onError and is never thrown at call time.
     */
    @Override
    @CheckToken
    public Observable<Boolean> modifyExternalContact(ExternalContactInfoModel externalContactInfoModel) {
        JoinPoint joinPoint = Factory.makeJP(modifyExecution, this, this, externalContactInfoModel);
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return io.reactivex.rxjava3.core.Observable.create((observer) -> {
            checkAndModifyExternalContact(externalContactInfoModel,
                    observer);
        });
    }

    /**
     * Asks for offset 0 with MAX_PAGE_SIZE (500) and an empty search key. The result is therefore
     * one page of at most 500 corporate contacts.
     */
    @Override
    public Observable<List<ExternalContactInfoModel>> queryAllCorpExternalContact
            () {
        // Conversions.intObject boxes each int so it fits the Object[] argument array expected by
        // Factory.makeJP. The array matches the argument order of queryCorpExternalContactPage.
        JoinPoint joinPoint = Factory.makeJP(queryAllCorpCall, this, this, new Object[]{
                Conversions.intObject(0),
                Conversions.intObject(MAX_PAGE_SIZE), ""});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return queryCorpExternalContactPage(0, MAX_PAGE_SIZE, "");
    }

    /**
     * Same shape as the corp variant, but for the personal list: offset 0, limit 500, empty search
     * key, with queryAllCall as the descriptor.
     */
    @Override
    public Observable<List<ExternalContactInfoModel>> queryAllExternalContact() {
        JoinPoint joinPoint = Factory.makeJP(queryAllCall, this, this, new Object[]{
                Conversions.intObject(0),
                Conversions.intObject(MAX_PAGE_SIZE), ""});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return queryExternalContact(0, MAX_PAGE_SIZE, "");
    }

    /**
     * Like queryAllCorpExternalContact, but forwards the caller's searchKey. The limit stays at
     * MAX_PAGE_SIZE, not MAX_SEARCH_COUNT.
     */
    @Override
    public Observable<List<ExternalContactInfoModel>> queryCorpExternalContact(String
                                                                                       searchKey) {
        JoinPoint joinPoint = Factory.makeJP(queryCorpCall, this, this, new Object[]{
                Conversions.intObject(0),
                Conversions.intObject(MAX_PAGE_SIZE), searchKey});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return queryCorpExternalContactPage(0, MAX_PAGE_SIZE, searchKey);
    }

    /**
     * A null or empty id is rejected inside requestQueryExternalContactById, so it reaches the
     * subscriber as ApiException(Contact_EXTERNAL_CONTACT_NO_ID).
     */
    @Override
    @CheckToken
    public Observable<ExternalContactInfoModel> queryExternalContactById(String id) {
        JoinPoint joinPoint = Factory.makeJP(queryByIdExecution,
                this, this, id);
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return io.reactivex.rxjava3.core.Observable.create((observer) -> {
            requestQueryExternalContactById(id,
                    observer);
        });
    }

    /**
     * Sends the same request as queryExternalContact(String): offset 0, limit 20, and searchKey as
     * the searchKey parameter. Only the join point descriptor differs.
     */
    @Override
    public Observable<List<ExternalContactInfoModel>> queryExternalContactByPhone(String
                                                                                          searchKey) {
        JoinPoint joinPoint = Factory.makeJP(queryByPhoneCall, this, this, new Object[]{
                Conversions.intObject(0),
                Conversions.intObject(MAX_SEARCH_COUNT), searchKey});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return queryExternalContact(0, MAX_SEARCH_COUNT, searchKey);
    }

    /**
     * Keyword search limited to MAX_SEARCH_COUNT results. For example, searchKey "li" asks the
     * server for offset 0 and limit 20.
     */
    @Override
    public Observable<List<ExternalContactInfoModel>> queryExternalContact(String searchKey) {
        JoinPoint joinPoint = Factory.makeJP(queryByKeyCall, this, this, new Object[]{
                Conversions.intObject(0),
                Conversions.intObject(MAX_SEARCH_COUNT), searchKey});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return queryExternalContact(0, MAX_SEARCH_COUNT, searchKey);
    }

    /**
     * Registers no join point at call time; queryExternalContactsInternal registers one only when
     * the Observable is subscribed. Any query failure is turned into an empty list, so subscribers
     * get onNext([]) and never onError from the query.
     */
    @SuppressLint("RxjavaEmitterDetector")
    /*
     * 查询对外联系人
     * */
    @Override
    public Observable<List<ExternalContactInfoModel>> queryExternalContacts(String
                                                                                    searchKey) {
        return io.reactivex.rxjava3.core.Observable.create((observer) -> {
            queryExternalContactsInternal(searchKey, observer);
        });
    }

    /**
     * The paged query that the personal list wrappers end in. offset and pageSize go to the server
     * unchanged as the offset and limit parameters.
     */
    @Override
    @CheckToken
    public Observable<List<ExternalContactInfoModel>> queryExternalContact(int offset,
                                                                                  int pageSize, String searchKey) {
        JoinPoint joinPoint = Factory.makeJP(queryExecution, this, this, new Object[]{
                Conversions.intObject(offset),
                Conversions.intObject(pageSize), searchKey});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return io.reactivex.rxjava3.core.Observable.create((observer) -> {
            requestQueryExternalContact(offset,
                    pageSize, searchKey, observer);
        });
    }

    /**
     * Wraps the single id in a one-element mutable list and delegates, so the single-id and list
     * forms share the same validation and request path.
     */
    @Override
    public Observable<Boolean> deleteExternalContact(String id) {
        List<String> idList = new ArrayList<>();
        idList.add(id);
        JoinPoint joinPoint = Factory.makeJP(deleteCall, this, this, idList);
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return deleteExternalContact(idList);
    }

    /**
     * The id list is checked inside the Observable body, so a null or empty list becomes
     * onError(NO_ID) and no network call is made.
     */
    @Override
    @CheckToken
    public Observable<Boolean> deleteExternalContact(List<String> idList) {
        JoinPoint joinPoint = Factory.makeJP(deleteExecution, this, this,
                idList);
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return io.reactivex.rxjava3.core.Observable.create((observer) ->
                checkAndDeleteExternalContact(idList, observer));
    }

    /**
     * Public and final, but not an interface override. The two corp wrappers call it with offset 0
     * and MAX_PAGE_SIZE. It builds its own execution join point in addition to the call join point
     * the wrapper already registered.
     */
    @CheckToken
    public final Observable<List<ExternalContactInfoModel>> queryCorpExternalContactPage(int
                                                                                            offset, int pageSize, String searchKey) {
        JoinPoint joinPoint = Factory.makeJP(queryCorpExecution, this,
                this, new Object[]{Conversions.intObject(offset), Conversions.intObject(pageSize),
                searchKey});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        return io.reactivex.rxjava3.core.Observable.create((observer) -> {
            requestQueryCorpExternalContact(offset,
                    pageSize, searchKey, observer);
        });
    }

    /**
     * Runs inside the Observable body of queryExternalContacts. It subscribes to the 20-item paged
     * query and forwards the result list, or an empty list on any error.
     */
    private void queryExternalContactsInternal(String searchKey, ObservableEmitter<List<ExternalContactInfoModel>> observer) {
        JoinPoint joinPoint = Factory.makeJP(queryByKeyInternalCall,
                this, this, new Object[]{Conversions.intObject(0),
                Conversions.intObject(MAX_SEARCH_COUNT), searchKey});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        // Only onNext is forwarded from the inner query. Its completion is not passed on to the
        // outer emitter.
        queryExternalContact(0, MAX_SEARCH_COUNT, searchKey).subscribe(result -> {
                    observer.onNext(result);
                },
                throwable -> {
                    CrashReporter.reportWarning(TAG, "[queryExternalContacts] waitContactRequestDepency failed:" + throwable.toString());
                    observer.onNext(new ArrayList<>());
                });
    }

    /**
     * Sends a GET to external-contacts with offset, searchKey, limit and searchScope=CORP, after
     * loading the endpoint. Errors from the endpoint load and from the request are both reported
     * to the emitter, so the subscriber always hears about a failure.
     */
    private void requestQueryCorpExternalContact(int offset, int pageSize, String searchKey,
                                                 ObservableEmitter<List<ExternalContactInfoModel>> observer) {
        // The endpoint (host, port, token) is loaded fresh for every request, so a token the
        // endpoint returns later is picked up without rebuilding this object.
        ServerEndpoint.loadEndpoint(application).subscribe(serverEndpoint -> {
            CrashReporter.reportInfo(TAG, "[queryCorpExternalContact] start. offset:" + offset + " pageSize:" + pageSize);
            // Locale.ENGLISH keeps the %d port in ASCII digits whatever the device locale is.
            // getPort must return an integer type, or format throws
            // IllegalFormatConversionException.
            app.http.BaseRequest.newGetRequest(
                    java.lang.String.format(java.util.Locale.ENGLISH,
                            "https://%s:%d/v1/usg/abs/external-contacts", serverEndpoint.getHost(),
                            serverEndpoint.getPort())).addHeader("X-Auth-Token",
                    serverEndpoint.getToken()).addParam("offset", offset).
                    addParam("searchKey", searchKey).addParam("limit", pageSize)
                    .addParam("searchScope", "CORP").fetchAsString().
                    subscribe(result -> {
                                JSONObject jsonObject = new JSONObject(result);
                                // Only the presence of "data" decides success. A present but empty
                                // array emits an empty list, while a missing key is reported as
                                // Contact_EXTERNAL_CONTACT_QUERY_NO_DATA.
                                if (jsonObject.has("data")) {
                                    // count is read with getString, so the response must contain a
                                    // "count" key whenever it contains "data".
                                    CrashReporter.reportInfo(TAG, "[queryCorpExternalContact] from server, count:" + jsonObject.getString("count"));
                                    List<ExternalContactInfoModel> list = new ArrayList<>();
                                    JSONArray dataArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        // Each array element is parsed separately. For example,
                                        // {"count":"2","data":[{...},{...}]} yields a list of two
                                        // models before sorting.
                                        list.add(new ExternalContactInfoModel(dataArray.getJSONObject(i)));
                                    }
                                    // Collections.sort relies on ExternalContactInfoModel's
                                    // natural ordering, which is why the model must be Comparable.
                                    // The emitted list is in that order, not the server's.
                                    Collections.sort(list);
                                    // The CountListHolder(0) event is posted before the list is
                                    // emitted. Subscribers to the bus may therefore run before the
                                    // caller receives the result.
                                    EventBus.getDefault().post(new CountListHolder(0));
                                    observer.onNext(list);
                                } else {
                                    CrashReporter.reportInfo(TAG, "[queryCorpExternalContact] from server, has no data.");
                                    observer.onError(new ApiException(ErrorCode.Contact_EXTERNAL_CONTACT_QUERY_NO_DATA));
                                }
                            },
                            error -> {
                                CrashReporter.reportWarning(TAG, "[queryCorpExternalContact] from server, Failure: "
                                        + error.toString());
                                // HTTP-level failures are turned into ServerException with the
                                // status code and the x-request-id response header, so callers can
                                // match the failure to the server-side request.
                                if (error instanceof ResponseErrorException) {
                                    ResponseErrorException re = (ResponseErrorException) error;
                                    observer.onError(new ServerException(re.getStatusCode(), re.getResponseHeaders().get("x-request-id")));
                                } else {
                                    observer.onError(error);
                                }
                            });
                },
                throwable -> {
                    CrashReporter.reportWarning(TAG, "[queryCorpExternalContact] waitContactRequestDepency failed:" + throwable.toString());
                    observer.onError(throwable);
                });
    }

    /**
     * Personal counterpart of requestQueryCorpExternalContact. It calls personal-external-contacts
     * with offset, limit and searchKey and sends no searchScope; parsing, sorting, event and error
     * mapping are the same.
     */
    private void requestQueryExternalContact(int offset, int pageSize, String searchKey,
                                             ObservableEmitter<List<ExternalContactInfoModel>> observer) {
        ServerEndpoint.loadEndpoint(application).subscribe(serverEndpoint -> {
            // Unlike the corp query, this log line also records the search key.
            CrashReporter.reportInfo(TAG, "[queryExternalContact] start. offset:" + offset + " pageSize:" + pageSize + " searchKey:" + searchKey);
            app.http.BaseRequest.newGetRequest(
                    java.lang.String.format(
                            java.util.Locale.ENGLISH,
                            "https://%s:%d/v1/usg/abs/personal-external-contacts",
                            serverEndpoint.getHost(),
                            serverEndpoint.getPort()))
                    .addHeader("X-Auth-Token", serverEndpoint.getToken())
                    .addParam("offset", offset).addParam("limit", pageSize)
                    .addParam("searchKey", searchKey)
                    .fetchAsString().subscribe(result -> {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.has("data")) {
                                    CrashReporter.reportInfo(TAG, "[queryExternalContact] from server, count:" + jsonObject.getString("count"));
                                    List<ExternalContactInfoModel> list = new ArrayList<>();
                                    JSONArray dataArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        list.add(new ExternalContactInfoModel(dataArray.getJSONObject(i)));
                                    }
                                    Collections.sort(list);
                                    // As in the corp query, CountListHolder(0) is posted before
                                    // the list reaches the subscriber.
                                    EventBus.getDefault().post(new CountListHolder(0));
                                    observer.onNext(list);
                                } else {
                                    CrashReporter.reportInfo(TAG, "[queryExternalContact] from server, has no data.");
                                    observer.onError(new ApiException(ErrorCode.Contact_EXTERNAL_CONTACT_QUERY_NO_DATA));
                                }
                            },
                            error -> {
                                CrashReporter.reportWarning(TAG, "[queryExternalContact] from server, Failure: " + error.toString());
                                if (error instanceof ResponseErrorException) {
                                    ResponseErrorException re = (ResponseErrorException) error;
                                    observer.onError(new ServerException(re.getStatusCode(), re.getResponseHeaders().get("x-request-id")));
                                } else {
                                    observer.onError(error);
                                }
                            });
                },
                throwable -> {
                    CrashReporter.reportWarning(TAG, "[queryExternalContact] waitContactRequestDepency failed:" + throwable.toString());
                    observer.onError(throwable);
                });
    }

    /**
     * Fetches one contact by id from the personal-external-contacts collection.
     */
    private void requestQueryExternalContactById(String id,
                                                 ObservableEmitter<ExternalContactInfoModel> observer) {
        // TextUtils.isEmpty covers both null and "". The check runs before the endpoint load, so
        // an invalid id costs no network call.
        if (TextUtils.isEmpty(id)) {
            observer.onError(new ApiException(ErrorCode.Contact_EXTERNAL_CONTACT_NO_ID));
            return;
        }
        ServerEndpoint.loadEndpoint(application).subscribe(serverEndpoint -> {
            CrashReporter.reportInfo(TAG, "[queryExternalContactById] start.");
            app.http.BaseRequest.newGetRequest(
                    java.lang.String.format(
                            java.util.Locale.ENGLISH,
                            "https://%s:%d/v1/usg/abs/personal-external-contacts/"
                                    + id, serverEndpoint.getHost(),
                            serverEndpoint.getPort())).
                    addHeader("X-Auth-Token", serverEndpoint.getToken()).
                    fetchAsString().subscribe(result -> {
                        CrashReporter.reportInfo(TAG, "[queryExternalContactById] get response.");
                        JSONObject jsonObject = new JSONObject(result);
                        // The response body is parsed as the contact object itself. Unlike the
                        // list queries, it has no "data" wrapper and no count.
                        ExternalContactInfoModel contact = new ExternalContactInfoModel(jsonObject);
                        observer.onNext(contact);
                    },
                    error -> {
                        CrashReporter.reportWarning(TAG, "[queryExternalContactById] from server, Failure: " + error.toString());
                        if (error instanceof ResponseErrorException) {
                            ResponseErrorException re = (ResponseErrorException) error;
                            observer.onError(new ServerException(re.getStatusCode(), re.getResponseHeaders().get("x-request-id")));
                        } else {
                            observer.onError(error);
                        }
                    });
        }, throwable -> {
            CrashReporter.reportWarning(TAG, "[queryExternalContactById] waitContactRequestDepency failed:" + throwable.toString());
            observer.onError(throwable);
        });
    }

    /**
     * Sends the model's getJsonToAdd body, the same body that add uses, to the contact's own URL,
     * built from getId. It needs an endpoint already loaded by checkAndModifyExternalContact.
     */
    private void requestModifyExternalContact(ExternalContactInfoModel externalContactInfoModel,
                                              ObservableEmitter<Boolean> observer,
                                              ServerEndpoint serverEndpoint) {
        CrashReporter.reportInfo(TAG, "[modifyExternalContact] start.");
        app.http.BaseRequest.newStringBodyRequest(
                java.lang.String.format(java.util.Locale.ENGLISH,
                        "https://%s:%d/v1/usg/abs/personal-external-contacts/" + externalContactInfoModel.getId(),
                        serverEndpoint.getHost(), serverEndpoint.getPort())).
                addHeader("X-Auth-Token", serverEndpoint.getToken()).setJsonParams(externalContactInfoModel.getJsonToAdd()
                .toString()).fetchAsString().
                subscribe((result) -> {
                            CrashReporter.reportInfo(TAG, "[modifyExternalContact] get response.");
                            // The subscriber gets true only after the user-group reload has
                            // finished. On a successful reload, CountListHolder(2) is posted
                            // before true is emitted.
                            ExternalContactsCache.getInstance(application).createUsgObservable().subscribe(userGroups -> {
                                        EventBus.getDefault().post(new CountListHolder(2));
                                        observer.onNext(true);
                                    },
                                    throwable -> {
                                        CrashReporter.reportWarning(TAG, "[modifyExternalContact] load usg failed:" + throwable.toString());
                                        // A failed reload only logs. The modify already succeeded
                                        // on the server, so the subscriber still gets true.
                                        observer.onNext(true);
                                    });
                        },
                        error -> {
                            CrashReporter.reportWarning(TAG, "[modifyExternalContact] Failure: " + error.toString());
                            if (error instanceof ResponseErrorException) {
                                ResponseErrorException re = (ResponseErrorException) error;
                                observer.onError(new ServerException(re.getStatusCode(), re.getResponseHeaders().get("x-request-id")));
                            } else {
                                observer.onError(error);
                            }
                        });
    }

    /**
     * Checks that the model has an id before loading the endpoint. A null model makes getId throw
     * inside the Observable.create body, and RxJava routes that throw to onError.
     */
    private void checkAndModifyExternalContact(ExternalContactInfoModel externalContactInfoModel,
                                               ObservableEmitter<Boolean> observer) {
        if (TextUtils.isEmpty(externalContactInfoModel.getId())) {
            observer.onError(new ApiException(ErrorCode.Contact_EXTERNAL_CONTACT_NO_ID));
        } else {
            // The endpoint is loaded only after the id check passes; a load failure is logged and
            // forwarded to the subscriber.
            ServerEndpoint.loadEndpoint(application).subscribe(serverEndpoint -> {
                        requestModifyExternalContact(externalContactInfoModel, observer, serverEndpoint);
                    },
                    throwable -> {
                        CrashReporter.reportWarning(TAG, "[modifyExternalContact] waitContactRequestDepency failed:" + throwable.toString());
                        observer.onError(throwable);
                    });
        }
    }

    /**
     * Sends the ids as a JSON array body to the .../delete URL. For idList ["a","b"] the body is
     * ["a","b"]. After the server succeeds, it also removes the same ids from the local database.
     */
    private void requestDeleteExternalContact(List<String> idList, ObservableEmitter<Boolean> observer,
                                              ServerEndpoint serverEndpoint) {
        CrashReporter.reportInfo(TAG, "[deleteExternalContact] start.");
        JSONArray array = new JSONArray();
        // Copies ids in list order. Duplicates are kept as they are, and no de-duplication is done
        // here.
        for (String id : idList) {
            array.put(id);
        }
        app.http.BaseRequest.newJsonRequest(
                java.lang.String.format(
                        java.util.Locale.ENGLISH,
                        "https://%s:%d/v1/usg/abs/personal-external-contacts/delete",
                        serverEndpoint.getHost(), serverEndpoint.getPort())).
                addHeader("X-Auth-Token", serverEndpoint.getToken()).setJsonParams(array.toString()).fetchAsString().
                subscribe((result) -> {
                            CrashReporter.reportInfo(TAG, "[deleteExternalContact] get response.");
                            // The local DB delete is started but not awaited; its result or
                            // failure is only logged and never reaches the subscriber.
                            ExternalContactInfoDBImpl.getInstance(application).deleteExternalContact(idList).
                                    subscribe(result1 -> CrashReporter.reportInfo(TAG, "[deleteExternalContact] delete db result:" + result1),
                                            throwable -> CrashReporter.reportWarning(TAG, "[deleteExternalContact] delete db failed:" + throwable.toString()));
                            // The user-group reload is also started without waiting for it. On
                            // success it posts CountListHolder(3, idList), which carries the
                            // deleted ids.
                            ExternalContactsCache.getInstance(application).createUsgObservable()
                                    .subscribe(userGroups -> EventBus.getDefault().post(new CountListHolder(3, idList)),
                                            throwable -> CrashReporter.reportWarning(TAG, "[deleteExternalContact] load usg failed:" + throwable.toString()));
                            // true is emitted right after both follow-ups are started. The DB
                            // delete and the type-3 event may therefore finish after the
                            // subscriber has seen success, unlike add and modify, which wait for
                            // the reload.
                            observer.onNext(true);
                        },
                        error -> {
                            CrashReporter.reportWarning(TAG, "[deleteExternalContact] Failure: " + error.toString());
                            if (error instanceof ResponseErrorException) {
                                ResponseErrorException re = (ResponseErrorException) error;
                                observer.onError(new ServerException(re.getStatusCode(), re.getResponseHeaders().get("x-request-id")));
                            } else {
                                observer.onError(error);
                            }
                        });
    }

    /**
     * A null or empty list is rejected with NO_ID before any endpoint or network work. Any list
     * with at least one element goes on to the request.
     */
    private void checkAndDeleteExternalContact(List<String> idList, ObservableEmitter<Boolean> observer) {
        if ((idList == null) || (idList.size() == 0)) {
            observer.onError(new ApiException(ErrorCode.Contact_EXTERNAL_CONTACT_NO_ID));
        } else {
            ServerEndpoint.loadEndpoint(application).subscribe(serverEndpoint -> {
                        requestDeleteExternalContact(idList, observer, serverEndpoint);
                    },
                    throwable -> {
                        CrashReporter.reportWarning(TAG, "[deleteExternalContact] waitContactRequestDepency failed:" + throwable.toString());
                        observer.onError(throwable);
                    });
        }
    }

    /**
     * Sends the model's getJsonToAdd body to the personal-external-contacts collection URL. On
     * success, handleSaveResponse decides the result; transport errors are mapped here the same
     * way as in the other requests.
     */
    private void requestAddExternalContact(ExternalContactInfoModel externalContactInfoModel,
                                           ObservableEmitter<Boolean> observer,
                                           ServerEndpoint serverEndpoint) {
        CrashReporter.reportInfo(TAG, "[saveExternalContact] start.");
        app.http.BaseRequest.newJsonRequest(
                java.lang.String.format(java.util.Locale.ENGLISH,
                        "https://%s:%d/v1/usg/abs/personal-external-contacts",
                        serverEndpoint.getHost(), serverEndpoint.getPort())).
                addHeader("X-Auth-Token", serverEndpoint.getToken()).setJsonParams(externalContactInfoModel.getJsonToAdd().
                        toString()).fetchAsString().
                subscribe((result) -> {
                            // Success here means only that a response arrived. Whether the contact
                            // was created is decided by the "id" check in handleSaveResponse.
                            handleSaveResponse(observer, result);
                        },
                        error -> {
                            CrashReporter.reportWarning(TAG, "[saveExternalContact] failed: " + error.toString());
                            if (error instanceof ResponseErrorException) {
                                ResponseErrorException re = (ResponseErrorException) error;
                                observer.onError(new ServerException(re.getStatusCode(), re.getResponseHeaders().get("x-request-id")));
                            } else {
                                observer.onError(error);
                            }
                        });
    }

    /**
     * Runs inside the Observable body of addExternalContact. Unlike modify and delete, it does no
     * local check on the model before loading the endpoint.
     */
    private void waitDependencyThenAdd(ExternalContactInfoModel externalContactInfoModel,
                                       ObservableEmitter<Boolean> observer) {
        ServerEndpoint.loadEndpoint(application).subscribe((serverEndpoint) -> requestAddExternalContact(externalContactInfoModel, observer,
                serverEndpoint), throwable -> {
            CrashReporter.reportWarning(TAG, "[saveExternalContact] waitContactRequestDepency failed:" + throwable.toString());
            observer.onError(throwable);
        });
    }

    /**
     * Declared throws Throwable because it runs inside an RxJava Consumer lambda, whose accept may
     * throw. A body that is not JSON makes the JSONObject constructor throw here.
     */
    private void handleSaveResponse(ObservableEmitter<Boolean> observer, String result)
            throws Throwable {
        JSONObject jsonObject = new JSONObject(result);
        CrashReporter.reportInfo(TAG, "[saveExternalContact] get response.");
        // The response must carry an "id" key to count as a created contact. Without it,
        // ADD_FAILED is emitted and no cache reload or event happens.
        if (!jsonObject.has("id")) {
            CrashReporter.reportWarning(TAG, "[saveExternalContact] missing id.");
            observer.onError(new ApiException(ErrorCode.Contact_EXTERNAL_CONTACT_ADD_FAILED));
            return;
        }
        // As with modify, true is emitted whether or not the user-group cache reload succeeds. The
        // CountListHolder(1) event is posted only on a successful reload.
        ExternalContactsCache.getInstance(application).createUsgObservable().subscribe((userGroups) -> {
                    EventBus.getDefault().post(new CountListHolder(1));
                    observer.onNext(true);
                },
                throwable -> {
                    CrashReporter.reportWarning(TAG, "[saveExternalContact] load usg failed:" + throwable.toString());
                    observer.onNext(true);
                });
        // This log runs as soon as the reload is subscribed, so it can appear before the reload
        // finishes and before true is emitted.
        CrashReporter.reportInfo(TAG, "[saveExternalContact] succeed.");
    }

    /**
     * Limit for the all-contacts queries, personal and corporate, and for the corp keyword search;
     * only offset 0 is ever asked for with it.
     */
    private static final int MAX_PAGE_SIZE = 500;
    /**
     * Limit for keyword and phone searches and for queryExternalContacts, so each of these returns
     * at most 20 contacts.
     */
    private static final int MAX_SEARCH_COUNT = 20;
}
