/*
 * Removal callback handed to SignatureAdapter: when the adapter invokes it with a member, that
 * member is removed from ApprovalSignatureViewModel. The untyped invoke casts its argument and
 * returns Unit for Kotlin callers, and a null member fails the parameter check.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import com.privira.base.model.GroupMemberInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberPickCallback extends Lambda implements Function1 {
	public final ApprovalSignatureActivity activity;

	public MemberPickCallback(ApprovalSignatureActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object o) {
		invoke((GroupMemberInfo) o);
		return Unit.INSTANCE;
	}

	public final void invoke(GroupMemberInfo it) {
		Intrinsics.checkNotNullParameter(it, "it");
		this.activity.getViewModel().removeMember(it);
	}
}
