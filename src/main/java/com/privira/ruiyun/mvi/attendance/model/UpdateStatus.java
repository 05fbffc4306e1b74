/*
 * Pairs a nullable Integer value with a nullable description string; the masked constructor lets
 * callers leave out either argument, which then defaults to null.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UpdateStatus
{
  private String desc;
  private Integer value;
  
  /**
   * Mask 3 sets both bits 0x1 and 0x2, so value and desc are both null; a mask of 2 with value 5
   * would keep 5 and drop desc.
   */
  public UpdateStatus()
  {
    this(null, null, 3, null);
  }
  
  public UpdateStatus(Integer paramInteger, String paramString)
  {
    this.value = paramInteger;
    this.desc = paramString;
  }
  
  // Bits set in paramInt mark arguments left at their default of null.
  public UpdateStatus(Integer paramInteger, String paramString, int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this((paramInt & 0x1) != 0 ? null : paramInteger, (paramInt & 0x2) != 0 ? null : paramString);
  }
  
  public final String getDesc()
  {
    return this.desc;
  }
  
  public final Integer getValue()
  {
    return this.value;
  }
  
  public final void setDesc(String paramString)
  {
    this.desc = paramString;
  }
  
  public final void setValue(Integer paramInteger)
  {
    this.value = paramInteger;
  }
}
