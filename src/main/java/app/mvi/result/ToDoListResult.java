/*
 * Outcome of loading the to-do list. GetToDoListSuccess is the only subclass in the shown code,
 * and it holds the list of Record objects received. The private base constructor is reached
 * through super() from the nested class, and the public constructor that takes a
 * DefaultConstructorMarker is the other entry point.
 */
package app.mvi.result;

import com.privira.ruiyun.mvi.main.model.homeToDoModel.Record;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToDoListResult {

    private ToDoListResult() {


    }

    // Constructor taking the default-constructor marker; delegates to the private one
    public ToDoListResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class GetToDoListSuccess extends ToDoListResult {
        public final List<Record> records;

        public GetToDoListSuccess(List<Record> records) {
            super();
            this.records = records;
        }

        public final List<Record> getRecords() {
            return this.records;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof GetToDoListSuccess)) {
                return false;
            } else {
                GetToDoListSuccess that = (GetToDoListSuccess) object;
                // The ternary returns the areEqual result unchanged, so two results are equal when
                // their lists hold equal Records in the same order.
                return Intrinsics.areEqual(this.records, that.records) ? true : false;
            }
        }

        public int hashCode() {
            // Uses List.hashCode, which reflects the elements and their order, matching equals.
            return this.records.hashCode();
        }

        public String toString() {
            return "GetToDoListSuccess(records=" + this.records + ')';
        }
    }
}
