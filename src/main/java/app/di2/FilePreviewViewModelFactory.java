/*
 * Creates a new FilePreviewViewModel per call, resolving two dependencies from the given Koin
 * scope: an AppDatabase and an OfficeApi.
 */
package app.di2;

import com.privira.ruiyun.db.AppDatabase;
import com.privira.ruiyun.mvi.filepreview.viewmodel.FilePreviewViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FilePreviewViewModelFactory extends Lambda<FilePreviewViewModel>
        implements Function2<Scope, ParametersHolder, FilePreviewViewModel> {
    public static final FilePreviewViewModelFactory INSTANCE = new FilePreviewViewModelFactory();

    @Override
    public final FilePreviewViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments follow the constructor's order, database first. Each get uses no qualifier or
        // parameters, and Koin fails the call if either type cannot be resolved, in which case no
        // view model is built.
        return new FilePreviewViewModel((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public FilePreviewViewModelFactory() {
        super(2);
    }
}
