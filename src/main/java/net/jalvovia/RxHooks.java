package net.jalvovia;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import net.params.RequestParams;

/**
 * @Description 用来拦截RxJava的方法执行, 做一些额外的处理
 */

public class RxHooks {

    @SuppressWarnings({"WeakerAccess"})
    @Nullable
    public static Function<? super RequestParams, ? extends RequestParams> assemblyHook;
    @SuppressWarnings({"WeakerAccess"})
    @Nullable
    public static Function<? super String,String> stringHook;

    /**
     * Calls the associated hook function.
     * @param <T> the input type
     * @param <R> the return type
     * @param f the hook function
     * @param t the argument
     * @return the return value of the hook
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    @NonNull
    public static <T, R> R applyFunction(@NonNull Function<T, R> f,@NonNull T t) {
        // Errors and RuntimeExceptions are rethrown as they are; checked exceptions are wrapped in
        // a RuntimeException.
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static RequestParams applyAssemblyHook(@NonNull RequestParams request){
        // Read once so a concurrent reset of the hook cannot null it between check and call.
        Function<? super RequestParams, ? extends RequestParams> f = assemblyHook;
        RequestParams r = request;
        // The request is returned unchanged when it is null, has assembly disabled, or no hook is
        // set.
        if(r != null && r.isAssemblyEnabled() && f != null){
            r = applyFunction(f,r);
        }
        return r;
    }

    public static String applyStringHook(@NonNull String s){
        Function<? super String,String> f = stringHook;
        if(f != null){
            // Without a hook the input is returned as it is.
            s = applyFunction(f,s);
        }
        return s;
    }

}
