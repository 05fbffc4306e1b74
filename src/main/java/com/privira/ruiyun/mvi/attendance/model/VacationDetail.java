/*
 * Holds the detail of one vacation request, including its attachments, as a mutable bean with
 * plain getters and setters. Fields start null, and nothing here checks that the end date follows
 * the begin date or that the half-day and time fields agree.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.List;

@Keep
public final class VacationDetail
{
  /**
   * Attachment comes from the main model package. The list is stored by reference, so edits made
   * through the caller's list show up here, and an unset list is null, not empty.
   */
  private List<Attachment> attachmentList;
  private String id;
  /**
   * A String here, whereas VacationProcess keeps the unit and plan fields of the same names as
   * Integers, so moving values between the two beans needs explicit parsing.
   */
  private String vacationApplyDurationUnit;
  private String vacationApplyPlan;
  private String vacationBeginDate;
  /**
   * Begin and end each have a date, a half-day and a time field; they are independent strings, and
   * this class does not decide which of them is filled.
   */
  private String vacationBeginHalfDay;
  private String vacationBeginTime;
  private String vacationEndDate;
  private String vacationEndHalfDay;
  private String vacationEndTime;
  private String vacationReason;
  
  public final List<Attachment> getAttachmentList()
  {
    return this.attachmentList;
  }
  
  public final String getId()
  {
    return this.id;
  }
  
  public final String getVacationApplyDurationUnit()
  {
    return this.vacationApplyDurationUnit;
  }
  
  public final String getVacationApplyPlan()
  {
    return this.vacationApplyPlan;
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
  
  public final String getVacationReason()
  {
    return this.vacationReason;
  }
  
  public final void setAttachmentList(List<Attachment> paramList)
  {
    this.attachmentList = paramList;
  }
  
  public final void setId(String paramString)
  {
    this.id = paramString;
  }
  
  public final void setVacationApplyDurationUnit(String paramString)
  {
    this.vacationApplyDurationUnit = paramString;
  }
  
  public final void setVacationApplyPlan(String paramString)
  {
    this.vacationApplyPlan = paramString;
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
  
  public final void setVacationReason(String paramString)
  {
    this.vacationReason = paramString;
  }
}
