/*
 * Immutable bundle of eleven string fields describing a vacation request for one staff member:
 * rule and item ids, the item name, begin and end dates, times and half-day markers, and an hour
 * amount. Every value is stored as passed, null included, with no parsing, so date, time and
 * number formats are whatever the caller supplies.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class VacationPreviewRequest {

    private final String beginDate;

    private final String beginHalfDay;

    private final String beginTime;

    private final String endDate;

    private final String endHalfDay;

    private final String endTime;

    private final String staffId;

    /**
     * Hours are held as a String, not a number, so no arithmetic or range check happens here.
     */
    private final String vacationHour;

    private final String vacationItemId;

    private final String vacationItemName;

    private final String vacationRuleId;

	/**
	 * Arguments arrive in a different order from the fields, dates first, then times, then
	 * half-days; since all eleven are strings, swapping two of them compiles silently.
	 */
	public VacationPreviewRequest(String staffId, String vacationRuleId, String beginDate, String endDate, String beginTime, String endTime, String beginHalfDay, String endHalfDay, String vacationItemId, String vacationItemName, String vacationHour) {
		this.staffId = staffId;
		this.vacationRuleId = vacationRuleId;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.beginHalfDay = beginHalfDay;
		this.endHalfDay = endHalfDay;
		this.vacationItemId = vacationItemId;
		this.vacationItemName = vacationItemName;
		this.vacationHour = vacationHour;
	}

	public final String getBeginDate() {
		return this.beginDate;
	}

	public final String getBeginHalfDay() {
		return this.beginHalfDay;
	}

	public final String getBeginTime() {
		return this.beginTime;
	}

	public final String getEndDate() {
		return this.endDate;
	}

	public final String getEndHalfDay() {
		return this.endHalfDay;
	}

	public final String getEndTime() {
		return this.endTime;
	}

	public final String getStaffId() {
		return this.staffId;
	}

	public final String getVacationHour() {
		return this.vacationHour;
	}

	public final String getVacationItemId() {
		return this.vacationItemId;
	}

	public final String getVacationItemName() {
		return this.vacationItemName;
	}

	public final String getVacationRuleId() {
		return this.vacationRuleId;
	}
}
