/*
 * Empty type with no fields or methods, kept from code shrinking by @Keep.
 */
package com.privira.ruiyun.mvi.workstand.model;

import androidx.annotation.Keep;

@Keep
public final class ApprovalLazyRefreshMessage {
}
