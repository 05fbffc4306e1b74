/*
 * Dynamic-proxy handler that ApiFactory places around an API instance. Each call through the proxy
 * becomes an Api record named after the target class and method, is announced to ApiHookRegistry,
 * and is then forwarded to the target. Before forwarding, a trailing callback argument is wrapped
 * in a HookedCallback bound to that record. After forwarding, an Observable result whose source
 * field holds an ObservableOnSubscribe is rebuilt through HookedObservable. Interface methods
 * annotated HookDisable skip all of this.
 */
package apihook;

import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.model.Api;

import api.hook.ApiHookRegistry;
import api.hook.HookedCallback;
import api.hook.HookedObservable;

import app.log3.CrashReporter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import callback.CallbackWithError;
import callback.ProjectionCallback;
import callback.ResultCallback;

/**
 * 能力代理类，如果不需要做AOP封装， 需要被代理的类的对应方法需要声明不代理 @HookDisable
 */
public class ApiInvocationHandler implements InvocationHandler {

    public static final String TAG = ApiInvocationHandler.class.getSimpleName();

    /**
     * The real instance every proxied call is forwarded to, set once by the constructor.
     */
    public Object target;

    /**
     * 构造函数
     * @param target 被代理对象
     */
    public ApiInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Uses the implementation's simple name, not the interface's. Example: class FooImpl
        // called through method login gives "FooImpl_login".
        String apiName = target.getClass().getSimpleName() + "_" + method.getName();

        // 该调用不需要代理处理
        HookDisable hookDisable = method.getAnnotation(HookDisable.class);
        if (hookDisable != null) {
            // The annotation is read from the interface method the proxy was called through, not
            // from the target's implementation.
            return invokeTarget(method, args);
        }

        Api api = new Api(apiName, args);
        // Sent before the target runs, for every call not marked HookDisable.
        ApiHookRegistry.notifyCancel(api);

        // 增加callBack监听，监听接口方法的返回
        if (args != null && args.length > 0) {
            if (args[args.length - 1] instanceof ResultCallback) {
                args[args.length - 1] = new HookedCallback<>(api, (ResultCallback) args[args.length - 1]);
            } else if (args[args.length - 1] instanceof CallbackWithError) {
                args[args.length - 1] = new HookedCallback<>(api, (ResultCallback) args[args.length - 1]);
            } else if (args[args.length - 1] instanceof ProjectionCallback) {
                args[args.length - 1] = new HookedCallback<>(api, (ProjectionCallback) args[args.length - 1]);
            }
        }

        // 执行Api方法
        Object result = invokeTarget(method, args);

        // 判定返回值类型，替换observable
        if (result instanceof Observable) {
            try {
                Observable observable = (Observable) result;
                // Reads the field named source of the concrete Observable class by reflection. A
                // class without it is logged and its result returned unchanged, and a source that
                // is not an ObservableOnSubscribe also leaves the result as is.
                Field hookField = observable.getClass().getDeclaredField("source");
                hookField.setAccessible(true);
                Object fieldValue = hookField.get(observable);

                if (fieldValue instanceof ObservableOnSubscribe) {
                    result = HookedObservable.createHooked(api, (ObservableOnSubscribe) fieldValue);
                }
            } catch (NoSuchFieldException e) {
                CrashReporter.reportWarning(TAG, "[invoke]: " + e.toString());
            }
        }
        return result;
    }

    /** Calls the target, rethrowing what it throws unwrapped from InvocationTargetException. */
    private Object invokeTarget(Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // When the wrapper has no cause, the wrapper itself is thrown.
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
