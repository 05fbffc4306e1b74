/*
 * Represents per-schedule operations (viewing details, cancelling, accepting and refusing) as
 * value objects keyed by a long schedule id. Three of them also carry an int type. Equality
 * compares the id and, where present, the type, and hashCode folds the same fields in that order.
 * The fields are public and not final, so they must not be changed while an instance sits in a
 * hash-based collection, because its hash would change.
 */
package schedule;

/**
 * @describe
 * 日程的查看详情、取消、接受、拒绝操作
 */
public abstract class ScheduleOperation {
    /*查看日程详情*/
    public static final class ScheduleDetail2 extends ScheduleOperation {
        public long id;

        public long getId() {
            return id;
        }


        public ScheduleDetail2(long id) {
            super();
            this.id = id;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof ScheduleDetail2)) {
                return false;
            }
            ScheduleDetail2 obj = (ScheduleDetail2) obj2;
            // Only the id decides equality, so two detail requests for the same schedule are
            // equal.
            return id == obj.id;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so a small id such as 5 hashes to 5.
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "scheduleDetail(" + "id=" + id + ')';
        }
    }

    public static final class CancelSchedule extends ScheduleOperation {
        public long id;
        public int cancelType;


        public long getId() {
            return id;
        }

        public int getCancelType() {
            return cancelType;
        }

        public CancelSchedule(long id, int cancelType) {
            super();
            this.id = id;
            this.cancelType = cancelType;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof CancelSchedule)) {
                return false;
            }
            CancelSchedule obj = (CancelSchedule) obj2;
            // The id is compared before the type; both are primitives, so no null handling is
            // needed.
            if (id != obj.id) {
                return false;
            }
            if (cancelType != obj.cancelType) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is Long.hashCode(id) * 31 + cancelType; for id 5 and type 2 that is 5 * 31
            // + 2 = 157.
            int _hash = Long.hashCode(id);
            _hash = _hash * 31 + cancelType;
            return _hash;
        }

        @Override
        public String toString() {
            return "cancelSchedule(" + "id=" + id + ", " + "cancelType=" + cancelType + ')';
        }
    }

    public static final class AcceptSchedule extends ScheduleOperation {
        public long id;
        public int acceptType;

        public long getId() {
            return id;
        }

        public int getAcceptType() {
            return acceptType;
        }

        public AcceptSchedule(long id, int acceptType) {
            super();
            this.id = id;
            this.acceptType = acceptType;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof AcceptSchedule)) {
                return false;
            }
            AcceptSchedule obj = (AcceptSchedule) obj2;
            // Same rule as CancelSchedule: equal only when both the id and the accept type match.
            if (id != obj.id) {
                return false;
            }
            if (!(acceptType == obj.acceptType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as CancelSchedule; id 1 with acceptType 0 hashes to 31.
            int _hash = Long.hashCode(id);
            _hash = _hash * 31 + acceptType;
            return _hash;
        }

        @Override
        public String toString() {
            return "acceptSchedule(" + "id=" + id + ", " + "acceptType=" + acceptType + ')';
        }
    }

    public static final class RefuseSchedule extends ScheduleOperation {
        public long id;
        public int refuseType;

        public long getId() {
            return id;
        }

        public int getRefuseType() {
            return refuseType;
        }

        public RefuseSchedule(long id, int refuseType) {
            super();
            this.id = id;
            this.refuseType = refuseType;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof RefuseSchedule)) {
                return false;
            }
            RefuseSchedule obj = (RefuseSchedule) obj2;
            if (id != obj.id) {
                return false;
            }
            if (!(refuseType == obj.refuseType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For id 3 and refuseType 1 the hash is 3 * 31 + 1 = 94.
            int _hash = Long.hashCode(id);
            _hash = _hash * 31 + refuseType;
            return _hash;
        }

        @Override
        public String toString() {
            return "refuseSchedule(" + "id=" + id + ", " + "refuseType=" + refuseType + ')';
        }
    }

}
