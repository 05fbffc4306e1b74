/*
 * Supplies the no-argument function that LocationManager's lazy singleton calls to build its only
 * instance; INSTANCE is what gets passed to LazyKt.lazy.
 */
package app.location;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * 创建{@link LocationManager}实例，供懒加载单例使用
 */
public final class LocationManagerFactory extends Lambda<LocationManager> implements Function0<LocationManager> {

    public static final LocationManagerFactory INSTANCE = new LocationManagerFactory();

    @Override
    public final LocationManager invoke() {
        return new LocationManager();
    }

    public LocationManagerFactory() {
        super(0);
    }

}
