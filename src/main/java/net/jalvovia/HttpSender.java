package net.jalvovia;

import android.annotation.SuppressLint;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import app.net.ssl.RevocationTrustManager;
import app.net.ssl.TlsSocketFactory;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import net.params.RequestParams;
import net.sydalor.FileDownloadPathConverter;
import net.sydalor.ResponseConverter;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import progress.ProgressResponseBody;
import transfer.Progress;

/**
 * Sends the meeting side's HTTP requests over one shared client. The server's certificate is
 * checked against the trusted CAs only when the login settings ask for it (setCaCertCheckSupported);
 * changing that, the revocation switch or the interceptors makes a new client.
 */
public final class HttpSender {
    public static final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();
    public static volatile boolean caCertCheckSupported;
    public static volatile boolean revokedCheckIgnored;
    public static volatile OkHttpClient client;

    private HttpSender() {
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            X509TrustManager trustManager;
            if (caCertCheckSupported) {
                trustManager = new RevocationTrustManager(revokedCheckIgnored);
            } else {
                trustManager = new UncheckedTrustManager();
                builder.hostnameVerifier((hostname, session) -> true);
            }
            builder.sslSocketFactory(new TlsSocketFactory(trustManager), trustManager);
            client = builder.build();
        }
        return client;
    }

    public static synchronized void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
    }

    public static synchronized void setCaCertCheckSupported(boolean supported) {
        if (caCertCheckSupported != supported) {
            caCertCheckSupported = supported;
            client = null;
        }
    }

    public static synchronized void setRevokedCheckIgnored(boolean ignored) {
        if (revokedCheckIgnored != ignored) {
            revokedCheckIgnored = ignored;
            client = null;
        }
    }

    public static Call newCall(RequestParams param) {
        return getClient().newCall(param.buildRequest());
    }

    /**
     * Sends the request when subscribed and hands the response to the converter.
     */
    public static <T> Observable<T> observeResponse(RequestParams param, ResponseConverter<T> converter) {
        return Observable.create(emitter -> {
            Call call = newCall(param);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                T result = converter.convert(response);
                if (result != null) {
                    emitter.onNext(result);
                }
                emitter.onComplete();
            } catch (Throwable t) {
                net.calnovan.NetLogger.logError(param.getUrl(), t);
                emitter.tryOnError(t);
            }
        });
    }

    /**
     * Uploads with progress: ticks while the body is sent, then one complete tick with the
     * converted answer.
     */
    public static <T> Observable<Progress<T>> observeWithProgress(RequestParams param,
            ResponseConverter<T> converter, Scheduler scheduler) {
        Observable<Progress<T>> upload = new ObservableUpload<>(param, converter);
        return scheduler == null ? upload : upload.subscribeOn(scheduler);
    }

    /**
     * Downloads the answer's body into the file at {@code filePath}, appending from byte
     * {@code offset} on (the request carries the matching range), with ticks as it arrives and a
     * complete tick whose result is the file's path.
     */
    public static Observable<Progress<String>> downloadRange(RequestParams param, String filePath,
            long offset, Scheduler scheduler) {
        Observable<Progress<String>> download = Observable.create(emitter -> {
            Call call = newCall(param);
            emitter.setCancellable(call::cancel);
            try (Response raw = call.execute()) {
                Response response = raw.newBuilder().body(new ProgressResponseBody(raw, (percent, read, length) -> {
                    if (percent < 100) {
                        emitter.onNext(new Progress<>(percent, read + offset, length + offset));
                    }
                })).build();
                String path = new FileDownloadPathConverter(filePath).convert(response);
                Progress<String> done = new Progress<>(100, 0, 0);
                done.setResult(path);
                emitter.onNext(done);
                emitter.onComplete();
            } catch (Throwable t) {
                net.calnovan.NetLogger.logError(param.getUrl(), t);
                emitter.tryOnError(t);
            }
        });
        return scheduler == null ? download : download.subscribeOn(scheduler);
    }

    /**
     * Accepts any server certificate, for servers whose settings turn the CA check off.
     */
    @SuppressLint("CustomX509TrustManager")
    public static final class UncheckedTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
