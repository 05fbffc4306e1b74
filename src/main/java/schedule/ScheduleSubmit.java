/*
 * Carries a schedule submission, either a new schedule or a change to one, as the add-parameters
 * object plus an attachment list that may be null. Both cases share the same fields and the same
 * equality and hash rules. An instance of one never equals the other, because equals checks the
 * exact class. Equality delegates to ScheduleAddParams.equals and to List.equals, which compares
 * elements in order, so two submissions match only when their parameters and attachments match
 * position by position.
 */
package schedule;

import com.privira.ruiyun.mvi.main.model.Attachment;
import com.privira.ruiyun.mvi.schedule.request.ScheduleAddParams;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * @describe
 * 日程提交
 */

public abstract class ScheduleSubmit {

    public static final class NewSchedule extends ScheduleSubmit {
        /**
         * The list reference is stored as given, so later changes to the caller's list show
         * through getFiles and change equality and hash.
         */
        public NewSchedule(ScheduleAddParams params, List<Attachment> files) {
            this.params = params;
            this.files = files;
        }

        public final ScheduleAddParams params;
        public final List<Attachment> files;

        public final ScheduleAddParams getParams() {
            return this.params;
        }

        public final List<Attachment> getFiles() {
            return this.files;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof NewSchedule)) {
                return false;
            }
            NewSchedule obj = (NewSchedule) obj2;
            // Params are compared before files; two null file lists count as equal.
            if (!Intrinsics.areEqual(this.params, obj.params)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.files, obj.files)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int _hash = this.params.hashCode();
            // The hash is params hash * 31 + files hash, with a null list counted as 0; if params
            // hashes to 2 and files is null, the result is 62.
            _hash = _hash * 31 + (this.files == null ? 0 : this.files.hashCode());
            return _hash;
        }

        @Override
        public String toString() {
            return "NewSchedule(" + "params=" + this.params + ", " + "files=" + this.files + ')';
        }

    }

    public static final class ModifySchedule extends ScheduleSubmit {
        /**
         * Built the same way as NewSchedule; the separate class lets a modify request be told
         * apart from a create request by type alone.
         */
        public ModifySchedule(ScheduleAddParams params, List<Attachment> files) {
            this.params = params;
            this.files = files;
        }

        public final ScheduleAddParams params;
        public final List<Attachment> files;

        public final ScheduleAddParams getParams() {
            return this.params;
        }

        public final List<Attachment> getFiles() {
            return this.files;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof ModifySchedule)) {
                return false;
            }
            ModifySchedule obj = (ModifySchedule) obj2;
            if (!Intrinsics.areEqual(this.params, obj.params)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.files, obj.files)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int _hash = this.params.hashCode();
            // Uses the same formula as NewSchedule, so equal fields give equal hashes across the
            // two classes even though equals keeps them apart.
            _hash = _hash * 31 + (this.files == null ? 0 : this.files.hashCode());
            return _hash;
        }

        @Override
        public String toString() {
            return "ModifySchedule(" + "params=" + this.params + ", " + "files=" + this.files + ')';
        }

    }
}
