/*
 * Holds vacation application rules as mutable nullable fields, all defaulting to null, so an
 * instance can be created empty and filled field by field.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed during code shrinking.
 */
@Keep
data class VacationRule(
    var genderRestrictionType: Int? = null,
    var limitVacationApplyDuration: Int? = null,
    var maritalRestrictionType: Int? = null,
    var mustUploadAttachment: Int? = null,
    var staffRestrictionType: Int? = null,
    var uploadAttachmentDescription: String? = null,
    var vacationApplyAllowDate: Int? = null,
    var vacationApplyDurationCalculate: Int? = null,
    var vacationApplyDurationRestriction: Double? = null,
    var vacationApplyDurationRestrictionUnit: Int? = null,
    var vacationApplyDurationUnit: Int? = null,
    var vacationApplyPlan: Int? = null,
    var vacationApplyMinDuration: Int? = null,
    var dateNameRequired: String? = null,
    var displayBalance: Int? = null,
)
