/*
 * Outcome of loading the logged-in user's information. LoadLoginUserInfoSuccess is the only
 * subclass in the shown code, and it carries the GetLoginUserInfoResultParams received. The
 * private base constructor is reached through super() from the nested class; the public
 * constructor that takes a DefaultConstructorMarker is the other entry point.
 */
package app.mvi.result;

import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginUserInfoResult {

    private LoginUserInfoResult(){

    }

    // Constructor taking the default-constructor marker; delegates to the private one
    public LoginUserInfoResult(DefaultConstructorMarker marker) {
        // The marker is ignored; its only effect is a signature distinct from the private
        // constructor.
        this();
    }

    public static final class LoadLoginUserInfoSuccess extends LoginUserInfoResult{

        public final GetLoginUserInfoResultParams userInfo;

        public LoadLoginUserInfoSuccess(GetLoginUserInfoResultParams userInfo) {
            super();
            this.userInfo = userInfo;

        }

        public GetLoginUserInfoResultParams getUserInfo() {
            return userInfo;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LoadLoginUserInfoSuccess)){
                return false;
            }
            LoadLoginUserInfoSuccess that = (LoadLoginUserInfoSuccess) object;
            // Equality delegates to the equals of the params object, and two nulls count as equal.
            return Intrinsics.areEqual(userInfo,that.userInfo) ;
        }

        @Override
        public int hashCode() {
            // Delegates to the hash of the params object, so the hash matches what that object's
            // equals considers equal.
            return userInfo.hashCode();
        }

        @Override
        public String toString() {
            return "LoadLoginUserInfoSuccess("+
                    "userInfo="+userInfo+
                    ')';
        }
    }
}
