package app.di2;

import com.privira.ruiyun.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kw.b;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** @noinspection LocalVariableName*/
public final class AppDatabaseProvider extends Lambda<AppDatabase> implements Function2<Scope, ParametersHolder, AppDatabase> {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    @Override
    public final AppDatabase invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built through AppDatabase.Companion.getInstance from what b.a derives from this scope;
        // the second argument is only null-checked.
        return AppDatabase.Companion.getInstance(b.a($this$single));
    }

    public AppDatabaseProvider() {
        // Arity 2, matching Function2.
        super(2);
    }
}
