/*
 * Wraps a RequestParams object in a fluent builder whose setters change that shared object and
 * return the builder cast to the subclass type R. Static factories turn ParamsFactory parameters
 * into typed GET, form, JSON and stream builders, and further static methods forward global
 * settings to HttpSender. Every fetch passes prepare(request) to HttpSender and gets an RxJava
 * Observable back. Progress-based fetches hand every Progress item to onProgress, then keep only
 * the completed one and map it to its result, so subscribers receive just the final value.
 */
package app.http;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Response;
import net.jalvovia.HttpSender;
import net.params.GetParams;
import net.params.JsonParams;
import net.params.MultipartParams;
import net.params.ParamsFactory;
import net.params.RequestParams;
import net.params.StreamParams;
import net.sydalor.FileDownloadConverter;
import net.sydalor.JsonConverter;
import net.sydalor.ResponseConverter;

import transfer.Progress;

/**
 * R must be the concrete subclass itself, because addParam, addHeader, setRange and setScheduler
 * return this through an unchecked cast to R.
 */
public class BaseRequest<P extends RequestParams, R extends BaseRequest> {
    /**
     * Defaults to the IO scheduler. If setScheduler is given null, executeRequest skips
     * subscribeOn, while fetchStringScheduled still passes the null on to downloadRange.
     */
    public Scheduler scheduler = Schedulers.io();
    public P request;

    public BaseRequest(P param) {
        request = param;
    }

    public static StreamRequest newStreamBuilder(StreamParams param) {
        return new StreamRequest(param);
    }

    /**
     * Only registers the interceptor with HttpSender through a static call, so it is not tied to
     * this request instance.
     */
    public static void cancelRequest(Interceptor interceptor) {
        HttpSender.addInterceptor(interceptor);
    }

    public static GetRequest newGetRequest(String url) {
        return newGetBuilder(ParamsFactory.forGet(url));
    }

    public static OkHttpClient getConfig() {
        return HttpSender.getClient();
    }

    public static FormRequest newFormRequest(String url) {
        return newFormBuilder(ParamsFactory.forForm(url));
    }

    public static JsonRequest newJsonRequest(String url) {
        return newJsonBuilder(ParamsFactory.forJson(url));
    }

    public static StreamRequest newStreamRequest(String url) {
        return newStreamBuilder(ParamsFactory.forStream(url));
    }

    /**
     * Reuses the JSON builder, so a string-body request also offers setJsonParams.
     */
    public static JsonRequest newStringBodyRequest(String url) {
        return newJsonBuilder(ParamsFactory.forStringBody(url));
    }

    public static StreamRequest newFileStreamRequest(String url) {
        return newStreamBuilder(ParamsFactory.forFileStream(url));
    }

    public static void setCaCertCheckSupported(boolean caCertCheckSupported) {
        HttpSender.setCaCertCheckSupported(caCertCheckSupported);
    }

    public static void setRevokedCheckIgnored(boolean revokedCheckIgnored) {
        HttpSender.setRevokedCheckIgnored(revokedCheckIgnored);
    }

    public static FormRequest newFormBuilder(MultipartParams param) {
        return new FormRequest(param);
    }

    public static JsonRequest newJsonBuilder(JsonParams param) {
        return new JsonRequest(param);
    }

    public static GetRequest newGetBuilder(GetParams param) {
        return new GetRequest(param);
    }

    @SuppressWarnings({"unchecked"})
    public R addParam(String name, Object value) {
        request.add(name, value);
        return (R) this;
    }

    /**
     * Acts as a hook that every fetch path calls before handing the params to HttpSender. The base
     * version returns its argument unchanged.
     */
    public RequestParams prepare(RequestParams request) {
        return request;
    }

    @SuppressWarnings({"unchecked"})
    public R addHeader(String name, String value) {
        request.addHeader(name, value);
        return (R) this;
    }


    /**
     * Passes from to downloadRange as the start offset. fetchString is the same call with an
     * offset of 0.
     */
    public Observable<String> fetchStringFrom(String url, long from, Consumer<Progress<String>> onProgress) {
        return fetchStringScheduled(url, from, onProgress, null);
    }

    public Observable<String> fetchString(String url, Consumer<Progress<String>> onProgress) {
        return fetchStringScheduled(url, 0, onProgress, null);
    }

    public Observable<String> fetchStringScheduled(String url, long from, Consumer<Progress<String>> onProgress, Scheduler downstreamScheduler) {
        // Sends the url argument separately from the params, and hands the scheduler to
        // downloadRange itself instead of applying subscribeOn.
        Observable<Progress<String>> network = HttpSender.downloadRange(prepare(request), url, from, scheduler);
        if (downstreamScheduler != null) {
            // observeOn comes before doOnNext, so onProgress and the final result run on
            // downstreamScheduler when one is given.
            network = network.observeOn(downstreamScheduler);
        }
        return network.doOnNext(onProgress)
                .filter(Progress::isComplete)
                .map(Progress::getResult);
    }

    /**
     * Writes the response through FileDownloadConverter to outputPath and emits the Response.
     */
    public <T> Observable<Response> fetchRaw(String outputPath) {
        return executeRequest(new FileDownloadConverter(outputPath));
    }

    public <T> Observable<T> fetchAs(Class<T> type) {
        return executeRequest(JsonConverter.ofType(type));
    }

    public <T> Observable<T> executeRequest(ResponseConverter<T> converter) {
        // Applies subscribeOn only when scheduler is non-null; otherwise the call runs on the
        // subscribing thread.
        Observable<T> raw = HttpSender.observeResponse(prepare(request), converter);
        if (scheduler != null) {
            raw = raw.subscribeOn(scheduler);
        }
        return raw;
    }


    public Observable<String> fetchAsString() {
        return fetchAs(String.class);
    }

    public String getUrl() {
        return request.getUrl();
    }

    /**
     * Stores a range header built from the offset on the shared params, so it affects every fetch
     * made later with this builder.
     */
    public R setRange(long from) {
        request.setRangeHeader(from);
        return (R) this;
    }


    public R setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
        return (R) this;
    }
}
