/*
 * Holds the host, port, token and app id used for server requests, and assembles them from the
 * login caches. loadEndpoint chains the cached server address, port, token and user UUID in that
 * order, each lookup starting after the previous value arrives, and emits a ServerEndpoint once
 * all four are known.
 */
package app.contact3;

import android.app.Application;

import com.huawei.hwmbiz.util.DomainUtil;

import io.reactivex.rxjava3.core.Observable;

import app.login2.LoginInfoCache;
import app.login2.LoginSettingCache;

public class ServerEndpoint {

    public String host;
    public int port;
    public String token;
    public String appId;

    public ServerEndpoint(String host, int port, String token, String appId) {
        this.host = host;
        this.port = port;
        this.token = token;
        this.appId = appId;
    }

    public static Observable<ServerEndpoint> loadEndpoint(Application application) {
        return Observable.create(emitter -> {
            // One-element arrays let the lambdas store values, since locals captured by a lambda
            // must be effectively final; each later stage reads what earlier stages stored.
            String[] host = new String[1];
            int[] port = new int[1];
            String[] token = new String[1];
            String[] appId = new String[1];
            emitter.setDisposable(LoginSettingCache.getInstance(application).observe()
                .flatMap(loginSettings -> {
                    host[0] = loginSettings.getServerAddress();
                    return LoginInfoCache.getInstance(application).getServerPortBlockObservable();
                })
                .flatMap(portNumber -> {
                    port[0] = portNumber;
                    return LoginInfoCache.getInstance(application).getTokenObservable();
                })
                .flatMap(userToken -> {
                    token[0] = userToken;
                    return LoginInfoCache.getInstance(application).getUserUuidBlockObservable();
                })
                .map(userAppId -> {
                    // The app id is the user UUID from LoginInfoCache.
                    appId[0] = userAppId;
                    return new ServerEndpoint(host[0], port[0], token[0], appId[0]);
                })
                .subscribe(
                    endpoint -> emitter.onNext(endpoint),
                        throwable -> emitter.onError(throwable)));
        });
    }

    /**
     * The stored host passes through DomainUtil.replaceDomain on every call, so it can differ from
     * the host field; request URLs are built from this getter.
     */
    public String getHost() {
        return DomainUtil.replaceDomain(host);
    }

    public int getPort() {
        return port;
    }

    public String getToken() {
        return token;
    }

    public String getAppId() {
        return appId;
    }
}
