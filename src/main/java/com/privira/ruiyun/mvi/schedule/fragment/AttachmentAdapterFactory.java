/*
 * A stateless zero-argument function whose invoke builds a fresh AttachmentFileAdapter;
 * FileAttachmentFragment passes the shared INSTANCE to LazyKt.lazy, so its adapter is only created
 * on first use.
 */
package com.privira.ruiyun.mvi.schedule.fragment;

import com.privira.ruiyun.mvi.schedule.adapter.AttachmentFileAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AttachmentAdapterFactory extends Lambda<AttachmentFileAdapter> implements Function0<AttachmentFileAdapter> {
    public static final AttachmentAdapterFactory INSTANCE = new AttachmentAdapterFactory();

    public AttachmentAdapterFactory() {
        super(0);
    }

    @Override
    public final AttachmentFileAdapter invoke() {
        return new AttachmentFileAdapter();
    }
}
