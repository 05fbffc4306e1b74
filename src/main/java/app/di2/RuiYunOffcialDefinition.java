package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.RuiYunOffcialViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RuiYunOffcialDefinition extends Lambda<RuiYunOffcialViewModel> implements Function2<c, a_2, RuiYunOffcialViewModel> {

    /**
     * One shared instance, since the class keeps no state.
     */
    public static final RuiYunOffcialDefinition INSTANCE = new RuiYunOffcialDefinition();

    public RuiYunOffcialDefinition() {
        super(2);
    }

    @Override
    public final RuiYunOffcialViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call yields a separate RuiYunOffcialViewModel fed by the scope's OfficeApi. Nothing
        // in parameters is read.
        return new RuiYunOffcialViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
