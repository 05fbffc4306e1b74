/*
 * Defines the results a clock-in screen can hold as subclasses of a base that itself extends
 * AttendanceState: an idle state, an uploaded image result, two failure kinds carrying a message,
 * a clock-in success record, a loaded clock time, and two loaded status states. Each data subclass
 * compares and hashes by its fields and matches only its own exact class. So two states holding
 * the same value but of different kinds, such as OutClockStatusLoaded and ClockStatusLoaded, stay
 * unequal. Fields the constructors check with Intrinsics must be non-null; the rest may hold null,
 * which equals and hashCode accept.
 */
package attendance.state2;

import com.privira.net.model.ClockUploadResult;
import com.privira.ruiyun.mvi.attendance.model.ClockStatus;
import com.privira.ruiyun.mvi.attendance.model.ClockTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ClockResultState extends AttendanceState {

    /**
     * Nothing loaded yet.
     */
    public static final class Idle extends ClockResultState {
    }

    public static final class ImageUploaded extends ClockResultState {
        /**
         * May be null and has no getter, so readers use the public field; hashCode falls back to 0
         * when it is null.
         */
        public final ClockUploadResult uploadResult;

        public ImageUploaded(ClockUploadResult uploadResult) {
            super();
            this.uploadResult = uploadResult;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ImageUploaded) {
                    ImageUploaded that = (ImageUploaded) other;
                    if (Intrinsics.areEqual(this.uploadResult, that.uploadResult)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ClockUploadResult value = this.uploadResult;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "imageUploaded(file=" + this.uploadResult + ")";
        }
    }

    public static final class CheckStatusFailed extends ClockResultState {
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        public CheckStatusFailed(String message) {
            super();
            // Rejects a null message here, which is what lets hashCode below call
            // message.hashCode() with no null test.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CheckStatusFailed) {
                    CheckStatusFailed that = (CheckStatusFailed) other;
                    if (Intrinsics.areEqual(this.message, that.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "checkStatusFail(message=" + this.message + ")";
        }
    }

    /**
     * Same shape as CheckStatusFailed but a separate class, so a check-in failure and a status
     * failure with the same text are not equal.
     */
    public static final class CheckInFailed extends ClockResultState {
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        public CheckInFailed(String message) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CheckInFailed) {
                    CheckInFailed that = (CheckInFailed) other;
                    if (Intrinsics.areEqual(this.message, that.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "checkInFail(message=" + this.message + ")";
        }
    }

    /**
     * Only locationDes and dateStr are required, and the constructor rejects them when null;
     * goOutFlag, clockMsg, id and filePath may be null.
     */
    public static final class CheckInSuccess extends ClockResultState {
        public final String locationDes;
        public final String dateStr;
        public final Integer goOutFlag;
        public final String clockMsg;
        public final String id;
        public final String filePath;

        public final String getLocationDes() {
            return this.locationDes;
        }

        public final String getDateStr() {
            return this.dateStr;
        }

        public final Integer getGoOutFlag() {
            return this.goOutFlag;
        }

        public final String getClockMsg() {
            return this.clockMsg;
        }

        public CheckInSuccess(String locationDes,
                              String dateStr,
                              Integer goOutFlag,
                              String clockMsg,
                              String id,
                              String filePath) {
            super();
            Intrinsics.checkNotNullParameter(locationDes, "locationDes");
            Intrinsics.checkNotNullParameter(dateStr, "dateStr");
            this.locationDes = locationDes;
            this.dateStr = dateStr;
            this.goOutFlag = goOutFlag;
            this.clockMsg = clockMsg;
            this.id = id;
            this.filePath = filePath;
        }

        // Bits 4 and 5 of mask default id and filePath to null
        public CheckInSuccess(
                String locationDes,
                String dateStr,
                Integer goOutFlag,
                String clockMsg,
                String id,
                String filePath,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // Bit values 16 and 32 are the only ones tested; other bits and the marker are
            // ignored, and the first four arguments pass through unchanged. With mask 48 both id
            // and filePath become null whatever was passed; with mask 16 only id does and filePath
            // is kept.
            this(locationDes, dateStr, goOutFlag, clockMsg,
                    (mask & 16) != 0 ? null : id,
                    (mask & 32) != 0 ? null : filePath);
        }

        public final String getId() {
            return this.id;
        }

        public final String getFilePath() {
            return this.filePath;
        }

        /**
         * Equal only when all six fields match, with null matching null for the optional ones.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CheckInSuccess) {
                    CheckInSuccess that = (CheckInSuccess) other;
                    if (Intrinsics.areEqual(this.locationDes, that.locationDes) && Intrinsics.areEqual(this.dateStr, that.dateStr)
                            && Intrinsics.areEqual(this.goOutFlag, that.goOutFlag) && Intrinsics.areEqual(this.clockMsg, that.clockMsg) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.filePath, that.filePath)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the six fields in declaration order as result = 31 * result + hash, starting from
         * locationDes and using 0 for each null optional field. With locationDes hashing to 2,
         * dateStr to 3 and every optional field null, the steps give 2, 65, 2015, 62465, 1936415
         * and 60028865.
         */
        public int hashCode() {
            int result = this.locationDes.hashCode();
            result = 31 * result + this.dateStr.hashCode();
            Integer flag = this.goOutFlag;
            result = 31 * result + (flag != null ? flag.hashCode() : 0);
            // The String fields are read through one shared CharSequence local; String.hashCode is
            // still what runs.
            CharSequence text = (CharSequence) this.clockMsg;
            result = 31 * result + (text != null ? text.hashCode() : 0);
            text = (CharSequence) this.id;
            result = 31 * result + (text != null ? text.hashCode() : 0);
            text = (CharSequence) this.filePath;
            return 31 * result + (text != null ? text.hashCode() : 0);
        }

        public String toString() {
            // Prints goOutFlag under the label isGoOutClock, so the log text and the field name
            // differ.
            return "checkInSuccess(locationDes=" + this.locationDes + ", dateStr=" + this.dateStr + ", isGoOutClock=" + this.goOutFlag + ", clockMsg=" + this.clockMsg + ", id=" + this.id + ", filePath=" + this.filePath + ")";
        }
    }

    public static final class CheckTimeLoaded extends ClockResultState {
        public final ClockTime clockTime;

        public final ClockTime getClockTime() {
            return this.clockTime;
        }

        public CheckTimeLoaded(ClockTime clockTime) {
            super();
            // Rejects a null ClockTime, so hashCode can dereference it directly.
            Intrinsics.checkNotNullParameter(clockTime, "clockTime");
            this.clockTime = clockTime;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CheckTimeLoaded) {
                    CheckTimeLoaded that = (CheckTimeLoaded) other;
                    if (Intrinsics.areEqual(this.clockTime, that.clockTime)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.clockTime.hashCode();
        }

        public String toString() {
            return "checkTimeSuccess(clockTime=" + this.clockTime + ")";
        }
    }

    /**
     * Holds the same ClockStatus type as ClockStatusLoaded; the two are told apart only by class,
     * which equals checks with instanceof.
     */
    public static final class OutClockStatusLoaded extends ClockResultState {
        public final ClockStatus status;

        public final ClockStatus getStatus() {
            return this.status;
        }

        public OutClockStatusLoaded(ClockStatus status) {
            super();
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OutClockStatusLoaded) {
                    OutClockStatusLoaded that = (OutClockStatusLoaded) other;
                    if (Intrinsics.areEqual(this.status, that.status)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.status.hashCode();
        }

        public String toString() {
            return "outClockStatus(status=" + this.status + ")";
        }
    }

    public static final class ClockStatusLoaded extends ClockResultState {
        public final ClockStatus status;

        public final ClockStatus getStatus() {
            return this.status;
        }

        public ClockStatusLoaded(ClockStatus status) {
            super();
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ClockStatusLoaded) {
                    ClockStatusLoaded that = (ClockStatusLoaded) other;
                    if (Intrinsics.areEqual(this.status, that.status)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.status.hashCode();
        }

        public String toString() {
            return "clockStatus(status=" + this.status + ")";
        }
    }
}
