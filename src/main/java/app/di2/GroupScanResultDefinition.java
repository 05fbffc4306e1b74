package app.di2;

import com.privira.ruiyun.mvi.im.viewmodel.GroupScanResultViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory, reused through INSTANCE.
 */
public final class GroupScanResultDefinition extends Lambda<GroupScanResultViewModel> implements Function2<c, a_2, GroupScanResultViewModel> {

    public static final GroupScanResultDefinition INSTANCE = new GroupScanResultDefinition();

    public GroupScanResultDefinition() {
        super(2);
    }

    @Override
    public final GroupScanResultViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a GroupScanResultViewModel on each call. OfficeApi is its sole dependency and
        // comes from the scope, not from parameters.
        return new GroupScanResultViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
