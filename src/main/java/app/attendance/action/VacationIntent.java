/*
 * Defines the leave request intents: rule, item and unit lookups keyed by staff code, duration
 * calculation and checking over a parameter object, and submission with optional attachments. The
 * lookup classes accept an omitted staff code through mask constructors, which fill it from the
 * logged-in user's code in UserSession at construction time, or null when no login info exists.
 * Parameter objects and the attachment list are assigned as passed, with no copying in these
 * classes.
 */
package app.attendance.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.di2.UserSession;
import com.privira.ruiyun.mvi.attendance.request.CalcVacationDurationParams;
import com.privira.ruiyun.mvi.attendance.request.VacationSubmitParams;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * 请假模块 MVI 意图。
 * 封装用户请假操作（规则查询、时长计算、提交等）。
 */
public class VacationIntent extends MviIntent {

    /** 查询请假规则 */
    public static final class VacationRuleQuery extends VacationIntent {
        public final String staffCode;
        public final String vacationRuleId;

        /**
         * staffCode may be null and vacationRuleId is annotated non-null; neither is checked at
         * runtime here.
         */
        public VacationRuleQuery(@Nullable String staffCode, @NonNull String vacationRuleId) {
            this.staffCode = staffCode;
            this.vacationRuleId = vacationRuleId;
        }

        /** mask 第 1 位置位时，staffCode 取当前登录用户的 code */
        public VacationRuleQuery(String staffCode, String vacationRuleId, int mask,
                                 DefaultConstructorMarker marker) {
            // Only bit value 1 is consulted; vacationRuleId always comes from the argument and the
            // marker is never read.
            this((mask & 1) != 0 ? currentStaffCode() : staffCode, vacationRuleId);
        }

        public String getVacationRuleId() { return vacationRuleId; }
    }

    /** 查询请假项信息 */
    public static final class VacationItemQuery extends VacationIntent {
        public final String staffCode;
        public final String vacationItemId;

        public VacationItemQuery(@Nullable String staffCode, @NonNull String vacationItemId) {
            this.staffCode = staffCode;
            this.vacationItemId = vacationItemId;
        }

        /** mask 第 1 位置位时，staffCode 取当前登录用户的 code */
        public VacationItemQuery(String staffCode, String vacationItemId, int mask,
                                 DefaultConstructorMarker marker) {
            // Same rule as VacationRuleQuery: bit value 1 substitutes the session code and the
            // item id passes through.
            this((mask & 1) != 0 ? currentStaffCode() : staffCode, vacationItemId);
        }

        public String getStaffCode() { return staffCode; }
        public String getVacationItemId() { return vacationItemId; }
    }

    /** 按计时单位查询请假项 */
    public static final class VacationItemUnitQuery extends VacationIntent {
        public final String staffCode;
        public final String vacationItemId;
        public final String unit;

        public VacationItemUnitQuery(@Nullable String staffCode, @NonNull String vacationItemId,
                                     @NonNull String unit) {
            this.staffCode = staffCode;
            this.vacationItemId = vacationItemId;
            this.unit = unit;
        }

        /** mask 第 1 位置位时 staffCode 取当前登录用户的 code，第 3 位置位时 unit 为空串 */
        public VacationItemUnitQuery(String staffCode, String vacationItemId, String unit, int mask,
                                     DefaultConstructorMarker marker) {
            // Bits are tested independently: value 1 swaps in the session code and value 4 makes
            // unit an empty string; value 2 is not tested, so vacationItemId is always the
            // argument. For example, mask 5 applies both substitutions.
            this((mask & 1) != 0 ? currentStaffCode() : staffCode, vacationItemId,
                    (mask & 4) != 0 ? "" : unit);
        }

        public String getStaffCode() { return staffCode; }
        public String getVacationItemId() { return vacationItemId; }
        public String getUnit() { return unit; }
    }

    /** 计算请假时长 */
    public static final class CalcVacationDuration extends VacationIntent {
        /**
         * Carries the same parameter type as VacationDurationCheck; the two requests are told
         * apart only by their class.
         */
        public final CalcVacationDurationParams durationParams;

        public CalcVacationDuration(@NonNull CalcVacationDurationParams durationParams) {
            this.durationParams = durationParams;
        }

        public CalcVacationDurationParams getDurationParams() { return durationParams; }
    }

    /** 校验请假时长 */
    public static final class VacationDurationCheck extends VacationIntent {
        public final CalcVacationDurationParams durationParams;

        public VacationDurationCheck(@NonNull CalcVacationDurationParams durationParams) {
            this.durationParams = durationParams;
        }

        public CalcVacationDurationParams getDurationParams() { return durationParams; }
    }

    /** 提交请假申请 */
    public static final class SubmitVacation extends VacationIntent {
        public final VacationSubmitParams params;
        /**
         * May be null per its annotation, so consumers must handle a missing list as well as an
         * empty one.
         */
        public final List<Attachment> attachments;

        public SubmitVacation(@NonNull VacationSubmitParams params,
                              @Nullable List<Attachment> attachments) {
            this.params = params;
            this.attachments = attachments;
        }

        public VacationSubmitParams getParams() { return params; }
        public List<Attachment> getAttachments() { return attachments; }
    }

    /** 当前登录用户信息中的 code，无登录信息时为 null */
    private static String currentStaffCode() {
        // Read fresh on each call, so each defaulted intent holds the login state current when it
        // was built.
        GetLoginUserInfoResultParams params = UserSession.INSTANCE.getLoginUserInfo();
        return params != null ? params.getCode() : null;
    }
}
