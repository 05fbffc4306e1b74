/*
 * Creates and caches API instances by reflection, in three ConcurrentHashMap caches keyed by class
 * name: app-lifetime APIs, clearable APIs and scoped APIs. Every getter goes through obtainApi. It
 * returns the cached instance, or builds one through createInstance and can wrap it in a dynamic
 * proxy driven by ApiInvocationHandler. For a cached WithUuidApi, a non-null key that differs from
 * its uuid causes a new instance to be built and stored in its place. The clear methods call
 * onClear on ClearableApi entries before dropping them, so the next request builds a fresh
 * instance.
 */
package apihook;

import android.app.Application;
import android.os.Process;

import com.huawei.hwmfoundation.hook.api.ClearableApi;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;
import com.huawei.hwmfoundation.hook.api.WithUuidApi;

import app.log3.CrashReporter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiFactory {
    public static final String TAG = "ApiFactory";
    /**
     * Eagerly created shared instance; getInstance always returns this same object.
     */
    public static final ApiFactory INSTANCE = new ApiFactory();
    /**
     * App-lifetime instances, filled by the getUnClearableApi overloads and removed one class at a
     * time by removeApi.
     */
    public final Map<String, Object> unClearableApis = new ConcurrentHashMap<>();
    /**
     * Filled by getClearableApi and emptied as a whole by clearClearableApis.
     */
    public final Map<String, Object> clearableApis = new ConcurrentHashMap<>();

    /**
     * Filled by getScopedApi and never proxied; cleared as a whole or one class at a time.
     */
    public final Map<String, Object> scopedApis = new ConcurrentHashMap<>();

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    /**
     * 获取能力，优先从缓存中获取，找不到的情况会创建。
     *
     * @param clazz    能力类型
     * @param context  application
     * @param key      能力实例唯一标识（伴随App生命周期的Api有用，比如用户id，userId变化后，Api实例需重新创建。Activity周期的APi传null，
     *                 代表参数不变，仍使用缓存的api实例。）
     * @param isHooked 是否在返回前做hook处理
     * @param cache    api缓存列表
     * @param <T>      能力类型
     * @return 能力实例
     */
    @SuppressWarnings("unchecked")
    public final synchronized <T> T obtainApi(Class<T> clazz, Application context, String key, boolean isHooked, Map<String, Object> cache) {
        // A null class or cache yields null without touching any cache or killing the process.
        if (clazz == null || cache == null) {
            return null;
        }

        // Entries are keyed by the requested type's full name, not the implementation's, so each
        // map holds at most one instance per requested type.
        String name = clazz.getName();
        Object api = cache.get(name);

        // 没缓存或者缓存过期，重新实例化
        if (api == null || (api instanceof WithUuidApi && key != null && !key.equals(((WithUuidApi) api).getUuid()))) {
            if (api != null) {
                // Drops the old entry from unClearableApis before rebuilding; the new instance is
                // then stored under the same name by the put below.
                removeApi(clazz);
            }
            // A null context selects the no-argument constructor, and a context with a non-null
            // key selects the (Application, String) one.
            api = createInstance(clazz, context, key);
            // 将加载到能力做AOP动态代理
            if (isHooked && api != null && api.getClass().getClassLoader() != null) {
                // The proxy implements only the interfaces the implementation class declares
                // directly, since getInterfaces omits inherited ones, so T must be one of them for
                // the caller's cast to work; objects with a null class loader are returned
                // unwrapped.
                api = Proxy.newProxyInstance(api.getClass().getClassLoader(), api.getClass().getInterfaces(), new ApiInvocationHandler(api));
            }

            // 添加到缓存
            if (api != null) {
                cache.put(name, api);
            } else {
                // A failed creation is fatal: the warning is reported and the current process is
                // killed.
                CrashReporter.reportWarning(TAG, " Failed to create api instance service api = null");
                Process.killProcess(Process.myPid());
                return null;
            }
        }

        // Unchecked cast, so a cached value of another type surfaces as a ClassCastException at
        // the caller.
        return (T) api;
    }

    /**
     * 创建能力实例。
     * <ol>
     * <li>有context且key为null：构造函数带Application类型参数</li>
     * <li>有context且有key：构造函数带Application类型和String类型参数</li>
     * <li>无context：构造函数不带参数</li>
     * </ol>
     *
     * @param clazz   能力类型
     * @param context Application
     * @return 能力实例
     */
    public final <T> T createInstance(Class<T> clazz, Application context, String key) {
        Object api = null;

        try {
            // Private constructors also work because each is found with getDeclaredConstructor and
            // made accessible. Example: context set and key "u1" calls new X(context, "u1"); a
            // null context ignores the key and calls new X().
            if (context != null && key == null) {
                Constructor<T> constructor = clazz.getDeclaredConstructor(Application.class);
                constructor.setAccessible(true);
                api = constructor.newInstance(context);
            } else if (context != null) {
                Constructor<T> constructor = clazz.getDeclaredConstructor(Application.class, String.class);
                constructor.setAccessible(true);
                api = constructor.newInstance(context, key);
            } else {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                api = constructor.newInstance();
            }
        } catch (IllegalAccessException | IllegalArgumentException | InstantiationException
                | NoSuchMethodException | SecurityException | InvocationTargetException e) {
            // Any reflection failure, including an exception thrown by the constructor itself, is
            // logged with the class name and turned into null, which obtainApi treats as fatal.
            CrashReporter.reportWarning(TAG, " Failed to create api instance serviceName = " + clazz.getName() + ", " + e.toString());
            return null;
        }

        return clazz.cast(api);
    }

    /**
     * 将该能力从缓存中移除
     *
     * @param clazz 能力类
     */
    synchronized public void removeApi(Class clazz) {
        if (clazz == null) {
            return;
        }
        // Only a cached unclearable instance of the class named sf.r2 gets its public no-argument
        // doReleaseLock called before removal; the listed failures are logged and removal still
        // goes ahead.
        Object api = unClearableApis.get(clazz.getName());
        if (api != null && "sf.r2".equals(clazz.getName())) {
            try {
                Method method = clazz.getMethod("doReleaseLock");
                method.invoke(api);
            } catch (NoSuchMethodException e) {
                CrashReporter.reportWarning(TAG, "NoSuchMethodException");
            } catch (IllegalAccessException e) {
                CrashReporter.reportWarning(TAG, "IllegalAccessException");
            } catch (InvocationTargetException e) {
                CrashReporter.reportWarning(TAG, "InvocationTargetException");
            }
        }
        // Only unClearableApis is changed here; the clearable and scoped caches keep their
        // entries.
        unClearableApis.remove(clazz.getName());
    }

    /**
     * 清除ClearableApi实例
     */
    synchronized public void clearClearableApis() {
        // Removing through the entry-set iterator is allowed on a ConcurrentHashMap. If an onClear
        // throws, the loop stops, and that entry and any not yet visited stay in the map.
        Iterator<Map.Entry<String, Object>> it = clearableApis.entrySet().iterator();

        while (it.hasNext()) {
            Object api = it.next().getValue();

            if (api instanceof ClearableApi) {
                ((ClearableApi) api).onClear();
            }
            it.remove();
        }
    }

    synchronized public void clearScopedApis() {
        // Same pattern for scopedApis; entries that do not implement ClearableApi are dropped
        // without a callback.
        Iterator<Map.Entry<String, Object>> it = scopedApis.entrySet().iterator();
        while (it.hasNext()) {
            Object api = it.next().getValue();

            if (api instanceof ClearableApi) {
                ((ClearableApi) api).onClear();
            }
            it.remove();
        }
    }

    synchronized public void clearScopedApi(Class clazz) {
        if (clazz == null) {
            return;
        }
        // A missing entry fails the instanceof check, and the remove below is then a no-op.
        Object api = scopedApis.get(clazz.getName());
        if (api instanceof ClearableApi) {
            ((ClearableApi) api).onClear();
        }
        scopedApis.remove(clazz.getName());
    }

    /**
     * 获取App周期能力实例
     *
     * @param clazz    能力类
     * @param context  Application
     * @param uuid     能力唯一ID，对WithUuidApi而言，只有在此参数发生变化后，才会重新生成Api实例
     * @param isHooked false为不代理
     * @param <T>      能力类
     * @return UnClearableApi对被代理的Api接口的实例
     */
    public <T extends UnClearableApi> T getUnClearableApi(Class<T> clazz, Application context, String uuid,
            boolean isHooked) {
        // A non-null uuid triggers a rebuild of a cached WithUuidApi with a different getUuid, and
        // with a context it is also passed to the (Application, String) constructor.
        return obtainApi(clazz, context, uuid, isHooked, unClearableApis);
    }

    /**
     * 获取App周期能力实例
     *
     * @param clazz    能力类
     * @param context  Application
     * @param isHooked false为不代理
     * @param <T>      能力类
     * @return UnClearableApi对被代理的Api接口的实例
     */
    public <T extends UnClearableApi> T getUnClearableApi(Class<T> clazz, Application context, boolean isHooked) {
        // A null key means a cached instance is reused whatever its uuid.
        return obtainApi(clazz, context, null, isHooked, unClearableApis);
    }

    /**
     * 获取App周期能力实例
     *
     * @param clazz    能力类
     * @param isHooked false为不代理
     * @param <T>      能力类
     * @return UnClearableApi对被代理的Api接口的实例
     */
    public <T extends UnClearableApi> T getUnClearableApi(Class<T> clazz, boolean isHooked) {
        // With no context the class needs a no-argument constructor.
        return obtainApi(clazz, null, null, isHooked, unClearableApis);
    }

    /**
     * 获取调用Api方的生命周期能力
     *
     * @param clazz    能力类
     * @param context  Application
     * @param isHooked false为不代理
     * @param <T>      能力类
     * @return ClearableApi对被代理的Api接口的实例
     */
    public <T extends ClearableApi> T getClearableApi(Class<T> clazz, Application context, boolean isHooked) {
        return obtainApi(clazz, context, null, isHooked, clearableApis);
    }

    /**
     * 获取调用Api方的生命周期能力
     *
     * @param clazz   能力类
     * @param context Application
     * @param <T>     能力类
     * @return 未被代理的能力实例
     */
    public <T> T getScopedApi(Class<T> clazz, Application context) {
        // Scoped instances are never proxied, so their calls bypass ApiInvocationHandler.
        return obtainApi(clazz, context, null, false, scopedApis);
    }
}
