/*
 * Result states for loading help-center content: GetHelperCenter carries the loaded
 * HelperCenterModel and GetHelperCenterFail carries an error message. Each nested type calls the
 * marker constructor with null, which forwards to the private no-arg constructor. Both types
 * compare and hash by their single field and accept null for it.
 */
package helpcenter.state;

import com.privira.ruiyun.mvi.helpecenter.model.HelperCenterModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HelpCenterState {
    private HelpCenterState() {
        super();
    }

    public HelpCenterState(DefaultConstructorMarker arg1) {
        this();
    }

    public static final class GetHelperCenter extends HelpCenterState {
        public final HelperCenterModel helperCenter;

        public final HelperCenterModel getHelperCenter() {
            return this.helperCenter;
        }

        public GetHelperCenter(HelperCenterModel helperCenter) {
            super(null);
            this.helperCenter = helperCenter;
        }

        /**
         * Equal only to another GetHelperCenter whose model is equal by Intrinsics.areEqual, so
         * two instances that both hold null are equal.
         */
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof GetHelperCenter)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.helperCenter, ((GetHelperCenter)other).helperCenter)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null model hashes to 0, consistent with equals treating two null models as equal.
            return this.helperCenter == null ? 0 : this.helperCenter.hashCode();
        }

        public String toString() {
            return "GetHelperCenter(helperCenter=" + this.helperCenter + ')';
        }
    }

    public static final class GetHelperCenterFail extends HelpCenterState {
        public final String msg;

        public final String getMsg() {
            return this.msg;
        }

        public GetHelperCenterFail(String msg){
            super(null);
            this.msg = msg;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            // The message comparison is null-safe; for example, two failures whose msg is null are
            // equal and both hash to 0.
            if((other instanceof GetHelperCenterFail)) {
                if(Intrinsics.areEqual(this.msg, ((GetHelperCenterFail)other).msg)){
                    return true;
                }
                return false;
            }
            return false;
        }



        public int hashCode() {
            return this.msg == null ? 0 : this.msg.hashCode();
        }

        public String toString() {
            return "GetHelperCenterFail(msg=" + this.msg + ')';
        }
    }

}
