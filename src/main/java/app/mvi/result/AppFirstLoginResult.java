/*
 * Result values for a first-login check, a latest-version lookup and a default tab choice. Each
 * outcome is a final nested subclass of AppFirstLoginResult that carries its payload in public
 * final fields, and a consumer tells the outcomes apart with instanceof. Every subclass with a
 * payload defines value equality through Intrinsics.areEqual, which treats two nulls as equal,
 * together with a matching hashCode and a toString for logging. EmptyAppFirstLogin has no payload
 * and relies on being one shared instance.
 */
package app.mvi.result;

import com.privira.ruiyun.mvi.main.model.CheckAppFirstLoginResultParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Not abstract and keeps the implicit public constructor, so code outside this file can also
 * instantiate or subclass it.
 */
public class AppFirstLoginResult {


    //请求出错
    public static final class AppFirstLoginError extends AppFirstLoginResult{
        /**
         * Can be null when the one-argument constructor is given null; equals and hashCode both
         * accept that.
         */
        public final String message;

        public AppFirstLoginError(String message) {
            this.message = message;
        }

        // Bit 0 of the mask means the message was not given and defaults to ""
        public AppFirstLoginError(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : message);
        }

        /**
         * Sets mask bit 0, so the null passed along is discarded and message ends up as the
         * default rather than null.
         */
        public AppFirstLoginError() {
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AppFirstLoginError)) {
                return false;
            }
            AppFirstLoginError that = (AppFirstLoginError) object;
            return Intrinsics.areEqual(message,that.message) ;
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, so hashing cannot throw here and stays consistent with
            // the null-safe equals.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is error( and not the class name, so searches in logs must use
            // this label.
            return "error("+
                    "message=" + message +
                    ')';
        }
    }

    //首次登录页面
    public static final class CheckAppFirstLoginSuccess extends AppFirstLoginResult{
        public final CheckAppFirstLoginResultParams result;

        public CheckAppFirstLoginSuccess(CheckAppFirstLoginResultParams result) {
            super();
            this.result = result;
        }

        public CheckAppFirstLoginResultParams getResult() {
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CheckAppFirstLoginSuccess)){
                return false;
            }
            CheckAppFirstLoginSuccess that = (CheckAppFirstLoginSuccess) object;
            // Two successes are equal when their params are equal by their own equals, or when
            // both are null.
            return Intrinsics.areEqual(result,that.result) ;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "CheckAppFirstLoginSuccess(" +
                    "result=" + result +
                    ')';
        }
    }

    public static final class EmptyAppFirstLogin extends AppFirstLoginResult{
        /**
         * The private constructor is called only here in the shown code, so comparing against
         * INSTANCE with == identifies this outcome and no equals override is needed.
         */
        public static final EmptyAppFirstLogin INSTANCE = new EmptyAppFirstLogin();

        private EmptyAppFirstLogin(){

        }
    }
    //获取到默认的头部index
    public static final  class InitialDefaultTab extends AppFirstLoginResult{
        public final int index;

        public int getIndex() {
            return index;
        }

        public InitialDefaultTab(int index) {
            this.index = index;
        }
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof InitialDefaultTab)){
                return false;
            }
            InitialDefaultTab that = (InitialDefaultTab) object;
            // Compares the primitive index directly; there is no null case.
            return index == that.index ;
        }

        @Override
        public int hashCode() {
            // Uses the index itself as the hash, so equal indexes always give equal hashes.
            return index;
        }

        @Override
        public String toString() {
            return "InitialDefaultTab(" +
                    "index=" + index +
                    ')';
        }


    }


    //获取到最新的app版本
    public static final class GetAppVersion extends AppFirstLoginResult{
        public final String versionInfos;
        public final boolean forceUpdate;

        public boolean getForceUpdate() {
            return forceUpdate;
        }

        public String getUrl() {
            return url;
        }

        public final String url;

        public String getVersionInfos() {
            return versionInfos;
        }



        public GetAppVersion(String versionInfos, boolean forceUpdate, String url){
            super();
            this.versionInfos = versionInfos;
            this.forceUpdate = forceUpdate;
            this.url = url;

        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetAppVersion)){
                return false;
            }
            GetAppVersion that = (GetAppVersion) object;
            // The three fields are checked in declaration order and the first mismatch returns
            // false; the strings use null-safe areEqual and the boolean uses ==.
            if (!Intrinsics.areEqual(versionInfos,that.versionInfos))return false;
            if (!(forceUpdate == that.forceUpdate))return false;
            if (!Intrinsics.areEqual(url,that.url))return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with factor 31, and url contributes 0 when
            // null. Example: versionInfos "a" (hash 97), forceUpdate true, url null gives
            // (97*31+1)*31+0 = 3008*31 = 93248.
            int versionHash = versionInfos.hashCode();
            int forceUpdateHash = forceUpdate ? 1 : 0;
            String urlValue = url;
            return ((versionHash * 31 + forceUpdateHash) * 31 + (urlValue == null ? 0 : urlValue.hashCode()));
        }

        @Override
        public String toString() {
            // Labelled getAppVersion( with a lower-case g, which differs from the class name.
            return "getAppVersion(" +
                    "versionInfos=" + versionInfos +
                    ", forceUpdate="+forceUpdate+
                    ", url="+url+
                    ')';
        }
    }


}
