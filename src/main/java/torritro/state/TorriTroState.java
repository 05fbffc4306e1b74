/*
 * Outcome states for two steps: TorriTroSuccess or TorriTroFail for the TorriTro result, and
 * WebAppCodeSuccess or WebAppCodeFail for obtaining a web-app code. Each subclass calls the marker
 * constructor with null, which forwards to the private no-arg constructor. Each class compares and
 * hashes by its own fields. TorriTroSuccess and both failure types reject a null field at
 * construction, while WebAppCodeSuccess accepts nulls.
 */
package torritro.state;

import android.net.Uri;

import com.privira.ruiyun.mvi.scan.model.TorriTroResultParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TorriTroState{
    private TorriTroState(){}

    public TorriTroState(DefaultConstructorMarker constructor) {
        this();
    }

    /**
     * Carries the TorriTroResultParams of a successful result; it equals another success only when
     * the two results are equal.
     */
    public static final class TorriTroSuccess extends TorriTroState {
        public final TorriTroResultParams result;

        public final TorriTroResultParams getResult() {
            return this.result;
        }

        public TorriTroSuccess(TorriTroResultParams result) {
            super(null);
            // Throws for a null result, which lets hashCode call result.hashCode() without a null
            // check.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof TorriTroSuccess)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.result, ((TorriTroSuccess)other).result)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        public String toString() {
            return "TorriTroSuccess(result=" + this.result + ')';
        }
    }

    public static final class TorriTroFail extends TorriTroState{
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        public TorriTroFail(String message) {
            super(null);
            // Null is rejected here, so message is never null and hashCode can use it directly.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof TorriTroFail)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.message, ((TorriTroFail)other).message)) {
                return false;
            }
            return true;
        }
        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "TorriTroFail(message=" + this.message + ')';
        }
    }



    public static final class WebAppCodeSuccess extends TorriTroState {

        public final Uri uri;

        public final String code;

        public final String getCode() {
            return code;
        }

        public final Uri getUri() {
            return uri;
        }

        /**
         * Either argument may be null; equals and hashCode handle both cases.
         */
        public WebAppCodeSuccess(Uri uri, String code){
            super(null);
            this.uri = uri;
            this.code = code;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof WebAppCodeSuccess)) {
                return false;
            }
            // Both uri and code must match by null-safe equality; for example, two instances with
            // equal uri but codes "a" and null are not equal.
            if(!Intrinsics.areEqual(this.uri, ((WebAppCodeSuccess)other).uri)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.code, ((WebAppCodeSuccess)other).code)) {
                return false;
            }
            return true;
        }


        public int hashCode(){
            // Starts at 0, so the XOR yields uri.hashCode()*31 when uri is set, and code's hash is
            // then added. For example, uri and code both null gives 0, and a null uri gives
            // code.hashCode() alone.
            int ret = 0;
            if(uri != null){
                ret = ret ^ uri.hashCode()*31;
            }
            if(code != null){
                ret += code.hashCode();
            }
            return ret;
        }

        public String toString(){
            return "webAppCodeSuccess(uri=" + uri + ", code=" + code + ')';
        }
    }

    /**
     * Same shape as TorriTroFail but a distinct type, so a code-step failure never equals a
     * sign-in failure with the same text.
     */
    public static final class WebAppCodeFail extends TorriTroState{
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        public WebAppCodeFail(String message) {
            super(null);
            // As in TorriTroFail, a null message throws here.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof WebAppCodeFail)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.message, ((WebAppCodeFail)other).message)) {
                return false;
            }
            return true;
        }
        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "webAppCodeFail(message=" + this.message + ')';
        }
    }
}
