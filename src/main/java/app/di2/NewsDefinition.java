/*
 * Creates a NewsViewModel each time Koin invokes this definition, passing the OfficeApi that the
 * scope resolves.
 */
package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.NewsViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NewsDefinition extends Lambda<NewsViewModel> implements Function2<Scope, ParametersHolder, NewsViewModel> {

    /**
     * Stateless, so INSTANCE is shared across every resolution.
     */
    public static final NewsDefinition INSTANCE = new NewsDefinition();

    public NewsDefinition() {
        super(2);
    }

    @Override
    public final NewsViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are used, so the default OfficeApi binding is injected; Koin
        // throws if none exists.
        return new NewsViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
