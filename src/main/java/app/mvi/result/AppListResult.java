/*
 * Outcomes of loading workspace apps, checking leader status and fetching a url with a code, each
 * a final nested subclass of the abstract AppListResult. The subclass constructors call the
 * private no-arg base constructor, which only nested types can reach; the public constructor that
 * takes a DefaultConstructorMarker is the other way in. Payload classes define value equality with
 * Intrinsics.areEqual for object fields and == for primitives, and each hashCode agrees with its
 * equals. EmptyAppList is a single shared instance with identity equality.
 */
package app.mvi.result;

import com.privira.ruiyun.mvi.attendance.model.TableApp;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppListResult {


    /**
     * Only the nested subclasses can call this, through their explicit or implicit super().
     */
    private AppListResult() {


    }

    // Constructor taking the default-constructor marker; delegates to the private one
    public AppListResult(DefaultConstructorMarker marker) {
        // The marker argument is ignored; it only gives this constructor a signature distinct from
        // the private one.
        this();
    }

    public static final class GetAppSuccess extends AppListResult{
        public final List<TableApp> tableApps;

        public GetAppSuccess(List<TableApp> tableApps) {
            this.tableApps = tableApps;
        }

        public List<TableApp> getTableApps() {
            return tableApps;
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
            // Lists go through List.equals, so two successes are equal when their elements are
            // equal in the same order; a null list matches only another null.
            return Intrinsics.areEqual(tableApps,that.tableApps);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, in line with the null-safe equals.
            return tableApps == null ? 0 : tableApps.hashCode();
        }

        @Override
        public String toString() {
            // The label getAppSuccess( starts in lower case and does not match the class name.
            return "getAppSuccess(" +
                    "tableApps=" +tableApps +
                        ')';
        }
    }


    public static final class GetAppFail extends AppListResult {
        public final String msg;

        public GetAppFail(String msg) {
            super();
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
            // Null-safe comparison of the messages; two null messages count as equal.
            return Intrinsics.areEqual(msg, that.msg);
        }

        @Override
        public int hashCode() {
            return msg.hashCode();
        }

        @Override
        public String toString() {
            // Labelled getAppFail( in logs rather than with the class name.
            return "getAppFail(" +
                    "msg=" + msg +
                    ')';
        }
    }


    public static final class EmptyAppList extends AppListResult{
        /**
         * Created only here in the shown code because the constructor is private, so == against
         * INSTANCE identifies this outcome.
         */
        public static final EmptyAppList INSTANCE = new EmptyAppList();

        private EmptyAppList(){
            super();
        }

    }

    public static final class GetIsLeaderSuccess extends AppListResult {
        public final boolean isLeader;

        public GetIsLeaderSuccess(boolean isLeader) {
            super();
            this.isLeader = isLeader;
        }

        public boolean getIsLeader() {
            return isLeader;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetIsLeaderSuccess)){
                return false;
            }
            GetIsLeaderSuccess that = (GetIsLeaderSuccess) object;
            // Equality rests on the single flag, compared by value.
            return isLeader == that.isLeader;
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, so equal flags always hash alike.
            return isLeader ? 1 : 0;
        }

        @Override
        public String toString() {
            return "GetIsLeaderSuccess(" +
                    "isLeader=" +isLeader +
                    ')';
        }
    }

    public static final class GetCodeSuccess extends AppListResult{
        public final String url;
        public final String code;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public GetCodeSuccess(String url, String code){
            super();
            this.url = url;
            this.code = code;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetCodeSuccess)){
                return false;
            }
            GetCodeSuccess that = (GetCodeSuccess) object;
            // Both fields must match; url is checked first and the first mismatch returns false.
            if (!Intrinsics.areEqual(url,that.url))return false;
            if (!Intrinsics.areEqual(code,that.code))return false;
            return true;
        }

        @Override
        public int hashCode() {
            // url is multiplied by 31 and code adds its hash, or 0 when null. Example: url "a"
            // (hash 97) and code null gives 97*31+0 = 3007.
            int urlHash = url.hashCode();
            String codeValue = code;
            return (urlHash * 31 + (codeValue == null ? 0 : codeValue.hashCode()));
        }

        @Override
        public String toString() {
            return "GetCodeSuccess("+
                    "url="+url+
                    ", code="+code+
                    ')';
        }
    }

  public static final class GetCodeFail  extends AppListResult{
        public final String message;

        public String getMessage() {
            return message;
        }

        public GetCodeFail(String message) {
            super();
            this.message = message;
        }

      @Override
      public boolean equals(Object object) {
          if (this == object) {
              return true;
          }
          if (!(object instanceof GetCodeFail)){
              return false;
          }
          GetCodeFail that = (GetCodeFail) object;
          // Two failures with the same message, or both with null, are equal.
          return Intrinsics.areEqual(message,that.message) ;
      }

      @Override
      public int hashCode() {
          // A null message hashes to 0.
          return message == null ? 0 : message.hashCode();
      }

      @Override
      public String toString() {
          return "GetCodeFail("+
                  "message="+message+
                  ')';
      }
    }

}
