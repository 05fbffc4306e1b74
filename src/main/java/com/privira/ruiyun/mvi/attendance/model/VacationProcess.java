/*
 * Holds one vacation application on top of BaseProcess: the chosen item, the begin and end points,
 * the reason, the auditor and the duration rules. It is a mutable bean with a getter and a setter
 * per field and no declared constructor. All values begin null and are only stored and returned,
 * never derived or validated.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class VacationProcess
  extends BaseProcess
{
  private String applyTime;
  private String auditUser;
  /**
   * Kept apart from auditUser; nothing links the two, so setting one leaves the other unchanged.
   */
  private String auditUserName;
  private String dateNameRequired;
  private String processNo;
  /**
   * specialDate and dateNameRequired are plain strings that nothing here parses or checks.
   */
  private String specialDate;
  /**
   * A boxed Integer that can hold VacationDurationUnit's constants (HOUR 1, DAY 2), but no
   * annotation ties them here, so any integer or null can be stored.
   */
  private Integer vacationApplyDurationUnit;
  /**
   * The minimum is held as a number but not applied; nothing here rejects a vacationHour below it.
   */
  private Integer vacationApplyMinDuration;
  private Integer vacationApplyPlan;
  private String vacationBeginDate;
  private String vacationBeginHalfDay;
  private String vacationBeginTime;
  private String vacationEndDate;
  private String vacationEndHalfDay;
  private String vacationEndTime;
  /**
   * A Double, so fractional hours such as 3.5 fit. It is stored as given and not computed from the
   * begin and end times, so it can disagree with them.
   */
  private Double vacationHour;
  private String vacationItemId;
  private String vacationItemName;
  /**
   * Free text, stored without any length or emptiness check.
   */
  private String vacationReason;
  
  public final String getApplyTime()
  {
    return this.applyTime;
  }
  
  public final String getAuditUser()
  {
    return this.auditUser;
  }
  
  public final String getAuditUserName()
  {
    return this.auditUserName;
  }
  
  public final String getDateNameRequired()
  {
    return this.dateNameRequired;
  }
  
  public final String getProcessNo()
  {
    return this.processNo;
  }
  
  public final String getSpecialDate()
  {
    return this.specialDate;
  }
  
  public final Integer getVacationApplyDurationUnit()
  {
    return this.vacationApplyDurationUnit;
  }
  
  public final Integer getVacationApplyMinDuration()
  {
    return this.vacationApplyMinDuration;
  }
  
  public final Integer getVacationApplyPlan()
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
  
  public final Double getVacationHour()
  {
    return this.vacationHour;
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
  
  public final void setAuditUserName(String paramString)
  {
    this.auditUserName = paramString;
  }
  
  public final void setDateNameRequired(String paramString)
  {
    this.dateNameRequired = paramString;
  }
  
  public final void setProcessNo(String paramString)
  {
    this.processNo = paramString;
  }
  
  public final void setSpecialDate(String paramString)
  {
    this.specialDate = paramString;
  }
  
  /**
   * Accepts null as well as any integer, since the parameter is boxed and unchecked.
   */
  public final void setVacationApplyDurationUnit(Integer paramInteger)
  {
    this.vacationApplyDurationUnit = paramInteger;
  }
  
  public final void setVacationApplyMinDuration(Integer paramInteger)
  {
    this.vacationApplyMinDuration = paramInteger;
  }
  
  public final void setVacationApplyPlan(Integer paramInteger)
  {
    this.vacationApplyPlan = paramInteger;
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
  
  /**
   * Stores the Double reference as given; reading it back into a primitive double throws
   * NullPointerException when it is unset.
   */
  public final void setVacationHour(Double paramDouble)
  {
    this.vacationHour = paramDouble;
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
}
