/*
 * Holds one trip feedback record as a mutable bean on top of BaseProcess, with a getter and a
 * setter per field and no other logic. Nothing is computed, checked or converted: dates, cities
 * and the subsidy amount stay as the strings given, the two counts stay as boxed Integers, and
 * every field is null until its setter runs. No constructor is declared, so callers create an
 * empty instance and fill it in any order.
 */
package com.privira.ruiyun.mvi.attendance.model;

import java.util.List;

public final class TripFeedbackProcess
  extends BaseProcess
{
  /**
   * A single Adjustment kept apart from adjustmentList; no code here copies one into the other or
   * keeps them in step, so a caller that needs both must set both.
   */
  private Adjustment adjustment;
  /**
   * Stored as the caller's list reference, not a copy, so adding to or clearing that list later
   * changes what getAdjustmentList returns; it is null when never set.
   */
  private List<Adjustment> adjustmentList;
  private String applyStaffId;
  /**
   * Boxed Integer, so an unset result reads as null, and unboxing it into an int would throw
   * NullPointerException.
   */
  private Integer auditResult;
  private String businessTravelId;
  private String businessTravelProcessNo;
  private String departureCity;
  private String destinationCity;
  /**
   * Onboarding and separation dates are plain strings with no format check here, so comparing or
   * ordering them needs parsing by the caller.
   */
  private String onboardingDate;
  private String processNo;
  private String separationDate;
  private String summarize;
  /**
   * Not derived from the dates; it holds whatever value was last set, so it can disagree with
   * them.
   */
  private Integer totalDays;
  /**
   * Kept as a String rather than a number, so no rounding or arithmetic happens here, and parsing
   * it, including a null or empty value, is left to the reader.
   */
  private String totalSubsidyAmount;
  private String transitCity;
  private String workHourId;
  private String workHourName;
  private String workPlaceId;
  private String workPlaceName;
  
  public final Adjustment getAdjustment()
  {
    return this.adjustment;
  }
  
  public final List<Adjustment> getAdjustmentList()
  {
    return this.adjustmentList;
  }
  
  public final String getApplyStaffId()
  {
    return this.applyStaffId;
  }
  
  public final Integer getAuditResult()
  {
    return this.auditResult;
  }
  
  public final String getBusinessTravelId()
  {
    return this.businessTravelId;
  }
  
  public final String getBusinessTravelProcessNo()
  {
    return this.businessTravelProcessNo;
  }
  
  public final String getDepartureCity()
  {
    return this.departureCity;
  }
  
  public final String getDestinationCity()
  {
    return this.destinationCity;
  }
  
  public final String getOnboardingDate()
  {
    return this.onboardingDate;
  }
  
  public final String getProcessNo()
  {
    return this.processNo;
  }
  
  public final String getSeparationDate()
  {
    return this.separationDate;
  }
  
  public final String getSummarize()
  {
    return this.summarize;
  }
  
  public final Integer getTotalDays()
  {
    return this.totalDays;
  }
  
  public final String getTotalSubsidyAmount()
  {
    return this.totalSubsidyAmount;
  }
  
  public final String getTransitCity()
  {
    return this.transitCity;
  }
  
  public final String getWorkHourId()
  {
    return this.workHourId;
  }
  
  public final String getWorkHourName()
  {
    return this.workHourName;
  }
  
  public final String getWorkPlaceId()
  {
    return this.workPlaceId;
  }
  
  public final String getWorkPlaceName()
  {
    return this.workPlaceName;
  }
  
  public final void setAdjustment(Adjustment paramAdjustment)
  {
    this.adjustment = paramAdjustment;
  }
  
  public final void setAdjustmentList(List<Adjustment> paramList)
  {
    this.adjustmentList = paramList;
  }
  
  public final void setApplyStaffId(String paramString)
  {
    this.applyStaffId = paramString;
  }
  
  public final void setAuditResult(Integer paramInteger)
  {
    this.auditResult = paramInteger;
  }
  
  public final void setBusinessTravelId(String paramString)
  {
    this.businessTravelId = paramString;
  }
  
  public final void setBusinessTravelProcessNo(String paramString)
  {
    this.businessTravelProcessNo = paramString;
  }
  
  public final void setDepartureCity(String paramString)
  {
    this.departureCity = paramString;
  }
  
  public final void setDestinationCity(String paramString)
  {
    this.destinationCity = paramString;
  }
  
  public final void setOnboardingDate(String paramString)
  {
    this.onboardingDate = paramString;
  }
  
  public final void setProcessNo(String paramString)
  {
    this.processNo = paramString;
  }
  
  public final void setSeparationDate(String paramString)
  {
    this.separationDate = paramString;
  }
  
  public final void setSummarize(String paramString)
  {
    this.summarize = paramString;
  }
  
  public final void setTotalDays(Integer paramInteger)
  {
    this.totalDays = paramInteger;
  }
  
  public final void setTotalSubsidyAmount(String paramString)
  {
    this.totalSubsidyAmount = paramString;
  }
  
  public final void setTransitCity(String paramString)
  {
    this.transitCity = paramString;
  }
  
  public final void setWorkHourId(String paramString)
  {
    this.workHourId = paramString;
  }
  
  public final void setWorkHourName(String paramString)
  {
    this.workHourName = paramString;
  }
  
  public final void setWorkPlaceId(String paramString)
  {
    this.workPlaceId = paramString;
  }
  
  public final void setWorkPlaceName(String paramString)
  {
    this.workPlaceName = paramString;
  }
}
