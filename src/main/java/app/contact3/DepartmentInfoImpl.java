/*
 * Downloads a department tree and paged department contact lists over HTTPS and parses the JSON
 * replies into DepartmentInfo and ContactResultSet objects. Each public download returns an
 * Observable that does its work on subscription: it loads a ServerEndpoint, drops it when the
 * current user is anonymous, sends a GET carrying the endpoint token, and emits the parsed reply
 * or an error. Every contact overload funnels into the four-argument
 * downloadDepartmentContactInfo, filling in defaults for the sub-department flag and the search
 * scope. The static pageSize is shared by all instances and sets both the limit and the offset of
 * each contact page.
 */
package app.contact3;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmbiz.aspect.CheckToken;
import com.huawei.hwmbiz.contact.api.DepartmentInfoApi;
import com.huawei.hwmbiz.contact.cache.model.BaseContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmsdk.NativeSDK;

import app.error.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util3.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import aspect.TokenAspect;

import contact2.UserType2;

import app.http.BaseRequest;
import app.http.error.ResponseErrorException;

import app.log3.CrashReporter;

import app.dao.holder.Injection;

import contact3.ContactResultSet;
import contact3.DepartmentInfo;

import org.aspectj.lang.JoinPoint;

import apihook.ApiFactory;

public class DepartmentInfoImpl implements DepartmentInfoApi {
    /**
     * Passed to ServerEndpoint.loadEndpoint on every download to read the login caches.
     */
    public Application application;

    public static final String TAG = DepartmentInfoImpl.class.getSimpleName();

    public DepartmentInfoImpl(Application application) {
        this.application = application;
    }

    /**
     * Obtains the instance through ApiFactory.getUnClearableApi; synchronized on the class, so
     * concurrent calls are serialized.
     */
    public static synchronized DepartmentInfoApi getInstance(Application application) {

        return ApiFactory.getInstance()
                .getUnClearableApi(DepartmentInfoImpl.class, application, true);
    }

    /**
     * Static, so one value serves every instance and request: each contact page asks for limit =
     * pageSize and offset = (pageNo - 1) * pageSize, and a change moves the page boundaries of
     * later requests.
     */
    public static int pageSize = 500;

    @Override
    public Observable<Integer> getPageSize() {
        // pageSize is read when a subscriber subscribes, not when this Observable is built.
        return Observable.create(
                emitter -> emitter.onNext(pageSize));
    }

    @Override
    public Observable<Boolean> setPageSize(int size) {
        return Observable.create(
                emitter -> {
                    // The assignment happens only on subscription; building the Observable alone
                    // leaves pageSize unchanged.
                    pageSize = size;
                    emitter.onNext(true);
                }
        );
    }

    @Override
    @CheckToken
    public Observable<List<DepartmentInfo>> downloadDepartmentInfo(String departmentCode) {
        // Builds a join point from downloadDepartmentInfoExecution and the argument and hands it
        // to TokenAspect before the request is prepared; class initialization has already run
        // initJoinPoints, so the static part is set.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(downloadDepartmentInfoExecution, this, this, departmentCode);
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        log("[downloadDepartmentInfo] start.");
        // Nothing is fetched until subscription; then the endpoint is loaded and the department
        // request is sent.
        return Observable.create(
                emitter -> fetchDepartmentInfoIfNotAnonymous(departmentCode,emitter));
    }

    @Override
    public Observable<ContactResultSet> downloadDepartmentContactInfo(String departmentCode,
                                                                     int pageNo) {
        // Uses the whole sub-department tree and UserType2.ALL, reaching the four-argument
        // overload through fetchContactInfoPage.
        log("[downloadDepartmentContactInfo] start, departmentCode: " + departmentCode + ", pageNo: " + pageNo);
        return Observable.create(
                emitter -> fetchContactInfoPage(departmentCode,pageNo,emitter));
    }


    @Override
    public Observable<ContactResultSet> downloadDepartmentContactInfo(String departmentCode,
                                                                     Boolean querySubDept,
                                                                     int pageNo) {
        // Keeps the caller's sub-department flag and fills in UserType2.ALL as the scope.
        return Observable.create(
                emitter -> fetchContactInfoPageSimple(departmentCode,querySubDept, pageNo, emitter));
    }

    @Override
    @CheckToken
    public Observable<ContactResultSet> downloadDepartmentContactInfo(String departmentCode,
                                                                      Boolean querySubDept,
                                                                      int pageNo,
                                                                      UserType2 searchScope) {
        // Join point arguments are an Object array, so pageNo is boxed through
        // Conversions.intObject.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(downloadContactInfoExecution, this, this,
                new Object[]{departmentCode, querySubDept, org.aspectj.runtime.internal.Conversions.intObject(pageNo), searchScope});
        TokenAspect.getInstance().registerInterceptor(joinPoint);
        log("[downloadDepartmentContactInfo] start, departmentCode: " + departmentCode + ", pageNo: " + pageNo + ", pageSize: " + pageSize);

        // All contact downloads end here; the page request is sent only after an endpoint is
        // loaded and the user is found not to be anonymous.
        return Observable.create(
                emitter -> fetchContactPageIfNotAnonymous(pageNo, departmentCode, querySubDept, searchScope, emitter));
    }


    @Override
    public Observable<ContactResultSet> downloadDepartmentContactInfo(String departmentCode,
                                                                      int pageNo,
                                                                      UserType2 searchScope) {
        // The sub-department flag is fixed to true and the caller's scope is kept.
        log("[downloadDepartmentContactInfo] start, departmentCode: " + departmentCode + ", pageNo: " + pageNo);
        return Observable.create(
                emitter -> fetchContactInfoPageScoped(departmentCode,pageNo, searchScope, emitter));
    }

    private void log(String message) {
        CrashReporter.reportInfo(TAG, message);
    }

    private void warn(String message) {
        CrashReporter.reportWarning(TAG, message);
    }

    /**
     * Parses the raw body and emits one ContactResultSet; a body that is not a JSON object makes
     * the JSONObject constructor throw, and RxJava routes that from this onNext consumer to the
     * error consumer in requestContactPage.
     */
    private void handleContactResponse(ObservableEmitter emitter,
                                       String departmentCode,
                                       Boolean querySubDept,
                                       UserType2 searchScope, String responseAsString) throws Throwable {
        JSONObject responseBody = new JSONObject(responseAsString);

        log("[downloadDepartmentContactInfo] from server, get valid response.");

        emitter.onNext(parseContactResponse(
                responseBody,
                departmentCode,
                querySubDept,
                searchScope));
    }

    /**
     * pageNo is 1-based: with pageSize 500, page 1 asks for offset 0 and page 3 for offset 1000,
     * while page 0 would give offset -500.
     */
    private void requestContactPage(int pageNo,
                                    String departmentCode,
                                    Boolean querySubDept,
                                    UserType2 searchScope,
                                    ObservableEmitter emitter,
                                    ServerEndpoint serverParams) throws Throwable {
        // The token goes to the log only through StringUtil.maskLongText.
        log("[downloadDepartmentContactInfo] token: " +
                StringUtil.maskLongText(serverParams.getToken()));
        String host=serverParams.getHost();
        int port=serverParams.getPort();
        CrashReporter.reportEvent(TAG,"[downloadDepartmentContactInfo] host ."+host+"  port:"+port);
        // Locale.ENGLISH keeps the %d port in ASCII digits whatever the device locale.
        String url = String.format(
                Locale.ENGLISH,
                "https://%s:%d/v1/usg/abs/users",
                host,
                port);
        log("[downloadDepartmentContactInfo] url " + url);

        // searchScope must not be null because getDescribe is called on it; the search key is
        // always empty, so results are filtered only by department and scope.
        BaseRequest.newGetRequest(url)
                .addHeader(
                        "X-Auth-Token",
                        serverParams.getToken())
                .addParam("offset", (pageNo - 1) * pageSize)
                .addParam("limit", pageSize)
                .addParam("searchKey", "")
                .addParam("deptCode", departmentCode)
                .addParam("querySubDept", querySubDept)
                .addParam("searchScope", searchScope.getDescribe())
                .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
                .fetchAsString()
                .subscribe(
                        responseAsString -> handleContactResponse(emitter,departmentCode,querySubDept,searchScope,responseAsString),
                        throwable -> {
                            warn("[downloadDepartmentContactInfo] Failed: " + throwable.toString());
                            // HTTP error replies become a ServerException carrying the status code
                            // and the x-request-id response header, so callers can quote the
                            // server's request id; any other failure, such as a parse error from
                            // handleContactResponse, is passed on unchanged.
                            if (throwable instanceof ResponseErrorException) {
                                ResponseErrorException rest = (ResponseErrorException) throwable;
                                emitter.onError(new ServerException(
                                        rest.getStatusCode(),
                                        rest.getResponseHeaders().get("x-request-id")));
                            } else {
                                emitter.onError(throwable);
                            }
                        });

    }

    /**
     * setDisposable ties the endpoint subscription to the outer emitter, so disposing the caller's
     * subscription stops endpoint loading. The anonymous check runs each time an endpoint arrives,
     * and for an anonymous user that endpoint is dropped and no request is sent.
     */
    private void fetchContactPageIfNotAnonymous(int pageNo,
                                                String departmentCode,
                                                Boolean querySubDept,
                                                UserType2 searchScope,
                                                ObservableEmitter emitter) throws Throwable {
        emitter.setDisposable(ServerEndpoint.loadEndpoint(application)
                .filter(serverParams ->{
                    boolean in=NativeSDK.getConfStateApi().getSelfIsAnonymous();
                    CrashReporter.reportInfo(TAG,"downloadDepartmentContactInfo getSelfIsAnonymous"+in);
                    return !in;
                })
                .subscribe(
                        serverParams -> requestContactPage(pageNo, departmentCode, querySubDept, searchScope, emitter, serverParams),
                        throwable -> {
                            warn("[downloadDepartmentContactInfo]: " + throwable.toString());
                            emitter.onError(throwable);
                        }));

    }

    /**
     * Treats the whole body as the root department, so parseDepartmentTree starts with no parent
     * and empty parent code and name.
     */
    private void handleDepartmentResponse(ObservableEmitter emitter, String response) throws Throwable {
        log("[downloadDepartmentInfo] from server, response.");
        JSONObject responseBody = new JSONObject(response);

        log("[downloadDepartmentInfo] from server, get valid response.");

        emitter.onNext(parseDepartmentTree(null, "","", responseBody));
    }

    /**
     * A blank or null code is replaced by an empty string, so the URL then ends in /departments/
     * with no code.
     */
    private void requestDepartmentPage(String deptCode,
                                       ObservableEmitter emitter,
                                       ServerEndpoint serverParams) throws Throwable {
       log("[downloadDepartmentInfo] token: " + StringUtil.maskLongText(serverParams.getToken()));

        String host=serverParams.getHost();
        int port=serverParams.getPort();
        CrashReporter.reportEvent(TAG,"[downloadDepartmentInfo] host ."+host+"  port:"+port);


        String url = String.format(
               Locale.ENGLISH,
                "https://%s:%d/v1/usg/abs/departments/%s",
                host,
                port,
                StringUtil.isBlankOrNull(deptCode)?"":deptCode);
        log("[downloadDepartmentInfo] url " + url);
        // Failures are mapped the same way as in requestContactPage: ResponseErrorException to
        // ServerException, anything else unchanged.
        BaseRequest.newGetRequest(url)
               .addHeader("X-Auth-Token", serverParams.getToken())
               .setScheduler(Injection.getUiProvider().getSubThreadSchedule())
               .fetchAsString()
               .subscribe(
                          responseAsString -> handleDepartmentResponse(emitter,responseAsString),
                          throwable -> {
                              warn("[downloadDepartmentInfo]: " + throwable.toString());
                              if (throwable instanceof ResponseErrorException) {
                                  ResponseErrorException rest = (ResponseErrorException) throwable;
                                  emitter.onError(new ServerException(
                                          rest.getStatusCode(),
                                          rest.getResponseHeaders().get("x-request-id")));
                              } else {
                                  emitter.onError(throwable);
                              }
                          });

    }

    /**
     * Same flow as fetchContactPageIfNotAnonymous, but the request sent for a non-anonymous user
     * is the department tree.
     */
    private void fetchDepartmentInfoIfNotAnonymous(String departmentCode, ObservableEmitter emitter) throws Throwable {
        emitter.setDisposable(ServerEndpoint.loadEndpoint(application)
                .filter(serverParams ->{
                    boolean in=NativeSDK.getConfStateApi().getSelfIsAnonymous();
                    CrashReporter.reportInfo(TAG,"downloadDepartmentInfo getSelfIsAnonymous"+in);
                   return !in;
                })
                .subscribe(
                        serverParams -> requestDepartmentPage(departmentCode,emitter,serverParams),
                        throwable -> {
                            warn("[downloadDepartmentInfo]: " + throwable.toString());
                            emitter.onError(throwable);
                        }));
    }



    /**
     * Registers its own join point, then calls the four-argument overload through this, which
     * registers that method's join point too; results and errors from it are forwarded to the
     * outer emitter.
     */
    private void fetchContactInfoPage(String departmentCode, int pageNo, ObservableEmitter emitter) throws Throwable {

        Boolean querySubDept = true;
        UserType2 searchScope = UserType2.ALL;
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(pagedContactInfoCall, this, this,
                new Object[]{departmentCode, querySubDept, org.aspectj.runtime.internal.Conversions.intObject(pageNo), searchScope});

        TokenAspect.getInstance().registerInterceptor(joinPoint);
        downloadDepartmentContactInfo(departmentCode,querySubDept,pageNo, searchScope)
                .subscribe(
                        contactResultSet ->emitter.onNext(contactResultSet),
                        throwable ->  {
                            warn("[downloadDepartmentContactInfo] Failed: " + throwable.toString());
                            emitter.onError(throwable);
                        });

    }

    /**
     * Like fetchContactInfoPage but keeps the caller's scope; the sub-department flag is fixed to
     * true.
     */
    private void fetchContactInfoPageScoped(String departmentCode, int pageNo, UserType2 searchScope, ObservableEmitter emitter)
        throws Throwable {

        Boolean querySubDept = true;
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(scopedContactInfoCall, this, this,
                new Object[]{departmentCode, querySubDept, org.aspectj.runtime.internal.Conversions.intObject(pageNo), searchScope});

        TokenAspect.getInstance().registerInterceptor(joinPoint);
        downloadDepartmentContactInfo(departmentCode,querySubDept,pageNo, searchScope)
                .subscribe(
                        contactResultSet ->emitter.onNext(contactResultSet),
                        throwable ->  {
                            warn("[downloadDepartmentContactInfo] Failed: " + throwable.toString());
                            emitter.onError(throwable);
                        });
    }

    /**
     * Fills in UserType2.ALL and, like the other delegates, registers pagedContactInfoCall's
     * sibling join point before calling the four-argument overload.
     */
    private void fetchContactInfoPageSimple(String departmentCode,
                                            Boolean querySubDept,
                                            int pageNo,
                                            ObservableEmitter emitter) throws Throwable {
        UserType2 searchScope = UserType2.ALL;
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(simpleContactInfoCall, this, this,
                new Object[]{departmentCode, querySubDept, org.aspectj.runtime.internal.Conversions.intObject(pageNo), searchScope});

        TokenAspect.getInstance().registerInterceptor(joinPoint);

        downloadDepartmentContactInfo(departmentCode, querySubDept, pageNo,
                searchScope)
                .subscribe(
                        contactResultSet -> emitter.onNext(contactResultSet),
                        throwable -> warn(throwable.toString()));
    }

    /**
     * Rebuilds the contact list from the data array, creating CorporateContactInfoModel directly
     * from each entry, and stores it in the slot parseContactResponse chose for the same flag and
     * scope, replacing the list put there before. Entries that fail to parse are skipped; a
     * missing data array leaves result as it was. querySubDept is unboxed, so it must not be null.
     */
    public final ContactResultSet parseContactPage(
            JSONObject responseBody,
            Boolean querySubDept,
            UserType2 searchScope,
            ContactResultSet result) {

        JSONArray contactArray = null;
        try {
            contactArray = responseBody.getJSONArray("data");
        } catch (JSONException e) {
            warn(" JSONException error ");
        }

        if(contactArray != null) {
            List contactInfoList = new ArrayList<>();
            for (int i = 0; i < contactArray.length(); i++) {
                CorporateContactInfoModel contact = null;
                try {
                    contact = new CorporateContactInfoModel(contactArray.getJSONObject(i));
                } catch (JSONException e) {
                    warn(" JSONException error ");
                }
                if(contact != null) {
                    contactInfoList.add(contact);
                }
            }

            log("[downloadDepartmentContactInfo] from server, get valid response, contact count: " + contactInfoList.size());

            // Flag and scope pick the slot: with sub-departments, HARD_TERMINAL goes to blocked,
            // NORMAL_USER to recent and any other scope to internal; without, to favorites,
            // pending and external.
            if(querySubDept){
                switch (searchScope) {
                    case HARD_TERMINAL:
                        result.setBlocked(contactInfoList);
                        break;
                    case NORMAL_USER:
                        result.setRecent(contactInfoList);
                        break;
                    default:
                        result.setInternal(contactInfoList);
                }
            }else{
                switch (searchScope) {
                    case HARD_TERMINAL:
                        result.setFavorites(contactInfoList);
                        break;
                    case NORMAL_USER:
                        result.setPending(contactInfoList);
                        break;
                    default:
                        result.setExternal(contactInfoList);
                }

            }
        }

        return result;
    }

    /**
     * Builds the result in two passes: first a list made through
     * BaseContactInfoModel.toCorporateContactInfo, stored with the server count; then, unless
     * count is 0, parseContactPage rebuilds the list from the same data. Example: count 0 with
     * three entries in data keeps the three converted entries, while count 3 replaces them with
     * directly built models.
     */
    public final ContactResultSet parseContactResponse(
            JSONObject responseBody,
            String departmentCode,
            Boolean querySubDept,
            UserType2 searchScope) {
        ContactResultSet result = new ContactResultSet();
        result.setKeyword(departmentCode);
        // optInt falls back to 0 when count is missing or not a number, which sends the result
        // through the early return below.
        int count = responseBody.optInt("count", 0);
        log("[downloadDepartmentContactInfo] from server, get valid response, count: " + count);

        // A missing or non-array data field is only logged, leaving the list empty.
        JSONArray contactArray = null;
        try {
            contactArray = responseBody.getJSONArray("data");
        } catch (JSONException e) {
            warn(" JSONException error");
        }

        List contactInfoList = new ArrayList<>();
        if (contactArray != null) {
            for (int i = 0; i < contactArray.length(); i++) {
                CorporateContactInfoModel contactInfo = null;
                try {
                    BaseContactInfoModel contact = new BaseContactInfoModel(contactArray.getJSONObject(i));
                    contactInfo = contact.toCorporateContactInfo();
                } catch (JSONException exception) {
                    warn(" JSONException error");
                }
                if (contactInfo != null) {
                    contactInfoList.add(contactInfo);
                }
            }
        }

        log("[downloadDepartmentContactInfo] from server, get valid response, contact count: " + contactInfoList.size());
        // Flag and scope choose one of six pairs: the same list slots as in parseContactPage, each
        // with its own field that receives count.
        if(querySubDept){
            switch (searchScope) {
                case HARD_TERMINAL:
                    result.setOffset(count);
                    result.setBlocked(contactInfoList);
                    break;
                case NORMAL_USER:
                    result.setEndIndex(count);
                    result.setRecent(contactInfoList);
                    break;
                default:
                    result.setType(count);
                    result.setInternal(contactInfoList);
            }
        }else{
            switch (searchScope) {
                case HARD_TERMINAL:
                    result.setCount(count);
                    result.setFavorites(contactInfoList);
                    break;
                case NORMAL_USER:
                    result.setStartIndex(count);
                    result.setPending(contactInfoList);
                    break;
                default:
                    result.setLevel(count);
                    result.setExternal(contactInfoList);
            }

        }
        // A zero count returns the first-pass result without the second parse.
        if(0 == count)
            return result;
        else {

            return parseContactPage(responseBody, querySubDept, searchScope, result);
        }
    }


    // 解析出所有节点的部门信息
    public final List<DepartmentInfo> parseDepartmentTree(DepartmentInfo parent, String parentCode, String parentName, JSONObject responseBody) {
        // Flattens the department JSON tree into a pre-order list: the node, then each child's
        // subtree in array order. Example: A with children B (which has child D) and C yields A,
        // B, D, C, with A as parent of B and C and B as parent of D. A node lacking deptCode or
        // deptName yields an empty list, dropping its whole subtree.
        List<DepartmentInfo> infoList = new ArrayList<>();
        DepartmentInfo departmentInfo = new DepartmentInfo();

        String deptCode = responseBody.optString("deptCode", "");
        String deptName = responseBody.optString("deptName", "");
        if (TextUtils.isEmpty(deptCode) || TextUtils.isEmpty(deptName)) {
            return infoList;
        }

        departmentInfo.setDeptCode(deptCode);
        departmentInfo.setDeptName(responseBody.optString("deptName", ""));
        // Parent code and alias come from the caller's arguments, so alias holds the parent's
        // name, not this node's; for the root both are empty.
        departmentInfo.setParentCode(StringUtil.isBlankOrNull(parentCode)?"":parentCode);
        departmentInfo.setAlias(StringUtil.isBlankOrNull(parentName)?"":parentName);
        departmentInfo.setParent(parent);
        // Both flags default to true when the reply leaves them out.
        departmentInfo.setLeafNode(responseBody.optBoolean("isLeafNode", true));
        departmentInfo.setSelfNode(responseBody.optBoolean("isSelfNode", true));
        JSONArray childDeptArray = responseBody.optJSONArray("childDepts");
        // Without a childDepts array the node is returned alone, and its child codes and extras
        // are never set.
        if (null == childDeptArray) {
            infoList.add(departmentInfo);
            return infoList;
        }

        List<String> childDeptCodes = new ArrayList<>();
        Map<String, String> childDeptMap = new HashMap<>();

        // A child's code is recorded whenever it is non-empty, but its name enters the map only
        // when also non-empty, so childDeptCodes can list a child that the recursion below drops
        // for lacking a name.
        for (int i = 0; i < childDeptArray.length(); i++) {
            try {
                JSONObject childDeptObject = childDeptArray.getJSONObject(i);
                if (!childDeptObject.optString("deptCode", "").equals("")) {
                    childDeptCodes.add(childDeptObject.optString("deptCode", ""));
                    if (!childDeptObject.optString("deptName", "").equals("")) {
                        childDeptMap.put(childDeptObject.optString("deptCode", ""), childDeptObject.optString("deptName", ""));
                    }
                }
            } catch (JSONException e) {
                warn("[parseDepartmentInfo] JSONException");
            }
        }
        departmentInfo.setChildDeptCodes(childDeptCodes);
        departmentInfo.setExtras(childDeptMap);

        infoList.add(departmentInfo);

        // Second pass over the same array; an entry that is not a JSON object is skipped in both
        // loops.
        for (int i = 0; i < childDeptArray.length(); i++) {
            try {
                infoList.addAll(parseDepartmentTree(departmentInfo, deptCode,deptName,childDeptArray.getJSONObject(i)));
            } catch (JSONException e) {
                warn("[parseDepartmentInfo] JSONException");
            }
        }

        return infoList;
    }


    // Static join point parts handed to the token check aspect
    public static JoinPoint.StaticPart downloadDepartmentInfoExecution;

    public static JoinPoint.StaticPart downloadContactInfoExecution;

    public static JoinPoint.StaticPart simpleContactInfoCall;

    public static JoinPoint.StaticPart scopedContactInfoCall;

    public static JoinPoint.StaticPart pagedContactInfoCall;

    static {
        initJoinPoints();
    }

    /**
     * Creates the static join point parts: one method-execution part for each token-checked
     * download and one method-call part for each delegating call site. It runs from the static
     * block, and calling it again replaces them with new objects.
     */
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DepartmentInfoImpl.java", DepartmentInfoImpl.class);
        downloadDepartmentInfoExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "downloadDepartmentInfo", "com.huawei.hwmbiz.contact.api.impl.DepartmentInfoImpl", "java.lang.String", "departmentCode", "", "io.reactivex.rxjava3.core.Observable"), 108);
        downloadContactInfoExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "downloadDepartmentContactInfo", "com.huawei.hwmbiz.contact.api.impl.DepartmentInfoImpl", "java.lang.String:java.lang.Boolean:int:com.huawei.hwmbiz.contact.CorporateContactSearchConstant$CorporateContactSearchScope", "departmentCode:querySubDept:pageNo:searchScope", "", "io.reactivex.rxjava3.core.Observable"), 323);
        simpleContactInfoCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "downloadDepartmentContactInfo", "com.huawei.hwmbiz.contact.api.impl.DepartmentInfoImpl", "java.lang.String:java.lang.Boolean:int:com.huawei.hwmbiz.contact.CorporateContactSearchConstant$CorporateContactSearchScope","departmentCode:querySubDept:pageNo:searchScope", "", "io.reactivex.rxjava3.core.Observable"), 187);
        scopedContactInfoCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "downloadDepartmentContactInfo", "com.huawei.hwmbiz.contact.api.impl.DepartmentInfoImpl", "java.lang.String:java.lang.Boolean:int:com.huawei.hwmbiz.contact.CorporateContactSearchConstant$CorporateContactSearchScope","departmentCode:querySubDept:pageNo:searchScope", "", "io.reactivex.rxjava3.core.Observable"), 177);
        pagedContactInfoCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "downloadDepartmentContactInfo", "com.huawei.hwmbiz.contact.api.impl.DepartmentInfoImpl", "java.lang.String:java.lang.Boolean:int:com.huawei.hwmbiz.contact.CorporateContactSearchConstant$CorporateContactSearchScope","departmentCode:querySubDept:pageNo:searchScope", "", "io.reactivex.rxjava3.core.Observable"), 165);
    }
}
