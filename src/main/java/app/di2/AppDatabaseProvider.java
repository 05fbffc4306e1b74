/*
 * Supplies an AppDatabase from a Koin Scope. invoke null-checks the scope and the parameter
 * holder, then returns whatever the AppDatabase companion's getDatabase produces for the scope's
 * Android context.
 */
package app.di2;

import com.privira.ruiyun.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** @noinspection LocalVariableName*/
public final class AppDatabaseProvider extends Lambda<AppDatabase> implements Function2<Scope, ParametersHolder, AppDatabase> {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    @Override
    public final AppDatabase invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Built through AppDatabase.companion.getDatabase from the scope's Android context;
        // the second argument is only null-checked.
        return AppDatabase.companion.getDatabase(ModuleExtKt.androidContext(scope));
    }

    public AppDatabaseProvider() {
        super(2);
    }
}
