/*
 * Forwards a remove click for one member from the rules screen's adapter to the activity's view
 * model. It reads the activity's viewModel field at call time, so onCreate must have run first.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import com.hyphenate.easeui.domain.EaseUser;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RemoveMemberHandler extends Lambda<Unit> implements Function1<EaseUser, Unit> {
    public final GroupRulesActivity activity;

    public RemoveMemberHandler(GroupRulesActivity groupRulesActivity) {
        super(1);
        this.activity = groupRulesActivity;
    }

    @Override
    public Unit invoke(EaseUser easeUser) {
        removeMember(easeUser);
        return Unit.INSTANCE;
    }

    public final void removeMember(EaseUser easeUser) {
        this.activity.viewModel.removeMember(easeUser);
    }
}
