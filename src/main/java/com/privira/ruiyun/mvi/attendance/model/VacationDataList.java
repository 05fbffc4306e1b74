/*
 * Describes one vacation application entry on top of ApplyDataList and lets it travel between
 * Android components as a Parcelable. Writing goes from writeToParcel to Companion.write, which
 * puts thirteen strings in a fixed order. Reading goes from CREATOR.createFromParcel to
 * Companion.create and then the Parcel constructor, which reads them back in that same order. Both
 * sides must change together: parcel strings carry no names, so a single reorder shifts every
 * later value into the wrong field. vacationFromId is the one field taken from the inherited id
 * rather than from an argument.
 */
package com.privira.ruiyun.mvi.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlinx.parcelize.Parceler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class VacationDataList
  extends ApplyDataList
  implements Parcelable
{
  /**
   * One Parceler shared by both directions: writeToParcel uses it to write and Creator uses it to
   * read.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Android looks up this static CREATOR to rebuild instances; it forwards to Companion so the
   * read logic lives in one place.
   */
  public static final Parcelable.Creator<VacationDataList> CREATOR = new Creator();
  private String applyTime;
  private String auditUser;
  private String processNo;
  private String vacationBeginDate;
  private String vacationBeginHalfDay;
  private String vacationBeginTime;
  private String vacationEndDate;
  private String vacationEndHalfDay;
  private String vacationEndTime;
  private String vacationFromId;
  private String vacationItemId;
  private String vacationItemName;
  private String vacationReason;
  
  public VacationDataList()
  {
    // 4095 is 0xFFF, the twelve lowest bits all set, so every one of the twelve string arguments
    // is replaced by null.
    this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
  }
  
  /**
   * The argument order differs from the field declaration order: vacationBeginDate comes first and
   * vacationBeginTime last, which matches the parcel order rather than the field list.
   */
  public VacationDataList(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, String paramString12)
  {
    this.vacationBeginDate = paramString1;
    this.applyTime = paramString2;
    this.auditUser = paramString3;
    this.processNo = paramString4;
    this.vacationBeginHalfDay = paramString5;
    this.vacationEndDate = paramString6;
    this.vacationEndHalfDay = paramString7;
    this.vacationEndTime = paramString8;
    this.vacationItemId = paramString9;
    this.vacationItemName = paramString10;
    this.vacationReason = paramString11;
    this.vacationBeginTime = paramString12;
    // Copied once from getId() at construction, so a later change to the inherited id does not
    // update it; the Parcel constructor overwrites it with the stored value.
    this.vacationFromId = getId();
  }
  
  // Bits set in paramInt mark arguments left at their default of null.
  public VacationDataList(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, String paramString12, int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    // Example: a mask of 0x801 nulls the first argument, vacationBeginDate, and the twelfth,
    // vacationBeginTime, while the other ten pass through unchanged.
    this((paramInt & 0x1) != 0 ? null : paramString1, (paramInt & 0x2) != 0 ? null : paramString2, (paramInt & 0x4) != 0 ? null : paramString3, (paramInt & 0x8) != 0 ? null : paramString4, (paramInt & 0x10) != 0 ? null : paramString5, (paramInt & 0x20) != 0 ? null : paramString6, (paramInt & 0x40) != 0 ? null : paramString7, (paramInt & 0x80) != 0 ? null : paramString8, (paramInt & 0x100) != 0 ? null : paramString9, (paramInt & 0x200) != 0 ? null : paramString10, (paramInt & 0x400) != 0 ? null : paramString11, (paramInt & 0x800) != 0 ? null : paramString12);
  }
  
  public VacationDataList(Parcel paramParcel)
  {
    // Runs the no-arg constructor first so the object is fully built, including the getId() copy,
    // before each field is overwritten from the parcel.
    this();
    Intrinsics.checkNotNullParameter(paramParcel, "parcel");
    // Reads must follow the exact order Companion.write uses: begin date, apply time, audit user,
    // process number, begin half-day, end date, end half-day, end time, item id, item name,
    // reason, begin time, then vacationFromId.
    this.vacationBeginDate = paramParcel.readString();
    this.applyTime = paramParcel.readString();
    this.auditUser = paramParcel.readString();
    this.processNo = paramParcel.readString();
    this.vacationBeginHalfDay = paramParcel.readString();
    this.vacationEndDate = paramParcel.readString();
    this.vacationEndHalfDay = paramParcel.readString();
    this.vacationEndTime = paramParcel.readString();
    this.vacationItemId = paramParcel.readString();
    this.vacationItemName = paramParcel.readString();
    this.vacationReason = paramParcel.readString();
    this.vacationBeginTime = paramParcel.readString();
    this.vacationFromId = paramParcel.readString();
  }
  
  @Override
  public int describeContents()
  {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }
  
  public final String getApplyTime()
  {
    return this.applyTime;
  }
  
  public final String getAuditUser()
  {
    return this.auditUser;
  }
  
  public final String getProcessNo()
  {
    return this.processNo;
  }
  
  public final String getVacationBeginDate()
  {
    return this.vacationBeginDate;
  }
  
  public final String getVacationBeginHalfDay()
  {
    return this.vacationBeginHalfDay;
  }
  
  public final String getVacationBeginTime()
  {
    return this.vacationBeginTime;
  }
  
  public final String getVacationEndDate()
  {
    return this.vacationEndDate;
  }
  
  public final String getVacationEndHalfDay()
  {
    return this.vacationEndHalfDay;
  }
  
  public final String getVacationEndTime()
  {
    return this.vacationEndTime;
  }
  
  public final String getVacationFromId()
  {
    return this.vacationFromId;
  }
  
  public final String getVacationItemId()
  {
    return this.vacationItemId;
  }
  
  public final String getVacationItemName()
  {
    return this.vacationItemName;
  }
  
  public final String getVacationReason()
  {
    return this.vacationReason;
  }
  
  public final void setApplyTime(String paramString)
  {
    this.applyTime = paramString;
  }
  
  public final void setAuditUser(String paramString)
  {
    this.auditUser = paramString;
  }
  
  public final void setProcessNo(String paramString)
  {
    this.processNo = paramString;
  }
  
  public final void setVacationBeginDate(String paramString)
  {
    this.vacationBeginDate = paramString;
  }
  
  public final void setVacationBeginHalfDay(String paramString)
  {
    this.vacationBeginHalfDay = paramString;
  }
  
  public final void setVacationBeginTime(String paramString)
  {
    this.vacationBeginTime = paramString;
  }
  
  public final void setVacationEndDate(String paramString)
  {
    this.vacationEndDate = paramString;
  }
  
  public final void setVacationEndHalfDay(String paramString)
  {
    this.vacationEndHalfDay = paramString;
  }
  
  public final void setVacationEndTime(String paramString)
  {
    this.vacationEndTime = paramString;
  }
  
  public final void setVacationFromId(String paramString)
  {
    this.vacationFromId = paramString;
  }
  
  public final void setVacationItemId(String paramString)
  {
    this.vacationItemId = paramString;
  }
  
  public final void setVacationItemName(String paramString)
  {
    this.vacationItemName = paramString;
  }
  
  public final void setVacationReason(String paramString)
  {
    this.vacationReason = paramString;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "out");
    // Delegates to Companion.write so writing and reading are defined side by side; paramInt is
    // passed on, but the shown write does not use it.
    Companion localCompanion = Companion;
    localCompanion.write(this, paramParcel, paramInt);
  }
  
  public static final class Companion
    implements Parceler<VacationDataList>
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker paramDefaultConstructorMarker)
    {
      this();
    }
    
    @Override
    public VacationDataList create(Parcel paramParcel)
    {
      Intrinsics.checkNotNullParameter(paramParcel, "parcel");
      return new VacationDataList(paramParcel);
    }
    
    @Override
    public VacationDataList[] newArray(int paramInt)
    {
      // Delegates to the Parceler default instead of allocating; Creator.newArray below is where
      // an array is built directly.
      return Parceler.DefaultImpls.newArray(this, paramInt);
    }
    
    @Override
    public void write(VacationDataList paramVacationDataList, Parcel paramParcel, int paramInt)
    {
      // Fails fast with an exception if either the instance or the parcel is null, before anything
      // is written.
      Intrinsics.checkNotNullParameter(paramVacationDataList, "<this>");
      Intrinsics.checkNotNullParameter(paramParcel, "parcel");
      // writeString accepts null, so unset fields round-trip as null; the order here must match
      // the Parcel constructor field for field.
      paramParcel.writeString(paramVacationDataList.getVacationBeginDate());
      paramParcel.writeString(paramVacationDataList.getApplyTime());
      paramParcel.writeString(paramVacationDataList.getAuditUser());
      paramParcel.writeString(paramVacationDataList.getProcessNo());
      paramParcel.writeString(paramVacationDataList.getVacationBeginHalfDay());
      paramParcel.writeString(paramVacationDataList.getVacationEndDate());
      paramParcel.writeString(paramVacationDataList.getVacationEndHalfDay());
      paramParcel.writeString(paramVacationDataList.getVacationEndTime());
      paramParcel.writeString(paramVacationDataList.getVacationItemId());
      paramParcel.writeString(paramVacationDataList.getVacationItemName());
      paramParcel.writeString(paramVacationDataList.getVacationReason());
      paramParcel.writeString(paramVacationDataList.getVacationBeginTime());
      paramParcel.writeString(paramVacationDataList.getVacationFromId());
    }
  }
  
  public static final class Creator
    implements Parcelable.Creator<VacationDataList>
  {
    @Override
    public final VacationDataList createFromParcel(Parcel paramParcel)
    {
      Intrinsics.checkNotNullParameter(paramParcel, "parcel");
      // Goes through Companion.create, so the Parcel constructor stays the single place where
      // fields are read.
      return VacationDataList.Companion.create(paramParcel);
    }
    
    @Override
    public final VacationDataList[] newArray(int paramInt)
    {
      // Returns an array of the requested length with every slot null; a negative length throws
      // NegativeArraySizeException.
      return new VacationDataList[paramInt];
    }
  }
}
