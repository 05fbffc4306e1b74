/*
 * Another empty class with no fields or methods.
 */
package com.privira.base.model

class UpdateWorkReportUnReadMessage
