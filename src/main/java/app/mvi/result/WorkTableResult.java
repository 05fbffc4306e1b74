/*
 * Outcomes for the workbench screen: loading its apps, finding it empty, failing to save apps, and
 * loading its WorkTable entries. Each outcome is a final nested subclass of the abstract
 * WorkTableResult, and the private base constructor is reachable only from those nested types.
 * GetAppSuccess and GetAppFail have the same simple names as the nested types in AppListResult but
 * are distinct types, so an instanceof check must name the right outer class. Payload classes
 * compare with the null-safe Intrinsics.areEqual, and EmptyWorkTable is one shared instance.
 */
package app.mvi.result;

import com.privira.ruiyun.mvi.attendance.model.TableApp;
import com.privira.ruiyun.mvi.attendance.model.WorkTable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkTableResult {

    private WorkTableResult() {

    }

    // Constructor taking the default-constructor marker; delegates to the private one
    public WorkTableResult(DefaultConstructorMarker marker) {
        // The marker is ignored; its only effect is a signature distinct from the private
        // constructor.
        this();
    }


    // 返回获取到的App
    public static final class GetAppSuccess extends WorkTableResult{
        public final List<TableApp> tableApps;

        public List<TableApp> getTableApps() {
            return tableApps;
        }

        public GetAppSuccess(List<TableApp> tableApps) {
            this.tableApps = tableApps;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetAppSuccess)){
                return false;
            }
            GetAppSuccess that = (GetAppSuccess) object;
            // Lists compare with List.equals, so the same elements in the same order are equal;
            // null matches only null.
            return Intrinsics.areEqual(tableApps,that.tableApps);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0.
            return tableApps == null ? 0 : tableApps.hashCode();
        }

        @Override
        public String toString() {
            // Prints as getAppSuccess(, the same label AppListResult's success type uses, so the
            // log line alone does not show which type produced it.
            return "getAppSuccess(" +
                    "tableApps=" +tableApps +
                        ')';
        }
    }


    public static final class GetAppFail extends WorkTableResult {
        public final String msg;

        public String getMsg() {
            return msg;
        }

        public GetAppFail(String msg) {
            this.msg = msg;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetAppFail)) {
                return false;
            }
            GetAppFail that = (GetAppFail) object;
            // Two failures with the same message, or both with null, are equal.
            return Intrinsics.areEqual(msg, that.msg);
        }

        @Override
        public int hashCode() {
            return msg.hashCode();
        }

        @Override
        public String toString() {
            return "getAppFail(" +
                    "msg=" + msg +
                    ')';
        }
    }
    //获取到工作台没有数据的时候
    public static  final class  EmptyWorkTable extends WorkTableResult {
        /**
         * The private constructor is called only here in the shown code, so == against INSTANCE
         * identifies the empty state.
         */
        public  static final EmptyWorkTable INSTANCE= new EmptyWorkTable();
        private EmptyWorkTable(){

        }
    }

    public static final class SaveAppFail extends WorkTableResult {
        public final String msg;

        public SaveAppFail(String msg){
            super();
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SaveAppFail)){
                return false;
            }
            SaveAppFail that = (SaveAppFail) object;
            // Two save failures with the same message, or both with null, are equal.
            return Intrinsics.areEqual(msg,that.msg) ;
        }

        @Override
        public int hashCode() {
            return msg.hashCode();
        }

        @Override
        public String toString() {
            return "saveAppFail("+
                    "msg="+msg+
                    ')';
        }
    }

    //获取工作台
    public static final class GetControlSuccess extends WorkTableResult {
        /**
         * Declared as ArrayList rather than List, so producers must supply an ArrayList.
         */
        public final ArrayList<WorkTable> workTables;

        public ArrayList<WorkTable> getWorkTables() {
            return workTables;
        }

        public GetControlSuccess(ArrayList<WorkTable> workTables) {

            super();
            this.workTables = workTables;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetControlSuccess)) {
                return false;
            }
            GetControlSuccess that = (GetControlSuccess) object;
            // Two results are equal when their ArrayLists hold equal WorkTable entries in the same
            // order, or when both are null.
            return Intrinsics.areEqual(workTables,that.workTables) ;
        }

        @Override
        public int hashCode() {
            return workTables.hashCode();
        }

        @Override
        public String toString() {
            // Labelled getControl( in logs rather than with the class name.
            return "getControl("+
                    "workTables="+workTables+
                    ')';
        }
    }



}
