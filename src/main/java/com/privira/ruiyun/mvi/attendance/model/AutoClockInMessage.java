/*
 * Empty @Keep class with no fields or methods, so its instances carry only their type.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class AutoClockInMessage {
}
