/*
 * Opens date pickers and an approval-option popup from a Context, Fragment or activity. Each
 * method builds its dialog, passes in the starting date and the callbacks, and then shows it. Most
 * are shown through an XPopup builder; CommonDateDialog is shown through a fragment manager under
 * the tag "CommonDateDialog". The range pickers do not set their selection right away. They post
 * it to the shared main-thread handler, which applies it 150 ms later through one of the
 * applyDateRange methods, after show() has been requested. The $default variants turn a bit mask
 * of omitted arguments into default values before calling the full method.
 */
package attendance.approval.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.calendar.CalendarFormatKt;
import com.privira.ruiyun.mvi.attendance.model.ApprovalOption;
import com.privira.ruiyun.ui.datepicker.calendar.CommonDateDialog;
import com.privira.ruiyun.ui.datepicker.date.DatePickerDialog;
import com.privira.ruiyun.ui.datepicker.date.SingleDateClearDialog;
import com.privira.ruiyun.ui.datepicker.date.SingleWeekDateDialog;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class DateDialogs {
    /**
     * Shared by every range picker. Because it is bound to the main looper, the delayed
     * setSelectedDate calls run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A null showClear shows the clear button. The title is written straight into the dialog's
     * field. Both listeners must be non-null, or the checks throw before anything is built.
     */
    public static final void showSingleDateClearDialog(Context context, String date, String title, Boolean showClear, SingleDateClearDialog.OnDateChooseListener onDateChooseListener, SingleDateClearDialog.OnDateClearListener onDateClearListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(onDateChooseListener, "listener");
        Intrinsics.checkNotNullParameter(onDateClearListener, "clearlistener");
        SingleDateClearDialog singleDateClearDialog = new SingleDateClearDialog(context);
        singleDateClearDialog.setSelectedDate(date);
        singleDateClearDialog.title = title;
        singleDateClearDialog.showClearButton = showClear == null ? true : showClear.booleanValue();
        singleDateClearDialog.setSelectedDate(date);
        singleDateClearDialog.setOnDateChooseListener(onDateChooseListener);
        singleDateClearDialog.setOnDateClearListener(onDateClearListener);
        new XPopup.Builder(context).asCustom(singleDateClearDialog).show();
    }

    /**
     * Fragment form that sets no title or clear-button option, so the dialog keeps its own values
     * for them. requireContext() throws if the fragment is not attached.
     */
    public static final void showSingleDateClearDialogFragment(Fragment fragment, String date, SingleDateClearDialog.OnDateChooseListener onDateChooseListener, SingleDateClearDialog.OnDateClearListener onDateClearListener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(onDateChooseListener, "listener");
        Intrinsics.checkNotNullParameter(onDateClearListener, "clearlistener");
        SingleDateClearDialog singleDateClearDialog = new SingleDateClearDialog(fragment.requireContext());
        singleDateClearDialog.setSelectedDate(date);
        singleDateClearDialog.setOnDateChooseListener(onDateChooseListener);
        singleDateClearDialog.setOnDateClearListener(onDateClearListener);
        new XPopup.Builder(fragment.requireContext()).asCustom(singleDateClearDialog).show();
    }

    /**
     * Builds a CommonDateDialog from the parsed date, or from null when date is null, and shows it
     * in the fragment's child fragment manager. onChoose receives four strings and onClear is
     * called on clear; both may be null here. A null style becomes 0.
     */
    public static final void showCommonDateDialog(Fragment fragment, String date, boolean disableCalendar, boolean disableTime, boolean disableHalfDay, Integer minuteStep, Integer style, kotlin.jvm.functions.Function0<Unit> onClear, Function4<? super String, ? super String, ? super String, ? super String, Unit> onChoose) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CommonDateDialog dialog = CommonDateDialog.Companion.newInstance(date != null ? CalendarFormatKt.parseDateTime(date) : null, minuteStep, disableTime, disableCalendar, disableHalfDay);
        if (minuteStep != null) {
            // For minuteStep above 1 with a non-empty date, the calendar also moves to that date. A date
            // that fails to parse leaves it as it was.
            if (minuteStep.intValue() > 1 && !(date == null || date.length() == 0)) {
                Calendar calendar = CalendarFormatKt.parseDateTime(date);
                if (calendar != null) {
                    dialog.setCurrentCalendar(calendar);
                }
            }
        }
        dialog.setDateChoose(onChoose);
        dialog.setDateClear(onClear);
        dialog.setStyle(style == null ? 0 : style.intValue());
        dialog.show(fragment.getChildFragmentManager(), "CommonDateDialog");
    }

    /**
     * Fills omitted arguments from the bits of mask: 1 sets date to null, 2 sets disableCalendar to false, 4
     * sets disableTime to false, 8 sets disableHalfDay to true, 16 sets minuteStep to 1, 32 sets style to null, 64 sets
     * onClear to null and 128 sets onChoose to null. For example, mask 24 gives disableHalfDay true and minuteStep 1.
     */
    public static void showCommonDateDialog$default(Fragment fragment, String date, boolean disableCalendar, boolean disableTime, boolean disableHalfDay, Integer minuteStep, Integer style, kotlin.jvm.functions.Function0 onClear, Function4 onChoose, int mask, Object marker) {
        showCommonDateDialog(fragment, (mask & 1) != 0 ? null : date, (mask & 2) != 0 ? false : disableCalendar, (mask & 4) != 0 ? false : disableTime, (mask & 8) != 0 ? true : disableHalfDay, (mask & 16) != 0 ? Integer.valueOf(1) : minuteStep, (mask & 32) != 0 ? null : style, (mask & 64) != 0 ? null : onClear, (mask & 128) != 0 ? null : onChoose);
    }

    /**
     * Follows the same flow as showCommonDateDialog, but the dialog is hosted by the activity's
     * support fragment manager. It also takes chooseInterceptor, a four-string callback returning
     * Boolean, which is handed to the dialog alongside onChoose.
     */
    public static final void showCommonDateDialogActivity(FragmentActivity fragmentActivity, String date, boolean disableCalendar, boolean disableTime, boolean disableHalfDay, Integer minuteStep, Integer style, kotlin.jvm.functions.Function0<Unit> onClear, Function4<? super String, ? super String, ? super String, ? super String, Boolean> chooseInterceptor, Function4<? super String, ? super String, ? super String, ? super String, Unit> onChoose) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        CommonDateDialog dialog = CommonDateDialog.Companion.newInstance(date != null ? CalendarFormatKt.parseDateTime(date) : null, minuteStep, disableTime, disableCalendar, disableHalfDay);
        // Same rule as in showCommonDateDialog: a minuteStep above 1 with a non-empty date that
        // parses also sets the current calendar.
        if (minuteStep != null) {
            if (minuteStep.intValue() > 1 && !(date == null || date.length() == 0)) {
                Calendar calendar = CalendarFormatKt.parseDateTime(date);
                if (calendar != null) {
                    dialog.setCurrentCalendar(calendar);
                }
            }
        }
        dialog.setDateChoose(onChoose);
        dialog.setDateChooseInterceptor(chooseInterceptor);
        dialog.setDateClear(onClear);
        dialog.setStyle(style == null ? 0 : style.intValue());
        dialog.show(fragmentActivity.getSupportFragmentManager(), "CommonDateDialog");
    }

    /**
     * Mask bits match showCommonDateDialog$default up to 64. Here 128 sets chooseInterceptor to
     * null and 256 sets onChoose to null. For example, mask 384 drops both callbacks and keeps the
     * given date.
     */
    public static void showCommonDateDialogActivity$default(FragmentActivity fragmentActivity, String date, boolean disableCalendar, boolean disableTime, boolean disableHalfDay, Integer minuteStep, Integer style, kotlin.jvm.functions.Function0 onClear, Function4 chooseInterceptor, Function4 onChoose, int mask, Object marker) {
        showCommonDateDialogActivity(fragmentActivity, (mask & 1) != 0 ? null : date, (mask & 2) != 0 ? false : disableCalendar, (mask & 4) != 0 ? false : disableTime, (mask & 8) != 0 ? true : disableHalfDay, (mask & 16) != 0 ? Integer.valueOf(1) : minuteStep, (mask & 32) != 0 ? null : style, (mask & 64) != 0 ? null : onClear, (mask & 128) != 0 ? null : chooseInterceptor, (mask & 256) != 0 ? null : onChoose);
    }

    /**
     * Shows a range picker bounded by minDate and maxDate; applyDateRangeCopy applies the start
     * and end strings 150 ms later. The choose listener and the pre-listener must both be
     * non-null.
     */
    public static final void showDatePicker(AppCompatActivity appCompatActivity, String startTime, String endTime, boolean showDay, long minDate, long maxDate, DatePickerDialog.OnDateChooseListener onDateChooseListener, DatePickerDialog.OnDateChoosePreListener onDateChoosePreListener) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(onDateChooseListener, "listener");
        Intrinsics.checkNotNullParameter(onDateChoosePreListener, "preListener");
        DatePickerDialog datePickerDialog = new DatePickerDialog(appCompatActivity, showDay, minDate, maxDate);
        // The task is queued before show() is requested. Since it is delayed on the main looper,
        // it runs after this method has returned and the popup has been asked to show.
        mainHandler.postDelayed(() -> applyDateRangeCopy(datePickerDialog, startTime, endTime), 150);
        datePickerDialog.setOnDateChooseListener(onDateChooseListener);
        datePickerDialog.setOnDateChoosePreListener(onDateChoosePreListener);
        new XPopup.Builder(appCompatActivity).asCustom(datePickerDialog).show();
    }

    /**
     * Only a lower bound is passed to the dialog here, and applyDateRange applies the range 150 ms
     * later.
     */
    public static final void showDatePickerSingleLimit(AppCompatActivity appCompatActivity, String startTime, String endTime, boolean showDay, long minDate, DatePickerDialog.OnDateChooseListener onDateChooseListener, DatePickerDialog.OnDateChoosePreListener onDateChoosePreListener) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(onDateChooseListener, "listener");
        Intrinsics.checkNotNullParameter(onDateChoosePreListener, "preListener");
        // Uses the three-argument constructor, which takes minDate alone and no maxDate.
        DatePickerDialog datePickerDialog = new DatePickerDialog(appCompatActivity, showDay, minDate);
        mainHandler.postDelayed(() -> applyDateRange(datePickerDialog, startTime, endTime), 150);
        datePickerDialog.setOnDateChooseListener(onDateChooseListener);
        datePickerDialog.setOnDateChoosePreListener(onDateChoosePreListener);
        new XPopup.Builder(appCompatActivity).asCustom(datePickerDialog).show();
    }

    /**
     * Uses the fragment's context, which may be null. In that case no dialog is built, no listener
     * is set and nothing is shown.
     */
    public static final void showDatePickerFragment(Fragment fragment, String startTime, String endTime, DatePickerDialog.OnDateChooseListener onDateChooseListener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(onDateChooseListener, "listener");
        Context context = fragment.getContext();
        DatePickerDialog createdDialog = null;
        if (context != null) {
            createdDialog = new DatePickerDialog(context);
        }
        DatePickerDialog datePickerDialog = createdDialog;
        // Posted even when no dialog exists; applyDateRangeIfPresent then does nothing, because it
        // checks for null.
        mainHandler.postDelayed(() -> applyDateRangeIfPresent(datePickerDialog, startTime, endTime), 150);
        if (datePickerDialog != null) {
            datePickerDialog.setOnDateChooseListener(onDateChooseListener);
            new XPopup.Builder(context).asCustom(datePickerDialog).show();
        }
    }

    /**
     * Shows a one-week picker starting at startTime, which may be null. requireContext() throws if
     * the fragment is not attached.
     */
    public static final void showSingleWeekDateDialog(Fragment fragment, String startTime, SingleWeekDateDialog.OnWeekDateChooseListener onWeekDateChooseListener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(onWeekDateChooseListener, "listener");
        SingleWeekDateDialog singleWeekDateDialog = new SingleWeekDateDialog(fragment.requireContext());
        singleWeekDateDialog.setStartTime(startTime);
        singleWeekDateDialog.setOnDateChooseListener(onWeekDateChooseListener);
        new XPopup.Builder(fragment.requireContext()).asCustom(singleWeekDateDialog).show();
    }

    /**
     * Shows an ApprovalPickerPopup through fContext, anchored at viewLocation. Earlier selections
     * are restored only when selectedItems is non-null.
     */
    public static final void showApprovalOptionsDialog(Fragment fragment, ArrayList<SelectableItem> selectedItems, ArrayList<ApprovalOption> data, View viewLocation, Fragment fContext, ApprovalPickerPopup.OnDateChooseListener onDateChooseListener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(viewLocation, "viewLocation");
        Intrinsics.checkNotNullParameter(fContext, "fContext");
        Intrinsics.checkNotNullParameter(onDateChooseListener, "listener");
        ApprovalPickerPopup approvalPickerPopup = new ApprovalPickerPopup(data);
        if (selectedItems != null) {
            approvalPickerPopup.restoreSelection(selectedItems);
        }
        approvalPickerPopup.setOnDateChooseListener(onDateChooseListener);
        approvalPickerPopup.show(fContext, viewLocation);
    }

    /**
     * Target of the fragment picker's delayed task. A null dialog is skipped, while null strings
     * still fail the checks.
     */
    public static final void applyDateRangeIfPresent(DatePickerDialog datePickerDialog, String startTime, String endTime) {
        Intrinsics.checkNotNullParameter(startTime, "$startTime");
        Intrinsics.checkNotNullParameter(endTime, "$endTime");
        if (datePickerDialog != null) {
            datePickerDialog.setSelectedDate(startTime, endTime);
        }
    }

    /**
     * Target of the single-limit picker's delayed task. It requires a non-null dialog and passes
     * both strings unchanged to setSelectedDate.
     */
    public static final void applyDateRange(DatePickerDialog datePickerDialog, String startTime, String endTime) {
        Intrinsics.checkNotNullParameter(datePickerDialog, "$dateDialog");
        Intrinsics.checkNotNullParameter(startTime, "$startTime");
        Intrinsics.checkNotNullParameter(endTime, "$endTime");
        datePickerDialog.setSelectedDate(startTime, endTime);
    }

    /**
     * Target of showDatePicker's delayed task, with the same checks and the same call as
     * applyDateRange.
     */
    public static final void applyDateRangeCopy(DatePickerDialog datePickerDialog, String startTime, String endTime) {
        Intrinsics.checkNotNullParameter(datePickerDialog, "$dateDialog");
        Intrinsics.checkNotNullParameter(startTime, "$startTime");
        Intrinsics.checkNotNullParameter(endTime, "$endTime");
        datePickerDialog.setSelectedDate(startTime, endTime);
    }
}
