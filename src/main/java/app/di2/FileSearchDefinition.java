/*
 * Gives Koin a new FileSearchViewModel on every invoke; the view model takes no constructor
 * arguments, so nothing is resolved from the scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.filesearch.viewmodel.FileSearchViewModel;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileSearchDefinition extends Lambda<FileSearchViewModel> implements Function2<Scope, ParametersHolder, FileSearchViewModel> {

    public static final FileSearchDefinition INSTANCE = new FileSearchDefinition();

    public FileSearchDefinition() {
        super(2);
    }

    @Override
    public final FileSearchViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The null checks still run, so both arguments must be non-null even though the code
        // ignores them.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new FileSearchViewModel();
    }
}
